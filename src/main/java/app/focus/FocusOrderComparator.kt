/*
 * Orders focus nodes for sorting: focusable nodes come before non-focusable ones, and two
 * focusable nodes on different screens are ordered by the z-order of the first screens where their
 * root-first ancestor chains differ. Each node's chain is built by walking parent() up to null and
 * prepending each screen, so index 0 holds the root. Nodes on the same screen, or two
 * non-focusable nodes, compare as 0.
 */
package app.focus

import node.CustomerScreenState
import node.FocusNodeUtils

object FocusOrderComparator : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        // Any argument that is not a FocusNode fails here with ClassCastException.
        val nodeA = a as FocusNode
        val nodeB = b as FocusNode
        var result = 0

        if (FocusTraversal.isFocusable(nodeA) && FocusTraversal.isFocusable(nodeB)) {
            var screenA: CustomerScreenState? = FocusNodeUtils.findScreen(nodeA)
            var screenB: CustomerScreenState? = FocusNodeUtils.findScreen(nodeB)

            if (screenA != screenB) {
                // Collect ancestors of A
                var parentsA = arrayOfNulls<CustomerScreenState>(16)
                var countA = 0
                while (screenA != null) {
                    val needed = countA + 1
                    if (parentsA.size < needed) {
                        // Capacity doubles once the 16 starting slots are filled.
                        val newArr = arrayOfNulls<CustomerScreenState>(maxOf(needed, parentsA.size * 2))
                        System.arraycopy(parentsA, 0, newArr, 0, parentsA.size)
                        parentsA = newArr
                    }
                    if (countA != 0) {
                        // Shifting the filled entries right by one frees index 0, so the chain
                        // ends root-first: for screen S3 under S2 under root S1 the array becomes
                        // [S1, S2, S3] with count 3.
                        System.arraycopy(parentsA, 0, parentsA, 0 + 1, countA + 0)
                    }
                    parentsA[0] = screenA
                    countA++
                    screenA = screenA.parent()
                }

                // Collect ancestors of B
                var parentsB = arrayOfNulls<CustomerScreenState>(16)
                var countB = 0
                while (screenB != null) {
                    val needed = countB + 1
                    if (parentsB.size < needed) {
                        val newArr = arrayOfNulls<CustomerScreenState>(maxOf(needed, parentsB.size * 2))
                        System.arraycopy(parentsB, 0, newArr, 0, parentsB.size)
                        parentsB = newArr
                    }
                    if (countB != 0) {
                        System.arraycopy(parentsB, 0, parentsB, 0 + 1, countB + 0)
                    }
                    parentsB[0] = screenB
                    countB++
                    screenB = screenB.parent()
                }

                // Find common ancestor
                val maxDepth = Math.min(countA - 1, countB - 1)
                var foundResult = false
                if (maxDepth >= 0) {
                    for (i in 0..maxDepth) {
                        if (parentsA[i] != parentsB[i]) {
                            // For chains [R, P, X] and [R, Q] the first difference is at index 1,
                            // so the result is P.zOrder() compared with Q.zOrder().
                            result = parentsA[i]!!.zOrder().compareTo(parentsB[i]!!.zOrder())
                            foundResult = true
                            break
                        }
                    }
                }
                // Reached when one chain is a prefix of the other, as when one screen is an
                // ancestor of the other, or when only one of the two nodes has a screen.
                if (!foundResult) {
                    throw IllegalStateException("Could not find a common ancestor between the two FocusModifiers.")
                }
            }
        } else {
            // Here at most one node is focusable: if only A is, it sorts first with -1; if only B
            // is, 1; if neither, the result stays 0.
            if (FocusTraversal.isFocusable(nodeA)) return -1
            if (FocusTraversal.isFocusable(nodeB)) return 1
        }
        return result
    }
}
