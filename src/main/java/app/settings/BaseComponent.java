package app.settings;

/**
 * The core component's base component: CustomerMainScreen checks it is there and holds it as
 * baseConfig.
 */
public interface BaseComponent {
}
