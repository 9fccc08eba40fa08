/*
 * Static data-binding adapters that layout attributes call to update views from bound values. They
 * cover pushing a result into a history WebView page, refilling an EditText in place, setting
 * backgrounds and button images, and show or hide animations. They also toggle a
 * speech-recognition view and tint radio buttons. Each adapter acts only on the view passed in and
 * keeps no state between calls.
 */
package app.ui2;

import android.text.Editable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;

import com.alrelio.lyracss.basiccalc.R;
import com.github.zagum.speechrecognitionview.RecognitionProgressView;

public class BindingAdapters {

    @BindingAdapter("addResultItem")
    public static void setHistoryAnswer(WebView v, String result){
        // Only pushes the answer when the WebView is showing the bundled history page and the
        // result is non-empty. The result is spliced unchanged into a double-quoted JavaScript
        // string literal inside the setAnswer call.
        if(v.getUrl() != null && result != null && v.getUrl() != null && v.getUrl().equals("file:///android_asset/history.html") && !result.isEmpty()){
            v.loadUrl("javascript:window.abyj.setAnswer({content: \"" + result + "\", type: 'katexExpression'})");
        }
    }

    @BindingAdapter("resetText")
    public static void resetEditText(EditText et,String s){
        // Edits the existing Editable rather than calling setText, so the EditText keeps the same
        // text object while its contents become exactly s.
        Editable e = et.getEditableText();
        e.clear();
        e.append(s);
    }



    @BindingAdapter("setIBBng")
    public static void setBackgroundDrawable(View view,@DrawableRes int id){
        // A zero resource id means no drawable was bound, so the current background is left
        // untouched instead of being replaced.
        if (id == 0) return;
        view.setBackground(ResourcesCompat.getDrawable(view.getResources(),id,null));
    }


    @BindingAdapter("setImageButton")
    public static void setImageButtonResource(AppCompatImageButton acib,@DrawableRes int res){
        acib.setImageResource(res);
    }

    // The science pages' bindings set a key's background colour and its glyph under these names.
    public static void applyBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    /**
     * Has the same effect as applyBackgroundColor: the colour replaces any drawable background.
     */
    public static void bindBackground(View view, int color) {
        view.setBackgroundColor(color);
    }

    /**
     * Delegates to setImageButtonResource, so a zero res is passed straight to setImageResource,
     * unlike the zero guard in setBackgroundDrawable.
     */
    public static void applySecondaryColor(AppCompatImageButton button, @DrawableRes int res) {
        setImageButtonResource(button, res);
    }

    public static void bindImage(AppCompatImageButton button, @DrawableRes int res) {
        setImageButtonResource(button, res);
    }

    /**
     * With requireAll set, the binding calls this only when a layout supplies both attributes.
     */
    @BindingAdapter(value = {"setVisibleAndClearAnim", "setRotationAnim"}, requireAll = true)
    public static void setVisibleWithRotation(View v, boolean visible, boolean isValueDefined){
        if (!visible) {
            // Clearing the animation first drops any rotation held by fillAfter before the view is
            // hidden.
            v.clearAnimation();
            v.setVisibility(View.GONE);
        } else {
            if (v.getVisibility() == View.GONE) {
                v.setVisibility(View.VISIBLE);

            }
            float from;
            float to;
            // A defined value rotates from 180 to 0 degrees, otherwise from 0 to 180. Because
            // fillAfter keeps the end angle, the view rests at 0 or 180 degrees between calls.
            if(isValueDefined){
                from = 180f;
                to = 0f;
            }
            else{
                from = 0f;
                to = 180f;
            }

            // Both pivots are 0.5 relative to the view itself, so it turns about its own centre.
            RotateAnimation rotate = new RotateAnimation(
                    from,
                    to,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f
            );
            rotate.setDuration(300);
            rotate.setFillAfter(true);
            v.startAnimation(rotate);
        }
    }

    @BindingAdapter(value = {"setVisibleAnim"}, requireAll = true)
    public static void setVisibleWithAnimation(View v, boolean visible){
        if(visible){
            // The view is made visible before the enter animation starts, so the animation runs on
            // a shown view.
            v.setVisibility(View.VISIBLE);
            Animation showAnimation = AnimationUtils.loadAnimation(
                    v.getContext(),
                    R.anim.ret_anim_enter);
            v.startAnimation(showAnimation);
        }
        else{
            Animation showAnimation = AnimationUtils.loadAnimation(
                    v.getContext(),
                    R.anim.ret_anim_exit);

            // Setting GONE is deferred to the end of the exit animation. Hiding at once would cut
            // the animation off before it plays.
            showAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    v.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            v.startAnimation(showAnimation);

        }

    }

    @BindingAdapter(value = {"toggleVoiceRecognizer"},requireAll = true)
    public static void toggleRecognition(RecognitionProgressView rpv,boolean status){
        // A true status calls e() and then postInvalidate, which requests a redraw and may be
        // called from any thread. A false status calls k().
        if(status){
            rpv.e();
            rpv.postInvalidate();
        }
        else{
            rpv.k();
        }
    }

    // The salary tab's payment-mode radios (PersonTaxBinding2) tint their buttons with a colour.
    public static void setButtonTintColor(android.widget.RadioButton button, int color) {
        // valueOf builds a single-colour state list, so checked and unchecked buttons get the same
        // tint.
        button.setButtonTintList(android.content.res.ColorStateList.valueOf(color));
    }
}
