package observable;
// SKELETON
public class ObservableMapping {}
