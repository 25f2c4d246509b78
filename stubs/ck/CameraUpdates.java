package ck;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the shrunk maps client (outside code): makes camera moves. factoryDelegate is the
 * maps service's camera update factory, set when the maps service starts; no maps service runs
 * here, so it stays null and a camera move fails as it does before the maps service is ready.
 */
public final class CameraUpdates {
    public static com.google.android.gms.internal.measurement.y_2 factoryDelegate;

    private CameraUpdates() {
    }

    /** The move of the camera to the point. */
    public static cd.InterceptorChain newLatLng(LatLng point) {
        return move(point);
    }

    /** The move of the camera to the point. */
    public static cd.InterceptorChain toPoint(LatLng point) {
        return move(point);
    }

    private static cd.InterceptorChain move(LatLng point) {
        if (factoryDelegate == null) {
            throw new IllegalStateException("CameraUpdateFactory is not initialized");
        }
        try {
            android.os.Parcel in = factoryDelegate.d0();
            vd.ParcelHelper.writeParcelable(in, point);
            android.os.Parcel out = factoryDelegate.b0(in, 8);
            kd.RemoteObject update = kd.RemoteObjectStub.fromBinder(out.readStrongBinder());
            out.recycle();
            return new cd.InterceptorChain(update);
        } catch (android.os.RemoteException e) {
            throw new androidx.fragment.app.w_2(14, e);
        }
    }
}
