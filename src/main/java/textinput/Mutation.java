package textinput;

/**
 * One change to the text field's edit buffer, such as clearing it or setting its text.
 */
public interface Mutation {
    void apply(com.google.android.material.datepicker.m buffer);
}
