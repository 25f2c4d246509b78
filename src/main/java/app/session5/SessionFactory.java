/*
 * Builds a MultiPurposeDelegate from a context, a route object and an ordered set of sinks. An
 * UnavailableException thrown during construction is turned into a checked InitializationException
 * that wraps it.
 */
package app.session5;

import android.content.Context;

import app.core3.MultiPurposeDelegate;
import errors.InitializationException;
import errors.UnavailableException;

import java.util.LinkedHashSet;

public final class SessionFactory {
    public static MultiPurposeDelegate createSession(Context context, Object route, LinkedHashSet sinks) throws InitializationException {
        try {
            return new MultiPurposeDelegate(context, route, sinks);
        } catch (UnavailableException e) {
            throw new InitializationException(e);
        }
    }
}
