/*
 * Same screen as DocumentsActivity, with glowEnabled switched on.
 */
package com.lanviren.taxi.android.presentation.view

class DocumentsGlowActivity : DocumentsActivity() {

    override val glowEnabled: Boolean = true

}
