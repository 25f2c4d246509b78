/*
 * A marker view type joining a base screen and an image-source screen, adding no members.
 */
package app.payment.profile;

import app.permission.ImageSourceScreen;

import screens.BaseScreen;

public interface PersonalInfoView extends BaseScreen, ImageSourceScreen {}
