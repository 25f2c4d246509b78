/*
 * Defines two access modes, each tied to a fixed integer code.
 */
package app.messages;

public enum AccessMode
{
  READ(0),
  ARCHIVE(1);

  public final int code;

  private AccessMode(int paramInt)
  {
    this.code = paramInt;
  }
}
