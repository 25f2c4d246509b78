package app.presentation;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.webkit.PermissionRequest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequestCallbackTest {

    private final List<String> answers = new ArrayList<>();

    private final PermissionRequest request = new PermissionRequest() {
        @Override
        public Uri getOrigin() {
            return Uri.parse("https://example.test");
        }

        @Override
        public String[] getResources() {
            return new String[] {RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE};
        }

        @Override
        public void grant(String[] resources) {
            answers.add("grant " + Arrays.toString(resources));
        }

        @Override
        public void deny() {
            answers.add("deny");
        }
    };

    @Test
    public void pageGetsTheCameraOnlyWhenGrantedAndNothingWhenDenied() {
        new PermissionRunnable(new PermissionRequestCallback(request, 0), 1).run();
        new PermissionRunnable(new PermissionRequestCallback(request, 1), 0).run();
        assertEquals(List.of("grant [" + PermissionRequest.RESOURCE_VIDEO_CAPTURE + "]", "deny"), answers);
    }
}
