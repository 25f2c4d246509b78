package app.model

import org.robolectric.RuntimeEnvironment
import e70.ModelLoadStatus
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelLoaderTest {

    @Test
    fun aMissingModelGivesNullAndClearsTheLoadedFlag() {
        ModelLoadStatus.setLoaded(true)
        val loader = ModelLoader(RuntimeEnvironment.getApplication())
        val buffer = runBlocking { loader.loadModel(object : LoadResultReporter {}) }
        assertNull(buffer)
        assertFalse(ModelLoadStatus.loaded)
    }

    @Test
    fun aCancelledCallerStopsAndKeepsTheLoadedFlag() {
        ModelLoadStatus.setLoaded(true)
        val loader = ModelLoader(RuntimeEnvironment.getApplication())
        var carriedOn = false
        runBlocking {
            launch {
                coroutineContext.job.cancel()
                loader.loadModel(object : LoadResultReporter {})
                carriedOn = true
            }
        }
        assertFalse(carriedOn)
        assertTrue(ModelLoadStatus.loaded)
    }
}
