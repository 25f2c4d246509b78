package xa;

import java.lang.reflect.Method;

/**
 * Stand-in support for the shrunk reactive library (outside code): calls a handler that the app
 * hands to an operator. The handlers implement the library's one-method interfaces, often several
 * at once (a merged class picks its role by its own kind), so the operator names the method it
 * means: accept, apply_2, test, run, get. A handler that only has the method under that name from
 * another interface of the library is called through it.
 */
public final class Handlers {
    private Handlers() {
    }

    /** Calls the one-argument function of the handler (apply_2, else apply). */
    public static Object apply(Object handler, Object value) {
        if (handler instanceof h90.j_2) {
            try {
                return ((h90.j_2) handler).apply_2(value);
            } catch (Exception e) {
                throw rethrow(e);
            }
        }
        return call(handler, value, "apply_2", "apply");
    }

    /** Hands the value to the handler's consumer (accept). */
    public static void accept(Object handler, Object value) {
        if (handler instanceof h90.f_2) {
            try {
                ((h90.f_2) handler).accept(value);
            } catch (Exception e) {
                throw rethrow(e);
            }
            return;
        }
        call(handler, value, "accept");
    }

    /** Asks the handler's predicate (test). */
    public static boolean test(Object handler, Object value) {
        if (handler instanceof h90.k_2) {
            try {
                return ((h90.k_2) handler).test(value);
            } catch (Exception e) {
                throw rethrow(e);
            }
        }
        return (Boolean) call(handler, value, "test");
    }

    /** Runs the handler's action (run). */
    public static void run(Object handler) {
        try {
            if (handler instanceof h90.a_2) {
                ((h90.a_2) handler).run();
            } else if (handler instanceof Runnable) {
                ((Runnable) handler).run();
            } else {
                call(handler, null, "run");
            }
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    /** Gets the handler's value (call, else get). */
    public static Object get(Object handler) {
        try {
            if (handler instanceof java.util.concurrent.Callable) {
                return ((java.util.concurrent.Callable<?>) handler).call();
            }
            return call(handler, null, "get");
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    /** Calls the two-argument function of the handler (apply). */
    public static Object apply2(Object handler, Object first, Object second) {
        if (handler instanceof h90.c_2) {
            try {
                return ((h90.c_2) handler).apply(first, second);
            } catch (Exception e) {
                throw rethrow(e);
            }
        }
        return call2(handler, first, second, "apply");
    }

    private static Object call(Object handler, Object value, String... names) {
        int arity = value == null && (names[0].equals("run") || names[0].equals("get")) ? 0 : 1;
        for (String name : names) {
            for (Method m : handler.getClass().getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == arity) {
                    try {
                        return arity == 0 ? m.invoke(handler) : m.invoke(handler, value);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        throw rethrow(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalArgumentException(handler.getClass().getName() + " has no " + names[0]);
    }

    private static Object call2(Object handler, Object first, Object second, String name) {
        for (Method m : handler.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == 2) {
                try {
                    return m.invoke(handler, first, second);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    throw rethrow(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException(handler.getClass().getName() + " has no " + name);
    }

    /** Whether the handler has a public method of that name and number of arguments. */
    public static boolean has(Object handler, String name, int arity) {
        for (Method m : handler.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == arity) {
                return true;
            }
        }
        return false;
    }

    /** Whether the handler maps values (apply_2) rather than only testing them. */
    public static boolean maps(Object handler) {
        return handler instanceof h90.j_2 || has(handler, "apply_2", 1);
    }

    /** What a function gave, as a stream: a reactive source is followed, null is empty, any other value is emitted. */
    public static io.reactivex.rxjava3.core.Observable<Object> toObservable(Object result) {
        if (result instanceof io.reactivex.rxjava3.core.ObservableSource) {
            return io.reactivex.rxjava3.core.Observable.wrap((io.reactivex.rxjava3.core.ObservableSource<Object>) result);
        }
        if (result instanceof io.reactivex.rxjava3.core.SingleSource) {
            return io.reactivex.rxjava3.core.Single.wrap((io.reactivex.rxjava3.core.SingleSource<Object>) result).toObservable();
        }
        if (result instanceof io.reactivex.rxjava3.core.MaybeSource) {
            return io.reactivex.rxjava3.core.Maybe.wrap((io.reactivex.rxjava3.core.MaybeSource<Object>) result).toObservable();
        }
        if (result instanceof io.reactivex.rxjava3.core.CompletableSource) {
            return io.reactivex.rxjava3.core.Completable.wrap((io.reactivex.rxjava3.core.CompletableSource) result).toObservable();
        }
        return result == null ? io.reactivex.rxjava3.core.Observable.empty() : io.reactivex.rxjava3.core.Observable.just(result);
    }

    /** What a function gave, as a source of at most one value. */
    public static io.reactivex.rxjava3.core.Maybe<Object> toMaybe(Object result) {
        if (result instanceof io.reactivex.rxjava3.core.MaybeSource) {
            return io.reactivex.rxjava3.core.Maybe.wrap((io.reactivex.rxjava3.core.MaybeSource<Object>) result);
        }
        if (result instanceof io.reactivex.rxjava3.core.SingleSource) {
            return io.reactivex.rxjava3.core.Single.wrap((io.reactivex.rxjava3.core.SingleSource<Object>) result).toMaybe();
        }
        if (result instanceof io.reactivex.rxjava3.core.CompletableSource) {
            return io.reactivex.rxjava3.core.Completable.wrap((io.reactivex.rxjava3.core.CompletableSource) result).toMaybe();
        }
        if (result instanceof io.reactivex.rxjava3.core.ObservableSource) {
            return io.reactivex.rxjava3.core.Observable.wrap((io.reactivex.rxjava3.core.ObservableSource<Object>) result).firstElement();
        }
        return result == null ? io.reactivex.rxjava3.core.Maybe.empty() : io.reactivex.rxjava3.core.Maybe.just(result);
    }

    /** What a function gave, as a source of one value; an empty source fails. */
    public static io.reactivex.rxjava3.core.Single<Object> toSingle(Object result) {
        if (result instanceof io.reactivex.rxjava3.core.SingleSource) {
            return io.reactivex.rxjava3.core.Single.wrap((io.reactivex.rxjava3.core.SingleSource<Object>) result);
        }
        if (result instanceof io.reactivex.rxjava3.core.MaybeSource || result instanceof io.reactivex.rxjava3.core.ObservableSource
                || result instanceof io.reactivex.rxjava3.core.CompletableSource) {
            return toMaybe(result).toSingle();
        }
        return io.reactivex.rxjava3.core.Single.just(result);
    }

    /** What a function gave, as a source that completes: a value is dropped. */
    public static io.reactivex.rxjava3.core.Completable toCompletable(Object result) {
        if (result instanceof io.reactivex.rxjava3.core.CompletableSource) {
            return io.reactivex.rxjava3.core.Completable.wrap((io.reactivex.rxjava3.core.CompletableSource) result);
        }
        return toMaybe(result).ignoreElement();
    }

    /** Throws an unchecked error as it is, a checked one wrapped. */
    public static RuntimeException rethrow(Throwable e) {
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        throw new RuntimeException(e);
    }
}
