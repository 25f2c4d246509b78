package app.messages;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.payment6.Circle;
import app.payment6.Currency2;
import app.payment6.DistanceUnit;
import app.payment6.EntityId;
import app.payment6.PaymentMethod;
import app.payment6.Point2;
import app.payment6.PolygonMessage;
import app.payment6.Region;
import app.payment6.VehicleType;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import proto.ProtoMessage;

/** Where a region is served and by whom: its settings, its companies, and the zones it covers and leaves out. */
public class RegionInfoResponseTest {
    private static Circle circle(double latitude, double longitude, float radius) {
        Circle circle = new Circle();
        circle.latitude = latitude;
        circle.longitude = longitude;
        circle.radius = radius;
        return circle;
    }

    private static Point2 point(double latitude, double longitude) {
        Point2 point = new Point2();
        point.latitude = latitude;
        point.longitude = longitude;
        return point;
    }

    private static WorkingZone zone(long id, Region region) {
        WorkingZone zone = new WorkingZone();
        zone.workingZoneId = new EntityId(0L, id);
        zone.region = region;
        return zone;
    }

    @Test
    public void aRegionReadsBackWithItsZonesAndTheirShapes() throws IOException {
        Region city = new Region();
        city.includeArea = circle(-23.55, -46.63, 25000f);
        PolygonMessage airport = new PolygonMessage();
        airport.points = new ArrayList<>(Arrays.asList(point(-23.43, -46.48), point(-23.44, -46.46), point(-23.42, -46.45)));
        city.excludeAreas = new ArrayList(Arrays.asList(airport));
        Region lake = new Region();
        lake.includeArea = circle(-23.7, -46.7, 3000f);

        RegionInfoResponse response = new RegionInfoResponse();
        response.info = new RegionInfo();
        response.info.destinationAddressMode = AddressMode.OPTIONAL;
        response.info.measurement = DistanceUnit.IMPERIAL;
        response.includeRegion = new ArrayList<>(Arrays.asList(zone(1L, city)));
        response.excludeRegion = new ArrayList<>(Arrays.asList(zone(2L, lake)));
        response.outOfArea = true;
        response.serviceTypesCustomOrder = new ArrayList<>(Arrays.asList(VehicleType.LUXURY, VehicleType.ECONOMY));
        CompanyServiceInfo company = new CompanyServiceInfo();
        company.companyId = new EntityId(4L, 4L);
        company.companyName = "City Cabs";
        company.currency = Currency2.BRL;
        company.paymentMethods = new ArrayList(Arrays.asList(new PaymentMethod2(PaymentMethod.CASH)));
        company.pinnedVehicleTypes = new ArrayList(Arrays.asList(VehicleType.ECONOMY, null, VehicleType.MOTO));
        response.companyServiceInfos = new ArrayList<>(Arrays.asList(company));

        RegionInfoResponse back = (RegionInfoResponse) receive(send(response));

        assertEquals(AddressMode.OPTIONAL, back.info.destinationAddressMode);
        assertEquals(DistanceUnit.IMPERIAL, back.info.measurement);
        assertTrue(back.outOfArea);
        assertEquals(Arrays.asList(VehicleType.LUXURY, VehicleType.ECONOMY), back.serviceTypesCustomOrder);
        CompanyServiceInfo backCompany = back.companyServiceInfos.get(0);
        assertEquals("City Cabs", backCompany.companyName);
        assertEquals(Currency2.BRL, backCompany.currency);
        assertEquals(PaymentMethod.CASH, ((PaymentMethod2) backCompany.paymentMethods.get(0)).paymentMethodType);
        assertEquals(Arrays.asList(VehicleType.ECONOMY, VehicleType.MOTO), backCompany.pinnedVehicleTypes);
        WorkingZone backCity = back.includeRegion.get(0);
        assertEquals(new EntityId(0L, 1L), backCity.workingZoneId);
        Circle include = (Circle) backCity.region.includeArea;
        assertEquals(-46.63, include.longitude, 0.0);
        assertEquals(25000f, include.radius, 0f);
        PolygonMessage exclude = (PolygonMessage) backCity.region.excludeAreas.get(0);
        assertEquals(3, exclude.points.size());
        assertEquals(-46.45, exclude.points.get(2).longitude, 0.0);
        assertEquals(new EntityId(0L, 2L), back.excludeRegion.get(0).workingZoneId);
        assertEquals(3000f, ((Circle) back.excludeRegion.get(0).region.includeArea).radius, 0f);
    }

    @Test
    public void aZoneWithoutItsAreaOrARegionWithoutItsUnitIsRefused() throws IOException {
        WorkingZone noArea = zone(3L, new Region());
        RegionInfo noUnit = new RegionInfo();
        noUnit.destinationAddressMode = AddressMode.HIDDEN;
        String[][] expected = {{"Region", "includeArea"}, {"RegionInfo", "measurement"}};
        ProtoMessage[] broken = {noArea, noUnit};
        for (int i = 0; i < broken.length; i++) {
            assertSendRefused(broken[i], expected[i][0], expected[i][1]);
        }
    }
}
