package subscriptions;
// SKELETON
public class SubscriptionRecord {}
