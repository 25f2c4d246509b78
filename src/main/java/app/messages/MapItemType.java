package app.messages;

/**
 * Values run from 1 to 3; no constant uses 0.
 */
public enum MapItemType {
  PROFILE(1),
  ORDER(2),
  CLUSTER(3);

  public final int value;

  /** The same value, as FeatureEnabledRequest writes it. */
  public final int code;

  MapItemType(int value) {
    this.value = value;
    this.code = value;
  }
}
