/*
 * Receives container-load results over binder. Code 1 reads an int flag, where any nonzero value
 * means success, then the container id, and checks that no data remains. onContainerLoaded then
 * queues a TaskRunnable on the service's executor, so the result is handled there rather than
 * inside the transaction call.
 */
package analytics.tracker;

import android.os.Parcel;

import app.grpc.TaskRunnable;

/**
 * Binder stub that receives the result of loading a container.
 */
public final class TagManagerLoadContainerCallbackStub extends ServiceStub implements Address3 {

    public final TagManagerService service;

    public TagManagerLoadContainerCallbackStub(TagManagerService service) {

        super("com.google.android.gms.tagmanager.internal.ITagManagerLoadContainerCallback");

        this.service = service;
    }

    @Override
    public final void onContainerLoaded(final String containerId, final boolean state) {
        this.service.executor.execute(new TaskRunnable(this, state, containerId));
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel sendData, Parcel reclaimData) {
        switch (code) {
            default:
                // Unknown codes return false and read nothing.
                return false;

            case 1:
                boolean success = sendData.readInt() != 0;
                String containerId = sendData.readString();

                ParcelUtils.enforceNoDataAvail(sendData);

                onContainerLoaded(containerId, success);
                // Returns true without writing anything to the reply parcel.
                return true;
        }
    }
}
