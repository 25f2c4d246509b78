package app.observe;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The listeners every event is handed to (SwitchLambda kind 9 calls each in turn). i is the list;
 * c is the lock that readers and writers of the list hold.
 */
public final class Listeners {
    public static final Object c = new Object();

    public static final List<Function1<Object, Object>> i = new ArrayList<>();

    private Listeners() {
    }
}
