package s6;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import app.core7.SignatureHelper;

/**
 * Stand-in for the emoji library's shrunk signature reader for API 28 on (outside code): the
 * signing certificates of an installed package, read from its signing info (the signatures the
 * APK's contents are signed with).
 */
public class SignatureHelperApi28 extends SignatureHelper {
    public SignatureHelperApi28(int kind) {
        super(kind);
    }

    @Override
    public Signature[] getSigningSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                .signingInfo.getApkContentsSigners();
    }
}
