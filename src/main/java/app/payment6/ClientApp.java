/*
 * Enumerates twenty client application kinds; the constants hold no fields, so only their names
 * and ordinals tell them apart.
 */
package app.payment6;

public enum ClientApp {

	ANDROID_DRIVER,

	IOS_DRIVER,

	ANDROID_PASSENGER,

	IOS_PASSENGER,

	ANDROID_DISPATCH,

	IOS_DISPATCH,

	WINPHONE_DRIVER,

	WINPHONE_PASSENGER,

	WINPHONE_DISPATCH,

	WEB_DRIVER,

	OBSOLETE_WEB_PASSENGER,

	WEB_DISPATCH,

	WEB_COMPANY,

	WEB_ADMIN,

	BOT_DRIVER,

	BOT_PASSENGER,

	BOT_DISPATCH,

	BUTTON_PASSENGER,

	API_DISPATCH,

	PWA_CUSTOMER;
}
