package prompts;

/**
 * What a prompt event of the launcher asks for. The launcher acts only on PERMISSION (ordinal 0):
 * the event's second part is then the permission to request.
 */
public enum PromptType {
    PERMISSION
}
