package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.targets.TargetOptions;
import app.usecases.ImageCaptureUseCase;
import app.usecases.TargetUseCase;
import org.junit.Test;
import tasks.CaptureConfig;
import tasks.CaptureType;
import tasks.MutableOptions;
import tasks.ReadableOptions;

public class ImageCaptureConfigProviderTest {
    @Test
    public void imageCaptureDefaultsNameTheTargetAndKeepAGivenName() {
        ReadableOptions made = new ImageCaptureConfigProvider(2).getOptions();
        MutableOptions given = MutableOptions.create();
        given.insert(TargetOptions.TARGET_NAME, "front");

        new ImageCaptureConfigProvider(given);

        assertSame(CaptureType.IMAGE_CAPTURE, made.retrieve(CaptureConfig.CAPTURE_TYPE));
        assertSame(ImageCaptureUseCase.class, made.retrieve(TargetOptions.TARGET_CLASS));
        String name = (String) made.retrieve(TargetOptions.TARGET_NAME);
        assertTrue(name.startsWith(ImageCaptureUseCase.class.getCanonicalName() + "-"));
        assertNotEquals(name, new ImageCaptureConfigProvider(2).getOptions().retrieve(TargetOptions.TARGET_NAME));
        assertEquals("front", given.retrieve(TargetOptions.TARGET_NAME));
        assertSame(ImageCaptureUseCase.class, given.retrieve(TargetOptions.TARGET_CLASS));
    }

    @Test
    public void optionsNamingAnotherTargetClassAreRejected() {
        MutableOptions other = MutableOptions.create();
        other.insert(TargetOptions.TARGET_CLASS, TargetUseCase.class);
        try {
            new ImageCaptureConfigProvider(other);
            fail("another target class must be rejected");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains(TargetUseCase.class.getName()));
        }
    }

    @Test
    public void targetKindNamesTheTargetUseCase() {
        ReadableOptions options = new ImageCaptureConfigProvider(1).getOptions();

        assertSame(TargetUseCase.class, options.retrieve(TargetOptions.TARGET_CLASS));
        assertTrue(((String) options.retrieve(TargetOptions.TARGET_NAME))
                .startsWith(TargetUseCase.class.getCanonicalName() + "-"));
    }

    @Test
    public void createWithListenerCopiesEverySourceOptionButHidesItsOptions() {
        MutableOptions source = MutableOptions.create();
        source.insert(TargetOptions.TARGET_NAME, "back");
        source.insert(CaptureConfig.CAPTURE_TYPE, CaptureType.IMAGE_CAPTURE);

        ImageCaptureConfigProvider copy = ImageCaptureConfigProvider.createWithListener(source);

        assertEquals("back", copy.config.retrieve(TargetOptions.TARGET_NAME));
        assertSame(CaptureType.IMAGE_CAPTURE, copy.config.retrieve(CaptureConfig.CAPTURE_TYPE));
        try {
            copy.getOptions();
            fail("kind 0 gives no options");
        } catch (NullPointerException expected) {
        }
    }
}
