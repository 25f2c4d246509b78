package kotlin.text

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DelimiterSearchTest {

    @Test
    fun findsEarliestDelimiterAndFirstListedOneWinsAtAnIndex() {
        val search = z_2(listOf("b", "ab"), false)
        assertEquals(Pair(0, 2), search("xabc".substring(1), 0))
        assertEquals(Pair(2, 1), search("xxbab", 1))
        assertEquals(Pair(1, 1), z_2(listOf("b", "bc"), false)("abc", 0))
        assertNull(search("xyz", 0))
    }

    @Test
    fun singleDelimiterHonoursStartAndIgnoreCaseMatchesOtherCase() {
        assertEquals(Pair(3, 1), z_2(listOf(","), false)("a,b,c", 2))
        assertNull(z_2(listOf("B"), false)("abc", 0))
        assertEquals(Pair(1, 1), z_2(listOf("B"), true)("abc", -5))
        assertEquals(Pair(3, 0), z_2(listOf(""), true)("abc", 3))
        assertEquals(Pair(1, 2), z_2(listOf("BC"), true)(StringBuilder("abc"), 0))
    }
}
