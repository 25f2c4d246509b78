package dnsmessage;

/**
 * The handler a record type carries for the records of its kind (A, AAAA, HTTPS). RecordType
 * holds one for each of its constants.
 */
public interface RecordHandler {
}
