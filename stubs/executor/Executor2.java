package executor;
// SKELETON
public class Executor2 {}
