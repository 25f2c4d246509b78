package app.sync;

import rxsingle.CreateEmitter;

/**
 * Produces a single value for each subscriber: subscribe runs once per subscription and answers
 * through the emitter it is given, now or later.
 */
public interface EmitterSource {
    void subscribe(CreateEmitter emitter);
}
