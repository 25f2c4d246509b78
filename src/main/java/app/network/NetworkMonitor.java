package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import app.relay.BehaviorRelay;

import app.manager.LocationSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Watches the device's network: whether a VPN carries the traffic (stateChanges gives each
 * reading, starting with the current one) and which mobile operators serve it (each listener gets
 * the list when it is added). The app host hands it to its plugins as their location source
 * (app.manager.LocationSource), which the startup and analytics initializers cast back to it.
 */
public class NetworkMonitor implements LocationSource {
    public final Context context;
    public final BehaviorRelay stateChanges;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public NetworkMonitor(Context context) {
        this.context = context;
        this.stateChanges = BehaviorRelay.withInitial(isVpnActive());
    }

    /** True when the active network is carried by a VPN. */
    public final boolean isVpnActive() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network != null ? manager.getNetworkCapabilities(network) : null;
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    /** The names of the operators serving the device, SIM operator first; empty without telephony. */
    public final List operators() {
        ArrayList names = new ArrayList();
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            String network = telephony.getNetworkOperatorName();
            String sim = telephony.getSimOperatorName();
            if (sim != null && !sim.isEmpty()) {
                names.add(sim);
            }
            if (network != null && !network.isEmpty() && !names.contains(network)) {
                names.add(network);
            }
        }
        return names;
    }

    /** Adds a listener of the operator list and hands it the current list at once. */
    public final void addListener(Consumer listener) {
        listeners.addIfAbsent(listener);
        listener.accept(operators());
    }
}
