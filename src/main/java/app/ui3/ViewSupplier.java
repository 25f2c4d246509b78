/*
 * Looks up, on each invoke, one object from its BottomSheetActivity chosen by kind. Kind 0 gives
 * the layout holder view and kind 1 the modal bottom sheet as a NestedScrollView. Any other kind
 * gives the BottomSheetBehavior of the owner's content scroll, which first resolves that Lazy if
 * it has not been resolved yet.
 */
package app.ui3;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class ViewSupplier implements Function0 {
    public final int kind;
    public final BottomSheetActivity owner;

    public ViewSupplier(BottomSheetActivity owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.findViewById(com.taxif.passenger.R.id.layout_holder);
            case 1:
                return (NestedScrollView) this.owner.findViewById(com.taxif.passenger.R.id.modal_bottom_sheet);
            default:
                return BottomSheetBehavior.from((NestedScrollView) ((Lazy) this.owner.contentScroll).getValue());
        }
    }
}
