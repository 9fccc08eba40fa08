/*
 * Reads lines from the source until an empty line, adding each to a builder, and charges every
 * line's length against one budget that shrinks across all reads.
 */
package app.net.http

import db.u_2
import sb.e_2
import java.io.IOException

class HeaderReader(private val source: e_2){
    private var remaining: Long = LIMIT
    @Throws(IOException::class)
    fun readHeaders(): u_2{
        val builder: u_2.a_2 = u_2.a_2()
        var line: String = readLine()
        while (line.isNotEmpty()) {
            builder.b(line)
            line = readLine()
        }
        return builder.d()
    }

    @Throws(IOException::class)
    fun readLine(): String{
        val line: String = source.r(remaining)
        // The budget is shared by readHeaders and any direct readLine call, so each line lowers
        // the limit handed to the next read.
        remaining -= line.length.toLong()
        return line
    }

    companion object {
        // Budget for the total length of all header lines read
        private const val LIMIT: Long = 262144
    }
}
