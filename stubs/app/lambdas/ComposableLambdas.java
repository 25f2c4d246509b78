package app.lambdas;

import app.core6.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the UI toolkit's remembered composable lambdas (outside code): the content lambda
 * a composable hands on as a slot, under the key the compiler gave it. The toolkit keeps one
 * lambda object per key and updates its block; here the block itself is the slot's content, so
 * each composition hands on the block it was given.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static Function2 rememberLambda(int key, Function2 block, Composer composer) {
        return block;
    }

    public static Function2 remember(int key, Function2 block, Composer composer) {
        return block;
    }
}
