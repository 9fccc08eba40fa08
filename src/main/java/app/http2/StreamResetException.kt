/*
 * Exception for an HTTP/2 stream reset that carries the ErrorCode and shows it in the message.
 */
package app.http2

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

class StreamResetException(
        @JvmField internal val errorCode: ErrorCode
) : IOException("stream was reset: " + errorCode)
