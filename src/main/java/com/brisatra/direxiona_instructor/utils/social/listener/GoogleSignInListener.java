package com.brisatra.direxiona_instructor.utils.social.listener;

import com.brisatra.direxiona_instructor.utils.social.model.account.GoogleAccount;

/**
 * Receives the outcome of one Google sign-in.
 */
public interface GoogleSignInListener {

    void onGoogleSignInSuccess(GoogleAccount googleAccount);

    /**
     * errorCode is 2 or 3 as sent by GoogleSignInHelper. message is already text for the user.
     */
    void onGoogleError(int errorCode, String message);
}
