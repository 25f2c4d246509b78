package app.icon;

import java.io.IOException;

/**
 * A freshly picked image the user info screen (CustomerUserInfoPresenter) takes as its avatar:
 * onPhotoSelected keeps it as the held IconResource, and a save reads its bytes with readData as
 * the photo text; a failed read ends the save with the image load error.
 */
public interface ContentDescriptor extends IconResource {
    String readData() throws IOException;
}
