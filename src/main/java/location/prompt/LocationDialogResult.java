/*
 * Pairs a chosen LocationAction with its PermissionSpec; both are stored unchecked in final
 * fields.
 */
package location.prompt;

public final class LocationDialogResult {

  public final LocationAction action;

  public final PermissionSpec spec;

  public LocationDialogResult(LocationAction action, PermissionSpec spec) {
    this.action = action;
    this.spec = spec;
  }
}
