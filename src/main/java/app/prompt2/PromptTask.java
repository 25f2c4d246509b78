/*
 * Three prompt behaviours for `PromptController`, selected by `kind`. Each one sets
 * `pendingDialog` on the controller's `ActivityNavigator` and mirrors it in the no-internet bar
 * when the activity is a `BaseActivity`. Every kind ends by posting the controller's
 * `dismissTask`, which is itself a kind-0 instance, so the prompt keeps coming back.
 */
package app.prompt2;

import android.app.Activity;
import app.callback2.CommunicationClient;
import constants.StringTable;
import navigation.ActivityNavigator;
import app.route.RouteHolder;
import status.NoInternetBarState;
import ui.BaseActivity;

public final class PromptTask implements Runnable {
  public final PromptController owner;
  public final int kind;

  public PromptTask(PromptController owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  // kind 0 shows the prompt with its two actions; kinds 1 and 2 are those actions
  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        PromptController c = this.owner;
        // Kinds 0 and 1 do nothing while the controller's `attached` flag is set.
        if (c.attached) { return; }
        StringTable strings = c.session.locationState.getStrings();
        ActivityNavigator activityNavigator = c.tracker;
        String title = strings.getTitle();
        String message = strings.getMessage();
        PromptTask promptTask = new PromptTask(c, 1);
        PromptTask promptTask2 = new PromptTask(c, 2);
        // `pendingDialog` is stored even when the activity is not a `BaseActivity`, so the
        // navigator still holds the dialog.
        activityNavigator.pendingDialog = new RouteHolder(title, message, promptTask, promptTask2);
        Activity activity = activityNavigator.activity;
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
          baseActivity.showNoInternetBar(title, message, promptTask, promptTask2);
        }
        // 0xEA60 is 60000 ms. Because `dismissTask` is kind 0, the prompt is shown again every
        // minute until those callbacks are removed.
        c.handler.postDelayed(c.dismissTask, 0xEA60L);
        return;
      }
      case 1: {
        PromptController c = this.owner;
        PromptTask promptTask3 = c.dismissTask;
        if (c.attached) { return; }
        StringTable strings2 = c.session.locationState.getStrings();
        ActivityNavigator activityNavigator2 = c.tracker;
        String defaultTitle = strings2.getDefaultTitle();
        // Only the default title is kept, with no message and no actions.
        activityNavigator2.pendingDialog = new RouteHolder(defaultTitle, null, null, null);
        Activity activity2 = activityNavigator2.activity;
        BaseActivity baseActivity2 = activity2 instanceof BaseActivity ? (BaseActivity) activity2 : null;
        if (baseActivity2 != null) {
          baseActivity2.showNoInternetBar(defaultTitle, null, null, null);
        }
        CommunicationClient communicationClient = c.session.listeners;
        if (communicationClient.started) {
          // The connection manager is closed only if the communication client has started.
          communicationClient.connectionManager.close();
        }
        // Removing before posting leaves at most one queued `dismissTask`. 0xBB8 is 3000 ms, so
        // the prompt returns after three seconds.
        c.handler.removeCallbacks(promptTask3);
        c.handler.postDelayed(promptTask3, 0xBB8L);
        c.pendingPrompt = false;
        return;
      }
      default: {
        PromptController c = this.owner;
        ActivityNavigator activityNavigator3 = c.tracker;
        // Clearing `pendingDialog` removes the stored dialog, while the bar view is shown
        // directly.
        activityNavigator3.pendingDialog = null;
        Activity activity3 = activityNavigator3.activity;
        BaseActivity baseActivity3 = activity3 instanceof BaseActivity ? (BaseActivity) activity3 : null;
        if (baseActivity3 != null) {
          ((NoInternetBarState) baseActivity3.noInternetBar.getValue()).view.show();
        }
        c.handler.removeCallbacks(c.dismissTask);
        // The timer restarts at a full 60000 ms from this action.
        c.handler.postDelayed(c.dismissTask, 0xEA60L);
        c.pendingPrompt = false;
        return;
      }
    }
  }
}
