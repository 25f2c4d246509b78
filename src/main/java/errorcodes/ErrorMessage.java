package errorcodes;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The message of a localized exception: an error code and the arguments for its pattern. Each init
 * replaces the code and arguments set before; format fills the code's pattern with the arguments.
 * Arguments that arrive as a nested array (the exceptions pass their bounds that way) are spread
 * in place, so each fills its own placeholder.
 */
public final class ErrorMessage {
    public ErrorCode code;
    public Object[] arguments = new Object[0];

    public final void init(ErrorCode code, Object... arguments) {
        this.code = code;
        List<Object> flat = new ArrayList<>();
        for (Object argument : arguments) {
            if (argument instanceof Object[]) {
                flat.addAll(Arrays.asList((Object[]) argument));
            } else {
                flat.add(argument);
            }
        }
        this.arguments = flat.toArray();
    }

    public final String format() {
        if (code == null) {
            return "";
        }
        return new MessageFormat(code.getSourceString(), Locale.US).format(arguments);
    }
}
