package completables;
// SKELETON
public class Handler2 {}
