/*
 * Wraps the PassengerApp instance in a holder with one read-only property.
 */
package app.imaging

import com.lanviren.taxi.customer.application.PassengerApp

class AppContextHolder(val context: PassengerApp)
