/*
 * Tells whether a type element's constructor is a DataSource, returning true only then.
 */
package types.approximation

import data.source.DataSource
import types.core.TypeElement

object CapturedTypePredicate : (TypeElement) -> Boolean {
    override fun invoke(typeElement: TypeElement): Boolean {
        return typeElement.constructor is DataSource
    }
}
