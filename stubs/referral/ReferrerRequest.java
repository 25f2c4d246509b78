package referral;

/** Stand-in for an outside analytics SDK: the caller waiting for the install referrer. */
public interface ReferrerRequest {
}
