/*
 * Holds the stores and formatters for a ride screen and resolves the service group for a vehicle
 * type. Each getter passes its current field and a StoreSupplier or FormatSupplier to
 * CollectionUtils.orCompute, then stores the result back in that field. setUp nulls these fields
 * and the cached group. resolveServiceType maps the vehicle ordinal to a service type name. It
 * keeps the resulting group in serviceTypeHolder, with primary holding the name and secondary the
 * group.
 */
package ride;

import app.core2.CollectionUtils;

import app.format.AmountFormatter;
import app.format.CoreLocale;
import app.format.DateFormats;
import app.format.DurationFormatter;
import app.format.FormatSupplier;
import app.format.LocaleFormatSpec;
import app.format.NumberFormatter;

import app.grpc.BaseHolder;

import camera.StringFormatter;

import com.google.android.gms.internal.measurement.n4_2;

import constants.StringTable;

import app.core3.MultiPurposeDelegate;

import app.payment6.DistanceUnit;
import app.payment6.VehicleType;

import coupons.CouponStore;

import logging.Logger2;

import servicegroup.MultiServiceGroup;
import servicegroup.PresetServiceGroup;
import servicegroup.ServiceGroup;

import servicetable.ServiceTypeTable;

import stores.StoreSupplier;

import usecase.RideUseCase;

public final class RideViewModel extends BaseHolder {
    public final Logger2 logger = Logger2.forClass(getClass());
    public DateFormats profileStore;
    public NumberFormatter fareStore;
    public RideUseCase rideUseCase;
    public AmountFormatter vehicleStore;
    public DurationFormatter driverStore;
    public CouponStore couponStore;
    public LocaleFormatSpec locationStore;
    public ServiceTypeTable serviceTypeStore;
    public StringTable paymentRepository;
    public DistanceUnit distanceUnit;
    /**
     * Cache for resolveServiceType: primary holds the last service type name, secondary the group
     * resolved for it.
     */
    public final MultiPurposeDelegate serviceTypeHolder;
    public int rideStatus;


    public RideViewModel() {
        super(CoreLocale.DEFAULT);
        // The holder starts with primary "ride" and no group. Because secondary is null, the first
        // resolveServiceType call always resolves a group, even for "ride".
        MultiPurposeDelegate delegate = new MultiPurposeDelegate(3, false);
        delegate.primary = "ride";
        serviceTypeHolder = delegate;
    }

    @Override
    public final void setUp() {
        // Each getter called after this passes null to CollectionUtils.orCompute together with its
        // supplier.
        paymentRepository = null;
        fareStore = null;
        vehicleStore = null;
        locationStore = null;
        driverStore = null;
        profileStore = null;
        serviceTypeStore = null;
        rideUseCase = null;
        couponStore = null;
        MultiPurposeDelegate delegate = serviceTypeHolder;
        if (delegate != null) {
            // Clearing the cached group forces the next resolveServiceType call to resolve again,
            // even for the same service type.
            delegate.secondary = null;
        }
    }

    /**
     * StoreSupplier gets this view model and a distinct number per getter: 0 for the payment
     * repository, 1 for the coupon store, 2 for the ride use case.
     */
    public final RideUseCase getRideUseCase() {
        // Writing the orCompute result back means later calls pass the stored value instead of
        // null.
        return rideUseCase = (RideUseCase) CollectionUtils.orCompute(rideUseCase, new StoreSupplier(this, 2));
    }

    public final StringTable getPaymentRepository() {
        return paymentRepository = (StringTable) CollectionUtils.orCompute(paymentRepository, new StoreSupplier(this, 0));
    }

    /**
     * Maps the vehicle type to a service type name and returns the matching service group,
     * cached until the service type changes.
     */
    public final ServiceGroup resolveServiceType(VehicleType vehicleId) {
        // The value held by the base class is cast to CoreLocale and used for both group lookups
        // below.
        CoreLocale locale = (CoreLocale) value;
        MultiPurposeDelegate provider = serviceTypeHolder;
        int apiVehicleType;
        if (vehicleId != null) {
            // Vehicle ordinals map to API codes 1 to 4. Unlisted ordinals and a null vehicle give
            // 0, which leads to the empty service type. For example, ordinal 22 gives 2, 38 gives
            // 4, and 52 gives 3.
            switch (vehicleId.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                case 37:
                case 40:
                case 60:
                case 61:
                case 62:
                case 63:
                case 64:
                case 65:
                case 67:
                case 68:
                case 69:
                case 70:
                case 71:
                case 72:
                case 79:
                case 83:
                case 84:
                case 85:
                case 86:
                case 87:
                    apiVehicleType = 1;
                    break;
                case 22:
                case 39:
                case 42:
                case 43:
                case 44:
                case 45:
                case 46:
                case 47:
                case 59:
                case 73:
                case 74:
                case 75:
                case 76:
                case 77:
                case 78:
                    apiVehicleType = 2;
                    break;
                case 38:
                case 41:
                case 48:
                case 49:
                case 50:
                case 51:
                    apiVehicleType = 4;
                    break;
                case 52:
                case 53:
                case 54:
                case 55:
                case 56:
                case 57:
                case 58:
                case 66:
                case 80:
                case 81:
                case 82:
                    apiVehicleType = 3;
                    break;
                default:
                    apiVehicleType = 0;
                    break;
            }
        } else {
            apiVehicleType = 0;
        }

        String serviceType;
        // Code 0 skips the ordinalOf mapping and gives the empty type directly.
        if (apiVehicleType != 0) {
            // StringFormatter.ordinalOf turns the code into an index; 0 to 3 pick ride, courier,
            // expert or technician, and any other index gives the empty string.
            int vehicleServiceType = StringFormatter.ordinalOf(apiVehicleType);
            if (vehicleServiceType == 0) {
                serviceType = "ride";
            } else if (vehicleServiceType == 1) {
                serviceType = "courier";
            } else if (vehicleServiceType == 2) {
                serviceType = "expert";
            } else if (vehicleServiceType == 3) {
                serviceType = "technician";
            } else {
                serviceType = "";
            }
        } else {
            serviceType = "";
        }

        // The cached group is reused only when one exists and the service type equals primary;
        // otherwise both slots are replaced.
        if ((ServiceGroup) provider.secondary == null || !serviceType.equals((String) provider.primary)) {
            provider.primary = serviceType;
            ServiceGroup group = n4_2.q(locale.toTag(), serviceType);
            // n4_2.q is tried with the full locale tag, then, only when the locale has a region,
            // with the language alone. If that still leaves null, the fallback is a
            // PresetServiceGroup for the service type, or MultiServiceGroup(11) for the empty
            // type.
            if (group == null && (!locale.hasRegion() || (group = n4_2.q(locale.language, serviceType)) == null)) {
                switch (serviceType) {
                    case "technician":
                        group = new PresetServiceGroup(3);
                        break;
                    case "expert":
                        group = new PresetServiceGroup(1);
                        break;
                    case "ride":
                        group = new PresetServiceGroup(2);
                        break;
                    case "courier":
                        group = new PresetServiceGroup(0);
                        break;
                    default:
                        group = new MultiServiceGroup(11);
                        break;
                }
            }
            // Storing the group lets repeated calls with the same service type skip the lookups.
            provider.secondary = group;
        }
        return (ServiceGroup) provider.secondary;
    }

    /**
     * FormatSupplier gets this view model and a distinct number per getter: 0 for the fare store,
     * 1 for the profile store, 2 for the vehicle store, 3 for the driver store.
     */
    public final DateFormats getProfileStore() {
        return profileStore = (DateFormats) CollectionUtils.orCompute(profileStore, new FormatSupplier(this, 1));
    }

    public final DurationFormatter getDriverStore() {
        return driverStore = (DurationFormatter) CollectionUtils.orCompute(driverStore, new FormatSupplier(this, 3));
    }

    public final CouponStore getCouponStore() {
        return couponStore = (CouponStore) CollectionUtils.orCompute(couponStore, new StoreSupplier(this, 1));
    }

    public final AmountFormatter getVehicleStore() {
        return vehicleStore = (AmountFormatter) CollectionUtils.orCompute(vehicleStore, new FormatSupplier(this, 2));
    }

    public final NumberFormatter getFareStore() {
        return fareStore = (NumberFormatter) CollectionUtils.orCompute(fareStore, new FormatSupplier(this, 0));
    }
}
