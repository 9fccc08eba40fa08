package ledger

/**
 * Where the calculators record each key they speak while voice is on; nothing reads the keys back,
 * so none is kept.
 */
class KeyInputRecorder private constructor() {

    fun record(value: String) {
    }

    companion object {
        private val instance = KeyInputRecorder()

        @JvmStatic
        fun getInstance(): KeyInputRecorder = instance
    }
}
