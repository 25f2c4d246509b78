/*
 * Receives measurement events over binder. dispatchTransact decodes code 1 into name, origin,
 * bundle and timestamp, and passes them to onEvent. onEvent queues a Detail on the owner service's
 * executor with the name suffixed, so "purchase" is forwarded as "purchase+gtm". Events whose name
 * already ends in "+gtm" are not forwarded again.
 */
package analytics.tracker;

import android.os.Bundle;
import android.os.Parcel;

import qe.MeasurementEventListener;

public final class MeasurementEventListenerStub extends ServiceStub implements MeasurementEventListener {

    public final TagManagerService owner;

    public MeasurementEventListenerStub(TagManagerService tagManagerService) {
        super("com.google.android.gms.tagmanager.IMeasurementEventListener");

        this.owner = tagManagerService;
    }

    @Override
    public final void onEvent(final long timestamp, final Bundle params, final String eventName, final String eventOrigin) {
        if (!eventName.endsWith("+gtm")) {
            owner.executor.execute(new Detail(this, eventOrigin, params, eventName.concat("+gtm"), timestamp, eventName, 1));
        }
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel sendData, Parcel reclaimData) {
        switch (code) {
            default:
                // Unknown transaction codes return false and read nothing.
                return false;

            case 1:
                // The reads must follow the sender's write order: string, string, Bundle
                // parcelable, long.
                String eventName = sendData.readString();
                String eventOrigin = sendData.readString();
                Bundle params = (Bundle)ParcelUtils.readParcelable(sendData, Bundle.CREATOR);
                long timestamp = sendData.readLong();

                // Fails the transaction if the parcel holds data beyond these four fields.
                ParcelUtils.enforceNoDataAvail(sendData);

                onEvent(timestamp, params, eventName, eventOrigin);

                // Marks the reply as having no exception before reporting the code as handled.
                reclaimData.writeNoException();
                return true;
        }
    }
}
