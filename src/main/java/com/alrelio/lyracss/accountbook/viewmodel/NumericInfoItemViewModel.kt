/*
 * Backs the editor for a single numeric record and offers a three-entry picker to capture a photo,
 * choose one from the gallery, or cancel. The host must assign takePhoto first; both photo actions
 * are skipped while it is null. Capture writes to the current item's imageUri, so getItemHolder
 * creates a default item if none has been set. Results come back through the TakePhoto listener
 * callbacks.
 */
package com.alrelio.lyracss.accountbook.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import builder.PickerBuilder
import com.alrelio.lyracss.accountbook.model.NumericItemBean
import com.alrelio.lyracss.accountbook.model.RecorderBaseBean
import pickerview.OptionsPicker
import java.util.ArrayList
import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.model.TResult
import org.devio.takephoto.model.TakePhotoOptions
import wheel.WheelItemData

class NumericInfoItemViewModel:ViewModel(), TakePhoto.TakeResultListener {
    //**********************************用于拍照**************************************
    inner class CardItem(private var type:Int,private var cardNo:String) : WheelItemData{
        fun getType():Int{
            return this.type
        }
        override fun getDisplayText():String{
            return this.cardNo
        }
    }
    var takePhoto:TakePhoto? =null
    override fun takeCancel() {}

    override fun takeFail(result: TResult, msg: String) {}

    override fun takeSuccess(result: TResult) {}

    /**
     * Kept as a field so the cancel branch inside the callback can dismiss the picker built below;
     * each showCardPicker call replaces it.
     */
    private var optionsPicker: OptionsPicker<CardItem>? = null
    fun showCardPicker(v:View){

        val cardItem:MutableList<CardItem> = ArrayList<CardItem>()
        // The callback branches on type (1 camera, 2 gallery, 3 cancel), not on list position.
        cardItem.add(CardItem(1,"拍照"))
        cardItem.add(CardItem(2,"从图库选择"))
        cardItem.add(CardItem(3,"取消"))
        //返回的分别是三个级别的选中位置
        optionsPicker = PickerBuilder(v.context
        ) { options1, option2, options3, v1 -> //返回的分别是三个级别的选中位置
                if(cardItem[options1].getType()==2){
                    //do from gallery click
                    if(takePhoto!=null){
                        pickMultiplePhotos(takePhoto!!)
                    }
                }else if(cardItem[options1].getType()==1){
                    if(takePhoto!=null){
                        // getCurrentItem builds a default item when none exists, so the capture
                        // target always comes from a real bean.
                        takePhoto!!.onPickFromCapture(getCurrentItem().imageUri)
                    }
                }else{
                    // Reached for type 3 or any other type; it dismisses the picker stored in
                    // optionsPicker.
                    optionsPicker?.dismiss()
                }

            }
            .setCyclic(false)
            .build()
        optionsPicker!!.setItems(cardItem)
        optionsPicker!!.show()

    }
    //pick photo
    private fun pickMultiplePhotos(takePhoto: TakePhoto) {
        // Enables the library's own gallery and image correction, then requests at most one image.
        val builder  = TakePhotoOptions.Builder()
        builder.setWithOwnGallery(true)
        builder.setCorrectImage(true)
        takePhoto.setTakePhotoOptions(builder.create())
        takePhoto.onPickMultiple(1);
    }
    //**********************************用于拍照**************************************
    private val itemHolder = MutableLiveData<ObservableField<NumericItemBean>>()
    /**
     * Goes through getItemHolder so that a default NUMERIC item exists before it is read.
     */
    fun getCurrentItem():NumericItemBean{
        return getItemHolder().value!!.get()!!
    }
    fun getItemHolder():MutableLiveData<ObservableField<NumericItemBean>>{
        // Created lazily on the first call as an empty NUMERIC bean; setValue means this first
        // call must run on the main thread.
        if(itemHolder.value==null){
            val numericItemBean = NumericItemBean(RecorderBaseBean.RecordKind.NUMERIC);

            itemHolder.value = ObservableField<NumericItemBean>();
            // The recursive call returns the holder that was just assigned, so the bean goes into
            // that new field.
            getItemHolder().value?.set(numericItemBean);
        }
        return itemHolder;
    }
    fun setItem(bean:NumericItemBean){
        // Replaces the bean inside the existing field, not the LiveData value, so data-binding
        // observers of the field are notified while LiveData observers are not.
        getItemHolder().value?.set(bean)
    }
}
