/*
 * Creates one static codec at class load from a factory given 12.
 */
package app.holder3;

import app.core6.p2_2;

public abstract class DefaultCache {
   public static final p2_2 codec;


   static {
      qw.b_2 factory = new qw.b_2(12);
      codec = new p2_2(factory);
   }
}
