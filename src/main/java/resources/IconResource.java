package resources;

/**
 * An icon held by the notification models and the personal-info view state (photo). Holders keep,
 * compare and hand it on. CardStepFunctions hands an icons.IconResource in as the photo, so that
 * is one.
 */
public interface IconResource {
}
