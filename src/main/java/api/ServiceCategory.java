package api;

import java.util.ArrayList;

/**
 * A category of service options. CustomerHomeCallbacks walks the categories in order, skips one
 * whose options are null, and tries each option with the category's id until one matches.
 */
public final class ServiceCategory {
    public Object id;
    public ArrayList options;
}
