/*
 * Groups static helpers in the companion of an abstract client builder: a formatter for not-null
 * contract failures, two Compose chip composables, conversions between two money and currency
 * models, trace and reference searches over a composition's SlotWriter and SlotReader, JVM
 * signature and parameter-type mapping for override checks, an elliptic-curve point test, a cached
 * database wrapper, a shared session refresh, and per-activity layout listeners. The helpers share
 * no state except sharedSessionRepository and the LayoutObserver.observers map.
 * registerLayoutListener and unregisterLayoutListener both edit that map, keyed by the activity's
 * hash code. hasPrimitiveMismatch calls mapParameterType once for each side of every parameter
 * pair. On the instance side, buildClientWithCallbacks only forwards to buildClient, whose default
 * throws, so subclasses must override buildClient and supply getApiName.
 */
package app.support2

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.apiclient.ClientSettings
import app.builtins.BuiltInChecks
import app.builtins.BuiltInFqNames
import app.builtins.BuiltInNames
import app.clients.ClientBuilder
import app.core6.ComposerKeys
import app.core6.CompositionReference
import app.core6.ReferenceHolder
import app.core6.SlotReader
import app.core6.SlotWriter
import app.crashshield.CrashShield
import app.decode.KotlinType
import app.descriptors.CallableDescriptor
import app.descriptors.ClassDescriptor
import app.descriptors.FunctionDescriptor
import app.descriptors.TypeParameterDescriptor
import app.descriptors.impl.ValueParameterDescriptor
import app.elevation.AppTypography
import app.elevation.Dimens
import app.errors.UnmatchedBranchException
import app.holders.RefHolder
import app.icons.ChipIcon
import app.javadescriptors.JavaClassDescriptor
import app.javadescriptors.JavaMethodDescriptor
import app.jvm.JvmMemberSignature
import app.jvmsignatures.FieldSignature
import app.jvmsignatures.MethodSignature
import app.jvmtypes.JvmObjectType
import app.jvmtypes.JvmPrimitiveType
import app.jvmtypes.JvmType
import app.jvmtypes.MemberSignature
import app.messages.ApiMoney
import app.messages.Currency2 as CurrencyCode
import app.observers.LayoutObserver
import app.overrides.BuiltInOverrides
import app.payment6.Currency2
import app.payment6.Money
import app.platform.AppInstance
import app.primitives.JvmPrimitiveKind
import app.resolve.DescriptorNames
import app.sessions.SessionRepository
import app.sessions.SessionsComponent
import app.sqlite.DatabaseWrapper
import camera.StringFormatter as Strings
import app.theme.LocalUiKitColors
import app.tooling.SlotTraceBuilder
import app.trace.TraceBuilder
import app.typemapping.TypeMapping
import app.typeutils.TypeUtils
import app.valueclasses.ValueClasses
import app.viewutils.ViewUtils
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener

/**
 * Abstract ClientBuilder whose instance side only adapts callback types and routes to buildClient;
 * concrete factories must override buildClient and name their API.
 */
abstract class AbstractApiClientFactory : ClientBuilder {
    companion object {
        /**
         * Filled lazily by refreshSharedSession on its first successful lookup; reading it before
         * then throws UninitializedPropertyAccessException.
         */
        lateinit var sharedSessionRepository: SessionRepository

        @JvmStatic
        fun throwNotNullViolation(code: Int) {
            // Codes 7 and 10 describe a method returning null and take two format arguments; every
            // other code describes a null argument and takes three.
            val template = if (code != 7 && code != 10) {
                "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            } else {
                "@NotNull method %s.%s must not return null"
            }
            // The array size must match the template's placeholders: 2 for codes 7 and 10, 3
            // otherwise, so that every later index write stays in range.
            val args = Array<Any?>(if (code != 7 && code != 10) 3 else 2) { _ -> null }
            // Slot 0 holds the parameter name, or the class path for codes 7 and 10; any code not
            // listed, such as 2, 17 or 19, falls to "subtype".
            when (code) {
                1, 3, 18, 20 -> args[0] = "supertype"
                4 -> args[0] = "typeCheckingProcedureCallbacks"
                5, 8, 23 -> args[0] = "parameter"
                6, 9 -> {
                    args[0] = "argument"
                }

                7, 10 -> {
                    args[0] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
                }

                11 -> {
                    args[0] = "type1"
                }

                12 -> {
                    args[0] = "type2"
                }

                13 -> {
                    args[0] = "typeParameter"
                }

                14 -> {
                    args[0] = "typeArgument"
                }

                15 -> {
                    args[0] = "typeParameterVariance"
                }

                16 -> {
                    args[0] = "typeArgumentVariance"
                }

                21 -> {
                    args[0] = "subtypeArgumentProjection"
                }

                22 -> {
                    args[0] = "supertypeArgumentProjection"
                }

                else -> {
                    args[0] = "subtype"
                }
            }
            // Slot 1 holds the class path for parameter codes, but for codes 7 and 10 it holds the
            // method name, because their template has no parameter slot.
            if (code != 7) {
                if (code != 10) {
                    args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
                } else {
                    args[1] = "getInType"
                }
            } else {
                args[1] = "getOutType"
            }
            // Slot 2 holds the method name for parameter codes; codes 7 and 10 must be skipped
            // here, since their array has no index 2.
            when (code) {
                5, 6 -> {
                    args[2] = "getOutType"
                }

                8, 9 -> {
                    args[2] = "getInType"
                }

                11, 12 -> {
                    args[2] = "equalTypes"
                }

                13, 14, 15, 16 -> {
                    args[2] = "getEffectiveProjectionKind"
                }

                17, 18 -> {
                    args[2] = "isSubtypeOf"
                }

                19, 20 -> {
                    args[2] = "checkSubtypeForTheSameConstructor"
                }

                21, 22, 23 -> {
                    args[2] = "capture"
                }

                7, 10 -> {}
                else -> {
                    args[2] = "findCorrespondingSupertype"
                }
            }
            // For code 11 the message reads "Argument for @NotNull parameter 'type1' of
            // kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure.equalTypes must
            // not be null"; for code 7 it reads "@NotNull method
            // .../TypeCheckingProcedure.getOutType must not return null".
            val message = java.lang.String.format(template, *args)
            // The function never returns normally: argument codes raise IllegalArgumentException,
            // and return-value codes raise IllegalStateException.
            if (code != 7 && code != 10) {
                throw java.lang.IllegalArgumentException(message)
            } else {
                throw java.lang.IllegalStateException(message)
            }
        }

        @JvmStatic
        @Composable
        fun chipSection(text: String) {
            val colors = LocalUiKitColors.current
            // Full-width strip with a 40%-alpha overlay background and section padding around a
            // highlighted chip.
            Box(
                modifier = Modifier.fillMaxWidth()
                    .background(colors.backgroundOverlay.copy(alpha = 0.4f))
                    .padding(horizontal = Dimens.sectionHorizontalPadding)
            ) {
                chip(text)
            }
        }

        @JvmStatic
        @Composable
        fun chip(text: String?, highlighted: Boolean = true) {
            val colors = LocalUiKitColors.current
            // When highlighted, the row gets a pill shape (24 percent corners) filled with the
            // colour opposite to the one the icon and text use, so they contrast in both dark and
            // light themes.
            Row(
                modifier = Modifier.fillMaxWidth(1.0f)
                    .then(
                        if (highlighted) {
                            Modifier.clip(RoundedCornerShape(24))
                                .background(if (colors.isDark) colors.contentPrimary else colors.backgroundPrimary)
                        } else {
                            Modifier
                        }
                    )
                    .padding(vertical = Dimens.chipVerticalPadding),
                horizontalArrangement = Arrangement.spacedBy(Dimens.chipSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is always drawn; only the label depends on text.
                ChipIcon(Modifier.size(32.dp), if (colors.isDark) colors.backgroundPrimary else colors.contentPrimary)
                // Null and empty text both skip the label, so the chip then shows the icon alone.
                if (!text.isNullOrEmpty()) {
                    Text(
                        text,
                        color = if (colors.isDark) colors.backgroundPrimary else colors.contentPrimary,
                        textAlign = TextAlign.Center,
                        style = AppTypography.chipLabel
                    )
                }
            }
        }

        @JvmStatic
        fun toAnalyticsModel(apiMoney: ApiMoney?): Money? {
            // Null in, null out; otherwise the amount is copied as is and the currency is looked
            // up by its code in the analytics enum.
            if (apiMoney == null) {
                return null
            }
            return Money(apiMoney.amount, Currency2.fromCode(apiMoney.currency.code))
        }

        /** Collects the slot trace from [group] up through its parents in the writer. */
        @JvmStatic
        fun buildWriterTrace(writer: SlotWriter, data: Int?, group: Int, parent: Int?): List<*> {
            var slotData: Any? = data
            var currentGroup = group
            // A closed or empty writer yields an empty list, and no groups are read.
            if (!writer.closed && writer.size != 0) {
                val builder: TraceBuilder = SlotTraceBuilder(writer)
                var parentGroup: Int
                // The start parent comes from the caller, else the writer's current parent, and
                // only when that is negative is it computed from the group table.
                if (parent != null) {
                    parentGroup = parent
                } else {
                    parentGroup = writer.parent
                    if (parentGroup < 0) {
                        parentGroup = writer.parentOf(currentGroup, writer.groups)
                    }
                }
                // Without caller data, the first entry's slot value is the distance from the
                // group's data start to the current slot end, plus any slot count the source
                // information records for that group.
                if (data == null) {
                    val slotOffset = writer.currentSlotEnd -
                        writer.dataIndex(writer.groupIndexToAddress(currentGroup), writer.groups)
                    val sourceInformation = writer.sourceInformationMap
                    val info = sourceInformation?.get(currentGroup)
                    val extraSlots = info?.slotCount ?: 0
                    slotData = slotOffset + extraSlots
                }
                // Each pass records one group and then climbs one level. Every ancestor's entry
                // carries the anchor of the child just recorded. For group 5 under 2 under 0, the
                // entries are 5 with the slot value, 2 with anchor(5), and 0 with anchor(2). The
                // walk stops once the parent lookup gives a negative index.
                while (currentGroup >= 0) {
                    builder.add(writer.groupInfo(currentGroup), slotData)
                    slotData = writer.anchor(currentGroup)
                    if (parentGroup >= 0) {
                        val nextParent = writer.parentOf(parentGroup, writer.groups)
                        currentGroup = parentGroup
                        parentGroup = nextParent
                        continue
                    }
                    currentGroup = parentGroup
                }
                return builder.entries
            }
            return emptyList<Any>()
        }

        @JvmStatic
        fun unionOf(vararg sets: Set<*>): HashSet<Any?> {
            // Duplicates across the sets collapse; passing no sets returns an empty, mutable
            // HashSet that is always new.
            val hashSet = HashSet<Any?>()
            val length = sets.size
            var i = 0
            while (i < length) {
                val set = sets[i]
                hashSet.addAll(set)
                i++
            }
            return hashSet
        }

        @JvmStatic
        fun toWrapperOrNull(currency: Currency2?): CurrencyCode? {
            // Maps between the two currency enums by code; null stays null.
            return if (currency != null) CurrencyCode.fromCode(currency.code) else null
        }

        /** True when a parameter maps to a primitive JVM type on one side of the override but not on the other. */
        @JvmStatic
        fun hasPrimitiveMismatch(superDescriptor: CallableDescriptor, subDescriptor: CallableDescriptor): Boolean {
            // Only a Java method overriding a FunctionDescriptor is compared; every other pairing
            // reports no mismatch.
            if (subDescriptor is JavaMethodDescriptor && superDescriptor is FunctionDescriptor) {
                subDescriptor.valueParameters.size
                superDescriptor.valueParameters.size
                // The original descriptors' parameters are paired, and zip stops at the shorter
                // list, so extra parameters on either side are ignored.
                val subParameters = subDescriptor.originalMethod.valueParameters
                val superParameters = superDescriptor.original.valueParameters
                for ((subParameter, superParameter) in subParameters.zip(superParameters)) {
                    val isSubPrimitive = mapParameterType(subDescriptor as FunctionDescriptor, subParameter) is JvmPrimitiveType
                    // For example, a sub parameter mapped to the primitive int against a super
                    // parameter mapped to an object type returns true at the first such pair.
                    if (isSubPrimitive != mapParameterType(superDescriptor, superParameter) is JvmPrimitiveType) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun findReferenceGroup(reader: SlotReader, target: CompositionReference, start: Int, end: Int): Int? {
            // The group table is a flat int array with five ints for each group, so group i's
            // fields start at i * 5.
            val groups = reader.groups
            var index = start
            while (true) {
                var holder: ReferenceHolder? = null
                if (index >= end) {
                    return null
                }
                // each group takes 5 ints; the one at offset 3 is the group's size
                val next = groups[index * 5 + 3] + index
                // A match is a group with an object key, group key 206, object key
                // ComposerKeys.reference, and a ReferenceHolder in its first slot whose ref equals
                // target.
                if (reader.hasObjectKey(index) && reader.groupKey(index) == 206 &&
                    reader.groupObjectKey(index, groups) == ComposerKeys.reference
                ) {
                    val data = reader.groupGet(index, 0)
                    if (data is ReferenceHolder) {
                        holder = data
                    }
                    if (holder != null && holder.ref == target) {
                        return index
                    }
                }
                // Only groups that contain a mark are searched inside, from their first child up
                // to their end; otherwise the whole subtree is skipped by jumping to next.
                if (reader.containsMark(index)) {
                    index++
                    val found = findReferenceGroup(reader, target, index, next)
                    if (found != null) {
                        return found
                    }
                }
                // Moving to the next sibling keeps the scan within [start, end), which ends with
                // null when nothing matches.
                index = next
            }
        }

        @JvmStatic
        fun toMemberSignature(signature: JvmMemberSignature): MemberSignature {
            // Methods are keyed by their name and descriptor together; fields join them with '#',
            // so a field "count" with descriptor "I" becomes "count#I".
            if (signature is MethodSignature) {
                val name = signature.name
                val desc = signature.desc
                return MemberSignature(Strings.concat(name, desc))
            }
            // Any signature that is neither a method nor a field signature raises
            // UnmatchedBranchException.
            if (signature !is FieldSignature) {
                throw UnmatchedBranchException(0)
            }
            val name = signature.name
            val desc = signature.desc
            return MemberSignature(name + "#" + desc)
        }

        /** Reuses the wrapper kept in [refHolder] while it still wraps the same database. */
        @JvmStatic
        fun getWrappedDatabase(refHolder: RefHolder, sqLiteDatabase: SQLiteDatabase): DatabaseWrapper {
            // The cached wrapper is reused only when its database equals the given one; otherwise
            // a new wrapper replaces it in refHolder.
            val cached = refHolder.ref as DatabaseWrapper?
            if (cached != null && cached.database == sqLiteDatabase) {
                return cached
            }
            val wrapper = DatabaseWrapper(sqLiteDatabase)
            refHolder.ref = wrapper
            return wrapper
        }

        @JvmStatic
        fun isPointOnCurve(x: java.math.BigInteger, y: java.math.BigInteger, spec: java.security.spec.ECParameterSpec): Boolean {
            // Tests the short Weierstrass equation y² ≡ x³ + ax + b (mod p). Only prime-field
            // curves are supported; any other field type fails the ECFieldFp cast with a
            // ClassCastException.
            val curve = spec.curve
            val a = curve.a
            val b = curve.b
            val p = (curve.field as java.security.spec.ECFieldFp).p
            // Worked case: with a = 2, b = 3, p = 97 and point (3, 6), the left side is 36 and the
            // right side is 27 + 6 + 3 = 36, so the result is true. BigInteger.mod always returns
            // a non-negative value, so both sides are compared in [0, p).
            val moduloP =
                y.pow(2).mod(p) == x.pow(3).add(a.multiply(x)).add(b).mod(p)
            return moduloP
        }

        @JvmStatic
        fun mapParameterType(f: FunctionDescriptor, valueParameter: ValueParameterDescriptor): JvmType {
            // remove(int) overriding a built-in remove(Object) keeps its parameter boxed
            if (f.name.asString() == "remove" && f.valueParameters.size == 1) {
                // The remove rule applies only when the function's original lies outside a Java
                // class and the function is not itself a built-in.
                if (DescriptorNames.originalOf(f).containingDeclaration !is JavaClassDescriptor &&
                    !BuiltInChecks.isBuiltIn(f)
                ) {
                    // The check reads f's original first parameter, but the returned type is
                    // mapped from the valueParameter passed in.
                    val parameters = f.original.valueParameters
                    val parameterType = parameters.first().type
                    val mappedType = TypeMapping.mapToJvmType(parameterType)
                    val primitiveType = mappedType as? JvmPrimitiveType
                    if (primitiveType?.kind == JvmPrimitiveKind.INT) {
                        val overridden = BuiltInOverrides.findOverriddenBuiltIn(f)
                        if (overridden != null) {
                            val overriddenParameters = overridden.original.valueParameters
                            val overriddenType = TypeMapping.mapToJvmType(overriddenParameters.first().type)
                            val container = overridden.containingDeclaration
                            // The overridden built-in must belong to the mutable collection type
                            // and take java/lang/Object. Only then is the nullable form of the
                            // parameter type mapped.
                            if (DescriptorNames.fqNameUnsafeOf(container) == BuiltInNames.mutableCollection.unsafe &&
                                overriddenType is JvmObjectType && overriddenType.internalName == "java/lang/Object"
                            ) {
                                return TypeMapping.mapToJvmType(TypeUtils.makeNullable(valueParameter.type))
                            }
                        }
                    }
                }
            }
            // Any function without exactly one parameter, or one not declared in a class, maps its
            // parameter type unchanged.
            if (f.valueParameters.size != 1) {
                return TypeMapping.mapToJvmType(valueParameter.type)
            }
            val owner = f.containingDeclaration as? ClassDescriptor
                ?: return TypeMapping.mapToJvmType(valueParameter.type)
            // The nullable form is also used when the owner is a class that primitiveTypeOf
            // recognizes and the single parameter has that same class's fully qualified name.
            val parameterClass = f.valueParameters.first().type.constructor.declarationDescriptor as? ClassDescriptor
            if (parameterClass == null || BuiltInChecks.primitiveTypeOf(owner) == null ||
                DescriptorNames.fqNameOf(owner) != DescriptorNames.fqNameOf(parameterClass)
            ) {
                return TypeMapping.mapToJvmType(valueParameter.type)
            }
            return TypeMapping.mapToJvmType(TypeUtils.makeNullable(valueParameter.type))
        }

        @JvmStatic
        fun fromAnalyticsModel(money: Money?): ApiMoney? {
            // Inverse of toAnalyticsModel: null stays null, and a new ApiMoney gets the same
            // amount and the currency looked up by code.
            if (money == null) {
                return null
            }
            val amount = money.amount
            val currencyCode = CurrencyCode.fromCode(money.currency.code)
            val apiMoney = ApiMoney()
            apiMoney.amount = amount
            apiMoney.currency = currencyCode
            return apiMoney
        }

        @JvmStatic
        fun refreshSharedSession() {
            try {
                // The repository is fetched only while the field is uninitialized. If that lookup
                // throws, the field stays unset and the next call tries the lookup again.
                if (!::sharedSessionRepository.isInitialized) {
                    sharedSessionRepository =
                        AppInstance.getInstance().get(SessionsComponent::class.java).sharedSessionRepository
                }
                // Refresh runs only for an active repository. Any Exception from the lookup or the
                // refresh is swallowed, so callers never see a failure.
                if (sharedSessionRepository.isActive) {
                    sharedSessionRepository.refresh()
                }
            } catch (e: Exception) {
                // failures here are ignored
            }
        }

        @JvmStatic
        fun isValueClassType(type: KotlinType): Boolean {
            // A type counts when its classifier is a single-field value class other than
            // excludedValueClass, or when hasValueClassUnderlyingType accepts the type.
            val classifier = type.constructor.declarationDescriptor
            if (classifier != null) {
                if (ValueClasses.isValueClass(classifier)) {
                    if (ValueClasses.isSingleFieldValueClass(classifier) &&
                        DescriptorNames.fqNameOf(classifier as ClassDescriptor) != BuiltInFqNames.excludedValueClass
                    ) {
                        return true
                    }
                }
                if (ValueClasses.hasValueClassUnderlyingType(type)) {
                    return true
                }
            }
            // A type parameter is judged by its representative upper bound, recursively, so T : U
            // with U bounded by a value class also returns true.
            val typeClassifier = type.constructor.declarationDescriptor
            val typeParameter = typeClassifier as? TypeParameterDescriptor
            return typeParameter != null && isValueClassType(TypeUtils.representativeUpperBound(typeParameter))
        }

        @JvmStatic
        fun registerLayoutListener(activity: Activity) {
            // Observers are keyed by the activity's hash code in the shared map, which lets
            // unregisterLayoutListener find the same entry later.
            val hashCode = activity.hashCode()
            var observers: HashMap<Int, LayoutObserver>? = null
            // The map is read only if CrashShield has not flagged LayoutObserver; if it is
            // flagged, or the read throws, the method returns without doing anything.
            if (!CrashShield.isObjectCrashing(LayoutObserver::class.java)) {
                try {
                    observers = LayoutObserver.observers
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(LayoutObserver::class.java, e)
                }
            }
            if (observers == null) return
            var observer = observers[hashCode]
            // An observer is created and stored on first registration, even if tracking cannot
            // start below because no live root view is found.
            if (observer == null) {
                observer = LayoutObserver(activity)
                observers[hashCode] = observer
            }
            if (!CrashShield.isObjectCrashing(LayoutObserver::class.java)) {
                try {
                    if (!CrashShield.isObjectCrashing(observer)) {
                        try {
                            // getAndSet(true) makes registration happen at most once for each
                            // observer while it is tracking, so repeated calls do not add
                            // duplicate listeners.
                            if (!observer.isTracking.getAndSet(true)) {
                                val rootView = ViewUtils.getRootView(observer.activityReference.get())
                                if (rootView != null) {
                                    val viewTreeObserver = rootView.viewTreeObserver
                                    if (viewTreeObserver.isAlive) {
                                        viewTreeObserver.addOnGlobalLayoutListener(observer)
                                        // process() runs right after the listener is attached, so
                                        // the current layout is handled without waiting for the
                                        // next global layout pass.
                                        observer.process()
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            // Errors from the observer are reported against that instance, while
                            // the outer catch reports them against the class, matching the two
                            // isObjectCrashing checks.
                            CrashShield.handleThrowable(observer, e)
                        }
                    }
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(LayoutObserver::class.java, e)
                }
            }
        }

        @JvmStatic
        fun unregisterLayoutListener(activity: Activity) {
            val hashCode = activity.hashCode()
            var observers: HashMap<Int, LayoutObserver>? = null
            if (!CrashShield.isObjectCrashing(LayoutObserver::class.java)) {
                try {
                    observers = LayoutObserver.observers
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(LayoutObserver::class.java, e)
                }
            }
            if (observers == null) return
            // The map entry is removed before detaching, so a later register for the same activity
            // starts with a fresh observer.
            val observer = observers.remove(hashCode)
            if (observer != null && !CrashShield.isObjectCrashing(LayoutObserver::class.java)) {
                try {
                    if (!CrashShield.isObjectCrashing(observer)) {
                        try {
                            // The listener is removed only when this call switches tracking from
                            // on to off, so unregistering twice detaches at most once.
                            if (observer.isTracking.getAndSet(false)) {
                                val rootView = ViewUtils.getRootView(observer.activityReference.get())
                                if (rootView != null) {
                                    val viewTreeObserver = rootView.viewTreeObserver
                                    if (viewTreeObserver.isAlive) {
                                        viewTreeObserver.removeOnGlobalLayoutListener(observer)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(observer, e)
                        }
                    }
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(LayoutObserver::class.java, e)
                }
            }
        }

        /** Collects the slot trace from [group] up through its parents in the reader. */
        @JvmStatic
        fun buildReaderTrace(reader: SlotReader, group: Int, data: Int?): ArrayList<*> {
            // Unlike buildWriterTrace, the reader version needs no emptiness check, and the first
            // entry carries data as given, even when it is null.
            var slotData: Any? = data
            val builder: TraceBuilder = SlotTraceBuilder(reader)
            var parentGroup = reader.parent(group)
            var anchor = reader.anchor(group)
            var currentGroup = group
            while (currentGroup >= 0) {
                builder.add(reader.table.groupInfo(currentGroup), slotData)
                // Climbing sets each ancestor's slot value to the anchor of the group recorded
                // just before it: group 5 under 2 yields (5, data), then (2, anchor(5)). The walk
                // ends when the parent index is negative.
                if (parentGroup >= 0) {
                    val parentAnchor = reader.anchor(parentGroup)
                    val nextParent = reader.parent(parentGroup)
                    val previousAnchor = anchor
                    anchor = parentAnchor
                    currentGroup = parentGroup
                    parentGroup = nextParent
                    slotData = previousAnchor
                    continue
                }
                currentGroup = parentGroup
                slotData = anchor
            }
            return builder.entries
        }
    }

    /**
     * Casts the GoogleApiClient callbacks to the internal callback interfaces and forwards them.
     * Nulls pass through, but a non-null listener that lacks the internal interface fails with
     * ClassCastException.
     */
    open fun buildClientWithCallbacks(
        context: Context?,
        looper: Looper?,
        settings: ClientSettings?,
        options: Any?,
        connectionCallbacks: GoogleApiClient.ConnectionCallbacks?,
        failedListener: GoogleApiClient.OnConnectionFailedListener?
    ): Api.Client = buildClient(
        context,
        looper,
        settings,
        options,
        connectionCallbacks as ConnectionCallbacks?,
        failedListener as OnConnectionFailedListener?
    )

    /**
     * Every call to the default implementation throws UnsupportedOperationException; concrete
     * factories must override it to return a client.
     */
    open fun buildClient(
        context: Context?,
        looper: Looper?,
        settings: ClientSettings?,
        options: Any?,
        connectionCallbacks: ConnectionCallbacks?,
        failedListener: OnConnectionFailedListener?
    ): Api.Client {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    abstract fun getApiName(): String
}
