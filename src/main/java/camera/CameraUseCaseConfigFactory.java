/*
 * Builds a configuration for a camera use case of type d2_2 by filling a new a1_2 through its l
 * method with a session config, a default capture config and per-type options. The integer i
 * matters only for ordinal 0, where i equal to 2 selects template 5. The j0_2 object built from
 * the context in the constructor supplies the preview size through e() and the rotation through
 * c(true).
 */
package camera;

import android.content.Context;
import android.util.ArrayMap;
import android.util.Size;

import tasks.a1_2;
import tasks.b1_2;
import tasks.b2_2;
import h0.c_2;
import tasks.d2_2;
import tasks.e1_2;
import tasks.e2_2;
import tasks.g0_2;
import tasks.i0_2;
import tasks.s1_2;
import tasks.t0_2;
import tasks.x1_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import camera.j0_2;
import camera.o0_2;
import camera.x_2;
import camera.y_2;

public final class CameraUseCaseConfigFactory implements e2_2 {
    public final j0_2 deviceInfo;

    public CameraUseCaseConfigFactory(Context context) {
        // Built once per factory and reused by every call to a.
        this.deviceInfo = j0_2.b(context);
    }

    @Override
    public final i0_2 a(d2_2 useCaseConfigType, int i) {
        a1_2 config = a1_2.b();
        LinkedHashSet sessionSurfaces = new LinkedHashSet<>();
        HashSet captureSurfaces = new HashSet<>();
        a1_2 captureOptions = a1_2.b();
        ArrayList captureCallbacks = new ArrayList<>();
        ArrayMap captureTags = b1_2.a().a;
        ArrayList deviceStateCallbacks = new ArrayList<>();
        ArrayList sessionStateCallbacks = new ArrayList<>();
        ArrayList errorListeners = new ArrayList<>();
        int ordinal = useCaseConfigType.ordinal();
        int templateType;
        // Session template: ordinal 3 gives 3, ordinal 0 gives 5 when i is 2 and 1 otherwise, and
        // any other ordinal gives 1.
        if (ordinal != 0) {
            if (ordinal == 3) {
                templateType = 3;
            } else {
                templateType = 1;
            }
        } else if (i == 2) {
            templateType = 5;
        } else {
            templateType = 1;
        }
        c_2 sessionConfigOption = b2_2.Q;
        Object sessionDefault = s1_2.i;
        // These collections are created empty just above, so the session config receives empty
        // lists.
        ArrayList sessionSurfacesCopy = new ArrayList<>(sessionSurfaces);
        ArrayList deviceStateCallbacksCopy = new ArrayList<>(deviceStateCallbacks);
        ArrayList sessionStateCallbacksCopy = new ArrayList<>(sessionStateCallbacks);
        ArrayList errorListenersCopy = new ArrayList<>(errorListeners);
        Object captureDefault = g0_2.h;
        ArrayList captureSurfacesCopy = new ArrayList<>(captureSurfaces);
        e1_2 captureBundle = e1_2.a(captureOptions);
        ArrayList captureCallbacksCopy = new ArrayList<>(captureCallbacks);
        x1_2 emptyTags = x1_2.b;
        ArrayMap captureTagsCopy = new ArrayMap<>();
        // Copies each tag into a new ArrayMap so the x1_2 bundle holds its own map instance rather
        // than the one read from b1_2.a().
        for (String key : (Set<String>) captureTags.keySet()) {
            captureTagsCopy.put(key, captureTags.get(key));
        }
        x1_2 captureTagBundle = new x1_2(captureTagsCopy);
        g0_2 captureConfig = new g0_2(captureSurfacesCopy, captureBundle, templateType, captureCallbacksCopy, false, captureTagBundle, null);
        config.l(sessionConfigOption, new s1_2(sessionSurfacesCopy, deviceStateCallbacksCopy, sessionStateCallbacksCopy, errorListenersCopy, captureConfig, null, null, null));
        config.l(b2_2.S, y_2.a);
        HashSet defaultCaptureSurfaces = new HashSet<>();
        a1_2 defaultCaptureOptions = a1_2.b();
        ArrayList defaultCaptureCallbacks = new ArrayList<>();
        ArrayMap defaultCaptureTags = b1_2.a().a;
        int captureOrdinal = useCaseConfigType.ordinal();
        // Same choice as the session template except that ordinal 0 with i other than 2 gives 2
        // instead of 1; for example ordinal 0 and i equal to 1 yield session template 1 but
        // capture template 2.
        int captureTemplateType = captureOrdinal != 0 ? captureOrdinal != 3 ? 1 : 3 : i == 2 ? 5 : 2;
        c_2 captureConfigOption = b2_2.R;
        ArrayList defaultCaptureSurfacesCopy = new ArrayList<>(defaultCaptureSurfaces);
        e1_2 defaultCaptureBundle = e1_2.a(defaultCaptureOptions);
        ArrayList defaultCaptureCallbacksCopy = new ArrayList<>(defaultCaptureCallbacks);
        x1_2 emptyDefaultTags = x1_2.b;
        ArrayMap defaultCaptureTagsCopy = new ArrayMap<>();
        for (String key : (Set<String>) defaultCaptureTags.keySet()) {
            defaultCaptureTagsCopy.put(key, defaultCaptureTags.get(key));
        }
        x1_2 defaultCaptureTagBundle = new x1_2(defaultCaptureTagsCopy);
        config.l(captureConfigOption, new g0_2(defaultCaptureSurfacesCopy, defaultCaptureBundle, captureTemplateType, defaultCaptureCallbacksCopy, false, defaultCaptureTagBundle, null));
        // Only IMAGE_CAPTURE gets o0_2.b; every other type gets x_2.a.
        config.l(b2_2.T, useCaseConfigType == d2_2.IMAGE_CAPTURE ? o0_2.b : x_2.a);
        d2_2 previewType = d2_2.PREVIEW;
        j0_2 info = this.deviceInfo;
        // Only PREVIEW stores the size returned by info.e().
        if (useCaseConfigType == previewType) {
            Size e = info.e();
            config.l(t0_2.M, e);
        }
        // Rotation is stored for every type.
        int rotation = info.c(true).getRotation();
        config.l(t0_2.H, rotation);
        // Only VIDEO_CAPTURE and STREAM_SHARING get option W set to TRUE.
        if (useCaseConfigType == d2_2.VIDEO_CAPTURE || useCaseConfigType == d2_2.STREAM_SHARING) {
            config.l(b2_2.W, Boolean.TRUE);
        }
        return e1_2.a(config);
    }
}
