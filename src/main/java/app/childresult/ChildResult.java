package app.childresult;

/**
 * What a child screen hands back to the flow that opened it; the flow's onChildResult receives it
 * with the request code the child was opened under.
 */
public interface ChildResult {
}
