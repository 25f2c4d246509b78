package app.coroutine;

/**
 * What a suspended step hands the shared lambda (SwitchLambda kinds 17 and up): the lambda only
 * checks that its argument is one.
 */
public interface CoroutineSuspendHelper {
}
