package stream;
// SKELETON
public class Executor2 {}
