package maybe;
// SKELETON
public class MaybeWrapping {}
