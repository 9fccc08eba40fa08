package app.http2

import java.io.IOException

/**
 * Subclass of IOException, so handlers that catch I/O failures also catch resets. The message
 * embeds errorCode's string form.
 */
class StreamResetException(
        @JvmField internal val errorCode: ErrorCode
) : IOException("stream was reset: " + errorCode)
