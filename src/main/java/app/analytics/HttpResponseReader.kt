/*
 * Reads the whole response of an HTTPS connection into an HttpResponse and then releases it. read
 * takes the input stream for 2xx codes and the error stream otherwise, turns it into one UTF-8
 * string, and pairs it with the code and header fields.
 */
package app.analytics

import java.io.Closeable
import java.nio.charset.StandardCharsets
import java.util.Scanner
import javax.net.ssl.HttpsURLConnection

class HttpResponseReader(val connection: HttpsURLConnection) : Closeable {
    companion object { val charset: String = StandardCharsets.UTF_8.name() }

    fun read() = connection.let {
        val responseCode = it.responseCode
        HttpResponse(
            responseCode,
            (if (it.responseCode in 200..299) it.inputStream else it.errorStream)?.use { stream ->
                val scanner = Scanner(stream, charset).useDelimiter("\\A")
                // The \A delimiter makes the whole stream a single token, so an empty body gives
                // null.
                if (scanner.hasNext()) scanner.next() else null
            },
            it.headerFields
        )
    }

    override fun close() {
        // Picks the same stream as read so that this stream is closed before the disconnect.
        connection.let {
            (if (it.responseCode in 200..299)
                it.inputStream else it.errorStream)?.close()
            it.disconnect()
        }
    }
}
