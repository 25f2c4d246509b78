package app.core3;

/**
 * The runtime permissions the app asks for. The order matters: PermissionRequester maps each
 * ordinal to its Android permission (0 storage for the gallery, 1 camera, 2 fine location,
 * 3 calling, 5 notifications, 6 phone state, 7 call log; 4 has none on Android).
 */
public enum PermissionType {
    GALLERY,
    CAMERA,
    LOCATION,
    PHONE_CALL,
    APP_TRACKING_TRANSPARENCY,
    PUSH_NOTIFICATIONS,
    PHONE_STATE,
    CALL_LOG
}
