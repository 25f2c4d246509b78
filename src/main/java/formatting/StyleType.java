/*
 * Fixed set of text style identifiers that StyleAttribute holds.
 */
package formatting;

public enum StyleType {
    STYLE_01_H1,
    STYLE_02_H2,
    STYLE_03_H3,
    STYLE_04_B1,
    STYLE_05_P1,
    STYLE_06_C1,
    STYLE_07_C2,
    STYLE_08_T2,
}
