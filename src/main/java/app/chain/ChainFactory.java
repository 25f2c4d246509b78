package app.chain;

import java.util.ArrayList;

/**
 * Builds the handler a composite request handler delegates to from its list of handlers:
 * CompositeRequestHandler passes the handlers it collected (DNS, pointers, value; an empty list
 * for a null config) and keeps what create returns as its handler.
 */
public interface ChainFactory {
    Object create(ArrayList handlers);
}
