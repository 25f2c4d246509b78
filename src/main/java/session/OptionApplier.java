/*
 * Function object that passes an incoming value to LinkOpener.withOption for one fixed enum
 * option, choosing by mode how to read that value.
 */
package session;

import h90.j_2;

import app.cards.LinkOpener;

import java.util.Optional;

public final class OptionApplier implements j_2 {
    /**
     * Set once at construction and only read by apply_2.
     */
    public final int mode;
    public final LinkOpener owner;
    public final Enum value;

    public OptionApplier(LinkOpener linkOpener, Enum value, int mode) {
        this.mode = mode;
        this.owner = linkOpener;
        this.value = value;
    }

    // Mode 0 passes a Boolean, mode 3 clears the option, the others unwrap an Optional.
    public final Object apply_2(Object obj) {
        // Mode 0 casts obj to Boolean and throws ClassCastException for anything else. Modes 1, 2,
        // 4, 5 and any unknown mode expect an Optional: Optional.empty() passes null,
        // Optional.of(x) passes x. Mode 3 ignores obj completely.
        switch (this.mode) {
            case 0:
                return this.owner.withOption(this.value, (Boolean) obj);
            case 1:
                return this.owner.withOption(this.value, ((Optional) obj).orElse((Object) null));
            case 2:
                return this.owner.withOption(this.value, ((Optional) obj).orElse((Object) null));
            case 3:
                return this.owner.withOption(this.value, null);
            case 4:
                return this.owner.withOption(this.value, ((Optional) obj).orElse((Object) null));
            case 5:
                return this.owner.withOption(this.value, ((Optional) obj).orElse((Object) null));
            default:
                return this.owner.withOption(this.value, ((Optional) obj).orElse((Object) null));
        }
    }
}
