package s80;
// SKELETON
public class Task {}
