package tasks;
// SKELETON
public class Completion {}
