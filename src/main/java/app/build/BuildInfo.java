package app.build;

/**
 * Facts about the build that is running. CURRENT.version is the app's version name, the same as
 * the manifest's versionName; analytics report it as the "build" property.
 */
public final class BuildInfo {
    public static final BuildInfo CURRENT = new BuildInfo("1.0");

    public final String version;

    public BuildInfo(String version) {
        this.version = version;
    }
}
