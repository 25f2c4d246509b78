package app.permission;

import java.util.function.Supplier;

import constants.StringTable;

/**
 * What a screen client decorates its messages with: the string table of the session, and two
 * suppliers that read the client's current event on every call (the event itself, and whether one
 * is held), so the decoration follows whichever event is current rather than the one at
 * construction. BaseClient builds one in its constructor and keeps it as provider.
 */
public final class SpacingDecoration {
    public final StringTable strings;
    public final Supplier currentEvent;
    public final Supplier hasEvent;

    public SpacingDecoration(StringTable strings, Supplier currentEvent, Supplier hasEvent) {
        this.strings = strings;
        this.currentEvent = currentEvent;
        this.hasEvent = hasEvent;
    }
}
