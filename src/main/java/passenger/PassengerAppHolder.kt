package passenger

import com.lanviren.taxi.customer.application.PassengerApp
import logging.Logger2

class PassengerAppHolder(context: PassengerApp) {

    val app: PassengerApp = context

    val logger: Logger2 = Logger2.create(PassengerAppHolder::class.java)
}
