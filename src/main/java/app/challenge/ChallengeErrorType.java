package app.challenge;

/**
 * Why a captcha challenge failed, as its failure listener is told: INSECURE_HTTP_REQUEST_ERROR when
 * the challenge page asked for a resource over plain HTTP and was stopped.
 */
public enum ChallengeErrorType {
    INSECURE_HTTP_REQUEST_ERROR
}
