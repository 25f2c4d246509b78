package i90;
// SKELETON
public class DisposeHelper {}
