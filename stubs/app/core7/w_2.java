package app.core7;

/** Stand-in for a shrunk Play services interface (outside code): supplies a value (zza). */
public interface w_2 {
    Object zza();
}
