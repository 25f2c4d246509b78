package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.json.JsonObject;
import app.messages.ExtendedTariff;
import app.payment6.Point2;
import org.junit.Test;

public class CombinerFactoryTest {
    @Test
    public void routePointsCombineAsSameWhenTheyAgreeToSixDecimals() {
        CombinerFactory samePosition = new CombinerFactory(16);

        assertEquals(true, samePosition.apply(new Point2(55.7558261, 37.6173001), new Point2(55.7558269, 37.6173009)));
        assertEquals(false, samePosition.apply(new Point2(55.7558261, 37.6173001), new Point2(55.7558261, 37.6183001)));
        assertEquals(false, samePosition.apply(new Point2(55.7558261, 37.6173001), null));
    }

    @Test
    public void storedPropertiesAreReadByKeyWithNullForAMissingOne() {
        CombinerFactory readProperty = new CombinerFactory(20);
        JsonObject json = new JsonObject("{\"lang\":\"ru\"}");

        assertEquals("ru", readProperty.apply(json, "lang"));
        assertNull(readProperty.apply(json, "theme"));
    }

    @Test
    public void anyTwoTariffsCombineAsSameButANullOneIsRejected() {
        CombinerFactory sameTariff = new CombinerFactory(25);

        assertEquals(true, sameTariff.apply(new ExtendedTariff(), new ExtendedTariff()));
        assertThrows(NullPointerException.class, () -> sameTariff.apply(new ExtendedTariff(), null));
    }
}
