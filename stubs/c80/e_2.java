package c80;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a shrunk HTTP library class (outside code): the builder of a request's headers,
 * which a holds flat as name, value pairs.
 */
public final class e_2 {
    public final List<String> a = new ArrayList<>(20);
}
