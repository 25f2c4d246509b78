package cm;

/** Stand-in for a shrunk library class (outside code): a fingerprint, its name and version. */
public final class FingerprintImpl implements bm.Fingerprint {
    public final String name;
    public final int version;
    public final String text;

    public FingerprintImpl(String name, int version, String text) {
        this.name = name;
        this.version = version;
        this.text = text;
    }

    @Override
    public String value() {
        return text;
    }

    @Override
    public String toString() {
        return name + ":" + version + ":" + text;
    }
}
