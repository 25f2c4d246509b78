/*
 * Marker interface that adds nothing beyond Parcelable's own contract.
 */
package app.parcel;

import android.os.Parcelable;

public interface ParcelableItem extends Parcelable {
}
