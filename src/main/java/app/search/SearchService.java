package app.search;

/**
 * What the component's search service provider yields: CustomerEditWaypointsScreen casts the
 * value to it and sets it on its view.
 */
public interface SearchService {
}
