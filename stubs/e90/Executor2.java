package e90;
// SKELETON
public class Executor2 {}
