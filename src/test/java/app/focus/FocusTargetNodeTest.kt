package app.focus

import org.junit.Assert.assertEquals
import org.junit.Test

class FocusTargetNodeTest {

    @Test
    fun focusChangeCallbackRunsOnlyWhenTheStateChanges() {
        val seen = mutableListOf<FocusState>()
        val node = FocusTargetNode()
        node.onFocusChanged = { seen.add(it) }
        node.setFocusState(FocusState.Active)
        node.setFocusState(FocusState.Active)
        node.setFocusState(FocusState.Inactive)
        assertEquals(listOf(FocusState.Active, FocusState.Inactive), seen)
    }
}
