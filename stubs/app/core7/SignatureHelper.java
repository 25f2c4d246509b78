package app.core7;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * Stand-in for the emoji library's shrunk signature reader (outside code) before API 28: the
 * signatures an installed package is signed with, read from its package info. The kind it is
 * built with is kept as given; SignatureHelperApi28 reads the signing info instead.
 */
public class SignatureHelper {
    public final int kind;

    public SignatureHelper(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("deprecation")
    public Signature[] getSigningSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
