/*
 * Maps Stripe payment and setup intents to localized failure messages and also serves several
 * unrelated resource, system-service and wiring roles. All of these roles share one stored
 * Context, and the integer `type` picks the branch taken in the constructor and in createFactory.
 * Most methods dereference the context with `!!`, so the instance must come from a Context-taking
 * constructor before they are called. The no-argument constructor leaves the context null with
 * type 4. createComponent is the one method that checks for a missing context and throws a
 * descriptive IllegalStateException instead.
 */
package app.payment2

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Binder
import androidx.fragment.app.e_2
import app.compose.internal.FontVariations
import app.dispatch2.Config
import backend.InstanceFactory
import backend.RegistryFactory
import checks.Assert
import com.bumptech.glide.f_2
import com.stripe.android.model.StripeIntent.Status
import com.taxif.passenger.R
import emoji.Initializer
import emoji.NamedThreadFactory
import fonts.TypefaceLoader
import inject.CachedProvider
import instantapps.InstantAppsChecker
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import parsing.ResourceFontKey
import parsing.TypefaceSynchronization
import payments.ActionType
import payments.Intent2
import payments.NextActionData
import payments.PaymentIntent
import payments.SetupIntent
import persistence.StoreFactory
import providers.Supplier
import runtime.ClockFactory
import runtime.ExecutorFactory
import runtime.RuntimeComponent
import runtime.RuntimeFactory
import scheduling.SchedulerFactory
import upload.UploaderFactory
import upload.WorkInitializerFactory
import utils.FileUtils

class PaymentFailureMessages private constructor(@JvmField val type: Int) :
  ResourceFactory,
  ResourceOpener,
  Supplier,
  Initializer {

  @JvmField
  var context: Context? = null

  constructor() : this(4)

  /**
   * Types 9 and 11 keep the application context, and types 10 and 14 keep the given context
   * unchanged. Any other type asserts that both the context and its application context are
   * non-null, then keeps the application context.
   */
  constructor(context: Context, type: Int) : this(type) {
    when (type) {
      9 -> this.context = context.applicationContext
      10 -> this.context = context
      11 -> this.context = context.applicationContext
      14 -> this.context = context
      else -> {
        Assert.notNull(context)
        val applicationContext = context.applicationContext
        Assert.notNull(applicationContext)
        this.context = applicationContext
      }
    }
  }

  /**
   * Stores the given context as is for every type; the Boolean parameter is never read.
   */
  constructor(context: Context, type: Int, unused: Boolean) : this(type) {
    this.context = context
  }

  /**
   * An `i` of 4 returns the timed-out message before the intent is read at all. Otherwise the
   * method returns null when the payment method is a Card and next-action data is present. It also
   * returns null when the status is neither RequiresPaymentMethod nor RequiresAction.
   */
  fun getFailureReason(intent: Intent2, i: Int): String? {
    val context = this.context
    if (i == 4) return context!!.resources.getString(R.string.stripe_failure_reason_timed_out)
    val type = intent.paymentMethod()
    if (type?.type == ActionType.Card && intent.nextActionData() is NextActionData ||
      intent.status() != Status.RequiresPaymentMethod && intent.status() != Status.RequiresAction
    ) return null
    // For example, a PaymentIntent in RequiresPaymentMethod whose last error has code
    // "card_declined" falls to the localized-message branch. It gets a message built from the
    // error's message, code and decline code. With no error at all, the result is null.
    return when (intent) {
      is PaymentIntent -> {
        val status = intent.intentStatus
        val error = intent.lastError
        // While an action is required, a missing attached method or a method type that does not
        // expect an action yields the authentication message, whatever the error holds.
        if (status == Status.RequiresAction) {
          val paymentMethod = intent.attachedPaymentMethod
          if (paymentMethod == null) context!!.resources.getString(R.string.stripe_failure_reason_authentication)
          else {
            val methodType = paymentMethod.type
            if (methodType == null || !methodType.expectsAction) context!!.resources.getString(R.string.stripe_failure_reason_authentication)
            else if (error?.code != "payment_intent_authentication_failure") {
              if (error != null) FileUtils.localizedMessage(error.message, error.code, error.declineCode, context!!) else null
            } else context!!.resources.getString(R.string.stripe_failure_reason_authentication)
          }
        } else if (error?.code != "payment_intent_authentication_failure") {
          if (error != null) FileUtils.localizedMessage(error.message, error.code, error.declineCode, context!!) else null
        } else context!!.resources.getString(R.string.stripe_failure_reason_authentication)
      }
      is SetupIntent -> {
        // Setup intents only check their own authentication-failure code; they take no timeout or
        // action-type checks beyond the shared guard above.
        val setupError = intent.lastError
        if (setupError?.code == "setup_intent_authentication_failure") {
          context!!.resources.getString(R.string.stripe_failure_reason_authentication)
        } else if (setupError != null) {
          FileUtils.localizedMessage(setupError.message, setupError.code, setupError.declineCode, context!!)
        } else null
      }
      else -> throw NoWhenBranchMatchedException()
    }
  }

  override fun get(): Any? {
    // Throws a NullPointerException if no context was set; the cast allows a null service result.
    return context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
  }

  override fun getDrawableClass(): Class<Drawable> {
    return Drawable::class.java
  }

  override fun onDrawableReady(drawable: Any) {
    // Drawables hold nothing that needs releasing.
    drawable as Drawable
  }

  override fun createDrawable(
    resId: Int,
    theme: Resources.Theme?,
    resources: Resources
  ): Any? {
    // The same stored context is passed in both context positions; the theme may be null.
    return Config.loadDrawable(context, context, resId, theme)
  }

  override fun createFactory(holder: LazyInitializer): ItemHolder {
    // Types 0 and 2 build a ResourceIdLoader, the first backed by this object and the second by a
    // loader from the holder keyed by Integer to AssetFileDescriptor. Every other type, including
    // the default 4, gets a ResourceUriLoader with flag 1.
    return when (type) {
      0 -> ResourceIdLoader(context, this)
      1 -> ResourceUriLoader(context, 0)
      2 -> ResourceIdLoader(context, holder.create(Int::class.javaObjectType, AssetFileDescriptor::class.java))
      else -> ResourceUriLoader(context, 1)
    }
  }

  fun createTypeface(resource: ResourceFontKey?): Typeface? {
    val context = this.context
    var typeface: Typeface? = null
    // A null key skips loading and returns null; a non-null key whose font fails to load throws at
    // the `!!`.
    if (resource is ResourceFontKey) {
      val loaded = TypefaceLoader.load(context, resource.resId)!!
      val variationSettings = resource.variationSettings
      if (variationSettings.settings.isEmpty()) {
        typeface = loaded
      } else {
        // Apply the variation settings through a per-thread Paint and read back the resulting typeface.
        val threadPaint = TypefaceSynchronization.threadPaint
        var paint = threadPaint.get()
        if (paint == null) {
          paint = Paint()
          threadPaint.set(paint)
        }
        // The Paint is reused per thread, so settings are cleared first; otherwise settings left
        // from an earlier call on that thread could be applied to the new typeface.
        paint.setFontVariationSettings(null)
        paint.setTypeface(loaded)
        paint.setFontVariationSettings(FontVariations.toSettingsString(variationSettings, context))
        typeface = paint.getTypeface()
      }
    }
    return typeface
  }

  override fun initialize(f: f_2) {
    val threadFactory = NamedThreadFactory("EmojiCompatInitializer")
    // No core threads, at most one worker and an unbounded queue: tasks run one at a time, and the
    // worker ends after 15 seconds idle.
    val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque(), threadFactory)
    executor.allowCoreThreadTimeOut(true)
    executor.execute(
      e_2(
        this,
        f, executor, 29
      )
    )
  }

  /**
   * The Int is passed as the PackageManager flags; an unknown package throws
   * NameNotFoundException.
   */
  @Throws(PackageManager.NameNotFoundException::class)
  fun getApplicationInfo2(i: Int, packageName: String): ApplicationInfo {
    return context!!.packageManager.getApplicationInfo(packageName, i)
  }

  fun getPackageInfo2(i: Int, packageName: String): PackageInfo {
    return context!!.packageManager.getPackageInfo(packageName, i)
  }

  /**
   * When the binder caller is this same process, the check goes to InstantAppsChecker. Other
   * callers are resolved by uid to a package name, and an unresolvable uid gives false.
   */
  fun isCallerInstantApp(): Boolean {
    val context = this.context
    if (Binder.getCallingUid() == android.os.Process.myUid()) {
      return InstantAppsChecker.isInstantApp2(context)
    }
    val packageName = context!!.packageManager.getNameForUid(Binder.getCallingUid())
    return if (packageName != null) context.packageManager.isInstantApp(packageName) else false
  }

  fun createComponent(): RuntimeComponent {
    val context = this.context
    if (context == null) {
      throw IllegalStateException(Context::class.java.canonicalName + " must be set")
    } else {
      // The context factory feeds both store factories and the registry. The event store provider
      // fills several argument slots in the scheduler, uploader and work initializer.
      return RuntimeComponent().apply {
        this.executorProvider = CachedProvider.of(ExecutorFactory.INSTANCE)
        val instanceFactory = InstanceFactory(context, 1)
        this.contextFactory = instanceFactory
        this.backendRegistryProvider = CachedProvider.of(RegistryFactory(instanceFactory, InstanceFactory(instanceFactory, 0), 0))
        this.storeSchemaFactory = StoreFactory(this.contextFactory, 1)
        val storeProvider = CachedProvider.of(StoreFactory(this.contextFactory, 0))
        this.eventStoreProvider = CachedProvider.of(RegistryFactory(this.storeSchemaFactory, storeProvider, 1))
        val clockFactory = ClockFactory(1)
        // One runtime factory instance is shared by the scheduler, uploader and work initializer.
        val runtimeFactory = RuntimeFactory(this.contextFactory, this.eventStoreProvider, clockFactory, 1)
        this.runtimeProvider = CachedProvider.of(
          RuntimeFactory(
            SchedulerFactory(executorProvider, backendRegistryProvider, runtimeFactory, eventStoreProvider, eventStoreProvider),
            UploaderFactory(contextFactory, backendRegistryProvider, eventStoreProvider, runtimeFactory, executorProvider, eventStoreProvider, eventStoreProvider),
            WorkInitializerFactory(executorProvider, eventStoreProvider, runtimeFactory, eventStoreProvider), 0
          )
        )
      }
    }
  }
}
