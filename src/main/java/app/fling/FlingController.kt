/*
 * Tracks per-axis scroll velocity and drives a drag followed by a fling, or opens profile assets
 * and posts results on an executor, depending on which constructor built the instance. Because
 * owner, callback, scroller, source and name are typed loosely and cast back at each use, every
 * method works only on an instance from the matching constructor. In the fling path, performFling
 * records the consumed delta and folds in any pending deltas from the channel. It then runs the
 * drag through runScroll, takes a velocity from the two axis trackers or a fallback, and launches
 * the fling on the node's scope. shouldContinueFling waits, up to a timeout, for the next delta
 * and updates the holders it is passed.
 */
package app.fling

import android.content.res.AssetManager
import android.os.Build
import app.channels.EventChannel
import app.dispatch7.TaggedHolder
import app.events3.RxFactory
import app.glue.TaggedDelegate
import app.motion.MotionSpecs
import app.poll.ChannelPoller
import app.profile.ProfileCallback
import app.profile.ProfileVersions
import app.ui2.ResultDispatcher
import app.source.ScrollSource
import app.velocity.AxisVelocityTracker
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.jvm.internal.e0_2
import kotlin.jvm.internal.h0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class FlingController {

    /**
     * Holds an Invocable from the fling constructor and an Executor from the profile constructor;
     * consumeScroll and postResult cast it, so calling either on the other kind of instance throws
     * ClassCastException.
     */
    val owner: Any

    /**
     * A TaggedDelegate or a ProfileCallback; openAssetStream casts it to ProfileCallback.
     */
    val callback: Any

    /**
     * A FlingReference in fling mode, which performFling unwraps to a ScrollableNode; in profile
     * mode, a ProfileVersions value or null.
     */
    val scroller: Serializable?

    var source: Any
    /**
     * In fling mode this is the object that performFling drains as an EventChannel; in profile
     * mode it is the given string.
     */
    val name: Any

    var lastVelocity: Any? = null
    /**
     * Its primary and secondary are read as the x and y AxisVelocityTracker; it stays null in
     * profile mode.
     */
    var velocityAxes: Any? = null
    /**
     * True only while runScroll's block is executing.
     */
    var isRunning = false

    constructor(
        owner: Invocable,
        callback: TaggedDelegate,
        scroller: FlingReference,
        source: ScrollSource
    ) {
        this.owner = owner
        this.callback = callback
        this.scroller = scroller
        this.source = source
        this.name = RxFactory.create(Int.MAX_VALUE, 6, null)
        this.velocityAxes = TaggedHolder(7)
    }

    constructor(manager: AssetManager, executor: Executor, callback: ProfileCallback, name: String, source: File) {
        this.isRunning = false
        this.owner = executor
        this.callback = callback
        this.name = name
        this.source = source

        // 按系统版本选择对应的数据版本
        this.scroller = when {
            // API 26 maps to VERSION_O, 27 to VERSION_O_MR1, 28 through 30 to VERSION_P, and 31 or
            // later to VERSION_S; anything below 26 leaves scroller null.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> ProfileVersions.VERSION_S

            Build.VERSION.SDK_INT == Build.VERSION_CODES.O -> ProfileVersions.VERSION_O

            Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1 -> ProfileVersions.VERSION_O_MR1

            Build.VERSION.SDK_INT in Build.VERSION_CODES.P..Build.VERSION_CODES.R -> ProfileVersions.VERSION_P

            else -> null
        }
    }

    fun consumeScroll(
        properties: ErrorCode, f: Float
    ): Float {
        // The input is reversed before it becomes an offset, and the dispatched result is reversed
        // back before it is reduced to one axis, so the returned amount uses the same sign
        // convention as f.
        val b = owner as Invocable
        val decoratedSpeed = b.toOffset(b.reverseIfNeeded(f))
        val target = properties.invocable
        return b.singleAxisValue(
            b.reverseOffsetIfNeeded(
                target.dispatchScroll(target.scrollScope, decoratedSpeed, 1)
            )
        )
    }

    @Throws(IOException::class)
    fun openAssetStream(assetManager: AssetManager, string: String): FileInputStream? {
        // A missing asset yields null rather than an exception; other IOExceptions propagate to
        // the caller.
        return try {
            assetManager.openFd(string).createInputStream()
        } catch (notfound: FileNotFoundException) {
            val message = notfound.message
            if (message != null) {
                // The callback hears about the failure only when the message mentions compression;
                // other not-found cases return null silently.
                if (message.contains("compressed")) {
                    (callback as ProfileCallback).reportCompressed()
                }
            }
            null
        }
    }

    /**
     * Hands the work to the executor and returns at once, so the result is delivered later on
     * whatever thread the executor uses.
     */
    fun postResult(a: Int, b: Serializable) {
        (owner as Executor).execute(
            ResultDispatcher(this, a, 2, b)
        )
    }

    // 偏移量高 32 位为 x 轴、低 32 位为 y 轴，分别记录
    fun trackVelocity(b: ScrollDelta) {
        // Both axes get the same timestamp. For example, an offset of 0x3F800000_40000000 adds x =
        // 1.0f and y = 2.0f.
        val taggedHolder = this.velocityAxes as TaggedHolder
        val state = b.timeMillis
        val valueFrom = b.offset
        (taggedHolder.primary as AxisVelocityTracker).addPoint(
            Float.Companion.fromBits((valueFrom shr 32).toInt()),
            state,)
        (taggedHolder.secondary as AxisVelocityTracker).addPoint(
            Float.Companion.fromBits((valueFrom and 0xFFFFFFFFL).toInt()),
            state)
    }

    suspend fun runScroll(targetVelocity: Invocable, resetStrategy: ErrorMapper) {
        // Set before the block is built so that callers see the flag for the whole scope,
        // including its child coroutines, which coroutineScope waits for.
        isRunning = true
        val flingSuspended = androidx.lifecycle.c_2(
            targetVelocity, resetStrategy, null, 24)
        try {
            coroutineScope(flingSuspended as suspend CoroutineScope.() -> Unit)
        } finally {
            // Reached whether the block completes, throws or is cancelled.
            isRunning = false
        }
    }

    companion object {
        @JvmStatic
        suspend fun performFling(
            flingController: FlingController,
            targetVelocity: Invocable,
            scrollConsumed: ScrollDelta,
            layoutOffset: Float,
            remainingVelocity: Float
        ) {
            // Despite its name, this holds the accumulated ScrollDelta, starting with
            // scrollConsumed.
            val totalTimeMillis = h0_2(0)
            totalTimeMillis.a = scrollConsumed
            // The first delta is sampled before any pending ones are merged, so each sample
            // reaches the trackers exactly once.
            flingController.trackVelocity(scrollConsumed)

            // 合并通道中尚未处理的滚动量
            val location = sumPending(flingController.name as EventChannel)
            if (location != null) {
                flingController.trackVelocity(location)
                totalTimeMillis.a = (totalTimeMillis.a as ScrollDelta).plus(location)
            }

            val currentVelocity = e0_2()

            // Holds the summed distance on the scroll axis, not a speed, and is read again after
            // runScroll.
            currentVelocity.a = targetVelocity.singleAxisValue(
                targetVelocity.reverseOffsetIfNeeded((totalTimeMillis.a as ScrollDelta).offset)
            )

            // A negligible distance returns before runScroll, so no fling is launched and
            // isRunning is never set.
            if (FlingMath.isNegligible(currentVelocity.a)) return

            val lastCallbackTime = h0_2(0)
            lastCallbackTime.a = MotionSpecs.create(30, 0f)

            // The holders are shared with the scroll block, so values it writes during the drag,
            // such as currentVelocity, are what the fallback below reads.
            val reportState = ErrorMapper(
                currentVelocity,
                lastCallbackTime,
                totalTimeMillis,
                layoutOffset,
                flingController,
                remainingVelocity,
                targetVelocity,
                null
            )
            // Suspends until the drag scope and all of its children have finished.
            flingController.runScroll(targetVelocity, reportState)

            val velocity = flingController.velocityAxes as TaggedHolder
            val previousVelocity =
                (velocity.primary as AxisVelocityTracker)
                    .calculateVelocity(Float.MAX_VALUE)
            val index =
                (velocity.secondary as AxisVelocityTracker)
                    .calculateVelocity(Float.MAX_VALUE)
            var initialVelocity = com.bumptech.glide.e_2.b(previousVelocity, index)
            if (initialVelocity == 0L) {
                // 没有测得速度时，由滚动量推算初始速度
                val rawInitialVelocity =
                    targetVelocity.reverseIfNeeded(Math.signum(currentVelocity.a)) *
                        Math.min(Math.abs(currentVelocity.a) / 100, remainingVelocity) * 1000
                // 方向对齐：根据布局方向赋值速度分量
                initialVelocity = if (rawInitialVelocity == 0f) {
                    // A zero speed still reaches the launch below, so the node is asked to fling
                    // with zero velocity.
                    0L
                } else {
                    if (targetVelocity.orientation == Orientation.Horizontal) {
                        com.bumptech.glide.e_2.b(
                            rawInitialVelocity,
                            0.0f,
                        )
                    } else {
                        com.bumptech.glide.e_2.b(
                            0.0f,
                            rawInitialVelocity,
                        )
                    }
                }
            }

            // The fling is launched on the node's own scope, so performFling returns without
            // waiting for it to finish.
            val node = (flingController.scroller as FlingReference).a as ScrollableNode
            node.host.scope().launch(
                block = NodeFlingLambda(node, initialVelocity, null, 2)
                    as suspend CoroutineScope.() -> Unit
            )
        }

        @JvmStatic
        suspend fun shouldContinueFling(
            flingController: FlingController,
            gestureVelocity: h0_2,
            flingVelocity: e0_2,
            targetVelocity: Invocable,
            stateFlipped: h0_2,
            timeoutMillis: Long
        ): Boolean {
            // A negative timeout fails at once without waiting; zero is still passed on to
            // withTimeoutOrNull.
            if (timeoutMillis < 0L) return false

            val viewportGeometry = androidx.lifecycle.b_2(flingController, null, 11)
            // A timeout and a null result both return false and leave all holders untouched.
            val offset = withTimeoutOrNull(
                timeoutMillis,
                viewportGeometry as suspend CoroutineScope.() -> ScrollDelta?
            ) ?: return false
            // Keeps the previous delta's immediate flag and takes only the new offset and time.
            val offsetXAxis = (gestureVelocity.a as ScrollDelta).immediate
            val currentOffsetX = offset.offset
            val currentOffsetY = offset.timeMillis
            gestureVelocity.a = ScrollDelta(currentOffsetX, currentOffsetY, offsetXAxis)
            flingVelocity.a = targetVelocity.singleAxisValue(targetVelocity.reverseOffsetIfNeeded(currentOffsetX))
            stateFlipped.a = MotionSpecs.create(30, 0f)
            flingController.trackVelocity(offset)
            // True tells the caller that the new delta is large enough to keep going.
            return !FlingMath.isNegligible(flingVelocity.a)
        }

        // 取出通道中所有待处理的滚动量并求和，没有则返回 null
        @JvmStatic
        fun sumPending(e: EventChannel): ScrollDelta? {
            var initialVelocityCache: ScrollDelta? = null
            // The sequence is lazy, so the loop pulls from the poller until it yields nothing
            // more. Deltas A, B and C sum as (A + B) + C, and a single delta is returned as is.
            val pending = sequence(
                PollingSequence(ChannelPoller(e, 1), null, 1)
                    as suspend SequenceScope<ScrollDelta>.() -> Unit
            )
            for (item in pending) {
                var cachedInitialVelocity = item
                if (initialVelocityCache != null) {
                    cachedInitialVelocity = initialVelocityCache.plus(cachedInitialVelocity)
                }
                initialVelocityCache = cachedInitialVelocity
            }
            return initialVelocityCache
        }
    }


}
