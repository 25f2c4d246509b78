package inject;

/**
 * What app.address.ServiceFactory implements: get builds one object of the kind the factory was
 * made for, anew on every call.
 */
public interface InstanceProvider {
    Object get();
}
