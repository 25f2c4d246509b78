/*
 * Declares a single getConfig method whose result has type l.
 */
package app.lookup2;

import e90.l;

public interface ConfigSource {
    l getConfig();
}
