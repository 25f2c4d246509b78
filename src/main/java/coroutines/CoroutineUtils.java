package coroutines;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import distribution.DistributionBase;
import distribution.LognormalSampler;

/**
 * Helpers the suspend blocks and the screens share: rethrowing a failed resume result, dropping
 * a subscription that may not be there, reading the current value of a stream, and reading a
 * distribution from its text.
 */
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    /** Throws the exception a suspend block was resumed with; any other result passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Disposes the subscription; a null one (never started) is skipped. */
    public static void dispose(Disposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /** Cancels the pending work the subscription stands for; a null one is skipped. */
    public static void cancel(Disposable disposable) {
        dispose(disposable);
    }

    /** Waits for the first value of the source and returns it. */
    public static Object awaitValue(ObservableSource source) {
        return Observable.wrap(source).blockingFirst();
    }

    private static final Pattern LOGNORMAL =
            Pattern.compile("\\s*lognormal\\s*\\(\\s*(\\d+)\\s*,\\s*([^,\\s]+)\\s*,\\s*([^,)\\s]+)\\s*\\)\\s*");

    /**
     * Reads a distribution written as LognormalSampler prints it, lognormal(minSize,mean,stdDev).
     * Other text, or parameters the sampler refuses, throw IllegalArgumentException.
     */
    public static DistributionBase parse(String text) {
        Matcher matcher = LOGNORMAL.matcher(text);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Not a distribution: " + text);
        }
        return new LognormalSampler(Integer.parseInt(matcher.group(1)),
                Double.parseDouble(matcher.group(2)), Double.parseDouble(matcher.group(3)));
    }
}
