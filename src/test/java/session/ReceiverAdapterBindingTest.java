package session;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.ui.list.Bindable;
import app.screens.ScreenEvent;

/** A bound adapter hands the view on to its children: in order, and back in reverse. */
public class ReceiverAdapterBindingTest {
    static final class Recorder implements Bindable {
        final String name;
        final List<String> log;

        Recorder(String name, List<String> log) {
            this.name = name;
            this.log = log;
        }

        @Override
        public void bind(Object view) {
            log.add("bind " + name);
        }

        @Override
        public void unbind(Object view) {
            log.add("unbind " + name);
        }
    }

    @Test
    public void nestedAdaptersBindTheirChildrenInOrderAndUnbindInReverse() {
        List<String> log = new ArrayList<>();
        ScreenEvent view = new ScreenEvent() { };
        ReceiverAdapter screen = new ReceiverAdapter(2, false);
        ReceiverAdapter nested = new ReceiverAdapter(2, false);
        screen.register(new Recorder("a", log));
        screen.register(nested);
        nested.register(new Recorder("b", log));
        screen.register(new Recorder("c", log));
        screen.bind(view);
        screen.unbind(view);
        assertEquals(List.of("bind a", "bind b", "bind c", "unbind c", "unbind b", "unbind a"), log);
    }

    @Test
    public void childrenJoiningOrLeavingWhileBoundFollowTheView() {
        List<String> log = new ArrayList<>();
        ScreenEvent view = new ScreenEvent() { };
        ReceiverAdapter screen = new ReceiverAdapter(2, false);
        screen.bind(view);
        Recorder late = new Recorder("late", log);
        screen.register(late);
        screen.unregister(late);
        screen.unbind(view);
        // Registered once unbound: bound only at the next bind.
        screen.register(new Recorder("next", log));
        assertEquals(List.of("bind late", "unbind late"), log);
        screen.bind(view);
        assertEquals("bind next", log.get(2));
    }
}
