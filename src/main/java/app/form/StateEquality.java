/*
 * Holds a document type and a flag and supplies the key and flag comparisons StateBase asks for;
 * both comparison methods cast the other state to StateEquality.
 */
package app.form;

import app.payment6.DocumentType;

import state.StateBase;

public final class StateEquality extends StateBase {
    public final DocumentType key;
    public final boolean flag;

    public StateEquality(DocumentType key, boolean flag) {
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final boolean hasSameFlag(StateBase o) {
        boolean otherFlag = ((StateEquality) o).flag;
        return this.flag == otherFlag;
    }

    @Override
    public final boolean hasSameKey(StateBase o) {
        DocumentType otherKey = ((StateEquality) o).key;
        // Compares by reference with ==, not equals.
        return this.key == otherKey;
    }
}
