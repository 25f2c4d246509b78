package app.contact

/**
 * How a contact screen entry is opened. ContactUsScreen branches on the ordinal, so the order is
 * fixed: a web page, a phone call after confirmation, an e-mail, and the legal page.
 */
enum class ContactEntryKind {
    URL,
    PHONE,
    EMAIL,
    LEGAL,
}
