package output;

/**
 * Where a chat component sends the text it shows. The chat send view model emits the title for the
 * user's role through it: the default title for role 0, the secondary title for role 1, and null
 * for any other role.
 */
public interface OutputSink {
    void emit(String text);
}
