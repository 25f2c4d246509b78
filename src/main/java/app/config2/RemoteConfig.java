/*
 * Holds a remote configuration as a ParameterSet and exposes it as a map. parse decodes the
 * payload, inflates it with zlib, parses the text as JSON rules and marks the set stale. getAll
 * rebuilds the map only when stale, evaluating each parameter against a snapshot of app info and
 * signals, and caches the result. A failed parse leaves an empty set and makes getAll throw until
 * a later parse call.
 */
package app.config2;

import app.cards.FeatureFlag;
import app.codec.Decoder;
import app.core.DeferredAction;
import app.core2.CollectionUtils;
import app.dispatch7.ConfigSource;
import app.info.AppInfo;
import app.info.ConfigSnapshot;
import app.json.JsonObject;
import app.payment5.EventSupplier;
import app.rules.ParameterSet;
import app.rules.RuleParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.InflaterInputStream;

public abstract class RemoteConfig implements ConfigSource {

  public final Decoder decoder;
  public final AppInfo appInfo;

  /**
   * Starts as ParameterSet.EMPTY with stale true, so the first getAll builds a map even before any
   * parse.
   */
  public ParameterSet config;
  public boolean stale;

  public HashMap<String, Object> parsedConfig;
  public Exception parseError;
  public HashMap signals;

  public RemoteConfig(AppInfo appInfo, Decoder decoder, FeatureFlag featureFlag) {
    this.appInfo = appInfo;
    this.config = ParameterSet.EMPTY;
    this.stale = true;
    this.decoder = decoder;
  }

  @Override public final Map<String, Object> getAll() {
    // Checked before the stale test, so a parse failure surfaces even when a map is already
    // cached.
    if (parseError != null) {
      throw new IllegalStateException("Something went wrong while parsing config.", parseError);
    }

    if (stale) {
      String platform;
      if (signals == null) {
        platform = null;
      } else {
        platform = (String) signals.get("platform");
        // A missing platform is reported but not fatal; the snapshot is then built with a null
        // platform.
        if (platform == null) {
          appInfo.reporter.report(new IllegalStateException(
              "Cannot retrieve platform information from signals."));
        }
      }
      ConfigSnapshot snapshot = new ConfigSnapshot(
          appInfo.appId,
          appInfo.startTime,
          appInfo.endTime,
          appInfo.version,
          signals == null ? Collections.emptyMap() : signals,
          appInfo.device,
          appInfo.locale,
          platform,
          new EventSupplier(19));
      config.getClass();
      this.parsedConfig = new HashMap();
      // Each parameter is handed to a DeferredAction that writes into the fresh map using the
      // snapshot; clearing stale afterwards makes later calls return this cached map.
      config.parameters.forEach(new DeferredAction(4, parsedConfig, snapshot));
      stale = false;
    }

    return parsedConfig;
  }

  // Decodes and inflates the payload, then parses it as the new parameter set.
  public final void parse(byte[] data) {
    // Any call, even with null or empty data, clears a previous failure.
    parseError = null;
    if (data != null) {
      if (data.length != 0) {
        try {
          byte[] afterDecoding = decoder.decode(data);
          byte[] unzipped;
          try {
            InputStream inputStream = new InflaterInputStream(new ByteArrayInputStream(afterDecoding));
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int rc;
            // Inflates in 4096-byte chunks until read returns -1.
            while ((rc = inputStream.read(buf)) != -1) {
              outputStream.write(buf, 0, rc);
            }
            unzipped = outputStream.toByteArray();
          } catch (Exception error) {
            throw new RuntimeException(error);
          }

          String configString = new String(unzipped);
          ParameterSet parsed;
          // Blank text maps to an empty set instead of reaching the JSON parser.
          if (CollectionUtils.isBlank(configString)) {
            parsed = ParameterSet.EMPTY;
          } else {
            try {
              parsed = RuleParser.parseConditions(new JsonObject(configString));
            } catch (Exception error) {
              throw new RuntimeException(error);
            }
          }
          config = parsed;
          stale = true;
        } catch (Exception error) {
          // Decode, inflate and JSON errors all end up here, the inner two wrapped in
          // RuntimeException, and the set falls back to empty.
          parseError = error;
          config = ParameterSet.EMPTY;
        }
        return;
      }
    }

    config = ParameterSet.EMPTY;
  }
}
