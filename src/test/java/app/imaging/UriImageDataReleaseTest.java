package app.imaging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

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

    @Test
    public void dataIsTheWholeImageAsAPngDataUriAndNoneAfterRelease() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Uri uri = Uri.parse("content://app.test/photo/1");
        byte[] image = new byte[2500];
        for (int i = 0; i < image.length; i++) {
            image[i] = (byte) i;
        }
        Shadows.shadowOf(context.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(image));
        UriImageData data = new UriImageData(context, uri);

        String text = data.getData();

        String prefix = "data:image/png;base64,";
        assertTrue(text.startsWith(prefix));
        assertArrayEquals(image, Base64.decode(text.substring(prefix.length()), Base64.DEFAULT));
        data.release();
        assertThrows(RuntimeException.class, data::getData);
    }
}
