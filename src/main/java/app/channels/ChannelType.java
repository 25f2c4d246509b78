package app.channels;

import channels.CoreChannel;

/**
 * The names push handling gives the core notification channels; each is the CoreChannel entry the
 * channel registry is keyed by.
 */
public final class ChannelType {
    public static final CoreChannel DEFAULT = CoreChannel.BY_DEFAULT;
    public static final CoreChannel DEFAULT_CUSTOM_SOUND = CoreChannel.CUSTOM_SOUND;
    public static final CoreChannel NOTIFICATION_CENTER = CoreChannel.NOTIFICATION_CENTER;

    private ChannelType() {
    }
}
