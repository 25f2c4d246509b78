package drafts;

import app.messages.ProfileDocument;

/**
 * The local state of one profile document while it waits to be synced: the document as the
 * server last sent it, the content and expiration date edited here, and whether the edit is
 * forced through or the document was removed. The sync manager sends the ones that differ.
 */
public final class DocumentState {
    public final ProfileDocument document;
    public String content;
    public boolean contentEdited;
    public boolean forced;
    public boolean removed;
    public Long expirationDate;

    public DocumentState(ProfileDocument document) {
        this.document = document;
    }

    @Override
    public String toString() {
        return "DocumentState{document=" + document + ", content=" + content + ", contentEdited="
                + contentEdited + ", forced=" + forced + ", removed=" + removed
                + ", expirationDate=" + expirationDate + "}";
    }
}
