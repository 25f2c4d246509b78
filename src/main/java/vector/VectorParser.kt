/*
 * Reads float attributes for a vector drawable from a TypedArray and tracks which configuration
 * changes the values depend on. getNamedFloat returns the default when the current XML element
 * lacks the named attribute. Every call merges the array's changing configurations into config,
 * and equality and hashing use the parser together with that mask.
 */
package vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import org.xmlpull.v1.XmlPullParser
import pathdata.PathBuffer
import resources.ParserUtils

class VectorParser(xmlParser: XmlResourceParser) {
    val xmlParser: XmlPullParser = xmlParser

    val pathData: PathBuffer = PathBuffer().apply { values = FloatArray(64) }

    // Accumulated configuration change mask.
    var config: Int = 0

    fun getNamedFloat(array: TypedArray, name: String, resId: Int, defaultValue: Float): Float {
        val value = if (ParserUtils.hasAttribute(xmlParser, name)) {
            array.getFloat(resId, defaultValue)
        } else {
            defaultValue
        }
        // The mask is merged even when the default value is returned.
        array.changingConfigurations.addConfigurations()
        return value
    }


    fun Int.addConfigurations() {
        // The mask is OR-accumulated, so a bit stays set once added.
        this@VectorParser.config = config or this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VectorParser) return false

        if (this.xmlParser != other.xmlParser) return false
        if (this.config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        var result = xmlParser.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }

    override fun toString(): String {
        return "AndroidVectorParser(" +
            "xmlParser=$xmlParser, " +
            "config=$config" +
            ")"
    }
}
