package com.garredor.mylife.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ak.lyracss.scaleunit.ScaleCalculateActivity.CalculatorType
import com.ak.lyracss.scaleunit.ScaleCalculateActivity.PageType

/**
 * One cell of the full-calculator grid: the page it opens, its name (a string resource), its icon
 * and its colour (drawable and colour resources).
 */
class TypeSelectBean(
    calculatorType: CalculatorType,
    title: Int,
    val icon: MutableLiveData<Int>,
    val color: MutableLiveData<Int>
) {
    val type: PageType = calculatorType.pageType
    val textRes: LiveData<Int> = MutableLiveData(title)
}
