package screens;

/**
 * Three values compared as a group: PairFactory kind 14 counts two of these equal only when
 * primary, secondary and tertiary are each equal by Objects.equals.
 */
public class MainScreen {
    public Object primary;
    public Object secondary;
    public Object tertiary;
}
