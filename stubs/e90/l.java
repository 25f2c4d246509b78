package e90;
// SKELETON
public class l {}
