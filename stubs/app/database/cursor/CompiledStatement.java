package app.database.cursor;

/**
 * Stand-in for the database library's compiled statement (outside code the app's database handle
 * is built on): one SQL statement compiled once and run as often as needed.
 */
public interface CompiledStatement {
    /** Runs a statement that returns no rows. */
    void execute();

    /** Runs a query that returns one row of one column and gives that number. */
    long simpleQueryForLong();
}
