/*
 * Mutable holder for one Address2 value, which is null until assigned.
 */
package holders;

import app.payment6.Address2;

public final class ConfigHolder {
    public Address2 config;
}
