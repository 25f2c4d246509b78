package app.auth;

import app.verification.ContactInfo;

/**
 * Requests verification codes. Sign-up asks it for a code to the phone number the user typed,
 * naming its flow ("signup"), and chains its handlers to the returned stream.
 */
public interface VerificationService {
    e90.g_2 requestCode(ContactInfo contact, String flow);
}
