/*
 * Supplies small Rx callbacks chosen by kind: filters on Optional values, mappers that unwrap or
 * convert values, and a pairing function. Shared instances in the companion fix each kind. Filters
 * are meant to run before their matching mappers, since unwrapping an empty Optional fails.
 */
package app.imaging

import android.app.Activity

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.i18n.phonenumbers.PhoneNumberUtil

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

import java.util.Optional

class RxActivityMapper : Predicate<Any>, Function<Any, Any>, BiFunction<Any, Any, Any> {
    val kind : Int

    /**
     * The provider is not stored; kind 15 falls into the default mapping branch.
     */
    constructor(activityProvider: ActivityProvider) : this(
        15,
    )

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Pairs an activity with review info, which is the input that FirebaseWrapper's review branch
     * expects.
     */
    override fun apply(activity: Any, reviewInfo: Any): Any {
        return Pair(activity as Activity, reviewInfo as ReviewInfo)
    }

    /**
     * Kind 8 also requires the value to be an RxResultProcessingActivity; every other kind only
     * checks presence.
     */
    override fun test(value: Any): Boolean {
        val optional = value as Optional<*>
        when (kind) {
            8 -> return optional.isPresent && optional.get() is app.lifecycle.RxResultProcessingActivity
            else -> return optional.isPresent
        }
    }

    override fun apply(t : Any) : Any {
        when (kind) {
            // Optional.get throws on an empty value, so these need a presence filter earlier in
            // the chain.
            1, 3, 5, 7, 12 -> {
                return (t as Optional<*>).get() as Activity
            }
            9 -> {
                return (t as Optional<*>).get() as app.lifecycle.RxResultProcessingActivity
            }
            10 -> {
                return RecaptchaClientWrapper(t as RecaptchaTasksClient)
            }
            // Any Task type is accepted, and its result is dropped because the output is a
            // Completable.
            14 -> {
                val task = t as Task<*>
                return Completable.create(app.callbacks.TaskCompletableSource(task))
            }
            else -> {
                // Kinds with no branch, including 0, 2, 4, 6, 8, 11, 13 and 15, only check that
                // the input is an Activity and return a new lm.ActivityScope.
                t as Activity
                return lm.ActivityScope()
            }
        }
    }

    companion object {
        @JvmField
        val PRESENT_FILTER = RxActivityMapper(
            0,
        )
        @JvmField
        val ACTIVITY_MAPPER = RxActivityMapper(
            1,
        )
        @JvmField
        val PRESENT_FILTER_SECOND = RxActivityMapper(
            2,
        )
        @JvmField
        val ACTIVITY_MAPPER_SECOND = RxActivityMapper(
            3,
        )
        @JvmField
        val PRESENT_FILTER_THIRD = RxActivityMapper(
            4,
        )
        @JvmField
        val ACTIVITY_MAPPER_THIRD = RxActivityMapper(
            5,
        )
        @JvmField
        val PRESENT_FILTER_FOURTH = RxActivityMapper(
            6,
        )
        @JvmField
        val ACTIVITY_MAPPER_FOURTH = RxActivityMapper(
            7,
        )
        @JvmField
        val RESULT_ACTIVITY_FILTER = RxActivityMapper(
            8,
        )
        @JvmField
        val RESULT_ACTIVITY_MAPPER = RxActivityMapper(
            9,
        )
        @JvmField
        val RECAPTCHA_CLIENT_MAPPER = RxActivityMapper(
            10,
        )
        @JvmField
        val ACTIVITY_OPT_FILTER = RxActivityMapper(
            11,
        )
        @JvmField
        val ACTIVITY_OPT_MAPPER = RxActivityMapper(
            12,
        )
        @JvmField
        val ACTIVITY_OPT_FILTER_SECOND = RxActivityMapper(
            13,
        )
        @JvmField
        val VOID_TASK_MAPPER = RxActivityMapper(
            14,
        )

        /**
         * Returns the library's shared phone number utility instance.
         */
        @JvmStatic
        fun getPhoneNumberUtil(): PhoneNumberUtil {
            return PhoneNumberUtil.getInstance()
        }
    }
}
