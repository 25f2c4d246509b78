package maybe;
// SKELETON
public class MaybeNothing {}
