/*
 * Turns key clicks into edits of a shared Editable expression buffer and drives the result line,
 * history, speech, vibration and clear animation around it. Every click enters onKeyClick, which
 * drops near-simultaneous taps, looks at the previous non-tool key held in currentKey, then
 * dispatches on the clicked key's Category. EQUAL evaluates through the CategoryPicker engine,
 * stores a History row and schedules showResult and scrollExpression on the main thread; CLR runs
 * a circular reveal through revealAt before clearing. The calculating flag blocks clicks from an
 * evaluation until showResult runs, and from a CLR press until its reveal ends. mBinding,
 * editable, edittext and calctype are lateinit and must be set before the first click, and
 * configureKeys, run by observer, gives every key in keyBeans its element and look.
 */
package calculator.ui

import com.alrelio.lyracss.basiccalc.adapters.HistoryAdapter
import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.TargetApi
import android.os.Build
import android.text.Editable
import android.text.Selection
import android.util.TypedValue
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import animation.AnimationEndListener
import com.alrelio.lyracss.basecomponent.BaseApplication
import com.alrelio.lyracss.basecomponent.view.resizingedittext.ResizingEditText
import com.alrelio.lyracss.basiccalc.R
import com.alrelio.lyracss.basiccalc.widget.RevealView
import com.alrelio.lyracss.tts.engine.UcsOfflineEngine
import com.alrelio.lyracss.tts.engine.math.convertor.Num2CN
import com.alrelio.lyracss.tts.engine.math.convertor.Num2RMB
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import feedback.SoundFeedback
import app.viewmodel.RecordViewModel
import ledger.KeyInputRecorder
import app.ledger2.LedgerRepository
import math.CategoryPicker
import math.CategoryPicker.AngleUnit
import math.CategoryPicker.Category
import math.CategoryPicker.Category.*
import app.ledger.model.History
import prefs.PreferenceStore
import app.model.SettingsState
import settings.AppSettings
import app.livedata.ThreadManager
import app.network.TopActivityTracker
import vibration.VibrationHelper
import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * The CalculatorViewModel class.
 * <p/>
 * Holds the calculator's input state and handles its key clicks.
 */
abstract class CalculatorViewModel(): ViewModel() {

    /**
     * Wall-clock millisecond time of the last click that passed the debounce check in onKeyClick.
     */
    var lastClickTime = 0L
    /**
     * Getter and Setter for Binding object
     *
     * @return the binding class corresponding to each layout of the calculator mode
     */
    lateinit var mBinding: ViewDataBinding

    /**
     * Getter and Setter for CalculatorType
     *
     * @return one of the values either BASIC or SCIENCE
     */
    lateinit var calctype: CalcType

    /**
     * Getter and Setter for Editable
     *
     * @return the editable object in mode buffer
     */
    lateinit var editable: Editable

    /**
     * The expression field that gets focus after a BASIC-mode bracket insertion.
     */
    lateinit var edittext: ResizingEditText

    /**
     * Getter and Setter for Precision
     *
     * The decimal point fraction stored with each history entry.
     */
    var precision = 0

    /**
     * Getter and Setter for Calculating
     *
     * Set while a calculation or the clear animation is running; key clicks are ignored meanwhile.
     */
    var calculating = false

    /**
     * Reconfigures the background, icon and element of every key whenever the settings event fires.
     */
    val observer: Observer<AppSettings.Theme> = Observer<AppSettings.Theme>{ event -> configureKeys(this, event) }

    /**
     * Result text of the last successful evaluation, stored by the EQUAL branch and appended by
     * recordExpression to build the last-expression line.
     */
    var lastResult = ""
    /**
     * The engine's marker for an undefined value. After EQUAL, an expression containing it is
     * cleared before new input.
     */
    val infinity = "∞"
    /**
     * One shared LayoutParams instance, assigned to each RevealView so that it fills its
     * container.
     */
    private val fullLayoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    /**
     * mathEngine is the math engine used to evaluate expressions
     */
    private val mathEngine =  CategoryPicker.getInstance(BaseApplication.mContext)

    /**
     * panelExpanded is a mutable LiveData about slide panel
     */
    val panelExpanded = MutableLiveData<Boolean>(false)

    /**
     * currentKey is a mutable LiveData
     * holding the last clicked key that is not a tool key
     */
    var currentKey = MutableLiveData<RecordViewModel>()

    /**
     * The evaluated expression with its trailing equals sign, set by scrollExpression after EQUAL.
     * New input, DEL and CLR empty it, and reuseResult reads it back.
     */
    var resultText = MutableLiveData<String>("")
    /**
     * Function names that the delete key removes as a whole
     */
    private val functionNameList = mutableListOf<String>()
    /**
     * Backing list for scientificKeys, filled on the first read.
     */
    private val scientificKeyList = mutableListOf<Category>()
    /**
     * Backing list for basicKeys, filled on the first read.
     */
    private val basicKeyList = mutableListOf<Category>()
    /**
     * Built lazily: the list is filled only while empty, so later reads return the same entries.
     * The order matters to the DEL branch, which takes the first name that ends at the cursor.
     */
    val functionNames: List<String>
        get() {
            if(functionNameList.size == 0) {
                functionNameList.add(ACOS.getValue())
                functionNameList.add(ASIN.getValue())
                functionNameList.add(ATAN.getValue())
                functionNameList.add(ANS.getValue())
                functionNameList.add(DOUBLEBRACKET.getValue())
                functionNameList.add(TAN.getValue())
                functionNameList.add(COT.getValue())
                functionNameList.add(LN.getValue())
                functionNameList.add(LG.getValue())
                functionNameList.add(SIN.getValue())
                functionNameList.add(COS.getValue())
                functionNameList.add(LDI.getValue())
                functionNameList.add(RECIP.getValue())
                functionNameList.add(TENPOWERN.getValue())
                functionNameList.add(MOD.getValue())
                functionNameList.add(SQRT.getValue())
                functionNameList.add(CURT.getValue())
                functionNameList.add(Category.LOG.getValue())
            }
            return functionNameList
        }

    /**
     * Tool keys: onKeyClick never stores them in currentKey, so pressing one right after EQUAL
     * leaves the after-result handling for the next real input unchanged.
     */
    val basicKeys: List<Category>
        get() {
            if(basicKeyList.size == 0) {
                basicKeyList.add(Category.VOICE)
                basicKeyList.add(Category.VIBRA)
                basicKeyList.add(Category.COPY)
                basicKeyList.add(Category.HISTORY)
                basicKeyList.add(Category.TOUPPERCASE)
                basicKeyList.add(Category.MORE)
            }
            return basicKeyList
        }

    /**
     * Keys that, pressed right after EQUAL, make onKeyClick clear the result and start a new
     * expression. Keys outside the list, such as the operators, keep the result so it can be
     * extended.
     */
    val scientificKeys: List<Category>
        get() {
            if(scientificKeyList.size == 0) {
                scientificKeyList.add(TAN)
                scientificKeyList.add(LN)
                scientificKeyList.add(LG)
                scientificKeyList.add(SIN)
                scientificKeyList.add(COS)
                scientificKeyList.add(TAN)
                scientificKeyList.add(ASIN)
                scientificKeyList.add(ACOS)
                scientificKeyList.add(ATAN)
                scientificKeyList.add(TENPOWERN)
                scientificKeyList.add(SQRT)
                scientificKeyList.add(RADICAL)
                scientificKeyList.add(CURT)
                scientificKeyList.add(PI)
                scientificKeyList.add(E)
                scientificKeyList.add(LOG)
                scientificKeyList.add(TENPOWERN)
                scientificKeyList.add(ONE)
                scientificKeyList.add(TWO)
                scientificKeyList.add(THREE)
                scientificKeyList.add(FORTH)
                scientificKeyList.add(FIVE)
                scientificKeyList.add(SIX)
                scientificKeyList.add(SEVEN)
                scientificKeyList.add(EIGHT)
                scientificKeyList.add(NINE)
                scientificKeyList.add(ZERO)
                scientificKeyList.add(DOT)
                scientificKeyList.add(DOUBLEBRACKET)
                scientificKeyList.add(LEFTHANDBRACKET)
                scientificKeyList.add(RIGHTHANDBRACKET)
            }
            return scientificKeyList
        }
    /**
     * resultShown is a mutable LiveData
     * telling whether the last expression row is shown
     */
    var resultShown = MutableLiveData<Boolean>(false)

    /**
     * prefixText is a mutable LiveData copied into displayValue once a result is shown.
     */
    var prefixText = MutableLiveData<String>("")

    /**
     * display is a mutable LiveData about display data.
     */
    var displayValue = MutableLiveData<String>("")

    /**
     * Builds lastExpression as resultText plus lastResult, so "2+3=" and "5" give "2+3=5". It does
     * nothing unless both are non-empty and the settings flag is on. onKeyClick calls it at the
     * start of the click after EQUAL or reuseResult, before the new key changes the buffer.
     */
    fun recordExpression(){
        if(!resultText.value.isNullOrEmpty()){
            if(lastResult.isNotEmpty()) {
                if (SettingsState.getInstance().flagLiveData!!.value!!) {
                    val lastExp = lastExpression.value
                    lastExpression.value = resultText.value!! + lastResult
                    // The row is revealed only the first time an expression appears: resultShown
                    // was false and the previous lastExpression was empty. Later calls only update
                    // the text.
                    if (!resultShown.value!!
                        && lastExp.isNullOrEmpty()
                        && !lastExpression.value.isNullOrEmpty()
                    ) {
                        // The visibility is set at once, while resultShown is posted and reaches
                        // observers later.
                        resultShown.postValue(true)
                        mBinding.root.findViewById<RelativeLayout>(R.id.rl_lastresult).visibility =
                            if (lastExpression.value.isNullOrEmpty()) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                    }

                }
            }
        }
    }

    /**
     * Subclasses bind the basic-mode key layout.
     */
    abstract fun bindBasicLayout(binding: View)
    /**
     * Subclasses bind the science-mode key layout.
     */
    abstract fun bindScienceLayout(binding: View)

    /**
     * lastExpression is a mutable LiveData to show to user.
     * consist of expression with result
     */
    var lastExpression = MutableLiveData<String>("")
    /**
     * toggleResultShown will toggle History text display on the screen
     */
    fun toggleResultShown(view: View) {
        // Flips resultShown only while the settings flag is on. It also needs an expression to
        // show, or the row to be shown already, so it can always be hidden but never shown empty.
        if (SettingsState.getInstance().flagLiveData!!.value!!) {
            if (!lastExpression.value.isNullOrEmpty() || resultShown.value!!) {
                resultShown.postValue(!resultShown.value!!)
            }
        }
    }

    /**
     * Key beans by the name of the key in the layouts.
     */
    var keyBeans: Map<String, RecordViewModel> = mapOf<String, RecordViewModel>(
        "xuweiyidaia" to RecordViewModel(),
        "xuweiyidaib" to RecordViewModel(),
        "xuweiyidaic" to RecordViewModel(),
        "xuweiyidaid" to RecordViewModel(),
        "xuweiyidaie" to RecordViewModel(),
        "ib_sxwyda" to RecordViewModel(),
        "ib_sxwydb" to RecordViewModel(),
        "ib_sxwydc" to RecordViewModel(),
        "ib_sxwydd" to RecordViewModel(),
        "ib_sxwyde" to RecordViewModel(),
        "ib_sxwyd1" to RecordViewModel(),
        "ib_sxwyd2" to RecordViewModel(),
        "ib_sxwyd3" to RecordViewModel(),
        "ib_sxwyd4" to RecordViewModel(),
        "ib_sxwyd5" to RecordViewModel(),
        "ib_sxwyd6" to RecordViewModel(),
        "ib_sxwyd7" to RecordViewModel(),
        "ib_sxwyd8" to RecordViewModel(),
        "ib_sxwyd9" to RecordViewModel(),
        "ib_sxwyd10" to RecordViewModel(),
        "ib_sxwyd11" to RecordViewModel(),
        "ib_sxwyd12" to RecordViewModel(),
        "ib_sxwyd13" to RecordViewModel(),
        "ib_sxwyd14" to RecordViewModel(),
        "ib_sxwyd15" to RecordViewModel(),
        "ib_sxwyd16" to RecordViewModel(),
        "ib_sxwyd17" to RecordViewModel(),
        "ib_sxwyd18" to RecordViewModel(),
        "ib_sxwyd19" to RecordViewModel(),
        "ib_sxwyd20" to RecordViewModel(),
        "ib_sxwyd21" to RecordViewModel(),
        "ib_sxwyd22" to RecordViewModel(),
        "ib_sxwyd23" to RecordViewModel(),
        "ib_sxwyd24" to RecordViewModel(),
        "ib_sxwyd25" to RecordViewModel(),
        "ib_sxwyd26" to RecordViewModel(),
        "ib_sxwyd27" to RecordViewModel(),
        "inonevp_xwyd1" to RecordViewModel(),
        "inonevp_xwyd2" to RecordViewModel(),
        "inonevp_xwyd3" to RecordViewModel(),
        "inonevp_xwyd4" to RecordViewModel(),
        "inonevp_xwyd5" to RecordViewModel(),
        "inonevp_xwyd6" to RecordViewModel(),
        "inonevp_xwyd7" to RecordViewModel(),
        "inonevp_xwyd8" to RecordViewModel(),
        "intwovp_xwyd1" to RecordViewModel(),
        "intwovp_xwyd2" to RecordViewModel(),
        "intwovp_xwyd3" to RecordViewModel(),
        "intwovp_xwyd4" to RecordViewModel(),
        "intwovp_xwyd5" to RecordViewModel(),
        "intwovp_xwyd6" to RecordViewModel(),
        "intwovp_xwyd7" to RecordViewModel(),
        "intwovp_xwyd8" to RecordViewModel(),
        "inthreevp_xwyd1" to RecordViewModel(),
        "inthreevp_xwyd2" to RecordViewModel(),
        "inthreevp_xwyd3" to RecordViewModel(),
        "inthreevp_xwyd4" to RecordViewModel(),
        "inthreevp_xwyd5" to RecordViewModel(),
        "inthreevp_xwyd6" to RecordViewModel(),
        "inthreevp_xwyd7" to RecordViewModel(),
        "inthreevp_xwyd8" to RecordViewModel(),
        "xuweiyidai1" to RecordViewModel(),
        "xuweiyidai2" to RecordViewModel(),
        "xuweiyidai3" to RecordViewModel(),
        "xuweiyidai4" to RecordViewModel(),
        "xuweiyidai5" to RecordViewModel(),
        "xuweiyidai6" to RecordViewModel(),
        "xuweiyidai7" to RecordViewModel(),
        "xuweiyidai8" to RecordViewModel(),
        "xuweiyidai9" to RecordViewModel(),
        "xuweiyidai10" to RecordViewModel(),
        "xuweiyidai11" to RecordViewModel(),
        "xuweiyidai12" to RecordViewModel(),
        "xuweiyidai13" to RecordViewModel(),
        "xuweiyidai14" to RecordViewModel(),
        "xuweiyidai15" to RecordViewModel(),
        "xuweiyidai16" to RecordViewModel(),
        "xuweiyidai17" to RecordViewModel(),
        "xuweiyidai18" to RecordViewModel(),
        "xuweiyidai19" to RecordViewModel(),
        "xuweiyidai20" to RecordViewModel()
    )

    /**
     * Receives the value of each key spoken by the feedback step at the end of onKeyClick.
     */
    val engine = KeyInputRecorder.getInstance()

    /**
     * Differentiate between Basic and Science calculating mode
     */
    enum class CalcType {
        // Chosen per layout. Only BASIC changes how the bracket key moves the cursor.
        BASIC, SCIENCE
    }

    /**
     * The single handler for every key; each bound layout calls it, directly or through
     * selectRecord. Exactly one branch runs per key. After the branch, keys other than VOICE,
     * VIBRA and EQUAL are spoken and recorded when voice is on, and every accepted key vibrates
     * when vibration is on. Early returns inside a branch skip that feedback.
     */
    fun onKeyClick(keyBean_: RecordViewModel?) {
        val now = Date().time
        val clickTimeInternal = now - lastClickTime
        // Clicks less than 5 ms after the last accepted one are dropped. The timestamp is stored
        // before the null and calculating checks, so a key rejected by them still restarts the
        // window.
        if(clickTimeInternal < 5){
            return
        }
        lastClickTime = now
        if(keyBean_ == null) return
        if(calculating) return
        // The previous non-tool key. This local hides the LiveData of the same name, so later
        // writes use this.currentKey.
        val currentKey: RecordViewModel? = currentKey.value
        // CLICKEXP is the synthetic key placed by reuseResult, so the expression being reused is
        // captured into lastExpression first.
        if(currentKey != null && currentKey.mathElement == CLICKEXP){
            recordExpression()
        }

        // The previous key was EQUAL, so the buffer still holds the result. A key from
        // scientificKeys, such as a digit, starts a fresh expression.
        if(currentKey != null && currentKey.mathElement == EQUAL) {
            recordExpression() // 按回车时保留表达式
            val containAtScience = scientificKeys.any { it == keyBean_?.mathElement }
            if(containAtScience){
                clearExpression()
            }else {
                // For keys outside scientificKeys, condition is true, so the buffer is cleared
                // only when it is not exactly "0" and contains the infinity marker. Otherwise the
                // result stays as the left operand.
                val condition = scientificKeys.none { it == keyBean_?.mathElement }
                if(!condition||editable.toString() != "0") {
                    if (editable.contains(infinity)) { // 科学计算器，当输入包含未定义表达式时，直接清空即可
                        clearExpression()
                    }
                }
            }
        }
        // a leading dot gets a zero in front of it
        if (Category.DOT==keyBean_?.mathElement
            && editable.length == 0){
            // Only the "0" goes in here. The dot itself falls through to the final insertion
            // branch, so an empty buffer becomes "0" followed by the dot.
            editable.append("0");
        }
        // tool keys do not become the current key
        val isContained = basicKeys.any { it == keyBean_?.mathElement }
        // Only non-tool keys become the previous key that the next click inspects.
        if (!isContained) {
            this.currentKey.value = keyBean_
        }
        // Operator keys replace an operator just before the cursor instead of stacking. With the
        // buffer 5, MUL and the cursor at the end, ADD deletes MUL and gives 5 ADD. SUB keeps MUL
        // so that a negative operand can follow.
        if(keyBean_?.mathElement == MUL||keyBean_?.mathElement == DIV||keyBean_?.mathElement == ADD||keyBean_?.mathElement == SUB){
            if(editable.length > 0){
                var mark = Selection.getSelectionStart(editable)
                // A mark of 0 means the cursor is at the very start, and a negative mark means
                // there is no selection. Neither case removes anything.
                if(mark <= editable.length && mark > 0) {
                    if (editable[mark - 1].toString() == MUL.getValue()
                        || editable[Selection.getSelectionStart(editable) - 1].toString() == DIV.getValue()) {
                        if(keyBean_?.mathElement != SUB) {
                            editable.delete(mark - 1, mark)
                            mark--
                        }
                    }else if (editable[mark-1].toString() == ADD.getValue()) {
                        editable.delete(mark - 1, mark)
                        mark--
                    }else if (editable[mark-1].toString() == SUB.getValue()) {
                        val sel = Selection.getSelectionStart(editable)
                        if(mark>1){
                            val sel2 = sel-2
                            val ch = editable[sel2].toString()
                            val back =  ch == MUL.getValue()
                            val sub = ch == SUB.getValue()
                            val div = ch == DIV.getValue()
                            val add = ch == ADD.getValue()
                            if(back||sub||div||add){
                                editable.delete(sel2, sel)
                                mark -= 2
                            }else {
                                editable.delete(mark - 1, mark)
                                mark--
                            }
                        }else{
                            editable.delete(mark - 1, mark)
                            mark--
                        }
                    }
                }
                // Clamps the insert position. With no selection it goes to the end of the buffer.
                var cursorPosition = mark
                if(cursorPosition<0){
                    cursorPosition = editable.length;
                }
                if(cursorPosition > editable.length){
                    cursorPosition = editable.length;
                }
                // On a non-empty buffer, or for SUB, the operator goes in at the cursor. The
                // emptiness check guards against a buffer emptied by the replacement above.
                if(editable.length>0||keyBean_?.mathElement == SUB) {
                    editable.insert(cursorPosition, keyBean_?.mathElement?.getValue())
                }
                // Typing continues the expression, so the shown evaluated text is cleared.
                if (resultText!!.value != "") {
                    resultText!!.postValue("")
                }
            }else{
                // An empty buffer accepts only SUB, placed at position 0 as a leading sign. Other
                // operators are ignored.
                if(keyBean_?.mathElement == SUB) {
                    editable.insert(0, keyBean_.mathElement.getValue())
                }
            }
        }else if (keyBean_?.mathElement == MORE) {
            // Moves the key pager to the next page with smooth scrolling.
            val pager = mBinding.root.findViewById<View>(R.id.vp_buttons) as ViewPager
            pager.setCurrentItem(pager.currentItem + 1, true)
        } else if(keyBean_?.mathElement == LDI) {
            // Sign toggle for the number that ends at the cursor. It is skipped for an empty
            // buffer or a lone "0".
            if(editable.length>0&&editable.toString() != "0") {
                var cursorPosition = Selection.getSelectionStart(editable)
                // getSelectionStart returns -1 when the buffer has no selection; 1 is used then.
                if(cursorPosition<0){
                    cursorPosition = 1;
                }
                if(cursorPosition > editable.length){
                    cursorPosition = editable.length;
                }
                val regex = "[\\-]?[[0-9]*[\\,]?[0-9]*]+[\\.]?[0-9]*[E]?[0-9]*"
                // Only the text before the cursor is scanned, so the match that ends exactly at
                // the cursor is the number to change.
                var toBeCompared: String = editable.toString().substring(0, cursorPosition)

                val p: Pattern = Pattern.compile(regex)
                val m: Matcher = p.matcher(toBeCompared)

                while (m.find()) {
                    if (m.end() == cursorPosition) {
                        if (m.group().startsWith("-")) {
                            val before = if (m.start() > 0) toBeCompared[m.start() - 1] else ' '
                            // A minus that follows a digit or ')' is a binary operator, so a
                            // second minus is added after it: "5-3" becomes "5--3". Otherwise the
                            // minus is a sign and is removed: "-3" becomes "3".
                            if (before.isDigit() || before == ')') {
                                editable.insert(m.start() + 1, "-")
                            } else {
                                editable.delete(m.start(), m.start() + 1)
                            }
                        } else if (m.group().startsWith("+")) {
                            editable.replace(m.start(), m.start() + 1, "-")
                        }else{
                            // A number with no sign gets one: "3" becomes "-3".
                            editable.insert(m.start(),"-")
                        }
                    }
                }
            }

            //如果是角度，点击后变为弧度输入输出。
        } else if(keyBean_?.mathElement == DEGREE || keyBean_?.mathElement == RADIUS) {
            // The angle key shows the current unit; clicking it switches to the other unit.
            toggleAngleUnit(keyBean_)
        } else if(keyBean_?.mathElement == CLR) {
            // The clear color comes from the foreground activity's theme attribute. Without a
            // valid activity the click returns before any change and before feedback.
            val typedValue = TypedValue()
            val activity = TopActivityTracker.getInstance().getCurrent()
            if(!TopActivityTracker.getInstance().isValid(activity)) return
            activity.theme.resolveAttribute(R.attr.colorClearScreen, typedValue, true)
            val colorClearScreen = typedValue.data
            val currentLayout = mBinding.root.findViewById<View>(R.id.rl_expresult) as RelativeLayout
            if(null != currentLayout) {
                // The flag blocks clicks until the reveal's end listener clears it. The buffer
                // keeps its text while the animation runs.
                calculating = true
                startReveal(currentLayout, null, colorClearScreen,
                    object: AnimationEndListener() {
                        override fun onEnd() {
                            // The clear happens only after the reveal has covered the field.
                            clearInputStatic(this@CalculatorViewModel)
                                resultText.postValue("")
                            calculating = false
                        }
                    })
            }else{
                clearExpression()
                resultText.postValue("")
                calculating = false
            }
        } else if (keyBean_?.mathElement == DEL) {
            // DEL removes a whole function name when the text before the cursor ends with one of
            // functionNames, otherwise a single character before the cursor.
            if (editable.length > 0) {
                var cursorPosition = Selection.getSelectionStart(editable)
                // With no selection (-1) the position becomes 1, so the first character is
                // removed.
                if(cursorPosition<0){
                    cursorPosition = 1;
                }
                if (cursorPosition != 0) {
                    var functionNameLen = 1
                    // The first name in list order whose text ends at the cursor wins.
                    // functionNameLen stays 1 when none match.
                    for (item in functionNames!!) {
                        val needRemove = cursorPosition - item.length
                        if (needRemove >= 0) {
                            if (editable.regionMatches(needRemove, item, 0, item.length)) {
                                functionNameLen = item.length
                                break
                            }
                        }
                    }
                    editable.delete(cursorPosition - functionNameLen, cursorPosition)
                } else {
                    // At cursor 0 the character after the cursor is removed instead.
                    editable.delete(0, 1)
                }
            } else {
                // An empty buffer is reset, and its cursor is placed at 0.
                editable.clear()
                Selection.setSelection(editable, 0)
            }
            // Every comma is stripped after a delete, so grouping separators do not survive
            // editing.
            while(editable.contains(",")) {
                var index = -1;
                index = editable.indexOf( ',', 0);
                if(index == -1) break;
                editable.delete(index, index+1)
            }
            // Any edit invalidates the shown evaluated text.
            resultText.postValue("")
        } else if (keyBean_?.mathElement == EQUAL) {
            // EQUAL pressed twice in a row repeats the last operation on the result. With
            // resultText "2+3=", the trailing "+3" matches and the buffer becomes "2+3+3".
            if (currentKey != null && currentKey.mathElement == EQUAL) {
                val regex = "[\\-\\+\\×\\÷][\\-]?[0-9]+[\\.]?[0-9]*"
                var resultToBeCompared: String? = resultText.value
                resultToBeCompared = resultToBeCompared?.replace("=", "")
                val bui = StringBuilder()
                if (resultToBeCompared != null) {
                    val p = Pattern.compile(regex)
                    val m = p.matcher(resultToBeCompared)
                    while (m.find()) {
                        // Only the match that ends at the end of the text is used. Matches do not
                        // overlap, so at most one is appended.
                        if (m.end() == resultToBeCompared.length) {
                            bui.append(resultToBeCompared)
                            val op = resultToBeCompared.substring(m.start(), m.end())
                            bui.append(op)
                        }
                    }
                }
                // If nothing matched, the buffer is evaluated as it stands.
                if (!bui.isNullOrBlank()) {
                    editable.clear()
                    editable.append(bui)
                }
            }
            // An empty buffer evaluates to nothing; the click returns before calculating is set or
            // any feedback runs.
            if (editable.length == 0) return
            calculating = true
            val e = editable.toString()
            // A null result means the engine could not evaluate; calculate has already shaken the
            // field and spoken the failure, and the flag is released.
            val result: String? = calculate(e)
            if(result == null) {
                calculating = false
                return
            }
            lastResult = result
            // The expression text with the equals sign, shown first and handed to
            // scrollExpression.
            val ret: String = e+Category.EQUAL.getValue()//保证过程以等号结束
            // 仅仅根据计算结果，刷新显示的数字，变化过程不变。清除计算表达式，只保留计算结果。
            ThreadManager.getInstance().postMainDelayed({ showResult(this, result) }, 300)

            //滚动表达式，到末尾
            ThreadManager.getInstance().postMainDelayed(
                { scrollExpression(this, ret) }, 160 + 300)

            // Order of the result display: right now the buffer shows the expression with equals.
            // After 300 ms showResult swaps in the result and releases calculating, so clicks are
            // ignored until then. At 460 ms scrollExpression copies the expression into
            // resultText.
            prefixText!!.postValue("")
            //计算开始，先清除输入框内容，计算完成再输入运算结果，避免未接收到新数值但是老数值还在，影响字符串不同
            clearExpression() //唯一的清除
            // Clearing and appending, rather than editing in place, gives the field a whole new
            // string, and the cursor is placed at its end.
            editable.append(ret)
            setCursorPosition(editable.length)
        } else if (keyBean_?.mathElement == VOICE) {
            // Flips the voice switch and speaks the new state using the fixed label.
            val switchState = !SoundFeedback.getInstance().voiceOn.value!!
            SoundFeedback.getInstance().setVoice(switchState)
            notifySwitch(switchState, "声音")
        } else if (keyBean_?.mathElement == VIBRA) {
            // Flips the vibration switch and speaks the new state using the fixed label.
            val switchState = !SoundFeedback.getInstance().vibraOn.value!!
            SoundFeedback.getInstance().setVibra(switchState)
            notifySwitch(switchState, "震动")
        } else if (keyBean_?.mathElement == COPY) {
            // Copies the buffer under the fixed label.
            SoundFeedback.getInstance().copyText("expresult", editable.toString(), BaseApplication.mContext)
        } else if (keyBean_?.mathElement == TOUPPERCASE) {
            // Commas are removed first so that grouped numbers pass the number check.
            val ss = editable.toString().replace(",", "")
            // Numbers are converted to the written currency form; any other text yields a fixed
            // message.
            val capital: String? = if (SoundFeedback.getInstance().isValidNumber(ss)) {
                Num2RMB.convert(ss)
            } else {
                "不是数字"
            }

            // The dialog needs a live foreground activity; without one the click returns before
            // feedback.
            val activity = TopActivityTracker.getInstance().getCurrent()
            if(!TopActivityTracker.getInstance().isValid(activity)) return
            // The dialog's action copies the converted text and returns true.
            if(!capital.isNullOrEmpty()) {
                SoundFeedback.getInstance()
                    .showAmountDialog(activity, capital
                    ) { view ->
                        SoundFeedback.getInstance().copyText("大写", capital, activity)
                        true }
            }
        } else if (keyBean_?.mathElement == HISTORY) {
            // Opens or closes the history panel.
            val slidingPannel = mBinding.root.findViewById(R.id.slidinguppannel) as SlidingUpPanelLayout
            togglePanel(slidingPannel)
        } else {
            // After a clear, the cursor is moved to the end, or to 0 on an empty buffer, so input
            // never lands where a stale selection sat.
            if (currentKey != null && currentKey.mathElement == CLR) {
                //清理结果后全部输入都是新生
                    if (editable.length > 0) {
                        setCursorPosition(editable.length)
                    } else {
                        if (keyBean_?.mathElement == DOT) {
                            setCursorPosition(editable.length)
                        } else {
                            setCursorPosition(0)
                        }
                    }
            } else {
                val condition1 = scientificKeys.none { it == keyBean_?.mathElement }
                if (condition1) {
                    editable.length
                }
            }
            // Same clamping as the operator branch: no selection means position 1, and a position
            // past the end is moved to the end.
            var cursorPosition = Selection.getSelectionStart(editable)
            if(cursorPosition<0){
                cursorPosition = 1;
            }
            if(cursorPosition > editable.length){
                cursorPosition = editable.length;
            }
            // 在光标处插入新数据, 光标
            editable.insert(cursorPosition, keyBean_?.mathElement?.getValue())
            // In BASIC mode the cursor goes back one place after the bracket key's text, clamped
            // to the buffer, and the field gets focus.
            if (calctype == CalcType.BASIC
                && keyBean_?.mathElement == DOUBLEBRACKET) {
                var pos = Selection.getSelectionStart(editable) - 1
                if (pos > editable.length - 1) {
                    pos = editable.length - 1
                }
                if (pos >= 0) {
                    setCursorPosition(pos)
                } else {
                    setCursorPosition(0)
                }
                edittext.requestFocus()
            }
            // clear the shown result
            if (resultText.value != "") {
                // Set synchronously, unlike the postValue calls elsewhere, so it is empty before
                // the next click reads it.
                resultText.value = ""
            }
        }
        // The math name is spoken and the value recorded only when voice is on. VOICE and VIBRA
        // announce themselves, and EQUAL speaks its result in calculate.
        if (keyBean_?.mathElement != VOICE&&keyBean_?.mathElement!=VIBRA&&keyBean_?.mathElement!=EQUAL && SoundFeedback.getInstance().voiceOn!!.value!!) {
            SoundFeedback.getInstance().speak(keyBean_.mathElement.getMathName(), true)
            engine.record(keyBean_.mathElement.getValue())
        }
        // vibrate if required
        if (SoundFeedback.getInstance().vibraOn!!.value!!) {
            // Runs for every key that reaches this point, tool keys included.
            VibrationHelper.getInstance().vibrate()
        }
    }

    /**
     * Starts an animator that must not be null.
     */
    private fun startAnimator(animator: Animator?) {
        animator!!.addListener(object : AnimationEndListener() {
            override fun onEnd() {}
        })
        animator!!.start()
    }
    /**
     * Speaks the label followed by the on or off word for the new state, interrupting by the same
     * flag the key speech uses.
     */
    private fun notifySwitch(switchState: Boolean, kLabel: String) {
        SoundFeedback.getInstance().speak(kLabel + (if(switchState) "开" else "关"), true)
    }

    /**
     * Scrolls a ScrollView to its bottom edge; a null view is ignored.
     */
    private fun scrollToBottom(view: View?) {
        (view as ScrollView?)?.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * Empties the buffer and puts the cursor at 0; showResult, CLR and reuseResult rely on this
     * before they append.
     */
    fun clearExpression(){
        editable.clear()
        Selection.setSelection(editable, 0)
    }

    /**
     * Clamps pos into 0..length before setting the selection, so callers may pass length + 1 or -1
     * safely.
     */
    fun setCursorPosition(pos: Int) {
        var pos = pos
        if(pos>editable.length){
            pos = editable.length
        }else {
            if(pos<0){
                pos = 0
            }
        }
        Selection.setSelection(editable, pos)
    }

    /**
     * Runs revealAt on the main thread, since it adds a view and starts animators.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun startReveal(currentView: ViewGroup, otherView: View?, fillColor: Int, listener: Animator.AnimatorListener) {
        ThreadManager.getInstance().postMain {
            this@CalculatorViewModel.revealAt(fillColor, currentView, otherView, listener)

        }
    }
    /**
     * Toggles the key between DEGREE and RADIUS in place, updates its icon, switches the engine's
     * unit and persists "isDegree". configureKeys reads that flag back on each settings event.
     */
    fun toggleAngleUnit(keyBean: RecordViewModel) {
        //角度单位需要由这里更换
        if (keyBean?.mathElement == Category.DEGREE) {
            // The key's month LiveData carries the icon, so the bound view updates without
            // rebinding.
            keyBean.month.value = AppSettings.getInstance().radianIcon()
            keyBean.mathElement = RADIUS
            mathEngine!!.setAngleUnit(AngleUnit.RAD);
            PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").putBoolean("isDegree", false)
        } else if (keyBean?.mathElement == RADIUS) {
            keyBean.month.value = AppSettings.getInstance().degreeIcon()
            keyBean.mathElement = Category.DEGREE
            mathEngine!!.setAngleUnit(AngleUnit.DEG);
            PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").putBoolean("isDegree", true)
        }
    }

    /**
     * calculate method evaluates the expression, speaks the result and stores it in the history
     * @param str the expression to evaluate
     * @return the result, or null when the expression cannot be evaluated
     */
    private fun calculate(str: String): String? {
        // evaluate returns null for input it cannot compute.
        var result: String? = mathEngine!!.evaluate(str)
        // A result pops the field through scaleAnim; a failure shakes it through screenAnim with
        // the input.
        if (result != null) scaleAnim.postValue(result) else screenAnim.postValue(str)
        if(result != null){
            // The result is spoken in words only when the conversion succeeds and voice is on.
            val res = Num2CN.convert(result)
            if(res != null) {
                if (SoundFeedback.getInstance().voiceOn.value!!) {
                    SoundFeedback.getInstance().speak("等于$res", false)
                }
            }
            // The saved row keeps the expression with "=" appended, the result, and the current
            // precision.
            val history = History(LedgerRepository.nextUniqueId(), result, "$str=", result, precision)
            // The list and the empty-state text update only after the insert succeeds. Insert
            // errors are swallowed, and the result is still returned.
            LedgerRepository.insertBudget(history).subscribe({
                val rv = mBinding.root.findViewById<RecyclerView>(R.id.rv_result)
                val adapter: HistoryAdapter? = rv.adapter as HistoryAdapter
                adapter!!.addItem(history)
                mBinding.root.findViewById<TextView>(R.id.tv_noresult).visibility = View.GONE
            }, { })
        }else{
            if(SoundFeedback.getInstance().voiceOn.value!!) {
                SoundFeedback.getInstance().speak("输入无法计算", false)
            }
        }
        // Resets the speech engine's play mode after every evaluation, failed or not.
        SoundFeedback.getInstance().setPlayMode(UcsOfflineEngine.PLAY_MODE.SPARE)
        return result
    }

    /**
     * Reads the panel's current state so the toggle stays correct after the user drags the panel.
     */
    fun togglePanel(sd_basic: SlidingUpPanelLayout) {
        if (sd_basic.panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            sd_basic.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            setPanelExpanded(false)
        } else {
            sd_basic.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
            setPanelExpanded(true)
        }
    }
    /**
     * Posted, so observers see the change on the main thread later.
     */
    fun setPanelExpanded(panelExpanded: Boolean) {
        this.panelExpanded!!.postValue(panelExpanded)
    }

    /** The key beans and the key handler under the names the page-two and page-three bindings call. */
    fun getRecordMap(): Map<String, RecordViewModel> = keyBeans

    /**
     * Same entry point as onKeyClick.
     */
    fun selectRecord(keyBean: RecordViewModel?) = onKeyClick(keyBean)

    /** The science screen pops the expression field on a result (scaleAnim) and shakes it on input that cannot be computed (screenAnim). */
    private val screenAnim = MutableLiveData<String>()
    /**
     * Emits each successful result, driving the pop animation.
     */
    private val scaleAnim = MutableLiveData<String>()

    /**
     * Read-only view for the layout to observe.
     */
    fun getScreenAnim(): LiveData<String> = screenAnim

    /**
     * Read-only view for the layout to observe.
     */
    fun getScaleAnim(): LiveData<String> = scaleAnim
    /**
     * Puts the last evaluated expression, without its equals sign, back into the buffer for
     * editing. The synthetic CLICKEXP key makes the next click call recordExpression first.
     */
    fun reuseResult(v: View) {
        val result = resultText!!.value
        if (result!!.length > 0) {
            clearExpression()

            editable.append(result.replace("=",""))
            setCursorPosition(editable.length)
            currentKey!!.setValue(RecordViewModel(AppSettings.getInstance().blankKeyBg(), R.drawable.keys_delete, CLICKEXP, AppSettings.getInstance().commonKeyStyle()))
        }
    }

    /**
     * RemoveRevealCallback removes the reveal view once its fade-out has ended.
     */
    private class RemoveRevealCallback(
        private val group: ViewGroup,
        private val revealView: RevealView) : AnimationEndListener() {
        /**
         * Removal is posted because the callback runs inside the animator's end dispatch.
         */
        override fun onEnd() {
            ThreadManager.getInstance().postMain{removeRevealView(group, revealView)}
        }
    }

    /**
     * StartAlphaCallback starts the fade-out animation
     * once the reveal animation has ended
     */
    private class StartAlphaCallback(
        private val mViewModel: CalculatorViewModel,
        private val mAlphaAnimator: ObjectAnimator
    ) : AnimationEndListener() {
        /**
         * Fires when the reveal ends and starts the fade on the main thread.
         */
        override fun onEnd() {
            ThreadManager.getInstance().postMain{runAnimator(mViewModel, mAlphaAnimator)}
        }
    }

    /**
     * Covers currentView with a RevealView of fillColor, grows it as a circle from a start point,
     * then fades it out and removes it. Animator chain: reveal end runs listener and
     * StartAlphaCallback; the fade's end runs RemoveRevealCallback. If the activity is not valid
     * it returns before any listener is attached, so listener never fires.
     */
    private fun revealAt(fillColor: Int, currentView: ViewGroup, otherView: View?, listener: Animator.AnimatorListener) {
        val activity = TopActivityTracker.getInstance().getCurrent()
        // The view is built with the foreground activity as its context.
        if(!TopActivityTracker.getInstance().isValid(activity)) return
        val revealView = RevealView(activity)
        revealView.layoutParams = fullLayoutParams
        revealView.setRevealColor(fillColor)
        currentView.addView(revealView)

        // Coordinates (X, Y) of the point the reveal starts from.
        var resultViewCoordinates = intArrayOf(0, 0)

        // Center of the given view, or of the container when no view was given
        if (otherView != null) {
            // With otherView, the start point is its center in window coordinates.
            otherView.getLocationInWindow(resultViewCoordinates)
            resultViewCoordinates[0] = resultViewCoordinates[0] + otherView.width / 2
            resultViewCoordinates[1] = resultViewCoordinates[1] + otherView.height / 2
        } else {
            // Without otherView, the start point is the container's center.
            resultViewCoordinates[0] = currentView.width / 2
            resultViewCoordinates[1] = currentView.height / 2
        }

        // Translate the coordinates from the window reference frame to the revealView one.
        resultViewCoordinates[0] = resultViewCoordinates[0] - revealView.left
        // Converted into revealView coordinates; revealView was just added, so left and top may
        // still be 0 before layout.
        resultViewCoordinates[1] = resultViewCoordinates[1] - revealView.top

        // Compute the biggest radius from the start point to the current view corners
        val biggestRadius = Math.max(
            Math.sqrt(Math.pow((revealView.left - resultViewCoordinates[0]).toDouble(), 2.0) + Math.pow((revealView.top - resultViewCoordinates[1]).toDouble(), 2.0)),
            Math.sqrt(Math.pow((revealView.right - resultViewCoordinates[0]).toDouble(), 2.0) + Math.pow((revealView.top - resultViewCoordinates[1]).toDouble(), 2.0))
        ).toFloat()

        // Creates a ripple, circular reveal animator from the view to the end of the current view.
        val revealAnimator = ViewAnimationUtils.createCircularReveal(
            revealView,
            resultViewCoordinates[0],
            resultViewCoordinates[1],
            0.0f,
            biggestRadius
        )
        // Uses the platform's short animation duration for both stages.
        revealAnimator.duration = BaseApplication.mContext.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        // The caller's listener sees the reveal's end; CLR clears the buffer there.
        revealAnimator.addListener(listener)

        // Sets an alpha animator to fade out the circle on the end.
        val alphaAnimator = ObjectAnimator.ofFloat(revealView, View.ALPHA, 0.0f)
        alphaAnimator.duration = BaseApplication.mContext.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        // Fade end removes the view from the container it was added to.
        alphaAnimator.addListener(RemoveRevealCallback(currentView, revealView))
        // Added after the caller's listener, so the fade starts after it runs.
        revealAnimator.addListener(StartAlphaCallback(this, alphaAnimator))
        // Starts the reveal; the fade is started only by StartAlphaCallback.
        startAnimator(revealAnimator)
    }

    /**
     * Helpers called from posted lambdas and animator callbacks; each takes the view model
     * explicitly.
     */
    companion object {
        /**
         * showResult replaces the expression with the result
         * and shows the prefix text.
         */
        private fun showResult(viewModel: CalculatorViewModel, editableText: String) {
            // Swaps the expression for the result and puts the cursor at its end.
            viewModel.clearExpression()
            viewModel.editable.append(editableText)
            viewModel.setCursorPosition(viewModel.editable.length)
            // Copies prefixText into displayValue; prefixText must not be null.
            viewModel.displayValue.setValue(viewModel.prefixText.value!!)
            // Releases the click lock set by the EQUAL branch.
            viewModel.calculating = false
        }
        /**
         * Sets resultText to the expression without commas and scrolls the expression view to the
         * bottom.
         */
        private fun scrollExpression(viewModel: CalculatorViewModel, expr: String) {
            viewModel.resultText?.value = expr.replace(",", "")
            val v = viewModel.mBinding.root.findViewById<View>(R.id.sv_exp)
            val tv = viewModel.mBinding.root.findViewById<TextView>(R.id.tv_expr)
            // Posted on the text view so the scroll happens after the new text has been laid out.
            tv.post {
                viewModel.scrollToBottom(v)
            }
        }
        /**
         * Starts the fade from StartAlphaCallback.
         */
        private fun runAnimator(viewModel: CalculatorViewModel,  animator: Animator) {
            viewModel.startAnimator(animator)
        }
        /**
         * Clears the buffer for the CLR reveal's end listener.
         */
        private fun clearInputStatic(viewModel: CalculatorViewModel) {
            viewModel.clearExpression()
        }

        /**
         * Runs on every theme event, whose value it does not read. It assigns each named key its
         * background, icon, element and style from the current AppSettings; -1 stands for no icon
         * and is used by tool keys.
         */
        private fun configureKeys(viewModel: CalculatorViewModel,  event: AppSettings.Theme) {
            val settings = AppSettings.getInstance()
            viewModel.keyBeans["xuweiyidaia"]!!.update(settings.toolKeyBg(), -1, VOICE, settings.commonKeyStyle())
            viewModel.keyBeans["xuweiyidaib"]!!.update(settings.toolKeyBg(), -1, VIBRA, settings.commonKeyStyle())
            viewModel.keyBeans["xuweiyidaic"]!!.update(settings.toolKeyBg(), -1, COPY, settings.commonKeyStyle())
            viewModel.keyBeans["xuweiyidaie"]!!.update(settings.toolKeyBg(), -1, TOUPPERCASE, settings.commonKeyStyle())
            viewModel.keyBeans["ib_sxwyda"]!!.update(settings.toolKeyBg(), -1, VOICE, settings.commonKeyStyle())
            viewModel.keyBeans["ib_sxwydb"]!!.update(settings.toolKeyBg(), -1, VIBRA, settings.commonKeyStyle())
            viewModel.keyBeans["ib_sxwydc"]!!.update(settings.toolKeyBg(), -1, COPY, settings.commonKeyStyle())
            viewModel.keyBeans["ib_sxwydd"]!!.update(settings.toolKeyBg(), -1, HISTORY, settings.commonKeyStyle())
            viewModel.keyBeans["ib_sxwyde"]!!.update(settings.toolKeyBg(), -1, TOUPPERCASE, settings.commonKeyStyle())
            // The science pager advance key uses the top-key look.
            viewModel.keyBeans["ib_sxwyd1"]!!.update(settings.scienceTopKeyBg(), -1, Category.MORE, settings.topKeyStyle())
            // The angle key and the engine's unit follow the stored "isDegree" flag, defaulting to
            // degrees, so a rebuild keeps the unit chosen by toggleAngleUnit.
            if(PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").getBoolean("isDegree", true)) {// 默认是角度模式
                viewModel.keyBeans["ib_sxwyd2"]!!.update(settings.scienceTopKeyBg(), settings.degreeIcon(), Category.DEGREE, 0)
                viewModel.mathEngine.setAngleUnit(AngleUnit.DEG)
            }else {
                viewModel.keyBeans["ib_sxwyd2"]!!.update(settings.scienceTopKeyBg(), settings.radianIcon(), Category.RADIUS, 0)
                viewModel.mathEngine.setAngleUnit(AngleUnit.RAD)
            }
            // Science layout, pager and main grid: brackets, clear, delete, operators, digits,
            // powers, roots, percent, dot and equals.
            viewModel.keyBeans["ib_sxwyd3"]!!.update(settings.scienceTopKeyBg(), R.drawable.keys_bracket_left, LEFTHANDBRACKET, settings.topKeyStyle())
            viewModel.keyBeans["ib_sxwyd4"]!!.update(settings.scienceTopKeyBg(), R.drawable.keys_bracket_right, RIGHTHANDBRACKET, settings.topKeyStyle())
            viewModel.keyBeans["ib_sxwyd5"]!!.update(settings.scienceOperatorKeyBg(), R.drawable.keys_clear, CLR, settings.commonKeyStyle())
            viewModel.keyBeans["ib_sxwyd6"]!!.update(settings.scienceOperatorKeyBg(), R.drawable.keys_delete, DEL, settings.commonKeyStyle())
            viewModel.keyBeans["ib_sxwyd7"]!!.update(settings.scienceOperatorKeyBg(), R.drawable.keys_division, DIV, settings.commonKeyStyle())
            viewModel.keyBeans["ib_sxwyd8"]!!.update(settings.scienceKeyBg(), R.drawable.keys_squar, SQUARE, settings.commonKeyStyle())
            viewModel.keyBeans["ib_sxwyd9"]!!.update(settings.scienceKeyBg(), R.drawable.keys_seven, SEVEN, settings.digitKeyStyle())
            viewModel.keyBeans["ib_sxwyd10"]!!.update(settings.scienceKeyBg(), R.drawable.keys_eight, EIGHT, settings.digitKeyStyle())
            viewModel.keyBeans["ib_sxwyd11"]!!.update(settings.scienceKeyBg(), R.drawable.keys_nine, NINE, settings.digitKeyStyle())
            viewModel.keyBeans["ib_sxwyd12"]!!.update(settings.scienceOperatorKeyBg(), R.drawable.keys_multiply, MUL, settings.commonKeyStyle())
            viewModel.keyBeans["ib_sxwyd13"]!!.update(settings.scienceKeyBg(), R.drawable.keys_cube, CUBE, settings.commonKeyStyle())
            viewModel.keyBeans["ib_sxwyd14"]!!.update(settings.scienceKeyBg(), R.drawable.keys_four, FORTH, settings.digitKeyStyle())
            viewModel.keyBeans["ib_sxwyd15"]!!.update(settings.scienceKeyBg(), R.drawable.keys_five, FIVE, settings.digitKeyStyle())
            viewModel.keyBeans["ib_sxwyd16"]!!.update(settings.scienceKeyBg(), R.drawable.keys_six, SIX, settings.digitKeyStyle())
            viewModel.keyBeans["ib_sxwyd17"]!!.update(settings.scienceOperatorKeyBg(), R.drawable.keys_minus, SUB, settings.commonKeyStyle())
            viewModel.keyBeans["ib_sxwyd18"]!!.update(settings.scienceKeyBg(), R.drawable.keys_squareroot, SQRT, settings.commonKeyStyle())
            viewModel.keyBeans["ib_sxwyd19"]!!.update(settings.scienceKeyBg(), R.drawable.keys_one, ONE, settings.digitKeyStyle())
            viewModel.keyBeans["ib_sxwyd20"]!!.update(settings.scienceKeyBg(), R.drawable.keys_two, TWO, settings.digitKeyStyle())
            viewModel.keyBeans["ib_sxwyd21"]!!.update(settings.scienceKeyBg(), R.drawable.keys_three, THREE, settings.digitKeyStyle())
            viewModel.keyBeans["ib_sxwyd22"]!!.update(settings.scienceOperatorKeyBg(), R.drawable.keys_add, ADD, settings.commonKeyStyle())
            viewModel.keyBeans["ib_sxwyd23"]!!.update(settings.scienceKeyBg(), R.drawable.keys_sign_of_evolution3, CURT, settings.commonKeyStyle())
            viewModel.keyBeans["ib_sxwyd24"]!!.update(settings.scienceKeyBg(), R.drawable.keys_percentage, PERCENT, settings.commonKeyStyle())
            viewModel.keyBeans["ib_sxwyd25"]!!.update(settings.scienceKeyBg(), R.drawable.keys_zero, ZERO, settings.digitKeyStyle())
            viewModel.keyBeans["ib_sxwyd26"]!!.update(settings.scienceKeyBg(), R.drawable.keys_dot, DOT, settings.commonKeyStyle())
            viewModel.keyBeans["ib_sxwyd27"]!!.update(settings.scienceEqualKeyBg(), R.drawable.keys_equal, EQUAL, settings.equalKeyStyle())
            // Science pager pages one to three: trigonometric, logarithmic, inverse and power
            // keys.
            viewModel.keyBeans["inonevp_xwyd1"]!!.update(settings.scienceKeyBg(), R.drawable.keys_sin, SIN, settings.commonKeyStyle())
            viewModel.keyBeans["inonevp_xwyd2"]!!.update(settings.scienceKeyBg(), R.drawable.keys_cos, COS, settings.commonKeyStyle())
            viewModel.keyBeans["inonevp_xwyd3"]!!.update(settings.scienceKeyBg(), R.drawable.keys_tan, TAN, settings.commonKeyStyle())
            viewModel.keyBeans["inonevp_xwyd4"]!!.update(settings.scienceKeyBg(), R.drawable.keys_pi, PI, settings.commonKeyStyle())
            viewModel.keyBeans["inonevp_xwyd5"]!!.update(settings.scienceKeyBg(), R.drawable.keys_1_x, RECIP, settings.commonKeyStyle())
            viewModel.keyBeans["inonevp_xwyd6"]!!.update(settings.scienceKeyBg(), R.drawable.keys_mod, MOD, settings.commonKeyStyle())
            viewModel.keyBeans["inonevp_xwyd7"]!!.update(settings.scienceKeyBg(), R.drawable.keys_reverse, LDI, settings.commonKeyStyle())
            viewModel.keyBeans["inonevp_xwyd8"]!!.update(settings.scienceKeyBg(), R.drawable.keys_n, FACTOR, settings.commonKeyStyle())
            viewModel.keyBeans["intwovp_xwyd1"]!!.update(settings.scienceKeyBg(), R.drawable.keys_ln, Category.LN, settings.commonKeyStyle())
            viewModel.keyBeans["intwovp_xwyd2"]!!.update(settings.scienceKeyBg(), R.drawable.keys_log, Category.LOG, settings.commonKeyStyle())
            viewModel.keyBeans["intwovp_xwyd3"]!!.update(settings.scienceKeyBg(), R.drawable.keys_10x, TENPOWERN, settings.commonKeyStyle())
            viewModel.keyBeans["intwovp_xwyd4"]!!.update(settings.scienceKeyBg(), R.drawable.keys_arcsin, ASIN, settings.commonKeyStyle())
            viewModel.keyBeans["intwovp_xwyd5"]!!.update(settings.scienceKeyBg(), R.drawable.keys_lg, LG, settings.commonKeyStyle())
            viewModel.keyBeans["intwovp_xwyd6"]!!.update(settings.scienceKeyBg(), R.drawable.keys_e, E, settings.commonKeyStyle())
            viewModel.keyBeans["intwovp_xwyd7"]!!.update(settings.scienceKeyBg(), R.drawable.keys_arccos, ACOS, settings.commonKeyStyle())
            viewModel.keyBeans["intwovp_xwyd8"]!!.update(settings.scienceKeyBg(), R.drawable.keys_arctan, ATAN, settings.commonKeyStyle())
            viewModel.keyBeans["inthreevp_xwyd1"]!!.update(settings.scienceKeyBg(), R.drawable.keys_xy, POWER, settings.commonKeyStyle())
            viewModel.keyBeans["inthreevp_xwyd2"]!!.update(settings.scienceKeyBg(), R.drawable.keys_xrooty, RADICAL, settings.commonKeyStyle())
            viewModel.keyBeans["inthreevp_xwyd3"]!!.update(settings.blankKeyBg(), R.drawable.keys_bracket_right, RIGHTHANDBRACKET, settings.commonKeyStyle())
            viewModel.keyBeans["inthreevp_xwyd4"]!!.update(settings.blankKeyBg(), R.drawable.keys_bracket_right, RIGHTHANDBRACKET, settings.commonKeyStyle())
            viewModel.keyBeans["inthreevp_xwyd5"]!!.update(settings.blankKeyBg(), R.drawable.keys_bracket_right, RIGHTHANDBRACKET, settings.commonKeyStyle())
            viewModel.keyBeans["inthreevp_xwyd6"]!!.update(settings.blankKeyBg(), R.drawable.keys_bracket_right, RIGHTHANDBRACKET, settings.commonKeyStyle())
            viewModel.keyBeans["inthreevp_xwyd7"]!!.update(settings.blankKeyBg(), R.drawable.keys_bracket_right, RIGHTHANDBRACKET, settings.commonKeyStyle())
            viewModel.keyBeans["inthreevp_xwyd8"]!!.update(settings.blankKeyBg(), R.drawable.keys_bracket_right, RIGHTHANDBRACKET, settings.commonKeyStyle())
            // Basic layout keys: clear, bracket, delete, the four operators, digits, percent, dot
            // and equals.
            viewModel.keyBeans["xuweiyidai1"]!!.update(settings.basicTopKeyBg(), R.drawable.keys_clear, CLR, settings.topKeyStyle())
            viewModel.keyBeans["xuweiyidai2"]!!.update(settings.basicTopKeyBg(), R.drawable.keys_bracket, DOUBLEBRACKET, settings.topKeyStyle())
            viewModel.keyBeans["xuweiyidai3"]!!.update(settings.basicTopKeyBg(), R.drawable.keys_delete, DEL, settings.topKeyStyle())
            viewModel.keyBeans["xuweiyidai4"]!!.update(settings.basicOperatorKeyBg(), R.drawable.keys_division, DIV, settings.commonKeyStyle())
            viewModel.keyBeans["xuweiyidai5"]!!.update(settings.basicKeyBg(), R.drawable.keys_seven, SEVEN, settings.digitKeyStyle())
            viewModel.keyBeans["xuweiyidai6"]!!.update(settings.basicKeyBg(), R.drawable.keys_eight, EIGHT, settings.digitKeyStyle())
            viewModel.keyBeans["xuweiyidai7"]!!.update(settings.basicKeyBg(), R.drawable.keys_nine, NINE, settings.digitKeyStyle())
            viewModel.keyBeans["xuweiyidai8"]!!.update(settings.basicOperatorKeyBg(), R.drawable.keys_multiply, MUL, settings.commonKeyStyle())
            viewModel.keyBeans["xuweiyidai9"]!!.update(settings.basicKeyBg(), R.drawable.keys_four, FORTH, settings.digitKeyStyle())
            viewModel.keyBeans["xuweiyidai10"]!!.update(settings.basicKeyBg(), R.drawable.keys_five, FIVE, settings.digitKeyStyle())
            viewModel.keyBeans["xuweiyidai11"]!!.update(settings.basicKeyBg(), R.drawable.keys_six, SIX, settings.digitKeyStyle())
            viewModel.keyBeans["xuweiyidai12"]!!.update(settings.basicOperatorKeyBg(), R.drawable.keys_minus, SUB, settings.commonKeyStyle())
            viewModel.keyBeans["xuweiyidai13"]!!.update(settings.basicKeyBg(), R.drawable.keys_one, ONE, settings.digitKeyStyle())
            viewModel.keyBeans["xuweiyidai14"]!!.update(settings.basicKeyBg(), R.drawable.keys_two, TWO, settings.digitKeyStyle())
            viewModel.keyBeans["xuweiyidai15"]!!.update(settings.basicKeyBg(), R.drawable.keys_three, THREE, settings.digitKeyStyle())
            viewModel.keyBeans["xuweiyidai16"]!!.update(settings.basicOperatorKeyBg(), R.drawable.keys_add, ADD, settings.commonKeyStyle())
            viewModel.keyBeans["xuweiyidai17"]!!.update(settings.basicKeyBg(), R.drawable.keys_percentage, PERCENT, settings.commonKeyStyle())
            viewModel.keyBeans["xuweiyidai18"]!!.update(settings.basicKeyBg(), R.drawable.keys_zero, ZERO, settings.digitKeyStyle())
            viewModel.keyBeans["xuweiyidai19"]!!.update(settings.basicKeyBg(), R.drawable.keys_dot, DOT, settings.commonKeyStyle())
            viewModel.keyBeans["xuweiyidai20"]!!.update(settings.basicEqualKeyBg(), R.drawable.keys_equal, EQUAL, settings.equalKeyStyle())
        }

        /**
         * Remove RevealView from current Group
         */
        private fun removeRevealView(group: ViewGroup, revealView: RevealView) {
            // Detaches the finished reveal overlay from its container.
            group.removeView(revealView)
        }
    }

}
