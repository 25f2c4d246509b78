package operators;
// SKELETON
public class CompletedTask {}
