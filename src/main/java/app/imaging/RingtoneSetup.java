/*
 * Constructor loads the long ringtones for instant booking and pre-booking from the app's raw
 * resources into a map keyed by BookingType, and fetches the vibrator system service.
 */
package app.imaging;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import com.lanviren.taxi.customer.application.PassengerApp;

import app.core3.BookingType;

import java.util.HashMap;

import logging.Logger;

public final class RingtoneSetup {
    public static volatile RingtoneSetup instance;

    public RingtoneSetup(PassengerApp app) {
        Logger.get(RingtoneSetup.class);
        HashMap hashMap = new HashMap();
        String packageName = app.getPackageName();
        // An android.resource URI made of the package name, the resource type and the resource
        // name lets RingtoneManager resolve a raw resource bundled with this app.
        Ringtone instantRingtone = RingtoneManager.getRingtone(app, Uri.parse("android.resource://" + packageName + "/raw/asap_booking_long"));
        hashMap.put(BookingType.INSTANT_BOOKING, instantRingtone);
        Ringtone preBookingRingtone = RingtoneManager.getRingtone(app, Uri.parse("android.resource://" + packageName + "/raw/pre_booking_long"));
        hashMap.put(BookingType.PRE_BOOKING, preBookingRingtone);
        Vibrator vibrator = (Vibrator) app.getSystemService("vibrator");
    }
}
