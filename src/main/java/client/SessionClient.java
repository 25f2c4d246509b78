package client;

import app.messages.LogoutInvocation;

import reactive.CompletionTask;

/**
 * The session's client connection as the logout and profile-switch paths see it
 * (SessionCloseSupplier kinds 0 and 2): isActive says whether it is connected, send hands it a
 * logout invocation (CLOSE_AUTH or CLOSE_SESSION) and gives the sending as a work that completes,
 * on which the CLOSE_AUTH path chains its ClearTask. SessionCloseSupplier reads
 * TrackingProcessor.locationManager (a connection.ErrorReporter) into this type, so that class is
 * one of its implementations; connection.ErrorReporter is still missing, so the relation is not
 * written yet.
 */
public interface SessionClient {

    boolean isActive();

    CompletionTask send(LogoutInvocation invocation);
}
