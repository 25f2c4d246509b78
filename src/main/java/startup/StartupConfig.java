package startup;

/**
 * The configuration a startup step may be handed. Its one user, CardStepFunctions' config
 * constructor, takes it only to pick that class's fixed type and reads nothing from it.
 */
public final class StartupConfig {
}
