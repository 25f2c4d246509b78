package events;

/**
 * An event made of two parts. CustomerLauncher.onEvent stores a prompts.PromptEvent into a local
 * of this type and reads both parts: first is the prompt's kind (cast to prompts.PromptType),
 * second what it asks for (cast to the permission to request). Nothing builds one, so the parts
 * are plain fields.
 */
public class PairEvent {
    public Object first;
    public Object second;
}
