/*
 * Turns a string icon key into a drawable reference from the R.drawable constants, wrapped in a
 * new IntValueWrapper, through the single method resolveIcon. The lookup has two stages: a first
 * switch stores a match in a local Integer, and only when that stays null does a second switch try
 * its own keys and return directly. A null key and a key found in neither table both yield null,
 * so callers must handle a null result. The class holds no fields, so the result depends only on
 * the argument and calls need no set order.
 */
package app.icon;

import com.taxif.passenger.R;

import app.imaging.IntValueWrapper;

/**
 * Final, with no fields and no explicit constructor, so every instance behaves identically and
 * resolveIcon needs no setup before use.
 */
public final class IconMapper {

    /**
     * Matching is exact and case-sensitive because a String switch compares with equals:
     * "ADDRESS_FAVORITE" resolves, while "address_favorite" or the same key with a leading space
     * misses both tables and returns null. Each successful call builds a new wrapper, so two calls
     * with the same key return distinct objects holding the same drawable value.
     */
    public IntValueWrapper resolveIcon(String value) {
        // Declared final so the compiler checks that every path through the first switch assigns
        // it exactly once; a case missing its break would fall into the next assignment and be
        // rejected at compile time instead of silently taking the later icon.
        final Integer icon;
        // The null check has to come before the switch, since switching on a null String throws
        // NullPointerException.
        if (value != null) {
            switch (value) {
                // Example trace: for "ADDRESS_FAVORITE" this case stores R.drawable.ic_star, the
                // check after the switch sees a non-null icon, and the method returns a wrapper of
                // that value without reaching the second table.
                case "ADDRESS_FAVORITE":
                    icon = R.drawable.ic_star;
                    break;
                case "ADDRESS_DROPOFF":
                    icon = R.drawable.ic_drop_off;
                    break;
                // Payment keys are split across both tables: PAYMENT_COUPON and one other PAYMENT_
                // key resolve here, while the rest, such as PAYMENT_CASH, exist only in the second
                // switch, so reading one table alone does not show every payment icon.
                case "PAYMENT_COUPON":
                    icon = R.drawable.ic_coupon;
                    break;
                case "PAYMENT_GOPAY":
                    icon = R.drawable.ic_gopay;
                    break;
                case "IC_LOCATION":
                    icon = R.drawable.ic_location;
                    break;
                case "MAP_CARD_NO_SERVICE":
                    icon = R.drawable.ic_no_service;
                    break;
                case "IC_PROMO":
                    icon = R.drawable.ic_promo;
                    break;
                case "IC_MESSAGE_UNREAD":
                    icon = R.drawable.ic_message_unread;
                    break;
                case "IC_COUPONS":
                    icon = R.drawable.ic_coupons;
                    break;
                case "WALLET_TRANSFER":
                    icon = R.drawable.ic_wallet_transfer;
                    break;
                case "IC_INVITE_USER":
                    icon = R.drawable.ic_invite_user;
                    break;
                // Keys are not derived from drawable names: this key maps to
                // ic_pin_current_dropoff, so a drawable name cannot be turned into its key by
                // rule; only the case labels define the mapping.
                case "IC_COMPLETING_PREVIOUS_ORDER":
                    icon = R.drawable.ic_pin_current_dropoff;
                    break;
                case "IC_WARNING_RED":
                    icon = R.drawable.ic_warning_red;
                    break;
                case "ONBOARDING_WALLET_SAFETY":
                    icon = R.drawable.onboarding_wallet_safety;
                    break;
                // The plain and _SMALL placeholder keys are separate entries with no suffix
                // stripping, so a key such as SERVICE_TYPE_PLACEHOLDER_LARGE, having no label of
                // its own, returns null instead of falling back to the base placeholder.
                case "SERVICE_TYPE_PLACEHOLDER":
                    icon = R.drawable.ic_service_type_placeholder;
                    break;
                case "SERVICE_TYPE_PLACEHOLDER_SMALL":
                    icon = R.drawable.ic_service_type_placeholder_small;
                    break;

                case "WALLET_SEND_INVITE":
                    icon = R.drawable.ic_wallet_send_invite;
                    break;
                case "IC_ROUTE":
                    icon = R.drawable.ic_route;
                    break;
                // The IC_MAIN_ keys from here down to IC_MAIN_EXPRESS_DELIVERY each map to a
                // drawable with the same name in lowercase; no prefix matching happens, so an
                // IC_MAIN_ key without its own label resolves to null.
                case "IC_MAIN_PHARMACY":
                    icon = R.drawable.ic_main_pharmacy;
                    break;
                case "IC_MAIN_EATS":
                    icon = R.drawable.ic_main_eats;
                    break;
                case "IC_MAIN_EXPRESS":
                    icon = R.drawable.ic_main_express;
                    break;
                case "IC_MAIN_HYPERMARKET":
                    icon = R.drawable.ic_main_hypermarket;
                    break;
                case "IC_MAIN_STORE":
                    icon = R.drawable.ic_main_store;
                    break;
                case "IC_MAIN_MARKETPLACE":
                    icon = R.drawable.ic_main_marketplace;
                    break;
                case "IC_MAIN_CONVENIENCE_STORE":
                    icon = R.drawable.ic_main_convenience_store;
                    break;
                case "IC_MAIN_MARKET":
                    icon = R.drawable.ic_main_market;
                    break;
                case "IC_MAIN_SUPERMARKET":
                    icon = R.drawable.ic_main_supermarket;
                    break;
                case "IC_MAIN_FOOD":
                    icon = R.drawable.ic_main_food;
                    break;
                case "IC_MAIN_FOOD_GROCERIES":
                    icon = R.drawable.ic_main_food_groceries;
                    break;
                case "IC_MAIN_DELIVERY":
                    icon = R.drawable.ic_main_delivery;
                    break;
                case "IC_MAIN_PET_STORE":
                    icon = R.drawable.ic_main_pet_store;
                    break;
                case "IC_MAIN_MINIMARKET":
                    icon = R.drawable.ic_main_minimarket;
                    break;
                case "IC_MAIN_SHOP":
                    icon = R.drawable.ic_main_shop;
                    break;
                case "IC_MAIN_GROCERY":
                    icon = R.drawable.ic_main_grocery;
                    break;
                // Digits inside keys are literal text, not parsed numbers: only the exact strings
                // for 15 and 30 minutes have entries, so a key such as IC_MAIN_20_MINS_DELIVERY
                // hits the default here and then misses the second table too.
                case "IC_MAIN_15_MINS_DELIVERY":
                    icon = R.drawable.ic_main_15_mins_delivery;
                    break;
                case "IC_MAIN_FAST_DELIVERY":
                    icon = R.drawable.ic_main_fast_delivery;
                    break;
                case "IC_MAIN_30_MINS_DELIVERY":
                    icon = R.drawable.ic_main_30_mins_delivery;
                    break;
                case "IC_MAIN_EXPRESS_DELIVERY":
                    icon = R.drawable.ic_main_express_delivery;
                    break;
                case "IC_MAP":
                    icon = R.drawable.ic_map;
                    break;
                case "IC_SAVED_PLACES":
                    icon = R.drawable.ic_saved_places;
                    break;
                case "IC_PLUS":
                    icon = R.drawable.ic_plus;
                    break;
                // These MAP_CARD_ keys, like MAP_CARD_NO_SERVICE above, appear only in this first
                // table, so they resolve without the second switch ever running.
                case "MAP_CARD_ADD_CARD":
                    icon = R.drawable.ic_cards;
                    break;
                case "MAP_CARD_THIRD_PARTY":
                    icon = R.drawable.ic_third_party_service;
                    break;
                case "IC_COUPON_SMALL":
                    icon = R.drawable.ic_coupon_small;
                    break;

                // Unmatched keys leave icon null here instead of returning, which is what routes
                // them to the second table; returning null at this point would make every key
                // listed only in the second switch unreachable.
                default:
                    icon = null;
                    break;
            }
        } else {
            // A null key returns here at once, the same result an unknown key gets at the end, so
            // the return value alone does not tell a caller which of the two happened.
            return null;
        }
        // second lookup table; keys found in neither table resolve to null
        if (icon == null) {
            // Reached only when the first table missed, so value is non-null here; each case
            // returns straight away, which means a key placed in both tables would always get the
            // first table's drawable and its entry here would never be used. Example: "IC_CALL"
            // hits the first switch's default, leaves icon null, and returns a wrapper of ic_call
            // from this switch.
            switch (value) {
                case "IC_DRIVER_PORTAL":
                    return new IntValueWrapper(R.drawable.ic_driver_portal);
                case "IC_CALL":
                    return new IntValueWrapper(R.drawable.ic_call);
                case "IC_EMAIL":
                    return new IntValueWrapper(R.drawable.ic_email);
                case "IC_MESSAGE":
                    return new IntValueWrapper(R.drawable.ic_message);
                case "IC_MY_ORDERS":
                    return new IntValueWrapper(R.drawable.ic_my_orders);
                case "IC_FOLDER":
                    return new IntValueWrapper(R.drawable.ic_folder);
                case "IC_ORDERS_HISTORY":
                    return new IntValueWrapper(R.drawable.ic_orders_history);
                case "IC_SUN":
                    return new IntValueWrapper(R.drawable.ic_sun);
                case "IC_MOON":
                    // IC_MOON resolves to ic_moon_02, not to a drawable named ic_moon.
                    return new IntValueWrapper(R.drawable.ic_moon_02);
                case "IC_SMALL_REFRESH":
                    return new IntValueWrapper(R.drawable.ic_small_refresh);
                case "IC_BOOK":
                    return new IntValueWrapper(R.drawable.ic_book);
                // IC_ARROW_NARROW_LEFT and ARROW_LEFT are distinct keys with distinct drawables;
                // the second has no IC_ prefix, so passing IC_ARROW_LEFT matches nothing and
                // returns null.
                case "IC_ARROW_NARROW_LEFT":
                    return new IntValueWrapper(R.drawable.ic_arrow_narrow_left);
                case "ARROW_LEFT":
                    return new IntValueWrapper(R.drawable.ic_arrow_left);
                case "IC_CHEVRON_RIGHT":
                    return new IntValueWrapper(R.drawable.ic_chevron_right);
                case "IC_APP_FEEDBACK":
                    return new IntValueWrapper(R.drawable.ic_app_feedback);
                // Three placeholder keys here map to drawables with unrelated names (ic_user_03,
                // ic_image_01, ic_edit_03), while IC_IMAGE_PLACEHOLDER uses a matching name, so
                // naming is not a reliable guide to which drawable a key yields.
                case "IC_USER_PLACEHOLDER":
                    return new IntValueWrapper(R.drawable.ic_user_03);
                case "IC_CARD_SMALL":
                    return new IntValueWrapper(R.drawable.ic_card_small);
                case "IC_IMAGE_PLACEHOLDER":
                    return new IntValueWrapper(R.drawable.ic_image_placeholder);
                case "IC_DOCUMENT_PLACEHOLDER":
                    return new IntValueWrapper(R.drawable.ic_image_01);
                case "IC_EDIT_PHOTO_PLACEHOLDER":
                    return new IntValueWrapper(R.drawable.ic_edit_03);
                case "IC_ALERT_SMALL":
                    return new IntValueWrapper(R.drawable.ic_alert_small);
                case "IC_USER":
                    return new IntValueWrapper(R.drawable.ic_user);
                case "IC_DRIVER":
                    return new IntValueWrapper(R.drawable.ic_driver);
                case "IC_COINS":
                    return new IntValueWrapper(R.drawable.ic_coins);
                case "IC_WALLET_SMALL":
                    return new IntValueWrapper(R.drawable.ic_wallet_small);
                case "IC_TRASH":
                    return new IntValueWrapper(R.drawable.ic_trash);
                case "IC_GLOBE":
                    return new IntValueWrapper(R.drawable.ic_globe);
                // Stacked labels share one return, so both keys here yield the same drawable.
                // Another key can join this group by adding a bare label; putting a statement
                // between the labels would split them.
                case "IC_INFO_DIALOG":
                case "TRACKING_TRANSPARENCY_INFO":
                    return new IntValueWrapper(R.drawable.taxif_info_dialog);
                case "LOCATION_INFO":
                    return new IntValueWrapper(R.drawable.location_permission);
                case "NOTIFICATIONS":
                    return new IntValueWrapper(R.drawable.notifications);
                case "IC_ROUND_ARROW":
                    return new IntValueWrapper(R.drawable.ic_round_arrow);
                case "IC_CHEVRON":
                    return new IntValueWrapper(R.drawable.ic_chevron);
                case "IC_CHEVRON_RIGHT_DOUBLE":
                    return new IntValueWrapper(R.drawable.ic_chevron_right_double);
                case "IC_LIFE_BUOY":
                    return new IntValueWrapper(R.drawable.ic_life_buoy);
                case "IC_CONTACT_SUPPORT":
                    return new IntValueWrapper(R.drawable.ic_support);
                case "IC_TERMS_AND_CONDITIONS":
                    return new IntValueWrapper(R.drawable.ic_terms_and_conditions);
                case "IC_SECURITY":
                    return new IntValueWrapper(R.drawable.ic_security);
                case "IC_COPYRIGHT":
                    return new IntValueWrapper(R.drawable.ic_copyright);
                case "IC_LEGAL_INFO":
                    return new IntValueWrapper(R.drawable.ic_legal_info);
                case "IC_PRIVACY_POLICY":
                    return new IntValueWrapper(R.drawable.ic_privacy_policy);
                case "IC_SMALL_CAMERA":
                    return new IntValueWrapper(R.drawable.ic_small_camera);
                case "IC_SMALL_EYE":
                    return new IntValueWrapper(R.drawable.ic_small_eye);
                case "VK":
                    return new IntValueWrapper(R.drawable.ic_social_vk);
                case "FACEBOOK":
                    return new IntValueWrapper(R.drawable.ic_social_facebook);
                case "IC_SMALL_GALLERY":
                    return new IntValueWrapper(R.drawable.ic_small_gallery);
                case "IC_SMALL_TRASH":
                    return new IntValueWrapper(R.drawable.ic_small_trash);
                case "IC_CALENDAR":
                    return new IntValueWrapper(R.drawable.ic_chevron_02);
                case "IC_CHECKMARK":
                    return new IntValueWrapper(R.drawable.ic_checkmark);
                case "IC_APPEARANCE":
                    return new IntValueWrapper(R.drawable.ic_appearance);
                case "IC_LAUNCHER":
                    return new IntValueWrapper(R.drawable.ic_launcher);
                case "IC_SPEAKER":
                    return new IntValueWrapper(R.drawable.ic_speaker);
                case "IC_ARROW_RIGHT_SMALL":
                    return new IntValueWrapper(R.drawable.ic_arrow_right_small);
                case "IC_TICK_SMALL":
                    return new IntValueWrapper(R.drawable.ic_tick_small);
                case "IC_TAXIF_PERSONAL_PHOTO":
                    return new IntValueWrapper(R.drawable.ic_taxif_personal_photo);
                case "IC_BUSINESS_CARD":
                    return new IntValueWrapper(R.drawable.ic_business_card);
                case "IC_TAXIF_LOGOUT":
                    return new IntValueWrapper(R.drawable.ic_taxif_logout);
                case "IC_TAXIF_PHONE":
                    return new IntValueWrapper(R.drawable.ic_phone_01);
                case "IC_LOGOUT":
                    return new IntValueWrapper(R.drawable.ic_log_out);
                case "IC_ARROW_RIGHT":
                    return new IntValueWrapper(R.drawable.ic_arrow_right);
                // The ICON_ keys are a separate prefix family from IC_, and several map to
                // drawables named after the picture rather than the key: ICON_WORK gives
                // ic_suitcase and ICON_RECENT gives ic_repeat_order.
                case "ICON_HOME":
                    return new IntValueWrapper(R.drawable.ic_home);
                case "ICON_WORK":
                    return new IntValueWrapper(R.drawable.ic_suitcase);
                case "ICON_WORK_OUT":
                    return new IntValueWrapper(R.drawable.ic_sport);
                case "ICON_EAT_OUT":
                    return new IntValueWrapper(R.drawable.ic_delivery);
                case "ICON_RECENT":
                    return new IntValueWrapper(R.drawable.ic_repeat_order);
                case "ICON_FAVOURITE":
                    return new IntValueWrapper(R.drawable.ic_favourite);
                case "ICON_SHOP":
                    return new IntValueWrapper(R.drawable.ic_shopping);
                case "ICON_REFRESH":
                    return new IntValueWrapper(R.drawable.ic_refresh_ccw);
                // HIGH_DEMAND and HIGH_DEMAND_BIG further down point at differently patterned
                // drawables (ic_high_demand and high_demand_big), so a size variant cannot be
                // formed by editing a drawable name.
                case "HIGH_DEMAND":
                    return new IntValueWrapper(R.drawable.ic_high_demand);
                case "IC_TAXIF_INFO":
                    return new IntValueWrapper(R.drawable.ic_taxif_info);
                // IC_INFO between the DIALOG_ keys is its own key, separate from the two other
                // info keys in this table, and each of the three has its own drawable.
                case "DIALOG_ATTENTION":
                    return new IntValueWrapper(R.drawable.ic_attention);
                case "IC_INFO":
                    return new IntValueWrapper(R.drawable.ic_info);
                case "DIALOG_WARNING":
                    return new IntValueWrapper(R.drawable.ic_warning);
                case "IC_HISTORY":
                    return new IntValueWrapper(R.drawable.ic_history);
                case "IC_SETTINGS":
                    return new IntValueWrapper(R.drawable.ic_settings);
                case "IC_UPDATE":
                    return new IntValueWrapper(R.drawable.ic_update);
                case "IC_PERSONAL_INFORMATION":
                    return new IntValueWrapper(R.drawable.ic_personal_information);
                case "IC_PLUS_SMALL":
                    return new IntValueWrapper(R.drawable.ic_plus_small);
                case "VEHICLE_ADD_PHOTO":
                    return new IntValueWrapper(R.drawable.ic_camera_plus);
                case "VEHICLE_PLACEHOLDER":
                    return new IntValueWrapper(R.drawable.ic_car);
                case "AVATAR_PLACEHOLDER":
                    return new IntValueWrapper(R.drawable.ic_avatar_placeholder);
                case "CROSS":
                    return new IntValueWrapper(R.drawable.ic_cross);
                case "IC_NOTIFICATIONS":
                    return new IntValueWrapper(R.drawable.ic_notifications);
                // The card-network keys share the CREDIT_CARD_ prefix, with plain CREDIT_CARD as
                // the generic card icon; a network without its own label yields null, not the
                // generic icon, so getting a fallback takes a second call with CREDIT_CARD.
                case "CREDIT_CARD":
                    return new IntValueWrapper(R.drawable.ic_card);
                case "CREDIT_CARD_UNIONPAY":
                    return new IntValueWrapper(R.drawable.ic_unionpay);
                case "CREDIT_CARD_SWITCH":
                    return new IntValueWrapper(R.drawable.ic_switch);
                case "CREDIT_CARD_SOLO":
                    return new IntValueWrapper(R.drawable.ic_solo);
                case "CREDIT_CARD_LASER":
                    return new IntValueWrapper(R.drawable.ic_laser);
                case "CREDIT_CARD_VISA":
                    return new IntValueWrapper(R.drawable.ic_visa);
                case "CREDIT_CARD_MASTERCARD":
                    return new IntValueWrapper(R.drawable.ic_mastercard);
                case "CREDIT_CARD_MAESTRO":
                    return new IntValueWrapper(R.drawable.ic_maestro);
                case "CREDIT_CARD_JCB":
                    return new IntValueWrapper(R.drawable.ic_jcb);
                case "CREDIT_CARD_DISCOVER":
                    return new IntValueWrapper(R.drawable.ic_discover);
                case "CREDIT_CARD_DINERS_CLUB_INTERNATIONAL":
                    return new IntValueWrapper(R.drawable.ic_dinners_club);
                case "CREDIT_CARD_CARTE_BLANCHE":
                    return new IntValueWrapper(R.drawable.ic_carte_blanche);
                case "CREDIT_CARD_BELKART":
                    return new IntValueWrapper(R.drawable.ic_belkart);
                case "CREDIT_CARD_AMERICAN_EXPRESS":
                    return new IntValueWrapper(R.drawable.ic_american_express);
                case "CREDIT_CARD_UATP":
                    return new IntValueWrapper(R.drawable.ic_uatp);
                case "CREDIT_CARD_RUPAY":
                    return new IntValueWrapper(R.drawable.ic_rupay);
                case "IC_SECURE":
                    return new IntValueWrapper(R.drawable.ic_secure);
                case "PAY_PAL":
                    return new IntValueWrapper(R.drawable.ic_paypal);
                case "LIKE":
                    return new IntValueWrapper(R.drawable.ic_like);
                case "INSTAGRAM":
                    return new IntValueWrapper(R.drawable.ic_social_instagram);
                case "LINKEDIN":
                    return new IntValueWrapper(R.drawable.ic_social_linkedin);
                case "TWITTER":
                    return new IntValueWrapper(R.drawable.ic_social_twitter);
                case "IC_NAVIGATION_GOOGLE":
                    return new IntValueWrapper(R.drawable.ic_navigation_google);
                case "IC_NAVIGATION_YANDEX":
                    return new IntValueWrapper(R.drawable.ic_navigation_yandex);
                case "IC_NAVIGATION_WAZE":
                    return new IntValueWrapper(R.drawable.ic_navigation_waze);
                case "IC_NAVIGATION_APPLE":
                    return new IntValueWrapper(R.drawable.ic_navigation_apple);
                case "IC_SHARE":
                    return new IntValueWrapper(R.drawable.ic_sharing);
                case "IC_PHONE_VERIFICATION_DIALOG":
                    return new IntValueWrapper(R.drawable.phone_checkmark_1);
                case "IC_COPY":
                    return new IntValueWrapper(R.drawable.ic_copy);
                case "IC_PHONE_VERIFICATION":
                    return new IntValueWrapper(R.drawable.ic_taxif_phone_verification);
                case "PUSH_NOTIFICATIONS_INFO":
                    return new IntValueWrapper(R.drawable.ic_notification_permission);
                case "APPLE_PAY":
                    return new IntValueWrapper(R.drawable.ic_applepay);
                // Each payment method is one exact label; these PAYMENT_ keys together with the
                // two in the first table are the full set of payment keys this method recognises.
                case "PAYMENT_CORPORATE":
                    return new IntValueWrapper(R.drawable.ic_corporate);
                case "PAYMENT_CASH":
                    return new IntValueWrapper(R.drawable.ic_cash);
                case "PAYMENT_WALLET":
                    return new IntValueWrapper(R.drawable.ic_wallet);
                case "PAYMENT_SMARTRAHAL":
                    return new IntValueWrapper(R.drawable.ic_smartrahal);
                case "PAYMENT_MPESA":
                    return new IntValueWrapper(R.drawable.ic_mpesa);
                case "PAYMENT_ZALTEVEX":
                    return new IntValueWrapper(R.drawable.ic_zaltevex);
                case "PAYMENT_ZAIN_CASH":
                    return new IntValueWrapper(R.drawable.ic_zain_cash);
                case "PAYMENT_PIX":
                    return new IntValueWrapper(R.drawable.ic_pix);
                case "PAYMENT_IDEAL":
                    return new IntValueWrapper(R.drawable.ic_ideal);
                case "PAYMENT_TERMINAL":
                    return new IntValueWrapper(R.drawable.ic_terminal);
                // The _BIG keys are separate entries, not a size option applied to the base key:
                // PAYMENT_CASH_BIG gives ic_cash_big, while PAYMENT_WALLET_BIG gives
                // ic_paid_from_wallet, which breaks that naming pattern.
                case "PAYMENT_CASH_BIG":
                    return new IntValueWrapper(R.drawable.ic_cash_big);
                case "PAYMENT_CARD_BIG":
                    return new IntValueWrapper(R.drawable.ic_card_big);
                case "PAYMENT_WALLET_BIG":
                    return new IntValueWrapper(R.drawable.ic_paid_from_wallet);
                case "PAYMENT_TERMINAL_BIG":
                    return new IntValueWrapper(R.drawable.ic_terminal_big);
                case "PAYMENT_NOT_PAID_BIG":
                    return new IntValueWrapper(R.drawable.ic_not_paid_big);
                case "PAYMENT_FREE_BIG":
                    return new IntValueWrapper(R.drawable.ic_free_big);
                case "PAYMENT_FAILED":
                    return new IntValueWrapper(R.drawable.ic_payment_failed);
                case "PAYMENT_MTN":
                    return new IntValueWrapper(R.drawable.ic_mtn);
                case "PAYMENT_DANA":
                    return new IntValueWrapper(R.drawable.ic_dana);
                case "PAYMENT_ORANGE_MONEY":
                    return new IntValueWrapper(R.drawable.ic_orange_money);
                // These WALLET_STATUS_ keys are unrelated to the first table's WALLET_TRANSFER and
                // WALLET_SEND_INVITE entries, which resolve before this switch is reached.
                case "WALLET_STATUS_TOP_UP_BY_COUPON":
                    return new IntValueWrapper(R.drawable.ic_wallet_top_up_status_by_coupon);
                case "WALLET_STATUS_TOP_UP_BY_CARD":
                    return new IntValueWrapper(R.drawable.ic_wallet_top_up_status_by_card);
                case "HIGH_DEMAND_BIG":
                    return new IntValueWrapper(R.drawable.high_demand_big);
                // The ten RATING_ keys form five pairs numbered 1 to 5, each with a SELECTED and
                // an UNSELECTED form, and the drawable names run from verybad to perfect as the
                // number rises. A number outside 1 to 5 or another suffix, such as
                // RATING_0_SELECTED, returns null.
                case "RATING_1_SELECTED":
                    return new IntValueWrapper(R.drawable.ic_rating_verybad_selected);
                case "RATING_1_UNSELECTED":
                    return new IntValueWrapper(R.drawable.ic_rating_verybad_unselected);
                case "RATING_2_SELECTED":
                    return new IntValueWrapper(R.drawable.ic_rating_bad_selected);
                case "RATING_2_UNSELECTED":
                    return new IntValueWrapper(R.drawable.ic_rating_bad_unselected);
                case "RATING_3_SELECTED":
                    return new IntValueWrapper(R.drawable.ic_rating_acceptable_selected);
                case "RATING_3_UNSELECTED":
                    return new IntValueWrapper(R.drawable.ic_rating_acceptable_unselected);
                case "RATING_4_SELECTED":
                    return new IntValueWrapper(R.drawable.ic_rating_good_selected);
                case "RATING_4_UNSELECTED":
                    return new IntValueWrapper(R.drawable.ic_rating_good_unselected);
                case "RATING_5_SELECTED":
                    return new IntValueWrapper(R.drawable.ic_rating_perfect_selected);
                case "RATING_5_UNSELECTED":
                    return new IntValueWrapper(R.drawable.ic_rating_perfect_unselected);
                // Keys missing from both tables end here, e.g. "ic_call" in lowercase: the first
                // switch leaves icon null, and this default returns null, so the caller gets null
                // rather than an exception or a placeholder icon.
                default:
                    return null;
            }
        } else {
            // Only first-table hits reach this line, which wraps the stored value in a new
            // IntValueWrapper; second-table hits have already returned inside their switch.
            return new IntValueWrapper(icon);
        }
    }
}
