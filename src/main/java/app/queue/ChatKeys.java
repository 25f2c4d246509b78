/*
 * Twelve shared FactoryProvider constants, KEY_10 to KEY_21, each built with the number its name
 * ends in; the abstract class has no other members.
 */
package app.queue;

import app.provider2.FactoryProvider;

public abstract class ChatKeys {
  /**
   * For every key here the constructor argument equals the field's suffix, so a new key should
   * keep that pairing.
   */
  public static final FactoryProvider KEY_10 = new FactoryProvider(10);

  public static final FactoryProvider KEY_11 = new FactoryProvider(11);

  public static final FactoryProvider KEY_12 = new FactoryProvider(12);

  public static final FactoryProvider KEY_13 = new FactoryProvider(13);

  public static final FactoryProvider KEY_14 = new FactoryProvider(14);

  public static final FactoryProvider KEY_15 = new FactoryProvider(15);

  public static final FactoryProvider KEY_16 = new FactoryProvider(16);

  public static final FactoryProvider KEY_17 = new FactoryProvider(17);

  public static final FactoryProvider KEY_18 = new FactoryProvider(18);

  public static final FactoryProvider KEY_19 = new FactoryProvider(19);

  public static final FactoryProvider KEY_20 = new FactoryProvider(20);

  public static final FactoryProvider KEY_21 = new FactoryProvider(21);
}
