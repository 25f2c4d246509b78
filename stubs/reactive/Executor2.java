package reactive;
// SKELETON
public class Executor2 {}
