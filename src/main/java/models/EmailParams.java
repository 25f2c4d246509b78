package models;

/**
 * What the email screen is opened with: the address, the subject and the body.
 */
public final class EmailParams {
    public final String email;
    public final String subject;
    public final String body;

    public EmailParams(String email, String subject, String body) {
        this.email = email;
        this.subject = subject;
        this.body = body;
    }
}
