/*
 * Posts one DocumentUploadEvent for a FieldState to the presenter's resultChannel when run.
 */
package app.editor;

import app.core2.CollectionUtils;
import app.events.DocumentContainer;
import app.events.DocumentScreenEvent;
import app.events.DocumentUploadEvent;

public final class EventEmitter implements Runnable {
   public final int messages;
   public final CustomerProfilePresenter container;
   public final FieldState item;

   public EventEmitter(CustomerProfilePresenter _context, FieldState item, int messages) {
      this.messages = messages;
      this.container = _context;
      this.item = item;
   }

   @Override
   public final void run() {
      switch (this.messages) {
         case 0:
            this.container.resultChannel.onNext(new DocumentUploadEvent(DocumentScreenEvent.CHANGE_EXPIRATION_DATE, this.item.name));
            return;
         default:
            FieldState item = this.item;
            // Any messages value other than 0 asks for an image: EDIT_IMAGE when the field's
            // content has text, SET_IMAGE otherwise, carrying the field's name, content and label;
            // case 0 sends CHANGE_EXPIRATION_DATE with the name only.
            this.container.resultChannel.onNext(new DocumentUploadEvent(
                  CollectionUtils.hasText(item.content) ? DocumentScreenEvent.EDIT_IMAGE : DocumentScreenEvent.SET_IMAGE,
                  new DocumentContainer(item.name, item.content, item.label)));
            return;
      }
   }
}
