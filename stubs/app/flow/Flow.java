package app.flow;
// SKELETON
public abstract class Flow {}
