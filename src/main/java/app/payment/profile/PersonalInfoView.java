package app.payment.profile;

import app.permission.ImageSourceScreen;

import ui.ViewContract;

/**
 * Declares no methods of its own; everything comes from the two parent interfaces.
 */
public interface PersonalInfoView extends ViewContract, ImageSourceScreen {}
