package app.focus

/**
 * What a node's focus properties hold in each of their eight handler slots (FocusStateHolder's
 * enter, exit, clear, active, inactive, parent, child and root handlers). The holder only stores
 * and hands them back; no caller calls a member of one, so it declares none.
 */
interface FocusHandler
