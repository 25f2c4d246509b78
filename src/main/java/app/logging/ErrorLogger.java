package app.logging;

import java.util.List;

import logging.Logger2;

/**
 * The profile screen's error logger: VerificationEventHandler reads it from the user-info presenter
 * and hands it to ErrorLogConsumer, whose constructor takes the app logger, so it is a Logger2.
 * Nothing calls a member of its own; the constructor is Logger2's.
 */
public class ErrorLogger extends Logger2 {
    public ErrorLogger(String tag, List interceptors) {
        super(tag, interceptors);
    }
}
