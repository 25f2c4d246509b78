package app.rx;
// SKELETON
public class Executor2 {}
