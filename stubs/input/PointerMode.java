package input;

/**
 * Stand-in for the outside UI toolkit's pointer event pass: the order in which nodes see a pointer
 * event, from the root down (Initial), back up (Main), then down again (Final).
 */
public enum PointerMode {
    Initial,
    Main,
    Final
}
