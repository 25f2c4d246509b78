/*
 * Subclass of RxFactory that adds no members of its own.
 */
package app.trigger;

import app.events3.RxFactory;

public final class Response2 extends RxFactory {
}
