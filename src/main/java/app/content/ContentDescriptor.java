package app.content;

import java.io.IOException;

/**
 * A picked image or other content the user chose, read on demand. getData gives it as a data
 * URI (base64), release frees what backs it, and getValue is the small value that identifies it.
 * readData and readContent are getData under the names the profile presenters
 * (CustomerUserInfoPresenter, PersonalInfoPresenter) read a picked photo by. It is an
 * app.icon.IconResource: CustomerUserInfoPresenter.onPhotoSelected keeps the picked one as its
 * avatar.
 */
public interface ContentDescriptor extends icons.IconResource, app.icon.IconResource {
    String getData() throws IOException;

    default String readData() throws IOException {
        return getData();
    }

    default String readContent() throws IOException {
        return getData();
    }

    void release();

    Object getValue();
}
