package app.location;

import kotlin.jvm.functions.Function1;

/**
 * The click handler of a common list: called with the state of the tapped row
 * (CommonListItemState). ItemComposer's common-list kind takes its onClick as one.
 */
public interface Location2 extends Function1<Object, Object> {
}
