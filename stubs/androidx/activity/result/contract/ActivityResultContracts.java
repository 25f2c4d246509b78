package androidx.activity.result.contract;

import activityresult.ActivityResult;
import activityresult.IntentSenderRequest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import app.contract.ResultContract;
import app.mediatype.ImageOnly;
import app.photopicker.PhotoPickerSupport;
import app.result.MediaPickRequest;

/**
 * Stand-in for the activity library's contracts (outside code): the ones the app registers. The
 * intents carry the actions and extras that the app's result registry answers.
 */
public final class ActivityResultContracts {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";
    public static final String ACTION_INTENT_SENDER_REQUEST = "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST";
    public static final String EXTRA_INTENT_SENDER_REQUEST = "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST";

    private ActivityResultContracts() {
    }

    /** Asks for one permission (the input, its name); the result is whether it was granted. */
    public static final class RequestPermission extends ResultContract {
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[] {(String) input});
        }

        @Override
        public Object parseResult(Intent data, int resultCode) {
            if (data == null || resultCode != Activity.RESULT_OK) {
                return false;
            }
            int[] grantResults = data.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
            return grantResults != null && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }
    }

    /** Starts an intent sender (the input, an IntentSenderRequest); the result is its ActivityResult. */
    public static final class StartIntentSenderForResult extends ResultContract {
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent(ACTION_INTENT_SENDER_REQUEST).putExtra(EXTRA_INTENT_SENDER_REQUEST, (IntentSenderRequest) input);
        }

        @Override
        public Object parseResult(Intent data, int resultCode) {
            return new ActivityResult(data, resultCode);
        }
    }

    /** Asks a camera app to save a picture to the input uri; the result is whether it did. */
    public static final class TakePicture extends ResultContract {
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, (Uri) input);
        }

        @Override
        public Object parseResult(Intent data, int resultCode) {
            return resultCode == Activity.RESULT_OK;
        }
    }

    /** Lets the user pick openable content of the input mime type; the result is its uri, or null. */
    public static final class GetContent extends ResultContract {
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
        }

        @Override
        public Object parseResult(Intent data, int resultCode) {
            return data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
        }
    }

    /**
     * Lets the user pick one visual media item (the input, a MediaPickRequest: images only when its
     * mediaType is ImageOnly, else images and videos). The system photo picker is asked where it
     * exists, else the system-only activity answering the picker action, else the document chooser.
     * The result is the chosen uri, or null when nothing was picked.
     */
    public static final class PickVisualMedia extends ResultContract {
        @Override
        public Intent createIntent(Context context, Object input) {
            String mimeType = ((MediaPickRequest) input).getMediaType() == ImageOnly.INSTANCE ? "image/*" : null;
            Intent intent;
            ResolveInfo fallback;
            if (PhotoPickerSupport.isSystemPickerAvailable()) {
                intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            } else if ((fallback = PhotoPickerSupport.findPickerActivity(context)) != null) {
                intent = new Intent(PhotoPickerSupport.ACTION_SYSTEM_FALLBACK_PICK_IMAGES)
                        .setClassName(fallback.activityInfo.packageName, fallback.activityInfo.name);
            } else {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                if (mimeType == null) {
                    return intent.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/*", "video/*"});
                }
            }
            return mimeType == null ? intent : intent.setType(mimeType);
        }

        @Override
        public Object parseResult(Intent data, int resultCode) {
            if (data == null || resultCode != Activity.RESULT_OK) {
                return null;
            }
            if (data.getData() != null) {
                return data.getData();
            }
            return data.getClipData() != null && data.getClipData().getItemCount() > 0
                    ? data.getClipData().getItemAt(0).getUri() : null;
        }
    }
}
