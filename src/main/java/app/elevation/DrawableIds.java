/*
 * Holds one shared SemanticsAction constant created with the name DrawableId.
 */
package app.elevation;

import app.autofill.SemanticsAction;

public abstract class DrawableIds {
    public static final SemanticsAction DRAWABLE_ID = new SemanticsAction("DrawableId");
}
