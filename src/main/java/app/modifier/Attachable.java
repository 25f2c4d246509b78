/*
 * A node that can be attached to a scope that looks up modifier-local values.
 */
package app.modifier;

import app.chain.n_2;

public interface Attachable extends n_2 {

   void attach(LocalProvider scope);
}
