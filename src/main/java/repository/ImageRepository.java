package repository;

import java.util.List;

import reactive.Observable;

/**
 * Loads the icons of services. The fares screen asks it for one service's icon when no tariff
 * carries one: load takes the service descriptors and emits what it loaded, of which the screen
 * maps and keeps the first.
 */
public interface ImageRepository {
    Observable load(List services);
}
