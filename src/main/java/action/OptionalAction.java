package action;

/**
 * A user-info section's submit and cancel handlers. UserInfoSection holds them and hands them on to
 * ContentRenderer.render.
 */
public interface OptionalAction {
}
