/*
 * Holds several unrelated behaviours in one class, and each constructor fixes `kind` and gives the
 * shared fields `executor`, `extra` and `warned` their own meaning. Kind 1 builds a Glide registry
 * through `get` and guards it against re-entry. Kind 0 filters location fixes and logs at most one
 * warning. Kind 2 picks an executor from device quirks, and kind 3 looks up input entries by time.
 * Kind 4 picks an object constructor for a reflected type, and kind 5 holds nullability report
 * settings. Each method casts the fields to the types its own constructor stored, so calling it on
 * an instance of another kind fails with a cast error.
 */
package app.location.delay

import android.os.Trace

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk

import collection.LongSparseMap

import app.concurrent.SequentialExecutor

import construct.EnumConstructor
import construct.ObjectConstructor
import construct.StringTreeMap
import construct.TreeSetConstructor
import construct.TypeUtils

import creators.CollectionCreator

import events.InputEvent

import failures.ThrowingConstructor

import input.InputEntry
import input.TimeValues

import instances.InstanceFactory

import location.GeoLocation

import logging.Logger

import maps.Distances

import modules.GeneratedModule

import nullability.AnnotationPackages
import nullability.Jsr305Settings
import nullability.ReportLevel
import nullability.ReportLevelProvider

import quirks.DeviceQuirks

import reflection.ReflectionSupport

import registry.RegistryBuilder

import supply.Supplier

import text.Strings

import types.TypeDescriptor

import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.util.ArrayDeque
import java.util.EnumMap
import java.util.EnumSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executor

class InstanceProvider : Supplier {
    // Selects which of the combined behaviours this instance provides
    @JvmField
    val kind: Int

    /**
     * Main object for each kind: a Logger (0), the Glide object (1), an executor that may be
     * wrapped (2), the pointer map (3), the instance creator map (4) or the Jsr305Settings (5).
     */
    @JvmField
    val executor: Any?

    @JvmField
    var extra: Any? = null

    /**
     * Flag that changes meaning with kind: re-entry guard in `get`, one-shot warning latch in
     * `isBetterLocation`, JDK Unsafe permission in `createInstance`, and precomputed quirk or
     * disabled state for kinds 2 and 5.
     */
    @JvmField
    var warned = false

    constructor(jsr305: Jsr305Settings, getReportLevelForAnnotation: ReportLevelProvider) {
        kind = 5
        executor = jsr305
        extra = getReportLevelForAnnotation
        // True when JSR-305 handling is disabled outright or the default annotation package is
        // reported as IGNORE.
        warned = jsr305.disabled ||
                getReportLevelForAnnotation.invoke(AnnotationPackages.defaultPackage) == ReportLevel.IGNORE
    }

    constructor() {
        kind = 0
        executor = Logger.forClass(InstanceProvider::class.java)
    }

    constructor(pointers: LongSparseMap?, event: InputEvent?) {
        kind = 3
        executor = pointers
        extra = event
    }

    constructor(instanceCreators: HashMap<*, *>?, useJdkUnsafe: Boolean, reflectionFilters: ArrayList<*>?) {
        kind = 4
        executor = instanceCreators
        warned = useJdkUnsafe
        extra = reflectionFilters
    }

    constructor(baseExecutor: Executor?) {
        kind = 2
        val quirks = DeviceQuirks.quirks
        // With LowMemoryQuirk present, tasks are funnelled through a SequentialExecutor so they
        // run one at a time; otherwise the base executor is used unchanged.
        executor = (if (DeviceQuirks.quirks.get(LowMemoryQuirk::class.java) != null) SequentialExecutor(baseExecutor) else baseExecutor)
        extra = quirks
        // Records whether IncorrectJpegMetadataQuirk is present, so callers can read it later
        // without another quirk lookup.
        warned = quirks.contains(IncorrectJpegMetadataQuirk::class.java)
    }

    constructor(glide: com.bumptech.glide.b_2?, modules: ArrayList<*>?, annotationModule: GeneratedModule?) {
        kind = 1
        executor = glide
        extra = modules
    }

    /**
     * `warned` is set before the build and cleared in `finally`, so a nested call made while the
     * registry is being built throws, but a build that fails does not lock out later calls. The
     * trace section is closed on every path.
     */
    override fun get(): Any? {
        if (warned) {
            throw IllegalStateException(
                "Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, " +
                        "Make sure you're using the provided Registry rather calling glide.getRegistry()!"
            )
        }
        Trace.beginSection(com.bumptech.glide.e_2.C("Glide registry"))
        warned = true
        try {
            return RegistryBuilder.build(executor as com.bumptech.glide.b_2, extra as ArrayList<*>)
        } finally {
            warned = false
            Trace.endSection()
        }
    }

    /**
     * `extra` holds the running best fix: each accepted location becomes the baseline for the next
     * one and stays in `extra` after return. The result holds only these successive improvements,
     * in input order, and null entries are never kept.
     */
    fun filterLocations(all: List<GeoLocation?>): ArrayList<GeoLocation?> {
        val filtered = ArrayList<GeoLocation?>(all.size)
        for (cur in all) {
            if (isBetterLocation(cur, extra as GeoLocation?)) {
                extra = cur
                filtered.add(cur)
            }
        }
        return filtered
    }

    /**
     * Rejects null, accepts anything against no baseline, and rejects a negative accuracy.
     * Otherwise it accepts a fix that is at least 5% more accurate or that has moved far enough
     * from the current best.
     */
    fun isBetterLocation(location: GeoLocation?, currentBestLocation: GeoLocation?): Boolean {
        if (location == null) {
            return false
        }
        if (currentBestLocation == null) {
            // A new location is always better than no location
            return true
        }
        // Negative accuracy is rejected every time, but it is logged only on the first occurrence
        // for this instance.
        if (location.accuracy < 0f) {
            if (!warned) {
                warned = true
                (executor as Logger).error(IllegalArgumentException("Location with undefined accuracy: ${location.toString()}"))
            }
            return false
        }

        // Example: current accuracy 100 means a new accuracy must be below 95. With accuracies 20
        // and 40, a distance of 30 or more (0.75 × 40) also counts as a real move.
        return location.accuracy < currentBestLocation.accuracy * 0.95 || Distances.distance(location, currentBestLocation) >= Math.max(
            location.accuracy,
            currentBestLocation.accuracy
        ) * 0.75
    }

    /**
     * Tries sources in a fixed order: enum containers, then a no-args constructor, then a default
     * collection or map, then an instantiation error, and last the JDK Unsafe gate.
     */
    fun createInstance(position: TypeDescriptor, allowUnsafe: Boolean): ObjectConstructor {
        val type = position.type
        val rawType = position.rawType
        @Suppress("UNCHECKED_CAST")
        val instanceCreators = executor as HashMap<Any?, Any?>
        if (instanceCreators[type] != null) {
            throw ClassCastException()
        }
        if (instanceCreators[rawType] != null) {
            throw ClassCastException()
        }
        // Any EnumSet subtype qualifies, but only the exact EnumMap class does.
        val enumConstructor: ObjectConstructor? = if (EnumSet::class.java.isAssignableFrom(rawType)) {
            EnumConstructor(type, 0)
        } else if (rawType == EnumMap::class.java) {
            EnumConstructor(type, 1)
        } else {
            null
        }
        if (enumConstructor != null) {
            return enumConstructor
        }
        // Runs only after the enum shortcuts, so EnumSet and EnumMap types return before the
        // filters are checked.
        TypeUtils.checkFilters(extra as ArrayList<*>)

        var noArgsConstructor: ObjectConstructor? = null
        // Abstract classes and interfaces (reflection marks interfaces abstract too) skip the
        // constructor lookup.
        if (!Modifier.isAbstract(rawType.modifiers)) {
            val declaredConstructor: Constructor<*>? = try {
                rawType.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                null
            }
            if (declaredConstructor != null) {
                val accessor = ReflectionSupport.accessor
                // A failure to make the constructor accessible is not thrown here; its message is
                // carried by a ThrowingConstructor instead.
                val failure: String? = try {
                    declaredConstructor.isAccessible = true
                    null
                } catch (e: Exception) {
                    "Failed making constructor '" + ReflectionSupport.describe(declaredConstructor) +
                            "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                            e.message + ReflectionSupport.troubleshootingNote(e)
                }
                noArgsConstructor = if (failure != null) {
                    ThrowingConstructor(failure, 4)
                } else {
                    InstanceFactory(declaredConstructor, 16)
                }
            }
        }
        if (noArgsConstructor != null) {
            return noArgsConstructor
        }

        var collectionConstructor: ObjectConstructor? = null
        // `rawType` must be a supertype of the default class. For example, a declared Collection
        // gets the ArrayList creator, Set falls through to LinkedHashSet, and Queue reaches
        // ArrayDeque.
        if (Collection::class.java.isAssignableFrom(rawType)) {
            if (rawType.isAssignableFrom(ArrayList::class.java)) {
                collectionConstructor = CollectionCreator(28)
            } else if (rawType.isAssignableFrom(LinkedHashSet::class.java)) {
                collectionConstructor = CollectionCreator(29)
            } else if (rawType.isAssignableFrom(TreeSet::class.java)) {
                collectionConstructor = TreeSetConstructor(0)
            } else if (rawType.isAssignableFrom(ArrayDeque::class.java)) {
                collectionConstructor = CollectionCreator(23)
            }
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            // The string keyed map is used only when the key type is String or not declared
            if (rawType.isAssignableFrom(StringTreeMap::class.java) && (type !is ParameterizedType ||
                        type.actualTypeArguments.let { it.isNotEmpty() && TypeUtils.rawType(it[0]) == String::class.java })
            ) {
                collectionConstructor = CollectionCreator(22)
            } else if (rawType.isAssignableFrom(LinkedHashMap::class.java)) {
                collectionConstructor = CollectionCreator(24)
            } else if (rawType.isAssignableFrom(TreeMap::class.java)) {
                collectionConstructor = CollectionCreator(25)
            } else if (rawType.isAssignableFrom(ConcurrentHashMap::class.java)) {
                collectionConstructor = CollectionCreator(26)
            } else if (rawType.isAssignableFrom(ConcurrentSkipListMap::class.java)) {
                collectionConstructor = CollectionCreator(27)
            }
        }
        if (collectionConstructor != null) {
            return collectionConstructor
        }

        // Only reached with no no-args constructor and no default collection, so interfaces and
        // abstract classes get their specific message here.
        val error = getInstantiationError(rawType)
        if (error != null) {
            return ThrowingConstructor(error, 5)
        }
        if (!allowUnsafe) {
            val message = "Unable to create instance of $rawType; Register an InstanceCreator or a TypeAdapter for this type."
            return ThrowingConstructor(message, 6)
        }
        // `warned` holds the useJdkUnsafe setting given at construction.
        return if (warned) {
            InstanceFactory(rawType, 15)
        } else {
            val message = "Unable to create instance of $rawType; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem."
            // The extra hint is added only when the class declares no constructors at all.
            val fullMessage = if (rawType.declaredConstructors.isEmpty()) {
                Strings.concat(message, " Or adjust your R8 configuration to keep the no-args constructor of the class.")
            } else {
                message
            }
            ThrowingConstructor(fullMessage, 3)
        }
    }

    /**
     * Uses the first entry whose time matches; with no match the result is false.
     */
    fun isEnabledAt(timestampMillis: Long): Boolean {
        val match = ((extra as InputEvent).list as List<*>)
            .firstOrNull { TimeValues.equal((it as InputEntry).time, timestampMillis) } as InputEntry?
        return match?.isVerificationFlowEnabled ?: false
    }

    /**
     * Kind 4 prints its creator map and kind 5 its settings; every other kind uses the default
     * text.
     */
    override fun toString(): String =
        if (kind == 4) (executor as HashMap<*, *>).toString()
        else if (kind != 5) super.toString()
        else "JavaTypeEnhancementState(jsr305=${executor as Jsr305Settings}, getReportLevelForAnnotation=${extra as ReportLevelProvider})"

    companion object {
        @JvmStatic
        fun getInstantiationError(clazz: Class<*>): String? {
            val modifiers = clazz.modifiers
            // Checked before abstract because interfaces also carry the abstract modifier. A
            // concrete class yields null.
            if (Modifier.isInterface(modifiers)) {
                return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ${clazz.name}"
            } else if (Modifier.isAbstract(modifiers)) {
                return (
                        "Abstract classes can't be instantiated! Adjust the R8 configuration or register an " +
                                "InstanceCreator or a TypeAdapter for this type. Class name: ${clazz.name}\n" +
                                "See " + "https://github.com/google/gson/blob/main/Troubleshooting.md#" + "r8-abstract-class"
                        )
            }
            return null
        }
    }
}
