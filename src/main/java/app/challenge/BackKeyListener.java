/*
 * Handles key events on a challenge fragment's view, acting only on Back key-down. When the
 * fragment is neither dismissible nor busy, the press is consumed and nothing else happens;
 * otherwise a challenge-closed event goes to the fragment's callbacks.
 */
package app.challenge;

import android.view.KeyEvent;
import android.view.View;

import app.callbacks3.Builder;
import state.ChallengeState;

public final class BackKeyListener implements View.OnKeyListener {
    public final ChallengeFragment fragment;
    public final ChallengeState handler;

    public BackKeyListener(ChallengeFragment challengeFragment, ChallengeState challengeState) {
        this.fragment = challengeFragment;
        this.handler = challengeState;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Back key pressed down
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            ChallengeFragment challengeFragment = this.fragment;
            // Returning true marks the key as handled, so the system takes no Back action of its
            // own.
            if (!challengeFragment.dismissible && !this.handler.busy) {
                return true;
            }
            Builder builder = challengeFragment.callbacks;
            // With no callbacks attached, the key is left unhandled and reaches return false.
            if (builder != null) {
                return builder.dispatch(new ChallengeEvent(AccountDetails.CHALLENGE_CLOSED, null));
            }
        }
        return false;
    }
}
