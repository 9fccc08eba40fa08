package com.alrelio.lyracss.basiccalc

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.model.SettingsState
import com.alrelio.lyracss.basiccalc.databinding.BasiccalculatorFragBinding
import settings.AppSettings

/**
 * The basic calculator as a view, for hosts that are not fragments: it holds the calculator's
 * layout and binds it to a ViewBasicCaculatorViewModel once [attach] gives it a lifecycle.
 */
class BasicCalculatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val mFragBinding: BasiccalculatorFragBinding =
        BasiccalculatorFragBinding.inflate(LayoutInflater.from(context), this, true)

    val viewModel = ViewBasicCaculatorViewModel()

    fun attach(owner: LifecycleOwner) {
        mFragBinding.setViewModel(viewModel)
        mFragBinding.setPresenter(SettingsState.getInstance())
        mFragBinding.setTheme(AppSettings.instance)
        mFragBinding.lifecycleOwner = owner
        viewModel.attachView(this)
    }

    fun detach() {
        viewModel.removeResultObserver()
        viewModel.onViewDetached()
    }
}
