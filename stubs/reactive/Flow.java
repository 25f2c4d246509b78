package reactive;
// SKELETON
public class Flow {}
