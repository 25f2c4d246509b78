/*
 * A screen controller that is also a ui.ScreenFeature; all construction happens in
 * ScreenController.
 */
package app.permission;

import app.image.TypedHolder;

public abstract class ExtendedScreenController extends ScreenController
        implements ui.ScreenFeature {

    public ExtendedScreenController(TypedHolder holder) {
        super(holder);
    }
}
