package theme

/**
 * The progress a CircularProgressIndicator shows: the indicator and its IndicatorRecompose only hold
 * it and hand it on (to the semantics ClickHandler and ComposeSection); nothing is called on it.
 */
interface ProgressState
