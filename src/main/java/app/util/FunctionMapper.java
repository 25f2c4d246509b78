package app.util;

import java.util.function.Function;

import icons.IconResource;

/**
 * The small value mappers of the list binders, picked by kind.
 *
 * <ul>
 *   <li>24: the output of an icon binder (SwitchBinder): the emitted icon goes to the view's
 *   setValue as it is, typed as an IconResource (null stays null).</li>
 *   <li>25, 26, 27: the steps TextBinder.textOf takes from an amount field's text to its digits:
 *   the text as a String, then only its digits, then null for text that had no digit (so the
 *   Optional becomes empty).</li>
 * </ul>
 * AbstractBinder holds one (kind 13) only as its lock object. Applied, any kind not named in the
 * list hands its value back unchanged.
 */
public final class FunctionMapper implements Function {
    public final int kind;

    public FunctionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 24:
                return (IconResource) obj;
            case 25:
                return obj.toString();
            case 26: {
                String text = (String) obj;
                StringBuilder digits = new StringBuilder(text.length());
                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);
                    if (c >= '0' && c <= '9') {
                        digits.append(c);
                    }
                }
                return digits.toString();
            }
            case 27:
                return ((String) obj).isEmpty() ? null : obj;
            default:
                return obj;
        }
    }
}
