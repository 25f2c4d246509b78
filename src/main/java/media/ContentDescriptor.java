package media;

import java.io.IOException;

/**
 * A picked photo in the personal info screen's avatar relay (PersonalInfoPresenter): the relay's
 * IconResource is read with readContent on save to give the photo text; a failed read sends no
 * update.
 */
public interface ContentDescriptor extends IconResource {
    String readContent() throws IOException;
}
