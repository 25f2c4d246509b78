package security;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

/**
 * Stand-in for the shrunk platform services security-provider installer (outside code): installs
 * the provider off the main thread through the served {@link ProviderInstaller}, then tells the
 * listener on the main thread. A failure passes the platform services error code and, when the error
 * can be resolved, the intent that resolves it.
 */
@SuppressWarnings("deprecation")
public final class InstallTask extends AsyncTask<Void, Void, Integer> {
    private final Context context;
    private final ProviderInstaller.ProviderInstallListener listener;

    public InstallTask(Context context, ProviderInstaller.ProviderInstallListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        try {
            ProviderInstaller.installIfNeeded(context);
            return 0;
        } catch (GooglePlayServicesRepairableException e) {
            return e.getConnectionStatusCode();
        } catch (GooglePlayServicesNotAvailableException e) {
            return e.errorCode;
        }
    }

    @Override
    protected void onPostExecute(Integer errorCode) {
        if (errorCode == 0) {
            listener.onProviderInstalled();
            return;
        }
        Intent recovery = ProviderSetup.availability.getErrorResolutionIntent(context, errorCode, "pi");
        listener.onProviderInstallFailed(errorCode, recovery);
    }
}
