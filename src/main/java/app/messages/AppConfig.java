package app.messages;

/**
 * The app's configuration as the dependency graph holds it (MultiTaskHolder.getAppConfig; the
 * config repository's getConfig). The sign-up controller reads only termsUrl: the terms and
 * conditions page it opens, falling back to its built-in address when the value is blank.
 */
public final class AppConfig {
    public String termsUrl;
}
