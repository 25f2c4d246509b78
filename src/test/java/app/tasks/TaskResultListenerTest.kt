package app.tasks

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

class TaskResultListenerTest {

    private fun await(task: Task<Any?>, mode: Int): Any? = runBlocking {
        suspendCancellableCoroutine<Any?> { TaskResultListener(it, mode).onComplete(task) }
    }

    @Test
    fun resumesWithTheResultTheFailureOrACancellation() {
        assertEquals("done", await(Tasks.forResult<Any?>("done"), 0))
        val error = IllegalStateException("boom")
        try {
            await(Tasks.forException(error), 0)
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("boom", e.message)
        }
        try {
            await(Tasks.forCanceled(), 0)
            fail()
        } catch (e: CancellationException) {
        }
    }

    @Test
    fun otherModesResumeWithTheTaskItself() {
        val task = Tasks.forException<Any?>(IllegalStateException("boom"))
        assertSame(task, await(task, 1))
    }
}
