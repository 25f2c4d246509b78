/*
 * Rebuilds many unrelated model classes from a Parcel, choosing the decoding branch by the type id
 * given to the constructor; CreditBalance and CancelledStatus, for example, expose instances built
 * with ids 0 and 4 as their CREATOR. Most branches read values in exactly the order the matching
 * writer wrote them, with an int flag before optional values, where 0 means absent. Branches 8 and
 * 21 to 24 instead loop over headed fields, identify each by an id, and skip ids they do not know.
 * newArray uses the same id mapping, so an id must name the same class in both when blocks, and
 * any id without its own branch falls through to ErrorPayload.
 */
package app.parcel2

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.desc.Descriptor
import app.entry.CountedValue
import app.entry.EntryKind
import app.entry.NamedEnumValue
import app.error.ErrorPayload
import app.error.MessageWrapper
import app.error.ThrowableWrapper
import app.flag.BooleanHolder
import app.holder2.ArrayListState
import app.holder2.ArrayState
import app.holder2.ExtraFlags
import app.info.InfoHolder
import app.info.Token
import app.layout.LayoutParamsExt
import app.layout.SizeHolder
import app.meta.MetaData
import app.payload.IndexedWrapper
import app.payload.IntentPayload
import app.payload.TextListPayload
import app.payload.TripleHolder
import app.record.FourStringRecord
import app.record.IntStringRecord
import app.record.ParcelBackedRecord
import app.record.StringRecord
import app.record.TwoStringRecord
import app.util.ParcelUtil
import app.wrap.StringWrapper
import com.google.android.gms.identity.intents.model.UserAddress
import com.stripe.android.financialconnections.model.FinancialConnectionsAccount
import com.stripe.android.financialconnections.model.FinancialConnectionsSession
import com.stripe.android.financialconnections.model.ManualEntryMode
import com.stripe.android.financialconnections.model.OwnershipRefresh
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass

/**
 * The type id is fixed at construction and selects both the createFromParcel branch and the
 * newArray element type. Ids 0 to 28 are matched explicitly; every other value, negatives
 * included, lands in the else branches.
 */
class ModelParcelCreator(val type: Int) : Parcelable.Creator<Any> {

    /**
     * Reads from the parcel's current position and stops after the last field it consumes, so
     * nested CREATOR calls made here continue exactly where the enclosing branch left off. The
     * result is typed Any, and the CREATOR constants cast this creator unchecked to their own
     * type.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when (type) {
            0 -> {
                val f0: Map<String, Int>?
                if (parcel.readInt() == 0) {
                    f0 = null
                } else {
                    val f0Size = parcel.readInt()
                    // A LinkedHashMap keeps the entries in stream order. If a key repeats, the
                    // later value replaces the earlier one.
                    val f0Lm = LinkedHashMap<String?, Int>(f0Size)
                    repeat(f0Size) {
                        val f0LmKey = parcel.readString()
                        val f0LmValue = parcel.readInt()
                        f0Lm[f0LmKey] = f0LmValue
                    }
                    f0 = f0Lm as Map<String, Int>
                }
                return CreditBalance(f0)
            }
            1 -> {
                // Enum fields travel as constant names. valueOf throws IllegalArgumentException
                // for a name this build lacks, and !! throws if the string was written as null.
                val f0 = FinancialConnectionsAccount.Category.valueOf(parcel.readString()!!)
                val f1 = parcel.readInt()
                val f2 = parcel.readString()
                val f3 = parcel.readString()
                val f4 = parcel.readInt() != 0
                val f5 = FinancialConnectionsAccount.Status.valueOf(parcel.readString()!!)
                val f6 = FinancialConnectionsAccount.Subcategory.valueOf(parcel.readString()!!)
                // This list has only a size and no presence flag, so it is never null after
                // reading, unlike the permissions list read further down.
                val f7Size = parcel.readInt()
                val f7 = ArrayList<FinancialConnectionsAccount.SupportedPaymentMethodTypes>(f7Size)
                repeat(f7Size) {
                    f7.add(FinancialConnectionsAccount.SupportedPaymentMethodTypes.valueOf(parcel.readString()!!))
                }
                // Nested objects sit behind a presence int and are read inline by their own
                // CREATOR, so they advance this same parcel's position.
                val f8 = if (parcel.readInt() == 0) null else AccountDetails.CREATOR.createFromParcel(parcel)
                val f9 = if (parcel.readInt() == 0) null else MainScreen.CREATOR.createFromParcel(parcel)
                val f10 = parcel.readString()
                val f11 = parcel.readString()
                val f12 = parcel.readString()
                val f13 = if (parcel.readInt() == 0) null else OwnershipRefreshState.CREATOR.createFromParcel(parcel)
                val f14: ArrayList<FinancialConnectionsAccount.Permissions>?
                if (parcel.readInt() == 0) {
                    f14 = null
                } else {
                    val f14Size = parcel.readInt()
                    val f14Tmp = ArrayList<FinancialConnectionsAccount.Permissions>(f14Size)
                    repeat(f14Size) {
                        f14Tmp.add(FinancialConnectionsAccount.Permissions.valueOf(parcel.readString()!!))
                    }
                    f14 = f14Tmp
                }
                // Arguments are positional, so this order must follow ConnectionsAccount's
                // constructor parameters exactly.
                return ConnectionsAccount(f0, f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, f14)
            }
            2 -> {
                // Each account is decoded in place through ConnectionsAccount.CREATOR, so one
                // malformed account shifts every later read in this page.
                val f0Size = parcel.readInt()
                val f0 = ArrayList<ConnectionsAccount>(f0Size)
                repeat(f0Size) {
                    f0.add(ConnectionsAccount.CREATOR.createFromParcel(parcel))
                }
                val f1 = parcel.readInt() != 0
                val f2 = parcel.readString()
                // Optional ints use a presence int followed by the value only when present. For
                // example, 1, 50 gives 50, while a lone 0 gives null and consumes one slot.
                val f3 = if (parcel.readInt() == 0) null else parcel.readInt()
                val f4 = if (parcel.readInt() == 0) null else parcel.readInt()
                return AccountsPage(f0, f1, f2, f3, f4)
            }
            3 -> {
                val f0 = parcel.readString()
                val f1 = parcel.readString()
                // The two pages are independent optional fields, each behind its own presence int.
                val f2 = if (parcel.readInt() == 0) null else AccountsPage.CREATOR.createFromParcel(parcel)
                val f3 = if (parcel.readInt() == 0) null else AccountsPage.CREATOR.createFromParcel(parcel)
                val f4 = parcel.readInt() != 0
                // Unlike its neighbours, this field uses the platform's readParcelable, which
                // reads a class name from the stream and resolves it with SessionData's class
                // loader.
                val f5 = parcel.readParcelable<OrientedFloat?>(SessionData::class.java.classLoader)
                val f6 = parcel.readString()
                val f7 = parcel.readString()
                val f8 = if (parcel.readInt() == 0) null else ManualEntry.CREATOR.createFromParcel(parcel)
                val f9 = if (parcel.readInt() == 0) null else FinancialConnectionsSession.Status.valueOf(parcel.readString()!!)
                val f10 = if (parcel.readInt() == 0) null else StatusDetails.CREATOR.createFromParcel(parcel)
                return SessionData(f0, f1, f2, f3, f4, f5, f6, f7, f8, f9, f10)
            }
            4 -> {
                // Mirrors CancelledStatus.writeToParcel, which stores only reason.name.
                val f0 = FinancialConnectionsSession.StatusDetails.Cancelled.Reason.valueOf(parcel.readString()!!)
                return CancelledStatus(f0)
            }
            5 -> {
                // The optional CancelledStatus is read through CancelledStatus.CREATOR, which is
                // another instance of this class running branch 4.
                val f0 = if (parcel.readInt() == 0) null else CancelledStatus.CREATOR.createFromParcel(parcel)
                return StatusDetails(f0)
            }
            6 -> {
                val f0 = ManualEntryMode.valueOf(parcel.readString()!!)
                return ManualEntry(f0)
            }
            7 -> {
                val f0 = parcel.readInt()
                val f1 = OwnershipRefresh.Status.valueOf(parcel.readString()!!)
                return OwnershipRefreshState(f0, f1)
            }
            8 -> {
                // Starts the tagged layout. Fields are read until dataPosition reaches the value
                // beginHeader returns, so that value serves as the end offset of this object.
                val requestedWizardSize = ParcelUtil.beginHeader(parcel)
                // Every field starts at null or false, so an id that never appears in the stream
                // leaves that default in the result.
                var f0: String? = null
                var f1: String? = null
                var f2: String? = null
                var f3: String? = null
                var f4: String? = null
                var f5: String? = null
                var f6: String? = null
                var f7: String? = null
                var f8: String? = null
                var f9: String? = null
                var f10: String? = null
                var f11: String? = null
                var f12 = false
                var f13: String? = null
                var f14: String? = null
                // Each field header carries its field id in the low 16 bits
                while (parcel.dataPosition() < requestedWizardSize) {
                    // The full header, not only its id bits, is passed on to each reader.
                    val wizardIndex = parcel.readInt()
                    when ((wizardIndex and 0xFFFF).toChar()) {
                        '\u0002' -> {
                            f0 = ParcelUtil.readStringValue(parcel, wizardIndex)
                        }
                        '\u0003' -> {
                            f1 = ParcelUtil.readStringValue(parcel, wizardIndex)
                        }
                        '\u0004' -> {
                            f2 = ParcelUtil.readStringValue(parcel, wizardIndex)
                        }
                        '\u0005' -> {
                            f3 = ParcelUtil.readStringValue(parcel, wizardIndex)
                        }
                        '\u0006' -> {
                            f4 = ParcelUtil.readStringValue(parcel, wizardIndex)
                        }
                        '\u0007' -> {
                            f5 = ParcelUtil.readStringValue(parcel, wizardIndex)
                        }
                        '\b' -> {
                            f6 = ParcelUtil.readStringValue(parcel, wizardIndex)
                        }
                        '\t' -> {
                            f7 = ParcelUtil.readStringValue(parcel, wizardIndex)
                        }
                        '\n' -> {
                            f8 = ParcelUtil.readStringValue(parcel, wizardIndex)
                        }
                        '\u000b' -> {
                            f9 = ParcelUtil.readStringValue(parcel, wizardIndex)
                        }
                        '\u000c' -> {
                            f10 = ParcelUtil.readStringValue(parcel, wizardIndex)
                        }
                        '\r' -> {
                            f11 = ParcelUtil.readStringValue(parcel, wizardIndex)
                        }
                        '\u000e' -> {
                            // Id 14 is the only boolean in this object; every other known id, from
                            // 2 to 16, holds a string.
                            f12 = ParcelUtil.readBooleanValue(parcel, wizardIndex)
                        }
                        '\u000f' -> {
                            f13 = ParcelUtil.readStringValue(parcel, wizardIndex)
                        }
                        '\u0010' -> {
                            f14 = ParcelUtil.readStringValue(parcel, wizardIndex)
                        }
                        else -> {
                            // Unknown ids are skipped rather than rejected, so a stream carrying
                            // extra fields still decodes.
                            ParcelUtil.skipUnknownField(parcel, wizardIndex)
                        }
                    }
                }
                // Closes the object with the same end value that bounded the loop.
                ParcelUtil.endHeader(parcel, requestedWizardSize)
                // The object is built only after the loop, so fields may arrive in any order. If
                // an id repeats, its last occurrence wins.
                val f15 = UserAddress()
                f15.a_3 = f0
                f15.b = f1
                f15.c = f2
                f15.d = f3
                f15.e = f4
                f15.f = f5
                f15.i = f6
                f15.v = f7
                f15.w = f8
                f15.X = f9
                f15.Y = f10
                f15.Z = f11
                f15.t0 = f12
                f15.u0 = f13
                f15.v0 = f14
                return f15
            }
            9 -> {
                val f0 = parcel.readString()
                val f1 = parcel.readInt()
                return CountedValue(f0, f1)
            }
            10 -> {
                val f0 = parcel.readString()
                val f1 = parcel.readString()
                val f2 = EntryKind.valueOf(parcel.readString()!!)
                return NamedEnumValue(f0, f1, f2)
            }
            11 -> {
                // The constructor receives the parcel before the reads below, so anything it
                // consumes must come first in the stream. The text and count read afterwards are
                // then assigned over whatever it set.
                val f0 = StringRecord(parcel)
                val f1 = parcel.readString()
                val f2 = parcel.readInt()
                f0.text = f1
                f0.count = f2
                return f0
            }
            12 -> {
                val f0 = TwoStringRecord(parcel)
                val f1 = parcel.readString()
                val f2 = parcel.readString()
                val f3 = parcel.readInt()
                f0.first = f1
                f0.second = f2
                f0.count = f3
                return f0
            }
            13 -> {
                // Ints and strings alternate here, so swapping any two reads would misassign
                // fields or read a string slot as an int.
                val f0 = IntStringRecord(parcel)
                val f1 = parcel.readInt()
                val f2 = parcel.readString()
                val f3 = parcel.readInt()
                val f4 = parcel.readString()
                f0.firstNumber = f1
                f0.firstText = f2
                f0.secondNumber = f3
                f0.secondText = f4
                return f0
            }
            14 -> {
                val f0 = FourStringRecord(parcel)
                val f1 = parcel.readString()
                val f2 = parcel.readString()
                val f3 = parcel.readString()
                val f4 = parcel.readString()
                f0.first = f1
                f0.second = f2
                f0.third = f3
                f0.fourth = f4
                return f0
            }
            15 -> {
                // This record is read entirely by its own constructor, so its wire layout is
                // defined there.
                return ParcelBackedRecord(parcel)
            }
            16 -> {
                val f0 = parcel.readInt()
                val f1 = parcel.readInt()
                // In types 16 to 18, a boolean is true only when stored as exactly 1, so a stored
                // 2 reads as false. Types 1 to 3 instead treat any non-zero value as true.
                val f2 = parcel.readInt() == 1
                val f3 = ExtraFlags()
                f3.first = f0
                f3.second = f1
                f3.flag = f2
                return f3
            }
            17 -> {
                val f0 = parcel.readInt()
                val f1 = parcel.readInt()
                val f2 = parcel.readInt() == 1
                val f3 = parcel.readInt()
                val f4: IntArray?
                if (f3 <= 0) {
                    f4 = null
                } else {
                    f4 = IntArray(f3)
                    parcel.readIntArray(f4)
                }
                val f5 = ArrayState()
                f5.first = f0
                f5.second = f1
                f5.flag = f2
                if (f4 != null) {
                    f5.values = f4
                }
                return f5
            }
            18 -> {
                val f0 = parcel.readInt()
                val f1 = parcel.readInt()
                val f2 = parcel.readInt()
                val f3: IntArray?
                if (f2 <= 0) {
                    f3 = null
                } else {
                    f3 = IntArray(f2)
                    parcel.readIntArray(f3)
                }
                val f4 = parcel.readInt()
                val f5: IntArray?
                if (f4 <= 0) {
                    f5 = null
                } else {
                    f5 = IntArray(f4)
                    parcel.readIntArray(f5)
                }
                val f6 = parcel.readInt() == 1
                val f7 = parcel.readInt() == 1
                val f8 = parcel.readInt() == 1
                // List elements are resolved with ArrayState's class loader, so their classes must
                // be reachable from it.
                val f9 = parcel.readArrayList(ArrayState::class.java.classLoader)
                val f10 = ArrayListState()
                f10.first = f0
                f10.second = f1
                // The counts are stored even when they are 0 or less, while the matching arrays
                // stay at their defaults in that case.
                f10.firstCount = f2
                if (f3 != null) {
                    f10.firstValues = f3
                }
                f10.secondCount = f4
                if (f5 != null) {
                    f10.secondValues = f5
                }
                f10.firstFlag = f6
                f10.secondFlag = f7
                f10.thirdFlag = f8
                f10.items = f9
                return f10
            }
            19 -> {
                // The width and height passed here are replaced by the last two reads below.
                val f15 = LayoutParamsExt(-2, -2)
                // Defaults, overwritten by the values read below
                f15.growWeight = 0.0f
                f15.shrinkWeight = 1.0f
                f15.alignMode = -1
                f15.basisRatio = -1.0f
                f15.maxWidth = 16777215
                f15.maxHeight = 16777215
                val f0 = parcel.readFloat()
                val f1 = parcel.readFloat()
                val f2 = parcel.readInt()
                val f3 = parcel.readFloat()
                val f4 = parcel.readInt()
                val f5 = parcel.readInt()
                val f6 = parcel.readInt()
                val f7 = parcel.readInt()
                // wrapBefore is the only field stored as a single byte, with zero meaning false;
                // the values around it are ints and floats.
                val f8 = parcel.readByte() != 0.toByte()
                val f9 = parcel.readInt()
                val f10 = parcel.readInt()
                val f11 = parcel.readInt()
                val f12 = parcel.readInt()
                val f13 = parcel.readInt()
                val f14 = parcel.readInt()
                f15.growWeight = f0
                f15.shrinkWeight = f1
                f15.alignMode = f2
                f15.basisRatio = f3
                f15.minWidth = f4
                f15.minHeight = f5
                f15.maxWidth = f6
                f15.maxHeight = f7
                f15.wrapBefore = f8
                // Margins arrive in bottom, left, right, top order and come before height and
                // width, so the writer must use this exact sequence.
                f15.bottomMargin = f9
                f15.leftMargin = f10
                f15.rightMargin = f11
                f15.topMargin = f12
                f15.height = f13
                f15.width = f14
                return f15
            }
            20 -> {
                val f0 = parcel.readInt()
                val f1 = parcel.readInt()
                val f2 = SizeHolder()
                f2.first = f0
                f2.second = f1
                return f2
            }
            21 -> {
                // Uses the same tagged layout as type 8. Ids 1 and 2 hold ints and id 3 an Intent
                // decoded through Intent.CREATOR; any missing id leaves 0 or null.
                val requestedWizardSize = ParcelUtil.beginHeader(parcel)
                var f0 = 0
                var f1 = 0
                var f2: Intent? = null
                while (parcel.dataPosition() < requestedWizardSize) {
                    val wizardIndex = parcel.readInt()
                    when ((wizardIndex and 0xFFFF).toChar()) {
                        '\u0001' -> {
                            f0 = ParcelUtil.readIntValue(parcel, wizardIndex)
                        }
                        '\u0002' -> {
                            f1 = ParcelUtil.readIntValue(parcel, wizardIndex)
                        }
                        '\u0003' -> {
                            f2 = ParcelUtil.readParcelableValue<Intent?>(parcel, wizardIndex, Intent.CREATOR)
                        }
                        else -> {
                            ParcelUtil.skipUnknownField(parcel, wizardIndex)
                        }
                    }
                }
                ParcelUtil.endHeader(parcel, requestedWizardSize)
                return IntentPayload(f0, f1, f2)
            }
            22 -> {
                val requestedWizardSize = ParcelUtil.beginHeader(parcel)
                var f0: ArrayList<String?>? = null
                var f1: String? = null
                while (parcel.dataPosition() < requestedWizardSize) {
                    val wizardIndex = parcel.readInt()
                    when ((wizardIndex and 0xFFFF).toChar()) {
                        '\u0001' -> {
                            f0 = ParcelUtil.readStringListValue(parcel, wizardIndex)
                        }
                        '\u0002' -> {
                            f1 = ParcelUtil.readStringValue(parcel, wizardIndex)
                        }
                        else -> {
                            ParcelUtil.skipUnknownField(parcel, wizardIndex)
                        }
                    }
                }
                ParcelUtil.endHeader(parcel, requestedWizardSize)
                // The constructor takes the string (id 2) before the list (id 1), so the arguments
                // are swapped relative to id order.
                return TextListPayload(f1, f0)
            }
            23 -> {
                val requestedWizardSize = ParcelUtil.beginHeader(parcel)
                var f0: Token? = null
                var f1 = 0
                while (parcel.dataPosition() < requestedWizardSize) {
                    val wizardIndex = parcel.readInt()
                    when ((wizardIndex and 0xFFFF).toChar()) {
                        '\u0001' -> {
                            f1 = ParcelUtil.readIntValue(parcel, wizardIndex)
                        }
                        '\u0002' -> {
                            f0 = ParcelUtil.readParcelableValue<Token?>(parcel, wizardIndex, Token.CREATOR)
                        }
                        else -> {
                            ParcelUtil.skipUnknownField(parcel, wizardIndex)
                        }
                    }
                }
                ParcelUtil.endHeader(parcel, requestedWizardSize)
                // Id 1 carries the int and id 2 the Token, and IndexedWrapper receives the int
                // first.
                return IndexedWrapper(f1, f0)
            }
            24 -> {
                // Reads an int and two nested objects by id. An object whose id is absent stays
                // null, and an absent int stays 0.
                val requestedWizardSize = ParcelUtil.beginHeader(parcel)
                var f0 = 0
                var f1: Descriptor? = null
                var f2: InfoHolder? = null
                while (parcel.dataPosition() < requestedWizardSize) {
                    val wizardIndex = parcel.readInt()
                    when ((wizardIndex and 0xFFFF).toChar()) {
                        '\u0001' -> {
                            f0 = ParcelUtil.readIntValue(parcel, wizardIndex)
                        }
                        '\u0002' -> {
                            f1 = ParcelUtil.readParcelableValue<Descriptor?>(parcel, wizardIndex, Descriptor.CREATOR)
                        }
                        '\u0003' -> {
                            f2 = ParcelUtil.readParcelableValue<InfoHolder?>(parcel, wizardIndex, InfoHolder.CREATOR)
                        }
                        else -> {
                            ParcelUtil.skipUnknownField(parcel, wizardIndex)
                        }
                    }
                }
                ParcelUtil.endHeader(parcel, requestedWizardSize)
                return TripleHolder(f0, f1, f2)
            }
            25 -> {
                val f0 = parcel.readString()
                return StringWrapper(f0)
            }
            26 -> {
                // BooleanHolder's constructor sees the parcel first; the flag byte read after it
                // overwrites value.
                val f0 = BooleanHolder(parcel)
                val f1 = parcel.readByte() != 0.toByte()
                f0.value = f1
                return f0
            }
            27 -> {
                // The throwable is stored as a name followed by Java-serialized bytes, which
                // readThrowable decodes.
                val f0 = readThrowable(parcel)
                return ThrowableWrapper(f0)
            }
            28 -> {
                val f0 = parcel.readString()
                return MessageWrapper(f0)
            }
            else -> {
                // Every id without its own branch, including negatives, decodes an ErrorPayload
                // from a MetaData, a message string and a string list, in that order.
                val f0 = MetaData.CREATOR.createFromParcel(parcel)
                val f1 = parcel.readString()
                val f2 = parcel.createStringArrayList()
                return ErrorPayload(f0, f1, f2)
            }
        }
    }

    /**
     * Reads a name string, where null means no throwable and nothing further is read. It then
     * reads a byte array holding a Java-serialized object; the name appears only in error
     * messages.
     */
    private fun readThrowable(parcel: Parcel): Throwable? {
        val name = parcel.readString() ?: return null
        val bytes = parcel.createByteArray()
        try {
            val input = object : ObjectInputStream(ByteArrayInputStream(bytes)) {
                // Marks whether the next class to resolve is the first one in the stream, since
                // only that one is checked.
                private var first = true

                // Only the first resolved class must be a Throwable subclass, so a stream whose
                // top object is of any other class fails during class resolution. Classes resolved
                // after it pass without this check.
                override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                    val cls = super.resolveClass(desc)
                    if (first) {
                        first = false
                        if (!Throwable::class.java.isAssignableFrom(cls)) {
                            throw InvalidClassException(desc.name, "Not a Throwable")
                        }
                    }
                    return cls
                }

                // A proxy class appearing first is refused, so the top object can only come
                // through the checked resolveClass path.
                override fun resolveProxyClass(interfaces: Array<String>): Class<*> {
                    if (first) {
                        throw InvalidClassException("Not a Throwable")
                    }
                    return super.resolveProxyClass(interfaces)
                }
            }
            // use closes the stream whether readObject returns or throws.
            return input.use { it.readObject() as Throwable? }
        } catch (e: IOException) {
            // I/O and missing-class failures are rethrown unchecked and tagged with the stored
            // name, so the failing type shows in the message.
            throw RuntimeException("Parcelable encountered IOException reading a Serializable object (name = $name)", e)
        } catch (e: ClassNotFoundException) {
            throw RuntimeException("Parcelable encountered ClassNotFoundException reading a Serializable object (name = $name)", e)
        }
    }

    /**
     * Must map each id to the same class as createFromParcel, because typed-array reads fill these
     * arrays with that branch's results. The else case again falls back to ErrorPayload.
     */
    override fun newArray(size: Int): Array<*> {
        when (type) {
            0 -> return kotlin.arrayOfNulls<CreditBalance>(size)
            1 -> return kotlin.arrayOfNulls<ConnectionsAccount>(size)
            2 -> return kotlin.arrayOfNulls<AccountsPage>(size)
            3 -> return kotlin.arrayOfNulls<SessionData>(size)
            4 -> return kotlin.arrayOfNulls<CancelledStatus>(size)
            5 -> return kotlin.arrayOfNulls<StatusDetails>(size)
            6 -> return kotlin.arrayOfNulls<ManualEntry>(size)
            7 -> return kotlin.arrayOfNulls<OwnershipRefreshState>(size)
            8 -> return kotlin.arrayOfNulls<UserAddress>(size)
            9 -> return kotlin.arrayOfNulls<CountedValue>(size)
            10 -> return kotlin.arrayOfNulls<NamedEnumValue>(size)
            11 -> return kotlin.arrayOfNulls<StringRecord>(size)
            12 -> return kotlin.arrayOfNulls<TwoStringRecord>(size)
            13 -> return kotlin.arrayOfNulls<IntStringRecord>(size)
            14 -> return kotlin.arrayOfNulls<FourStringRecord>(size)
            15 -> return kotlin.arrayOfNulls<ParcelBackedRecord>(size)
            16 -> return kotlin.arrayOfNulls<ExtraFlags>(size)
            17 -> return kotlin.arrayOfNulls<ArrayState>(size)
            18 -> return kotlin.arrayOfNulls<ArrayListState>(size)
            19 -> return kotlin.arrayOfNulls<LayoutParamsExt>(size)
            20 -> return kotlin.arrayOfNulls<SizeHolder>(size)
            21 -> return kotlin.arrayOfNulls<IntentPayload>(size)
            22 -> return kotlin.arrayOfNulls<TextListPayload>(size)
            23 -> return kotlin.arrayOfNulls<IndexedWrapper>(size)
            24 -> return kotlin.arrayOfNulls<TripleHolder>(size)
            25 -> return kotlin.arrayOfNulls<StringWrapper>(size)
            26 -> return kotlin.arrayOfNulls<BooleanHolder>(size)
            27 -> return kotlin.arrayOfNulls<ThrowableWrapper>(size)
            28 -> return kotlin.arrayOfNulls<MessageWrapper>(size)
            else -> return kotlin.arrayOfNulls<ErrorPayload>(size)
        }
    }
}
