/*
 * Builds option and time pickers through a picker library's builder chains and returns the built
 * picker to the caller. createOptionsPicker passes the title, button texts and listener, then
 * loads whichever option lists are non-null. createTimePicker passes typearray and the three
 * calendars, then restyles the result when j() yields a non-null value. The lambdas in both chains
 * forward to companion functions, and the time ones log under tag pvTime.
 */
package app.network

import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ads.LifecycleHelper
import com.bigkoo.pickerview.R
import model.Named
import java.util.Calendar
import java.util.Date

class PickerViews {
    fun createOptionsPicker(
        v: View,
        onOptionsSelectListener: c3.d_2,
        title: String,
        submittext: String,
        canceltext:String,
        options1Items: List<Named?>,
        options2Items: List<List<Named?>>?,
        options3Items: List<List<List<Named?>>>?
    ): e3.b_2<*> {
        // The builder receives the activity that LifecycleHelper derives from v's context, not the
        // context itself.
        val pvOptions = a3.a_2(LifecycleHelper().toActivity(v.context), onOptionsSelectListener)
            .j(title)
            .h(Color.TRANSPARENT)
            .i(submittext)//确定按钮文字
            .d(canceltext)//取消按钮文字
            .c(true)
            .b(false)
            .g(0)
            .e { options1, options2, options3 -> onOptionsSelected(options1, options2, options3) }
            .a<Any>()
        // Only options2Items given goes to C. Whenever options3Items is non-null, all three lists
        // go to D even if options2Items is null. With both null, options1Items alone goes to B.
        if (options2Items != null && options3Items == null) {//二级选择器
            pvOptions.C(options1Items, options2Items)
        } else if (options3Items != null) {//三级选择器
            pvOptions.D(options1Items, options2Items, options3Items)
        } else {
            pvOptions.B(options1Items)
        }
        return pvOptions
    }

    fun createTimePicker(
        v: View,
        onTimeSelectListener: c3.f_2,
        typearray: BooleanArray,
        fromcalendar: Calendar,
        tocalendar: Calendar,
        setcalendar: Calendar
    ): e3.c_2 {
        val pvTime = a3.b_2(v.context, onTimeSelectListener)
            .f { date -> onTimeSelectChanged(date) }
            .g(typearray)
            .c(true)
            .a { view: android.view.View? -> onTimeCancelClick(view) }
            .e(fromcalendar, tocalendar)
            .d(setcalendar)
        .b()

        // When j() returns null, all layout and window styling is skipped and the picker is
        // returned as built.
        val mDialog = pvTime.j()
        if (mDialog != null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )

            // Zero side margins with MATCH_PARENT width make the k() view span the full width,
            // held at the bottom by the gravity in params.
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime.k().setLayoutParams(params)

            val dialogWindow = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f)
            }
        }
        return pvTime
    }

    companion object {
        private fun onTimeCancelClick(view: View?) {
            Log.i("pvTime", "onCancelClickListener");
        }

        private fun onOptionsSelected(options1: Int, options2: Int, options3: Int) {

        }

        private fun onTimeSelectChanged(date: Date?) {
            Log.i("pvTime", "onTimeSelectChanged");
        }
    }
}
