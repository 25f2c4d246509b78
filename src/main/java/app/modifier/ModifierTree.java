/*
 * Keeps modifier-local bookkeeping for one root. It holds four growable lists, each with initial
 * capacity 16: one of w3.c_2 elements, two of keys and one of layout nodes. scheduleUpdate
 * enqueues one update task on the root's queue and guards it with the attached flag.
 * collectMatching walks down a subtree depth-first, scans chain entries flagged with bit 32 and
 * gathers every matching node into the caller's set.
 */
package app.modifier;

import b1.g0_2;

import app.focus.x_2;

import java.util.HashSet;

import app.chain.o_2;

import w3.h0_2;
import w3.m;

import x3.u_2;

public final class ModifierTree {
   /**
    * Once true, later scheduleUpdate calls enqueue nothing.
    */
   public boolean attached;
   public final u_2 root;
   public final m2.b_2 ancestors;
   public final m2.b_2 subtrees;
   public final m2.b_2 dirty;
   public final m2.b_2 pending;


   public ModifierTree(u_2 root) {
      this.root = root;
      this.ancestors = new m2.b_2(new w3.c_2[16]);
      this.subtrees = new m2.b_2(new ModifierLocalKey[16]);
      this.dirty = new m2.b_2(new h0_2[16]);
      this.pending = new m2.b_2(new ModifierLocalKey[16]);
   }

   // Walks the subtree below the node and collects consumers reading the key;
   // does not descend below nodes that provide the key themselves.
   public static void collectMatching(o_2 start, ModifierLocalKey key, HashSet matches) {
      if(!start.a.u0) {
         t3.a_2.b("visitSubtreeIf called on an unattached node");
      }

      // An explicit stack replaces recursion; nodes are taken from the end, at index c - 1, so the
      // walk is depth-first.
      m2.b_2 stack = new m2.b_2(new o_2[16]);
      o_2 child = start.a.f;
      // When start.a has no f entry, the walk is seeded by w3.f_2.b from start.a; otherwise only
      // that f entry is pushed to begin.
      if(child == null) {
         w3.f_2.b(stack, start.a);
      } else {
         stack.b(child);
      }

      nodes:
      while(true) {
         if(stack.c == 0) {
            return;
         }

         o_2 node = (o_2)stack.l(stack.c - 1);
         // A node whose d field lacks bit 32 is not scanned, but the walk still continues below it
         // at the end of the loop.
         if((node.d & 32) != 0) {
            o_2 entry = node;

            while(true) {
               if(entry == null) {
                  break;
               }

               if((entry.c & 32) != 0) {
                  o_2 current = entry;
                  m2.b_2 delegates = null;

                  while(true) {
                     if(current == null) {
                        break;
                     }

                     int count;
                     if(current instanceof ModifierLocalNode) {
                        ModifierLocalNode localNode = (ModifierLocalNode)current;
                        if(localNode instanceof w3.c_2) {
                           w3.c_2 element = (w3.c_2)localNode;
                           // A node matches only when its v0 is Attachable and x0 contains the
                           // key. It is added before the provider check, so a node that both reads
                           // and provides the key is still collected.
                           if(element.v0 instanceof Attachable && element.x0.contains(key)) {
                              matches.add(localNode);
                           }
                        }

                        // This node provides the key, so the loop goes straight to the next
                        // stacked node and skips the push below it; nothing further down that
                        // branch is collected.
                        if(localNode.getProvider().e(key)) {
                           continue nodes;
                        }
                     } else if((current.c & 32) != 0 && current instanceof m) {
                        // Delegates are expanded as in ModifierLocalNode.lookup: a single delegate
                        // with bit 32 is scanned in place, and several are queued.
                        o_2 delegate = ((m)current).w0;

                        for(count = 0; delegate != null; delegate = delegate.f) {
                           if((delegate.c & 32) != 0) {
                              ++count;
                              if(count == 1) {
                                 current = delegate;
                              } else {
                                 m2.b_2 queue = delegates;
                                 if(delegates == null) {
                                    queue = new m2.b_2(new o_2[16]);
                                 }

                                 delegates = queue;
                                 if(current != null) {
                                    queue.b(current);
                                    current = null;
                                    delegates = queue;
                                 }

                                 delegates.b(delegate);
                              }
                           }
                        }

                        if(count == 1) {
                           continue;
                        }
                     }

                     current = w3.f_2.f(delegates);
                  }
               }

               entry = entry.f;
            }
         }

         w3.f_2.b(stack, node);
      }
   }

   public final void scheduleUpdate() {
      if(!this.attached) {
         this.attached = true;
         // The task is an x_2 bound to this tree with kind 14.
         x_2 update = new x_2(this, 14);
         g0_2 queue = this.root.C1;
         // The task is added only when queue.f returns a negative result, so it is not added
         // twice.
         if(queue.f(update) < 0) {
            queue.a(update);
         }
      }
   }
}
