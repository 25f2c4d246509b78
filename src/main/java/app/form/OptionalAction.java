package app.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click action of an address field row: AddressFieldContent asks for it when it composes the
 * row and makes the row run it on a click.
 */
public interface OptionalAction {
    Function0<Unit> action();
}
