package app.http2

/**
 * Settings parameters. This uses fixed slots for each setting. The components
 * can be iterated over with a conventional for-each loop while skipping un-set values.
 */
class Settings2 {
    /**
     * Bitfield of which settings have values.
     */
    private var flags: Int = 0
    /**
     * One slot per setting id; a slot's value counts only while its bit in flags is set.
     */
    private val values = IntArray(SETTINGS_COUNT)

    /**
     * Returns -1 when the peer never sent this setting.
     */
    val headerTableSize: Int
        get() = if (flags and (1 shl SETTINGS_HEADER_TABLE_SIZE) != 0) values[SETTINGS_HEADER_TABLE_SIZE] else -1

    /**
     * Does not check flags, so an unset slot reads as 0. Check isSet first.
     */
    internal operator fun get(id: Int): Int {
        return values[id]
    }

    /**
     * Returns this so calls can be chained. A later call for the same id overwrites the earlier
     * value.
     */
    operator fun set(id: Int, value: Int): Settings2 {
        // Ids outside 0 until SETTINGS_COUNT are dropped without error, so unknown ids never reach
        // the bitfield.
        if (id < 0 || id >= values.size) return this  // Discard unknown settings.

        flags = flags or (1 shl id)
        values[id] = value
        return this
    }

    val initialWindowSize: Int
        get() = if (flags and (1 shl SETTINGS_INITIAL_WINDOW_SIZE) != 0) {
            values[SETTINGS_INITIAL_WINDOW_SIZE]
        } else {
            // Used when the setting is absent.
            65535
        }

    val maxConcurrentStreams: Int
        get() = if (flags and (1 shl SETTINGS_MAX_CONCURRENT_STREAMS) != 0) {
            values[SETTINGS_MAX_CONCURRENT_STREAMS]
        } else {
            // Absent means no limit is applied.
            Int.MAX_VALUE
        }

    fun getMaxFrameSize(defaultValue: Int): Int {
        return if (flags and (1 shl SETTINGS_MAX_FRAME_SIZE) != 0) values[SETTINGS_MAX_FRAME_SIZE] else defaultValue
    }

    /**
     * Copies only the slots that other has set. Those overwrite this object's values, and the rest
     * are kept.
     */
    fun merge(other: Settings2) {
        for (i in 0 until SETTINGS_COUNT) {
            if (!other.isSet(i)) continue
            set(i, other[i])
        }
    }

    internal fun isSet(id: Int): Boolean {
        val bit = 1 shl id
        return flags and bit != 0
    }

    /**
     * Counts the settings that are set, not the slots: a value of 0 that was set still counts.
     */
    internal fun size(): Int {
        return Integer.bitCount(flags)
    }

    companion object {
        /** Slot indexes of the stored settings. */
        const val SETTINGS_HEADER_TABLE_SIZE = 1
        /**
         * Slot ids must stay below SETTINGS_COUNT, and that must stay at most 32 so every id has a
         * bit in the Int flags.
         */
        const val SETTINGS_MAX_CONCURRENT_STREAMS = 4
        const val SETTINGS_MAX_FRAME_SIZE = 5
        const val SETTINGS_INITIAL_WINDOW_SIZE = 7

        /** Total number of setting slots. */
        const val SETTINGS_COUNT = 10
    }
}
