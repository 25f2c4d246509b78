/*
 * Run by TripSearch's pipelines to push false into the owner's loadingSubject; searchRemote
 * attaches kind 0 and searchLocal attaches kind 1.
 */
package app.search2;

import h90.a_2;

public final class HideLoadingAction implements a_2 {

    /**
     * Only selects the switch branch, and any value other than 0 takes the default.
     */
    public final int kind;
    public final TripSearch owner;

    public HideLoadingAction(final TripSearch owner, final int n) {
        this.kind = n;
        this.owner = owner;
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
