package log.redact;

import com.google.firebase.messaging.Hasher;

import java.util.Collections;
import java.util.List;

import proto.ProtoMessage;

import app.payment6.EntityId;

import camera.StringFormatter;

import app.core2.CollectionUtils;

public abstract class RedactionUtils {

  /**
   * Shared immutable placeholders, so every redacted result reuses these same instances.
   */
  public static final List HIDDEN_LIST = Collections.singletonList("{content hidden}");
  public static final RedactedMessage HIDDEN_MESSAGE = new RedactedMessage("{content hidden}");
  public static final List HIDDEN_MESSAGES = Collections.singletonList(HIDDEN_MESSAGE);

  /**
   * Applies redaction approach to the value of the property specified.
   *
   * @param key a key
   * @return a redacted value according to the redaction policy
   */
  public static String redactString(int i, String key) {
    // Case 1 hashes the key, case 2 hides it, and any other ordinal returns it unchanged.
    switch (StringFormatter.ordinal(i)) {
      default:
        return key;

      case 1:
        if (key == null) return null;
        // getBytes uses the platform default charset, so the same key can hash differently across
        // platforms.
        return hashAsHexString(key.toString().getBytes());

      case 2:
        // Returns the placeholder even when the key is null.
        return "{value hidden}";
    }
  }

  /**
   * Applies redaction approach to the value of the property specified.
   *
   * @param value any object
   * @return a redacted value according to the redaction policy
   */
  public static Object redactValue(int i, Object value) {
    switch (StringFormatter.ordinal(i)) {
      default:
        return value;

      case 1:
        // Hashes the toString output, so values of different types that print the same get the
        // same hash.
        if (value == null) return null;
        return hashAsHexString(value.toString().getBytes());

      case 2:
        // Returns the placeholder even when the value is null.
        return "{value hidden}";
    }
  }

  /**
   * Applies obfuscation approach to the value of the {@link List} specified.
   *
   * @param value any value
   * @return original or obfuscated value according to the obfuscation policy
   */
  public static List redactList(List value) {
    // The argument is fixed at 1, so the result never depends on anything the caller passes.
    switch (StringFormatter.ordinal(1)) {
      default:
        return value;

      case 1:
        // Returns the shared placeholder whatever the input list's size or nullness.
        return HIDDEN_LIST;
    }
  }

  /**
   * Applies obfuscation approach to the value of the {@link List} of {@link ProtoMessage}s specified.
   *
   * @param value any value
   * @return original or obfuscated value according to the obfuscation policy
   */
  public static List redactMessages(List value) {
    switch (StringFormatter.ordinal(1)) {
      default:
        return value;

      case 1:
        // Returns one shared placeholder message whatever the input list's size or nullness.
        return HIDDEN_MESSAGES;
    }
  }

  /**
   * Applies obfuscation approach to the value of {@link ProtoMessage} specified.
   *
   * @param value any value
   * @return original or obfuscated value according to the obfuscation policy
   */
  public static ProtoMessage redactMessage(ProtoMessage value) {
    switch (StringFormatter.ordinal(1)) {
      default:
        return value;

      case 1:
        // The shared placeholder's serialize and readField methods throw, so it is only usable as
        // text.
        return HIDDEN_MESSAGE;
    }
  }

  /**
   * Applies hashing approach to the parameter value of {@link EntityId}.
   *
   * @param key any value
   * @return null if original is null, otherwise the original or a message containing its hash
   */
  public static ProtoMessage hashObject(EntityId key, int i) {
    // Null returns before the policy lookup, so null stays null under every policy.
    if (key == null) return null;
    switch (StringFormatter.ordinal(i)) {
      default:
        return key;

      case 1:
        // Wraps the hex hash in a RedactedMessage, so the result can be logged but not serialized.
        return new RedactedMessage(hashAsHexString(key.toString().toString().getBytes()));
    }
  }

  // The generated messages call the same rules under these names as well.

  public static final List REDACTED_LIST = HIDDEN_LIST;

  public static String stringField(int i, String key) { return redactString(i, key); }

  public static String forString(int i, String key) { return redactString(i, key); }

  public static Object valueField(int i, Object value) { return redactValue(i, value); }

  public static Object forValue(int i, Object value) { return redactValue(i, value); }

  public static Object primitiveField(int i, Object value) { return redactValue(i, value); }

  public static List forEnumList(List value) { return redactList(value); }

  public static List forList(List value) { return redactMessages(value); }

  public static List redactMessageList(List value) { return redactMessages(value); }

  public static ProtoMessage forMessage(ProtoMessage value) { return redactMessage(value); }

  public static ProtoMessage redactObject(EntityId key, int i) { return hashObject(key, i); }

  public static ProtoMessage redactEntity(EntityId key, int i) { return hashObject(key, i); }

  public static ProtoMessage forId(EntityId key, int i) { return hashObject(key, i); }

  private static String hashAsHexString(byte[] input) {
    // Hex-encodes the hash of the raw bytes, and the input must be non-null.
    return CollectionUtils.toHexString(new Hasher().hash(input));
  }
}
