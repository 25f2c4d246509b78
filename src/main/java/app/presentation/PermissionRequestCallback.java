/*
 * Answers a WebView PermissionRequest: type 0 grants only video capture, and any other type denies
 * the whole request.
 */
package app.presentation;

import android.webkit.PermissionRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionRequestCallback implements Function0 {
    public final int type;
    public final PermissionRequest request;

    public PermissionRequestCallback(final PermissionRequest request, final int type) {
        this.type = type;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                // Only this one resource is granted, even if the request asked for more.
                final String[] resources = {"android.webkit.resource.VIDEO_CAPTURE"};
                this.request.grant(resources);
                return Unit.INSTANCE;
            }
            default:
                this.request.deny();
                return Unit.INSTANCE;
        }
    }
}
