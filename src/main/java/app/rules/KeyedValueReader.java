/*
 * Kind 0 turns the key into a percentage bucket for the context; any other kind looks the key up
 * in the context's custom signals.
 */
package app.rules;

import targeting.TargetingContext;

public final class KeyedValueReader implements ValueReader {
    public final int kind;
    public final String key;

    public KeyedValueReader(String string, int n) {
        this.kind = n;
        this.key = string;
    }

    @Override
    public final Object read(TargetingContext context) {
        switch (this.kind) {
            case 0: {
                // Stable bucket in [0, 100] from the context seed and the base-36 salt.
                var salt = Long.parseLong(this.key, 36);
                // Unlike %, floorMod stays non-negative when the XOR is negative; a key that is
                // not valid base 36 has already thrown NumberFormatException.
                return (int)Math.floorMod(context.randomSeed ^ salt, 101L);
            }
        }
        var storage = context.customSignals;
        return storage.get(this.key);
    }
}
