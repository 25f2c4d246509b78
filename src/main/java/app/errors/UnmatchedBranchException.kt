package app.errors

/** Thrown where a value is of none of the kinds a branch knows; the variant number is not shown. */
class UnmatchedBranchException(variant: Int) : RuntimeException("No branch matches the value")
