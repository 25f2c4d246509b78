package tasks;
// SKELETON
public class Handler2 {}
