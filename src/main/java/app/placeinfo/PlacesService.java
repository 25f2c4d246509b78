package app.placeinfo;

/**
 * The app component's places service: CustomerMainScreen holds it.
 */
public interface PlacesService {
}
