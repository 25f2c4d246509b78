package app.flow2;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import org.junit.Test;

public class ConsumerAdapterTest {

    @Test
    public void optionalPayloadsReachTheConsumerUnwrappedAndEmptyOnesAsNull() {
        List<Object> received = new ArrayList<>();
        ConsumerAdapter adapter = new ConsumerAdapter(received::add, 3);
        adapter.accept(Optional.of("card"));
        adapter.accept(Optional.empty());
        List<String> list = List.of("a");
        new ConsumerAdapter(received::add, 2).accept(list);
        assertEquals(Arrays.asList("card", null, list), received);
    }
}
