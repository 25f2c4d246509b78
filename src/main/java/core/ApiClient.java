package core;

/**
 * The app component's api client: PersonalInfoPresenter checks it is there and holds it.
 */
public interface ApiClient {
}
