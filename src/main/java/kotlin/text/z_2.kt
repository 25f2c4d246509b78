/*
 * Finds the earliest index at or after startIndex where any delimiter occurs, and returns that
 * index with the delimiter's length, or null. A single case-sensitive delimiter uses a plain
 * indexOf. Any other case checks each index in turn, taking the first delimiter in list order that
 * matches there. List order therefore decides ties: with delimiters "a" and "ab" in "xab", the
 * result is (1, 1).
 */
package kotlin.text

public class z_2(public val delimiters: List<String>, public val ignoreCase: Boolean) : (CharSequence, Int) -> Pair<Int, Int>? {

    override fun invoke(charSequence: CharSequence, startIndex: Int): Pair<Int, Int>? {
        var match: Pair<Int, String>? = null

        if (!ignoreCase && delimiters.size == 1) {
            val single = delimiters.single()

            val index = charSequence.indexOf(single, startIndex)

            if (index >= 0) {
                match = Pair(index, single)
            }
        } else {
            // A negative start is clamped to 0. The range runs up to and including the length, so
            // an empty delimiter can match at the very end.
            val indices = (if (startIndex < 0) 0 else startIndex)..charSequence.length

            if (charSequence is String) {
                for (index in indices) {
                    val next = delimiters.firstOrNull { it.regionMatches(0, charSequence, index, it.length, ignoreCase) }
                    if (next != null) {
                        match = Pair(index, next)
                        break
                    }
                }
            } else {
                for (index in indices) {
                    val next = delimiters.firstOrNull { it.regionMatches(0, charSequence, index, it.length, ignoreCase) }
                    if (next != null) {
                        match = Pair(index, next)
                        break
                    }
                }
            }
        }

        // The matched delimiter is reduced to its length, so callers get a start index and a span
        // length.
        if (match == null) return null
        return Pair(match.first, match.second.length)
    }
}
