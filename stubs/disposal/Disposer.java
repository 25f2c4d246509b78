package disposal;
// SKELETON
public class Disposer {}
