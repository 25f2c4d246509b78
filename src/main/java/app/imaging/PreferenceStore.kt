/*
 * Keeps string values in a private SharedPreferences file named after the package with a
 * "_preferences" suffix.
 */
package app.imaging

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import storage.KeyValueStore

class PreferenceStore(context: Context) : KeyValueStore {

    val preferences: SharedPreferences =
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    override fun getString(key: String): String? {
        // A missing key yields null.
        return preferences.getString(key, null)
    }

    override fun putString(key: String, value: String?) {
        // The androidx edit block applies asynchronously by default, so the write is not yet on
        // disk when this returns.
        preferences.edit {
            // On SharedPreferences a null value acts as removing the key.
            putString(key, value)
        }
    }

    override fun remove(key: String) {
        preferences.edit {
            remove(key)
        }
    }

    override fun clear() {
        preferences.edit {
            clear()
        }
    }
}
