package app.graphics

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ColorSpaceRulesTest {

    private open class Space(name: String, id: Int) : ColorSpace2(name, 3L shl 32, id) {
        override fun componentMin(component: Int) = 0f
        override fun componentMax(component: Int) = 1f
        override fun convert(v0: Float, v1: Float, v2: Float, a: Float, target: ColorSpace2) = 0L
        override fun toLightness(v0: Float, v1: Float, v2: Float) = 0f
        override fun toPackedColor(v0: Float, v1: Float, v2: Float) = 0L
    }

    private class OtherSpace(name: String, id: Int) : Space(name, id)

    @Test
    fun idMustLieWithinRangeNameMustBeSetAndEqualityNeedsTheSameKind() {
        assertThrows(IllegalArgumentException::class.java) { Space("sRGB", 64) }
        assertThrows(IllegalArgumentException::class.java) { Space("", 0) }
        val srgb = Space("sRGB", ColorSpace2.MaxId)
        assertEquals(Space("sRGB", 63), srgb)
        assertEquals(Space("sRGB", 63).hashCode(), srgb.hashCode())
        assertNotEquals(OtherSpace("sRGB", 63), srgb)
    }
}
