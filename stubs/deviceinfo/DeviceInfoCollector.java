package deviceinfo;

import android.os.Parcel;

/**
 * Stand-in for the shrunk UI text library (outside code): a helper picked by kind. Kind 11 is the
 * encoder that writes a text span's style fields into the Parcel held in payload, which the
 * clipboard builder replaces for each span and then marshals. A text unit is written as its type
 * (the high half of the packed long) in a byte, then its value (the float in the low half); the
 * builder writes only units that are set. No other kind is constructed by the callers; any other
 * kind throws when asked to write.
 */
public final class DeviceInfoCollector {
    public final int kind;
    public Object payload;

    public DeviceInfoCollector(int kind) {
        this.kind = kind;
    }

    public final void writeByte(byte value) {
        parcel().writeByte(value);
    }

    public final void writeFloat(float value) {
        parcel().writeFloat(value);
    }

    public final void writeUnit(long unit) {
        writeByte((byte) (unit >>> 32));
        writeFloat(Float.intBitsToFloat((int) unit));
    }

    private Parcel parcel() {
        if (this.kind != 11) {
            throw new UnsupportedOperationException("DeviceInfoCollector kind " + this.kind);
        }
        return (Parcel) this.payload;
    }
}
