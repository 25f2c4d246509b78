package flows;

/**
 * The source a screen flow is launched from. The settings screen holds its observable factory
 * under this type and launches the feedback flow through it; a suspended analyzer frame keeps one
 * as a saved local. Built code calls no member on it.
 */
public interface FlowSource {
}
