/*
 * Reacts to visibility changes for `PromptController` and ignores any report equal to the last
 * one. On becoming visible with a pending prompt, it clears the flag and posts `dismissTask` after
 * 0x1388, which is 5000 ms.
 */
package app.prompt2;

import lifecycle.VisibilityObserver;

public final class VisibilityListener implements VisibilityObserver {
  public final PromptController owner;
  public Boolean lastVisible;

  public VisibilityListener(PromptController owner) {
    this.owner = owner;
    this.lastVisible = null;
  }

  @Override
  public final void onVisibilityChanged(boolean visible) {
    Boolean lastVisible = this.lastVisible;
    // Because `lastVisible` starts as null, the first report always gets through, whichever value
    // it carries.
    if (lastVisible != null && lastVisible.equals(Boolean.valueOf(visible))) { return; }
    this.lastVisible = Boolean.valueOf(visible);
    if (visible) {
      PromptController c = this.owner;
      if (c.pendingPrompt) {
        c.pendingPrompt = false;
        c.handler.postDelayed(c.dismissTask, 0x1388L);
      }
    }
  }
}
