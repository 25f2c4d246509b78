/*
 * Row factory that delegates to PlaceTypeViewHolder's constructor, so each call builds a new
 * holder.
 */
package app.customer.screens

import android.view.View

object PlaceTypeCreator: (View) -> Any by ::PlaceTypeViewHolder
