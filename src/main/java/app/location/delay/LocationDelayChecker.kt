/*
 * Filters location fixes by time, compares content cursors, sends contact verification requests,
 * updates text selection and picks dynamic ranges, all through three untyped fields whose meaning
 * depends on the method in use. In delay filtering, primary is a logger, secondary the last
 * accepted location and flag records that an out-of-order fix was reported. Equality reads two
 * content sources and a match flag. Sending reads a delegate or a reCaptcha client. The companion
 * object picks a dynamic range by checking encoding and bit depth, testing membership in a
 * constraint set, and narrowing that set by intersection.
 */
package app.location.delay

import android.text.TextUtils

import a0.ConstraintHolder
import a0.ConstraintProvider
import a0.ResultMapper

import app.core.DeferredTask
import app.core.ReCaptchaClient
import app.core.SendCallback
import app.core.TokenRequestSubscriber

import da0.Subject

import dl.ContactInfo

import app.graphics.DispatchingHandler

import e90.MaybeSource
import e90.Observable

import app.messages.AuthenticationPasswordRequest
import app.messages.EmailVerificationRequest

import f0.DynamicRange

import f2.TextLayoutHint

import gd0.ContentCursor

import ge.Log2

import app.decode.SelectionRange

import hd0.ContentComparator

import app.session2.SessionResetTask

import jk.ErrorResult

import l90.ChainedSource

import m4.ScopeOwner

import mb0.ContentElement
import mb0.ContentSource
import mb0.TextElement

import app.connection2.ConnectionImpl

import p90.ObservableTransformer
import p90.Transformer2

import q1.MatchOptions

import s10.ConnectionSource

import s90.DeferredSource
import s90.MapSource
import s90.Mapper

import sc0.EquivalenceChecker

import app.compose.ui.CursorMode

import app.callbacks3.TaggedDelegate

import app.events3.RxFactory

import `is`.TaggedHolder

import app.payment6.ContactType
import app.payment6.Location2

import camera.StringFormatter

class LocationDelayChecker : ContentComparator
{
    // Cast at each use to the type the calling method expects: a logger, a content source, a
    // reCaptcha client or a selection range.
    @JvmField
    var primary: Any? = null

    // A location, content source, delegate or selection logger, depending on the method;
    // filterDelayed overwrites it with each accepted location.
    @JvmField
    var secondary: Any? = null

    // Set once by isNotDelayed so a future-dated fix is logged only once; read by areEqual, clear
    // and sendMessageWithFallback, and cleared by updateSelection.
    @JvmField
    var flag: Boolean = false

    // Prepares the instance for delay filtering: isNotDelayed casts primary to this logger when it
    // reports a backwards fix.
    constructor()
    {
        primary = lp.Logger2.forClass(LocationDelayChecker::class.java)
    }

    constructor(primary: String?, secondary: String?, flag: Boolean)
    {
        this.primary = primary
        this.secondary = secondary
        this.flag = flag
    }

    // Leaves primary and secondary null and flag false.
    constructor(variant: Int)

    companion object
    {
        // Encoding 0 and bit depth 0 accept any candidate value; encoding 2 accepts anything but encoding 1.
        @JvmStatic
        fun canResolve(requested: DynamicRange, candidate: DynamicRange): Boolean
        {
            val fullySpecified = candidate.isFullySpecified()
            val candidateEncoding = candidate.encoding
            android.support.v4.media.session.a_2.n("Fully specified range is not actually fully specified.", fullySpecified)
            val requestedEncoding = requested.encoding
            // Example: requested encoding 3 against candidate 3 passes, against 4 fails; requested
            // 2 against candidate 1 fails before the bit depth is read.
            if ((requestedEncoding != 2 || candidateEncoding != 1) && (requestedEncoding == 2 || requestedEncoding == 0 || requestedEncoding == candidateEncoding))
            {
                val requestedBitDepth = requested.bitDepth
                if (requestedBitDepth == 0 || requestedBitDepth == candidate.bitDepth)
                {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isWithinConstraints(requested: DynamicRange, candidate: DynamicRange, constraints: HashSet<DynamicRange>): Boolean
        {
            // Membership is checked before compatibility, so an out-of-constraint candidate is
            // logged and rejected even if its encoding and bit depth would match.
            if (!constraints.contains(candidate))
            {
                Log2.log("DynamicRangeResolver",
                    "Candidate Dynamic range is not within constraints.\nDynamic range to resolve:\n  " + requested
                        + "\nCandidate dynamic range:\n  " + candidate)
                return false
            }
            return canResolve(requested, candidate)
        }

        @JvmStatic
        fun findCompatibleRange(requested: DynamicRange, candidates: LinkedHashSet<DynamicRange>, constraints: HashSet<DynamicRange>): DynamicRange?
        {
            // A requested encoding of 1 returns null without looking at any candidate.
            if (requested.encoding != 1)
            {
                // Candidates are tried in insertion order, so the first one that passes wins;
                // encoding 1 candidates are never returned.
                for (candidate in candidates)
                {
                    android.support.v4.media.session.a_2.l(candidate, "Fully specified DynamicRange cannot be null.")
                    val encoding = candidate.encoding
                    android.support.v4.media.session.a_2.n("Fully specified DynamicRange must have fully defined encoding.",
                        candidate.isFullySpecified())
                    if (encoding == 1 || !isWithinConstraints(requested, candidate, constraints))
                    {
                        continue
                    }
                    return candidate
                }
            }
            return null
        }

        @JvmStatic
        fun updateConstraints(constraints: HashSet<DynamicRange>, range: DynamicRange, holder: ConstraintHolder)
        {
            android.support.v4.media.session.a_2.n("Cannot update already-empty constraints.", !constraints.isEmpty())
            val newConstraints: Set<DynamicRange> = (holder.provider as ConstraintProvider).getConstraints(range)
            // An empty provider result leaves the constraints untouched.
            if (!newConstraints.isEmpty())
            {
                // The copy is taken before retainAll so the error message can still list the
                // constraints as they were.
                val existing = HashSet(constraints)
                // Narrows the caller's set in place; for example {A, B, C} with new constraints
                // {B, D} becomes {B}. With {A} and {B} the set becomes empty and is still empty
                // when the exception below is thrown.
                constraints.retainAll(newConstraints)
                if (constraints.isEmpty())
                {
                    val joinedNew = TextUtils.join("\n  ", newConstraints)
                    val joinedExisting = TextUtils.join("\n  ", existing)
                    val message = "Constraints of dynamic range cannot be combined with existing constraints.\nDynamic range:\n  " +
                        range + "\nConstraints:\n  " + joinedNew + "\nExisting constraints:\n  " + joinedExisting
                    throw IllegalArgumentException(message)
                }
            }
        }
    }

    override fun areEqual(c1: ContentCursor, c2: ContentCursor): Boolean
    {
        val matchFlag = flag
        val first = primary as ContentSource?
        val second = secondary as ContentSource?
        if (c1 == c2)
        {
            return true
        }
        val element1: ContentElement = c1.getElement()
        val element2: ContentElement = c2.getElement()
        // Only two text elements are compared, using flag and both sources; any other pair counts
        // as unequal.
        if (element1 is TextElement && element2 is TextElement)
        {
            val options = MatchOptions(2, first, second)
            return EquivalenceChecker.INSTANCE.areEquivalent(element1, element2, matchFlag, options)
        }
        return false
    }

    // Each location is compared with the last accepted one, not the last one seen, and that
    // reference survives between calls. Example with times 0, 500, 1000, 1200 and no earlier
    // location: 0 is kept, 500 is dropped (delay 500), 1000 is kept (delay 1000), 1200 is dropped
    // (delay 200).
    fun filterDelayed(locations: List<Location2>): ArrayList<Location2>
    {
        val result = ArrayList<Location2>(locations.size)
        for (l in locations)
        {
            if (isNotDelayed(l, secondary as Location2?))
            {
                secondary = l
                result.add(l)
            }
        }
        return result
    }

    // A location that is not older than the last accepted one but less than 900 newer is skipped.
    fun isNotDelayed(location: Location2, oldLocation: Location2?): Boolean
    {
        // With no earlier location, the fix is always accepted.
        if (oldLocation != null)
        {
            val delay = location.time - oldLocation.time
            // A fix older than the reference is logged only the first time, yet it is still
            // accepted, because the range check below excludes negative delays.
            if (delay < 0 && !flag)
            {
                flag = true
                (primary as lp.Logger2).error(IllegalStateException(StringFormatter.concat("DelayChecker receive wrong location from future. Location = ",
                    location.toString(), ", OldLocation = ", oldLocation.toString())))
            }
            // The range is inclusive, so a delay of exactly 900 is accepted.
            if (delay in 0..899) return false
        }
        return true
    }

    fun clear()
    {
        // Runs only while flag is set; updateSelection clears it when the selection changes.
        if (flag)
        {
            f2.Logger2.applySelection(secondary as f2.Logger2?, primary as SelectionRange?)
        }
    }

    fun sendMessage(contact: ContactInfo, reCaptchaToken: String?, action: String?): Observable
    {
        val holder = (secondary as TaggedDelegate).target as TaggedHolder
        val source = holder.source as ConnectionSource
        val type = contact.type
        val value = contact.value
        val send: Observable
        // Email requests go to the source connection whether or not it is connected; phone
        // requests use it only when it is connected.
        if (type == ContactType.EMAIL)
        {
            val email = EmailVerificationRequest()
            email.email = value
            email.reCaptchaToken = reCaptchaToken
            val response = source.connection.send(email)
            val mapper = DispatchingHandler(13)
            send = RxFactory.wrap(ObservableTransformer(response, mapper, 1))
        } else if (source.connection.connected)
        {
            val phone = AuthenticationPasswordRequest(value)
            phone.reCaptchaToken = reCaptchaToken
            val response = source.connection.send(phone)
            val mapper = DispatchingHandler(14)
            send = RxFactory.wrap(ObservableTransformer(response, mapper, 1))
        } else
        {
            // The request is recorded as the connection's pending request and takes its session
            // key before any send.
            val connection = holder.connection as ConnectionImpl
            val phone = AuthenticationPasswordRequest(value)
            connection.pendingRequest = phone
            phone.sessionKey = connection.sessionKey
            phone.reCaptchaToken = reCaptchaToken
            val response: Observable = run {
                val pending: Observable
                if (connection.connected)
                {
                    pending = connection.send(phone)
                } else
                {
                    // A connection that cannot connect yields an error result at once, without
                    // storing the pending result subject.
                    if (!connection.canConnect())
                    {
                        return@run Observable.error(ErrorResult(2))
                    }
                    // the request is answered once the connection is up
                    val subject = Subject()
                    pending = subject
                    connection.pendingResult = subject
                }
                // Both the direct send and the pending subject pass through the session reset task
                // before being mapped.
                val resetTask = SessionResetTask(connection, 12)
                RxFactory.wrap(Transformer2(pending, resetTask, 2))
            }
            val mapper = DispatchingHandler(14)
            send = RxFactory.wrap(ObservableTransformer(response, mapper, 1))
        }
        // Every branch ends in the same callback, with tag 1, so the result handling does not
        // depend on the path taken.
        val callback = SendCallback(this, contact, action, 1)
        return RxFactory.wrap(ObservableTransformer(send, callback, 0))
    }

    fun sendMessageWithFallback(contact: ContactInfo, action: String?): Observable
    {
        // When flag is set, a token is first obtained from the reCaptcha client for this action
        // and passed along the deferred and mapping chain; otherwise the message is sent without a
        // token.
        if (flag)
        {
            val client = primary as ReCaptchaClient
            val tokenRequest = TokenRequestSubscriber(client, action, 1)
            val token: MaybeSource = RxFactory.wrapMaybe(DeferredSource(tokenRequest, 0))
            val deferred = DeferredTask(1, client, action)
            val sent: MaybeSource = RxFactory.wrapMaybe(MapSource(token, deferred, 2))
            val resultMapper = ResultMapper(5)
            val result: MaybeSource = RxFactory.wrapMaybe(Mapper(sent, resultMapper, 2))
            val callback = SendCallback(this, contact, action, 0)
            return RxFactory.wrap(ChainedSource(result, callback, 1))
        } else
        {
            return sendMessage(contact, null, action)
        }
    }

    fun updateSelection(selection: ScopeOwner, localEventId: Long, selectionSyncReset: Boolean, candidate: TextLayoutHint): Long
    {
        // secondary must be non-null here; the later !! throws otherwise.
        val logger = secondary as f2.Logger2?
        val newSelectionCode = f2.Logger2.computeSelection(logger, selection, localEventId, selectionSyncReset, false, candidate, false)
        val newSelection = newSelectionCode

        // A selection that differs from the stored range clears flag, so clear will not apply the
        // selection until flag is set again.
        if (!SelectionRange.equalsRange(newSelection, primary as SelectionRange?))
        {
            flag = false
        }

        // A collapsed range means a bare cursor; any other range is shown as a selection.
        val mode = if (SelectionRange.isCollapsed(newSelection))
            CursorMode.Cursor
        else
            CursorMode.Selection
        logger!!.setMode(mode)

        return newSelection
    }
}
