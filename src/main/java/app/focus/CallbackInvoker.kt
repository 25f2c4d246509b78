/*
 * Runs one of several no-argument callbacks on the bound receiver, chosen by kind: focus repair,
 * dispatching, thread checks, card-scan screen actions, connection shutdown, content-capture setup
 * and disposal. Side-effect kinds return Unit, the thread checks return a Boolean, and kind 10
 * returns a helper or null. The focus repair walks from the focused node up through its ancestors
 * and gives each pending event node on that path a focus state. It then marks every remaining
 * pending event node Inactive and empties the pending sets.
 */
package app.focus

import android.os.Build
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import capture.ContentCaptureCompat
import capture.ContentCaptureHelper

import checks.Checks

import com.stripe.android.stripecardscan.cardscan.CardScanActivity

import compat.ViewCompatApi30

import connection.ConnectionController

import coroutines.Scopes

import dispatch.Dispatcher

import disposal.DisposableHolder

import host.FocusHost

import kotlin.jvm.internal.o_2

import layout.LayoutNode
import layout.LayoutNodes
import layout.TailNode

import modifier.ModifierNode

import scan.CloseRequest
import scan.ScanHost

import tasks.TaskRunnable

import transport.Connection

class CallbackInvoker(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : o_2(arity, flags, ownerClass, receiver, name, signature), () -> Any? {

  override fun invoke(): Any? =
      when (kind) {
        0 -> {
          (receiver as FocusRootHolder).fixFocus()
          Unit
        }
        1 -> {
          (receiver as Dispatcher).dispatch()
          Unit
        }
        2 -> {
          (receiver as Dispatcher).dispatch()
          Unit
        }
        3 -> FocusNode.resolve((receiver as FocusHost).owner)
        // True when the current thread's name starts with the given prefix; kinds 4 and 5 differ
        // only in that prefix.
        4 ->
          Thread.currentThread()
              .name
              .startsWith("Firebase Background Thread #")
        5 ->
          Thread.currentThread()
              .name
              .startsWith("Firebase Blocking Thread #")
        6 -> !Looper.getMainLooper().isCurrentThread
        7 -> {
          // The task is posted to the view, so it runs later rather than inside this call.
          val activity = receiver as CardScanActivity
          (activity.S0.value as ViewGroup).post(TaskRunnable(activity, 18))
          Unit
        }
        8 -> {
          val host = receiver as ScanHost
          (host as CardScanActivity).a1.z(CloseRequest.INSTANCE)
          host.onClosed()
          Unit
        }
        9 -> {
          (receiver as ConnectionController).run {
            Scopes.cancel(coroutineScope, null)
            shutdown()
            (connectionManager.connection as Connection).close()
          }
          Unit
        }
        // Returns null below API 29 or when the view has no content-capture session; on API 30 and
        // up, the view is prepared first.
        10 -> {
          val view = receiver as View
          val sdkInt = Build.VERSION.SDK_INT
          if (sdkInt >= 30) {
            ViewCompatApi30.prepare(view)
          }
          if (sdkInt >= 29) {
            ContentCaptureCompat.getSession(view)?.let { ContentCaptureHelper(it, view) }
          } else {
            null
          }
        }
        else -> (receiver as DisposableHolder).onDispose()
      }

  private fun FocusRootHolder.fixFocus() {
    val targets = pendingTargets
    val eventNodes = pendingEventNodes
    val owner = focusOwner
    val focusedNode = owner.activeNode
    if (focusedNode == null) {
      // There is no focus being applied. Every pending event node becomes "Inactive".
      val elements = eventNodes.elements
      val metadata = eventNodes.metadata
      val lastIndex = metadata.size - 2
      if (lastIndex >= 0) {
        var i = 0
        // Visits every occupied slot of the set's metadata.
        while (true) {
          var slot = metadata[i]
          // A word is skipped only when every byte has its high bit set and its lowest bit clear,
          // so it holds no occupied slot.
          if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // Count is 8 for every word before the last one and 7 for the last: when i equals
            // lastIndex, 0.inv() is -1 and ushr 31 gives 1.
            val count = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until count) {
              // A byte below 128 marks an occupied slot, and its element sits at i * 8 + j, so
              // byte 3 of word 2 is element 19.
              if ((slot and 0xffL) < 128L) {
                (elements[(i shl 3) + j] as FocusEventListener).setFocusState(FocusState.Inactive)
              }
              slot = slot shr 8
            }
            if (count != 8) {
              break
            }
          }
          if (i == lastIndex) {
            break
          }
          i++
        }
      }
    } else if (focusedNode.attached) {
      // A focused node that is itself a pending target is invalidated before its state is read.
      if (targets.contains(focusedNode)) {
        focusedNode.invalidateFocus()
      }
      val focusState = focusedNode.currentFocusState()
      if (!focusedNode.node.attached) {
        Checks.fail("visitAncestors called on an unattached node")
      }
      // Now traverse the ancestors and set their focus appropriately.
      var node: ModifierNode? = focusedNode.node
      var layoutNode: LayoutNode? = LayoutNodes.requireLayoutNode(focusedNode)
      var targetCount = 0
      while (layoutNode != null) {
        // A layout node is skipped, without visiting its modifier chain, when its head's child
        // mask shares no bit with 0x1400.
        if (((layoutNode.nodes.head as ModifierNode).childKindMask and 0x1400) != 0) {
          while (node != null) {
            val kindMask = node.kindMask
            if ((kindMask and 0x1400) != 0) {
              // targetCount counts nodes with bit 0x400 from the focused node upward. Event nodes
              // met while it is at most 1 take the focused state, and later ones become
              // ActiveParent.
              if ((kindMask and 0x400) != 0) {
                targetCount++
              }
              if (node is FocusEventListener && eventNodes.contains(node)) {
                if (targetCount <= 1) {
                  node.setFocusState(focusState)
                } else {
                  // A focus target below this node holds the focus, so it is an "ActiveParent".
                  node.setFocusState(FocusState.ActiveParent)
                }
                // Removing the node keeps the final sweep from resetting it to Inactive.
                eventNodes.remove(node)
              }
            }
            node = node.parent
          }
        }
        layoutNode = layoutNode.parentNode()
        // The walk resumes at the tail of the parent's chain and climbs through its parent links.
        node = layoutNode?.nodes?.tail as TailNode?
      }

      // The nodes still left in the set are not on the focused path, they should be Inactive.
      val elements = eventNodes.elements
      val metadata = eventNodes.metadata
      val lastIndex = metadata.size - 2
      if (lastIndex >= 0) {
        var i = 0
        // Visits every occupied slot of the set's metadata.
        while (true) {
          var slot = metadata[i]
          if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            val count = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until count) {
              if ((slot and 0xffL) < 128L) {
                (elements[(i shl 3) + j] as FocusEventListener).setFocusState(FocusState.Inactive)
              }
              slot = slot shr 8
            }
            if (count != 8) {
              break
            }
          }
          if (i == lastIndex) {
            break
          }
          i++
        }
      }
    }

    if (owner.activeNode == null || owner.rootNode.currentFocusState() == FocusState.Inactive) {
      owner.reset()
    }

    // The pending sets and the flag are cleared last, so every call starts from empty sets.
    targets.clear()
    eventNodes.clear()
    invalidationPending = false
  }
}
