/*
 * Text view adding a title, allowed digit characters and a nullable maximum length.
 */
package ui.widget;

public interface TextField2 extends TextView2 {

  void setTitle(String title);

  void setDigits(String digits);

  void setMaxLength(Integer length);
}
