package app.model;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.ui.list.Bindable;

public class BaseConfigBindingTest {

    static final class Recorder implements Bindable {
        final String name;
        final List<String> log;

        Recorder(String name, List<String> log) {
            this.name = name;
            this.log = log;
        }

        @Override
        public void bind(Object view) {
            log.add("bind " + name + " " + view);
        }

        @Override
        public void unbind(Object view) {
            log.add("unbind " + name + " " + view);
        }
    }

    @Test
    public void childrenBindInOrderAndUnbindInReverse() {
        List<String> log = new ArrayList<>();
        BaseConfig config = new BaseConfig(10, false);
        config.register(new Recorder("a", log));
        config.register(new Recorder("b", log));
        config.attachView("v");
        config.detachView("v");
        assertEquals(List.of("bind a v", "bind b v", "unbind b v", "unbind a v"), log);
    }

    @Test
    public void childrenJoiningOrLeavingWhileAttachedFollowTheView() {
        List<String> log = new ArrayList<>();
        BaseConfig config = new BaseConfig(10, false);
        config.attachView("v");
        Recorder late = new Recorder("late", log);
        config.register(late);
        config.unregister(late);
        config.detachView("v");
        // Registered after the detach: bound only at the next attach.
        config.register(new Recorder("next", log));
        assertEquals(List.of("bind late v", "unbind late v"), log);
        config.attachView("w");
        assertEquals("bind next w", log.get(2));
    }
}
