package pkginfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for the platform services library's package manager wrapper (outside code): a package's
 * info as the context's package manager gives it, flags first.
 */
public final class PackageInfoSource {
    private final Context context;

    private PackageInfoSource(Context context) {
        this.context = context;
    }

    public static PackageInfoSource of(Context context) {
        return new PackageInfoSource(context);
    }

    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
