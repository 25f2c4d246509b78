package core;

/**
 * Stand-in for the Compose runtime's composer (outside code) under the name the booking
 * composables' restart lambdas (app.ui.booking ContentLambda, SessionLambda, LayoutLambda,
 * PaintLambda) cast their receiver to. They only hand it on to the composable they re-call, which
 * runs with it as with any composer, so it hands on to the composer stand-in app.core6.Composer.
 */
public final class GroupComposer extends app.core6.Composer {
}
