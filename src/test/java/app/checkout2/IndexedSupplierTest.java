package app.checkout2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import source.SourceHolder;

public class IndexedSupplierTest {

    @Test
    public void picksTheLoadingTextOfItsStepAndTheDefaultPastTheFourth() {
        SourceHolder texts = new SourceHolder() {
            int calls;
            @Override public String getFirstValue() { return "first" + calls++; }
            @Override public String getSecondValue() { return "second"; }
            @Override public String getThirdValue() { return "third"; }
            @Override public String getFourthValue() { return "fourth"; }
            @Override public String getDefaultValue() { return "default"; }
        };
        IndexedSupplier first = new IndexedSupplier(texts, 0);
        // Read again on every get, not kept from the first call.
        assertEquals("first0", first.get());
        assertEquals("first1", first.get());
        assertEquals("second", new IndexedSupplier(texts, 1).get());
        assertEquals("third", new IndexedSupplier(texts, 2).get());
        assertEquals("fourth", new IndexedSupplier(texts, 3).get());
        assertEquals("default", new IndexedSupplier(texts, 4).get());
    }
}
