package maybe;
// SKELETON
public class MaybeErrorFilter {}
