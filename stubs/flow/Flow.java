package flow;
// SKELETON
public interface Flow {}
