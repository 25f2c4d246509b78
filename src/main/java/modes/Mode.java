package modes;

/**
 * A mode switched on by ordinal through ModeSwitchMap, which maps ordinals 0 and 1 to its two
 * cases. Nothing shows what each mode stands for, hence the plain names.
 */
public enum Mode {
    STATUS_0,
    STATUS_1
}
