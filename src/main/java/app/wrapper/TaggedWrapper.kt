/*
 * Bundles many unrelated callbacks in one class: an integer kind fixed at construction picks which
 * behaviour applies and what type the single target field must hold. Constructors either take the
 * target directly or build it from their arguments, such as a connectivity service, an atomic
 * counter, a cache, a flat string array or a camera quirk, and set kind to match. Most methods
 * cast target to the type they need, so a wrapper must be built with the kind and target its
 * caller later relies on; a mismatch fails with ClassCastException only when the method runs. The
 * payment methods share the companion's createRequest to turn a payment source into a request
 * before calling the repository.
 */
package app.wrapper

import android.content.Context
import android.content.res.AssetManager
import android.net.ConnectivityManager
import android.os.IBinder
import android.os.Parcel
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import app.analytics.EventTracker
import app.cache.PendingRequest
import app.cache.load.LoadRequest
import app.checkout.CheckoutCallback
import app.checkout.CheckoutFragment
import app.collections.TypedList
import app.devlog.DevLog
import app.di.app.AppComponentImpl
import app.di.provider.ComponentProvider
import app.di.screen.ScreenComponent
import app.messages.BrandContact as BuildConfigSection
import app.di.sections.DataSourceSection
import app.di.sections.LocalStoreSection
import app.functions.MappingFunction
import app.gms.client.ServiceClient
import app.gms.client.ServiceProxy
import app.gms.parcel.ParcelWriter
import app.gms.request.ServiceRequest
import app.image.encode.EncodeOptions
import app.image.encode.Encoder
import app.image.loader.AssetFetcherFactory
import app.image.loader.AssetLoader
import app.image.loader.CacheLoader
import app.image.loader.Loader
import app.image.loader.LoaderCache
import app.image.loader.LoaderFactory
import app.image.loader.LoaderRegistry
import app.image.pool.ArrayPool
import app.location.DefaultAddressGeocoder
import app.location.callable.AddressCallable
import app.reactive.OptionalSource
import app.reactive.ValueSource
import hooks.AssemblyHooks as Hooks
import app.reactive.operators.CallableSource
import app.reactive.operators.MappedSource
import app.reflect.deserialized.ClassDataPackageFragment
import app.reflect.fragment.PackageFragmentProvider
import app.reflect.lookup.ClassDataEntry
import app.reflect.lookup.ClassDataLookup
import app.reflect.name.ClassIdentifier
import app.reflect.util.Fragments
import app.report.global.ErrorReporting
import app.ride.RideState
import app.rx.ValueConsumer
import app.screens.BaseScreen
import app.stripe.model.Address
import app.stripe.model.CardPaymentRequest
import app.stripe.model.DetailsParams
import app.stripe.model.PaymentIntentSecret
import app.stripe.model.PaymentRequest
import app.stripe.model.SetupIntentSecret
import com.stripe.android.model.StripeIntent
import app.stripe.model.TokenPaymentRequest
import app.stripe.model.UsageMode
import app.stripe.options.RequestOptions
import app.stripe.repository.StripeRepository
import app.stripe.source.CardSource
import app.stripe.source.PaymentSource
import app.stripe.source.SavedCardSource
import app.stripe.source.TokenSource
import app.ui.ShowKeyboardRunnable
import app.util.Helpers
import app.util.Transformers
import com.bumptech.glide.load.data.d_2
import com.bumptech.glide.load.data.j_2
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/**
 * Multi-purpose holder: [kind] selects the behaviour, [target] holds the object that behaviour works on.
 */
open class TaggedWrapper : ValueConsumer, CheckoutCallback, OnFailureListener, LoaderFactory,
    AssetFetcherFactory, Encoder, RemoteCall<Any, Any>, ClassDataLookup {

    /**
     * Read by toString, build and accept(value) to choose a branch, and by the kind-only
     * constructor to choose the initial target; being a val, it cannot change after construction.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable and untyped, so any code can replace it; every cast below assumes it still holds the
     * type set up for this kind.
     */
    @JvmField
    var target: Any? = null

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        target = value
    }

    /**
     * Takes the service from the application context rather than the given one.
     */
    constructor(context: Context) {
        kind = 4
        target = context.applicationContext
            .getSystemService("connectivity") as ConnectivityManager
    }

    constructor(stripeRepository: StripeRepository) {
        kind = 24
        target = stripeRepository
    }

    constructor(packageFragmentProvider: PackageFragmentProvider) {
        kind = 27
        target = packageFragmentProvider
    }

    /**
     * Kind 1 and 13 leave target null, 6 starts an AtomicLong at 0, 11 holds an empty
     * AtomicReference, and 16 builds LoaderCache(7); every other kind, 2 included, gets an empty
     * HashSet.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            1 -> {
            }
            6 -> target = AtomicLong()
            11 -> target = AtomicReference<Any?>(null)
            13 -> target = null
            16 -> target = LoaderCache(7)
            else -> target = HashSet<Any?>()
        }
    }

    // Keeps the entries as a flat array of alternating names and values.
    constructor(list: TypedList) {
        kind = 25
        val entries = list.items
        // Passing an array already sized to the list fills it in place instead of allocating a
        // second one.
        target = entries.toArray(arrayOfNulls<String>(entries.size))
    }

    /**
     * Kind 20 keeps the quirk object itself, or null when the list has none; every other kind
     * keeps only its a member, again null when that quirk is missing.
     */
    constructor(quirks: TypedList, kind: Int) {
        this.kind = kind
        target = when (kind) {
            20 -> quirks.get(CaptureSessionOnClosedNotCalledQuirk::class.java) as CaptureSessionOnClosedNotCalledQuirk?
            else -> {
                val quirk = quirks.get(AeFpsRangeLegacyQuirk::class.java) as AeFpsRangeLegacyQuirk?
                if (quirk == null) null else quirk.a
            }
        }
    }

    /**
     * Takes the request's key out of the shared PENDING collection, so the failed load is no
     * longer listed as pending.
     */
    override fun onFailure(e: Exception) {
        val request: PendingRequest = target as LoadRequest
        PendingRequest.PENDING.remove(request.key)
    }

    /**
     * Both properties walk the same parent, scope and root chain from a ScreenComponent target and
     * differ only in the section they return.
     */
    val geocodeDefaultAddress2: LocalStoreSection
        get() = (target as ScreenComponent).parent.scope.root.localStore

    val geocodeDefaultAddress1: DataSourceSection
        get() = (target as ScreenComponent).parent.scope.root.dataSource

    /**
     * The arguments are reordered for DetailsParams: name, description, email, phone, address,
     * reference, count, then label. The key and account id go only into RequestOptions, and the
     * repository's Result is returned unchanged.
     */
    suspend fun submitDetails(
        apiKey: String?,
        accountId: String?,
        name: String?,
        email: String?,
        phone: String?,
        description: String?,
        address: Address?,
        count: Int?,
        label: String?,
        reference: String?,
    ): Result<Any?> {
        val repository = target as StripeRepository
        val usage = UsageMode.Automatic
        val params = DetailsParams(name, description, email, phone, address, reference, count, label)
        val options = RequestOptions(4, apiKey, accountId)
        return repository.submitDetails(params, options)
    }

    /**
     * When the store already has an address, a dev event is logged and that address feeds the
     * chain; either way the result is mapped by MappingFunction(4) and moved to the background
     * transformer, and every assembled source passes through Hooks.assemble.
     */
    fun geocodeDefaultAddress(): ValueSource {
        val geocoder = target as DefaultAddressGeocoder
        val store = geocoder.store
        if (store.address != null) {
            DevLog.log("DEV_Geo_Default_Address_Already_Geocoded")
        }
        val cached = OptionalSource.from(store.address)
        val callable = AddressCallable(geocoder, 4)
        // Falls back to geocoding when no address is stored yet.
        val resolved = cached.orElse(Hooks.assemble(CallableSource(callable, 1)))
        val mapping = MappingFunction(4)
        return Hooks.assemble(MappedSource(resolved, mapping, 1)).transform(Transformers.background)
    }

    /**
     * runCatching turns a client secret that PaymentIntentSecret rejects into a failed Result
     * instead of a thrown exception. Inside mapCatching, getOrThrow rethrows a failed repository
     * result, and createRequest throwing for an unsupported source is caught too, so every failure
     * comes back as Result.failure.
     */
    suspend fun loadCustomer(
        apiKey: String?,
        clientSecret: String?,
        accountId: String?,
        returnUrl: String?,
        source: PaymentSource?,
    ): Result<StripeIntent> {
        return runCatching {
            PaymentIntentSecret(clientSecret)
        }.mapCatching { secret ->
            val repository = target as StripeRepository
            repository.fetchPaymentIntent(
                secret.id,
                createRequest(source, clientSecret, returnUrl),
                RequestOptions(4, apiKey, accountId)
            ).getOrThrow()
        }
    }

    /**
     * Same flow as loadCustomer, but the secret is parsed as a setup-intent secret and fetched
     * through fetchSetupIntent.
     */
    suspend fun loadSetupIntent(
        apiKey: String?,
        clientSecret: String?,
        accountId: String?,
        returnUrl: String?,
        source: PaymentSource?,
    ): Result<StripeIntent> {
        return runCatching {
            SetupIntentSecret(clientSecret)
        }.mapCatching { secret ->
            val repository = target as StripeRepository
            repository.fetchSetupIntent(
                secret.id,
                createRequest(source, clientSecret, returnUrl),
                RequestOptions(4, apiKey, accountId)
            ).getOrThrow()
        }
    }

    companion object {
        /**
         * Volatile makes a write from one thread visible to readers on others; nothing in this
         * class assigns it.
         */
        @Volatile
        @JvmField
        var INSTANCE: TaggedWrapper? = null

        /**
         * A CardSource never carries a billing address, a SavedCardSource passes its billing
         * address when present, and a TokenSource becomes a TokenPaymentRequest. A null source or
         * any other subtype throws NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun createRequest(
            source: PaymentSource?,
            clientSecret: String?,
            returnUrl: String?,
        ): PaymentRequest {
            return when (source) {
                is CardSource -> CardPaymentRequest(
                    clientSecret, source.id,
                    source.details, returnUrl, null
                )
                is SavedCardSource -> CardPaymentRequest(
                    clientSecret, source.id,
                    source.details, returnUrl,
                    source.billing?.address
                )
                is TokenSource -> TokenPaymentRequest(
                    clientSecret, source.id,
                    returnUrl, source.billing?.address
                )
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * The interface token is written before the request because the receiving Binder checks it
     * first, and the parcel comes from Parcel.obtain's pool, which is why it must be recycled
     * after the transaction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(client: Any, completion: Any) {
        val source = completion as TaskCompletionSource<Any?>
        val service = (client as ServiceClient).service as ServiceProxy
        val request = target as ServiceRequest
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.c)
        ParcelWriter.write(parcel, request)
        try {
            // As a one-way call, no reply parcel is passed and the task gets a null
            // result as soon as the call is sent. If transact throws, the parcel is still recycled
            // but setResult is never reached.
            service.b.transact(1, parcel, null, IBinder.FLAG_ONEWAY)
        } finally {
            parcel.recycle()
        }
        source.setResult(null)
    }

    /**
     * Uses neither kind nor target; each call builds a new fetcher for the given path.
     */
    override fun buildFetcher(manager: AssetManager, path: String): d_2<*> {
        return j_2(manager, path, 0)
    }

    /**
     * Copies the stream into the file in chunks of at most 65,536 bytes using a buffer borrowed
     * from the target pool. A 150,000-byte stream takes at least three reads, for example 65,536,
     * 65,536 and 18,928, before read returns -1. The options are ignored and the input stream is
     * left open. It returns true once every byte is written and closed, and false on any
     * IOException.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val stream = data as InputStream
        val pool = target as ArrayPool
        val buffer = pool.get(65536, ByteArray::class.java) as ByteArray
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            output.close()
            return true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            return false
        } finally {
            // Closes again in case the loop threw before the close above; a second close of a
            // FileOutputStream is a no-op, and errors here are ignored so the buffer still goes
            // back.
            if (output != null) {
                try {
                    output.close()
                } catch (e: IOException) {
                }
            }
            // Runs on success and failure alike, so the borrowed buffer always returns to the
            // pool.
            pool.put(buffer)
        }
    }

    /**
     * Scans the package's fragments in order and returns the first non-null match. Fragments of
     * other types are skipped, and null means no fragment knows the class.
     */
    override fun findClassData(classId: ClassIdentifier): ClassDataEntry? {
        for (fragment in Fragments.collectFragments(target as PackageFragmentProvider, classId.packageName)) {
            if (fragment is ClassDataPackageFragment) {
                val data = fragment.classDataFinder.findClassData(classId)
                if (data != null) {
                    return data
                }
            }
        }
        return null
    }

    /**
     * Does nothing when target is null; flag 0 means no extra hide options are requested.
     */
    fun hideKeyboard() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * A text editor, or a view in edit mode, takes focus and becomes the keyboard's view. Any
     * other view defers to whatever already has focus in its window, and when nothing does, the
     * window's content view is used.
     */
    fun showKeyboard() {
        val view = target as View?
        if (view != null) {
            var focused: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                focused = view.rootView.findFocus()
            } else {
                view.requestFocus()
                focused = view
            }
            if (focused == null) {
                focused = view.rootView.findViewById(android.R.id.content)
            }
            // Posting waits until the view's queued work runs, and nothing is posted while the
            // window lacks focus.
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(ShowKeyboardRunnable(focused, 0))
            }
        }
    }

    /**
     * Forwards the new state together with the fragment's current item to its presenter.
     */
    fun setToggle(checked: Boolean) {
        val fragment = target as CheckoutFragment
        fragment.presenter.onToggleChanged(checked, fragment.item)
    }

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String {
        return when (kind) {
            25 -> {
                // Prints each name/value pair on its own line.
                val builder = StringBuilder()
                val entries = target as Array<String>
                // Integer division drops a trailing name without a value: ["a", "1", "b"] gives
                // count 1 and prints only "a: 1".
                val count = entries.size / 2
                for (index in 0 until count) {
                    val position = index * 2
                    builder.append(entries.getOrNull(position))
                    builder.append(": ")
                    builder.append(entries.getOrNull(position + 1))
                    builder.append("\n")
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Kind 15 expects an AssetManager and passes this wrapper along with it. Every other kind
     * expects the LoaderCache that the kind-16 constructor creates.
     */
    override fun build(registry: LoaderRegistry): Loader {
        return when (kind) {
            15 -> AssetLoader(0, target as AssetManager, this)
            else -> CacheLoader(target as LoaderCache, 1)
        }
    }

    /**
     * Kind 2 tracks a rate_driver event tagged with the ride's order id as text. Every other kind
     * treats the value as a Throwable and reports a new RuntimeException, for example "Error on
     * checking emulator on: Home, error: " followed by the error's toString, for a screen whose
     * simple name is Home.
     */
    override fun accept(value: Any) {
        when (kind) {
            2 -> {
                val ride = value as RideState
                val analytics = target as EventTracker
                val orderId = ride.ride.orderId
                analytics.track(Helpers.eventOf("rate_driver", orderId.toString()))
            }
            else -> {
                val e = value as Throwable
                val log = ErrorReporting.reporter
                val name: String = Helpers.simpleNameOf(target as BaseScreen)
                val errorMessage = "Error on checking emulator on: " + name + ", error: " + e
                log.report(RuntimeException(errorMessage))
            }
        }
    }

    /**
     * Throws ClassCastException when the provider's component is not an AppComponentImpl.
     */
    fun getConfig(): BuildConfigSection {
        val provider = target as ComponentProvider
        val appComponent = provider.component as AppComponentImpl
        val buildConfigSection = appComponent.parent.root.buildConfig
        return buildConfigSection
    }
}
