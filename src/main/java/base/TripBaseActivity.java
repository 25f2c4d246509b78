package base;

import android.app.Activity;

/**
 * The activity the passenger trip and trip total screens build on. Nothing hands
 * either screen to a slot of another activity type, so it stands on its own; its screens use only
 * the activity's own views, colours and resources. The isEdgeToEdge flag and tripHelper field
 * PassengerTripActivity sets are not here: what the base does with them is not shown, so both
 * screens stay out of the build.
 */
public abstract class TripBaseActivity extends Activity {
}
