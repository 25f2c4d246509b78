package app.rx.core;
// SKELETON
public class Executor2 {}
