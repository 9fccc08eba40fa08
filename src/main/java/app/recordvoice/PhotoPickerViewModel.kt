/*
 * Sets an image on the current bean either from the camera or from a gallery, with results coming
 * back through the TakePhoto listener callbacks. showCardPicker offers three entries (take photo,
 * choose from gallery, cancel) and routes the selection to onCardItemClick. That method acts on
 * the entry's type: it sets up gallery picking, starts capture into the bean's image URI, or calls
 * f() on the picker. takeSuccess then writes the result's compressed path into currentBean.
 * takePhoto must be assigned from outside first, or the first two choices do nothing.
 */
package app.recordvoice

import android.net.Uri
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ledger.BaseViewModel
import app.ledger.ImageInfoViewModel
import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.model.TResult
import org.devio.takephoto.model.TakePhotoOptions

class PhotoPickerViewModel : ViewModel(), TakePhoto.TakeResultListener {
    var takePhoto: TakePhoto? = null
    var optionsPicker: e3.b_2<CardItem>? = null
    private val _beanLiveData: MutableLiveData<ObservableField<ImageInfoViewModel>> =
        MutableLiveData()

    /**
     * 当前bean对象
     */
    val beanLiveData: MutableLiveData<ObservableField<ImageInfoViewModel>>
        get() {
            // On first access this creates the field and fills it with a NUMERIC
            // ImageInfoViewModel. The set call that follows reads back through this same getter,
            // which skips creation because the value was just assigned.
            if ((_beanLiveData.value == null)) {
                val _viewModel = ImageInfoViewModel(BaseViewModel.ItemKind.NUMERIC)
                _beanLiveData.value = ObservableField()
                beanLiveData.value?.set(_viewModel)
            }
            return _beanLiveData
        }

    /**
     * 当前bean对象
     */
    var currentBean: ImageInfoViewModel
        get() {
            // Both !! rely on the getter having filled the field, so they throw only if the
            // field's content is set to null elsewhere.
            return beanLiveData.value!!.get()!!
        }
        set(bean) {
            beanLiveData.value?.set(bean)
        }

    fun showCardPicker(view: View) {
        val cardNoList = ArrayList<CardItem>()
        cardNoList.add(CardItem(1, "拍照"))
        cardNoList.add(CardItem(2, "从图库选择"))
        cardNoList.add(CardItem(3, "取消"))

        // The callback passes a position for each of three levels, but only options1 is used, as
        // an index into cardNoList.
        optionsPicker = a3.a_2(
            view.context
        ) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            onCardItemClick(cardNoList, this, options1, option2, options3, v)
        }
            .f(false).a()
        optionsPicker!!.B(cardNoList)
        optionsPicker!!.w()
    }


    /**
     * Gallery picking uses TakePhoto's own gallery with image correction and allows at most one
     * image; the result arrives in takeSuccess.
     */
    fun configureTakePhoto(takePhoto: TakePhoto) {
        val builder = TakePhotoOptions.Builder()
        builder.setWithOwnGallery(true)
        builder.setCorrectImage(true)
        takePhoto.setTakePhotoOptions(builder.create())
        takePhoto.onPickMultiple(1)
    }

    /**
     * type picks the action in onCardItemClick, and a() supplies cardNo as the shown text.
     */
    class CardItem(var type: Int, private var cardNo: String) : k4.a_2 {
        override fun a(): String {
            return cardNo
        }

    }

    /**
     * The bean gets the URI of the compressed file, not of the original image.
     */
    override fun takeSuccess(result: TResult) {
        currentBean.setImageUri(Uri.parse(result.image.compressPath))
    }

    override fun takeFail(result: TResult, msg: String) {
    }

    override fun takeCancel() {
    }

    companion object {
        private fun onCardItemClick(
            cardItem: List<CardItem>,
            viewModel: PhotoPickerViewModel,
            options1: Int,
            option2: Int,
            options3: Int,
            v: View?
        ) {
            // Type 2 leads to gallery picking and type 1 to camera capture; anything else, such as
            // the cancel entry with type 3, calls f() on the picker. For example, options1 = 1
            // selects CardItem(2, …), which leads to gallery picking.
            if (cardItem[options1].type == 2) //从图库中选择
            {
                if (viewModel.takePhoto != null) {
                    viewModel.configureTakePhoto(viewModel.takePhoto!!)
                }
            } else if (cardItem[options1].type == 1) {
                if (viewModel.takePhoto != null) {
                    viewModel.takePhoto!!.onPickFromCapture(viewModel.currentBean.imageUri)
                }
            } else {
                if (viewModel.optionsPicker != null) {
                    viewModel.optionsPicker!!.f()
                }
            }
        }
    }
}
