package app.envelope;

import app.messages.ProfileDocument;

/**
 * A profile document in its envelope: ViewFilters kind 28 reads the document as payload (which
 * must be set) to pick identification documents still without content.
 */
public class Envelope {
    public ProfileDocument payload;
}
