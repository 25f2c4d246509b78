package location.prompt;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Immutable description of a permission request; both sets are stored as unmodifiable views.
 */
public final class PermissionSpec {

  public final String title;

  public final String message;

  public final Set permissions;

  public final Set permissionInfos;

  /**
   * Wraps the given sets without copying them, so later changes to the caller's sets show through,
   * and a null set throws.
   */
  public PermissionSpec(String title, String message, Set permissions, HashSet permissionInfos) {
    this.title = title;
    this.message = message;
    this.permissions = Collections.unmodifiableSet(permissions);
    this.permissionInfos = Collections.unmodifiableSet(permissionInfos);
  }
}
