/*
 * Row factory that delegates to PriorityMessageHolder's constructor, so each call builds a new
 * holder.
 */
package app.customer.screens

import android.view.View

object SavedPlaceCreator: (View) -> Any by ::PriorityMessageHolder
