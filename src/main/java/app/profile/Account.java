package app.profile;

/**
 * An account as ViewFilters kind 4 tests it: the filter keeps one whose details are set.
 */
public class Account {
    public Object details;
}
