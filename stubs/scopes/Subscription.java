package scopes;
// SKELETON
public class Subscription {}
