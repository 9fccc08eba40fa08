package settings

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrelio.lyracss.basecomponent.BaseApplication
import com.alrelio.lyracss.basiccalc.R

/**
 * The app's look: the theme mode (night or light) and the key style, and the colours that the
 * bindings of every screen observe. Each colour is a LiveData that follows the theme mode.
 */
class AppSettings {
    enum class ThemeMode(@JvmField val code: Int) {
        NIGHT(0), LIGHTTHING(1);

        fun key(): String = name
    }

    enum class PlayerState {
        LIGHTTHING, FLAT;

        fun key(): String = name
    }

    val themeMode = MutableLiveData(ThemeMode.NIGHT)
    private val playerState = MutableLiveData(PlayerState.LIGHTTHING)

    /** True in the night theme: the status bar then takes light icons (StatusBarUtils). */
    val darkMode = MutableLiveData(true)
    private val themed = ArrayList<Triple<MutableLiveData<Int>, Int, Int>>()

    /** A colour that is [night] in the night theme and [light] in the light one. */
    private fun color(night: Long, light: Long): MutableLiveData<Int> {
        val data = MutableLiveData(pick(night.toInt(), light.toInt()))
        themed.add(Triple(data, night.toInt(), light.toInt()))
        return data
    }

    private fun pick(night: Int, light: Int) = if (themeMode.value == ThemeMode.LIGHTTHING) light else night

    fun setThemeMode(mode: ThemeMode) {
        if (themeMode.value == mode) return
        themeMode.value = mode
        darkMode.value = mode == ThemeMode.NIGHT
        for ((data, night, light) in themed) data.value = pick(night, light)
        themeData.value = Theme(mode == ThemeMode.LIGHTTHING)
    }

    fun setPlayerState(state: PlayerState) {
        playerState.value = state
    }

    fun getPlayerState(): LiveData<PlayerState> = playerState

    /** The settings that the record buttons' dialogs bind as their "settings" variable. */
    fun getSettings(): AppSettings = this

    /** The record screen's date offset: dated today (or before), or in the future. */
    val todayTab = 0
    val futureTab = 1

    /** The settings as the view model of a screen's binding (the screens ask for it so). */
    fun getViewModel(): AppSettings = this

    // Colours of the screens' parts, by the names that their bindings read.
    val accentColor = color(0xFF42A5F5, 0xFF1E88E5)
    val backgroundColor = color(0xFF1E272C, 0xFFFFFFFF)
    val backgroundDivider = color(0xFF37474F, 0xFFE0E0E0)
    val balanceTextColor = color(0xFFECEFF1, 0xFF212121)
    val blue = color(0xFF42A5F5, 0xFF1E88E5)
    val btnBgFirst = color(0xFF1E272C, 0xFFFFFFFF)
    val btnBgPrimary = color(0xFF1E272C, 0xFFFFFFFF)
    val btnBgTitle = color(0xFF1E272C, 0xFFFFFFFF)
    val buttonBackgroundColor = color(0xFF1E272C, 0xFFFFFFFF)
    val buttonIconTint = color(0xFF42A5F5, 0xFF1E88E5)
    val buttonTextColor = color(0xFFECEFF1, 0xFF212121)
    val cardBackgroundColor = color(0xFF1E272C, 0xFFFFFFFF)
    val checkedTextColor = color(0xFFECEFF1, 0xFF212121)
    val clickBgColor = color(0xFF1E272C, 0xFFFFFFFF)
    val color: MutableLiveData<Int> = color(0xFF1E272C, 0xFFFFFFFF)
    val colorFive = color(0xFF42A5F5, 0xFF1E88E5)
    val colorFlag = color(0xFF42A5F5, 0xFF1E88E5)
    val colorFour = color(0xFF42A5F5, 0xFF1E88E5)
    val colorOne = color(0xFF42A5F5, 0xFF1E88E5)
    val colorSix = color(0xFF42A5F5, 0xFF1E88E5)
    val colorText = color(0xFFECEFF1, 0xFF212121)
    val colorThree = color(0xFF42A5F5, 0xFF1E88E5)
    val colorTwo = color(0xFF42A5F5, 0xFF1E88E5)
    val detailBackColor = color(0xFF1E272C, 0xFFFFFFFF)
    val detailTextColor = color(0xFFECEFF1, 0xFF212121)
    val dialogConfirmTextColor = color(0xFFECEFF1, 0xFF212121)
    val dialogHintTextColor = color(0xFF90A4AE, 0xFF9E9E9E)
    val dialogLineColor = color(0xFF37474F, 0xFFE0E0E0)
    val dialogTextColor = color(0xFFECEFF1, 0xFF212121)
    val dividerColor = color(0xFF37474F, 0xFFE0E0E0)
    val expenseTextColor = color(0xFFEF5350, 0xFFC62828)
    val fiveColor = color(0xFF42A5F5, 0xFF1E88E5)
    val headerBackgroundColor = color(0xFF1E272C, 0xFFFFFFFF)
    val headerTextColor = color(0xFFECEFF1, 0xFF212121)
    val helpBackgroundColor = color(0xFF1E272C, 0xFFFFFFFF)
    val highlightTextColor = color(0xFFECEFF1, 0xFF212121)
    val hintColor = color(0xFF90A4AE, 0xFF9E9E9E)
    val hintTextColor = color(0xFF90A4AE, 0xFF9E9E9E)
    val iconColor = color(0xFF42A5F5, 0xFF1E88E5)
    val iconTintColor = color(0xFF42A5F5, 0xFF1E88E5)
    val incomeTextColor = color(0xFF66BB6A, 0xFF2E7D32)
    val itemBackgroundColor = color(0xFF1E272C, 0xFFFFFFFF)
    val itemTextColor = color(0xFFECEFF1, 0xFF212121)
    val mainBackgroundColor = color(0xFF1E272C, 0xFFFFFFFF)
    // Text on the light grey (#E7E6E6) of the tax city quick picks and the pop-up lists, in both themes.
    val mainColor = color(0xFF1E272C, 0xFF1E272C)
    val navigationBackgroundColor = color(0xFF1E272C, 0xFFFFFFFF)
    val navigationButtonTextColor = color(0xFFECEFF1, 0xFF212121)
    val navigationTitleTextColor = color(0xFFECEFF1, 0xFF212121)
    val pageBackgroundColor = color(0xFF1E272C, 0xFFFFFFFF)
    val panelBackgroundColor = color(0xFF1E272C, 0xFFFFFFFF)
    val popupContentNormalTextColor = color(0xFFECEFF1, 0xFF212121)
    val popupTextColor = color(0xFFECEFF1, 0xFF212121)
    val primaryButtonBackgroundColor = color(0xFF1E272C, 0xFFFFFFFF)
    val primaryButtonTextColor = color(0xFFECEFF1, 0xFF212121)
    val primaryTextColor = color(0xFFECEFF1, 0xFF212121)
    val secondColor = color(0xFFECEFF1, 0xFF212121)
    val secondTextColor = color(0xFFECEFF1, 0xFF212121)
    val secondaryBackgroundColor = color(0xFF1E272C, 0xFFFFFFFF)
    val secondaryHalftextColor = color(0xFF90A4AE, 0xFF9E9E9E)
    // The salary tab's page behind its rows (PersonTaxBinding2 sets it as the root's background).
    val secondaryText = color(0xFF1E272C, 0xFFFFFFFF)
    val secondaryTextColor = color(0xFFECEFF1, 0xFF212121)
    val secondaryTextSubsubtitle1 = color(0xFF90A4AE, 0xFF9E9E9E)
    val sectionBackgroundColor = color(0xFF1E272C, 0xFFFFFFFF)
    // A translucent white: the salary tab's Calculate label on its bar (#4E4E75 in both themes).
    val semitransparent = color(0xCCFFFFFF, 0xCCFFFFFF)
    val spacerColor = color(0xFF37474F, 0xFFE0E0E0)
    val subtitleTextColor = color(0xFFECEFF1, 0xFF212121)
    val textColor = color(0xFFECEFF1, 0xFF212121)
    val textFirstButtonColor = color(0xFFECEFF1, 0xFF212121)
    val textPrimaryButtonColor1 = color(0xFFECEFF1, 0xFF212121)
    val textThirdButtonColor = color(0xFFECEFF1, 0xFF212121)
    val themeColor = color(0xFF263238, 0xFF1E88E5)
    val thirdColor = color(0xFF263238, 0xFFFFFFFF)
    val tileBackColor = color(0xFF1E272C, 0xFFFFFFFF)
    val tileTextColor = color(0xFFECEFF1, 0xFF212121)
    val tintColor = color(0xFF42A5F5, 0xFF1E88E5)
    val titleBackgroundColor = color(0xFF1E272C, 0xFFFFFFFF)
    val titleColor = color(0xFFECEFF1, 0xFF212121)
    val titleTextColor = color(0xFFECEFF1, 0xFF212121)
    val totalColor = color(0xFF42A5F5, 0xFF1E88E5)
    val uncheckedTextColor = color(0xFF90A4AE, 0xFF9E9E9E)
    val valueColor = color(0xFFECEFF1, 0xFF212121)
    // The custom tax rates screen (ActivityCustomRateBindingImpl): its header and its rows.
    val topColor = color(0xFF263238, 0xFF1E88E5)
    val rowColor = color(0xFF1E272C, 0xFFFFFFFF)

    val separatorColor = color(0xFF37474F, 0xFFE0E0E0)

    /**
     * The calculators' key colours in one theme mode. The basic and science keys take a glyph
     * colour (the *KeyColor and *TextColor values), their glyph, and a background (the
     * *Background values); the angle key shows [degreeLabel] or [radiusLabel].
     */
    class Theme(light: Boolean) {
        @JvmField val digitKeyColor = if (light) 0xFF212121.toInt() else 0xFFECEFF1.toInt()
        @JvmField val digitTextColor = digitKeyColor
        @JvmField val digitBackground = if (light) 0xFFFFFFFF.toInt() else 0xFF263238.toInt()
        @JvmField val operatorKeyColor = if (light) 0xFF1E88E5.toInt() else 0xFF42A5F5.toInt()
        @JvmField val operatorTextColor = operatorKeyColor
        @JvmField val operatorBackground = if (light) 0xFFF5F5F5.toInt() else 0xFF2E3C43.toInt()
        @JvmField val equalKeyColor = 0xFFFFFFFF.toInt()
        @JvmField val equalTextColor = equalKeyColor
        @JvmField val equalBackground = if (light) 0xFF1E88E5.toInt() else 0xFF1565C0.toInt()
        @JvmField val bracketKeyColor = if (light) 0xFF616161.toInt() else 0xFFB0BEC5.toInt()
        @JvmField val bracketTextColor = bracketKeyColor
        @JvmField val bracketBackground = if (light) 0xFFEEEEEE.toInt() else 0xFF37474F.toInt()
        @JvmField val utilityKeyColor = if (light) 0xFF424242.toInt() else 0xFFCFD8DC.toInt()
        @JvmField val clearKeyColor = 0xFFE53935.toInt()
        @JvmField val degreeLabel = if (light) R.drawable.keys_deg_light else R.drawable.keys_deg
        @JvmField val radiusLabel = if (light) R.drawable.keys_rad_light else R.drawable.keys_rad
    }

    /** The key colours of the current theme mode; a new value each time the mode changes. */
    val themeData = MutableLiveData(Theme(themeMode.value == ThemeMode.LIGHTTHING))

    fun getThemeData(): LiveData<Theme> = themeData

    // The science keys' backgrounds, glyph colours ("styles") and angle labels, by key group.
    fun toolKeyBg(): Int = current.operatorBackground
    fun scienceTopKeyBg(): Int = current.bracketBackground
    fun scienceOperatorKeyBg(): Int = current.operatorBackground
    fun scienceKeyBg(): Int = current.digitBackground
    fun scienceEqualKeyBg(): Int = current.equalBackground
    fun basicTopKeyBg(): Int = current.bracketBackground
    fun basicOperatorKeyBg(): Int = current.operatorBackground
    fun basicKeyBg(): Int = current.digitBackground
    fun basicEqualKeyBg(): Int = current.equalBackground
    fun blankKeyBg(): Int = current.digitBackground
    fun commonKeyStyle(): Int = current.operatorKeyColor
    fun topKeyStyle(): Int = current.bracketKeyColor
    fun digitKeyStyle(): Int = current.digitKeyColor
    fun equalKeyStyle(): Int = current.equalKeyColor
    fun degreeIcon(): Int = current.degreeLabel
    fun radianIcon(): Int = current.radiusLabel

    // The note cards' background image, and the icons of the list title bar (app.ui.TitleBarBinding).
    val itemBackgroundRes = color(R.drawable.note_card_night.toLong(), R.drawable.note_card_light.toLong())
    val rightIconDrawable: MutableLiveData<Drawable> by lazy {
        MutableLiveData(ContextCompat.getDrawable(BaseApplication.appContext, R.drawable.note_ic_add)!!)
    }
    val titleTopDrawable = MutableLiveData<Drawable>()

    /** The background (a drawable resource) of the calculators' toolbar button; 0 keeps its own. */
    val buttonBackgroundRes = MutableLiveData(0)

    /** The background (a drawable resource) of the finance title bar's back area; 0 keeps its own. */
    val backAreaBackgroundRes = MutableLiveData(0)

    /** The icon above a screen's title (the voice calculator's); none is set by default. */
    val titleDrawable = MutableLiveData<Drawable>()

    // The house-loan and money-matters screens (fin2).
    /** The settings themselves, for the callers that reach them as `AppSettings.instance.get()`. */
    fun get(): AppSettings = this

    /** The text colours of the picked option and of the others (the checked and unchecked ones). */
    val selectedTextColor: MutableLiveData<Int> get() = checkedTextColor
    val unselectedTextColor: MutableLiveData<Int> get() = uncheckedTextColor

    /** The base yearly loan rates, in hundredths of a percent: commercial 4.90%, provident fund 3.25%. */
    val commercialBaseRate = MutableLiveData(490)
    val providentBaseRate = MutableLiveData(325)

    /** The statistics' type buttons' background (a drawable resource): tabs, the checked one in blue. */
    val radioButtonBackgroundRes = MutableLiveData(R.drawable.checked_tab_bg)
    /** The save button of the category screens' title bars. */
    val buttonIcon: MutableLiveData<Drawable> by lazy {
        MutableLiveData(androidx.core.content.ContextCompat.getDrawable(
            com.alrelio.lyracss.basecomponent.BaseApplication.appContext,
            com.alrelio.lyracss.accountbook.R.drawable.ab_save))
    }

    /** The other rows of a list whose chosen row is in selectedTextColor (the statistics' weeks). */
    val normalTextColor = color(0xFF90A4AE, 0xFF9E9E9E)

    companion object {
        @JvmField
        val instance = AppSettings()

        fun getInstance(): AppSettings = instance

        /** The key colours of the current theme mode. */
        @JvmStatic
        val current: Theme
            get() = instance.themeData.value!!

        /** The colours that the finance screens' bindings take as their themeColors variable. */
        @JvmField
        val colors = ObservableField(instance)

        /** The theme under the name that the loan view models read it by (themeColors.getTheme()). */
        @JvmField
        val themeColors = ThemeColors
    }

    /** The theme colours under the name that the adapters and view models ask for them. */
    object ThemeColors {
        @JvmStatic
        fun getInstance(): AppSettings = instance

        fun getTheme(): AppSettings = instance
    }
}
