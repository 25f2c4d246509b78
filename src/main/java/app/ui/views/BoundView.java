package app.ui.views;

import android.view.View;

/**
 * A holder of one bound view. ActionConsumer kind 11 reads view and, on a focus request, activates
 * it as the code field (a TaxiFCodeEdit); CodeEditView is one kind of it.
 */
public class BoundView {
    public View view;
}
