/*
 * Extends EditorEvents and declares no further members.
 */
package app.editor;

public abstract interface TextEditorEvents extends EditorEvents {
}
