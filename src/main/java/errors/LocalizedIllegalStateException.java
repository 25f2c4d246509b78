/*
 * Illegal-state exception carrying an ErrorMessage that both message methods format. Every
 * constructor first runs the no-argument one, which initialises details with ILLEGAL_STATE and no
 * arguments; the other constructors then call init again with the caller's code and arguments.
 */
package errors;

import java.util.Locale;

import errorcodes.ErrorCode;
import errorcodes.ErrorMessage;

public final class LocalizedIllegalStateException extends IllegalStateException {
    public final ErrorMessage details = new ErrorMessage();

    public final String getLocalizedMessage() {
        Locale.getDefault();
        return this.details.format();
    }

    public final String getMessage() {
        Locale locale = Locale.US;
        return this.details.format();
    }

    public LocalizedIllegalStateException(ErrorCode errorCode, Object... objArr) {
        // Chaining to this() sets details to ILLEGAL_STATE first; init is then called a second
        // time with the given code.
        this();
        this.details.init(errorCode, objArr);
    }

    public LocalizedIllegalStateException(ErrorCode errorCode, Integer num, Object... objArr) {
        this();
        // The Integer goes to an init overload that takes it separately from the remaining
        // arguments.
        this.details.init(errorCode, num, objArr);
    }

    public LocalizedIllegalStateException() {
        super();
        this.details.init(ErrorCode.ILLEGAL_STATE, new Object[0]);
    }
}
