package app.actions;

/**
 * Actions of the profile selection screen; ProfileSelectScreen switches on the ordinals: 0
 * exits, 1 picks the profile in the payload and 2 asks for a new profile.
 */
public enum ProfileSelectAction {
    EXIT,
    SELECT_PROFILE,
    CREATE_PROFILE
}
