/*
 * Hosts the scientific calculator screen. It inflates a data-bound layout and hands the
 * CalculatorFragmentHandler view model to both the binding and three pager pages. It also wires
 * buttons, animations and a sliding history panel to that model. The pages reach the model through
 * parentFragment, so the model is created in onCreateView before the pager is set up. Panel state
 * flows from the SlidingUpPanelLayout listener into the model, whose panelExpanded LiveData
 * triggers a one-time history load, while the sound and vibration buttons read and write the
 * SoundFeedback singleton and observers keep their labels in step.
 */
package com.alrelio.lyracss.caculator.view

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.calc.app.base.bean.GuideChangedBean
import com.calc.app.base.util.PermissionDialog
import prefs.PreferenceStore as PrefsManager
import toast.ToastUtil
import com.calc.app.base.util.edit.ExpressionEditHelper
import com.alrelio.lyracss.basiccalc.adapters.HistoryAdapter
import app.ui2.SciencePagerAdapter
import com.alrelio.lyracss.basiccalc.databinding.InnerfragmentSciencepageoneBinding as PageOneBinding
import com.alrelio.lyracss.basiccalc.databinding.InnerfragmentSciencepagethreeBinding as PageThreeBinding
import app.binding.ControlPanelBindingBase as PageTwoBinding
import app.binding.ScienceCalculatorBinding as SciencecalculatorFragBinding
import feedback.SoundFeedback
import app.viewmodel.RecordViewModel as KeyItem
import calculator.ui.CalculatorFragmentHandler
import app.ledger2.LedgerRepository as HistoryRepository
import app.ledger.model.History as HistoryEntity
import math.CategoryPicker
import settings.AppSettings
import calculator.ui.HistoryClickListener
import io.reactivex.functions.Consumer
import com.jakewharton.rxbinding2.view.RxView
import c.q.a.b_2
import com.alrelio.lyracss.basecomponent.BaseApplication
import com.alrelio.lyracss.basecomponent.view.AnotherBaseFragment
import com.alrelio.lyracss.basecomponent.view.BaseFragment
import com.alrelio.lyracss.basecomponent.view.resizingedittext.ResizingEditText
import com.alrelio.lyracss.caculator.R
import com.alrelio.lyracss.tts.engine.UcsOfflineEngine
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also receives history row clicks, since HistoryAdapter is created with this fragment as its
 * listener.
 */
class ScienceCalculatorFragment : BaseFragment(), HistoryClickListener {
    /**
     * Forwards visibility to the view model as onShow or onHide, after the base class has handled
     * it.
     */
    override fun onVisibilityChanged(show: Boolean) {
        super.onVisibilityChanged(show)
        if(show) {
            viewModel.onShow()
        } else {
            viewModel.onHide()
        }
    }

    /**
     * Loads history the first time the panel is seen expanded; a collapse does nothing, and an
     * adapter already in place means later expansions reuse the loaded rows instead of querying
     * again. The query asks for page 1 with up to 100 rows, and the preview text is shown only
     * when that result is empty. On failure the list stays empty and the preview text keeps its
     * current visibility.
     */
    private fun setupHistory(isExpanded: Boolean) {
        if (!isExpanded) return
        if (mFragBinding.historyList.adapter == null) {
            val adapter = HistoryAdapter(this)
            mFragBinding.historyList.layoutManager = LinearLayoutManager(activity)
            mFragBinding.historyList.adapter = adapter

            HistoryRepository.queryHistory(1, 100)
                .subscribe({ historyList ->
                    val historyAdapter = mFragBinding.historyList.adapter as HistoryAdapter
                    historyAdapter.setItems(historyList)

                    if (historyList.isEmpty()) {
                        mFragBinding.previewText.visibility = View.VISIBLE
                    } else {
                        mFragBinding.previewText.visibility = View.GONE
                    }
                }, { /* error - ignore */ })
        }
    }

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFragBinding: SciencecalculatorFragBinding
    /**
     * Shared with the three page fragments, which read it through parentFragment while inflating.
     */
    lateinit var viewModel: CalculatorFragmentHandler

    /**
     * Acts only when GuideChangedBean reports the guide should be shown, both at view setup and on
     * each GuideChangedBean event. The chain comes from c.c.a.a.a_2.a with this fragment and
     * receives, in this order, the string moreBtn, the number 1 and a style tying clearButton to
     * view_relative_guide with 5 and 10; b is called last.
     */
    private fun showGuideIfNeeded() {
        val prefsChangedEvent = GuideChangedBean.getInstance()
        if (prefsChangedEvent.shouldShowGuide()){
            val chain = c.c.a.a.a_2.a(this@ScienceCalculatorFragment)
            chain.a("moreBtn")
            chain.a(1)
            val dialogStyle = c.c.a.a.e.a_2.j()
            dialogStyle.a(mFragBinding.clearButton,
                c.c.a.a.e.e_2(R.layout.view_relative_guide, 5, 10))
            chain.a(dialogStyle)
            chain.b()
        }
    }

    /**
     * Needs mFragBinding and viewModel, both set in onCreateView, and wires everything that uses
     * the view and the model together.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mFragBinding.setViewModel(viewModel)
        mFragBinding.setLifecycleOwner(this)
        viewModel.attachFragment(this)
        // showSoftInputOnFocus exists from Lollipop on; setting it false keeps the system keyboard
        // from opening when the expression field gets focus.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mFragBinding.expressionInput.showSoftInputOnFocus = false
        }
        // Every callback in ActionModeCallback returns false, so no selection action mode is
        // started on the expression field.
        mFragBinding.expressionInput.customSelectionActionModeCallback = ActionModeCallback()
        ExpressionEditHelper.setup(mFragBinding.expressionInput)
        mFragBinding.resultText.movementMethod = ScrollingMovementMethod.getInstance()

        // Both animations target the et_expresult view through requireView, so they only run while
        // the view exists; the emitted string is not used.
        viewModel.getScreenAnim().observe(this, Observer { v: String? ->
            val shakeAnim = AnimationUtils.loadAnimation(activity, R.anim.screen_anim)
            requireView().findViewById<ResizingEditText>(R.id.et_expresult).startAnimation(shakeAnim)
        })
        viewModel.getScaleAnim().observe(this, Observer { v: String? ->
            val popAnim = AnimationUtils.loadAnimation(activity, R.anim.tvscale_anim)
            requireView().findViewById<ResizingEditText>(R.id.et_expresult).startAnimation(popAnim)
        })

        // digitButton8 flips vibration directly; digitButton7 is wired further down, after the
        // label observers.
        mFragBinding.digitButton8.setOnClickListener(VibrationToggleClickListener)
        // okButton opens or closes the sliding history panel through the view model.
        mFragBinding.okButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewModel.togglePanel(mFragBinding.slidingPanel)
            }
        })
        // Every panelExpanded emission goes to setupHistory, which acts only on true.
        viewModel.panelExpanded.observe(this, Observer { isExpanded ->
            setupHistory(isExpanded)
        })


        // Labels follow the SoundFeedback LiveData while this fragment's lifecycle is active; the
        // !! means each emission must carry a value.
        SoundFeedback.instance.getKeyVoice().observe(this, Observer { aBoolean: Boolean? ->
            mFragBinding.digitButton7.text = if (aBoolean!!) "声音开" else "声音关"
        })
        SoundFeedback.instance.getKeyVibra().observe(this, Observer { aBoolean: Boolean? ->
            mFragBinding.digitButton8.text = if (aBoolean!!) "震动开" else "震动关"
        })

        mFragBinding.digitButton7.setOnClickListener(VoiceToggleClickListener)
        // Labels are also set from the current values so they are right before the first observer
        // callback.
        mFragBinding.digitButton7.text = if (SoundFeedback.instance.getKeyVoice().value!!) "声音开" else "声音关"
        mFragBinding.digitButton8.text = if (SoundFeedback.instance.getKeyVibra().value!!) "震动开" else "震动关"


        mFragBinding.expressionInput.setAutoSuggestEnable(false)

        // Built with this fragment and used by the click subscription below.
        val rxPermissions = b_2(this)

        // Each tap calls rxPermissions.a for RECORD_AUDIO and READ_PHONE_STATE; only when both
        // return true is the key bean stored under xuweiyidaia passed to onKeyClick, and nothing
        // is sent if no such bean exists.
        RxView.clicks(mFragBinding.digitButton7).subscribe(object : Consumer<Any> {
            override fun accept(it: Any) {
                if (rxPermissions.a(android.Manifest.permission.RECORD_AUDIO)
                    && rxPermissions.a(android.Manifest.permission.READ_PHONE_STATE))
                {
                    // 播放语音
                    val xuweiyidaia = viewModel.keyBeans["xuweiyidaia"]
                    xuweiyidaia?.let { viewModel.onKeyClick(it) }
                } else {
                    // Otherwise a PermissionDialog is shown whose cancel action is null and whose
                    // continue action passes both permissions to rxPermissions.e, handling each
                    // emitted result.
                    val dialog = PermissionDialog()
                    dialog.showDialog(activity!!,
                        "亲爱的小主：\n\n语音播报功能需要您授予应用调用麦克风和读取通话状态的权限才能正常运行。\n您可点击\"继续\"按钮授予权限。",
                        "取消", null, "继续", Runnable {
                            rxPermissions.e(*arrayOf(Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_PHONE_STATE)).subscribe(object : Consumer<c.q.a.a_2> {
                                override fun accept(p: c.q.a.a_2) {
                                    // When p.b is true, UcsOfflineEngine is initialised with the
                                    // application context and the values 50, 20 and 80 before the
                                    // same key is sent. Otherwise the voice flag is set to false
                                    // and a short toast is shown.
                                    if (p.b) {
                                        UcsOfflineEngine.getInstance().initEngine(BaseApplication.appContext, 50f,20f,80f, null)

                                        val xuweiyidaia = viewModel.keyBeans["xuweiyidaia"]
                                        xuweiyidaia?.let { viewModel.onKeyClick(it) }
                                    } else {
                                        SoundFeedback.instance.updateKeyVoice(false)
                                        ToastUtil.getInstance().show("小主，没有足够的权限哦",Toast.LENGTH_SHORT)
                                    }
                                }
                            })
                        })
                }
            }
        })

        // isDegree defaults to true, so toggleAngleUnit is called once here only when false has
        // been stored, with a KeyItem built for the DEGREE category.
        val checkDegree = PrefsManager.getInstance().getPrefs("APP_PREFERENCES")
        val degrees: Boolean = checkDegree.getBoolean("isDegree", true)
        if (!degrees)
            viewModel.toggleAngleUnit(KeyItem(
                R.drawable.mathbuttonbng,
                R.drawable.keys_angle, CategoryPicker.Category.DEGREE, 0))

        // These run last because they use the views and the view model set up above.
        setupSlidingPanel(mFragBinding.root)
        showGuideIfNeeded()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This fragment adds no items to the options menu.
        setHasOptionsMenu(false)
        mFragBinding = SciencecalculatorFragBinding.inflate(inflater, container, false)
        // The pages read the parent's viewModel while inflating. Pages restored on a recreate
        // inflate before onActivityCreated, so viewModel is assigned here, before the pager.
        viewModel = ViewModelProviders.of(this).get(CalculatorFragmentHandler::class.java)
        setupViewPager(mFragBinding.pager)
        return mFragBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * EventBus delivers each GuideChangedBean on the main thread, where the same guide check runs
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEventMainThread(event: GuideChangedBean) {
        showGuideIfNeeded()
    }

    /**
     * The adapter uses childFragmentManager so the pages become children of this fragment, which
     * their parentFragment casts depend on. The start page is read from sc_vp_index, with 51 when
     * none is stored, and PageChangeListener writes each newly selected page back.
     */
    fun setupViewPager(vpButtons: ViewPager) {
        System.out.println("CompassBaseFragment-->onActivityCreated")
        val sciencePagerAdapter = SciencePagerAdapter(childFragmentManager)
        vpButtons.adapter = sciencePagerAdapter
        vpButtons.currentItem =
            PrefsManager.getInstance().getPrefs("APP_PREFERENCES").getInt("sc_vp_index", 51)
        vpButtons.addOnPageChangeListener(PageChangeListener())
    }

    /**
     * The work is posted to the panel so it runs after the current main-thread message. The model
     * starts collapsed. The listener then maps only EXPANDED and COLLAPSED to it and ignores other
     * states such as DRAGGING. Touch is turned off, so the panel moves only through togglePanel.
     */
    fun setupSlidingPanel(root: View) {

        mFragBinding.slidingPanel.post {
            viewModel.setPanelExpanded(false)
            mFragBinding.slidingPanel.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
                override fun onPanelStateChanged(view: View, otherState: SlidingUpPanelLayout.PanelState, state: SlidingUpPanelLayout.PanelState) {
                    if (state == SlidingUpPanelLayout.PanelState.EXPANDED)
                        viewModel.setPanelExpanded(true)
                    else if (state == SlidingUpPanelLayout.PanelState.COLLAPSED)
                        viewModel.setPanelExpanded(false)
                }
                override fun onPanelSlide(view: View, slideOffset: Float) {
                }
            })
            mFragBinding.slidingPanel.setTouchEnabled(false)
        }
    }
    override fun clickHistory(position: Int, item: HistoryEntity) = showHistoryEntry(position, item)

    /**
     * Removes every '=' from the stored content, clears the result text and the expression,
     * appends the cleaned expression and then toggles the panel; for example 12+3= becomes 12+3.
     * The position is not used.
     */
    fun showHistoryEntry(pos: Int, entityHistory: HistoryEntity) {
        val expression = entityHistory.content.replace("=", "")
        viewModel.resultText.value = ""
        viewModel.editable.clear()
        viewModel.editable.append(expression)
        viewModel.togglePanel(mFragBinding.slidingPanel)
    }

    /**
     * Stores each selected page index so setupViewPager can restore it the next time it runs.
     */
    class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            PrefsManager.getInstance().getPrefs("APP_PREFERENCES").putInt("sc_vp_index", position)
        }

        override fun onPageScrollStateChanged(position: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }
    }

    /**
     * Disables Copy/Paste from the EditText field
     */
    class ActionModeCallback : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {}
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return false
        }
    }

    /**
     * Inflates its own binding and takes viewModel from the parent; the cast throws
     * ClassCastException if the parent is not a ScienceCalculatorFragment, and parentFragment must
     * be set by the time onCreateView runs.
     */
    class VPPageone: AnotherBaseFragment() {
        lateinit var mFragBinding: PageOneBinding

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)

        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            mFragBinding = PageOneBinding.inflate(inflater, container, false)
            mFragBinding.setViewModel((parentFragment as ScienceCalculatorFragment).viewModel)
            mFragBinding.setTheme(AppSettings.instance)
            mFragBinding.setLifecycleOwner(this)
            return mFragBinding.root
        }

        override fun onDestroyView() {
            super.onDestroyView()

        }
    }

    /**
     * Same pattern as VPPageone, except AppSettings is passed through setItemState instead of
     * setTheme.
     */
    class VPPagetwo: AnotherBaseFragment() {
        lateinit var mFragBinding: PageTwoBinding
        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)

        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View?{
            mFragBinding = PageTwoBinding.inflate(inflater, container, false)
            mFragBinding.setViewModel((parentFragment as ScienceCalculatorFragment).viewModel)
            mFragBinding.setItemState(AppSettings.instance)
            mFragBinding.setLifecycleOwner(this)
            return mFragBinding.root
        }

        override fun onDestroyView() {
            super.onDestroyView()

        }
    }

    /**
     * Same pattern as VPPageone, using the third page's layout.
     */
    class VPPageThree: AnotherBaseFragment() {
        lateinit var mFragBinding: PageThreeBinding
        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)

        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            mFragBinding = PageThreeBinding.inflate(inflater, container, false)
            mFragBinding.setViewModel((parentFragment as ScienceCalculatorFragment).viewModel)
            mFragBinding.setTheme(AppSettings.instance)
            mFragBinding.setLifecycleOwner(this)
            return mFragBinding.root
        }

        override fun onDestroyView() {
            super.onDestroyView()

        }
    }

    companion object {
    }

    /**
     * Sets vibration to the opposite of its current value; the label then changes through the
     * observer in onActivityCreated.
     */
    object VibrationToggleClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            SoundFeedback.instance.updateKeyVibra(!SoundFeedback.instance.getKeyVibra().value!!)
        }
    }

    /**
     * Sets voice to the opposite of its current value; the digitButton7 label follows through its
     * observer.
     */
    object VoiceToggleClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            SoundFeedback.instance.updateKeyVoice(!SoundFeedback.instance.getKeyVoice().value!!)
        }
    }

}
