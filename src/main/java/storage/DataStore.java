package storage;

/**
 * A store as PersonalInfoPresenter reads it: source holds the store's state (the presenter's
 * profile store holds a ProfileState, whose saved promo code it reads, compares and clears).
 * DependencyProvider casts the app component's dataStoreProvider value to it and hands it out.
 */
public class DataStore {
    public Object source;
}
