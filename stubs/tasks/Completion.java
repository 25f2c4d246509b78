package tasks;

/**
 * Stand-in for the UI toolkit (outside code): what a scroll is handed to finish with; a scroll
 * controller passes it on to the scroll block. No caller calls a member of it.
 */
public interface Completion {
}
