/*
 * Extends ItemContract and declares no further members.
 */
package app.editor;

import app.lazylist.ItemContract;

public abstract interface EditorEvents extends ItemContract {
}
