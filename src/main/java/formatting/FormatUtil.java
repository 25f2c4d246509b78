package formatting;

import app.icon.IconMapper;
import app.ui.binding.ImageWidget;

/**
 * Small helpers of the list rows and screens: the stored chat message status read back as the
 * state number the chat rows use, and an icon key shown in a row's image widget.
 */
public final class FormatUtil {
    private FormatUtil() {
    }

    /**
     * Reads a status written by the chat store: SUCCESS is 1, FAILURE 2 and SENDING 3. Any other
     * text is not a status and throws IllegalArgumentException.
     */
    public static int parseStatus(String status) {
        switch (status) {
            case "SUCCESS":
                return 1;
            case "FAILURE":
                return 2;
            case "SENDING":
                return 3;
            default:
                throw new IllegalArgumentException("No status " + status);
        }
    }

    /**
     * Shows the icon the key names in the widget. A key the mapper does not know clears the
     * widget to its placeholder.
     */
    public static void applyIcon(IconMapper icons, String key, ImageWidget widget) {
        widget.setImageData(icons.resolveIcon(key));
    }
}
