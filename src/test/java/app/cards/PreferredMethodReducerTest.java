package app.cards;

import static org.junit.Assert.assertSame;

import app.payment6.Currency2;
import app.payment6.Money;
import java.util.Optional;
import java.util.stream.Stream;
import org.junit.Test;

public class PreferredMethodReducerTest {

    private static Money reduce(Optional preferred, Money... items) {
        return (Money) Stream.of((Object[]) items).reduce(new PreferredMethodReducer(preferred)).get();
    }

    @Test
    public void firstEntryInThePreferredCurrencyWins() {
        Money usd = new Money(10L, Currency2.USD);
        Money eur = new Money(5L, Currency2.EUR);
        Money laterEur = new Money(7L, Currency2.EUR);
        assertSame(eur, reduce(Optional.of(Currency2.EUR), usd, eur, laterEur));
        // without a preference the first entry stays
        assertSame(usd, reduce(Optional.empty(), usd, eur));
    }

    @Test
    public void amongPreferredEntriesOnlyALowerNegativeOneReplacesTheFirst() {
        Money first = new Money(-1L, Currency2.EUR);
        Money lower = new Money(-3L, Currency2.EUR);
        Money positive = new Money(5L, Currency2.EUR);
        assertSame(lower, reduce(Optional.of(Currency2.EUR), first, lower));
        assertSame(first, reduce(Optional.of(Currency2.EUR), first, positive));
    }
}
