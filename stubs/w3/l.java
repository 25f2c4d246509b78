package w3;
// SKELETON
public interface l {}
