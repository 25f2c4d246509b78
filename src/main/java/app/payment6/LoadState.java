/*
 * Three loading phases with no data attached, declared in the order EMPTY, IN_PROGRESS, READY.
 */
package app.payment6;

public enum LoadState {
   EMPTY,
   IN_PROGRESS,
   READY;
}
