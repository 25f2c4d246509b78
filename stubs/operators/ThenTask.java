package operators;
// SKELETON
public class ThenTask {}
