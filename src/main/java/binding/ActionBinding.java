package binding;

/**
 * The action button binding of the edit-waypoints screen as the screen value extractor hands it
 * out (index 8, a cast of the activity's actionBinding lazy's value). Nothing shows
 * which class that value is, so no class implements it here. Callers use no members of it.
 */
public interface ActionBinding {
}
