package g4;

/** Stand-in for the shrunk Compose library (outside code): the state of a control that can be on, off or in between. */
public enum a_2 {
    On, Off, Indeterminate
}
