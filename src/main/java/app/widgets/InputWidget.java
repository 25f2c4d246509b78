package app.widgets;

/**
 * A text input of a screen's view as its presenter sets it up: the hint shown while it is empty
 * and the input type (an Android InputType value) that picks its keyboard.
 */
public interface InputWidget {
    void setHint(String hint);

    void setInputType(int inputType);
}
