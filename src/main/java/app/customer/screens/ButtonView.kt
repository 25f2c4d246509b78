package app.customer.screens

import android.widget.Button

/**
 * A list row's whole button, as ButtonHolderFactory hands it out for its catch-all kind: callers
 * keep it to reach the button itself.
 */
internal class ButtonView(val button: Button)
