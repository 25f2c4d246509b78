package app.presentation;

import listing.ListItemKind;
import oa0.b_2;

public abstract class EnumOptions {
    /**
     * Built once when the class loads, from every ListItemKind constant in declaration order.
     */
    public static final b_2 options = ge.e_2.p(ListItemKind.values());
}
