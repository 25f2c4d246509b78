package action;

/**
 * A user-info section's view model and its edit and delete handlers. UserInfoSection holds them and
 * hands them on to ContentRenderer.render.
 */
public interface SectionModel {
}
