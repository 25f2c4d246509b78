package model;

import java.util.ArrayList;
import java.util.List;

/**
 * The order preparation data the pin repository loads: the routes of the estimations and the trip
 * estimations of all tariffs, which PinGroupMapper groups by status. PinRepository.EMPTY_RESULT is
 * one built empty, which PinGroupMapper tells apart by identity.
 */
public final class OrderPreparationData {
    public ArrayList estimationRoutes;
    public List allTariffsTripEstimations;
}
