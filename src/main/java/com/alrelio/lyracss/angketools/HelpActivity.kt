/*
 * Shows a web page under a toolbar, using data binding. onCreate reads the "url" and "pagetype"
 * extras. It loads the URL into the WebView with caching off, then titles the toolbar from the
 * PageType. pageType must be set before setToolbar runs, because the title comes from it.
 */
package com.alrelio.lyracss.angketools

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding3.ToolbarWebBinding
import settings.AppSettings
import com.alrelio.lyracss.asr.engine.R
import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity
import android.text.TextUtils

class HelpActivity : BaseCompatActivity() {

    private var url: String? = null
    lateinit var mBinding: ToolbarWebBinding
    lateinit var pageType:PageType


    /**
     * Sets up the toolbar directly, since the initToolbar override does nothing. The back arrow
     * finishes the activity.
     */
    private fun setToolbar(toolbar: Toolbar){
        toolbar.setVisibility(View.VISIBLE)
            toolbar.setTitle(pageType.title)
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            toolbar.setTitleTextColor(Color.BLACK)
        toolbar.setNavigationOnClickListener { finish() }
    }
    override fun initToolbar(toolbar: Toolbar, showBack: Boolean) {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The generic binding is cast to ToolbarWebBinding, so activity_help must produce that
        // binding class or this line throws.
        mBinding = DataBindingUtil.setContentView<ViewDataBinding>(this@HelpActivity, R.layout.activity_help) as ToolbarWebBinding
        mBinding.setViewModel(AppSettings.getInstance())
        intent.let{
            url=it.getStringExtra("url");
            // A missing pagetype extra defaults to 1. Unknown codes become HELP, so pageType is
            // always set.
            pageType=PageType.fromCode(it.getIntExtra("pagetype",1));
        }
        // With an empty or missing url, nothing is loaded and the text view keeps the visibility
        // the layout gives it.
        if(!TextUtils.isEmpty(url)){
            mBinding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            mBinding.webView.let {
                it.loadUrl(url!!)
            }
            mBinding.textView.visibility= if(pageType==PageType.HELP) View.VISIBLE else View.GONE;
        }
        setToolbar(mBinding.toolbar)
    }

    enum class PageType(val code:Int,val title:String){

        HELP(1,"帮助和反馈"),
        PRIVATE(2,"隐私政策"),
        USERAGREEMENT(3,"用户协议");

        companion object{
            /**
             * For example, code 3 gives USERAGREEMENT, while 0 or 7 gives HELP.
             */
            fun fromCode(code:Int):PageType{
                return when(code){
                    1-> HELP
                    2 -> PRIVATE
                    3 -> USERAGREEMENT
                    else -> HELP
                }
            }
        }
    }
}
