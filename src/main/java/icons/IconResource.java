package icons;

/**
 * An icon or picture shown by the app, whatever it comes from (an app resource, a picked image's
 * content, a text-encoded image). Its holders keep, compare and hand it on.
 */
public interface IconResource {
}
