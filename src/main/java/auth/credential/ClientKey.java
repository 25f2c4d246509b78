package auth.credential;

import com.google.android.gms.common.api.b_2;

import java.util.Arrays;

/**
 * All instances compare equal and share one hash taken from the class object, so any two instances
 * match as map keys.
 */
public final class ClientKey implements b_2 {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ClientKey;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{ClientKey.class});
    }
}
