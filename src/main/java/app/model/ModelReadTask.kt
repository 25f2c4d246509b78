/*
 * Memory-maps one asset as a read-only ByteBuffer; ModelLoader runs it on the IO dispatcher.
 */
package app.model

import android.content.Context
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.channels.FileChannel

internal class ModelReadTask(private val context: Context) {

    // Memory-maps the bundled model file straight from the app's assets.
    fun run(): ByteBuffer {
        // openFd needs an uncompressed asset; startOffset and declaredLength confine the map to
        // its bytes in the package, which stay mapped after both streams close.
        return context.assets.openFd(MODEL_NAME).use { assetFileDescriptor ->
            FileInputStream(assetFileDescriptor.fileDescriptor).use { fileInputStream ->
                fileInputStream.channel.map(
                    FileChannel.MapMode.READ_ONLY,
                    assetFileDescriptor.startOffset,
                    assetFileDescriptor.declaredLength
                )
            }
        }
    }

    private companion object {
        private const val MODEL_NAME = "darknite_1_1_1_16.tflite"
    }
}
