// Stand-in for SupportSQLiteQuery as the shrunk code names it (app.database.SqlQuery): a query's
// SQL and the binding of its arguments into a compiled statement.
package app.database;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface SqlQuery {
    String getSql();

    void bindTo(SupportSQLiteProgram statement);
}
