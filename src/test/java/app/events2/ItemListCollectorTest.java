package app.events2;

import static org.junit.Assert.assertEquals;

import app.core6.MutableValueState;
import java.util.ArrayList;
import org.junit.Test;

public class ItemListCollectorTest {
    private static final class Flag implements MutableValueState {
        Object value;

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public void setValue(Object value) {
            this.value = value;
        }
    }

    @Test
    public void visibleWhileAnyAddedItemIsNotYetRemoved() {
        Flag visible = new Flag();
        ItemListCollector collector = new ItemListCollector(new ArrayList<>(), visible, 0);
        AddEvent first = new AddEvent();
        AddEvent second = new AddEvent();

        collector.emit(first, null);
        collector.emit(second, null);
        collector.emit(new RemoveEvent(first), null);
        assertEquals(true, visible.value);

        collector.emit(new RemoveEvent(second), null);
        assertEquals(false, visible.value);
    }

    @Test
    public void timerTicksAreDroppedOnlyByTheirOwnStopOrReset() {
        Flag visible = new Flag();
        ItemListCollector collector = new ItemListCollector(new ArrayList<>(), visible, 1);
        TimerTick tick = new TimerTick(500);
        TimerTick other = new TimerTick(700);

        collector.emit(tick, null);
        collector.emit(other, null);
        collector.emit(new TimerStop(new TimerTick(500)), null);
        collector.emit(new TimerStop(tick), null);
        assertEquals(true, visible.value);

        collector.emit(new TimerReset(other), null);
        assertEquals(false, visible.value);
    }
}
