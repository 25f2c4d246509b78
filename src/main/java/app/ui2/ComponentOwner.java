/*
 * Lets a d0 type also expose the Component it owns through getComponent.
 */
package app.ui2;

import androidx.lifecycle.d0;

public interface ComponentOwner extends d0 {

    Component getComponent();

}
