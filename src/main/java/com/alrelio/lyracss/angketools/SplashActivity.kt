/*
 * Runs the launch screen. onCreate records shortcut choices, restores the player and theme
 * settings, and then hands off to privateAndJumpToMain, which waits for privacy consent. After
 * consent, setSplashADObserver either waits on the ad level group to show a splash ad or continues
 * after one second. Every path to the main screen runs through jumpToMainActivityRunnalbe, which
 * keeps jumpToMainActivity on the main thread, where the tool picker may appear before
 * MainActivity starts. directJumpToMain undoes the TopActivityTracker registration made in
 * onCreate and finishes the splash.
 */
package com.alrelio.lyracss.angketools

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import app.ads.AdConfig
import app.ads.AdPolicy
import app.livedata.Analytics
import app.livedata.AppConfig
import app.livedata.ThreadManager
import app.network.AnalyticsTracker
import app.livedata.AppLogger
import app.network.TopActivityTracker
import settings.AppSettings
import com.alrelio.lyracss.asr.engine.R
import com.alrelio.lyracss.basecomponent.BaseApplication
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.umeng.commonsdk.UMConfigure
import prefs.PreferenceStore
import picker.FragmentPicker
import java.util.Date

open class SplashActivity : FragmentActivity() {

    /**
     * Kept so the load callback can display the fetched ad. It stays null until showSplashAD runs.
     */
    var splashAD:SplashAD?=null

    private var startTime:Long=0

    private val posId = "YOUR_SPLASH_POS_ID"
    /**
     * These shortcut actions are compared with intent.action in onCreate to preset the lastfrag
     * preference.
     */
    val action_fullcal="com.lyracss.android.appshortcuts.GOTO_FULLCAL";
    val action_voicecal="com.lyracss.android.appshortcuts.GOTO_VOICECAL";
    val action_accbook="com.lyracss.android.appshortcuts.GOTO_ACCBOOK";
    val action_voicerem="com.lyracss.android.appshortcuts.GOTO_VOICEREM";
    /**
     * Compares loopers so jumpToMainActivity always runs on the main thread. From any other thread
     * it is posted through ThreadManager instead, because the picker dialog and startActivity need
     * the UI thread.
     */
    val jumpToMainActivityRunnalbe: Runnable = Runnable {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            //位于主线程
            jumpToMainActivity()
        } else {
            ThreadManager.getInstance().postMain(
                Runnable { jumpToMainActivity() })
        }
    }


    private fun directJumpToMain(intent:Intent? ){
        // Reverses the track call made in onCreate before this activity finishes.
        TopActivityTracker.getInstance().untrack(this)
        startActivity(intent);
        // Called straight after startActivity so the fade animations apply to this transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out_withtime)
        finish()
    }

    /**
     * Shared way forward after an ad is dismissed, after no ad is found, and after the delay. It
     * posts -1 to the ad level, then runs the main-thread jump.
     */
    private fun goOnApp(){
        val adPlatform=AdPolicy.getInstance().adPlatform;
        AppConfig.getInstance().getAdLevel().postValue(-1);
        jumpToMainActivityRunnalbe.run()
    }

    private fun goOnAppDelay(){
        // Waits 1000 ms, so without an ad the splash stays visible for one second.
        ThreadManager.getInstance().postMainDelayedNew(Runnable { goOnApp() },1000L);
    }

    private fun initPage(){
        try{
            when(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)){
                PackageManager.PERMISSION_GRANTED -> (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).line1Number
            }
        }catch (e: Exception) {

        }
    }
    private fun jumpToMainActivity(){
        val intent = Intent(this, MainActivity::class.java)
        val application = BaseApplication.getApp()
        // The value compared with the stored default fragment type is 6 when isGaoxian,
        // Int.MAX_VALUE for VIP or temporary VIP, and 2 otherwise. For example, a plain user whose
        // stored type is 2 sees the picker, while a VIP user sees it only if the stored type is
        // also Int.MAX_VALUE.
        val interstitialAdCount =if(application.isGaoxian()) 6 else if(application.isVip()||application.isTempVip()) Int.MAX_VALUE else 2
        if(application.getDefaultFragType()==interstitialAdCount){
            //展示入口选择界面
            FragmentPicker().show(this, object : FragmentPicker.OnSelectedListener{
                override fun onSelected(index: Int, name: String) {
                    // A non-negative index is saved as defaultfrag and used as a ToolKind ordinal,
                    // so it must fall inside ToolKind.values(). A negative index selects NONE and
                    // saves NONE's ordinal instead.
                    if(index>=0){
                        PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").putInt("defaultfrag",index);
                        AdConfig.getInstance().firstTool = AdConfig.ToolKind.values()[index];
                    }else{
                        AdConfig.getInstance().firstTool = AdConfig.ToolKind.NONE;
                        PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").putInt("defaultfrag",
                            AdConfig.getInstance().firstTool.ordinal);
                    }
                    // MainActivity starts only after the picker reports a choice, so the splash
                    // stays up until then.
                    jumpToMainActivity(intent)
                }
            })
        }else{
            jumpToMainActivity(intent);
        }
    }

    private fun privateAndJumpToMain(){
        AppConfig.getInstance().getChannelFromContext(this)
        // Without earlier consent, the dialog decides the path. Agreeing records consent, reports
        // it through UMConfigure, initialises the app's SDKs and continues to the splash flow.
        // Declining reports refusal, marks the first-install state and closes the splash without
        // opening the main screen.
        if (!AppConfig.getInstance().isPrivacyAgreed()) {
        AppDialogHelper().showPrivacyDialog(this,  Runnable {
            AppConfig.getInstance().setPrivacyAgreed(true);
            UMConfigure.submitPolicyGrantResult(applicationContext, true);
            (BaseApplication.getApp() as MultiToolsApp).initUmeng()
            (BaseApplication.getApp() as MultiToolsApp).initSdks();
            setSplashADObserver();
        }, Runnable {
                UMConfigure.submitPolicyGrantResult(applicationContext, false);
            (BaseApplication.getApp() as MultiToolsApp).setFirstInstallState(true);
            AppConfig.getInstance().setPrivacyAgreed(false);
            finish();
        }) } else {
            setSplashADObserver();
        }
    }
    private fun setADBoolean(){
        AppConfig.getInstance().isPrivacyAgreed();//是否第一次启动，即隐私是否同意
    }

    /**
     * The observer is tied to this activity's lifecycle. Group 1 shows a splash ad and group 2
     * continues after one second. Any other value leaves the splash waiting for a later change.
     */
    private fun setSplashADObserver(){
        val showSplash = AdPolicy.getInstance().shouldShowSplash();
        if(showSplash) {
            AppConfig.getInstance().getAdLevelGroup().observe(this,object: Observer<Int> {
                override fun onChanged(adlevelgroup: Int) {
                    when(adlevelgroup){
                        1->{
                            showSplashAD();
                        }
                        2->{
                            goOnAppDelay();
                        }
                    }
                }
            })
        }else{
            goOnAppDelay();
        }
    }

    private fun showSplashAD(){
        splashAD = SplashAD(this, posId, object : SplashADListener {
            override fun onADDismissed() {
            //当广告页跳过或者倒计时结束后回调该接口
            goOnApp();
            // Saves the dismissal time under latestAdTimestampKey after the move to the main
            // screen has started.
            AppConfig.getInstance().putLong(AdConfig.getInstance().latestAdTimestampKey,System.currentTimeMillis());
        }

            override fun onADExposure() {

            }

            // fetchAdOnly below only fetches the ad, so here the loaded ad is shown in the
            // container view.
            override fun onADLoaded(expireTimestamp: Long) {
            splashAD?.let {
            it.showAd(findViewById<ViewGroup>(R.id.container))
        }
        }


            override fun onADClicked() {
        }

            override fun onADPresent() {
        }


            override fun onADTick(millisUntilFinished: Long) {
        }

            // With no ad available, the app continues at once without the one-second delay.
            override fun onNoAD(error: AdError?) {
            goOnApp();
        }

        }, 0)

        splashAD?.fetchAdOnly()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.getInstance().info("onCreate","计算器Splash-->onCreate")
        // A stored lasthometime other than -1 is reset to -1 on every launch.
        var lastHomeTime=PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").getLong("lasthometime",-1);
        if(lastHomeTime!=null){
            if(lastHomeTime!=-1L){
                PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").putLong("lasthometime", -1);
            }
        }else{
            PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").putLong("lasthometime", -1);
        }
        TopActivityTracker.getInstance().track(this,javaClass)
        var action=intent.action
        // Each shortcut action writes its matching ToolKind ordinal to lastfrag. Any other action
        // leaves lastfrag as it was.
        if(action==action_fullcal){
            PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").putInt("lastfrag",AdConfig.ToolKind.MONEYCACL.ordinal);
        }else if(action==action_voicecal){
            PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").putInt("lastfrag",AdConfig.ToolKind.VOICECACULATOR.ordinal);
        }else if(action==action_accbook){
            PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").putInt("lastfrag",AdConfig.ToolKind.ACCOUNTBOOK.ordinal);
        }else if(action==action_voicerem){
            PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").putInt("lastfrag",AdConfig.ToolKind.REMINDER.ordinal);
        }
        setContentView(R.layout.activity_splash)
        val sharePref = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getApp())
        // Both settings are stored as ordinal strings. Missing keys default to LIGHTTHING and
        // NIGHT.
        val playerStateOrdinal=sharePref.getString(getString(R.string.str_pref_playerstate_key),AppSettings.PlayerState.LIGHTTHING.ordinal.toString())
        val themeModeOrdinal=sharePref.getString(getString(R.string.str_themeMode_key),AppSettings.ThemeMode.NIGHT.ordinal.toString())
        // A non-numeric or out-of-range stored ordinal throws and is reported. Everything after it
        // in this block is then skipped, so a bad player state also leaves the theme and its
        // analytics value unset.
        try{
            val playerStatelocal:AppSettings.PlayerState=AppSettings.PlayerState.values()[Integer.parseInt(playerStateOrdinal!!)];
            AppSettings.getInstance().setPlayerState(playerStatelocal);
            //获取主题状态
            val themeMode:AppSettings.ThemeMode=AppSettings.ThemeMode.values()[Integer.parseInt(themeModeOrdinal!!)];
            AppSettings.getInstance().setThemeMode(themeMode);
            AnalyticsTracker.getInstance().recordValue("onStartTheme",themeMode.code);
        }catch (e:Exception){
            Analytics.getInstance().reportException(e);
        }
        // The shortcutindex extra defaults to 0, the first ToolKind. A value outside the enum's
        // range throws.
        AdConfig.getInstance().toolKind = AdConfig.ToolKind.values()[intent.getIntExtra("shortcutindex",0)];
        privateAndJumpToMain();

    }

    override fun onDestroy() {
        AppLogger.getInstance().info("onDestroy","计算器Splash-->onDestroy")
        // Empties the ad container so the splash ad's views are detached before the activity is
        // destroyed.
        val container: FrameLayout = this.findViewById(R.id.container)
        container.removeAllViews()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes Back and Home here. All other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        AppLogger.getInstance().info("onPause","计算器Splash-->onPause")
    }

    override fun onResume() {
        AppLogger.getInstance().info("onResume","计算器Splash-->onResume")
        super.onResume()
        this.setADBoolean()
        AppLogger.getInstance().info("test1 splash onresume", Date().time.toString())
    }

    override fun onStart() {
        super.onStart()
        AppLogger.getInstance().info("onStart","计算器Splash-->onStart")
    }

    override fun onStop() {
        super.onStop()
        AppLogger.getInstance().info("onStop","计算器Splash-->onStop")
    }

    private fun jumpToMainActivity(intent:Intent){
        if((application as MultiToolsApp).isHuawei()){
            directJumpToMain(intent)
        }else{
            directJumpToMain(intent)
        }
    }
}
