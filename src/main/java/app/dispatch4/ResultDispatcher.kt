/*
 * Routes values from several flows through one FlowCollector, with the constructor's kind choosing
 * the branch that handles every emission. Each branch casts target and value to the types it
 * expects, so a mismatched pair fails with a ClassCastException at emit time. Several branches put
 * a result bundle on an activity and finish it, and others update views, call back, trigger a sync
 * or pass data on to another collector. The only state is the two constructor fields.
 */
package app.dispatch4

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import bankaccount.BankAccountResult
import bankaccount.CompletedResult
import bankaccount.FinancialConnectionsResult
import bankresult.BankAccountResultExtra
import app.concurrent.ContactItemFactory
import challenge.PassiveChallengeResult
import com.google.android.gms.common.api.internal.m
import com.stripe.android.challenge.PassiveChallengeActivity
import com.stripe.android.challenge.warmer.activity.PassiveChallengeWarmerActivity
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.PaymentAuthWebViewActivity
import confirmation.ConfirmationResult
import connections.ConnectionsEvent
import connections.FinishEvent
import connections.LoadUrlEvent
import connections.OpenUrlEvent
import errors.InvalidAlignmentException
import financial.FinancialConnectionsParams
import googlepay.GooglePayResult
import googlepay.TextSegmenter
import insets.WindowInsetsHelper
import app.events2.AddEvent
import app.events2.EmptyEvent
import app.events2.Event
import app.events2.RemoveEvent
import app.events2.ResetEvent
import app.events2.TimerReset
import app.events2.TimerStop
import app.events2.TimerTick
import kotlinx.coroutines.flow.FlowCollector
import progress.PaymentGateway
import setup.ErrorCategory
import setup.SetupPresenter
import setup.SetupResult
import snapshot.EventList
import state.Coordinates
import store.Closed
import store.Detail
import store.Empty
import store.ErroneousConnection
import store.Success
import store.Syncer
import warmer.PassiveChallengeWarmerResult

// One collector shared by several flows; [kind] selects how an emitted value is handled.
class ResultDispatcher(
    val target: Any,
    val kind: Int,
    ): FlowCollector<Any?> {
    /**
     * Kinds 0 to 15 have their own branches and any other kind falls to the else branch, which
     * reads the value as a Number; for example, kind 99 with 0.5 sets progress to 0.5f.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                value as Unit
                target as TaggedHolder
                // Insets are applied only on API level 34 (UPSIDE_DOWN_CAKE) or higher, and on
                // lower levels the Unit signal does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val inputMethodManager = target.getInputMethodManager()
                    WindowInsetsHelper.applyInsets(inputMethodManager, target.owner as View)
                }
            }
            1 -> {
                value as BankAccountResult
                target as CollectBankAccountActivity
                // A FinancialConnectionsResult launches another flow with its account id, client
                // secret and connected account id instead of finishing, so the activity stays
                // open.
                if (value is FinancialConnectionsResult) {
                    target.financialConnectionsLauncher.launch(FinancialConnectionsParams(value.externalPaymentAccountId, value.clientSecret, value.connectedAccountId), value.launchContext)
                } else {
                    // Apart from FinancialConnectionsResult, only CompletedResult may reach the
                    // result path, and any other BankAccountResult subtype throws
                    // InvalidAlignmentException.
                    if (value !is CompletedResult) {
                        throw InvalidAlignmentException(0)
                    }
                    val intent = Intent()
                    val extra = BankAccountResultExtra(value.result)
                    // The result is written under this exact extra key, so the
                    // key and the value type stored there must stay the same.
                    target.setResult(Activity.RESULT_OK, intent.putExtras(ContactItemFactory.toBundle(Pair("com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result", extra))))
                    // The result is set before finish so that it is delivered to the caller when
                    // the activity closes.
                    target.finish()
                }
            }
            2 -> {
                value as Event
                target as EventList
                // EmptyEvent, AddEvent and TimerTick add the event itself, ResetEvent and
                // RemoveEvent remove by their target, and TimerStop and TimerReset remove by their
                // tick, while any other Event is ignored.
                if (value is EmptyEvent) {
                    target.add(value)
                } else if (value is ResetEvent) {
                    target.remove(value.target)
                } else if (value is AddEvent) {
                    target.add(value)
                } else if (value is RemoveEvent) {
                    target.remove(value.target)
                } else if (value is TimerTick) {
                    target.add(value)
                } else if (value is TimerStop) {
                    target.remove(value.tick)
                } else if (value is TimerReset) {
                    target.remove(value.tick)
                }
            }
            3 -> {
                value as Boolean
                val reader = target as Coordinates
                // The callback is read from reader.value on every emission, so replacing that
                // value affects the next Boolean; the cast to a function type is unchecked, so a
                // wrong type fails only when it is called.
                val callback = reader.value as (Boolean) -> Unit
                callback(value)
            }
            4 -> {
                value as ConnectionsEvent
                target as FinancialConnectionsSheetLiteActivity
                if (value is LoadUrlEvent) {
                    target.webView.loadUrl(value.url)
                } else if (value is FinishEvent) {
                    // A FinishEvent returns its result under this key with RESULT_OK and closes
                    // the sheet.
                    target.setResult(Activity.RESULT_OK, Intent().putExtras(ContactItemFactory.toBundle(Pair("com.stripe.android.financialconnections.ConnectionsSheetContract.extra_result", value.result))))
                    target.finish()
                } else {
                    // Only LoadUrlEvent, FinishEvent and OpenUrlEvent are handled, and any other
                    // ConnectionsEvent throws.
                    if (value !is OpenUrlEvent) {
                        throw InvalidAlignmentException(0)
                    }
                    // Both extras are put on the intent held in c before e is called, and the
                    // intent and options bundle that e returns are then used for the launch.
                    val customTabsIntent: m = m()
                    (customTabsIntent.c as Intent).putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                    customTabsIntent.f()
                    (customTabsIntent.c as Intent).putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", true)
                    val customTabs = customTabsIntent.e()
                    // The parsed URL becomes the data of the built intent, which is started
                    // together with the built options bundle.
                    val uri = Uri.parse(value.url)
                    val launchIntent = customTabs.intent as Intent
                    launchIntent.setData(uri)
                    target.startActivity(launchIntent, customTabs.options as Bundle)
                }
            }
            5 -> {
                value as Boolean
                target as ComposeView
                // Hiding uses GONE, so it also frees the view's layout space.
                target.setVisibility(
                    if (value) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                )
            }
            6 -> {
                // The target here is the downstream collector that receives the unwrapped data.
                val exception = target as FlowCollector<Any?>
                val dataItem = value as Detail<*>
                // An ErroneousConnection rethrows its stored error to whoever emitted, Empty or
                // Closed raise IllegalStateException, and any other non-Success throws
                // InvalidAlignmentException, so only Success data moves on.
                if (dataItem is ErroneousConnection) {
                    throw dataItem.error
                }
                if (dataItem !is Success) {
                    if (dataItem is Empty || dataItem is Closed) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw InvalidAlignmentException(0)
                }
                exception.emit(dataItem.data)
            }
            7 -> {
                value as Unit
                target as Syncer
                // A sync with true runs only when the current state isn't Empty; while it is
                // Empty, the Unit signal is dropped.
                if (target.state.current() !is Empty) {
                    Syncer.sync(target, true)
                }
            }
            8 -> {
                // Null results are skipped before the target is cast, so a null emission never
                // touches the activity.
                value as ConfirmationResult?
                if (value != null) {
                    target as PaymentLauncherConfirmationActivity
                    target.handleResult(value)
                }
            }
            9 -> {
                // As with the kind 8 branch, a null value is ignored and a non-null one goes to
                // the activity's handleResult.
                value as GooglePayResult?
                if (value != null) {
                    target as GooglePayLauncherActivity
                    target.handleResult(value)
                }
            }
            10 -> {
                // Only a non-null value is handed to this activity's handleResult.
                value as TextSegmenter?
                if (value != null) {
                    target as GooglePayPaymentMethodLauncherActivity
                    target.handleResult(value)
                }
            }
            11 -> {
                value as PassiveChallengeResult
                target as PassiveChallengeActivity
                // The result code is 4638 rather than RESULT_OK, so the caller must check for that
                // exact code.
                target.setResult(4638, Intent().putExtras(ContactItemFactory.toBundle(Pair("com.stripe.android.challenge.PassiveChallengeActivityContract.extra_result", value))))
                target.finish()
            }
            12 -> {
                value as Boolean
                target as CardMultilineWidget
                // Each Boolean is passed straight to the card brand view, so the last value
                // emitted wins.
                target.cardBrandView.setCbcEligible(value)
            }
            13 -> {
                value as Boolean
                // Only true hides the progress bar; false never shows it again.
                if (value) {
                    target as PaymentAuthWebViewActivity
                    // The progress bar is hidden with GONE, so it also stops taking up layout
                    // space.
                    target.binding.progressBar.setVisibility(View.GONE)
                }
            }
            14 -> {
                value as SetupResult
                target as SetupPresenter
                // The result is stored on the presenter first, and then setup runs with the
                // result's source id and the GENERAL category.
                target.result = value
                target.runSetup(value.source.id, ErrorCategory.GENERAL)
            }
            15 -> {
                value as PassiveChallengeWarmerResult
                target as PassiveChallengeWarmerActivity
                // This branch follows the same pattern as kind 11 but uses result code 4639 and
                // its own extra key.
                target.setResult(4639, Intent().putExtras(ContactItemFactory.toBundle(Pair("com.stripe.android.challenge.warmer.activity.PassiveChallengeWarmerContract.extra_result", value))))
                target.finish()
            }
            else -> {
                val viewHolder = target as PaymentGateway
                // Any Number is turned into a float, so an Int 1 becomes 1.0f and a Double 0.25
                // becomes 0.25f.
                viewHolder.controller.setProgress((value as Number).toFloat())
            }
        }
    }
}
