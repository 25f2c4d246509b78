package app.core3;

/**
 * One module of the application's object graph: PassengerApp.obtainAppComponent hands its list of
 * modules to the root AppComponent. Nothing calls a member on one.
 */
public class AppModule {
}
