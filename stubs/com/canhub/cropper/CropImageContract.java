package com.canhub.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.contract.ResultContract;
import app.image.crop.CropInput;
import app.image.crop.CropOptions;
import image.crop.CropResult;

/**
 * Stand-in for the image cropper's result contract (outside code): it opens the crop screen with
 * the image and its options as extras, and reads back a crop result: the cropped image's uri is
 * the result intent's data. Anything but an OK result with data is the shared cancelled result.
 */
public final class CropImageContract extends ResultContract {
    public static final String CROP_SCREEN = "com.canhub.cropper.CropImageActivity";
    public static final String EXTRA_SOURCE = "crop.source";
    public static final String EXTRA_OUTPUT = "crop.output";
    public static final String EXTRA_SHAPE = "crop.shape";
    public static final String EXTRA_FIXED_ASPECT = "crop.fixedAspect";
    public static final String EXTRA_ASPECT_X = "crop.aspectX";
    public static final String EXTRA_ASPECT_Y = "crop.aspectY";
    public static final String EXTRA_RESIZE = "crop.resize";
    public static final String EXTRA_BACKGROUND = "crop.background";
    public static final String EXTRA_STROKE = "crop.stroke";
    public static final String EXTRA_CIRCLE_GUIDE = "crop.circleGuide";

    @Override
    public Intent createIntent(Context context, Object input) {
        CropInput crop = (CropInput) input;
        CropOptions options = crop.options;
        return new Intent().setClassName(context, CROP_SCREEN)
                .putExtra(EXTRA_SOURCE, crop.uri)
                .putExtra(EXTRA_OUTPUT, options.outputUri)
                .putExtra(EXTRA_SHAPE, options.cropShape.name())
                .putExtra(EXTRA_FIXED_ASPECT, options.fixAspectRatio)
                .putExtra(EXTRA_ASPECT_X, options.aspectX)
                .putExtra(EXTRA_ASPECT_Y, options.aspectY)
                .putExtra(EXTRA_RESIZE, options.resizeMode == null ? null : options.resizeMode.name())
                .putExtra(EXTRA_BACKGROUND, options.backgroundColor)
                .putExtra(EXTRA_STROKE, options.strokeWidth)
                .putExtra(EXTRA_CIRCLE_GUIDE, options.showCircleGuide);
    }

    @Override
    public Object parseResult(Intent data, int resultCode) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return CropResult.CANCELLED;
        }
        Uri source = data.getParcelableExtra(EXTRA_SOURCE);
        return new CropResult(source, data.getData(), null, new float[0], null, null, 0, 0);
    }
}
