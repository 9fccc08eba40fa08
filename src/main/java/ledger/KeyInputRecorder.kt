package ledger

/**
 * The values of the keys pressed while voice is on, oldest first, the last [LIMIT] of them (the
 * calculators record each key they speak).
 */
class KeyInputRecorder private constructor() {
    private val records = ArrayDeque<String>()

    @Synchronized
    fun record(value: String) {
        if (records.size == LIMIT) records.removeFirst()
        records.addLast(value)
    }

    @Synchronized
    fun getRecords(): List<String> = records.toList()

    companion object {
        const val LIMIT = 100
        private val instance = KeyInputRecorder()

        @JvmStatic
        fun getInstance(): KeyInputRecorder = instance
    }
}
