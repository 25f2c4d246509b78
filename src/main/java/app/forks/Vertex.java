/*
 * Tree node that holds a location and an initial suddenness and links up to a parent. The parent's
 * forkCount counts the children attached to it. Building a node registers it with its parent
 * through addFork. flush marks the node removed, gives that count back and drops the parent link,
 * so a later releaseFork changes nothing.
 */
package app.forks;

import app.payment6.Location2;

public class Vertex {
   public final Location2 location;
   public final float initialSuddenness;
   public Vertex parent;
   /**
    * Raised and lowered only by children through their addFork and releaseFork. It counts
    * children, not any value of this node.
    */
   public int forkCount;
   public boolean flushed;
   public boolean removed;

   public Vertex(Location2 location, Vertex parent, float initialSuddenness) {
      this.location = location;
      this.parent = parent;
      this.initialSuddenness = initialSuddenness;
      this.addFork();
   }

   public void releaseFork() {
      if (this.parent != null) {
         this.parent.forkCount--;
      }
   }

   public float getInitialSuddenness() {
      return this.initialSuddenness;
   }

   /**
    * Returns null both at a root and when the parent has been flushed.
    */
   public final Vertex getUnflushedParent() {
      return this.parent != null && !this.parent.removed ? this.parent : null;
   }

   public void addFork() {
      if (this.parent != null) {
         this.parent.forkCount++;
      }
   }

   public void flush() {
      this.removed = true;
      this.releaseFork();
      this.parent = null;
   }

   public String toString() {
      return "Vertex{location=" + this.location + ", initialSuddenness=" + this.initialSuddenness + ", parent=" + this.parent + ", forkCount=" + this.forkCount + ", flushed=" + this.flushed + ", removed=" + this.removed + '}';
   }
}
