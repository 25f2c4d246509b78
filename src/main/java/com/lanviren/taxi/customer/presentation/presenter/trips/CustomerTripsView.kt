package com.lanviren.taxi.customer.presentation.presenter.trips

/**
 * The customer's trips list as its rows are built: ItemType lists the kinds of row, in the order
 * the list's view types are numbered (a trip card, then the section header).
 */
interface CustomerTripsView {
    enum class ItemType {
        TRIP_CARD,
        HEADER,
    }
}
