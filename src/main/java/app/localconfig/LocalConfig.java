package app.localconfig;

import app.cards.FeatureFlag;
import app.codec.Decoder;
import app.config2.RemoteConfig;
import app.info.AppInfo;

/**
 * The config kept on the device (LOCAL_CONFIG in the secure storage), which ConfigManager takes
 * its values from while no fetched config has a version. Its stored bytes are decoded, inflated and
 * parsed as a fetched payload is; null or empty bytes leave it empty. It is never fetched, so its
 * version is -1.
 */
public final class LocalConfig extends RemoteConfig {

    public LocalConfig(AppInfo appInfo, Decoder decoder, FeatureFlag featureFlag) {
        super(appInfo, decoder, featureFlag);
    }

    /** Takes the stored config bytes as this config's parameters. */
    public final void load(byte[] data) {
        parse(data);
    }

    @Override
    public final long getVersion() {
        return -1L;
    }
}
