package app.liveorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.data.EntryBuilder;
import app.data.Mask;
import java.util.List;
import org.junit.Test;

public class RepeatAddFunctionTest {
    @Test
    public void appendsTheValueCountTimesToTheBuildersOwnEntries() {
        EntryBuilder builder = new EntryBuilder();
        builder.addEntry(1);
        Object result = new RepeatAddFunction(3, 7).apply(builder);

        assertSame(builder.entries, result);
        assertEquals(List.of(new Mask(1), new Mask(7), new Mask(7), new Mask(7)), result);
        new RepeatAddFunction(-2, 9).apply(builder);
        assertEquals(4, builder.entries.size());
    }
}
