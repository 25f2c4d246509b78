/*
 * Illegal-argument error for an absent scheme pointer, built from scheme name and id, or a
 * message.
 */
package net.selberex

class MissingSchemePointerException : IllegalArgumentException {
    constructor(schemeName: String, id: String) : super("$schemeName scheme pointer doesn't exist: $id.")
    constructor(message: String) : super(message, null)
    constructor(message: String, variant: Int) : super(message)
}
