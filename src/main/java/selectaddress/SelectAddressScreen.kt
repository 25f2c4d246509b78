package selectaddress

/**
 * The screen that picks an address from search results or the map (SelectAddressActivity). It
 * declares nothing of its own.
 */
interface SelectAddressScreen
