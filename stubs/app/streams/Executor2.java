package app.streams;
// SKELETON
public class Executor2 {}
