@file:JvmName("SharedPreferencesKt")

package androidx.core.content

import android.content.SharedPreferences

/*
 * Stand-in for the androidx core library's preferences extension (outside code): runs the action
 * on a new editor, then writes the changes with commit when asked, else with apply (asynchronous,
 * failures unreported).
 */
inline fun SharedPreferences.edit(
    commit: Boolean = false,
    action: SharedPreferences.Editor.() -> Unit
) {
    val editor = edit()
    editor.action()
    if (commit) {
        editor.commit()
    } else {
        editor.apply()
    }
}
