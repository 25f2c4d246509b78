package app.exec;
// SKELETON
public class Executor2 {}
