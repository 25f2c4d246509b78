package icons;

/**
 * An icon or picture shown by the app, whatever it comes from (an app resource, a picked image's
 * content, a text-encoded image). An owner that drops one releases it, freeing what it holds.
 */
public interface IconResource extends app.icons.IconResource {
    void release();
}
