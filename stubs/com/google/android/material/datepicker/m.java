package com.google.android.material.datepicker;

/**
 * Stand-in for a shrunk library class (outside code) that the app uses as the editing buffer of a
 * text field value, which its mutations are applied to. No member of it is called from the app's
 * Java code.
 */
public class m {
}
