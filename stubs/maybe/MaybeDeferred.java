package maybe;
// SKELETON
public class MaybeDeferred {}
