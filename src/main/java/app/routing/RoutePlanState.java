/*
 * Holds the route form's binders in public fields that RoutePlanController.createDelegate assigns
 * after construction; both constructor arguments go straight to BaseWorker.
 */
package app.routing;

import app.ui.list.DefaultBinder;
import app.ui.list.ListController;
import app.ui.list.Registrar;
import app.ui.list.SwitchBinderVariant;
import app.ui.list.TextBinder;

import session.BaseWorker;

public final class RoutePlanState extends BaseWorker {
    public TextBinder pickupField;
    public TextBinder destinationField;
    public DefaultBinder selectPointField;
    public SwitchBinderVariant exitField;
    public ListController waypointsField;

    public RoutePlanState(Registrar formState, int class_Iface_Type_Mask) {
        super(formState, class_Iface_Type_Mask);
    }
}
