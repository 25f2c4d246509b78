package app.signin;
// SKELETON
public class PendingTask {}
