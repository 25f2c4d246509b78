package o5;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Stand-in for the support library's notification builder (outside code): the title (e), text (f),
 * tap intent (h), visibility (s), flags set by e(flag, on), defaults set by d, a big-text style set
 * by g, and the notification's ticker and icon (x); a builds the notification on the channel.
 */
public final class r_2 {
    static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    public final Notification x = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent h;
    public int s;
    private int flags;
    private int defaults;
    private p_2 style;

    public r_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** The text cut to the length a notification keeps; null stays null. */
    public static CharSequence c(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public void e(int flag, boolean on) {
        flags = on ? flags | flag : flags & ~flag;
    }

    public void d(int defaults) {
        this.defaults = defaults;
    }

    public void g(p_2 style) {
        this.style = style;
    }

    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(h)
                .setTicker(x.tickerText)
                .setSmallIcon(x.icon)
                .setDefaults(defaults)
                .setVisibility(s)
                .setAutoCancel((flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(style.c).setBigContentTitle(style.b));
        }
        Notification notification = builder.build();
        notification.flags |= flags;
        return notification;
    }
}
