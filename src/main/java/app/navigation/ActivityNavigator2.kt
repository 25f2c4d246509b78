package app.navigation

/**
 * What a TypedHolder of kind 6 is built on and hands to the ProcessorHolder it starts on its first
 * attach. No caller reads anything from it.
 */
interface ActivityNavigator2
