/*
 * Lists the connection and session states, from sign-in and app version checks to disconnects;
 * each constant carries a mutable, shared label string.
 */
package app.connection2;

public enum ConnectionState {
	Connected,
	InitializingApp,
	ProfileAccessDenied,
	AuthAccessDenied,
	OutdatedApp, JustUpdatedApp, NewVersionAvailable, AppDisabled, AppVersionActual, InvalidBundle, ServerError, AlreadyRegistered, NoRegistration,
	PublicRegistrationIsNotAllowed,
	RedirectToAnotherApp,
	LogoutAccount, SwitchProfile, RemoteDisconnect, InternalDisconnect, SigningIn, NoConnection, NotActivated, SignedIn;

	public String label;
}
