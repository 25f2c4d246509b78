/*
 * Holds the application instance it is given and a logger for this class.
 */
package passenger

import com.lanviren.taxi.customer.application.PassengerApp
import logging.Logger

class PassengerAppHolder(context: PassengerApp) {

    val app: PassengerApp = context

    val logger: Logger = Logger.create(PassengerAppHolder::class.java)
}
