package xa;
// SKELETON
public class l {}
