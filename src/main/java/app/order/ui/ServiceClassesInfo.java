/*
 * Immutable bundle for a service class picker: the class list, per-class cost and image maps, the
 * selected class, an estimate-cost flag and the distance unit. The constructor stores the given
 * list and maps by reference, so the caller's later changes show through these fields.
 */
package app.order.ui;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.payment6.DistanceUnit;
import app.ride.StatusPair;

public final class ServiceClassesInfo {
    public final List serviceClasses;
    public final Map serviceClassesCost;
    public final Map serviceClassImages;

    public final StatusPair selectedServiceClass;
    public final boolean showEstimateCost;
    public final DistanceUnit measurement;

    /**
     * Both maps must be HashMap instances here, although the fields expose them only as Map. The
     * argument order also differs from the field order, with images before the selected class.
     */
    public ServiceClassesInfo(List serviceClasses, HashMap serviceClassesCost, HashMap serviceClassImages,
                              StatusPair selectedServiceClass, boolean showEstimateCost, DistanceUnit measurement) {
        this.serviceClasses = serviceClasses;
        this.serviceClassesCost = serviceClassesCost;
        this.selectedServiceClass = selectedServiceClass;
        this.showEstimateCost = showEstimateCost;
        this.measurement = measurement;
        this.serviceClassImages = serviceClassImages;
    }

    @Override
    public final String toString() {
        // Prints all six fields, using each collection's own toString.
        return "ServiceClassesInfo{" +
                "serviceClasses=" + serviceClasses +
                ", serviceClassesCost=" + serviceClassesCost +
                ", serviceClassImages=" + serviceClassImages +
                ", selectedServiceClass=" + selectedServiceClass +
                ", showEstimateCost=" + showEstimateCost +
                ", measurement=" + measurement +
                '}';
    }
}
