package app.callbacks3

import app.contact.ContactEntry
import java.util.function.Function
import java.util.function.Predicate

/**
 * Small callbacks in one class, picked by kind. Kind 2 (ContactUsScreen) is true for the contact
 * entry whose link type is target. Nothing shows what kinds 3 to 6 give (PlaceSheetPresenter,
 * UserScreenEventMapper, SwitchFunction, TypedDelegate), so they throw naming the kind.
 */
class TypeMatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Predicate<Any?>, Function<Any?, Any?> {

    override fun test(value: Any?): Boolean = when (kind) {
        2 -> (value as ContactEntry).linkType == target
        else -> throw UnsupportedOperationException("TypeMatcher kind $kind")
    }

    override fun apply(value: Any?): Any? = throw UnsupportedOperationException("TypeMatcher kind $kind")
}
