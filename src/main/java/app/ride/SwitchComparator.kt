/*
 * Sorts values of many unrelated types with one Comparator whose fixed kind picks the rule, so a
 * single class can be handed to any sort call. Each branch casts both arguments to the type it
 * expects. Branches that compare rhs against lhs give descending order; the others give ascending
 * order. The time-based branches place a missing time before any present one. Any kind value
 * outside 0 to 21 falls through to comparing byte arrays, length first.
 */
package app.ride

import android.util.Size
import app.core6.CancelledCompanion
import guess.Guess
import app.coroutines.CrashLogger
import app.currency.CurrencyCode
import app.items.FlaggedItem
import app.logfiles.LogFileNames
import app.messages.ProfileAndCompany
import app.ordering.SortableEntry
import app.payment6.Money
import app.paymentmethods.PaymentMethod
import app.pricing.PriceOption
import app.ranking.TwoLevelKey
import app.records.TimedRecord
import app.recordsorting.RecordSorter
import app.requests.TimedRequest
import app.screens.CustomerScreenState
import app.status.IndexedElement
import app.status.StatusDetails
import camera.StringFormatter
import java.io.File
import kotlin.math.sign

/**
 * kind is read on every compare call; arguments of another type than its branch expects make the
 * cast throw ClassCastException.
 */
class SwitchComparator(@JvmField val kind: Int) : java.util.Comparator<Any> {
    override fun compare(lhs: Any, rhs: Any): Int {
        return when (kind) {
            // Reverse name order: "b.log" sorts before "a.log".
            9 -> (rhs as File).name.compareTo((lhs as File).name)
            8 -> {
                val paymentMethodA = lhs as PaymentMethod
                val paymentMethodB = rhs as PaymentMethod
                // A preferred method sorts before a non-preferred one; when both or neither are
                // preferred, the lower group order comes first.
                when {
                    paymentMethodA.isPreferred() && !paymentMethodB.isPreferred() -> -1
                    paymentMethodB.isPreferred() && !paymentMethodA.isPreferred() -> 1
                    else -> paymentMethodA.getGroup().getOrder().compareTo(paymentMethodB.getGroup().getOrder())
                }
            }
            // Higher rank of level comes first: if lhs has rank 1 and rhs has rank 3, the result
            // is 3 - 1 = 2, so lhs goes after rhs.
            11 -> StringFormatter.rankOf((rhs as Guess).level) - StringFormatter.rankOf((lhs as Guess).level)
            // The arguments are swapped, so the natural order of flagged is reversed.
            12 -> (rhs as FlaggedItem).flagged.compareTo((lhs as FlaggedItem).flagged)
            // Higher priority first.
            13 -> ((rhs as StatusDetails).priority).compareTo((lhs as StatusDetails).priority)
            15 -> {
                val lhsProfile = lhs as ProfileAndCompany
                val rhsProfile = rhs as ProfileAndCompany

                // Names compare ignoring case; companyId breaks ties only between names that are
                // equal ignoring case.
                var result = lhsProfile.name.compareTo(rhsProfile.name, ignoreCase = true)

                if (result == 0) {
                    result = lhsProfile.companyId.compareWith(rhsProfile.companyId)
                }

                result
            }

            7 ->
                (lhs as CancelledCompanion).position
                    .compareTo((rhs as CancelledCompanion).position)
            6 -> {
                val (lhsLeft, lhsRight) = lhs as Pair<Number, Number>
                val (rhsLeft, rhsRight) = rhs as Pair<Number, Number>

                // Pairs are ordered by span, right minus left after truncating both to Int: (2,
                // 10) has span 8 and (5, 8) has span 3, so the result 5 puts the first pair after
                // the second.
                val lhsInterval = lhsRight.toInt() - lhsLeft.toInt()
                val rhsInterval = rhsRight.toInt() - rhsLeft.toInt()

                lhsInterval - rhsInterval
            }
            // Most recently modified file first; lastModified gives 0 for a missing file, so such
            // files go last.
            4 ->
                (rhs as File).lastModified()
                    .compareTo((lhs as File).lastModified())
            5 ->
                (lhs as CurrencyCode).code.compareTo((rhs as CurrencyCode).code)
            2 -> {
                // Only the text before the first colon is compared, as an integer: "12:30" against
                // "9:45" gives 12 - 9 = 3. A first part that is not an integer makes toInt throw
                // NumberFormatException.
                val lhsMinutes = (lhs as String).split(":")[0]
                val rhsMinutes = (rhs as String).split(":")[0]

                lhsMinutes.toInt() - rhsMinutes.toInt()
            }
            3 ->
                (lhs as SortableEntry).sortKey.compareTo((rhs as SortableEntry).sortKey)
            // Largest amount first.
            1 ->
                (rhs as Money).amount.compareTo((lhs as Money).amount)
            0 -> {
                val lhsPrice = (lhs as PriceOption).price
                val rhsPrice = (rhs as PriceOption).price

                // A missing price sorts before any present one; present prices compare by amount,
                // ascending.
                if (lhsPrice == null && rhsPrice == null)
                    0
                else if (lhsPrice == null)
                    -1
                else if (rhsPrice == null)
                    1
                else
                    lhsPrice.amount.compareTo(rhsPrice.amount)
            }
            10 -> {
                val lhsName = (lhs as File).name
                val rhsName = (rhs as File).name

                // Only the first datePrefixLength characters of each name decide; substring throws
                // if a name is shorter than that.
                val lhsDate = lhsName.substring(0, LogFileNames.datePrefixLength)
                val rhsDate = rhsName.substring(0, LogFileNames.datePrefixLength)

                lhsDate.compareTo(rhsDate)
            }
            16 -> {
                val lhsRecord = lhs as TimedRecord
                val rhsRecord = rhs as TimedRecord
                var result = 0

                // Sorting is skipped while the crash guard reports this comparator as failing
                if (!CrashLogger.isFailing(RecordSorter::class.java)) {
                    try {
                        val lhsAgeSeconds = lhsRecord.ageSeconds
                        val rhsAgeSeconds = rhsRecord.ageSeconds

                        // Larger age first: ages 5 and 20 give 20.compareTo(5) = 1, so the
                        // 5-second record goes after the 20-second one. A record with no age goes
                        // before one with an age.
                        result = if (lhsAgeSeconds != null)
                            if (rhsAgeSeconds != null)
                                rhsAgeSeconds.compareTo(lhsAgeSeconds)
                            else
                                1
                        else
                            if (rhsAgeSeconds == null) 0 else -1
                    } catch (e: Throwable) {
                        // The failure is reported and result stays 0, so the pair is treated as
                        // equal, just as when the guard is failing.
                        CrashLogger.report(RecordSorter::class.java, e)
                    }
                }

                result
            }
            18 -> {
                val lhsAgeSeconds = (lhs as TimedRecord).ageSeconds
                val rhsAgeSeconds = (rhs as TimedRecord).ageSeconds

                // Same order as kind 16, but without the guard or try, so an exception here
                // reaches the caller of the sort.
                if (lhsAgeSeconds != null)
                    if (rhsAgeSeconds != null)
                        rhsAgeSeconds.compareTo(lhsAgeSeconds)
                    else
                        1
                else
                    if (rhsAgeSeconds == null) 0 else -1
            }
            20 -> {
                val lhsScreenState = lhs as CustomerScreenState
                val rhsScreenState = rhs as CustomerScreenState

                val lhsOrder = lhsScreenState.presenter.state.sortOrder
                val rhsOrder = rhsScreenState.presenter.state.sortOrder

                // Screens with the same sortOrder fall back to their position, ascending.
                if (lhsOrder == rhsOrder)
                    lhsScreenState.position().compareTo(rhsScreenState.position())
                else
                    lhsOrder.compareTo(rhsOrder)
            }
            14 -> {
                val lhsElement = lhs as IndexedElement
                val rhsElement = rhs as IndexedElement

                lhsElement.index.compareTo(rhsElement.index)
            }
            17 -> {
                val lhsElement = lhs as TwoLevelKey
                val rhsElement = rhs as TwoLevelKey

                // Ordered by primary, then by secondary, both ascending, using the sign of each
                // difference.
                val compareResult = lhsElement.primary - rhsElement.primary
                if (compareResult == 0)
                    lhsElement.secondary - rhsElement.secondary
                else
                    compareResult
            }
            21 -> {
                // Sizes are ordered by pixel area. The product is computed as Long and reduced to
                // -1, 0 or 1: 1920x1080 (2073600) against 1280x720 (921600) gives 1.
                val lhsSize = lhs as Size
                val rhsSize = rhs as Size

                ((lhsSize.width * lhsSize.height.toLong()) - (rhsSize.width * rhsSize.height.toLong())).sign
            }
            19 -> {
                val lhsTime = (lhs as TimedRequest).timestamp
                val rhsTime = (rhs as TimedRequest).timestamp

                // Latest timestamp first; a request without a timestamp goes before one with a
                // timestamp.
                if (lhsTime != null)
                    if (rhsTime != null)
                        rhsTime.compareTo(lhsTime)
                    else
                        1
                else
                    if (rhsTime == null) 0 else -1
            }
            else -> {
                val lhsArray = lhs as ByteArray
                val rhsArray = rhs as ByteArray

                // A shorter array always sorts first, whatever its content; only arrays of equal
                // length are compared byte by byte.
                if (lhsArray.size == rhsArray.size) {
                    for (i in lhsArray.indices) {
                        val lhsByte = lhsArray[i]
                        val rhsByte = rhsArray[i]

                        if (lhsByte != rhsByte) {
                            // Bytes compare as signed values, so a byte of -1 sorts before 1: [1,
                            // 5] against [1, 3] returns 5 - 3 = 2.
                            return lhsByte - rhsByte
                        }
                    }
                    0
                } else {
                    lhsArray.size - rhsArray.size
                }
            }
        }
    }
}
