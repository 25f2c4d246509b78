package single;
// SKELETON
public class SingleMapping {}
