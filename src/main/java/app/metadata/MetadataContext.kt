/*
 * Holds seven untyped fields that each constructor fills with different kinds of objects, and each
 * method casts those fields back to the types one particular constructor stored. The no-argument
 * constructor sets up builders that the setters change in place and that buildMetadata turns into
 * a Metadata value. The table constructor, childContext and getTypeParameterId form a chain of
 * scopes linked through parent. The create methods read an AppComponent from strings and providers
 * from the other fields. A method called on an instance built by a different constructor fails its
 * casts with ClassCastException.
 */
package app.metadata

import app.accounts.AccountManager
import app.actions.TaggedAction
import app.checks.NullChecks
import app.collections.ObserverSet
import app.common.BoundedBuffer
import app.common.HandlerAdapter
import app.core2.PlainLazy
import app.core2.SyncLazy
import app.di4.AppComponent
import app.flows.StateSource
import app.gateway.Gateway
import app.gateway.GatewayInit
import app.handlers.RequestHandler
import app.holders.ValueHolder
import net.selberex.HostAddress
import app.hosts.HostAddressBuilder
import app.image.ImageConfig
import tls.ValueProvider
import app.io.ConnectionListener
import logging.Logger2
import app.meta.Metadata
import app.meta.Timing
import app.meta.TimingBuilder
import app.models.ServiceModel
import app.monitor.Monitor
import app.net.Scheme
import tls.CertificatePin
import app.pinning.PinningPolicy
import app.pinning.PinningPolicyBuilder
import app.reactive.EventStream
import app.services.ServiceClient
import app.sessions.SessionStore
import app.settings.SettingsStore
import app.sockets.DirectionalStream
import app.suppliers.TaggedSupplier
import app.tables.StringTable
import app.tables.TypeTable
import app.tables.VersionRequirementTable
import app.tagging.Tag
import app.tags.TagSource
import app.tls.TlsConfig
import app.tls.TlsConfigBuilder
import app.types.TypeParameter
import app.typing.AttributeDefaults
import app.usecases.UseCase
import app.wrappers.TaggedFactory
import com.lanviren.taxi.customer.application.PassengerApp
import com.taxif.passenger.R
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.function.Consumer

class MetadataContext {
	// The session processor fills an instance built with MetadataContext(0) field by field.
	@JvmField var strings: Any? = null
	@JvmField var types: Any? = null
	@JvmField var versionRequirements: Any? = null
	@JvmField var parent: Any? = null
	@JvmField var contextExtensions: Any? = null
	@JvmField var typeParameters: Any? = null
	@JvmField var containingClassId: Any? = null

	/**
	 * Used by childContext; each context made this way starts with an empty type-parameter map, so
	 * only the ids that childContext adds are local to it.
	 */
	constructor(
		strings: StringTable,
		types: TypeTable,
		versionRequirements: VersionRequirementTable,
		parent: MetadataContext?,
		contextExtensions: List<*>
	) {
		this.strings = strings
		this.types = types
		this.versionRequirements = versionRequirements
		this.parent = parent
		this.contextExtensions = contextExtensions
		// Keyed by type-parameter id with the parameter index as value; getTypeParameterId reads
		// it.
		typeParameters = LinkedHashMap<Int, Int>()
		containingClassId = AttributeDefaults.create()
	}

	constructor(first: StateSource?, second: StateSource?, monitor: Monitor?) {
		strings = Logger2.get(MetadataContext::class.java)
		contextExtensions = HashMap<Any?, Any?>()
		typeParameters = ObserverSet()
		containingClassId = ObserverSet()
		types = first
		versionRequirements = second
		parent = monitor
	}

	/**
	 * Both streams receive this, with the boolean as the only difference between them; the buffer
	 * starts empty with capacity 128, and the markable reference starts null and unmarked.
	 */
	constructor(name: String?, handler: RequestHandler?, listener: ConnectionListener?) {
		parent = DirectionalStream(this, false)
		contextExtensions = DirectionalStream(this, true)
		val buffer = BoundedBuffer()
		buffer.entries = ArrayList()
		buffer.capacity = 128
		typeParameters = buffer
		containingClassId = AtomicMarkableReference<Any?>(null, false)
		versionRequirements = name
		strings = HandlerAdapter(handler)
		types = listener
	}

	constructor(app: PassengerApp?, stream: EventStream<*>?, imageConfig: ImageConfig?, accountManager: AccountManager?) {
		// GatewayInit receives this, so the deferred values can read fields assigned further down
		// in this constructor.
		contextExtensions = SyncLazy(GatewayInit(0, this))
		typeParameters = SyncLazy(GatewayInit(1, this))
		containingClassId = PlainLazy(TaggedSupplier(16))
		strings = app
		types = stream
		versionRequirements = imageConfig
		parent = accountManager
	}

	/**
	 * Scheme defaults to HTTPS and the host builder's port starts at -1; pin, policy, timing and
	 * tag start null, so buildMetadata yields null for them until a setter fills them.
	 */
	constructor() {
		strings = Scheme.HTTPS
		val hostBuilder = HostAddressBuilder()
		hostBuilder.port = -1
		types = hostBuilder
		versionRequirements = TlsConfig.newBuilder(null)
		parent = null
		contextExtensions = null
		typeParameters = null
		containingClassId = null
	}

	/**
	 * Leaves every field null.
	 */
	constructor(variant: Int)

	/**
	 * Builds a fresh Metadata on each call; the TLS entry list and payload array are copied, so
	 * later editTlsConfig calls do not change a Metadata already returned. A null types field
	 * fails the non-null HostAddressBuilder cast.
	 */
	fun buildMetadata(): Metadata {
		val scheme = strings as Scheme
		val hostBuilder = types as HostAddressBuilder
		val host = HostAddress(hostBuilder.host, hostBuilder.port)
		val tlsBuilder = versionRequirements as TlsConfigBuilder?
		var tag: Tag? = null
		val tlsConfig = if (tlsBuilder != null) {
			val payload = tlsBuilder.payload
			TlsConfig(tlsBuilder.kind, tlsBuilder.name, ArrayList(tlsBuilder.entries), payload?.copyOf())
		} else {
			null
		}
		val pinHolder = parent as ValueHolder?
		val pin = if (pinHolder != null) {
			// second holds the hash arrays and first the pattern, in the layout setCertificatePin
			// writes.
			CertificatePin(pinHolder.second as Array<ByteArray>?, pinHolder.first as String?)
		} else {
			null
		}
		val policy = (contextExtensions as PinningPolicyBuilder?)?.build()
		val timingBuilder = typeParameters as TimingBuilder?
		val timing = if (timingBuilder != null) {
			Timing(timingBuilder.first, timingBuilder.second, timingBuilder.third)
		} else {
			null
		}
		val tagSource = containingClassId as TagSource?
		if (tagSource != null) {
			tag = Tag(tagSource.value)
		}
		return Metadata(scheme, host, tlsConfig, pin, policy, timing, tag)
	}

	/**
	 * Splits the pin into pattern and hashes inside a ValueHolder, which buildMetadata
	 * reassembles; null clears it, so the next Metadata has no pin.
	 */
	fun setCertificatePin(pin: CertificatePin?) {
		if (pin != null) {
			val holder = ValueHolder(4, false)
			holder.first = pin.pattern
			holder.second = pin.hashes
			parent = holder
			return
		}
		parent = null
	}

	/**
	 * Creates a builder only when none exists yet; the consumer edits that builder in place, and
	 * the next buildMetadata call picks up the edits.
	 */
	fun editTlsConfig(consumer: Consumer<TlsConfigBuilder>) {
		if (versionRequirements == null) {
			versionRequirements = TlsConfig.newBuilder(null)
		}
		consumer.accept(versionRequirements as TlsConfigBuilder)
	}

	/**
	 * The child shares this context's tables and extensions and links back through parent, so ids
	 * it does not register are looked up in its ancestors.
	 */
	fun childContext(typeParameters: List<TypeParameter>): MetadataContext {
		val context = MetadataContext(
			strings as StringTable,
			types as TypeTable,
			versionRequirements as VersionRequirementTable,
			this,
			contextExtensions as List<*>
		)
		typeParameters.forEach { typeParameter ->
			(context.typeParameters as LinkedHashMap<Int, Int>)[typeParameter.id] = typeParameter.index
		}
		return context
	}

	/**
	 * Replaces the builder instead of editing it, so the host address is fully overwritten; the -1
	 * port is immediately replaced by the address's port.
	 */
	fun setTypeInfo(address: HostAddress) {
		val builder = HostAddressBuilder()
		builder.port = -1
		builder.host = address.host
		builder.port = address.port
		types = builder
	}

	/**
	 * Stored as a builder so buildMetadata builds a new policy each time; null clears it.
	 */
	fun setContract(contract: PinningPolicy?) {
		if (contract != null) {
			contextExtensions = PinningPolicy.toBuilder(contract)
			return
		}
		contextExtensions = null
	}

	/**
	 * Walks up the parent chain. For example, if a child maps {5→0} and its parent maps {7→1},
	 * looking up 7 misses in the child and returns 1 from the parent, while 9 reaches the root,
	 * whose parent is null, and returns null.
	 */
	fun getTypeParameterId(index: Int): Int? {
		val id = (typeParameters as LinkedHashMap<Int, Int>)[index]
		if (id == null) {
			val parentContext = parent as MetadataContext?
			if (parentContext != null) {
				return parentContext.getTypeParameterId(index)
			}
			return null
		}
		return id
	}

	fun getDeepLinkUrl(): String {
		val deepLinkHost = (strings as PassengerApp).getString(R.string.deeplink_host)
		// The prefix ends in "?" so query parameters can be appended; an empty or missing resource
		// gives an empty string.
		return if (!deepLinkHost.isNullOrEmpty()) "https://$deepLinkHost/navigate?" else ""
	}

	/**
	 * A new SessionStore is fetched from the provider on every call, and each dependency from the
	 * component is passed to NullChecks before the action is built.
	 */
	fun createSessionFactory(): TaggedFactory {
		val sessionStore = (versionRequirements as ValueProvider<*>).get() as SessionStore
		val component = strings as AppComponent
		val preferences = component.preferences()
		NullChecks.fromComponent(preferences)
		val scheduler = component.scheduler()
		NullChecks.fromComponent(scheduler)
		val action = TaggedAction(sessionStore, preferences, scheduler, 6)
		return TaggedFactory(action, 25)
	}

	fun createUseCase(): UseCase {
		// The settings store comes from the provider held in parent and the repository from the
		// component in strings.
		val settingsStore = (parent as ValueProvider<*>).get() as SettingsStore
		val repository = (strings as AppComponent).repository()
		NullChecks.fromComponent(repository)
		return UseCase(20, settingsStore, repository)
	}

	fun createServiceModel(): ServiceModel {
		val component = strings as AppComponent
		val bindings = component.bindings
		// The gateway is reached through the parent component's shared provider, not through this
		// component's own providers.
		val gateway = component.parent.shared.provider.get() as Gateway
		NullChecks.fromProvides(gateway)
		val serviceClient = component.serviceClientProvider.get() as ServiceClient
		NullChecks.fromComponent(serviceClient)
		val repositoryCache = component.repositoryCache()
		NullChecks.fromComponent(repositoryCache)
		return ServiceModel(gateway, serviceClient, repositoryCache)
	}
}
