package actions;

/**
 * The core component's action service. CustomerFaresScreen takes it from getActionService(), checks it
 * is there and hands it to a ResultBundle.
 */
public interface ActionService {
}
