package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import app.images.TextResource;
import app.imaging.IntValueWrapper;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageWidgetLoadsPathTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void pathImageIsShownKeptOverThePlaceholderAndServedFromMemoryNextTime() throws Exception {
        File file = folder.newFile("avatar.png");
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", file);
        String path = Uri.fromFile(file).toString();

        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ImageWidget widget = new ImageWidget(view);
        widget.setImageData(new TextResource(path));
        long deadline = System.currentTimeMillis() + 10_000;
        while (!(view.getDrawable() instanceof BitmapDrawable) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        Drawable shown = view.getDrawable();
        assertEquals(3, ((BitmapDrawable) shown).getBitmap().getWidth());
        assertEquals(2, ((BitmapDrawable) shown).getBitmap().getHeight());
        assertTrue(widget.getImageLoaded());
        assertEquals(path, view.getTag());
        widget.paint(new IntValueWrapper(android.R.drawable.ic_delete));
        assertSame(shown, view.getDrawable());

        ImageView second = new ImageView(RuntimeEnvironment.getApplication());
        new ImageWidget(second).setImageData(new TextResource(path));
        assertSame(((BitmapDrawable) shown).getBitmap(), ((BitmapDrawable) second.getDrawable()).getBitmap());
    }
}
