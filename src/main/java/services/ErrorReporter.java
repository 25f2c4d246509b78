package services;

import app.network.ApiService;
import app.network.ServiceActor;

/**
 * The session's service actor as a screen sees it: ScreenController.getServiceActor() returns the
 * tracking session's locationManager as this type (null once the screen is cleaned up). Its value
 * is stored into an app.network.ApiService slot (CustomerCancelOrderFlow) and an
 * app.network.ServiceActor slot (CodeEntryController, an ExtendedScreenController), so it is
 * both.
 *
 * A class, as CacheRepository reads its errors field; nothing writes that field, so it is not
 * declared here. Abstract, as nothing constructs it and no line shows ServiceActor.updateAccount's
 * body here: the value is a connection.ErrorReporter (TrackingProcessor makes it its
 * locationManager; ScreenController returns it as this type), still missing, which will extend it.
 */
public abstract class ErrorReporter implements ApiService, ServiceActor {
}
