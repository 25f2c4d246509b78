package arrays;
// SKELETON
public class ArrayFunctionAdapter {}
