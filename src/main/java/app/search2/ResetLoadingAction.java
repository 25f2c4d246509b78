/*
 * Run by ListingSearch's pipelines to push false into the owner's loadingSubject. It sits on the
 * branch that is not the repository one: kind 0 in searchLocal and kind 1 in searchRemote.
 */
package app.search2;

import h90.a_2;

public final class ResetLoadingAction implements a_2 {

    /**
     * Any value other than 0 takes the default branch, which behaves the same.
     */
    public final int kind;
    public final ListingSearch owner;

    public ResetLoadingAction(final ListingSearch listingSearch, final int n) {
        this.kind = n;
        this.owner = listingSearch;
    }

    // Both kinds clear the loading flag.
    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                this.owner.loadingSubject.onNext(false);
                return;
            }
            case 0: {
                this.owner.loadingSubject.onNext(false);
                return;
            }
        }
    }
}
