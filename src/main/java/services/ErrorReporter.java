package services;

import app.network.ApiService;
import app.network.ServiceActor;

/**
 * The session's service actor as a screen sees it: ScreenController.getServiceActor() returns the
 * tracking session's locationManager as this type (ScreenController.java:525-528; null once the
 * screen is cleaned up). Its value is stored into an app.network.ApiService slot
 * (CustomerCancelOrderFlow.java:264) and an app.network.ServiceActor slot (CodeEntryController
 * .java:82, an ExtendedScreenController), so it is both.
 *
 * A class, as CacheRepository.java:30-31 reads its errors field; no first-commit line writes that
 * field, so it is not declared here. Abstract, as nothing constructs it and no line shows
 * ServiceActor.updateAccount's body here: the value is a connection.ErrorReporter
 * (TrackingProcessor.java:210, 244; ScreenController.java:528 returns it as this type), still
 * missing, which will extend it.
 */
public abstract class ErrorReporter implements ApiService, ServiceActor {
}
