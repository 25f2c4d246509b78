package app.stops;

import java.util.ArrayList;

import app.messages.Tariff;

/**
 * Collects the tariffs selected for an order: the order confirmation (ConfirmOrderController
 * kind 6) makes an empty one and adds each selected tariff in order before it builds the order
 * request.
 */
public final class StopCollector {
    private final ArrayList<Tariff> tariffs = new ArrayList<>();

    /** Appends the tariff after those added before. */
    public void add(Tariff tariff) {
        tariffs.add(tariff);
    }
}
