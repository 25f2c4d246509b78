/*
 * State 2 makes run throw InterruptedException; any other state is set to 3 and the method
 * returns.
 */
package app.request2;

import h90.a_2;

public final class InterruptingTask implements a_2 {
   public int state;


   @Override
   public final void run() throws InterruptedException {
      if(this.state == 2) {
         throw new InterruptedException();
      } else {
         this.state = 3;
      }
   }
}
