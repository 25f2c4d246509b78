/*
 * Decides whether every mandatory document required by the current tariffs has been filled out.
 * The document list is rebuilt only when the tariff list differs from the one cached on the
 * previous call, and it is then handed to a DocumentStore. The readiness check walks the documents
 * the view currently holds and looks each mandatory one up through the sync manager.
 */
package app.dispatch5;

import bindings.MinimizableView;
import app.order.stream.CreateOrderStream2;
import app.core2.CollectionUtils;
import app.display.ComposeComponents;
import documents.DocumentStore;
import app.lookup.Catalog;
import model.Document;
import app.messages.ExtendedTariff;
import app.presenter.CombinerFactory;
import app.sync2.SyncManager;
import uploads.UploadedDocument;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

/**
 * Tracks the documents required by the current tariffs and checks whether all mandatory ones are filled out.
 */
public final class PinListLoader extends MinimizableView {
    public List cachedItems;
    public final com.google.firebase.messaging.g_2 host;

    public PinListLoader(SyncManager db, com.google.firebase.messaging.g_2 host) {
        super(db, host);
        this.host = host;
    }

    public final boolean checkAllReady(CreateOrderStream2 result) {
        List newTariffs = ComposeComponents.tariffsOf(result);
        List oldTariffs = cachedItems;
        // The first call, with no cached tariffs, always rebuilds; later calls rebuild only when
        // the element comparison finds a difference.
        if ((oldTariffs == null) || !CollectionUtils.sameElements(newTariffs, oldTariffs, new CombinerFactory(25))) {
            // Tariff set changed (even a little), so collect all documents again
            List withAllDocuments = Collections.EMPTY_LIST;
            Iterator tariffs = (newTariffs == null ? withAllDocuments : newTariffs).iterator();
            while (tariffs.hasNext()) {
                ExtendedTariff tariff = (ExtendedTariff) tariffs.next();
                if (CollectionUtils.notEmpty(tariff.tariffDocuments)) {
                    withAllDocuments = CollectionUtils.concat(withAllDocuments, tariff.tariffDocuments);
                }
            }
            // The cache is updated before documents are stored, so an identical tariff list on the
            // next call skips the rebuild.
            cachedItems = newTariffs;
            HashMap set = new HashMap<>();
            // Keep one document per code
            for (Object docRec : (withAllDocuments == null ? Collections.EMPTY_LIST : withAllDocuments)) {
                Document newDoc = (Document) docRec;
                Document oldDoc = (Document) set.get(newDoc.code);

                // If there is no old document, or an optional one is replaced by a mandatory one
                if ((oldDoc == null) || (oldDoc.optional && !newDoc.optional)) {
                    set.put(newDoc.code, newDoc);
                }
            }
            List items = new ArrayList<>(set.values());
            ((DocumentStore) host.a).setDocuments(items);

        }
        Catalog bridge = (Catalog) view;
        Optional sorted = bridge.peek();
        // Check if all docs are filled out
        if (sorted.isPresent()) {
            Collection source = (Collection) sorted.get();
            if (source == null) {
                source = Collections.EMPTY_LIST;
            }
            Iterator i = source.iterator();
            while (i.hasNext()) {
                Document paging = (Document) i.next();
                if (paging.optional) {
                    continue;
                }
                SyncManager db = (SyncManager) animator;
                UploadedDocument item = db.findItem(paging.code);

                // No item -> no filled doc
                if (item == null) {
                    return false;
                }
                String currentFile = item.info.filePath;
                // A mandatory document fails when it has no file path, when the item does not have
                // that file, or when a date is needed but absent.
                if ((currentFile == null) || (!item.hasFile(currentFile) || (item.info.needsDate && (item.date() == null)))) {
                    return false;
                }
            }
            // If all docs are filled out
            return true;
        } else {
            return false;
        }
    }
}
