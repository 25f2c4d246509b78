/*
 * Pairs the application object with an observable that emits an optional Activity.
 */
package app.imaging

import android.app.Activity

import com.lanviren.taxi.customer.application.PassengerApp

import io.reactivex.rxjava3.core.Observable

import java.util.Optional

class ActivityHolder(
    val context: PassengerApp,

    val activityObservable: Observable<Optional<Activity>>,
)
