/*
 * Illegal-argument exception whose message text comes from an ErrorMessage built from an error
 * code and arguments; a two-argument form picks a too-small or too-large code.
 */
package errors;

import java.util.Locale;

import errorcodes.ErrorCode;
import errorcodes.ErrorMessage;

public class LocalizedIllegalArgumentException extends IllegalArgumentException {

    public final ErrorMessage details;

    public LocalizedIllegalArgumentException(Double d, int i) {
        // i == 1 selects NUMBER_TOO_SMALL with bound -0.5; any other i selects NUMBER_TOO_LARGE
        // with bound 1.5.
        this(i == 1 ? ErrorCode.NUMBER_TOO_SMALL : ErrorCode.NUMBER_TOO_LARGE, d, i == 1 ? new Object[]{-0.5d} : new Object[]{Double.valueOf(1.5d)});
    }

    public LocalizedIllegalArgumentException(ErrorCode errorCode, Double d, Object... objArr) {
        super();
        this.details = new ErrorMessage();
        // The vararg array is nested as the second element, so init receives {d, objArr} rather
        // than d followed by the spread arguments.
        this.details.init(errorCode, new Object[]{d, objArr});
    }

    /**
     * The locale read here is not passed on, so both message methods return the same format()
     * text.
     */
    public final String getLocalizedMessage() {
        Locale.getDefault();
        return this.details.format();
    }

    public final String getMessage() {
        Locale locale = Locale.US;
        return this.details.format();
    }
}
