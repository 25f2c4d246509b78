package map.tiles;

import app.payment6.Point2;

/**
 * Point snapped to a grid with a step of 5 units of 1e-5 degrees; row and column are in 1e-5 degree units.
 */
public final class TileKey {

  public final int row;
  public final int column;
  public final int hash;

  public TileKey(Point2 point) {
    // Example: latitude 12.345678 gives 1234567.8 units; divided by 5 that is 246913.56, which
    // rounds to 246914, and times 5 gives row 1234570.
    this.row = (int) (Math.round(point.latitude.doubleValue() * 100000.0D / 5.0D) * 5L);
    this.column = (int) (Math.round(point.longitude.doubleValue() * 100000.0D / 5.0D) * 5L);
    // Computed once; the fields are final, so the hash never changes.
    this.hash = 31 * this.row + this.column;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof TileKey)) {
      return false;
    } else {
      TileKey latLong = (TileKey) o;
      return this.row == latLong.row && this.column == latLong.column;
    }
  }


  @Override
  public final int hashCode() {
    return hash;
  }

}
