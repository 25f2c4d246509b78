package app.customer.screens

import android.app.Activity
import app.ui.binding.TextBinding

/**
 * The trip total screen's cost: the text of the cost view [viewId] (trip_total_cost). Callers
 * hand it the variant as TextBinding's three-argument form takes it; the cost shows as set.
 */
class TripCostBinding(activity: Activity, viewId: Int, variant: Int) :
    TextBinding(activity, viewId, variant)
