package controllers;

import passenger.creditcard.CustomerLauncher;

/**
 * The launcher step that lets the user pick a company: its screen is built from the owner's
 * companies and card entry state.
 */
public final class CompanySelectController {
    public final CustomerLauncher owner;

    public CompanySelectController(CustomerLauncher owner) {
        this.owner = owner;
    }
}
