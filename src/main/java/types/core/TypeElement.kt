package types.core

/**
 * A type as the approximation code sees it: [constructor] is what builds it, a captured type's
 * constructor being a data.source.DataSource.
 */
interface TypeElement {
    val constructor: Any
}
