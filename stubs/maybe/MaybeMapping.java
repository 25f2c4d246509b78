package maybe;
// SKELETON
public class MaybeMapping {}
