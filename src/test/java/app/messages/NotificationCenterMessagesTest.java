package app.messages;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import org.junit.Test;
import proto.ProtoMessage;

/** The passenger's notification centre: a page of notifications, one opened, and the unread mark. */
public class NotificationCenterMessagesTest {
    private static NotificationMessage notification(long id, String title) {
        NotificationMessage notification = new NotificationMessage();
        notification.notificationId = new EntityId(0L, id);
        notification.createdAt = 1700000000000L + id;
        notification.isNew = id == 1L;
        notification.title = title;
        notification.type = NotificationCategory.PROMO;
        return notification;
    }

    @Test
    public void aPageOfNotificationsIsAskedForFromAnOffsetAndOneIsOpened() throws IOException {
        // The first page starts at offset 0, which is still sent.
        ClientNotificationsRequest page = new ClientNotificationsRequest();
        page.offset = 0;
        assertEquals(Integer.valueOf(0), ((ClientNotificationsRequest) receive(send(page))).offset);

        ClientNotificationsResponse answer = new ClientNotificationsResponse();
        answer.notifications = new ArrayList();
        answer.notifications.add(notification(1L, "Weekend offer"));
        answer.notifications.add(notification(2L, "How to book"));
        ClientNotificationsResponse back = (ClientNotificationsResponse) receive(send(answer));
        assertEquals(2, back.notifications.size());
        NotificationMessage first = (NotificationMessage) back.notifications.get(0);
        assertEquals("Weekend offer", first.title);
        assertEquals(Boolean.TRUE, first.isNew);
        assertEquals("How to book", ((NotificationMessage) back.notifications.get(1)).title);

        GetNotificationRequest open = new GetNotificationRequest();
        open.notificationId = first.notificationId;
        assertEquals(new EntityId(0L, 1L), ((GetNotificationRequest) receive(send(open))).notificationId);

        GetNotificationResponse opened = new GetNotificationResponse();
        opened.notification = notification(1L, "Weekend offer");
        GetNotificationResponse openedBack = (GetNotificationResponse) receive(send(opened));
        assertEquals("Weekend offer", openedBack.notification.title);
        assertNull(openedBack.error);
    }

    @Test
    public void aNotificationGoneOrArchivedIsSaidSoAndAnUnknownReasonReadsAsNone() throws IOException {
        for (NotificationStatus status : NotificationStatus.values()) {
            GetNotificationResponse answer = new GetNotificationResponse();
            answer.error = status;
            GetNotificationResponse back = (GetNotificationResponse) receive(send(answer));
            assertSame(status, back.error);
            assertNull(back.notification);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TaggedHolder holder = new TaggedHolder(out, 18);
        holder.writeUInt32Field(1, new GetNotificationResponse().getId());
        holder.writeInt32Field(2, 2);
        assertNull(((GetNotificationResponse) receive(out.toByteArray())).error);
    }

    @Test
    public void theUnreadMarkIsRequiredEitherWay() throws IOException {
        NotificationCenterUpdateMessage update = new NotificationCenterUpdateMessage();
        update.hasUnreadMessages = false;
        assertFalse(((NotificationCenterUpdateMessage) receive(send(update))).hasUnreadMessages);
        update.hasUnreadMessages = null;
        assertSendRefused(update, "hasUnreadMessages");
    }
}
