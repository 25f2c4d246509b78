package app.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A string value with a count, read back by ModelParcelCreator's branch 9 as the string, then the
 * count; writeToParcel writes them in that order.
 */
public final class CountedValue implements Parcelable {
    public final String value;
    public final int count;

    public CountedValue(String value, int count) {
        this.value = value;
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeInt(count);
    }
}
