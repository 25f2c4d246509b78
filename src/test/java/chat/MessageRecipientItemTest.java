package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.payment6.TimePuid;
import checkout.OptionDetails;
import org.junit.Test;

public class MessageRecipientItemTest {
    private static OptionDetails option(Long id, Long time) {
        OptionDetails option = new OptionDetails();
        option.id = id;
        option.value = new TimePuid();
        option.value.time = time;
        return option;
    }

    @Test
    public void aMessageIsTheSameRowByItsServerIdAndChangesContentWithItsText() {
        MessageRecipientItem sent = new MessageRecipientItem(option(7L, 100L), "On my way", 100L, true);
        MessageRecipientItem edited = new MessageRecipientItem(option(7L, 200L), "Here", 100L, true);

        assertEquals(MessageSide.MY, sent.getType());
        assertTrue(sent.isSameItem(edited));
        assertFalse(sent.isSameContent(edited));
        assertTrue(sent.isSameContent(new MessageRecipientItem(option(7L, 100L), "On my way", 100L, true)));
    }

    @Test
    public void aMessageWithoutIdMatchesOnlyByItsLocalStampAndNeverOneWithAnId() {
        MessageRecipientItem pending = new MessageRecipientItem(option(null, 100L), "Hi", 100L, false);

        assertEquals(MessageSide.RECIPIENT, pending.getType());
        assertTrue(pending.isSameItem(new MessageRecipientItem(option(null, 100L), "Hi", 100L, false)));
        assertFalse(pending.isSameItem(new MessageRecipientItem(option(null, 101L), "Hi", 100L, false)));
        assertFalse(pending.isSameItem(new MessageRecipientItem(option(9L, 100L), "Hi", 100L, false)));
    }
}
