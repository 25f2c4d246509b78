package app.entries;

import java.util.List;

/**
 * The entries of one enum, in declaration order, as the enum entry holders keep them
 * (app.enumutil.Log2.enumEntries builds one from the enum's values()).
 */
public interface EnumEntryList<E> extends List<E> {
}
