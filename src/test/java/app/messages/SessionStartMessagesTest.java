package app.messages;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.payment6.EntityId;
import app.payment6.StringEntry;
import java.io.IOException;
import java.util.ArrayList;
import org.junit.Test;
import proto.ProtoMessage;

/** Opening a connection: the app introduces itself and the server answers with its update status and brand contacts. */
public class SessionStartMessagesTest {
    private static InitializeResponse response(AppUpdateStatus status) {
        InitializeResponse response = new InitializeResponse();
        response.status = status;
        response.brandContact = new BrandContact();
        response.brandContact.showPoweredBy = Boolean.TRUE;
        response.serverId = new EntityId(9L, 9L);
        return response;
    }

    @Test
    public void theAppIntroducesItselfAndGetsTheServersAnswer() throws IOException {
        InitializeRequest request = new InitializeRequest();
        request.installationId = new EntityId(1L, 1L);
        request.bundle = "app.bundle";
        request.version = "5.12.0";
        request.locale = "pt-BR";
        request.timeZoneId = "America/Sao_Paulo";
        request.keepIdleConnection = true;
        StringEntry model = new StringEntry();
        model.key = "model";
        model.value = "Phone 8";
        request.deviceInfo = new ArrayList();
        request.deviceInfo.add(model);

        InitializeRequest sent = (InitializeRequest) receive(send(request));

        assertEquals("app.bundle", sent.bundle);
        assertEquals("5.12.0", sent.version);
        assertEquals("pt-BR", sent.locale);
        assertEquals("America/Sao_Paulo", sent.timeZoneId);
        assertTrue(sent.keepIdleConnection);
        assertEquals("Phone 8", ((StringEntry) sent.deviceInfo.get(0)).value);

        InitializeResponse response = response(AppUpdateStatus.OUTDATED);
        response.updateUrl = "https://example.org/update";
        response.brandContact.contactPhone = "+5511300000000";
        response.brandContact.termsUrl = "https://example.org/terms";
        InitializeResponse back = (InitializeResponse) receive(send(response));
        assertEquals(AppUpdateStatus.OUTDATED, back.status);
        assertEquals("https://example.org/update", back.updateUrl);
        assertEquals(new EntityId(9L, 9L), back.serverId);
        assertEquals(Boolean.TRUE, back.brandContact.showPoweredBy);
        assertEquals("+5511300000000", back.brandContact.contactPhone);
        assertEquals("https://example.org/terms", back.brandContact.termsUrl);
    }

    @Test
    public void aRequestWithoutItsLocaleOrAnAnswerWithoutItsContactFlagIsRefused() throws IOException {
        InitializeRequest noLocale = new InitializeRequest();
        noLocale.bundle = "app.bundle";
        noLocale.version = "5.12.0";
        noLocale.timeZoneId = "UTC";
        InitializeResponse noContacts = response(AppUpdateStatus.LATEST);
        noContacts.brandContact.showPoweredBy = null;
        ProtoMessage[] broken = {noLocale, noContacts};
        String[] missing = {"locale", "showPoweredBy"};
        for (int i = 0; i < broken.length; i++) {
            assertSendRefused(broken[i], missing[i]);
        }
    }
}
