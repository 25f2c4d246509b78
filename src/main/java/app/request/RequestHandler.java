/*
 * Abstract base for request handlers that adds nothing to UseCase itself.
 */
package app.request;

import app.usecase.UseCase;

public abstract class RequestHandler extends UseCase {
}
