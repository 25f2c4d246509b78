package app.imaging;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UriImageDataReleaseTest {
    @Test
    public void releaseDeletesTheAppsOwnPhotoButNotAnotherFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File photo = new File(context.getCacheDir(), "TMP_PHOTO_1.jpg");
        assertTrue(photo.createNewFile());
        File elsewhere = File.createTempFile("picked", ".jpg", context.getFilesDir());

        new UriImageData(context, Uri.fromFile(photo)).release();
        new UriImageData(context, Uri.fromFile(elsewhere)).release();

        assertFalse(photo.exists());
        assertTrue(elsewhere.exists());
    }
}
