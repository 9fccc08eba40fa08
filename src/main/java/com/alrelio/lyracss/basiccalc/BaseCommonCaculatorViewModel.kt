/*
 * Turns key presses into edits of one shared Editable expression and, on equals, into an evaluated
 * result with speech, a history entry and a delayed on-screen swap. handleKeyPress is the single
 * entry point: it checks its guards, handles the key pressed after equals, then runs one branch
 * per key type, and finally plays voice and vibration feedback. The LiveData fields carry display
 * state to bound views. keyBeans holds one KeyBean per key id, and refreshKeys restyles them from
 * the current theme whenever observer fires. calcType, binding, edittext and editable are
 * lateinit, so they must all be assigned before any key is handled; the calculating flag blocks
 * input while a clear animation or a delayed result swap is pending.
 */
package com.alrelio.lyracss.basiccalc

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
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alrelio.lyracss.basecomponent.BaseApplication
import com.alrelio.lyracss.basecomponent.view.resizingedittext.ResizingEditText
import com.alrelio.lyracss.basiccalc.adapters.HistoryAdapter
import com.alrelio.lyracss.basiccalc.bean.KeyBean
import com.alrelio.lyracss.basiccalc.widget.RevealView
import com.alrelio.lyracss.tts.engine.UcsOfflineEngine
import com.alrelio.lyracss.tts.engine.math.convertor.Num2CN
import com.alrelio.lyracss.tts.engine.math.convertor.Num2RMB
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import math.CategoryPicker
import math.CategoryPicker.AngleUnit as AngleMode
import math.CategoryPicker.Category as KeyType
import settings.AppSettings
import app.network.TopActivityTracker
import prefs.PreferenceStore
import app.livedata.ThreadManager
import app.ledger2.LedgerRepository as AccountStore
import ledger.KeyInputRecorder
import app.ledger.model.History as HistoryItem
import feedback.SoundFeedback
import vibration.VibrationHelper
import animation.AnimationEndListener
import app.model.SettingsState
import java.util.Date
import java.util.regex.Pattern

/**
 * Subclasses supply only the click and long-click wiring; all input handling, evaluation and
 * animation live here.
 */
abstract class BaseCommonCaculatorViewModel:ViewModel() {

    /**
     * Read only when DOUBLEBRACKET is pressed: in BASIC mode the cursor is then stepped back one
     * character and the edit text is focused.
     */
    lateinit var calcType: CalcType

    /**
     * Views such as vp_buttons, rl_expresult, sv_exp, rv_result and the sliding panel are looked
     * up from binding.root on every use, not cached, so the binding must stay attached while keys
     * are handled.
     */
    lateinit var binding: ViewDataBinding

    /**
     * Focused after a BASIC-mode bracket insert; all text changes go through editable, not through
     * this view.
     */
    lateinit var edittext: ResizingEditText

    /**
     * The live expression buffer; its selection start serves as the cursor for every insert and
     * delete in handleKeyPress.
     */
    lateinit var editable:Editable

    /**
     * Time in milliseconds of the last accepted press; a press arriving less than 5 ms later is
     * dropped before any other check.
     */
    private var lastClickTime: Long = 0
    /**
     * Copied into each HistoryItem built in calculate.
     */
    var precision:Int = 0
    /**
     * Set while the clear reveal runs and from the start of an equals evaluation until the 300 ms
     * result swap; handleKeyPress ignores every key while it is true.
     */
    var calculating = false

    /**
     * Reapplies all key styles when the theme changes; the host has to register it on the theme
     * LiveData for this to happen.
     */
    val observer = Observer<AppSettings.Theme>{
        refreshKeys()
    }

    /**
     * The last successful result string, kept so showLastResult can join it to the previous
     * expression text.
     */
    private var pendingResult: String = ""

    /**
     * After equals, a result containing this symbol (other than the text "0") is cleared when the
     * next key is pressed, so operators do not build on an infinite value.
     */
    private val infinitySymbol = "\u221E"
    /**
     * One params instance shared by every RevealView, sized to fill the container it is added to.
     */
    private val matchParentParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT)

    /**
     * Evaluates expressions and holds the angle unit, which refreshKeys and toggleDegreeRadian
     * keep in step with the stored isDegree preference.
     */
    private val mathEngine: CategoryPicker = CategoryPicker.getInstance(BaseApplication.mContext)

    enum class CalcType{
        BASIC,SCIENCE
    }

    /**
     * Mirrors the history panel state; togglePanel posts true when it collapses the panel and
     * false when it expands it.
     */
    val panelCollapsed: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * The previous key that was not a utility key; handleKeyPress reads it before overwriting it
     * to spot repeated equals, a press right after equals or clear, and a reused expression.
     */
    val lastKey = MutableLiveData<KeyBean>()
    /**
     * Holds "expression=" text after an equals press and is emptied by most edits; reuseExpression
     * and the repeat-equals path both read it back.
     */
    val expression = MutableLiveData("")
    /**
     * resultText is expression plus pendingResult; resultShown controls its visibility;
     * intermediateResult is reset on each equals, and its value is copied into formulaText when
     * the delayed result lands.
     */
    val resultText = MutableLiveData("")
    val resultShown = MutableLiveData(false)
    val intermediateResult: MutableLiveData<String> = MutableLiveData("")
    val formulaText: MutableLiveData<String> = MutableLiveData("")

    /**
     * The map itself never changes; refreshKeys mutates each KeyBean in place, so views bound to
     * these objects pick up new styles without being rebound.
     */
    val keyBeans: Map<String, KeyBean> = mapOf(
            "xuweiyidaia" to KeyBean(),
            "xuweiyidaib" to KeyBean(),
            "xuweiyidaic" to KeyBean(),
            "xuweiyidaid" to KeyBean(),
            "xuweiyidaie" to KeyBean(),
            "ib_sxwyda" to KeyBean(),
            "ib_sxwydb" to KeyBean(),
            "ib_sxwydc" to KeyBean(),
            "ib_sxwydd" to KeyBean(),
            "ib_sxwyde" to KeyBean(),
            "ib_sxwyd1" to KeyBean(),
            "ib_sxwyd2" to KeyBean(),
            "ib_sxwyd3" to KeyBean(),
            "ib_sxwyd4" to KeyBean(),
            "ib_sxwyd5" to KeyBean(),
            "ib_sxwyd6" to KeyBean(),
            "ib_sxwyd7" to KeyBean(),
            "ib_sxwyd8" to KeyBean(),
            "ib_sxwyd9" to KeyBean(),
            "ib_sxwyd10" to KeyBean(),
            "ib_sxwyd11" to KeyBean(),
            "ib_sxwyd12" to KeyBean(),
            "ib_sxwyd13" to KeyBean(),
            "ib_sxwyd14" to KeyBean(),
            "ib_sxwyd15" to KeyBean(),
            "ib_sxwyd16" to KeyBean(),
            "ib_sxwyd17" to KeyBean(),
            "ib_sxwyd18" to KeyBean(),
            "ib_sxwyd19" to KeyBean(),
            "ib_sxwyd20" to KeyBean(),
            "ib_sxwyd21" to KeyBean(),
            "ib_sxwyd22" to KeyBean(),
            "ib_sxwyd23" to KeyBean(),
            "ib_sxwyd24" to KeyBean(),
            "ib_sxwyd25" to KeyBean(),
            "ib_sxwyd26" to KeyBean(),
            "ib_sxwyd27" to KeyBean(),
            "inonevp_xwyd1" to KeyBean(),
            "inonevp_xwyd2" to KeyBean(),
            "inonevp_xwyd3" to KeyBean(),
            "inonevp_xwyd4" to KeyBean(),
            "inonevp_xwyd5" to KeyBean(),
            "inonevp_xwyd6" to KeyBean(),
            "inonevp_xwyd7" to KeyBean(),
            "inonevp_xwyd8" to KeyBean(),
            "intwovp_xwyd1" to KeyBean(),
            "intwovp_xwyd2" to KeyBean(),
            "intwovp_xwyd3" to KeyBean(),
            "intwovp_xwyd4" to KeyBean(),
            "intwovp_xwyd5" to KeyBean(),
            "intwovp_xwyd6" to KeyBean(),
            "intwovp_xwyd7" to KeyBean(),
            "intwovp_xwyd8" to KeyBean(),
            "inthreevp_xwyd1" to KeyBean(),
            "inthreevp_xwyd2" to KeyBean(),
            "inthreevp_xwyd3" to KeyBean(),
            "inthreevp_xwyd4" to KeyBean(),
            "inthreevp_xwyd5" to KeyBean(),
            "inthreevp_xwyd6" to KeyBean(),
            "inthreevp_xwyd7" to KeyBean(),
            "inthreevp_xwyd8" to KeyBean(),
            "xuweiyidai1" to KeyBean(),
            "xuweiyidai2" to KeyBean(),
            "xuweiyidai3" to KeyBean(),
            "xuweiyidai4" to KeyBean(),
            "xuweiyidai5" to KeyBean(),
            "xuweiyidai6" to KeyBean(),
            "xuweiyidai7" to KeyBean(),
            "xuweiyidai8" to KeyBean(),
            "xuweiyidai9" to KeyBean(),
            "xuweiyidai10" to KeyBean(),
            "xuweiyidai11" to KeyBean(),
            "xuweiyidai12" to KeyBean(),
            "xuweiyidai13" to KeyBean(),
            "xuweiyidai14" to KeyBean(),
            "xuweiyidai15" to KeyBean(),
            "xuweiyidai16" to KeyBean(),
            "xuweiyidai17" to KeyBean(),
            "xuweiyidai18" to KeyBean(),
            "xuweiyidai19" to KeyBean(),
            "xuweiyidai20" to KeyBean()
    )

    /**
     * Filled on first read with the text values of the multi-character keys; because the getter
     * fills only an empty list, later reads return the same list. DEL uses it to remove a whole
     * function name with one press.
     */
    val functionNames: MutableList<String> = mutableListOf()
        get() {
            when (field.size) {
                0 -> {
                    field.add(KeyType.ACOS.value)
                    field.add(KeyType.ASIN.value)
                    field.add(KeyType.ATAN.value)
                    field.add(KeyType.ANS.value)
                    field.add(KeyType.DOUBLEBRACKET.value)
                    field.add(KeyType.TAN.value)
                    field.add(KeyType.COT.value)
                    field.add(KeyType.LN.value)
                    field.add(KeyType.LG.value)
                    field.add(KeyType.SIN.value)
                    field.add(KeyType.COS.value)
                    field.add(KeyType.LDI.value)
                    field.add(KeyType.RECIP.value)
                    field.add(KeyType.TENPOWERN.value)
                    field.add(KeyType.MOD.value)
                    field.add(KeyType.SQRT.value)
                    field.add(KeyType.CURT.value)
                    field.add(KeyType.LOG.value)
                }
                else -> {
                }
            }
            return field
        }

    /**
     * Filled lazily in the same way; after equals, pressing any key in this list (digits, dot,
     * brackets, constants, single-argument functions) starts a new expression instead of extending
     * the result.
     */
    val unaryFunctionKeys: MutableList<KeyType> = mutableListOf()
        get() {
            when (field.size) {
                0 -> {
                    field.add(KeyType.TAN)
                    field.add(KeyType.LN)
                    field.add(KeyType.LG)
                    field.add(KeyType.SIN)
                    field.add(KeyType.COS)
                    field.add(KeyType.TAN)
                    field.add(KeyType.ASIN)
                    field.add(KeyType.ACOS)
                    field.add(KeyType.ATAN)
                    field.add(KeyType.TENPOWERN)
                    field.add(KeyType.SQRT)
                    field.add(KeyType.RADICAL)
                    field.add(KeyType.CURT)
                    field.add(KeyType.PI)
                    field.add(KeyType.E)
                    field.add(KeyType.LOG)
                    field.add(KeyType.TENPOWERN)
                    field.add(KeyType.ONE)
                    field.add(KeyType.TWO)
                    field.add(KeyType.THREE)
                    field.add(KeyType.FORTH)
                    field.add(KeyType.FIVE)
                    field.add(KeyType.SIX)
                    field.add(KeyType.SEVEN)
                    field.add(KeyType.EIGHT)
                    field.add(KeyType.NINE)
                    field.add(KeyType.ZERO)
                    field.add(KeyType.DOT)
                    field.add(KeyType.DOUBLEBRACKET)
                    field.add(KeyType.LEFTHANDBRACKET)
                    field.add(KeyType.RIGHTHANDBRACKET)
                }
                else -> {
                }
            }
            return field
        }

    /**
     * Keys that act on settings or the UI rather than on the text; they never replace lastKey, so
     * the state left by equals or clear carries over to the next real key.
     */
    val utilityKeys: MutableList<KeyType> = mutableListOf()
        get() {
            when (field.size) {
                0 -> {
                    field.add(KeyType.VOICE)
                    field.add(KeyType.VIBRA)
                    field.add(KeyType.COPY)
                    field.add(KeyType.HISTORY)
                    field.add(KeyType.TOUPPERCASE)
                    field.add(KeyType.MORE)
                }
                else -> {
                }
            }
            return field
        }

    /**
     * Records the value of each key that is spoken aloud.
     */
    val keyRecorder = KeyInputRecorder.getInstance()

    fun handleKeyPress(keyBean: KeyBean?) {
        // Debounce: two presses within 5 ms count as one, and the timestamp is updated even when
        // the press is later rejected for being null or busy.
        val curTime = Date().time
        if (curTime - lastClickTime < 5) {
            return
        }
        lastClickTime = curTime

        if(keyBean == null) return
        if (calculating) {
            return
        }

        // Captured before lastKey is overwritten below, so every branch compares against the key
        // pressed before this one.
        val last: KeyBean? = lastKey.value
        // Reusing an expression (CLICKEXP) or following an equals moves the previous expression
        // and result into the last-result line before the new key acts.
        if (last?.keyType == KeyType.CLICKEXP) {
            showLastResult()
        }

        if (last?.keyType == KeyType.EQUAL) {
            showLastResult()
            // A copy is checked so that the lazily filled list is read only once here.
            val keysToClear = mutableListOf<KeyType>().apply {
                addAll(unaryFunctionKeys)
            }
            // After "2+3=" has become "5", pressing 7 clears the text, leaving "7"; pressing +
            // keeps the 5 and gives "5+", unless the result holds the infinity symbol.
            if (keysToClear.contains(keyBean.keyType)) {
                clearExpression()
            }
            else if (!keysToClear.contains(keyBean.keyType) && editable.toString() != "0" && editable.contains(infinitySymbol)) {
                clearExpression()
            }
        }

        // Puts a 0 into an empty text before the default branch inserts the dot, so a number never
        // starts with a bare dot.
        if (KeyType.DOT == keyBean.keyType && editable.length == 0) {
            editable.append("0")
        }

        // Runs after the post-equals logic above, which needs the old value.
        if (!utilityKeys.contains(keyBean.keyType)) {
            lastKey.setValue(keyBean)
        }

        // Binary operators replace an operator already before the cursor instead of stacking on
        // it. For example, "3+" followed by × becomes "3×", and "3×" followed by − becomes "3×−",
        // which allows a negative operand.
        if (keyBean.keyType == KeyType.MUL || keyBean.keyType == KeyType.DIV || keyBean.keyType == KeyType.ADD ||keyBean.keyType == KeyType.SUB) {
            if (editable.length > 0) {
                var curPos: Int = Selection.getSelectionStart(editable)
                // With the cursor at 0 or past the end, nothing is removed; the insert position is
                // clamped further down.
                if (curPos > editable.length || curPos <= 0) {
                }
                else if (editable[Selection.getSelectionStart(editable) - 1]
                        .toString() == KeyType.MUL.value
                ) {
                    // A minus after × or ÷ is kept, because it starts a negative operand rather
                    // than replacing the operator.
                    if (keyBean.keyType == KeyType.SUB) {

                    }
                    else {
                        editable.delete(curPos - 1, curPos)
                        curPos -= 1
                    }
                } else if (editable[Selection.getSelectionStart(editable) - 1]
                        .toString() == KeyType.DIV.value
                ) {
                    if (keyBean.keyType == KeyType.SUB) {

                    } else {
                        editable.delete(curPos - 1, curPos)
                        curPos -= 1
                    }
                } else if (editable[curPos - 1].toString() == KeyType.ADD.value) {
                    editable.delete(curPos - 1, curPos)
                    curPos -= 1
                } else if (editable[curPos - 1].toString() == KeyType.SUB.value) {
                    // A minus that itself follows an operator is removed together with that
                    // operator, so "3×−" followed by + becomes "3+"; a lone minus is removed on
                    // its own.
                    if (curPos > 1) {
                        if (editable[curPos - 2].toString() == KeyType.MUL.value ||
                            editable[curPos - 2].toString() == KeyType.DIV.value ||
                            editable[curPos - 2].toString() == KeyType.ADD.value ||
                            editable[curPos - 2].toString() == KeyType.SUB.value
                        ) {
                            editable.delete(curPos - 2, curPos)
                            curPos -= 2
                        } else {
                            editable.delete(curPos - 1, curPos)
                            curPos -= 1
                        }
                    } else {
                        editable.delete(curPos - 1, curPos)
                        curPos -= 1
                    }
                }

                // Clamps the insert position after the deletions above so that insert stays within
                // 0..length.
                if (curPos < 0) {
                    curPos = editable.length
                }
                if (curPos > editable.length) {
                    curPos = editable.length
                }

                // Once the text is empty, only a minus may be inserted. "−" followed by + deletes
                // the minus and then inserts nothing.
                if(editable.isNotEmpty() || keyBean.keyType == KeyType.SUB){
                    editable.insert(curPos, keyBean.keyType.value)
                }
                // Any edit after equals drops the "expr=" label.
                if (expression.value != "") {
                    expression.postValue("")
                }

            } else {
                // On empty text, only a minus can start the expression, as a sign.
                if (keyBean.keyType == KeyType.SUB) {
                    editable.insert(0, keyBean.keyType.value)
                }
            }
        } else if (keyBean.keyType == KeyType.MORE) {
            // Pages the key pager forward by one with a smooth scroll.
            val vp_buttons: ViewPager= binding.root.findViewById(R.id.vp_buttons)
            vp_buttons.setCurrentItem(vp_buttons.currentItem+1,true)
        } else if (keyBean.keyType == KeyType.LDI) {
            // LDI flips the sign of the number that ends at the cursor; empty text and a lone "0"
            // are left as they are.
            if (editable.isNotEmpty() && editable.toString() != "0") {
                var pos: Int
                // A negative selection is treated as position 1, and one past the end is clamped
                // to the length.
                if (Selection.getSelectionStart(editable) < 0) {
                    pos = 1
                } else if (Selection.getSelectionStart(editable) > editable.length) {
                    pos = editable.length
                } else {
                    pos = Selection.getSelectionStart(editable)
                }
                // Matches an optional leading minus, digits with optional commas, an optional
                // fraction and an optional E exponent. Only the substring before the cursor is
                // searched.
                val mPattern = Pattern.compile("[\\-]?[[0-9]*[\\,]?[0-9]*]+[\\.]?[0-9]*[E]?[0-9]*")
                val subStr = editable.toString().substring(0, pos)
                val mMatcher = mPattern.matcher(subStr)
                while (mMatcher.find()) {
                    // Only the number ending exactly at the cursor is changed.
                    if (mMatcher.end() == pos) {
                        if (mMatcher.group().startsWith("-")) {
                            val before = if (mMatcher.start() > 0) subStr[mMatcher.start() - 1] else ' '
                            // A minus after a digit or ')' is a subtraction, so a sign is added
                            // after it: "5-3" becomes "5--3". Otherwise the minus is a sign and is
                            // removed: "-3" becomes "3".
                            if (before.isDigit() || before == ')') {
                                editable.insert(mMatcher.start() + 1, "-")
                            } else {
                                editable.delete(mMatcher.start(), mMatcher.start() + 1)
                            }
                        } else if (mMatcher.group().startsWith("+")) {
                            editable.replace(mMatcher.start(), mMatcher.start() + 1, "-")
                        } else {
                            // An unsigned number gets a leading minus: "12" becomes "-12".
                            editable.insert(mMatcher.start(), "-")
                        }
                    }
                }
            }
        } else if(keyBean.keyType == KeyType.DEGREE || keyBean.keyType == KeyType.RADIUS){
            // Flips the pressed key between degrees and radians and stores the choice.
            toggleDegreeRadian(keyBean)
        } else if(keyBean.keyType == KeyType.CLR){
            // The reveal color comes from the current activity's theme; with no valid activity,
            // the key does nothing and the feedback at the end is skipped as well.
            val typedValue = TypedValue()
            val topActivity = TopActivityTracker.getInstance().getCurrent()
            if(!TopActivityTracker.getInstance().isValid(topActivity)) return
            topActivity.theme.resolveAttribute(R.attr.colorClearScreen, typedValue, true)
            var colorToReveal = typedValue.data
            val rlExpresult:RelativeLayout = binding.root.findViewById(R.id.rl_expresult)
            // Blocks input until the reveal ends. The text is cleared only in onEnd, so it stays
            // visible under the growing circle.
            calculating = true

            startRevealAnimation(rlExpresult, null, colorToReveal,
                object: AnimationEndListener() {
                    override fun onEnd() {
                        clearExpression()
                        expression.postValue("")
                        calculating = false
                    }
                }
            );
        } else if(keyBean.keyType == KeyType.DEL){
            // DEL removes the character before the cursor, or the whole function name when the
            // text before the cursor ends with one of functionNames; the first match in list order
            // wins.
            if (editable.isNotEmpty()) {
                var curPos: Int = Selection.getSelectionStart(editable)
                // A negative selection is treated as position 1, so a delete still removes the
                // first character.
                curPos = if(curPos<0) 1 else curPos
                if (curPos != 0) {
                    var deleteLen = 1
                    for (fnName in functionNames) {
                        val startPos = curPos - fnName.length
                        if (startPos >= 0 && editable.regionMatches(startPos, fnName, 0, fnName.length, false)) {
                            deleteLen = fnName.length
                            break
                        }
                    }
                    editable.delete(curPos - deleteLen, curPos)
                } else {
                    // With the cursor at 0, the first character is removed instead of nothing.
                    editable.delete(0 , 1)
                }
            }
            else {
                editable.clear()
                Selection.setSelection(editable, 0)
            }
            // Strips every comma from the text after the delete, whatever grouping it held.
            while (editable.contains(",")) {
                val deleteIndex = editable.indexOf(',')
                if(deleteIndex != -1) {
                    editable.delete(deleteIndex, deleteIndex+1)
                } else {
                    break
                }
            }

            expression.postValue("")
        } else if (keyBean.keyType == KeyType.EQUAL) {
            // Repeated equals appends the last operator and operand from the "expr=" label again:
            // "2+3=" becomes "2+3+3", giving 8, then "2+3+3+3" on the next press.
            if(last?.keyType == KeyType.EQUAL) {
                val expressionValue = expression.value?.replace("=", "")
                val stringBuilder = StringBuilder()
                if (expressionValue != null) {
                    // An operator, an optional minus and a decimal number; only the match that
                    // ends at the end of the label is used.
                    val mPattern =
                        Pattern.compile("[\\-\\+\\×\\÷][\\-]?[0-9]+[\\.]?[0-9]*")
                    val mMatcher = mPattern.matcher(expressionValue)
                    while (mMatcher.find()) {
                        if (mMatcher.end() == expressionValue.length) {
                            stringBuilder.append(expressionValue)
                            val groupStr =
                                expressionValue.substring(mMatcher.start(), mMatcher.end())
                            stringBuilder.append(groupStr)
                        }
                    }
                }
                // When no trailing operation is found, the current text is evaluated as it stands.
                if(!stringBuilder.isBlank()) {
                    editable.clear()
                    editable.append(stringBuilder)
                }
            }
            // Empty text evaluates nothing and also skips the feedback at the end.
            if (editable.isEmpty()) {
                return
            }
            calculating = true

            // A failed evaluation releases the input lock and leaves the text untouched; calculate
            // has already spoken the failure when voice is on.
            val result: String = calculate(editable.toString()) ?: run {
                calculating = false
                return
            }

            pendingResult = result
            val sbresult = StringBuilder()
            // The current text with "=" appended, e.g. "2+3=", which is shown at once and later
            // moved to the expression label.
            val equalstr: String = sbresult.append(editable).append(KeyType.EQUAL.value).toString()
            val mainEngine = this

            // Timeline: the text shows "2+3=" straight away, at 300 ms it becomes the result and
            // input unlocks, and at 460 ms the label gets "2+3=" without commas and scrolls to the
            // bottom.
            ThreadManager.getInstance().postMainDelayed(Runnable{
                clearExpression()
                editable.append(result)
                setCursorPosition(editable.length)

                // Copies whatever intermediateResult holds when the runnable fires into
                // formulaText.
                formulaText.value = intermediateResult.value!!
                mainEngine.calculating = false
            },300)
            ThreadManager.getInstance().postMainDelayed(Runnable{
                expression.value = equalstr.replace(",","")
                val svExp = binding.root.findViewById<ScrollView>(R.id.sv_exp)
                binding.root.findViewById<TextView>(R.id.tv_expr)
                        .post { svExp?.fullScroll(View.FOCUS_DOWN) }
            },460)
            // These run before either delayed runnable, so the text shows the equation while the
            // result is pending.
            intermediateResult.postValue("")
            clearExpression();
            editable.append(equalstr)
            setCursorPosition(editable.length)
        } else if (keyBean.keyType == KeyType.VOICE) {
            // Voice and vibration toggles are announced through announceToggle; the final feedback
            // block skips both keys so they are not spoken twice.
            val enable = !SoundFeedback.get().getVoiceEnabled().getValue()!!
            SoundFeedback.get().setVoiceEnabled(enable)
            announceToggle(enable, "声音")
        } else if (keyBean.keyType == KeyType.VIBRA) {
            val enable = !SoundFeedback.get().getVibraEnabled().getValue()!!
            SoundFeedback.get().setVibraEnabled(enable)
            announceToggle(enable, "震动")
        } else if (keyBean.keyType == KeyType.COPY) {
            // Copies the whole current text, commas included.
            SoundFeedback.get().copyText("expresult", editable.toString(),BaseApplication.mContext)
        } else if (keyBean.keyType == KeyType.TOUPPERCASE) {
            // Commas are stripped first; a numeric text is converted with Num2RMB, and anything
            // else gets a fixed message in its place.
            val read = editable.toString().replace(",","")
            val upperCase = if(SoundFeedback.get().isNumber(read)) Num2RMB.convert(read) else "不是数字"
            val topActivity = TopActivityTracker.getInstance().getCurrent()
            // Without a valid top activity, no popup is shown and the feedback at the end is
            // skipped.
            if(!TopActivityTracker.getInstance().isValid(topActivity)) return
            if(!upperCase.isNullOrEmpty()) {
                SoundFeedback.get()
                    .showCopyPopup(topActivity, upperCase) { v: View? ->
                        SoundFeedback.get().copyText("大写", upperCase,topActivity)
                        true }
            }
        } else if (keyBean.keyType == KeyType.HISTORY) {
            // Opens or closes the history panel and updates panelCollapsed.
            val slidinguppannel: SlidingUpPanelLayout = binding.root.findViewById(R.id.slidinguppannel)
            togglePanel(slidinguppannel)
        } else {

            // Right after a clear, the cursor goes to the end if any text remains. On empty text
            // it goes to 0, except for a dot, where it goes to the end after the 0 added above.
            if(last?.keyType == KeyType.CLR) {
                if (editable.isNotEmpty()) {
                    setCursorPosition(editable.length)
                } else {
                    if (keyBean.keyType == KeyType.DOT) {
                        setCursorPosition(editable.length)
                    } else {
                        setCursorPosition(0)
                    }
                }
            } else if (!unaryFunctionKeys.contains(keyBean.keyType)) {
                editable.length
            }
            // Inserts the key's value at the cursor; a negative selection is treated as 1, and a
            // position past the end is clamped to the length.
            var curPos: Int = Selection.getSelectionStart(editable)
            curPos = if(curPos<0) 1 else curPos
            val endPos = if (curPos > editable.length) editable.length else curPos
            editable.insert(endPos, keyBean.keyType.value)

            // In BASIC mode, a bracket pair moves the cursor one character back from where the
            // insert left it, clamped to 0..length-1, and focuses the edit text.
            if(calcType == CalcType.BASIC && keyBean.keyType == KeyType.DOUBLEBRACKET ){
                var curPos: Int = Selection.getSelectionStart(editable) - 1
                if (curPos > editable.length - 1) curPos = editable.length - 1
                curPos = if(curPos<0) 0 else curPos
                setCursorPosition(curPos)
                edittext.requestFocus()
            }

            // Any typed key after equals drops the "expr=" label.
            if (expression.value != "") {
                expression.value = ""
            }

        }
        // Equals is left out here because calculate speaks the result itself.
        if (keyBean.keyType != KeyType.VOICE && keyBean.keyType != KeyType.VIBRA && keyBean.keyType != KeyType.EQUAL) {
            if(SoundFeedback.get().getVoiceEnabled().getValue()!!) {
                SoundFeedback.get().speak(keyBean.keyType.mathName,true)
                // Only keys that are spoken aloud are recorded.
                keyRecorder.record(keyBean.keyType.value)
            }
        }
        // Every key that gets this far vibrates when vibration is on, including the voice and
        // vibration toggles themselves.
        if(SoundFeedback.get().getVibraEnabled().getValue()!!) VibrationHelper.getInstance().vibrate()
    }

    /**
     * Speaks the given label followed by one of two suffixes chosen by enable.
     */
    private fun announceToggle(enable: Boolean, 读音: String) {
        val str = (读音 + if (enable) "开" else "关")
        SoundFeedback.get().speak(str,true)
    }

    /**
     * Empties the buffer and puts the cursor at 0; the clear key, equals and reuseExpression all
     * go through this.
     */
    fun clearExpression() {
        editable.clear()
        Selection.setSelection(editable, 0)
    }

    /**
     * Clamps to 0..length before moving the cursor, so 10 on "123" puts it at 3 and -2 puts it at
     * 0.
     */
    fun setCursorPosition(position: Int) {
        var mPosition = position;
        if (mPosition > editable.length) {
            mPosition = editable.length
        } else if (mPosition < 0) {
            mPosition = 0
        }
        Selection.setSelection(editable, mPosition)
    }

    fun setPanelCollapsed(collapsed: Boolean) {
        // Uses postValue, so the update reaches observers on the main thread even when this is
        // called from another thread.
        panelCollapsed.postValue(collapsed)
    }

    /**
     * Attaches an end listener and starts the animator; runRevealAnimation uses it for both the
     * reveal and the fade.
     */
    private fun runAnimator(animator: Animator) {
        animator.addListener(object : AnimationEndListener() {
            override fun onEnd() {
            }
        })
        animator.start()
    }

    /**
     * Bound click handler: loads the "expr=" label back into the text without "=" and marks
     * lastKey as CLICKEXP, so the next key press first runs showLastResult.
     */
    fun reuseExpression(v: View){
        if(expression.value!!.isNotEmpty()){
            clearExpression();
            editable.append(expression.value!!.replace("=", ""))
            setCursorPosition(editable.length)
            lastKey.value = KeyBean(AppSettings.current.bracketTextColor,
                R.drawable.keys_delete, KeyType.CLICKEXP, AppSettings.current.operatorBackground)
        }
    }

    /**
     * Acts only when there is a label, a stored result and the SettingsState flag is on; it sets
     * resultText to label plus result, e.g. "2+3=" and "5" give "2+3=5".
     */
    fun showLastResult(){
        if(!expression.value.isNullOrEmpty() && pendingResult.isNotEmpty()) {
            val showLastReslut = SettingsState.getInstance().flagLiveData.value!!
            if (showLastReslut) {
                val tResultText = resultText.value
                resultText.value = expression.value!! + pendingResult
                // Only the first fill, while hidden and with no previous text, turns resultShown
                // on and makes rl_lastresult visible; later calls just replace the text.
                if (resultShown.value!! == false && tResultText.isNullOrEmpty()) {
                    if (!resultText.value.isNullOrEmpty()) {
                        resultShown.postValue(true)
                        val rlLastresult =
                            binding.root.findViewById<RelativeLayout>(R.id.rl_lastresult)
                        rlLastresult.visibility =
                            if (resultText.value.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Flips resultShown when the setting is on and there is either text to show or a line already
     * shown.
     */
    fun toggleResultShown(v:View){
        val showLastReslut = SettingsState.getInstance().flagLiveData.value!!
        if (showLastReslut){
            if(!resultText.value.isNullOrEmpty() || resultShown.value!!) {
                resultShown.postValue(!resultShown.value!!)
            }
        }
    }

    /**
     * Posts the reveal to the main thread; createCircularReveal needs API 21, as the annotation
     * states.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun startRevealAnimation(container: ViewGroup, center: View?, colorToReveal: Int, listener: Animator.AnimatorListener) {
        ThreadManager.getInstance().postMain { runRevealAnimation(colorToReveal, container, center, listener) }
    }

    /**
     * Adds a full-size RevealView over the container, grows a circle from the chosen center, then
     * fades the overlay out and removes it. The passed listener fires when the circle finishes,
     * before the fade.
     */
    private fun runRevealAnimation(colorToReveal:Int,container: ViewGroup, center: View?, listener: Animator.AnimatorListener) {
        val topActivity = TopActivityTracker.getInstance().getCurrent()
        if(!TopActivityTracker.getInstance().isValid(topActivity)) return
        val revealView = RevealView(topActivity)
        revealView.layoutParams = matchParentParams
        revealView.setRevealColor(colorToReveal)
        container.addView(revealView)

        val centerLoc = IntArray(2)
        // With a center view, the circle starts at that view's midpoint in window coordinates;
        // otherwise it starts at the container's midpoint.
        if (center != null) {
            center.getLocationInWindow(centerLoc)
            centerLoc[0] = centerLoc[0] + center.getWidth() / 2
            centerLoc[1] = centerLoc[1] + center.getHeight() / 2
        } else {
            centerLoc[0] = container.getWidth() / 2
            centerLoc[1] = container.getHeight() / 2
        }

        // The radius reaches the farther of the overlay's two top corners. For a 400-wide overlay
        // at 0,0 with center 200,100: sqrt(200²+100²) ≈ 223.6.
        val cx = centerLoc[0] - revealView.left
        val cy = centerLoc[1] - revealView.top
        val dx1 = Math.pow(revealView.left - cx.toDouble(), 2.0)
        val dx2 = Math.pow(revealView.right - cx.toDouble(), 2.0)
        val dy = Math.pow(revealView.top - cy.toDouble(), 2.0)
        val radius = Math.max(Math.sqrt(dx1 + dy), Math.sqrt(dx2 + dy)).toFloat()

        val revealAnimator = ViewAnimationUtils.createCircularReveal(
            revealView, cx, cy, 0f, radius)
        // Both the reveal and the fade use the platform's short animation time.
        revealAnimator.duration = BaseApplication.mContext.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        revealAnimator.addListener(listener)
        val bgAnim = ObjectAnimator.ofFloat<View>(revealView, View.ALPHA, 0f)
        bgAnim.duration = BaseApplication.mContext.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        // The overlay is removed only after the fade, and through a main-thread post.
        bgAnim.addListener(object : AnimationEndListener() {
            override fun onEnd() {
                ThreadManager.getInstance().postMain { container.removeView(revealView) }
            }
        })
        revealAnimator.addListener(object : AnimationEndListener() {
            override fun onEnd() {
                ThreadManager.getInstance().postMain { runAnimator(bgAnim) }
            }
        })
        runAnimator(revealAnimator)
    }

    /**
     * Restyles every styled key from AppSettings.current. Utility keys receive -1 as the second
     * argument, while the other keys receive a drawable or a label.
     */
    private fun refreshKeys() {
        keyBeans["xuweiyidaia"]!!.update(AppSettings.current.utilityKeyColor,
            -1,KeyType.VOICE,AppSettings.current.operatorBackground)
        keyBeans["xuweiyidaib"]!!.update(AppSettings.current.utilityKeyColor,
            -1,KeyType.VIBRA,AppSettings.current.operatorBackground)
        keyBeans["xuweiyidaic"]!!.update(AppSettings.current.utilityKeyColor,
            -1,KeyType.COPY,AppSettings.current.operatorBackground)
        keyBeans["xuweiyidaie"]!!.update(AppSettings.current.utilityKeyColor,
            -1,KeyType.TOUPPERCASE,AppSettings.current.operatorBackground)

        keyBeans["ib_sxwyda"]!!.update(AppSettings.current.utilityKeyColor,
            -1,KeyType.VOICE,AppSettings.current.operatorBackground)
        keyBeans["ib_sxwydb"]!!.update(AppSettings.current.utilityKeyColor,
            -1,KeyType.VIBRA,AppSettings.current.operatorBackground)
        keyBeans["ib_sxwydc"]!!.update(AppSettings.current.utilityKeyColor,
            -1,KeyType.COPY,AppSettings.current.operatorBackground)
        keyBeans["ib_sxwydd"]!!.update(AppSettings.current.utilityKeyColor,
            -1, KeyType.HISTORY,AppSettings.current.operatorBackground)
        keyBeans["ib_sxwyde"]!!.update(AppSettings.current.utilityKeyColor,
            -1,KeyType.TOUPPERCASE,AppSettings.current.operatorBackground)

        keyBeans["ib_sxwyd1"]!!.update(AppSettings.current.bracketKeyColor,
            -1,KeyType.MORE,AppSettings.current.bracketBackground)


        // Restores the stored angle unit (default degrees) on the key label and in the engine, so
        // a restyle keeps the unit chosen with toggleDegreeRadian.
        val prefrences = PreferenceStore.getInstance().getPrefs("APP_PREFERENCES")
        val isDegrees = prefrences.getBoolean("isDegree",true)
        if(isDegrees){
            keyBeans["ib_sxwyd2"]!!.update(AppSettings.current.bracketKeyColor,
                AppSettings.current.degreeLabel, KeyType.DEGREE,0)
            mathEngine.setAngleUnit(AngleMode.DEG);
        }
        else{
            keyBeans["ib_sxwyd2"]!!.update(AppSettings.current.bracketKeyColor,
                AppSettings.current.radiusLabel, KeyType.RADIUS,0)
            mathEngine.setAngleUnit(AngleMode.RAD);
        }

        keyBeans["ib_sxwyd3"]!!.update(AppSettings.current.bracketKeyColor,
                R.drawable.keys_bracket_left, KeyType.LEFTHANDBRACKET,AppSettings.current.bracketBackground)
        keyBeans["ib_sxwyd4"]!!.update(AppSettings.current.bracketKeyColor,
                R.drawable.keys_bracket_right, KeyType.RIGHTHANDBRACKET,AppSettings.current.bracketBackground)
        keyBeans["ib_sxwyd5"]!!.update(AppSettings.current.operatorKeyColor,
                R.drawable.keys_clear, KeyType.CLR,AppSettings.current.operatorBackground)
        keyBeans["ib_sxwyd6"]!!.update(AppSettings.current.operatorKeyColor,
                R.drawable.keys_delete, KeyType.DEL,AppSettings.current.operatorBackground)
        keyBeans["ib_sxwyd7"]!!.update(AppSettings.current.operatorKeyColor,
                R.drawable.keys_division, KeyType.DIV,AppSettings.current.operatorBackground)
        keyBeans["ib_sxwyd8"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_squar, KeyType.SQUARE,AppSettings.current.operatorBackground)
        keyBeans["ib_sxwyd9"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_seven, KeyType.SEVEN,AppSettings.current.digitBackground)
        keyBeans["ib_sxwyd10"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_eight, KeyType.EIGHT,AppSettings.current.digitBackground)
        keyBeans["ib_sxwyd11"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_nine, KeyType.NINE,AppSettings.current.digitBackground)
        keyBeans["ib_sxwyd12"]!!.update(AppSettings.current.operatorKeyColor,
                R.drawable.keys_multiply, KeyType.MUL,AppSettings.current.operatorBackground)
        keyBeans["ib_sxwyd13"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_cube, KeyType.CUBE,AppSettings.current.operatorBackground)
        keyBeans["ib_sxwyd14"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_four, KeyType.FORTH,AppSettings.current.digitBackground)
        keyBeans["ib_sxwyd15"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_five, KeyType.FIVE,AppSettings.current.digitBackground)
        keyBeans["ib_sxwyd16"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_six, KeyType.SIX,AppSettings.current.digitBackground)
        keyBeans["ib_sxwyd17"]!!.update(AppSettings.current.operatorKeyColor,
                R.drawable.keys_minus, KeyType.SUB,AppSettings.current.operatorBackground)
        keyBeans["ib_sxwyd18"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_squareroot, KeyType.SQRT,AppSettings.current.operatorBackground)
        keyBeans["ib_sxwyd19"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_one, KeyType.ONE,AppSettings.current.digitBackground)
        keyBeans["ib_sxwyd20"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_two, KeyType.TWO,AppSettings.current.digitBackground)
        keyBeans["ib_sxwyd21"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_three, KeyType.THREE,AppSettings.current.digitBackground)
        keyBeans["ib_sxwyd22"]!!.update(AppSettings.current.operatorKeyColor,
                R.drawable.keys_add, KeyType.ADD,AppSettings.current.operatorBackground)
        keyBeans["ib_sxwyd23"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_sign_of_evolution3, KeyType.CURT,AppSettings.current.operatorBackground)
        keyBeans["ib_sxwyd24"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_percentage, KeyType.PERCENT,AppSettings.current.operatorBackground)
        keyBeans["ib_sxwyd25"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_zero, KeyType.ZERO,AppSettings.current.digitBackground)
        keyBeans["ib_sxwyd26"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_dot, KeyType.DOT,AppSettings.current.operatorBackground)
        keyBeans["ib_sxwyd27"]!!.update(AppSettings.current.equalKeyColor,
                R.drawable.keys_equal, KeyType.EQUAL,AppSettings.current.equalBackground)

        keyBeans["inonevp_xwyd1"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_sin, KeyType.SIN,AppSettings.current.operatorBackground)
        keyBeans["inonevp_xwyd2"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_cos, KeyType.COS,AppSettings.current.operatorBackground)
        keyBeans["inonevp_xwyd3"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_tan, KeyType.TAN,AppSettings.current.operatorBackground)
        keyBeans["inonevp_xwyd4"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_pi, KeyType.PI,AppSettings.current.operatorBackground)
        keyBeans["inonevp_xwyd5"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_1_x, KeyType.RECIP,AppSettings.current.operatorBackground)
        keyBeans["inonevp_xwyd6"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_mod, KeyType.MOD,AppSettings.current.operatorBackground)
        keyBeans["inonevp_xwyd7"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_reverse, KeyType.LDI,AppSettings.current.operatorBackground)
        keyBeans["inonevp_xwyd8"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_n, KeyType.FACTOR,AppSettings.current.operatorBackground)

        keyBeans["intwovp_xwyd1"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_ln, KeyType.LN,AppSettings.current.operatorBackground)
        keyBeans["intwovp_xwyd2"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_log, KeyType.LOG,AppSettings.current.operatorBackground)
        keyBeans["intwovp_xwyd3"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_10x, KeyType.TENPOWERN,AppSettings.current.operatorBackground)
        keyBeans["intwovp_xwyd4"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_arcsin, KeyType.ASIN,AppSettings.current.operatorBackground)
        keyBeans["intwovp_xwyd5"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_lg, KeyType.LG,AppSettings.current.operatorBackground)
        keyBeans["intwovp_xwyd6"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_e, KeyType.E,AppSettings.current.operatorBackground)
        keyBeans["intwovp_xwyd7"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_arccos, KeyType.ACOS,AppSettings.current.operatorBackground)
        keyBeans["intwovp_xwyd8"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_arctan, KeyType.ATAN,AppSettings.current.operatorBackground)

        keyBeans["inthreevp_xwyd1"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_xy, KeyType.POWER,AppSettings.current.operatorBackground)
        keyBeans["inthreevp_xwyd2"]!!.update(AppSettings.current.digitKeyColor,
                R.drawable.keys_xrooty, KeyType.RADICAL,AppSettings.current.operatorBackground)
        keyBeans["inthreevp_xwyd3"]!!.update(AppSettings.current.bracketTextColor,
                R.drawable.keys_bracket_right, KeyType.RIGHTHANDBRACKET,AppSettings.current.operatorBackground)
        keyBeans["inthreevp_xwyd4"]!!.update(AppSettings.current.bracketTextColor,
                R.drawable.keys_bracket_right, KeyType.RIGHTHANDBRACKET,AppSettings.current.operatorBackground)
        keyBeans["inthreevp_xwyd5"]!!.update(AppSettings.current.bracketTextColor,
                R.drawable.keys_bracket_right, KeyType.RIGHTHANDBRACKET,AppSettings.current.operatorBackground)
        keyBeans["inthreevp_xwyd6"]!!.update(AppSettings.current.bracketTextColor,
                R.drawable.keys_bracket_right, KeyType.RIGHTHANDBRACKET,AppSettings.current.operatorBackground)
        keyBeans["inthreevp_xwyd7"]!!.update(AppSettings.current.bracketTextColor,
                R.drawable.keys_bracket_right, KeyType.RIGHTHANDBRACKET,AppSettings.current.operatorBackground)
        keyBeans["inthreevp_xwyd8"]!!.update(AppSettings.current.bracketTextColor,
                R.drawable.keys_bracket_right, KeyType.RIGHTHANDBRACKET,AppSettings.current.operatorBackground)

        keyBeans["xuweiyidai1"]!!.update(AppSettings.current.clearKeyColor,
                R.drawable.keys_clear, KeyType.CLR,AppSettings.current.bracketBackground)
        keyBeans["xuweiyidai2"]!!.update(AppSettings.current.clearKeyColor,
                R.drawable.keys_bracket, KeyType.DOUBLEBRACKET,AppSettings.current.bracketBackground)
        keyBeans["xuweiyidai3"]!!.update(AppSettings.current.clearKeyColor,
                R.drawable.keys_delete, KeyType.DEL,AppSettings.current.bracketBackground)
        keyBeans["xuweiyidai4"]!!.update(AppSettings.current.operatorTextColor,
                R.drawable.keys_division, KeyType.DIV,AppSettings.current.operatorBackground)
        keyBeans["xuweiyidai5"]!!.update(AppSettings.current.digitTextColor,
                R.drawable.keys_seven, KeyType.SEVEN,AppSettings.current.digitBackground)
        keyBeans["xuweiyidai6"]!!.update(AppSettings.current.digitTextColor,
                R.drawable.keys_eight, KeyType.EIGHT,AppSettings.current.digitBackground)
        keyBeans["xuweiyidai7"]!!.update(AppSettings.current.digitTextColor,
                R.drawable.keys_nine, KeyType.NINE,AppSettings.current.digitBackground)
        keyBeans["xuweiyidai8"]!!.update(AppSettings.current.operatorTextColor,
                R.drawable.keys_multiply, KeyType.MUL,AppSettings.current.operatorBackground)
        keyBeans["xuweiyidai9"]!!.update(AppSettings.current.digitTextColor,
                R.drawable.keys_four, KeyType.FORTH,AppSettings.current.digitBackground)
        keyBeans["xuweiyidai10"]!!.update(AppSettings.current.digitTextColor,
                R.drawable.keys_five, KeyType.FIVE,AppSettings.current.digitBackground)
        keyBeans["xuweiyidai11"]!!.update(AppSettings.current.digitTextColor,
                R.drawable.keys_six, KeyType.SIX,AppSettings.current.digitBackground)
        keyBeans["xuweiyidai12"]!!.update(AppSettings.current.operatorTextColor,
                R.drawable.keys_minus, KeyType.SUB,AppSettings.current.operatorBackground)
        keyBeans["xuweiyidai13"]!!.update(AppSettings.current.digitTextColor,
                R.drawable.keys_one, KeyType.ONE,AppSettings.current.digitBackground)
        keyBeans["xuweiyidai14"]!!.update(AppSettings.current.digitTextColor,
                R.drawable.keys_two, KeyType.TWO,AppSettings.current.digitBackground)
        keyBeans["xuweiyidai15"]!!.update(AppSettings.current.digitTextColor,
                R.drawable.keys_three, KeyType.THREE,AppSettings.current.digitBackground)
        keyBeans["xuweiyidai16"]!!.update(AppSettings.current.operatorTextColor,
                R.drawable.keys_add, KeyType.ADD,AppSettings.current.operatorBackground)
        keyBeans["xuweiyidai17"]!!.update(AppSettings.current.digitTextColor,
                R.drawable.keys_percentage, KeyType.PERCENT,AppSettings.current.operatorBackground)
        keyBeans["xuweiyidai18"]!!.update(AppSettings.current.digitTextColor,
                R.drawable.keys_zero, KeyType.ZERO,AppSettings.current.digitBackground)
        keyBeans["xuweiyidai19"]!!.update(AppSettings.current.digitTextColor,
                R.drawable.keys_dot, KeyType.DOT,AppSettings.current.operatorBackground)
        keyBeans["xuweiyidai20"]!!.update(AppSettings.current.equalTextColor,
                R.drawable.keys_equal, KeyType.EQUAL,AppSettings.current.equalBackground)
    }

    /**
     * Error callback for the history insert in calculate.
     */
    fun ignoreError(e: Throwable?) {

    }

    /**
     * Evaluates the raw text. On success it speaks the reading with a fixed prefix when voice is
     * on, then stores a HistoryItem with "raw=" and adds it to the list once the insert succeeds.
     * On failure it speaks a fixed message. In both cases it sets the play mode to SPARE; null
     * means failure.
     */
    private fun calculate(raw: String): String? {
        val result = mathEngine.evaluate(raw)
        if (result != null) {
            var speechtext = Num2CN.convert(result);
            if(speechtext!=null){
                if(SoundFeedback.get().getVoiceEnabled().getValue()!!) {
                    SoundFeedback.get().speak("等于"+speechtext,false)
                }
            }
            // Each entry gets a fresh id from the ledger store and keeps the expression with "="
            // appended, next to the result.
            val current = HistoryItem(AccountStore.nextUniqueId(), result, "$raw=", result, precision)
            AccountStore.insertBudget(current).subscribe({ addHistoryItem(current, it) }, { error -> ignoreError(error) })
        }
        else{
            if(SoundFeedback.get().getVoiceEnabled().getValue()!!) {
                SoundFeedback.get().speak("输入无法计算",false)
            }
        }
        SoundFeedback.get().setPlayMode(UcsOfflineEngine.PLAY_MODE.SPARE)
        return result
    }

    /**
     * Assumes the rv_result adapter is a HistoryAdapter. The new entry is added and the empty-list
     * text hidden; the id argument is not read.
     */
    fun addHistoryItem(current:HistoryItem,id:Long){
        val adapter = binding.root.findViewById<RecyclerView>(R.id.rv_result).adapter
        (adapter as HistoryAdapter).addItem(current)
        binding.root.findViewById<TextView>(R.id.tv_noresult).visibility = View.GONE
    }

    /**
     * An expanded panel collapses; a panel in any other state, including anchored or hidden,
     * expands. panelCollapsed follows the new state.
     */
    fun togglePanel(sd_basic:SlidingUpPanelLayout) {
        if (sd_basic.panelState == PanelState.EXPANDED) {
            sd_basic.panelState = PanelState.COLLAPSED
            setPanelCollapsed(true)
        } else {
            sd_basic.panelState = PanelState.EXPANDED
            setPanelCollapsed(false)
        }
    }

    /**
     * Mutates the pressed KeyBean in place: it flips its label and key type, switches the engine's
     * unit and stores isDegree so refreshKeys restores it; keys of any other type are left alone.
     */
    fun toggleDegreeRadian(keyBean:KeyBean){
        if(keyBean.keyType == KeyType.DEGREE){
            keyBean.altValue.value = AppSettings.current.radiusLabel
            keyBean.keyType =KeyType.RADIUS
            mathEngine.setAngleUnit(AngleMode.RAD);
            val prefrences = PreferenceStore.getInstance().getPrefs("APP_PREFERENCES")
            prefrences.putBoolean("isDegree",false)
        }
        else if(keyBean.keyType == KeyType.RADIUS){
            keyBean.altValue.value = AppSettings.current.degreeLabel
            keyBean.keyType =KeyType.DEGREE
            mathEngine.setAngleUnit(AngleMode.DEG);
            val prefrences = PreferenceStore.getInstance().getPrefs("APP_PREFERENCES")
            prefrences.putBoolean("isDegree",true)
        }
    }

    /**
     * Implemented by each calculator screen to attach its click handlers to the given view.
     */
    abstract fun setupClickListeners(v: View)

    /**
     * Implemented by each calculator screen to attach its long-click handlers to the given view.
     */
    abstract fun setupLongClickListeners(v: View)
}
