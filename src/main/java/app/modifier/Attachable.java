package app.modifier;

import app.chain.ChainElement;

public interface Attachable extends ChainElement {

   /**
    * Receives a LocalProvider that resolves keys through lookup.
    */
   void attach(LocalProvider scope);
}
