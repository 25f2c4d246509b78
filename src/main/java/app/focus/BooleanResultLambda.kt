/*
 * Tests a focus node at the stored index, stores the answer in the shared result reference and
 * also returns it.
 */
package app.focus

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class BooleanResultLambda(
  val result: Ref.ObjectRef<Boolean>,
  val index: Int,
) : Lambda<Boolean>(1), Function1<FocusNode, Boolean> {
  override fun invoke(focusNode: FocusNode): Boolean {
    val it = focusNode.hasFocusAt(index)
    this.result.element = it
    return it
  }
}
