/*
 * Lets a modifier node read modifier-local values. getProvider returns what the node itself
 * provides and defaults to the empty provider. lookup scans chain entries whose c flags include
 * bit 32, first in this node's own layout node and then in each parent layout node's chain. It
 * returns the value from the first provider that reports the key. The key's factory runs only when
 * no provider matches.
 */
package app.modifier;

import app.chain.o_2;

import w3.h0_2;
import w3.l;
import w3.m;
import w3.y1_2;

public interface ModifierLocalNode extends LocalProvider, l {

   default xa.l getProvider() {
      return EmptyModifier.INSTANCE;
   }

   // Searches the ancestors, moving up through the parent layout nodes, for a
   // provider of the key; falls back to the key's default value.
   @Override
   default Object lookup(ModifierLocalKey key) {
      o_2 self = (o_2)this;
      // Lookups are only valid on an attached node; both checks test the same flag and differ only
      // in their message.
      if(!self.a.u0) {
         t3.a_2.a("ModifierLocal accessed from an unattached node");
      }

      if(!self.a.u0) {
         t3.a_2.b("visitAncestors called on an unattached node");
      }

      // The scan begins at self.a.e rather than at this node, and each later entry is reached
      // through its e link.
      o_2 ancestor = self.a.e;
      h0_2 layoutNode = w3.f_2.v(this);

      while(layoutNode != null) {
         // When bit 32 is missing from the d field of the layout node's chain entry, no entry of
         // that layout node is scanned and the search moves straight to the parent.
         if((layoutNode.L0.g.d & 32) != 0) {
            while(true) {
               if(ancestor == null) {
                  break;
               }

               if((ancestor.c & 32) != 0) {
                  o_2 current = ancestor;
                  m2.b_2 delegates = null;

                  while(true) {
                     if(current == null) {
                        break;
                     }

                     int count;
                     if(current instanceof ModifierLocalNode) {
                        ModifierLocalNode localNode = (ModifierLocalNode)current;
                        if(localNode.getProvider().e(key)) {
                           return localNode.getProvider().i(key);
                        }
                     } else if((current.c & 32) != 0 && current instanceof m) {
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

               ancestor = ancestor.e;
            }
         }

         // In a parent layout node the scan restarts at its chain's f entry; with no parent, or no
         // chain, ancestor becomes null and the loop ends.
         layoutNode = layoutNode.u();
         if(layoutNode != null) {
            cc.h_2 chain = layoutNode.L0;
            if(chain != null) {
               ancestor = (y1_2)chain.f;
               continue;
            }
         }

         ancestor = null;
      }

      // The default factory runs again on each lookup that finds no provider, so its result is not
      // cached here.
      return key.factory.invoke();
   }
}
