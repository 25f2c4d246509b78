package completions;
// SKELETON
public class Handler2 {}
