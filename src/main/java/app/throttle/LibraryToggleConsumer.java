/*
 * Routes a library's enabled flag to one of the throttler's collaborators, chosen by the type
 * index given at construction. Types 0 and 1 act on the session handler, types 2 to 6 on the
 * consent manager, and every other value on the toggle controller.
 */
package app.throttle;

import app.config3.ConfigObserver;

import app.ride.detail.ViewModelGetter;

import app.toggle.ToggleController;

import java.util.function.Consumer;

public final class LibraryToggleConsumer
implements Consumer {
    public final int type;
    public final LibraryThrottler owner;

    public LibraryToggleConsumer(LibraryThrottler libraryThrottler, int type) {
        this.type = type;
        this.owner = libraryThrottler;
    }

    @Override
    public final void accept(Object object) {
        switch (this.type) {
            // Reached by types outside 0 to 6, such as 7, which the throttler uses for the crash
            // sender. It stores the inverse of the flag as disabled.
            default: {
                ToggleController toggleController = this.owner.remoteConfigRunner;
                boolean enabled = (Boolean)object;
                boolean newValue = !enabled;
                // An unchanged state does nothing, so repeating a value never reruns the
                // controller. A pending run starts only when the library becomes enabled.
                if (newValue != toggleController.disabled) {
                    toggleController.disabled = newValue;
                    if (enabled && toggleController.pending) {
                        toggleController.run();
                    }
                }
                return;
            }
            case 0: {
                ConfigObserver configObserver = this.owner.sessionHandler;
                boolean enabled = (Boolean)object;
                boolean disabled = !enabled;
                // The subject receives the negation of the enabled flag.
                configObserver.enabledSubject.onNext(disabled);
                return;
            }
            case 1: {
                // XOR with true negates: an enabled value of true stores false.
                boolean newValue = ((Boolean)object).booleanValue() ^ true;
                ConfigObserver configObserver = this.owner.sessionHandler;
                configObserver.initialized = newValue;
                configObserver.updateListener();
                return;
            }
            case 2: {
                boolean enabled = (Boolean)object;
                // Types 2 through 5 differ only in the number passed to ViewModelGetter.
                this.owner.consentManager.applyUpdate(new ViewModelGetter(27), enabled);
                return;
            }
            case 3: {
                boolean enabled = (Boolean)object;
                this.owner.consentManager.applyUpdate(new ViewModelGetter(24), enabled);
                return;
            }
            case 4: {
                boolean enabled = (Boolean)object;
                this.owner.consentManager.applyUpdate(new ViewModelGetter(25), enabled);
                return;
            }
            case 5: {
                boolean enabled = (Boolean)object;
                this.owner.consentManager.applyUpdate(new ViewModelGetter(26), enabled);
                return;
            }
            // Type 6 has no body and leaves the switch to reach the update below; every other type
            // has already returned.
            case 6:
        }
        boolean enabled = (Boolean)object;
        this.owner.consentManager.applyUpdate(new ViewModelGetter(23), enabled);
    }
}
