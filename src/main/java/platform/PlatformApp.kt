package platform

/**
 * The platform app instance the shared ActionsHolder keeps in its platformApp field; FieldProvider
 * hands it out for id 0. Callers only cast to it and pass it on, so it has no members.
 */
interface PlatformApp
