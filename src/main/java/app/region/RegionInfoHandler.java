/*
 * Handles region-info results for a DeliveryTimeNode. accept checks whether the node's selected
 * location lies inside the received region and sets an OK or OK_EMPTY state. apply_2 handles a
 * failure by logging it according to its error kind. It then returns a value built from an empty
 * Optional and a RegionRequestTask, which sets the final state.
 */
package app.region;

import errors.ErrorResult;

import h90.f_2;
import h90.j_2;

import java.util.Optional;

import logging.Logger2;

import app.version.LogLevel;

import app.messages.RegionInfoResponse;

import app.payment6.Location2;
import app.payment6.Point2;

import app.ui6.DeliveryTimeNode;
import app.ui6.StateStreamNode;

import tariffs.RegionTariffs;

import app.core2.GeoMath;

public final class RegionInfoHandler implements f_2, j_2 {
    public final DeliveryTimeNode callback;

    public RegionInfoHandler(DeliveryTimeNode deliveryTimeNode) {
        this.callback = deliveryTimeNode;
    }

    @Override
    public void accept(Object obj) {
        Optional optional = (Optional) obj;
        DeliveryTimeNode deliveryTimeNode = this.callback;
        Point2 point2 = GeoMath.toLatLng((Location2) deliveryTimeNode.selectedKey);
        // The Optional must hold a response, since get() throws on an empty one.
        if (RegionTariffs.containsPoint((RegionInfoResponse) optional.get(), point2)) {
            deliveryTimeNode.setState("STATE_REGION_INFO_OK");
            return;
        }
        deliveryTimeNode.setState("STATE_REGION_INFO_OK_EMPTY");
    }

    @Override
    public Object apply_2(Object obj) {
        Throwable th = (Throwable) obj;
        StateStreamNode stateStreamNode = this.callback;
        Logger2 logger2 = stateStreamNode.logger;
        int errorKind = ErrorResult.kindOf(th);
        // Kind 1 is logged at debug level, kind 4 is not logged, and every other kind is logged as
        // an error. The same kind later decides the state: kind 1 clears it, and the others mark
        // it FAILED.
        if (errorKind == 1) {
            logger2.log(LogLevel.DEBUG, th, "Region info future (request message) have canceled");
        } else if (errorKind != 4) {
            logger2.error("Error on receiving region info", th);
        }
        return e90.l.x(Optional.empty()).n(new RegionRequestTask(stateStreamNode, errorKind, 0));
    }
}
