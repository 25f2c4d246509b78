package h90;
// SKELETON
public interface l {}
