/*
 * Abstraction for any object that can hand out a LayoutInflater.
 */
package app.dialogs;

import android.view.LayoutInflater;

public interface LayoutInflaterHolder {

    LayoutInflater getLayoutInflater();
}
