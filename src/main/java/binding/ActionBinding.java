package binding;

/**
 * The action button binding of the edit-waypoints screen as the screen value extractor hands it
 * out (index 8): the activity's action-button lazy builds an ActionButtonHolder, which is one.
 * Callers use no members of it.
 */
public interface ActionBinding {
}
