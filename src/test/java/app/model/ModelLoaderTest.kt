package app.model

import org.robolectric.RuntimeEnvironment
import e70.ModelLoadStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
}
