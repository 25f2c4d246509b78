package app.ui2;

import static org.junit.Assert.assertEquals;

import app.delegate.ActivityDelegate;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Test;

public class BackCallbackAdapterTest {

    @Test
    public void backGestureReachesTheTargetOfItsKindAndANullLambdaIsSkipped() {
        List<String> handled = new ArrayList<>();
        new BackCallbackAdapter((BackAction) () -> handled.add("screen"), 0).onBackInvoked();
        new BackCallbackAdapter((ActivityDelegate) () -> handled.add("activity"), 1).onBackInvoked();
        new BackCallbackAdapter((Runnable) () -> handled.add("runnable"), 2).onBackInvoked();
        new BackCallbackAdapter((Function0<Unit>) () -> {
            handled.add("lambda");
            return Unit.INSTANCE;
        }, 3).onBackInvoked();
        new BackCallbackAdapter(null, 3).onBackInvoked();
        assertEquals(List.of("screen", "activity", "runnable", "lambda"), handled);
    }
}
