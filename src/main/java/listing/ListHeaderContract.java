/*
 * Marker interface adding no members to HeaderContract.
 */
package listing;

import items.HeaderContract;

public interface ListHeaderContract extends HeaderContract {
}
