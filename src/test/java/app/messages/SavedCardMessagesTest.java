package app.messages;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.holder2.TaggedHolder;
import app.payment6.CardBrand;
import app.payment6.EntityId;
import app.payment6.PaymentStatus;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.junit.Test;
import proto.MissingFieldException;
import proto.ProtoMessage;

/** A saved card: the one added, made the default, its adding cancelled, and deleted. */
public class SavedCardMessagesTest {
    @Test
    public void anAddedCardIsAnsweredWithItsDetailsAndCanBeMadeDefaultOrDeleted() throws IOException {
        AddCardResponse added = new AddCardResponse();
        added.cardInfo = new CreditCardInfo();
        added.cardInfo.cardId = new EntityId(1L, 2L);
        added.cardInfo.status = PaymentStatus.ACCEPTED;
        added.cardInfo.isDefault = false;
        added.cardInfo.paymentGatewayId = new EntityId(3L, 4L);
        added.cardInfo.createdAt = 1700000000000L;
        added.cardInfo.type = CardBrand.VISA;
        added.cardInfo.formattedName = "Card •••• 4242";
        CreditCardInfo card = ((AddCardResponse) receive(send(added))).cardInfo;
        assertEquals(new EntityId(1L, 2L), card.cardId);
        assertSame(PaymentStatus.ACCEPTED, card.status);
        assertSame(CardBrand.VISA, card.type);
        assertEquals("Card •••• 4242", card.formattedName);

        SetDefaultCreditCardMessage makeDefault = new SetDefaultCreditCardMessage();
        makeDefault.cardId = card.cardId;
        assertEquals(card.cardId, ((SetDefaultCreditCardMessage) receive(send(makeDefault))).cardId);

        CancelAddCardRequest cancel = new CancelAddCardRequest();
        cancel.cardId = card.cardId;
        assertEquals(card.cardId, ((CancelAddCardRequest) receive(send(cancel))).cardId);

        // The card to delete rides on field 1, right after the message id.
        DeleteCardMessage delete = new DeleteCardMessage();
        delete.cardId = card.cardId;
        assertEquals(card.cardId, ((DeleteCardMessage) receive(send(delete))).cardId);
        delete.cardId = null;
        assertSendRefused(delete, "cardId");
    }

    @Test
    public void theNegativeErrorOutcomeReadsBackAndAnUnknownOneIsRefused() throws IOException {
        DeleteCardResponse answer = new DeleteCardResponse();
        answer.result = OperationResult.ERROR;
        assertSame(OperationResult.ERROR, ((DeleteCardResponse) receive(send(answer))).result);
        // An outcome this app does not know leaves the answer without its required outcome.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TaggedHolder holder = new TaggedHolder(out, 18);
        holder.writeUInt32Field(1, new DeleteCardResponse().getId());
        holder.writeInt32Field(2, 2);
        try {
            receive(out.toByteArray());
            fail();
        } catch (MissingFieldException e) {
            assertEquals("result", e.fieldName);
        }
    }

    @Test
    public void aFullCardKeepsItsOwnFieldsAndHidesTheCvvInTheLogText() throws IOException {
        CreditCard card = new CreditCard();
        card.cvv = "737";
        card.token = "tok_1";
        card.is3dsUsed = true;
        card.accountId = new EntityId(1L, 2L);
        card.obsoleteWalletId = new EntityId(5L, 6L);
        CreditCard back = (CreditCard) receive(send(card));
        assertEquals("737", back.cvv);
        assertEquals("tok_1", back.token);
        assertTrue(back.is3dsUsed);
        assertEquals(new EntityId(1L, 2L), back.accountId);
        assertEquals(new EntityId(5L, 6L), back.obsoleteWalletId);
        String text = card.toString();
        assertFalse(text, text.contains("737"));
    }
}
