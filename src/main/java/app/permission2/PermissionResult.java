package app.permission2;

/**
 * The answer to a permission request as the system hands it back: the request code, the
 * permissions asked for and whether each was granted.
 */
public final class PermissionResult {
    public final int requestCode;
    public final String[] permissions;
    public final int[] grantResults;

    public PermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.grantResults = grantResults;
    }

}
