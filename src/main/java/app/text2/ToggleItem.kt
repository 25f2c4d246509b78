package app.text2

/**
 * A toggle row of the sign-in screen: DependencyFactory (kind 15) creates it and AuthScreenContent
 * hands the one held in the activity's toggle state to its composable. Neither calls anything on
 * it.
 */
class ToggleItem
