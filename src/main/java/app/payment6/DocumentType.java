/*
 * Names two document kinds, coded 1 and 2 in declaration order.
 */
package app.payment6;

public enum DocumentType {
    CPF(1),
    CNPJ(2);

    public final int code;

    DocumentType(int value) {
        this.code = value;
    }
}
