/*
 * Row factory that delegates to FieldRowViewHolder's constructor, so each call builds a new
 * holder.
 */
package app.customer.screens

import android.view.View

object FieldRowCreator: (View) -> Any by ::FieldRowViewHolder
