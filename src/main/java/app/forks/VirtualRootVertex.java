/*
 * Root vertex with no location and no parent. It refuses getInitialSuddenness, and it logs a flush
 * made while more than one child still counts on it.
 */
package app.forks;

import app.payment6.Location2;

import lp.Logger2;

public final class VirtualRootVertex extends Vertex {
   public final Logger2 logger = Logger2.forClass(VirtualRootVertex.class);

   public VirtualRootVertex() {
      // With a null parent, the addFork call in the constructor changes no count.
      super((Location2)null, (Vertex)null, 0.0F);
   }

   @Override
   public final float getInitialSuddenness() {
      throw new RuntimeException("Do not invoke getInitialSuddenness() for VirtualRootVertex");
   }

   @Override
   public final void flush() {
      // The log entry does not stop the flush, which still goes ahead.
      if (this.forkCount > 1) {
         Exception e = new Exception("Removing virtual vertex when fork count >1 ");
         this.logger.logException(e);
      }

      super.flush();
   }

   @Override
   public final String toString() {
      return "VirtualRootVertex-" + super.toString();
   }
}
