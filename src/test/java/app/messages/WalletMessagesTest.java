package app.messages;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import app.holder2.TaggedHolder;
import app.payment6.Currency2;
import app.payment6.EntityId;
import app.payment6.Money;
import app.payment6.TransactionType;
import model.TransactionCategory;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import org.junit.Test;
import proto.MissingFieldException;
import proto.ProtoMessage;

/** A wallet: the top-up the app asks for, the balance and transactions the server pushes, and its limits. */
public class WalletMessagesTest {
    private static WalletTransactionInfo transaction(long id, TransactionCategory category) {
        WalletTransactionInfo info = new WalletTransactionInfo();
        info.amount = -1250L;
        info.currency = Currency2.EUR;
        info.transactionId = new EntityId(0L, id);
        info.timestamp = 1700000000000L + id;
        info.category = category;
        info.operation = TransactionType.DEBIT;
        info.balance = 8750L;
        info.generation = id;
        return info;
    }

    @Test
    public void transactionsReadBackWithTheirMoneyAndBooking() throws IOException {
        UpdateWalletTransactions update = new UpdateWalletTransactions();
        update.walletId = new EntityId(9L, 9L);
        update.transactions = new ArrayList();
        update.transactions.add(transaction(1L, TransactionCategory.ORDER_PAYMENT_WALLET));
        WalletTransactionInfo topUp = transaction(2L, TransactionCategory.TOP_UP);
        topUp.operation = TransactionType.CREDIT;
        topUp.comment = "Card top-up";
        update.transactions.add(topUp);

        UpdateWalletTransactions back = (UpdateWalletTransactions) receive(send(update));

        assertEquals(new EntityId(9L, 9L), back.walletId);
        assertEquals(2, back.transactions.size());
        WalletTransactionInfo first = (WalletTransactionInfo) back.transactions.get(0);
        assertEquals(Long.valueOf(-1250L), first.amount);
        assertEquals(Currency2.EUR, first.currency);
        assertEquals(TransactionCategory.ORDER_PAYMENT_WALLET, first.category);
        assertEquals(TransactionType.DEBIT, first.operation);
        assertEquals(Long.valueOf(8750L), first.balance);
        assertNull(first.comment);
        WalletTransactionInfo second = (WalletTransactionInfo) back.transactions.get(1);
        assertEquals(new EntityId(0L, 2L), second.transactionId);
        assertEquals(Long.valueOf(1700000000002L), second.timestamp);
        assertEquals(TransactionType.CREDIT, second.operation);
        assertEquals("Card top-up", second.comment);
        assertEquals(Long.valueOf(2L), second.generation);
    }

    @Test
    public void aTopUpIsAskedForAndTheWalletsBalanceAndLimitsReadBack() throws IOException {
        WalletTopUpRequest topUp = new WalletTopUpRequest();
        topUp.walletId = new EntityId(9L, 9L);
        topUp.paymentAccountId = new EntityId(8L, 8L);
        topUp.money = new ApiMoney();
        topUp.money.amount = 2000L;
        topUp.money.currency = app.messages.Currency2.EUR;
        WalletTopUpRequest sent = (WalletTopUpRequest) receive(send(topUp));
        assertEquals(new EntityId(9L, 9L), sent.walletId);
        assertEquals(new EntityId(8L, 8L), sent.paymentAccountId);
        assertEquals(Long.valueOf(2000L), sent.money.amount);

        UpdateWalletMessage wallet = new UpdateWalletMessage();
        wallet.walletId = new EntityId(9L, 9L);
        wallet.generationNumber = 12L;
        wallet.merchantId = new EntityId(7L, 7L);
        wallet.merchantName = "City Cabs";
        wallet.balance = new ArrayList<>();
        wallet.balance.add(new Money(10750L, Currency2.EUR));
        wallet.balance.add(new Money(-300L, Currency2.USD));
        wallet.transactions = new ArrayList<>();
        wallet.transactions.add(transaction(1L, TransactionCategory.TOP_UP));
        UpdateWalletMessage back = (UpdateWalletMessage) receive(send(wallet));
        assertEquals(Long.valueOf(12L), back.generationNumber);
        assertEquals("City Cabs", back.merchantName);
        assertEquals(2, back.balance.size());
        assertEquals(Long.valueOf(-300L), back.balance.get(1).amount);
        assertEquals(Currency2.USD, back.balance.get(1).currency);
        assertEquals(TransactionCategory.TOP_UP, back.transactions.get(0).category);

        WalletSettings settings = new WalletSettings();
        settings.enabled = Boolean.TRUE;
        WalletTopUpBonusEntry bonus = new WalletTopUpBonusEntry();
        bonus.topUpValue = 5000L;
        bonus.bonusValue = 500L;
        settings.topUpBonuses = new ArrayList();
        settings.topUpBonuses.add(bonus);
        settings.topUpLimit = new ArrayList();
        settings.topUpLimit.add(topUp.money);
        WalletSettings backSettings = (WalletSettings) receive(send(settings));
        assertEquals(Boolean.TRUE, backSettings.enabled);
        assertEquals(Long.valueOf(500L), ((WalletTopUpBonusEntry) backSettings.topUpBonuses.get(0)).bonusValue);
        assertEquals(Long.valueOf(2000L), ((ApiMoney) backSettings.topUpLimit.get(0)).amount);
    }

    @Test
    public void aTransactionMissingABookingFieldOrMoneyIsRejected() throws IOException {
        WalletTransactionInfo noBalance = transaction(5L, TransactionCategory.VAT);
        noBalance.balance = null;
        WalletTransactionInfo noCurrency = transaction(6L, TransactionCategory.VAT);
        noCurrency.currency = null;
        UpdateWalletMessage noMerchant = new UpdateWalletMessage();
        noMerchant.walletId = new EntityId(9L, 9L);
        noMerchant.generationNumber = 1L;
        String[][] expected = {{"WalletTransactionInfo", "balance"}, {"Money", "currency"}, {"UpdateWallet", "merchantId"}};
        ProtoMessage[] broken = {noBalance, noCurrency, noMerchant};
        for (int i = 0; i < broken.length; i++) {
            assertSendRefused(broken[i], expected[i][0], expected[i][1]);
        }

        // A category number the app does not know leaves the entry without one.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TaggedHolder holder = new TaggedHolder(out, 18);
        holder.writeUInt32Field(1, 263);
        holder.writeInt64Field(2, 100L);
        holder.writeInt32Field(3, Currency2.USD.code);
        holder.writeGroupField(1, true, EntityId.class, new EntityId(0L, 7L));
        holder.writeInt64Field(5, 1L);
        holder.writeInt32Field(6, 6);
        holder.writeInt32Field(7, 1);
        holder.writeInt64Field(8, 0L);
        holder.writeInt64Field(10, 1L);
        try {
            receive(out.toByteArray());
            fail();
        } catch (MissingFieldException e) {
            assertEquals("WalletTransactionInfo", e.messageName);
            assertEquals("category", e.fieldName);
        }
    }
}
