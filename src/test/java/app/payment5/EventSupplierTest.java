package app.payment5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import app.events.DocumentEditEvent;
import app.events.DocumentScreenEvent;
import app.events.DocumentUploadEvent;
import app.events.ProfileEditEvent;
import app.permission.ImageSource;
import app.ui.actions.DismissEvent;
import app.ui.actions.ServiceOrderAction;
import enumvalue.wrapper.EnumAndPayload;
import java.util.Set;
import org.junit.Test;

/** The events the dialogs' buttons raise, picked by the code each call site hands the supplier. */
public class EventSupplierTest {

    private static EnumAndPayload event(int code) {
        return (EnumAndPayload) new EventSupplier(code).get();
    }

    @Test
    public void thePhotoSheetsAskForTheCamera() {
        // The profile's photo sheet asks for the camera with code 15.
        EnumAndPayload take = event(15);
        assertEquals(DocumentEditEvent.class, take.getClass());
        assertEquals(ProfileEditEvent.OBTAIN_IMAGE, take.action);
        assertEquals(ImageSource.CAMERA, take.payload);
        // The document screen's sheet asks the same way for its image.
        EnumAndPayload document = event(5);
        assertEquals(DocumentUploadEvent.class, document.getClass());
        assertEquals(DocumentScreenEvent.OBTAIN_IMAGE, document.action);
        assertEquals(ImageSource.CAMERA, document.payload);
    }

    @Test
    public void valueSuppliersBuildAFreshValueEachTimeAndUnknownCodesDismiss() {
        EventSupplier sets = new EventSupplier(27);
        Set first = (Set) sets.get();
        assertTrue(first.isEmpty());
        assertNotSame(first, sets.get());

        EnumAndPayload unknown = event(99);
        assertEquals(DismissEvent.class, unknown.getClass());
        assertEquals(ServiceOrderAction.ADD_STOP, unknown.action);
    }
}
