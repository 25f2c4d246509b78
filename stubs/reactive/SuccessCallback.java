package reactive;
// SKELETON
public class SuccessCallback {}
