package app.sync2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.rx.completable.SchedulerHolder;
import app.messages.ProfileDocument;
import app.payment6.OperationType;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import storage.DocumentStore;

public class DocumentSyncTest {
    private static ProfileDocument document(String code, OperationType category) {
        ProfileDocument document = new ProfileDocument();
        document.code = code;
        document.category = category;
        return document;
    }

    @Test
    public void storeStaysPendingUntilSignalledThenServesTheLatestList() {
        DocumentStore store = new DocumentStore();
        ResultConsumer update = new ResultConsumer(store, 0);
        ResultConsumer ready = new ResultConsumer(store, 1);

        update.accept(Arrays.asList(document("a", null), document("b", null)));
        assertEquals(Optional.empty(), store.current());

        ready.accept(SchedulerHolder.INSTANCE);
        update.accept(Collections.singletonList(document("c", null)));
        List current = (List) store.current().get();
        assertEquals(1, current.size());
        assertEquals("c", ((ProfileDocument) current.get(0)).code);
    }

    @Test
    public void filtersPickSavedPlaceKeysNonEmptyListsAndUncategorisedOrWaslDocuments() {
        FilterPredicate keys = new FilterPredicate(0);
        assertTrue(keys.test("PREFIX_SAVED_PLACE_home"));
        assertFalse(keys.test("OTHER_PREFIX_SAVED_PLACE"));

        FilterPredicate lists = new FilterPredicate(1);
        assertTrue(lists.test(Collections.singletonList(1)));
        assertFalse(lists.test(Collections.emptyList()));

        FilterPredicate documents = new FilterPredicate(2);
        assertTrue(documents.test(document("x", null)));
        assertTrue(documents.test(document("x", OperationType.WASL)));
        assertFalse(documents.test(document("x", OperationType.PAYMENT)));
    }
}
