/*
 * Lets one Runnable type target any of four queue fields on the owner's holder: index, fixed at
 * construction, picks the receiver, sender, retry or cancel queue, and run clears that field's
 * hint.
 */
package app.form;

/** Clears the hint of one of the holder's queue fields, chosen by {@code index}. */
public final class QueueClearTask implements Runnable {
   public final FormViewModel owner;

   /**
    * Casts owner.holder to TripRequestHolder on each call, so a holder of another type throws
    * ClassCastException.
    */
   private void clearReceiverQueue() {
      ((TripRequestHolder) this.owner.holder).receiverQueue.setHint((String)null);
   }

   private void clearSenderQueue() {
      ((TripRequestHolder) this.owner.holder).senderQueue.setHint((String)null);
   }

   public final void run() {
      switch(this.index) {
      case 0:
         this.clearReceiverQueue();
         break;
      case 1:
         this.clearSenderQueue();
         break;
      case 2:
         this.clearRetryQueue();
         break;
      // Any index other than 0, 1 or 2 clears the cancel queue.
      default:
         this.clearCancelQueue();
      }
   }

   private void clearCancelQueue() {
      ((TripRequestHolder) this.owner.holder).cancelQueue.setHint((String)null);
   }

   public QueueClearTask(FormViewModel owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   private void clearRetryQueue() {
      ((TripRequestHolder) this.owner.holder).retryQueue.setHint((String)null);
   }

   public final int index;
}
