package bindings;

import result.ResultStatus;

/**
 * The binding of a view that shows a step's outcome (the trip total screen's progress): it can be
 * shown or hidden and told which status to show.
 */
public interface StatusBinding {
    void setVisible(boolean visible);

    void setStatus(ResultStatus status);
}
