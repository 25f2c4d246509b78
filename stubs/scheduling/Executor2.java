package scheduling;
// SKELETON
public class Executor2 {}
