package icons;

/**
 * An icon or picture shown by the app, whatever it comes from (an app resource, a picked image's
 * content, a text-encoded image). Its holders keep, compare and hand it on. Each one is a
 * resources.IconResource (CardStepFunctions hands one in as the personal-info photo).
 */
public interface IconResource extends resources.IconResource {
}
