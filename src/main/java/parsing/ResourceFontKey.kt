/*
 * Value key for a font resource that compares by resource id, weight and loading strategy, and
 * hashCode mixes the same three fields so that equal keys hash alike.
 */
package parsing

class ResourceFontKey(
    val resId: Int,
    val weight: CurrencyValue,
    val loadingStrategy: LoadingStrategy
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ResourceFontKey) {
            if (resId == other.resId && weight == other.weight && loadingStrategy == other.loadingStrategy) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Seeds the mix with resId * 31 + weight.value, and the hash of loadingStrategy.value is
        // added below.
        val result = org.conscrypt.a_2.b(0, org.conscrypt.a_2.b(0, (resId * 31 + weight.value) * 31, 31), 31)
        return loadingStrategy.value.hashCode() + result
    }

    override fun toString(): String {
        return "ResourceFont(resId=$resId, weight=$weight, style=Normal, loadingStrategy=Blocking)"
    }
}
