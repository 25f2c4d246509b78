/*
 * Base map fragment that stores map padding and a focus inset, and turns a bounding square into a
 * camera update. setPadding stores only changed values and calls applyPadding. applyPadding either
 * sends the four values to the map's remote delegate and then runs the onPaddingChanged hook, or,
 * when there is no map yet, sets mapPending so that flushPendingPadding can send them later. r0
 * sets the 64 dp inset and requests the map. h0 passes false to setEnabledRemote, runs the
 * onMapCleanup hook and drops googleMap.
 */
package app.map;

import common.Assert;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.TypedValue;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import app.core2.GeoMath;
import app.cards.TaggedHolder;
import app.payment6.Point2;
import app.payment6.Square;
import cd.InterceptorChain;
import ck.CameraUpdates;
import fe.MapHostFragment;
import ge.MapRemote;
import kd.RemoteObject;
import kd.RemoteObjectStub;
import lp.Logger2;
import vd.ParcelHelper;

public class MapBaseFragment extends MapHostFragment {

    public TaggedHolder googleMap;
    public final Logger2 logger = Logger2.forClass(getClass());

    public int defaultFocusSize;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    /**
     * Set when padding changes while googleMap is null; flushPendingPadding clears it and sends
     * the stored values.
     */
    public boolean mapPending;

    /**
     * The 64 dp default shrinks only when N0 holds a view, X() is true, Y() is false, and the view
     * has a window token and is VISIBLE. Each padded side is divided by 3 with integer division.
     * Example: with a 168 px default, a 1080x1920 view with no padding gives min(360, 640)=360, so
     * 168 is kept; a 400 px wide view with 20 px side padding gives 120, which wins.
     */
    public int computeFocusSize() {

        View view = this.N0;

        if (view != null && X() && !Y()) {

            View topView = this.N0;
            if (topView != null && topView.getWindowToken() != null && this.N0.getVisibility() == View.VISIBLE) {
                int width = (view.getWidth() - this.paddingLeft - this.paddingRight) / 3;
                int height = (view.getHeight() - this.paddingTop - this.paddingBottom) / 3;
                return Math.min(this.defaultFocusSize, Math.min(width, height));
            }
        }

        return this.defaultFocusSize;
    }

    /**
     * Builds LatLngBounds from the square's south-west and north-east corners and sends them, with
     * a width, a height and computeFocusSize, to CameraUpdates.factoryDelegate, which Assert
     * requires to be non-null. The reply's strong binder is wrapped in an InterceptorChain for
     * moveCameraRemote. A RemoteException is rethrown wrapped.
     */
    public final InterceptorChain boundsCameraUpdate(Square boundingSquare) {

        Point2 sw = GeoMath.southWest(boundingSquare);
        Point2 ne = GeoMath.northEast(boundingSquare);

        LatLng UL = android.support.v4.media.session.a_2.F(sw);
        LatLng BR = android.support.v4.media.session.a_2.F(ne);
        LatLngBounds bounds = new LatLngBounds(UL, BR);

        View n0View = this.N0;
        int widthPixels = 0;
        int width;

        if (n0View != null) {
            width = n0View.getWidth();

        } else {
            width = 0;
        }

        // A view that is missing or not yet measured gives 0, so the display's pixel width is used
        // instead; the height below falls back the same way.
        if (width <= 0) {
            Resources res = this.T();
            widthPixels = res.getDisplayMetrics().widthPixels;
            width = widthPixels;
        }

        n0View = this.N0;
        int heightPixels = 0;
        int height;

        if (n0View != null) {
            height = n0View.getHeight();

        } else {
            height = 0;
        }

        if (height <= 0) {
            Resources res2 = this.T();
            heightPixels = res2.getDisplayMetrics().heightPixels;
            height = heightPixels;
        }

        int padding = this.computeFocusSize();

        try {
            com.google.android.gms.internal.measurement.y_2 factory = CameraUpdates.factoryDelegate;
            Assert.checkNotNull(factory, "CameraUpdateFactory is not initialized");
            Parcel in = factory.d0();
            ParcelHelper.writeParcelable(in, bounds);
            in.writeInt(width);
            in.writeInt(height);
            in.writeInt(padding);
            Parcel out = factory.b0(in, 11);
            RemoteObject it = RemoteObjectStub.fromBinder(out.readStrongBinder());
            out.recycle();
            return new InterceptorChain(it);

        } catch (RemoteException e) {
            throw new androidx.fragment.app.w_2(14, e);
        }
    }

    public void onMapCleanup() {
    }

    /**
     * The flag is cleared before applyPadding, which sets it again only if googleMap is still
     * null. Nothing happens when no padding was deferred.
     */
    public void flushPendingPadding() {

        if (this.mapPending) {
            this.mapPending = false;
            this.applyPadding();
        }
    }

    /**
     * Hook run after padding reaches the map; deferred padding does not run it.
     */
    public void onPaddingChanged() {
    }

    /**
     * Equal values are ignored, so repeating the same padding makes no remote call.
     */
    public final void setPadding(int left, int top, int right, int bottom) {

        if (this.paddingLeft != left || this.paddingTop != top || this.paddingRight != right || this.paddingBottom != bottom) {
            this.paddingLeft = left;
            this.paddingTop = top;
            this.paddingRight = right;
            this.paddingBottom = bottom;
            this.applyPadding();
        }
    }

    public final void applyPadding() {

        TaggedHolder map;

        if ((map = this.googleMap) != null) {
            int left = this.paddingLeft;
            int top = this.paddingTop;
            int right = this.paddingRight;
            int bottom = this.paddingBottom;

            try {
                com.google.android.gms.internal.measurement.y_2 remote = (MapRemote) map.first;
                Parcel in = remote.d0();
                in.writeInt(left);
                in.writeInt(top);
                in.writeInt(right);
                in.writeInt(bottom);
                remote.g0(in, 39);
            } catch (RemoteException e) {
                throw new androidx.fragment.app.w_2(14, e);
            }

            this.onPaddingChanged();

        } else {
            // Applied once the map becomes available
            this.mapPending = true;
        }
    }

    /**
     * The map is disabled before super.h0(). googleMap is nulled only after onMapCleanup, so the
     * hook can still reach it.
     */
    @Override
    public void h0() {

        TaggedHolder map = this.googleMap;
        if (map != null) {
            map.setEnabledRemote(false);
        }
        super.h0();
        onMapCleanup();
        this.googleMap = null;
    }

    /**
     * Converts 64 dp to pixels with the display metrics from T(), then requests the map with a
     * MapReadyHandler built from this fragment and the view.
     */
    @Override
    public void r0(View view, Bundle bundle) {

        defaultFocusSize = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64.0F, T().getDisplayMetrics()));
        requestMapAsync(new MapReadyHandler(this, view));
    }
}
