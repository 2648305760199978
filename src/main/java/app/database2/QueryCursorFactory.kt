package app.database2

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import app.database.SqlQuery

/**
 * Cursor factory that lets [sqlQuery] bind its arguments to the compiled query
 * before the cursor is created.
 */
class QueryCursorFactory(
    val sqlQuery: SqlQuery
) : (
    SQLiteDatabase?,
    SQLiteCursorDriver?,
    String?,
    SQLiteQuery?
) -> SQLiteCursor? {

    override fun invoke(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): SQLiteCursor? {
        // A null query throws NullPointerException here.
        val program = SqlProgram(query!!)
        // Arguments are bound first so the cursor built below runs with them.
        sqlQuery.bindTo(program)
        // Takes the same query instance that was just bound; db goes unused.
        return SQLiteCursor(masterQuery, editTable, query)
    }
}
