/*
 * Enables the no-internet bar before StateActivity's onCreate runs, so the base setup already sees
 * the flag.
 */
package com.lanviren.taxi.android.presentation

import android.os.Bundle

open class FullScreenStateActivity : StateActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        isNoInternetBarEnabled = true

        super.onCreate(savedInstanceState)
    }

}
