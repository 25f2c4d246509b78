package app.contact

import app.links.SupportLinkType

/**
 * One row of the contact screen: its address (a url, phone number or e-mail address, null for
 * the legal page), how it is opened, and the link type the screen's events find it by.
 */
class ContactEntry(
    @JvmField val value: String?,
    @JvmField val kind: ContactEntryKind,
    @JvmField val linkType: SupportLinkType,
)
