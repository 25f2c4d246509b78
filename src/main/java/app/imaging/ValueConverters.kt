package app.imaging

/**
 * The flag shown beside a region's calling code, as [PhoneCode.callingCodeInfo] holds it: the
 * text is the flag emoji, and an unknown region's flag is empty.
 */
class ValueConverters(@JvmField val text: String) {
    override fun toString(): String = text
}
