package app.wrap;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One string, read back by ModelParcelCreator's branch 25 as one string; writeToParcel writes just
 * that string.
 */
public final class StringWrapper implements Parcelable {
    public final String value;

    public StringWrapper(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }
}
