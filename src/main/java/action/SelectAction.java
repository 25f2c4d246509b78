package action;

/**
 * A user-info section's select handler. UserInfoSection holds it and hands it on to
 * ContentRenderer.render.
 */
public interface SelectAction {
}
