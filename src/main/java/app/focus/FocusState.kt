package app.focus

/**
 * The focus state the focus dispatcher hands to event listeners: Active for the node holding
 * focus, ActiveParent for a node with a focused target below it, Inactive for every node off the
 * focused path (and the root when nothing holds focus, which resets the owner).
 */
enum class FocusState {
    Active,
    ActiveParent,
    Inactive,
}
