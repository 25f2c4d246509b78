package app.account;

import app.messages.AccountInfo;

/**
 * Hands out the signed-in user's account. The profile screen asks it for the account when its
 * first section is clicked and opens that section's screen with it.
 */
public interface AccountProvider {
    AccountInfo account();
}
