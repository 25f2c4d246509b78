package app.di.sections;

import app.messages.AppConfig;

/**
 * The build configuration section of the dependency graph's root, which the config repository's
 * getConfig hands out (TaggedWrapper.getConfig). The sign-up controller keeps that value as an
 * app.messages.AppConfig (MobileAuthController, the terms page branch), so this section is a kind
 * of AppConfig; callers rely only on what AppConfig carries (termsUrl).
 */
public class BuildConfigSection extends AppConfig {
}
