package app.compose2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.core6.Composer;
import app.location.Location2;
import app.ui.commonlist.CommonListItemState;
import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.junit.Test;

public class ItemComposerTest {

    /** A composer that keeps the row tap actions the item stores. */
    private static final class RecordingComposer extends Composer {
        final List<Function0<?>> actions = new ArrayList<>();

        @Override
        public void updateRememberedValue(Object value) {
            if (value instanceof Function0) actions.add((Function0<?>) value);
            super.updateRememberedValue(value);
        }
    }

    private static ItemComposer commonRow(CommonListItemState row, Location2 onClick) {
        ArrayList<Object> items = new ArrayList<>();
        items.add(row);
        return new ItemComposer(items, onClick, 2);
    }

    @Test
    public void tappingACommonRowHandsItsStateToTheListHandler() {
        CommonListItemState row = new CommonListItemState(DayOfWeek.MONDAY, null, "Home");
        List<Object> clicked = new ArrayList<>();
        RecordingComposer composer = new RecordingComposer();

        commonRow(row, clicked::add).invoke(null, 0, composer, 0);
        composer.actions.get(0).invoke();

        assertEquals(List.of(row), clicked);
    }

    @Test
    public void recompositionKeepsTheTapActionUntilTheRowChanges() {
        List<Object> clicked = new ArrayList<>();
        Location2 onClick = clicked::add;
        CommonListItemState row = new CommonListItemState(DayOfWeek.MONDAY, null, "Home");
        RecordingComposer composer = new RecordingComposer();
        commonRow(row, onClick).invoke(null, 0, composer, 0);

        composer.restart();
        commonRow(new CommonListItemState(DayOfWeek.MONDAY, null, "Home"), onClick)
                .invoke(null, 0, composer, 0);
        assertEquals(1, composer.actions.size());

        composer.restart();
        CommonListItemState work = new CommonListItemState(DayOfWeek.MONDAY, null, "Work");
        commonRow(work, onClick).invoke(null, 0, composer, 0);
        assertEquals(2, composer.actions.size());
        composer.actions.get(1).invoke();
        assertSame(work, clicked.get(0));
    }
}
