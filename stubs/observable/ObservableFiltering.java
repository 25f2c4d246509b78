package observable;
// SKELETON
public class ObservableFiltering {}
