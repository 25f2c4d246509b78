package action;

/**
 * A user-info section's close, retry and call handlers. UserInfoSection holds them and hands them on
 * to ContentRenderer.render.
 */
public interface SimpleAction {
}
