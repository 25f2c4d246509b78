package app.dialog;

import android.app.Activity;

import androidx.fragment.app.w_2;

import app.status.AppStatusPlugin;

import app.connection.trace.RequestThrottler;

import app.callback2.CommunicationAdapter;

import app.prompt2.PromptController;

import app.ui3.BaseActivity;

import app.dispatch8.NoInternetBar;

import endpoints.ServerEndpoint;

/**
 * Subscription to session connection state
 */
public final class ConnectionTrackerListener extends CommunicationAdapter {
    public final int kind;
    public final Object target;

    public ConnectionTrackerListener(Object target, int kind) {
        super();
        this.kind=kind;
        this.target=target;
    }

    @Override
    public void onTimeSync(long offset) {
        switch (kind){
            case 0:
         {   SignInStatusController controller = (SignInStatusController)target;
            controller.retryAt = System.currentTimeMillis() + offset;
            controller.retryTimer.setTargetTime(controller.retryAt);
        }
                 break;
        }
    }

    @Override
    public void onStarting() {
            switch (kind){
                case 3:{
                    PromptController auth = (PromptController)target;

                    auth.attached = true;
                    // cancel the pending state handling
                    auth.pendingPrompt = false;
                    auth.handler.removeCallbacks(auth.dismissTask);
                    auth.tracker.pendingDialog = null;
                    Activity current = auth.tracker.activity;
                    BaseActivity activity = current instanceof BaseActivity ? (BaseActivity) current : null;
                    if (activity != null) {
                        ((NoInternetBar) activity.noInternetBar.getValue()).banner.refresh();
                    }
                }
        break;
            }
    }
    @Override
    public void onPaused() {
        switch (kind){
            case 3:{
                PromptController auth = (PromptController)target;
                if (auth.attached) {
                    auth.attached = false;
                    if (Boolean.FALSE.equals(auth.visibilityListener.value)) {
                        // remember the prompt so it can be handled later
                        auth.pendingPrompt = true;
                    } else {
                        // schedule the dismissal after 5 seconds
                        auth.handler.postDelayed(auth.dismissTask, 5000);
                    }
                }
            }
            break;
        }
    }
    @Override
    public void onConnected(ServerEndpoint endpoint) {
        switch (kind){
            case 1:{
            AppStatusPlugin plugin = (AppStatusPlugin)target;
            plugin.report("CONNECTION_SERVER", endpoint.describe());
            plugin.report("CONNECTED", String.valueOf(true));

        }
            break;
            case 2:{
            RequestThrottler throttler = (RequestThrottler)target;
            ++throttler.lastAttemptTime;
            checkCommunications();
            if (RequestThrottler.tryConsume(throttler, throttler.longBucket)) {
                RequestThrottler.tryConsumeLogged(throttler, "onCommunicationConnectedTo");
            }
            }break;
        }
    }
    @Override
    public void onConnectionOpened(ServerEndpoint endpoint) {
        switch (kind){
            case 2:
            {
                RequestThrottler throttler = (RequestThrottler)target;
                if (RequestThrottler.tryConsume(throttler, throttler.slowBucket)) {
                    RequestThrottler.tryConsumeLogged(throttler, "onProbeConnectionVerifiedTo");
                }
            }
            break;
        }
    }
    @Override
    public void onConnectionFailed(ServerEndpoint endpoint) {
        switch (kind){
            case 2:{
                RequestThrottler throttler = (RequestThrottler)target;
                --throttler.lastSuccessTime;
                --throttler.lastAttemptTime;
                checkProbes();
                checkCommunications();
                if (RequestThrottler.tryConsume(throttler, throttler.dailyBucket)) {
                    RequestThrottler.tryConsumeLogged(throttler, "onDisconnectedFrom");
                }
            }break;
        }
    }

    @Override
    public void onConnectionError(ServerEndpoint endpoint) {
        switch (kind){
            case 2:{
                RequestThrottler throttler = (RequestThrottler)target;
                if (RequestThrottler.tryConsume(throttler, throttler.mediumBucket)) {
                    RequestThrottler.tryConsumeLogged(throttler, "onProbeTransportConnectedTo");
                }
            }break;
        }
    }

    @Override
    public void onProbeFailed(ServerEndpoint endpoint) {
        switch (kind){
            case 2:
            ((RequestThrottler)target).lastSuccessTime -= 1L;
            checkProbes();
        break;
        }
    }

    @Override
    public void onConnectionClosed(ServerEndpoint endpoint) {
        switch (kind){
            case 2:
            ((RequestThrottler)target).lastSuccessTime -= 1L;
            checkProbes();
        break;
        }
    }
    @Override
    public void onConnectionRetry(ServerEndpoint endpoint) {
        switch (kind){
            case 2:{

                RequestThrottler throttler = (RequestThrottler)target;
                ++throttler.lastSuccessTime;
                checkProbes();
                if (RequestThrottler.tryConsume(throttler, throttler.burstBucket)) {
                    RequestThrottler.tryConsumeLogged(throttler, "onProbeConnectingTo");
                }
        break;
            }
        }
    }
    @Override
    public void onDisconnected() {
        switch (kind){
            case 1:
        AppStatusPlugin client = (AppStatusPlugin)target;
        client.report("CONNECTED", String.valueOf(false));
        break;
        }
    }



    public void checkCommunications() {
        long count;
        RequestThrottler auth = (RequestThrottler) target;
        if ((count = auth.lastAttemptTime) > 1L) {
            RequestThrottler.tryConsumeLogged(auth, "Concurrent established communications");
        } else if (count < 0L) {
            auth.log.report(new w_2("Concurrent communication tracker goes below 0: " + auth.lastAttemptTime + '.', 11, '\u0000'));
        }
    }

    public void checkProbes() {
        long count;
        RequestThrottler auth = (RequestThrottler)target;
        if ((count = auth.lastSuccessTime) > 6L) {
            RequestThrottler.tryConsumeLogged(auth, "Concurrent connection probes");
        } else if (count < 0L) {
            auth.log.report(new w_2("Concurrent probes tracker goes below 0: " + auth.lastSuccessTime + '.', 11, '\u0000'));
        }
    }
}
