/*
 * Holds two shared int arrays: CARD_ATTRS with four consecutive values and ROW_ATTRS with twenty
 * consecutive values, both in ascending order.
 */
package ui.listeners;

public abstract class ResourceIds {

    public static final int[] CARD_ATTRS = new int[]{2130968754, 2130968755, 2130968756, 2130968757};

    public static final int[] ROW_ATTRS = new int[]{
            2130970245, 2130970246, 2130970247, 2130970248,
            2130970249, 2130970250, 2130970251, 2130970252,
            2130970253, 2130970254, 2130970255, 2130970256,
            2130970257, 2130970258, 2130970259, 2130970260,
            2130970261, 2130970262, 2130970263, 2130970264};
}
