/*
 * Holds one read-only reference to the application object as context.
 */
package app.holder4

import com.lanviren.taxi.customer.application.PassengerApp

class AppContextHolder(val context: PassengerApp)
