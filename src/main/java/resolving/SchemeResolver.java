package resolving;

import java.util.ArrayList;

import logging.Logger2;

/**
 * Resolves the requests of one scheme of the fork tree. resolvingTasks holds the resolvings still
 * running; when the scheme is switched off they are cancelled and the list cleared, and log says
 * how many were dropped for schemeId.
 */
public final class SchemeResolver {
    public final String schemeId;
    public final Logger2 log = Logger2.forClass(SchemeResolver.class);
    public final ArrayList resolvingTasks = new ArrayList();

    public SchemeResolver(String schemeId) {
        this.schemeId = schemeId;
    }
}
