package app.widget;

/**
 * A text input of the edit-waypoints screen's binding (its pickup and destination inputs): the
 * screen gives each a hint and an input type (an Android InputType value) when it sets them up.
 */
public interface TextInput {
    void setHint(String hint);

    void setInputType(int inputType);
}
