/*
 * Declares no members; implementers take on the ButtonListener contract unchanged.
 */
package app.checkout2;

import buttons.ButtonListener;

public interface CheckoutCallbacks extends ButtonListener
{

}
