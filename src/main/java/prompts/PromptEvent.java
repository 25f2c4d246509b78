package prompts;

import events.PairEvent;

/**
 * The launcher's prompt event: CustomerLauncher.onEvent casts its event to this type and keeps it
 * as an events.PairEvent, so it is one; its kind and subject are the pair's first and second
 * parts.
 */
public class PromptEvent extends PairEvent {
}
