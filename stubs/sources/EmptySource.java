package sources;
// SKELETON
public class EmptySource {}
