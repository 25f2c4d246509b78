package to;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Stand-in for the shrunk JSON library (outside code): reads JSON text piece by piece; the
 * platform's JSONTokener does the work. c gives the next character that is not blank, a steps back
 * one character, d reads the next value (an object as a c_2), e makes the error at this place.
 */
public class d_2 {
    private final JSONTokener tokener;

    public d_2(String text) {
        this.tokener = new JSONTokener(text);
    }

    /** Steps back one character. */
    public void a() {
        tokener.back();
    }

    /** The next character that is not blank, or 0 at the end. */
    public char c() {
        try {
            return tokener.nextClean();
        } catch (JSONException e) {
            throw new b_2(e);
        }
    }

    /** The next value: a string, number, boolean, JSON null, array, or object as a c_2. */
    public Object d() {
        try {
            Object value = tokener.nextValue();
            return value instanceof JSONObject ? new c_2((JSONObject) value) : value;
        } catch (JSONException e) {
            throw new b_2(e);
        }
    }

    /** The error with the message, at this place of the text. */
    public b_2 e(String message) {
        return new b_2(tokener.syntaxError(message));
    }
}
