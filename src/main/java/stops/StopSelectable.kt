package stops

/**
 * An intermediate stop row of the waypoints list, which the user can expand and pick
 * (StopWaypointViewHolder). It declares nothing of its own.
 */
interface StopSelectable
