package app.events3;

/**
 * Stand-in for the outside reactive library: the assembly hook that every newly built source,
 * operator, observer or task passes through, under one name for each kind. No hook is installed
 * in this app, so each hands its argument back unchanged. The class is also the plain base that
 * some data classes extend, so it can be created and subclassed.
 */
public class RxFactory {

    public static <T> T applySchedulers(T source) {
        return source;
    }

    public static <T> T assemble(T source) {
        return source;
    }

    public static <T> T assembleMaybe(T source) {
        return source;
    }

    public static <T> T assembleObservable(T source) {
        return source;
    }

    public static <T> T assembleOptional(T source) {
        return source;
    }

    public static <T> T assembleResult(T source) {
        return source;
    }

    public static <T> T assembleSingle(T source) {
        return source;
    }

    public static <T> T assembleSource(T source) {
        return source;
    }

    public static <T> T assembleStream(T source) {
        return source;
    }

    public static <T> T assembleTask(T source) {
        return source;
    }

    public static <T> T completable(T source) {
        return source;
    }

    public static <T> T create(T source) {
        return source;
    }

    public static <T> T createMaybe(T source) {
        return source;
    }

    public static <T> T createObservable(T source) {
        return source;
    }

    public static <T> T decorate(T source) {
        return source;
    }

    public static <T> T decorateSingle(T source) {
        return source;
    }

    public static <T> T fromObservable(T source) {
        return source;
    }

    public static <T> T just(T source) {
        return source;
    }

    public static <T> T maybe(T source) {
        return source;
    }

    public static <T> T observable(T source) {
        return source;
    }

    public static <T> T onCompletable(T source) {
        return source;
    }

    public static <T> T onMaybe(T source) {
        return source;
    }

    public static <T> T onObservable(T source) {
        return source;
    }

    public static <T> T onSingle(T source) {
        return source;
    }

    public static <T> T single(T source) {
        return source;
    }

    public static <T> T toSingle(T source) {
        return source;
    }

    public static <T> T transform(T source) {
        return source;
    }

    public static <T> T wrap(T source) {
        return source;
    }

    public static <T> T wrapAction(T source) {
        return source;
    }

    public static <T> T wrapCompletable(T source) {
        return source;
    }

    public static <T> T wrapCompletion(T source) {
        return source;
    }

    public static <T> T wrapFeed(T source) {
        return source;
    }

    public static <T> T wrapFlow(T source) {
        return source;
    }

    public static <T> T wrapMaybe(T source) {
        return source;
    }

    public static <T> T wrapObservable(T source) {
        return source;
    }

    public static <T> T wrapPending(T source) {
        return source;
    }

    public static <T> T wrapResult(T source) {
        return source;
    }

    public static <T> T wrapSingle(T source) {
        return source;
    }

    public static <T> T wrapSource(T source) {
        return source;
    }

    public static <T> T wrapStream(T source) {
        return source;
    }

    public static <T> T wrapTask(T source) {
        return source;
    }
}
