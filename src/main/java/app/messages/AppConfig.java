package app.messages;

/**
 * The app's configuration as the dependency graph holds it (MultiTaskHolder.getAppConfig). The
 * sign-up controller reads only termsUrl: the terms and conditions page it opens, falling back to
 * its built-in address when the value is blank. It takes it from the config repository's getConfig
 * (TaggedWrapper.kt, whose BuildConfigSection is BrandContact: VerificationCodePresenter stores the
 * same value into a BrandContact slot, a final class), so BrandContact extends this
 * class and its termsUrl is this field.
 */
public class AppConfig {
    public String termsUrl;
}
