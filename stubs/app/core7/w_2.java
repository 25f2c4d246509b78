package app.core7;

/** Stand-in for a shrunk platform services interface (outside code): supplies a value (zza). */
public interface w_2 {
    Object zza();
}
