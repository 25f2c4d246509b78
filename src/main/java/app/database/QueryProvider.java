/*
 * Exposes a DatabaseHandle; DelegatingQuery returns its delegate's database field.
 */
package app.database;

import sqlite.DatabaseHandle;

public interface QueryProvider {
    DatabaseHandle getDatabase();
}
