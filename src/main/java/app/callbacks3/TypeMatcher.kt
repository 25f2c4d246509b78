package app.callbacks3

import app.contact.ContactEntry
import java.util.function.Function
import java.util.function.Predicate

/**
 * Small callbacks in one class, picked by kind; target is what the kind works with. Kind 2 finds
 * a contact screen entry by its link type: ContactUsScreen hands it, with the link type an event
 * names, to CollectionUtils.findFirst over its entries, and test is true for the entry of that
 * type. Kinds 3 (PlaceSheetPresenter's saved points mapped to rows), 4 and 5 (the transactions of
 * a wallet update mapped, in UserScreenEventMapper and SwitchFunction) and 6 (TypedDelegate's
 * handler of bus message 1185) are built by their callers, but nothing shows what they give, so
 * they throw UnsupportedOperationException naming the kind.
 */
class TypeMatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Predicate<Any?>, Function<Any?, Any?> {

    override fun test(value: Any?): Boolean = when (kind) {
        2 -> (value as ContactEntry).linkType == target
        else -> throw UnsupportedOperationException("TypeMatcher kind $kind")
    }

    override fun apply(value: Any?): Any? = throw UnsupportedOperationException("TypeMatcher kind $kind")
}
