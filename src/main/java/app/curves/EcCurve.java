package app.curves;

/**
 * An elliptic curve that ephemeral key pairs are generated on, by its standard name. DEFAULT is
 * P-256 (secp256r1), the curve the card authentication protocol asks for.
 */
public final class EcCurve {
    public static final EcCurve DEFAULT = new EcCurve("secp256r1");

    public final String curveName;

    public EcCurve(String curveName) {
        this.curveName = curveName;
    }
}
