package app.messages;

/**
 * The app's configuration as the dependency graph holds it (MultiTaskHolder.getAppConfig). The
 * sign-up controller reads only termsUrl: the terms and conditions page it opens, falling back to
 * its built-in address when the value is blank. It takes it from the config repository's getConfig,
 * which gives an app.di.sections.BuildConfigSection: that one is a kind of AppConfig.
 */
public class AppConfig {
    public String termsUrl;
}
