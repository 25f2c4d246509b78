package app.customer.screens;

import static org.junit.Assert.assertEquals;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VisibilityChangeListenerTest {
    @Test
    public void reportsOnlyLayoutsWhereTheViewsVisibilityChanged() {
        View view = new View(RuntimeEnvironment.getApplication());
        Ref.IntRef last = new Ref.IntRef();
        last.element = View.VISIBLE;
        List<Boolean> reported = new ArrayList<>();
        VisibilityChangeListener listener = new VisibilityChangeListener(view, last, visible -> {
            reported.add(visible);
            return Unit.INSTANCE;
        });

        listener.onGlobalLayout();
        view.setVisibility(View.GONE);
        listener.onGlobalLayout();
        listener.onGlobalLayout();
        view.setVisibility(View.INVISIBLE);
        listener.onGlobalLayout();
        view.setVisibility(View.VISIBLE);
        listener.onGlobalLayout();

        assertEquals(List.of(false, false, true), reported);
        assertEquals(View.VISIBLE, last.element);
    }
}
