/*
 * Reads the model on the IO dispatcher via ModelReadTask, records the outcome in ModelLoadStatus
 * and returns the buffer, or null on failure.
 */
package app.model

import android.content.Context
import android.util.Log
import e70.ModelLoadStatus
import j70.ModelProvider
import java.nio.ByteBuffer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelLoader(val context: Context) {

    suspend fun loadModel(reporter: LoadResultReporter): ByteBuffer? {
        return try {
            val buffer = withContext(Dispatchers.IO) {
                ModelReadTask(context).run()
            }
            // Set only after the read returns, so a failed mapping never marks the model loaded.
            ModelLoadStatus.setLoaded(true)
            buffer
        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates instead of being logged as a failed load.
            throw e
        } catch (e: Throwable) {
            // Any other Throwable, including errors, ends here: the status is cleared and null is
            // returned.
            Log.e(TAG, "Failed to load resource", e)
            ModelLoadStatus.setLoaded(false)
            null
        }
    }

    private companion object {
        val TAG = ModelProvider::class.java.simpleName
    }
}
