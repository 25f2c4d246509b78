/*
 * Composable function object whose body depends on kind. Kind 0 checks the changed flags and
 * otherwise skips to the end of its group. Kinds 1 to 3 read a label inside a group with a fixed
 * key and return it; the label comes from a list entry, a text classification or a remote action,
 * depending on the captured source.
 */
package app.core6;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import entries.ListEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueLabelFunction implements Function2 {
    public final int kind;
    public final Object source;

    public ValueLabelFunction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        switch (this.kind) {
            case 0: {
                GroupComposer composer = (GroupComposer) receiver;
                // Example: changed 3 gives low bit 1 and true, since 3 & 3 is 3; changed 2 gives 0
                // and false.
                int changed = ((Number) arg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    throw null;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                GroupComposer composer = (GroupComposer) receiver;
                ((Number) arg).intValue();
                // The int argument is read only for its cast. startGroup and endGroup stay paired
                // around the label read.
                composer.startGroup(666084174);
                String str = ((ListEntry) this.source).label;
                composer.endGroup(false);
                return str;
            }
            case 2: {
                GroupComposer composer = (GroupComposer) receiver;
                ((Number) arg).intValue();
                composer.startGroup(950061013);
                // String.valueOf turns a null label into the text null instead of throwing.
                String label = String.valueOf(((TextClassification) this.source).getLabel());
                composer.endGroup(false);
                return label;
            }
            default: {
                GroupComposer composer = (GroupComposer) receiver;
                ((Number) arg).intValue();
                composer.startGroup(-1376593684);
                String title = ((RemoteAction) this.source).getTitle().toString();
                composer.endGroup(false);
                return title;
            }
        }
    }
}
