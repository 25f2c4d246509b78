package app.serial

/**
 * A serializer a serializable model lists for one of its fields (CreditBalance.childSerializers).
 * Callers only keep these in their lists, so the type names the role and carries no member yet.
 */
interface SerializerProvider
