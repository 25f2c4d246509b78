package analytics.tracker;

import android.os.IInterface;

/**
 * The callback binder interface that hears the result of loading a container: the container id
 * and whether it loaded. TagManagerLoadContainerCallbackStub implements it and reads both from the
 * transaction parcel.
 */
public interface Address3 extends IInterface {
    void onContainerLoaded(String containerId, boolean success);
}
