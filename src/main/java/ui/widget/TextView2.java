package ui.widget;

import java.util.function.Consumer;

/**
 * Declares both addCallback and addListener, and each one takes an untyped Consumer.
 */
public interface TextView2 extends ValueControl {

  void clear();

  void setError(String error);

  void addCallback(Consumer callback);

  void addListener(Consumer listener);

  void setPrefix(String text);

  void setSubtitle(String text);

  void setSuffix(String text);

  void setHelper(String helper);

  void close();

  /**
   * Takes an Integer, so a null mode leaves the input type as it is.
   */
  void setInputMode(Integer mode);
}
