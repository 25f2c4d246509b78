/*
 * Builds a mutable option set for a use case and turns it into capture configs. The MutableOptions
 * constructor and kind 2 stamp image-capture defaults: capture type, target class and a generated
 * target name. Kind 1 stamps the TargetUseCase class and a name, and other kinds leave the options
 * empty. createWithListener builds a kind 0 provider and lets the source visit it before returning
 * it. buildRequestOptions and buildCaptureConfig each wrap a Detail made from the options at call
 * time, so call them after all inserts.
 */
package app.camera;

import com.google.firebase.messaging.g_2;

import app.usecases.ConfigBuilder;
import app.usecases.ImageCaptureUseCase;
import app.usecases.TargetUseCase;

import app.display.DialogCallbackDisplay;

import app.targets.TargetOptions;

import tasks.Address3;
import tasks.CaptureConfig;
import tasks.CaptureConfigBuilder;
import tasks.CaptureType;
import tasks.Detail;
import tasks.MutableOptions;
import tasks.OptionSource;
import tasks.ReadableOptions;

import java.util.UUID;

public final class ImageCaptureConfigProvider implements ConfigBuilder, CaptureConfigBuilder {

    /**
     * Selects which defaults the int constructor applies and how getOptions behaves; the
     * MutableOptions constructor always sets 2.
     */
    public int kind;
    public final MutableOptions config;

    /**
     * Uses the given options object as is and adds image-capture defaults to it; a different
     * target class already stored makes this throw IllegalArgumentException.
     */
    public ImageCaptureConfigProvider(MutableOptions config) {
        this.kind = 2;
        this.config = config;
        applyImageCaptureDefaults();
    }

    public static ImageCaptureConfigProvider createWithListener(OptionSource source) {
        ImageCaptureConfigProvider imageConfigProvider = new ImageCaptureConfigProvider(0);
        // visitOptions runs once, with a DialogCallbackDisplay holding the new provider and the
        // source, before the provider is returned.
        source.visitOptions(new DialogCallbackDisplay(15, imageConfigProvider, source));
        return imageConfigProvider;
    }

    public ImageCaptureConfigProvider(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                {
                    config = MutableOptions.create();
                    Class<?> oldConfigClass = null;
                    try {
                        // retrieve signals an absent option with IllegalArgumentException, which
                        // here just means the class is unset.
                        oldConfigClass = (Class<?>) config.retrieve(TargetOptions.TARGET_CLASS);
                    } catch (IllegalArgumentException e) {
                        // Option not set.
                    }
                    // An already stored class other than TargetUseCase is rejected; the same class
                    // or none passes.
                    if (oldConfigClass != null && !oldConfigClass.equals(TargetUseCase.class)) {
                        throw new IllegalArgumentException(
                                "Invalid target class configuration for "
                                        + this
                                        + ": "
                                        + oldConfigClass);
                    }

                    config.insert(TargetOptions.TARGET_CLASS, TargetUseCase.class);

                    // Generates default target name.
                    Object targetName = null;
                    try {
                        targetName = config.retrieve(TargetOptions.TARGET_NAME);
                    } catch (IllegalArgumentException e) {
                        // Option not set.
                    }
                    // Only a missing name is filled and an existing one is kept; the name is the
                    // canonical class name, a dash and a random UUID, so each provider gets a
                    // distinct name.
                    if (targetName == null) {
                        String defaultName = TargetUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
                        config.insert(TargetOptions.TARGET_NAME, defaultName);
                    }
                    return;
                }
            case 2:
                config = MutableOptions.create();
                applyImageCaptureDefaults();
                return;
            default:
                config = MutableOptions.create();
                return;
        }
    }

    private void applyImageCaptureDefaults() {
        // Order matters: the class check runs before the class is written, otherwise any prior
        // value would be overwritten unseen.
        Class<?> oldConfigClass = null;
        try {
            oldConfigClass = (Class<?>) config.retrieve(TargetOptions.TARGET_CLASS);
        } catch (IllegalArgumentException e) {
            // Option not set.
        }
        if (oldConfigClass != null && !oldConfigClass.equals(ImageCaptureUseCase.class)) {
            throw new IllegalArgumentException(
                    "Invalid target class configuration for "
                            + this
                            + ": "
                            + oldConfigClass);
        }
        // Capture type and target class are written without checking what was there before.
        config.insert(CaptureConfig.CAPTURE_TYPE, CaptureType.IMAGE_CAPTURE);
        config.insert(TargetOptions.TARGET_CLASS, ImageCaptureUseCase.class);
        // Generates default target name.
        Object targetName = null;
        try {
            targetName = config.retrieve(TargetOptions.TARGET_NAME);
        } catch (IllegalArgumentException e) {
            // Option not set.
        }
        // Same rule as for kind 1: an existing name wins, otherwise the image-capture class name
        // plus a random UUID.
        if (targetName == null) {
            String defaultName = ImageCaptureUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
            config.insert(TargetOptions.TARGET_NAME, defaultName);
        }
    }

    public g_2 buildRequestOptions() {
        // Each call builds a new object from the options as they are at that moment.
        return new g_2(Detail.from(config));
    }

    @Override
    public ReadableOptions getOptions() {
        switch (kind) {
            case 0:
                throw null;
            default:
                return config;
        }
    }

    @Override
    public CaptureConfig buildCaptureConfig() {
        // Like buildRequestOptions, a new object from the options at call time.
        return new Address3(Detail.from(config));
    }
}
