/*
 * Base screen for document images. onStart merges the manager's catalog documents with the
 * pending-upload store and hands the combined value to a ScreenCallback. onEvent maps
 * DocumentsAction ordinals to obtaining, editing, uploading, deleting or mailing document images.
 * documentId and imagePath are set by the option events (ordinals 1 and 2) and read later by the
 * save, delete and edit handlers (ordinals 5, 6 and 7), so those events must come first. onDestroy
 * resets the manager after the superclass teardown.
 */
package app.flow2;

import app.account.AccountRepository;
import app.actions.DocumentImage;
import app.actions.DocumentsAction;
import app.actions.DocumentsEvent;
import app.callbacks.ScreenCallback;
import app.lookup.Catalog;
import app.customer2.CustomerStateFactories;
import app.data.PendingUpload;
import app.documents.DocumentManager;
import app.events.DocumentCommand;
import app.events.EditImageOptions;
import app.files.FileRef;
import app.files.ImageData;
import app.functions.ChainStep;
import app.image.TypedHolder;
import app.loading.LoadingRunner;
import app.mapping.ResultMapper;
import app.core3.PermissionType;
import app.merge.MergeFunction;
import app.model.Document;
import app.paths.PathUtil;
import app.permission.ExtendedScreenController;
import app.permission.ImageSource;
import app.results.ResultHandler;
import app.storage.PendingStore;
import app.store.StoreAction;
import app.support.DocumentActions;
import app.sync2.SyncManager;
import app.tasks.SendDocumentsAction;
import app.tasks.TaskAction;
import app.tasks.TaskCallback;
import text.TextChecks;
import app.ui.PayloadEvent;
import app.ui.UiEvent;
import app.upload.UploadParams;

import java.util.Collection;

public abstract class MediaPickerScreen extends ExtendedScreenController {
    public AccountRepository accountRepository;
    public DocumentManager documentManager;
    /**
     * Id of the document targeted by the last options event; ordinals 6 and 7 act on it, so
     * ordinal 1 or 2 must have set it first.
     */
    public String documentId;
    /**
     * Path of the image chosen for editing; within onEvent only ordinal 2 sets it, and ordinal 5
     * normalizes and uses it.
     */
    public String imagePath;
    // SaveHandler opens through it the link a saved document's answer redirects to.
    public app.cards.LinkOpener actionRunner;
    public final DocumentActions documentActions;

    public MediaPickerScreen(TypedHolder host) {
        super(host);
        this.documentActions = new DocumentActions(this.activity, host, this.services.launcher);
        this.stateFactory = new CustomerStateFactories(16);
        // inject() runs last, so documentActions and stateFactory already exist when it runs.
        inject();
    }

    @Override
    public void onStart() {
        super.onStart();
        DocumentManager manager = this.documentManager;
        e90.l documents = ((Catalog) manager.catalog).documents();
        PendingStore store = ((SyncManager) manager.syncManager).store;
        // The catalog's documents and the store's observed entry for store.key are merged by
        // MergeFunction(manager, 11) into one stream.
        e90.l combined = e90.l.f(documents, store.dao.observe(store.key), new MergeFunction(manager, 11));
        m90.i_2 subscriber = new m90.i_2(new ScreenCallback(this, 23), j90.f_2.e);
        combined.e(subscriber);
        // The subscriber is tracked in disposables together with the screen's other subscriptions.
        this.disposables.d(new f90.c_2[]{subscriber});
    }

    /**
     * Emits the collection unchanged as a SHOW_DOCUMENTS command.
     */
    public void showDocuments(Collection collection) {
        emit(DocumentCommand.SHOW_DOCUMENTS, collection);
    }

    @Override
    public void onEvent(UiEvent event) {
        j90.c_2 emptyAction = j90.f_2.c;
        bj.b_2 errorConsumer = j90.f_2.e;
        PayloadEvent payloadEvent = (DocumentsEvent) event;
        Object payload = payloadEvent.payload;
        DocumentActions actions = this.documentActions;
        switch (((DocumentsAction) payloadEvent.action).ordinal()) {
            case 0:
                finish();
                return;
            case 1: {
                DocumentImage image = (DocumentImage) payload;
                this.documentId = image.documentId;
                emit(DocumentCommand.SHOW_OBTAIN_IMAGE_OPTIONS, image.options);
                return;
            }
            case 2: {
                DocumentImage image = (DocumentImage) payload;
                this.documentId = image.documentId;
                this.imagePath = image.imagePath;
                emit(DocumentCommand.SHOW_EDIT_IMAGE_OPTIONS, new EditImageOptions(image.options));
                return;
            }
            case 3: {
                ImageSource source = (ImageSource) payload;
                // Only ImageSource ordinal 0 asks for the camera permission; every other source
                // asks for gallery access.
                PermissionType permissionType = source.ordinal() != 0 ? PermissionType.GALLERY : PermissionType.CAMERA;
                this.services.permissions().request(permissionType, new DocumentImageTask(this, source, 0), null, new DocumentImageTask(this, source, 1));
                return;
            }
            case 4:
                this.services.launcher.launch();
                return;
            case 5: {
                // Ordinal 5 relies on the imagePath stored by ordinal 2; the path is normalized
                // before it is wrapped in a FileRef for TaskAction kind 1.
                FileRef file = FileRef.of(PathUtil.normalize(this.imagePath));
                this.disposables.d(actions.run(this, new TaskAction(1, actions, file), new TaskCallback(actions, 19)).k());
                return;
            }
            case 6: {
                ImageData imageData = (ImageData) payload;
                DocumentManager manager = this.documentManager;
                String id = this.documentId;
                Document document = ((Catalog) manager.catalog).find(id);
                // The queued-upload check applies only to documents that exist, are not archived,
                // are required and have uploadedAt 0. Every other case saves the image directly.
                if (document != null && !document.archived && document.required && document.uploadedAt == 0L) {
                    PendingUpload pending = ((SyncManager) manager.syncManager).pendingUpload(id);
                    // Nothing queued for this document yet: upload it first, then attach the image
                    if (pending == null || pending.file == null) {
                        // The upload runs through actions.loader with TaskAction kind 0. Its
                        // result passes through ResultMapper(21) and then ChainStep(imageData,
                        // 13), and ResultHandler(3, this, imageData) receives the outcome.
                        UploadParams params = this.documentManager.createUploadParams(this.documentId);
                        e90.g_2 load = ((LoadingRunner) actions.loader).load(this, new TaskAction(0, actions, params), new TaskCallback(actions, 17));
                        e90.g_2 mapped = xa.g_2.o(new l90.b_2(load, new ResultMapper(21), 0));
                        this.disposables.d(mapped.d(new ChainStep(imageData, 13)).o(new ResultHandler(3, this, imageData), errorConsumer, emptyAction));
                        return;
                    }
                }
                // Reached when the document is not found, does not need an upload, or already has
                // a queued file.
                this.documentManager.saveImage(this.documentId, imageData);
                return;
            }
            case 7: {
                DocumentManager manager = this.documentManager;
                String id = this.documentId;
                Document document = ((Catalog) manager.catalog).find(id);
                // An unknown document id makes the delete a no-op.
                if (document == null) {
                    return;
                }
                ((SyncManager) manager.syncManager).delete(document, null);
                return;
            }
            case 8: {
                DocumentImage image = (DocumentImage) payload;
                DocumentManager manager = this.documentManager;
                String path = image.imagePath;
                Document document = ((Catalog) manager.catalog).find(image.documentId);
                if (document == null) {
                    return;
                }
                // Ordinal 8 queues a new pending upload for the image path, marked pending and not
                // failed, and writes it through StoreAction(store, upload, 1). The subscription
                // goes into the sync manager's disposables, not the screen's.
                PendingUpload upload = new PendingUpload(document.key());
                upload.imagePath = path;
                upload.pending = true;
                upload.failed = false;
                SyncManager syncManager = (SyncManager) manager.syncManager;
                disposables.CompositeDisposable syncDisposables = syncManager.disposables;
                PendingStore store = syncManager.store;
                syncDisposables.b(xa.g_2.n(new n90.g_2(new StoreAction(store, upload, 1), 2)).k());
                return;
            }
            case 9:
                this.documentManager.reset(false);
                return;
            case 10: {
                // Ordinal 10 uploads the document whose id is the payload, not the stored
                // documentId. It uses the same loader and ResultMapper(21) as ordinal 6, and
                // ResultHandler(2, this, id) receives the outcome.
                String id = (String) payload;
                UploadParams params = this.documentManager.createUploadParams(id);
                e90.g_2 load = ((LoadingRunner) actions.loader).load(this, new TaskAction(0, actions, params), new TaskCallback(actions, 17));
                this.disposables.d(xa.g_2.o(new l90.b_2(load, new ResultMapper(21), 0)).o(new ResultHandler(2, this, id), errorConsumer, emptyAction));
                return;
            }
            case 16: {
                // Ordinal 16 sends the documents to the account email only when that email has
                // text; otherwise the event is ignored without feedback.
                String email = this.accountRepository.getAccount().email;
                if (TextChecks.hasText(email)) {
                    this.disposables.d(actions.run(this, new SendDocumentsAction(actions, email), new TaskCallback(actions, 26)).k());
                }
                return;
            }
            // Ordinals 11 to 15 and any above 16 arrive here and do nothing.
            default:
                return;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.documentManager.reset(true);
    }
}
