package transport;

/**
 * The connection's state machine, moved from one numbered state to another. The clean-up action
 * ClearTask (kind 16) moves it to state 3.
 */
public interface ConnectionStateMachine {
    void moveTo(int state);
}
