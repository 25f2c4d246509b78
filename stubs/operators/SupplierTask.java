package operators;
// SKELETON
public class SupplierTask {}
