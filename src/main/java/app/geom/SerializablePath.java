package app.geom;

import androidx.fragment.app.w_2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;

public final class SerializablePath
        extends PathBase
        implements Serializable {
    public transient double[] coords;

    public final void reserve(int coordCount, boolean checkMove) {
        if (checkMove && this.typeCount == 0) {
            throw new w_2("missing initial moveto in path definition", 13, '\u0000');
        }
        int capacity = this.pointTypes.length;
        if (this.typeCount >= capacity) {
            int growth = capacity <= 500 ? capacity : 500;
            this.pointTypes = Arrays.copyOf(this.pointTypes, capacity + growth);
        }
        capacity = this.coords.length;
        if (this.pointCount + coordCount > capacity) {
            capacity = capacity <= 1000 ? capacity : 1000;
            if (capacity < coordCount) {
                capacity = coordCount;
            }
            this.coords = Arrays.copyOf(this.coords, this.coords.length + capacity);
        }
    }

    @Override
    public final Object clone() {
        SerializablePath object = new SerializablePath();
        if (this.windingRule != 0 && this.windingRule != 1) {
            throw new IllegalArgumentException("winding rule must be WIND_EVEN_ODD or WIND_NON_ZERO");
        }
        object.windingRule = this.windingRule;
        object.typeCount = this.typeCount;
        object.pointTypes = Arrays.copyOf(this.pointTypes, this.pointTypes.length);
        object.pointCount = this.pointCount;
        object.coords = Arrays.copyOf(this.coords, this.coords.length);
        return object;
    }

    public SerializablePath() {
        super(0);
        this.pointTypes = new byte[20];
        this.coords = new double[0];
    }

    // The path's state is transient here and in PathBase, so it is written and read back by hand.
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeInt(this.windingRule);
        out.writeInt(this.typeCount);
        out.writeInt(this.pointCount);
        out.writeObject(this.pointTypes);
        out.writeObject(this.coords);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.windingRule = in.readInt();
        this.typeCount = in.readInt();
        this.pointCount = in.readInt();
        this.pointTypes = (byte[]) in.readObject();
        this.coords = (double[]) in.readObject();
    }
}
