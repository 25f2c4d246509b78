package yd0;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Stand-in for the shrunk coroutines library (outside code): makes shared flows; the coroutines library does the work. */
public final class s0_2 {
    private s0_2() {
    }

    /** A shared flow that replays nothing and buffers the given number of values beyond its subscribers, overflowing as told. */
    public static <T> MutableSharedFlow<T> a(int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        return SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, onBufferOverflow);
    }
}
