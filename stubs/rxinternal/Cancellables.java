package rxinternal;
// SKELETON
public class Cancellables {}
