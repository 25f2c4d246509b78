/*
 * Serves as a small implementation of several callback interfaces at once, with the kind field
 * choosing which flag zza reads. The public constants each fix one kind from 16 to 29. For those
 * kinds zza returns a Boolean for 16, 17, 28 and 29, an Integer for 18, 26 and 27, and a Long for
 * 19 to 25, each read from static flag holders in the imported measurement package. The other
 * methods do not read kind: a zero-padding helper, a clamped buffer factory, a result callback, a
 * hex fingerprint builder and an equality test.
 */
package app.cards;

import com.google.android.gms.internal.measurement.e9_2;
import com.google.android.gms.internal.measurement.f9_2;
import com.google.android.gms.internal.measurement.g9_2;
import com.google.android.gms.internal.measurement.h9_2;
import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.i9_2;
import com.google.android.gms.internal.measurement.j9_2;
import com.google.android.gms.internal.measurement.k7_2;
import com.google.android.gms.internal.measurement.o7_2;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.q7_2;
import com.google.android.gms.internal.measurement.s8_2;
import com.google.android.gms.internal.measurement.u8_2;
import com.google.android.gms.internal.measurement.v8_2;
import com.google.android.gms.internal.measurement.x8_2;

import ad.PairMatcher;
import bm.Fingerprint;
import bm.Fingerprinter;
import c7.ResultCallback;
import b80.BoundedBuffer;
import cm.FingerprintImpl;
import h90.d_2;
import app.core7.g0_2;
import app.core7.w_2;
import oe0.HeapAllocator;

import java.util.List;
import java.util.Objects;

public final class FeatureFlag implements dnsmessage.RecordHandler, PairMatcher, ResultCallback, Fingerprinter, d_2, w_2 {

    public static final FeatureFlag BOOLEAN_SUPPLIER_16 = new FeatureFlag(16);

    public static final FeatureFlag BOOLEAN_SUPPLIER_17 = new FeatureFlag(17);

    public static final FeatureFlag INT_SUPPLIER_18 = new FeatureFlag(18);

    public static final FeatureFlag LONG_SUPPLIER_19 = new FeatureFlag(19);

    public static final FeatureFlag LONG_SUPPLIER_20 = new FeatureFlag(20);

    public static final FeatureFlag LONG_SUPPLIER_21 = new FeatureFlag(21);

    public static final FeatureFlag LONG_SUPPLIER_22 = new FeatureFlag(22);

    public static final FeatureFlag LONG_SUPPLIER_23 = new FeatureFlag(23);
    public static final FeatureFlag LONG_SUPPLIER_24 = new FeatureFlag(24);
    public static final FeatureFlag LONG_SUPPLIER_25 = new FeatureFlag(25);
    public static final FeatureFlag INT_SUPPLIER_26 = new FeatureFlag(26);
    public static final FeatureFlag INT_SUPPLIER_27 = new FeatureFlag(27);
    public static final FeatureFlag BOOLEAN_SUPPLIER_28 = new FeatureFlag(28);
    public static final FeatureFlag BOOLEAN_SUPPLIER_29 = new FeatureFlag(29);

    /**
     * Only zza reads this. A kind without its own case falls to the default branch and reads the
     * same flag as BOOLEAN_SUPPLIER_29.
     */
    public final int kind;

    public FeatureFlag(int i) {
        this.kind = i;
    }

    /**
     * Prepends zeros until the decimal text of j is at least i characters long. For j = 42 and i =
     * 5 this gives "00042", and text already i or more characters long comes back unchanged.
     */
    public static String padWithZeros(FeatureFlag featureFlag, long j, int i) {
        String valueOf = String.valueOf(j);
        while (valueOf.length() < i) {
            valueOf = "0".concat(valueOf);
        }
        return valueOf;
    }

    /**
     * Clamps the requested capacity to the range 4096 to 1048576 before building the buffer. A
     * request of 100 becomes 4096, 2000000 becomes 1048576, and 8192 passes through unchanged.
     */
    public static BoundedBuffer newBuffer(int i) {
        return new BoundedBuffer(new HeapAllocator(), Math.min(1048576, Math.max(4096, i)));
    }

    @Override
    public Object onResult(com.google.android.gms.common.api.q_2 result) {
        return null;
    }

    @Override
    public Fingerprint create(String str, byte[] bytes, int i) {
        StringBuilder sb = new StringBuilder();
        // Reads exactly the first 16 bytes as eight big-endian 16-bit groups. Each group is
        // printed in lowercase hex without leading zeros, and a colon follows every group except
        // the last one, at index 14. Bytes 0x00 0x0A then 0xAB 0xCD begin the text as "a:abcd".
        // Fewer than 16 bytes throws ArrayIndexOutOfBoundsException, and str and i go to
        // FingerprintImpl unchanged.
        for (int i2 = 0; i2 < 16; i2 += 2) {
            sb.append(Integer.toHexString(bytes[i2 + 1] & 255 | ((bytes[i2] & 255) << 8)));
            if (i2 < 14) {
                sb.append(":");
            }
        }
        return new FingerprintImpl(str, i, sb.toString());
    }

    @Override
    public boolean test(Object obj, Object obj2) {
        return Objects.equals(obj, obj2);
    }

    @Override
    public Object zza() {
        // The unused locals only read static holders before the flag value is taken.
        switch (this.kind) {
            case 16: {
                p7_2 flags = o7_2.b.a.a;
                return new Boolean(q7_2.a.b().booleanValue());
            }
            case 17: {
                List registry = g0_2.a;
                f9_2 flags = e9_2.b.a.a;
                Object b = g9_2.a.b();
                // Kinds that call requireNonNull throw NullPointerException at this point when the
                // flag yields null, instead of returning null.
                Objects.requireNonNull(b);
                return (Boolean) b;
            }
            case 18: {
                List registry = g0_2.a;
                i7_2.b.get();
                // Kinds 18, 26 and 27 narrow the long flag with an int cast, which keeps only the
                // low 32 bits when the value is outside int range.
                return Integer.valueOf((int) k7_2.r.b().longValue());
            }
            case 19: {
                List registry = g0_2.a;
                i7_2.b.get();
                Long value = k7_2.J.b();
                Objects.requireNonNull(value);
                return value;
            }
            case 20: {
                List registry = g0_2.a;
                i7_2.b.get();
                Long value = k7_2.I.b();
                Objects.requireNonNull(value);
                return value;
            }
            case 21: {
                List registry = g0_2.a;
                i7_2.b.get();
                Long value = k7_2.y.b();
                Objects.requireNonNull(value);
                return value;
            }
            case 22: {
                List registry = g0_2.a;
                i7_2.b.get();
                Long value = k7_2.m.b();
                Objects.requireNonNull(value);
                return value;
            }
            case 23: {
                List registry = g0_2.a;
                // Kind 23 reads from a different holder pair than the other Long kinds.
                s8_2.b.get();
                Long value = u8_2.e.b();
                Objects.requireNonNull(value);
                return value;
            }
            case 24: {
                List registry = g0_2.a;
                i7_2.b.get();
                Long value = k7_2.d0.b();
                Objects.requireNonNull(value);
                return value;
            }
            case 25: {
                List registry = g0_2.a;
                i7_2.b.get();
                Long value = k7_2.j.b();
                Objects.requireNonNull(value);
                return value;
            }
            case 26: {
                List registry = g0_2.a;
                i7_2.b.get();
                return Integer.valueOf((int) k7_2.X.b().longValue());
            }
            case 27: {
                List registry = g0_2.a;
                i7_2.b.get();
                return Integer.valueOf((int) k7_2.i0.b().longValue());
            }
            case 28: {
                List registry = g0_2.a;
                i9_2 flags = h9_2.b.a.a;
                Object b2 = j9_2.a.b();
                Objects.requireNonNull(b2);
                return (Boolean) b2;
            }
            default: {
                List registry = g0_2.a;
                v8_2.b.get();
                Object b3 = x8_2.e.b();
                Objects.requireNonNull(b3);
                return (Boolean) b3;
            }
        }
    }
}
