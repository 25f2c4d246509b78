package disposables;
// SKELETON
public class Releasable {}
