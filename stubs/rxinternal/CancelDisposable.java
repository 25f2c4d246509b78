package rxinternal;
// SKELETON
public class CancelDisposable {}
