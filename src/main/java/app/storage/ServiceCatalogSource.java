package app.storage;

import app.rx.Observable;

/**
 * Source of the service catalog. The main screen maps verticals() into its address carousel
 * items.
 */
public interface ServiceCatalogSource {
    Observable verticals();
}
