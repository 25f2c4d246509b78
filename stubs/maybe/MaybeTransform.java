package maybe;
// SKELETON
public class MaybeTransform {}
