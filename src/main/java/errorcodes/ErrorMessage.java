package errorcodes;

import java.text.MessageFormat;
import java.util.Locale;

/**
 * The message of a localized exception: an error code and the arguments for its pattern. Each init
 * replaces the code and arguments set before; format fills the code's pattern with the arguments.
 */
public final class ErrorMessage {
    public ErrorCode code;
    public Object[] arguments = new Object[0];

    public final void init(ErrorCode code, Object... arguments) {
        this.code = code;
        this.arguments = arguments;
    }

    public final String format() {
        if (code == null) {
            return "";
        }
        return new MessageFormat(code.getSourceString(), Locale.US).format(arguments);
    }
}
