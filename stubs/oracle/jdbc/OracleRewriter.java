// Stand-in for the database server: the statement forms of its SQL that H2 does not take, in H2's.
package oracle.jdbc;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rewrites the few statement forms of the server's SQL that the code sends and H2 (in its compatibility mode)
 * does not take into H2 statements that do the same. Any other statement goes to H2 as it is, and so
 * does one of these forms that does not read as below (H2 then reports its error). The forms:
 * <ul>
 * <li>In any statement but CREATE ..., each bind marker :1 or :name outside strings is written ?
 * (before any of the forms below is read).
 * <li>In any statement, ROWID is H2's _ROWID_, SYSDATE - column (a date column) the number of
 * days between, and a whole number next to / a decimal, as the server computes them; SELECT UNIQUE
 * is SELECT DISTINCT.
 * <li>In any statement, a.c - b.c (one column of two rows) of dates is also the number of days
 * between, and ROUND(SYSDATE) the nearest midnight.
 * <li>BEGIN [schema.]package.procedure[(arguments)]; END;: CALL SCHEMA.PACKAGE_PROCEDURE(arguments), the
 * function dictionary.sql makes of it (SYS where no schema is named); a package constant
 * [schema.]package.name among the arguments is the constant SCHEMA.PACKAGE_NAME.
 * <li>BEGIN SELECT v INTO ? FROM ...; END; (no other parameter): ? = CALL SYS.SELECT_INTO of the query.
 * <li>CREATE, ALTER and DROP DIMENSION: CALL SYS.DIMENSION of the statement (OracleDimensions).
 * <li>CREATE MATERIALIZED VIEW: CALL SYS.MVIEW of the statement (OracleOlap.createMview).
 * <li>ANALYZE TABLE [owner.]table {COMPUTE | ESTIMATE} STATISTICS ...: DBMS_STATS.GATHER_TABLE_STATS of it.
 * <li>{call [schema.]package.procedure[(arguments)]}: CALL SCHEMA.PACKAGE_PROCEDURE(arguments), SYS
 * where no schema is named.
 * <li>In any statement, schema.package.function( is schema.PACKAGE_FUNCTION(.
 * <li>In any statement but CREATE ..., a condition column IS NOT NULL is NOT (column IS NULL), as the
 * server reads it of an object (H2 reads a row value as not null only where each field is).
 * <li>CREATE CONTEXT n USING [schema.]package [type] and DROP CONTEXT n: the row of SYS.DBA_CONTEXT.
 * <li>BEGIN p.q(...); p.q(...); ... END; (a block of several calls): CALL SYS.P_Q(...) for each,
 * in turn.
 * <li>Another block that names CTX_THES (the thesaurus's expansions): CALL SYS.CTX_THES_BLOCK of
 * it (? = CALL where it gives ? a value), which runs it (OracleText.block).
 * <li>CREATE INDEX i ON t (column) INDEXTYPE IS [CTXSYS.]CONTEXT or CTXCAT [PARAMETERS ('...')],
 * ALTER INDEX i REBUILD [ONLINE] PARAMETERS ('...') and DROP INDEX i FORCE: the text index of the
 * text option (OracleText.createIndex, alterIndex, dropIndex).
 * <li>CREATE INDEX i ON t (column) INDEXTYPE IS MDSYS.SPATIAL_INDEX [PARAMETERS ('...')]: the spatial
 * index (OracleSpatial.createIndex); DROP INDEX i FORCE drops it too.
 * <li>XML DB (OracleXmlDb): a block DECLARE ... BEGIN ... END; (or BEGIN ... END; naming DBMS_XDB) of
 * assignments v := x, ? := x and procedure calls: CALL of each x (? = CALL x), a variable's x in place of it
 * where it is used; in any statement, DBMS_XDB.f( and XMLTYPE.CREATEXML( are SYS.DBMS_XDB_F( and
 * SYS.XMLTYPE_CREATEXML(, x.EXTRACT(...) and x.EXISTSNODE(...) are SYS.XML_EXTRACT(x, ...) and
 * EXISTSNODE(x, ...), x.GETSTRINGVAL(), x.GETCLOB() and x.GETXML() are x, EXTRACT(x, ...) is
 * SYS.XML_EXTRACT(x, ...), TABLE(XMLSEQUENCE(x)) c is SYS.XMLSEQUENCE(x) c (c.m() of its
 * COLUMN_VALUE), UNDER_PATH and EQUALS_PATH of [r.]RES are those of [r.]ANY_PATH, and DELETE FROM
 * RESOURCE_VIEW deletes from SYS.XDB$RESOURCE.
 * <li>In a FROM, THE (query) of a collection: its rows (OracleFunctions.collectionRows).
 * <li>A condition [MDSYS.]SDO_NN(geometry, window, 'SDO_NUM_RES=n') = 'TRUE': a count of the
 * geometries of its column nearer the window than it, less than n.
 * <li>CREATE, DROP and ALTER of stored outlines: CALL SYS.OUTLINE (OracleOutlines).
 * <li>AUDIT and NOAUDIT of statements, privileges (BY users) and object options (ON [owner.]object),
 * BY SESSION or ACCESS, WHENEVER [NOT] SUCCESSFUL: rows of SYS.DBA_STMT_AUDIT_OPTS,
 * DBA_PRIV_AUDIT_OPTS and DBA_OBJ_AUDIT_OPTS; ON DEFAULT in TAB$.AUDIT$, as the server keeps it.
 * <li>EXPLAIN PLAN [SET STATEMENT_ID = 'id'] [INTO [schema.]table] FOR statement: the statement's
 * plan written as rows of the plan table (OracleFunctions.explainPlan).
 * <li>ALTER SYSTEM SET p = v [, v]... [p = v ...] [SCOPE = s] [SID = 'x'] [COMMENT = 'x'] [DEFERRED]:
 * the value of each parameter in V$PARAMETER (no longer its default), but not with SCOPE = SPFILE
 * nor where the parameter is not changed while the instance runs (ISSYS_MODIFIABLE FALSE).
 * <li>ALTER SYSTEM SWITCH LOGFILE: H2's CHECKPOINT, which writes what its log holds to the database
 * file (H2 keeps no redo log groups to switch).
 * <li>ALTER SESSION SET p = v [p = v]...: CURRENT_SCHEMA sets the session's schema; any other
 * parameter is kept as the session's variable @p (H2 follows none of them).
 * <li>CREATE [OR REPLACE] PUBLIC SYNONYM s FOR x and DROP PUBLIC SYNONYM s: the synonym in the schema
 * PUBLIC, which every session searches.
 * <li>LOCK TABLE t [, t]... IN mode MODE [NOWAIT]: the rows of each table are locked until the
 * transaction ends (SELECT ... FOR UPDATE, kept in a session variable so that it runs as an update).
 * <li>CREATE SEQUENCE, ALTER SEQUENCE: NOORDER is dropped (H2's sequences are ordered), and a
 * MAXVALUE or MINVALUE outside H2's 64-bit range becomes NOMAXVALUE or NOMINVALUE.
 * <li>CREATE TABLESPACE t DATAFILE 'file' SIZE n[K|M|G] [REUSE] [AUTOEXTEND {OFF | ON [NEXT n]
 * [MAXSIZE {n | UNLIMITED}]}] [, 'file' ...] [ONLINE | OFFLINE] [PERMANENT | TEMPORARY] [other
 * clauses, not kept]: a row of SYS.DBA_TABLESPACES and one of SYS.FILE$ for each data file (H2 keeps
 * all data in its one file).
 * <li>DROP TABLESPACE t [INCLUDING CONTENTS ...]: deletes those rows.
 * <li>DROP TABLE [schema.]t: with CASCADE, as the server drops a table that views are defined on
 * (they stay there, no longer valid; H2 drops them with it).
 * <li>DROP VIEW [schema.]v [CASCADE CONSTRAINTS]: with CASCADE likewise (H2's takes no CONSTRAINTS).
 * <li>ALTER TABLESPACE t {ONLINE | OFFLINE [NORMAL | TEMPORARY | IMMEDIATE] | READ ONLY | READ WRITE
 * | PERMANENT | TEMPORARY | ADD {DATAFILE | TEMPFILE} 'file' ...}: the status or contents in its row
 * of SYS.DBA_TABLESPACES, or rows of SYS.FILE$ for the files added.
 * <li>ALTER DATABASE DATAFILE 'file' [, 'file']... {RESIZE n | AUTOEXTEND ... | ONLINE | OFFLINE
 * [DROP]}: the size, autoextension or status of the files' rows of SYS.FILE$.
 * <li>CREATE [PUBLIC] ROLLBACK SEGMENT r [TABLESPACE t] [STORAGE (INITIAL n NEXT n MINEXTENTS n
 * MAXEXTENTS {n | UNLIMITED} OPTIMAL {n | NULL})], ALTER ROLLBACK SEGMENT r {ONLINE | OFFLINE |
 * STORAGE (...)} and DROP ROLLBACK SEGMENT r: its row of SYS.DBA_ROLLBACK_SEGS (created offline)
 * and of SYS.V$ROLLSTAT (its size and optimal size).
 * <li>CREATE USER u IDENTIFIED {BY p | EXTERNALLY | GLOBALLY [AS 'x']} [options] and ALTER USER u
 * {IDENTIFIED ... | options}..., where an option is DEFAULT TABLESPACE t, TEMPORARY TABLESPACE t,
 * QUOTA {n | UNLIMITED} ON t (a row of SYS.DBA_TS_QUOTAS), PROFILE p, ACCOUNT {LOCK | UNLOCK} or
 * PASSWORD EXPIRE: an H2 user (its password in upper case, as logons are not case-sensitive; one no
 * one knows for a user identified externally or globally, DBA_USERS.PASSWORD EXTERNAL or GLOBAL)
 * with a schema of its own, and its row of SYS.DBA_USERS.
 * <li>CREATE PROFILE p LIMIT r v..., ALTER PROFILE p LIMIT r v..., DROP PROFILE p [CASCADE]: rows of
 * SYS.DBA_PROFILES (a new profile's resources are DEFAULT but those given).
 * <li>DROP USER u [CASCADE]: its schema (and, with CASCADE, the objects in it), the H2 user and its
 * rows.
 * <li>GRANT ... TO and REVOKE ... FROM of roles and system privileges (no ON clause): a role (one
 * name) is granted or revoked in H2 (WITH ADMIN OPTION kept as a row of SYS.ROLE_ADMIN$); a system
 * privilege (several words) is a row of SYS.DBA_SYS_PRIVS.
 * <li>GRANT ... ON [owner.]object TO ... WITH GRANT OPTION: granted in H2 without the option, which
 * is kept as rows of SYS.TAB_GRANTABLE$ (REVOKE ... ON removes them).
 * <li>CREATE ROLE r and ALTER ROLE r with NOT IDENTIFIED or IDENTIFIED {BY p | EXTERNALLY | GLOBALLY
 * [AS 'x'] | USING p}: the role in H2 (a role's password is not checked), and how it is enabled in
 * SYS.ROLE_AUTH$.
 * <li>CREATE [GLOBAL TEMPORARY] TABLE and CREATE [UNIQUE | BITMAP] INDEX: the physical attribute
 * clauses (TABLESPACE t, PCTFREE n, STORAGE (...), LOGGING, PARALLEL ..., ORGANIZATION INDEX ...,
 * a constraint's USING INDEX ..., and the like) are left out: H2 keeps all data alike in its one
 * file. So is ON COMMIT PRESERVE ROWS, as H2 keeps a temporary table's rows until the session ends. The tablespace named is kept in SYS.SEGMENT_TABLESPACE$ (DBA_TABLES, DBA_INDEXES). ALTER TABLE
 * and ALTER INDEX with nothing but such clauses (and MOVE or REBUILD) only commit, as the server's DDL
 * does.
 * <li>Any other statement with the outer-join marker (+) on columns, in a query whose FROM is a list
 * of tables (or subqueries) with commas and whose WHERE ANDs its conditions: each table whose
 * columns carry the marker leaves the list and joins the others by LEFT JOIN ON the conditions that
 * mark it (the marker dropped); the other tables stay joined by the WHERE.
 * </ul>
 * A form that becomes several H2 statements gives them separated by semicolons, which H2 runs in
 * turn as one command.
 */
final class OracleRewriter
{
  private static final BigDecimal LONG_MAX = BigDecimal.valueOf(Long.MAX_VALUE);
  private static final BigDecimal LONG_MIN = BigDecimal.valueOf(Long.MIN_VALUE);
  /** The largest data file the server can extend one to: 4194302 blocks of 8K. */
  private static final long UNLIMITED = 4194302L * 8192;
  /** The words that end a query's WHERE. */
  private static final String[] WHERE_ENDS =
    {"GROUP", "ORDER", "HAVING", "UNION", "INTERSECT", "MINUS", "CONNECT", "START", "FOR"};

  private OracleRewriter()
  {
  }

  /**
   * The H2 statements for a statement of the forms above; any other statement as it is.
   */
  static String toH2(String sql)
  {
    Words w = Words.of(sql);
    if (w == null)
      return sql;
    String unbound = bindMarkers(w);
    if (unbound != null)
    {
      sql = unbound;
      w = Words.of(sql);
    }
    String quoted = intervalColumns(w);
    if (quoted != null)
    {
      sql = quoted;
      w = Words.of(sql);
    }
    String rows = rowidsAndArithmetic(w);
    if (rows != null)
    {
      sql = rows;
      w = Words.of(sql);
    }
    String xml = xmlDb(sql);
    if (xml != null)
    {
      sql = xml;
      w = Words.of(sql);
    }
    String text = textOption(sql);
    if (text != null)
      return text;
    String functions = packageFunctions(w);
    if (functions != null)
    {
      sql = functions;
      w = Words.of(sql);
    }
    String notNull = notNullTests(w);
    if (notNull != null)
    {
      sql = notNull;
      w = Words.of(sql);
    }
    String collections = collections(w);
    if (collections != null)
    {
      sql = collections;
      w = Words.of(sql);
    }
    String neighbors = nearestNeighbors(w);
    if (neighbors != null)
    {
      sql = neighbors;
      w = Words.of(sql);
    }
    String h2 = null;
    if (w.accept("LOCK", "TABLE"))
      h2 = lockTable(w);
    else if (w.accept("{", "CALL"))
      h2 = callEscape(w);
    else if (w.accept("CREATE", "CONTEXT") || w.accept("DROP", "CONTEXT"))
      h2 = context(w, w.token(0).is("CREATE"));
    else if (w.accept("CREATE", "SEQUENCE") || w.accept("ALTER", "SEQUENCE"))
      h2 = sequence(w);
    else if (w.accept("CREATE", "TABLESPACE"))
      h2 = createTablespace(w);
    else if (w.accept("DROP", "TABLESPACE"))
      h2 = dropTablespace(w);
    else if (w.accept("DROP", "TABLE"))
      h2 = dropTable(w);
    else if (w.accept("DROP", "VIEW"))
      h2 = dropView(w);
    else if (w.accept("ALTER", "TABLESPACE"))
      h2 = alterTablespace(w);
    else if (w.accept("ALTER", "DATABASE", "DATAFILE"))
      h2 = alterDatafiles(w);
    else if (w.accept("CREATE", "ROLLBACK", "SEGMENT") || w.accept("CREATE", "PUBLIC", "ROLLBACK", "SEGMENT"))
      h2 = createRollbackSegment(w, w.token(1).is("PUBLIC"));
    else if (w.accept("ALTER", "ROLLBACK", "SEGMENT"))
      h2 = alterRollbackSegment(w);
    else if (w.accept("DROP", "ROLLBACK", "SEGMENT"))
      h2 = dropRollbackSegment(w);
    else if (w.accept("CREATE", "USER"))
      h2 = user(w, true);
    else if (w.accept("ALTER", "USER"))
      h2 = user(w, false);
    else if (w.accept("DROP", "USER"))
      h2 = dropUser(w);
    else if (w.accept("CREATE", "PROFILE") || w.accept("ALTER", "PROFILE"))
      h2 = profile(w, w.token(0).is("CREATE"));
    else if (w.accept("DROP", "PROFILE"))
      h2 = dropProfile(w);
    else if (w.accept("EXPLAIN", "PLAN"))
      h2 = explainPlan(w);
    else if (w.accept("ALTER", "SYSTEM", "SET"))
      h2 = alterSystem(w);
    else if (w.accept("ALTER", "SESSION", "SET"))
      h2 = alterSession(w);
    else if (w.accept("ALTER", "SYSTEM", "SWITCH", "LOGFILE") && w.atEnd())
      h2 = "CHECKPOINT";
    else if (w.accept("CREATE", "PUBLIC", "SYNONYM") || w.accept("CREATE", "OR", "REPLACE", "PUBLIC", "SYNONYM")
             || w.accept("DROP", "PUBLIC", "SYNONYM"))
      h2 = publicSynonym(w);
    else if (w.accept("BEGIN", "SELECT"))
      h2 = selectInto(w);
    else if (w.accept("BEGIN"))
      h2 = call(w);
    else if (w.accept("CREATE", "DIMENSION") || w.accept("ALTER", "DIMENSION") || w.accept("DROP", "DIMENSION"))
      h2 = "CALL SYS.DIMENSION(" + literal(sql) + ")";
    else if (w.accept("CREATE", "MATERIALIZED", "VIEW"))
      h2 = "CALL SYS.MVIEW(" + literal(sql) + ")";
    else if (w.accept("ANALYZE", "TABLE"))
      h2 = analyze(w);
    else if (isOutline(w))
      h2 = outline(w);
    else if (w.accept("AUDIT"))
      h2 = audit(w, true);
    else if (w.accept("NOAUDIT"))
      h2 = audit(w, false);
    else if (w.accept("CREATE", "ROLE") || w.accept("ALTER", "ROLE"))
      h2 = role(w, w.token(0).is("CREATE"));
    else if (w.accept("GRANT"))
      h2 = grant(w, true);
    else if (w.accept("REVOKE"))
      h2 = grant(w, false);
    else
    {
      String plain = physicalAttributes(w);
      if (plain != null)
        w = Words.of(sql = plain);
      h2 = outerJoins(w);
    }
    return h2 == null ? sql : h2;
  }

  /**
   * A block that calls one procedure of a package, BEGIN [schema.]package.procedure[(arguments)];
   * END;: CALL of the function dictionary.sql names PACKAGE_PROCEDURE, in the schema (SYS where none
   * is named), with the arguments (one given by name as its name and its value).
   */
  private static String call(Words w)
  {
    String schema = "SYS";
    String pack = w.name();
    String procedure = (pack != null && w.accept(".")) ? w.name() : null;
    if (procedure != null && w.accept("."))
    {
      schema = pack;
      pack = procedure;
      procedure = w.name();
    }
    if (procedure == null)
      return null;
    String arguments = arguments(w);
    if (arguments == null || !w.accept(";", "END"))
      return null;
    w.accept(";");
    return w.atEnd() ? "CALL " + ident(schema) + "." + ident(pack + "_" + procedure) + "(" + arguments + ")" : null;
  }

  /** ANALYZE TABLE [owner.]table {COMPUTE | ESTIMATE} STATISTICS ...: CALL of GATHER_TABLE_STATS. */
  private static String analyze(Words w)
  {
    String[] table = qualified(w);
    if (table == null || !(w.accept("COMPUTE", "STATISTICS") || w.accept("ESTIMATE", "STATISTICS")))
      return null;
    return "CALL SYS.DBMS_STATS_GATHER_TABLE_STATS(" + (table[0] == null ? "CURRENT_SCHEMA" : literal(table[0])) + ", "
           + literal(table[1]) + ")";
  }

  /**
   * A block that selects one value into its one parameter, BEGIN SELECT v INTO ? FROM ...; END;:
   * ? = CALL of SYS.SELECT_INTO (OracleFunctions.selectInto) with the query without INTO.
   */
  private static String selectInto(Words w)
  {
    int into = w.find(w.position() - 1, 0, "INTO");
    int from = w.find(into, 0, "FROM");
    int end = w.find(from, 0, ";");
    if (into < 0 || from != into + 2 || !w.token(into + 1).is("?") || end < 0 || end + 2 > w.count()
        || !w.token(end + 1).is("END") || w.find(end, 0, "?") >= 0)
      return null;
    return "? = CALL SYS.SELECT_INTO(" + literal(w.text(w.position() - 1, into) + " " + w.text(from, end)) + ")";
  }

  /**
   * The arguments of a call, (arguments), as the text between its parentheses (one given by name,
   * p => value, as its name followed by its value, and a package constant [schema.]package.name as
   * SCHEMA.PACKAGE_NAME); "" where none follow, null where they don't end.
   */
  private static String arguments(Words w)
  {
    if (!w.peek("("))
      return "";
    int open = w.position();
    w.next();
    StringBuilder named = new StringBuilder();
    int copied = w.token(open).m_start + 1;
    while (!w.atEnd() && !(w.peek(")") && w.depth(w.position()) == w.depth(open)))
    {
      int i = w.position();
      if (w.depth(i) == w.depth(open) + 1 && w.token(i).kind() == Token.WORD && i + 2 < w.count()
          && w.token(i + 1).is("=") && w.token(i + 2).is(">"))
      {
        named.append(w.m_sql, copied, w.token(i).m_start)
             .append('\'').append(w.token(i).m_text.toUpperCase(Locale.ENGLISH)).append("',");
        copied = w.token(i + 2).m_start + 1;
      }
      int last = (w.depth(i) == w.depth(open) + 1) ? constant(w, i) : -1;
      if (last > 0)
      {
        boolean schema = last == i + 4;
        named.append(w.m_sql, copied, w.token(i).m_start)
             .append(ident(schema ? Words.name(w.token(i)) : "SYS")).append('.')
             .append(ident(Words.name(w.token(last - 2)) + "_" + Words.name(w.token(last))));
        while (w.position() < last)
          w.next();
        copied = w.token(last).m_start + w.token(last).m_text.length();
      }
      w.next();
    }
    if (w.atEnd())
      return null;
    return named.append(w.m_sql, copied, w.next().m_start).toString();
  }

  /**
   * The last token of a package constant [schema.]package.name (words not followed by a parenthesis)
   * at the token, or -1.
   */
  private static int constant(Words w, int i)
  {
    int last = i;
    while (last - i < 4 && last + 2 < w.count() && w.token(last + 1).is(".")
           && w.token(last + 2).kind() == Token.WORD)
      last += 2;
    boolean called = last + 1 < w.count() && (w.token(last + 1).is("(") || w.token(last + 1).is("."));
    return (last == i || called || w.token(i).kind() != Token.WORD || i > 0 && w.token(i - 1).is(".")) ? -1 : last;
  }

  /**
   * A call escape of a package procedure, {call [schema.]package.procedure[(arguments)]}: CALL of
   * the function PACKAGE_PROCEDURE of the schema (SYS, where dictionary.sql makes them, when none
   * is named), with the arguments.
   */
  private static String callEscape(Words w)
  {
    String first = w.name();
    String second = (first != null && w.accept(".")) ? w.name() : null;
    if (second == null)
      return null;
    String third = w.accept(".") ? w.name() : null;
    String schema = (third == null) ? "SYS" : first;
    String procedure = (third == null) ? first + "_" + second : second + "_" + third;
    String arguments = arguments(w);
    return arguments != null && w.accept("}") && w.atEnd() ? "CALL " + ident(schema) + "." + ident(procedure) + "(" + arguments + ")" : null;
  }

  /**
   * A function of a package named with its schema, schema.package.function(: schema.PACKAGE_FUNCTION(,
   * the function dictionary.sql makes of it (H2 reads three names as a database's). Null where the
   * statement has none.
   */
  private static String packageFunctions(Words w)
  {
    StringBuilder h2 = new StringBuilder();
    int copied = 0;
    for (int i = 0; i + 5 < w.count(); i++)
      if (w.token(i).kind() == Token.WORD && w.token(i + 1).is(".") && w.token(i + 2).kind() == Token.WORD
          && w.token(i + 3).is(".") && w.token(i + 4).kind() == Token.WORD && w.token(i + 5).is("(")
          && (i == 0 || !w.token(i - 1).is(".")) && !(i == 1 && w.token(0).is("BEGIN")))
      {
        h2.append(w.m_sql, copied, w.token(i + 2).m_start)
          .append(ident(Words.name(w.token(i + 2)) + "_" + Words.name(w.token(i + 4))));
        copied = w.token(i + 5).m_start;
        i += 4;
      }
    return copied == 0 ? null : h2.append(w.m_sql.substring(copied)).toString();
  }

  /** The words after which a condition starts. */
  private static final String[] CONDITION_STARTS = {"WHERE", "AND", "OR", "NOT", "ON", "WHEN", "HAVING", "(", ","};

  /**
   * In any statement but CREATE ..., a condition column IS NOT NULL ([name.]...column) is NOT (column IS
   * NULL): the server reads an object (a row value, such as a geometry) as null only where it is
   * null, H2 a row as not null only where each of its fields is. Null where there is none.
   */
  private static String notNullTests(Words w)
  {
    if (w.count() == 0 || w.token(0).is("CREATE"))
      return null;
    StringBuilder h2 = new StringBuilder();
    int copied = 0;
    for (int i = 0; i + 2 < w.count(); i++)
    {
      if (!w.token(i).is("IS") || !w.token(i + 1).is("NOT") || !w.token(i + 2).is("NULL"))
        continue;
      int start = i - 1;
      while (start >= 2 && w.token(start - 1).is(".") && Words.name(w.token(start - 2)) != null)
        start -= 2;
      if (start < 1 || Words.name(w.token(start)) == null || !w.token(start - 1).isOneOf(CONDITION_STARTS))
        continue;
      h2.append(w.m_sql, copied, w.token(start).m_start).append("NOT (")
        .append(w.m_sql, w.token(start).m_start, w.token(i).m_start).append("IS NULL)");
      copied = w.token(i + 2).m_start + 4;
    }
    return copied == 0 ? null : h2.append(w.m_sql.substring(copied)).toString();
  }

  /**
   * In a FROM, THE (query) of a collection (an array of row values, such as a layer's dimensions):
   * SYS.COLLECTION_ROWS((query)), its rows. Null where the statement has none.
   */
  private static String collections(Words w)
  {
    StringBuilder h2 = new StringBuilder();
    int copied = 0;
    for (int i = 1; i + 1 < w.count(); i++)
      if (w.token(i).is("THE") && w.token(i + 1).is("(") && w.token(i - 1).isOneOf(new String[] {"FROM", ","}))
      {
        int close = w.find(i + 1, w.depth(i + 1), ")");
        if (close < 0)
          return null;
        h2.append(w.m_sql, copied, w.token(i).m_start).append("SYS.COLLECTION_ROWS(")
          .append(w.m_sql, w.token(i + 1).m_start, w.token(close).m_start + 1).append(")");
        copied = w.token(close).m_start + 1;
      }
    return copied == 0 ? null : h2.append(w.m_sql.substring(copied)).toString();
  }

  /**
   * A condition [MDSYS.]SDO_NN(geometry, window, 'SDO_NUM_RES=n') = 'TRUE': the geometry is one of
   * the n of its column nearest the window, fewer than n of the column's geometries being nearer
   * (MDSYS.SDO_GEOM_SDO_DISTANCE). The geometry is a [[schema.]table.]column, of the first table
   * the query reads where no table is named (which has no alias). Null where the statement has none.
   */
  private static String nearestNeighbors(Words w)
  {
    StringBuilder h2 = new StringBuilder();
    int copied = 0;
    for (int i = 0; i + 1 < w.count(); i++)
    {
      if (!w.token(i).is("SDO_NN") || !w.token(i + 1).is("("))
        continue;
      int start = (i >= 2 && w.token(i - 1).is(".") && w.token(i - 2).is("MDSYS")) ? i - 2 : i;
      int close = w.find(i + 1, w.depth(i + 1), ")");
      if (close < 0 || close + 2 >= w.count() || !w.token(close + 1).is("=")
          || !w.token(close + 2).m_text.equalsIgnoreCase("'TRUE'"))
        return null;
      List<int[]> args = w.split(i + 2, close, w.depth(i + 1) + 1, ",");
      int[] g = args.get(0);
      Matcher n = Pattern.compile("(?i)SDO_NUM_RES\\s*=\\s*(\\d+)")
        .matcher(args.size() == 3 ? w.text(args.get(2)[0], args.get(2)[1]) : "");
      if (!n.find() || g[1] - g[0] > 5)
        return null;
      String table;
      if (g[1] - g[0] > 1)
        table = w.text(g[0], g[1] - 2);
      else
      {
        int from = w.find(0, 0, "FROM");
        int end = (from >= 0 && from + 3 < w.count() && w.token(from + 2).is(".")) ? from + 4 : from + 2;
        if (from < 0 || end > w.count())
          return null;
        table = w.text(from + 1, end);
      }
      String window = w.text(args.get(1)[0], args.get(1)[1]);
      h2.append(w.m_sql, copied, w.token(start).m_start).append("(SELECT COUNT(*) FROM ").append(table)
        .append(" NN$ WHERE MDSYS.SDO_GEOM_SDO_DISTANCE(NN$.").append(w.token(g[1] - 1).m_text).append(", ")
        .append(window).append(", 0) < MDSYS.SDO_GEOM_SDO_DISTANCE(").append(table).append(".")
        .append(w.token(g[1] - 1).m_text).append(", ")
        .append(window).append(", 0)) < ").append(n.group(1));
      copied = w.token(close + 2).m_start + w.token(close + 2).m_text.length();
    }
    return copied == 0 ? null : h2.append(w.m_sql.substring(copied)).toString();
  }

  /**
   * CREATE CONTEXT namespace USING [schema.]package [INITIALIZED {EXTERNALLY | GLOBALLY} | ACCESSED
   * GLOBALLY] and DROP CONTEXT namespace: the namespace's row of SYS.DBA_CONTEXT.
   */
  private static String context(Words w, boolean create)
  {
    String namespace = w.name();
    if (namespace == null)
      return null;
    if (!create)
      return w.atEnd() ? "DELETE FROM SYS.DBA_CONTEXT WHERE NAMESPACE = " + literal(namespace) : null;
    String schema = w.accept("USING") ? w.name() : null;
    String pack = (schema != null && w.accept(".")) ? w.name() : null;
    if (schema == null || w.token(w.position() - 1).is(".") && pack == null)
      return null;
    String type = "ACCESSED LOCALLY";
    if (w.accept("INITIALIZED", "EXTERNALLY") || w.accept("INITIALIZED", "GLOBALLY") || w.accept("ACCESSED", "GLOBALLY"))
      type = Words.name(w.token(w.position() - 2)) + " " + Words.name(w.token(w.position() - 1));
    if (!w.atEnd())
      return null;
    return "INSERT INTO SYS.DBA_CONTEXT VALUES (" + literal(namespace) + ", "
           + (pack == null ? "CURRENT_SCHEMA, " + literal(schema) : literal(schema) + ", " + literal(pack)) + ", "
           + literal(type) + ")";
  }

  /** Whether the statement creates, drops or alters a stored outline. */
  private static boolean isOutline(Words w)
  {
    String[] words = {"CREATE", "DROP", "ALTER", "OR", "REPLACE", "PUBLIC", "PRIVATE"};
    for (int i = 0; i < w.count() && i < 5; i++)
      if (w.token(i).is("OUTLINE"))
        return i > 0 && !w.token(0).is("OR") && !w.token(0).is("REPLACE");
      else if (!w.token(i).isOneOf(words))
        return false;
    return false;
  }

  /**
   * CREATE [OR REPLACE] [PUBLIC | PRIVATE] OUTLINE n [FROM [PUBLIC | PRIVATE] s] [FOR CATEGORY c]
   * [ON statement], DROP [PRIVATE] OUTLINE n, ALTER [PRIVATE] OUTLINE n {REBUILD | RENAME TO s |
   * CHANGE CATEGORY TO c | ENABLE | DISABLE}: CALL of SYS.OUTLINE (OracleOutlines.outline).
   */
  private static String outline(Words w)
  {
    String verb = w.next().m_text.toUpperCase(Locale.ENGLISH);
    boolean replace = w.accept("OR", "REPLACE");
    boolean isPrivate = w.accept("PRIVATE");
    if (!isPrivate)
      w.accept("PUBLIC");
    String name = w.accept("OUTLINE") ? w.name() : null;
    String fromPrivate = "NULL";
    String source = null;
    String category = null;
    String text = null;
    if (name == null)
      return null;
    if (verb.equals("CREATE"))
    {
      if (w.accept("FROM"))
      {
        fromPrivate = w.accept("PRIVATE") ? "TRUE" : "FALSE";
        w.accept("PUBLIC");
        if ((source = w.name()) == null)
          return null;
      }
      if (w.accept("FOR", "CATEGORY") && (category = w.name()) == null)
        return null;
      if (w.accept("ON") && !w.atEnd())
        text = w.m_sql.substring(w.token(w.position()).m_start).trim();
      else if (!w.atEnd() || source == null)
        return null;
    }
    else if (verb.equals("ALTER"))
    {
      if (w.accept("RENAME", "TO"))
        source = w.name();
      else if (w.accept("CHANGE", "CATEGORY", "TO"))
        category = w.name();
      else if (!w.accept("REBUILD") && !w.accept("ENABLE") && !w.accept("DISABLE"))
        return null;
      text = source != null ? "RENAME" : category != null ? "CATEGORY"
             : w.token(w.position() - 1).m_text.toUpperCase(Locale.ENGLISH);
      if (!w.atEnd() || text.equals("TO"))
        return null;
    }
    else if (!w.atEnd())
      return null;
    return "CALL SYS.OUTLINE(" + literal(verb) + ", " + isPrivate + ", " + replace + ", " + literal(name) + ", "
           + fromPrivate + ", " + (source == null ? "NULL" : literal(source)) + ", "
           + (category == null ? "NULL" : literal(category)) + ", " + (text == null ? "NULL" : literal(text)) + ")";
  }

  private static String alterSession(Words w)
  {
    List<String> h2 = new ArrayList<String>();
    while (!w.atEnd())
    {
      String name = w.name();
      String value = (name != null && (w.accept("=") || name.equals("EVENTS"))) ? w.setting() : null;
      if (value == null)
        return null;
      h2.add(name.equals("CURRENT_SCHEMA") ? "SET SCHEMA " + ident(value.toUpperCase(Locale.ENGLISH))
             : "SET @" + name + " = " + literal(value));
    }
    return h2.isEmpty() ? null : join(h2);
  }

  private static String publicSynonym(Words w)
  {
    boolean drop = w.token(0).is("DROP");
    String name = w.name();
    if (name == null)
      return null;
    String synonym = "PUBLIC." + ident(name);
    if (drop)
      return w.atEnd() ? "DROP SYNONYM " + synonym : null;
    if (!w.accept("FOR") || w.atEnd())
      return null;
    return (w.token(1).is("OR") ? "CREATE OR REPLACE SYNONYM " : "CREATE SYNONYM ") + synonym + " "
           + w.m_sql.substring(w.token(w.position() - 1).m_start);
  }

  /** The physical attribute clauses of one word. */
  private static final String[] PHYSICAL_WORDS = {"LOGGING", "NOLOGGING", "CACHE", "NOCACHE", "MONITORING",
    "NOMONITORING", "NOPARALLEL", "NOCOMPRESS", "NOSORT", "REVERSE", "ONLINE", "OVERFLOW"};
  /** The physical attribute clauses of a word and its value. */
  private static final String[] PHYSICAL_VALUES = {"TABLESPACE", "PCTFREE", "PCTUSED", "INITRANS", "MAXTRANS",
    "FREELISTS", "PCTTHRESHOLD", "INCLUDING"};

  /**
   * The statement without its physical attribute clauses (see above), "COMMIT" for an ALTER TABLE
   * or ALTER INDEX of nothing else, or null where there are none.
   */
  private static String physicalAttributes(Words w)
  {
    int n = w.count();
    int k = 1;
    boolean alter = w.token(0).is("ALTER");
    if (!alter && !w.token(0).is("CREATE"))
      return null;
    if (!alter && k + 1 < n && w.token(k).is("GLOBAL") && w.token(k + 1).is("TEMPORARY"))
      k += 2;
    else if (!alter && k < n && (w.token(k).is("UNIQUE") || w.token(k).is("BITMAP")))
      k++;
    if (k + 1 >= n || !(w.token(k).is("TABLE") || w.token(k).is("INDEX")))
      return null;
    boolean index = w.token(k).is("INDEX");
    int i = k + 2;
    while (i + 1 < n && w.token(i).is("."))
      i += 2;
    String name = Words.name(w.token(i - 1));
    String owner = (i - 1 > k + 1) ? Words.name(w.token(i - 3)) : null;
    String tablespace = null;
    // An index's clauses come after its columns.
    while (index && !alter && i < n && !(w.depth(i) == 0 && w.token(i).is(")")))
      i++;
    List<int[]> cuts = new ArrayList<int[]>();
    while (i < n)
    {
      Token t = w.token(i);
      if (!alter && w.depth(i) == 0 && t.is("AS"))
        break;
      int end = -1;
      if (t.is("USING") && i + 1 < n && w.token(i + 1).is("INDEX"))
      {
        end = i + 2;
        for (int next; (next = physicalClauseEnd(w, end, false)) > end; )
          end = next;
        if (end < n && end == i + 2 && !w.token(end).is(",") && !w.token(end).is(")"))
          end = -1;
      }
      else if (w.depth(i) == 0)
        end = physicalClauseEnd(w, i, alter);
      if (end == i + 2 && t.is("TABLESPACE"))
        tablespace = Words.name(w.token(i + 1));
      if (end > i)
      {
        cuts.add(new int[] {i, end});
        i = end;
      }
      else if (alter)
        return null;
      else
        i++;
    }
    if (cuts.isEmpty())
      return null;
    String kept = (tablespace == null || name == null) ? ""
      : "MERGE INTO SYS.SEGMENT_TABLESPACE$ (OWNER, NAME, TABLESPACE_NAME) KEY (OWNER, NAME) VALUES ("
        + (owner == null ? "CURRENT_SCHEMA" : literal(owner)) + ", " + literal(name) + ", " + literal(tablespace) + ")";
    if (alter)
      return kept.isEmpty() ? "COMMIT" : kept + ";\nCOMMIT";
    StringBuilder h2 = new StringBuilder();
    int copied = 0;
    for (int[] cut : cuts)
    {
      Token last = w.token(cut[1] - 1);
      h2.append(w.m_sql, copied, w.token(cut[0]).m_start);
      copied = last.m_start + last.m_text.length();
    }
    h2.append(w.m_sql.substring(copied));
    return kept.isEmpty() ? h2.toString() : h2 + ";\n" + kept;
  }

  /** The index after the physical attribute clause at the index, or -1 where none stands there. */
  private static int physicalClauseEnd(Words w, int i, boolean alter)
  {
    int n = w.count();
    if (i >= n)
      return -1;
    Token t = w.token(i);
    boolean value = i + 1 < n && (w.token(i + 1).kind() == Token.NUMBER || Words.name(w.token(i + 1)) != null);
    if (t.isOneOf(PHYSICAL_WORDS) || alter && (t.is("MOVE") || t.is("REBUILD")))
      return i + 1;
    if (t.isOneOf(PHYSICAL_VALUES))
      return value ? i + 2 : -1;
    if (t.is("COMPUTE") && i + 1 < n && w.token(i + 1).is("STATISTICS")
        || t.is("ORGANIZATION") && i + 1 < n && (w.token(i + 1).is("INDEX") || w.token(i + 1).is("HEAP")))
      return i + 2;
    if (t.is("FREELIST") && i + 2 < n && w.token(i + 1).is("GROUPS"))
      return i + 3;
    if (t.is("ON") && i + 3 < n && w.token(i + 1).is("COMMIT") && w.token(i + 2).is("PRESERVE")
        && w.token(i + 3).is("ROWS"))
      return i + 4;
    if (t.is("STORAGE") || t.is("PARALLEL") || t.is("COMPRESS"))
    {
      if (i + 1 < n && w.token(i + 1).is("("))
      {
        for (int j = i + 2; j < n; j++)
          if (w.depth(j) == w.depth(i) && w.token(j).is(")"))
            return j + 1;
        return -1;
      }
      if (t.is("STORAGE"))
        return -1;
      return (i + 1 < n && w.token(i + 1).kind() == Token.NUMBER) ? i + 2 : i + 1;
    }
    return -1;
  }

  /**
   * The statement with each query that marks outer joins with (+) written with LEFT JOINs, or null
   * where it marks none or a query is not of the form above.
   */
  private static String outerJoins(Words w)
  {
    String sql = w.m_sql;
    int marker = w.marker(0);
    if (marker < 0)
      return null;
    // One query at a time, the statement read anew after each.
    for (; marker >= 0; marker = w.marker(0))
    {
      sql = outerJoin(w, marker);
      if (sql == null || (w = Words.of(sql)) == null)
        return null;
    }
    return sql;
  }

  /** The statement with the query of the marker at the index written with LEFT JOINs, or null. */
  private static String outerJoin(Words w, int marker)
  {
    int depth = w.depth(marker);
    int select = marker;
    while (select >= 0 && !(w.depth(select) == depth && w.token(select).is("SELECT")))
      if (w.depth(select--) < depth)
        return null;
    int from = w.find(select, depth, "FROM");
    int where = w.find(from, depth, "WHERE");
    if (select < 0 || from < 0 || where < 0 || where > marker)
      return null;
    int end = where + 1;
    while (end < w.count() && w.depth(end) >= depth
           && !(w.depth(end) == depth && w.token(end).isOneOf(WHERE_ENDS)))
      end++;
    if (marker >= end)
      return null;
    List<int[]> tables = w.split(from + 1, where, depth, ",");
    List<int[]> conditions = w.split(where + 1, end, depth, "AND");
    for (List<int[]> parts : List.of(tables, conditions))
      for (int[] part : parts)
        if (part[0] >= part[1])
          return null;
    List<String> names = new ArrayList<String>();
    List<List<String>> joins = new ArrayList<List<String>>();
    for (int[] table : tables)
    {
      Token last = w.token(table[1] - 1);
      names.add(Words.name(last));
      joins.add(new ArrayList<String>());
    }
    List<String> kept = new ArrayList<String>();
    for (int[] condition : conditions)
    {
      String marked = null;
      for (int i = condition[0]; i < condition[1]; i++)
      {
        if (w.depth(i) == depth && w.token(i).is("OR"))
          return null;
        if (w.marker(i) != i)
          continue;
        // alias.column(+), or table.column(+) where the table has no alias.
        if (i < 3 || !w.token(i - 2).is("."))
          return null;
        String name = Words.name(w.token(i - 3));
        if (name == null || marked != null && !marked.equals(name))
          return null;
        marked = name;
      }
      String text = w.text(condition[0], condition[1]);
      if (marked == null)
        kept.add(text);
      else if (names.indexOf(marked) < 0)
        return null;
      else
        joins.get(names.indexOf(marked)).add(text);
    }
    StringBuilder h2 = new StringBuilder(w.m_sql.substring(0, w.token(from).m_start)).append("FROM ");
    String join = "";
    for (int i = 0; i < tables.size(); i++)
      if (joins.get(i).isEmpty())
      {
        h2.append(join).append(w.text(tables.get(i)[0], tables.get(i)[1]));
        join = " CROSS JOIN ";
      }
    if (join.length() == 0)
      return null;
    for (int i = 0; i < tables.size(); i++)
      if (!joins.get(i).isEmpty())
        h2.append(" LEFT JOIN ").append(w.text(tables.get(i)[0], tables.get(i)[1])).append(" ON ")
          .append(String.join(" AND ", joins.get(i)));
    if (!kept.isEmpty())
      h2.append(" WHERE ").append(String.join(" AND ", kept));
    return h2.append(end < w.count() ? " " + w.m_sql.substring(w.token(end).m_start) : "").toString();
  }

  /**
   * The statement with each bind marker ":1" or ":name" (outside strings, quoted names and
   * comments) written "?", or null where it has none. The statement that makes a trigger keeps its
   * ":new" and ":old".
   */
  /**
   * INTERVAL not followed by a string is a column's name (as smp_vtm_recording_data's): H2 reads
   * it as an interval literal unless it is quoted.
   */
  private static String intervalColumns(Words w)
  {
    StringBuilder h2 = new StringBuilder();
    int copied = 0;
    for (int i = 0; i < w.count(); i++)
    {
      Token t = w.token(i);
      if (t.kind() == Token.WORD && t.is("INTERVAL") && (i + 1 == w.count() || w.token(i + 1).kind() != Token.STRING))
      {
        h2.append(w.m_sql, copied, t.m_start).append("\"INTERVAL\"");
        copied = t.m_start + t.m_text.length();
      }
    }
    return copied == 0 ? null : h2.append(w.m_sql.substring(copied)).toString();
  }

  /**
   * ROWID becomes H2's row key _ROWID_; SYSDATE - column (a date: the server gives the days
   * between, H2 an interval) the days between as a number; and a whole number divided or dividing
   * a decimal (the server's numbers are decimal: 7/2 is 3.5, H2's whole numbers give 3).
   * a.c - b.c (columnDifference) is a number as SYSDATE - column is, and ROUND(SYSDATE) the
   * nearest midnight, TRUNC(SYSDATE + 0.5).
   */
  private static String rowidsAndArithmetic(Words w)
  {
    StringBuilder h2 = new StringBuilder();
    int copied = 0;
    for (int i = 0; i < w.count(); i++)
    {
      Token t = w.token(i);
      if (t.kind() == Token.WORD && t.is("ROWID"))
      {
        h2.append(w.m_sql, copied, t.m_start).append("_ROWID_");
        copied = t.m_start + t.m_text.length();
      }
      else if (t.is("SYSDATE") && i + 2 < w.count() && w.token(i + 1).is("-") && w.token(i + 2).kind() == Token.WORD
               && (i + 3 == w.count() || !w.token(i + 3).is("(") && !w.token(i + 3).is(".")))
      {
        Token column = w.token(i + 2);
        h2.append(w.m_sql, copied, t.m_start).append("(DATEDIFF('SECOND', ").append(column.m_text)
          .append(", SYSDATE) / 86400.0)");
        copied = column.m_start + column.m_text.length();
        i += 2;
      }
      else if (t.is("UNIQUE") && i > 0 && w.token(i - 1).is("SELECT"))
      {
        h2.append(w.m_sql, copied, t.m_start).append("DISTINCT");
        copied = t.m_start + t.m_text.length();
      }
      else if (t.is("ROUND") && i + 3 < w.count() && w.token(i + 1).is("(") && w.token(i + 2).is("SYSDATE")
               && w.token(i + 3).is(")"))
      {
        h2.append(w.m_sql, copied, t.m_start).append("TRUNC(SYSDATE + 0.5)");
        copied = w.token(i + 3).m_start + 1;
        i += 3;
      }
      else if (columnDifference(w, i))
      {
        Token last = w.token(i + 6);
        h2.append(w.m_sql, copied, t.m_start).append("CAST(")
          .append(w.m_sql, t.m_start, last.m_start + last.m_text.length()).append(" AS DECFLOAT)");
        copied = last.m_start + last.m_text.length();
        i += 6;
      }
      else if (t.kind() == Token.NUMBER && t.m_text.matches("[0-9]+")
               && (i > 0 && w.token(i - 1).is("/") || i + 1 < w.count() && w.token(i + 1).is("/")))
      {
        h2.append(w.m_sql, copied, t.m_start + t.m_text.length()).append(".0");
        copied = t.m_start + t.m_text.length();
      }
    }
    return copied == 0 ? null : h2.append(w.m_sql.substring(copied)).toString();
  }

  /**
   * a.c - b.c at the index, one column of two rows, with no operator next to it that binds before
   * the minus: cast to a number, it is the days between two dates (H2 gives an interval) and the
   * same difference of numbers.
   */
  private static boolean columnDifference(Words w, int i)
  {
    if (i + 6 >= w.count() || i > 0 && w.token(i - 1).isOneOf(new String[] {".", "*", "/", "+", "-", "|"})
        || i + 7 < w.count() && w.token(i + 7).isOneOf(new String[] {".", "(", "*", "/"}))
      return false;
    for (int k = 0; k < 7; k += 2)
      if (w.token(i + k).kind() != Token.WORD || k < 6 && !w.token(i + k + 1).is(k == 2 ? "-" : "."))
        return false;
    return w.token(i + 2).is(w.token(i + 6).m_text);
  }

  private static String bindMarkers(Words w)
  {
    if (w.count() > 0 && w.token(0).is("CREATE"))
      return null;
    StringBuilder h2 = new StringBuilder();
    int copied = 0;
    for (int i = 0; i + 1 < w.count(); i++)
    {
      Token colon = w.token(i);
      Token name = w.token(i + 1);
      if (colon.is(":") && name.m_start == colon.m_start + 1
          && (name.kind() == Token.WORD || name.kind() == Token.NUMBER))
      {
        h2.append(w.m_sql, copied, colon.m_start).append('?');
        copied = name.m_start + name.m_text.length();
        i++;
      }
    }
    return copied == 0 ? null : h2.append(w.m_sql.substring(copied)).toString();
  }

  /**
   * ALTER SYSTEM SET, from the first parameter on: name = value [, value]... for one parameter or
   * more, then SCOPE, SID, COMMENT or DEFERRED. The running value changes unless the scope is the
   * parameter file alone or the parameter changes only at the next start.
   */
  private static String alterSystem(Words w)
  {
    List<String> names = new ArrayList<String>();
    List<String> values = new ArrayList<String>();
    String scope = "BOTH";
    while (!w.atEnd())
    {
      String name = w.name();
      if (name == null || !w.accept("="))
        return null;
      List<String> value = new ArrayList<String>();
      do
      {
        String v = w.setting();
        if (v == null)
          return null;
        if (v.length() > 0)
          value.add(v);
      }
      while (w.accept(","));
      if (name.equals("SCOPE"))
        scope = value.isEmpty() ? scope : value.get(0).toUpperCase(Locale.ENGLISH);
      else if (!name.equals("SID") && !name.equals("COMMENT"))
      {
        names.add(name.toLowerCase(Locale.ENGLISH));
        values.add(value.isEmpty() ? null : String.join(", ", value));
      }
      w.accept("DEFERRED");
    }
    if (names.isEmpty())
      return null;
    List<String> h2 = new ArrayList<String>();
    for (int i = 0; i < names.size(); i++)
      h2.add("UPDATE V$PARAMETER SET VALUE = " + (values.get(i) == null ? "NULL" : literal(values.get(i)))
             + ", ISDEFAULT = 'FALSE' WHERE NAME = " + literal(names.get(i))
             + (scope.equals("SPFILE") ? " AND 1 = 0" : " AND ISSYS_MODIFIABLE <> 'FALSE'"));
    return join(h2);
  }

  /** The object audit options and their columns in SYS.DBA_OBJ_AUDIT_OPTS. */
  private static final String[][] OBJECT_AUDIT_OPTIONS =
    {{"ALTER", "ALT"}, {"AUDIT", "AUD"}, {"COMMENT", "COM"}, {"DELETE", "DEL"}, {"GRANT", "GRA"},
     {"INDEX", "IND"}, {"INSERT", "INS"}, {"LOCK", "LOC"}, {"RENAME", "REN"}, {"SELECT", "SEL"},
     {"UPDATE", "UPD"}, {"REFERENCES", "REF"}, {"EXECUTE", "EXE"}, {"CREATE", "CRE"}, {"READ", "REA"},
     {"WRITE", "WRI"}};

  /**
   * AUDIT (audit true) or NOAUDIT, from the options on: "option [, option]... [BY user [, user]...]"
   * or "option [, option]... ON [owner.]object", then [BY SESSION | BY ACCESS] and [WHENEVER [NOT]
   * SUCCESSFUL]. The options become rows of the option tables (see dictionary.sql); an option of
   * several words is a system privilege, kept in DBA_PRIV_AUDIT_OPTS as well.
   */
  private static String audit(Words w, boolean audit)
  {
    List<String> options = new ArrayList<String>();
    do
    {
      StringBuilder option = new StringBuilder();
      while (!w.atEnd() && !w.peek(",") && !w.peek("ON") && !w.peek("BY") && !w.peek("WHENEVER"))
      {
        String word = w.name();
        if (word == null)
          return null;
        option.append(option.length() == 0 ? "" : " ").append(word);
      }
      if (option.length() == 0)
        return null;
      options.add(option.toString());
    }
    while (w.accept(","));
    String owner = null;
    String object = null;
    if (w.accept("ON"))
    {
      if ((object = w.name()) == null)
        return null;
      if (object.equals("DEFAULT"))
        owner = "DEFAULT";
      else if (w.accept("."))
      {
        owner = literal(object);
        if ((object = w.name()) == null)
          return null;
      }
    }
    List<String> users = new ArrayList<String>();
    String mode = "SESSION";
    while (w.accept("BY"))
    {
      if (w.accept("SESSION") || w.accept("ACCESS"))
        mode = w.token(w.position() - 1).m_text.toUpperCase(Locale.ENGLISH);
      else
        do
        {
          String user = w.name();
          if (user == null || object != null)
            return null;
          users.add(literal(user));
        }
        while (w.accept(","));
    }
    boolean success = true;
    boolean failure = true;
    if (w.accept("WHENEVER"))
    {
      if (w.accept("NOT"))
        success = false;
      else
        failure = false;
      if (!w.accept("SUCCESSFUL"))
        return null;
    }
    if (!w.atEnd())
      return null;
    if ("DEFAULT".equals(owner))
      return auditDefault(options, audit ? mode.substring(0, 1) : "-", success, failure);
    return object == null ? auditStatements(options, users, audit ? "'BY " + mode + "'" : null, success, failure)
                          : auditObject(options, owner == null ? "CURRENT_USER" : owner, literal(object),
                                        audit ? mode.substring(0, 1) : "-", success, failure);
  }

  /** The options of statements and privileges, by the users (none: by all), set to the mode or (null) unset. */
  private static String auditStatements(List<String> options, List<String> users, String mode, boolean success,
                                        boolean failure)
  {
    if (users.isEmpty())
      users.add("NULL");
    List<String> h2 = new ArrayList<String>();
    for (String option : options)
      for (String table : option.indexOf(' ') < 0 ? new String[] {"STMT"} : new String[] {"STMT", "PRIV"})
      {
        String t = "SYS.DBA_" + table + "_AUDIT_OPTS";
        String column = table.equals("STMT") ? "AUDIT_OPTION" : "PRIVILEGE";
        String value = (mode == null) ? "'NOT SET'" : mode;
        String set = (success ? "SUCCESS = " + value : "") + (success && failure ? ", " : "")
                     + (failure ? "FAILURE = " + value : "");
        for (String user : users)
        {
          String row = " WHERE USER_NAME IS NOT DISTINCT FROM " + user + " AND " + column + " = " + literal(option);
          h2.add("UPDATE " + t + " SET " + set + row);
          if (mode != null)
            h2.add("INSERT INTO " + t + " (USER_NAME, " + column + ", SUCCESS, FAILURE) SELECT " + user + ", "
                   + literal(option) + ", " + (success ? mode : "'NOT SET'") + ", " + (failure ? mode : "'NOT SET'")
                   + " FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM " + t + row + ")");
        }
        h2.add("DELETE FROM " + t + " WHERE SUCCESS = 'NOT SET' AND FAILURE = 'NOT SET'");
      }
    return join(h2);
  }

  /**
   * The default options of new objects set to the letter: in TAB$.AUDIT$ of the object
   * "_default_auditing_options_" (see dictionary.sql), two characters (success, failure) an option
   * in the order of OBJECT_AUDIT_OPTIONS.
   */
  private static String auditDefault(List<String> options, String letter, boolean success, boolean failure)
  {
    List<String> h2 = new ArrayList<String>();
    for (int k = 0; k < OBJECT_AUDIT_OPTIONS.length; k++)
      if (options.contains("ALL") || options.contains(OBJECT_AUDIT_OPTIONS[k][0]))
      {
        int p = 2 * k + 1;
        h2.add("UPDATE SYS.TAB$ SET AUDIT$ = SUBSTR(AUDIT$, 1, " + (p - 1) + ") || "
               + (success ? "'" + letter + "'" : "SUBSTR(AUDIT$, " + p + ", 1)") + " || "
               + (failure ? "'" + letter + "'" : "SUBSTR(AUDIT$, " + (p + 1) + ", 1)") + " || SUBSTR(AUDIT$, "
               + (p + 2) + ") WHERE OBJ# = -1");
      }
    return h2.size() < options.size() ? null : join(h2);
  }

  /** The options on an object set to the letter: S by session, A by access, - unset. */
  private static String auditObject(List<String> options, String owner, String object, String letter,
                                    boolean success, boolean failure)
  {
    List<String> columns = new ArrayList<String>();
    for (String option : options)
      for (String[] known : OBJECT_AUDIT_OPTIONS)
        if (option.equals("ALL") || option.equals(known[0]))
          columns.add(known[1]);
    if (columns.size() < options.size())
      return null;
    String row = " WHERE OWNER = " + owner + " AND OBJECT_NAME = " + object;
    StringBuilder unset = new StringBuilder();
    StringBuilder set = new StringBuilder();
    for (String[] known : OBJECT_AUDIT_OPTIONS)
    {
      String c = known[1];
      unset.append(unset.length() == 0 ? "" : ", ").append("'-/-'");
      if (columns.contains(c))
        set.append(set.length() == 0 ? "" : ", ").append(c).append(" = ")
           .append(success ? "'" + letter + "'" : "SUBSTR(" + c + ", 1, 1)").append(" || '/' || ")
           .append(failure ? "'" + letter + "'" : "SUBSTR(" + c + ", 3, 1)");
    }
    List<String> h2 = new ArrayList<String>();
    h2.add("INSERT INTO SYS.DBA_OBJ_AUDIT_OPTS SELECT OWNER, OBJECT_NAME, OBJECT_TYPE, " + unset
           + " FROM SYS.DBA_OBJECTS" + row + " AND NOT EXISTS (SELECT 1 FROM SYS.DBA_OBJ_AUDIT_OPTS" + row + ")");
    h2.add("UPDATE SYS.DBA_OBJ_AUDIT_OPTS SET " + set + row);
    StringBuilder none = new StringBuilder();
    for (String[] known : OBJECT_AUDIT_OPTIONS)
      none.append(" AND ").append(known[1]).append(" = '-/-'");
    h2.add("DELETE FROM SYS.DBA_OBJ_AUDIT_OPTS" + row + none);
    return join(h2);
  }

  /** EXPLAIN PLAN, from SET, INTO or FOR on. */
  private static String explainPlan(Words w)
  {
    String id = null;
    if (w.accept("SET", "STATEMENT_ID", "=") && (id = w.string()) == null)
      return null;
    String table = "PLAN_TABLE";
    if (w.accept("INTO"))
    {
      int from = w.position();
      if (w.name() == null || w.accept(".") && w.name() == null)
        return null;
      table = w.textFrom(from);
    }
    if (!w.accept("FOR") || w.atEnd())
      return null;
    return "CALL SYS.EXPLAIN_PLAN(" + (id == null ? "NULL" : literal(id)) + ", " + literal(table) + ", "
           + literal(w.m_sql.substring(w.token(w.position()).m_start)) + ")";
  }

  private static String lockTable(Words w)
  {
    List<String> tables = new ArrayList<String>();
    do
    {
      int from = w.position();
      if (w.name() == null || w.accept(".") && w.name() == null)
        return null;
      tables.add(w.textFrom(from));
    }
    while (w.accept(","));
    if (!w.accept("IN"))
      return null;
    while (!w.atEnd() && !w.accept("MODE"))
      w.next();
    String nowait = w.accept("NOWAIT") ? " NOWAIT" : "";
    if (!w.atEnd())
      return null;
    List<String> h2 = new ArrayList<String>();
    for (String table : tables)
      h2.add("SET @LOCKED = ARRAY(SELECT 1 FROM " + table + " FOR UPDATE" + nowait + ")");
    return join(h2);
  }

  private static String dropTable(Words w)
  {
    int from = w.position();
    if (w.name() == null || w.accept(".") && w.name() == null)
      return null;
    return w.atEnd() ? "DROP TABLE " + w.textFrom(from) + " CASCADE" : null;
  }

  private static String dropView(Words w)
  {
    int from = w.position();
    if (w.name() == null || w.accept(".") && w.name() == null)
      return null;
    String view = w.textFrom(from);
    w.accept("CASCADE", "CONSTRAINTS");
    return w.atEnd() ? "DROP VIEW " + view + " CASCADE" : null;
  }

  private static String sequence(Words w)
  {
    StringBuilder h2 = new StringBuilder();
    int copied = 0;
    while (!w.atEnd())
    {
      Token t = w.next();
      String replacement = null;
      if (t.is("NOORDER"))
        replacement = "";
      else if (t.is("MAXVALUE") || t.is("MINVALUE"))
      {
        BigDecimal bound = w.number();
        if (bound != null && (bound.compareTo(LONG_MAX) > 0 || bound.compareTo(LONG_MIN) < 0))
          replacement = "NO" + t.m_text.toUpperCase(Locale.ENGLISH);
      }
      if (replacement != null)
      {
        h2.append(w.m_sql, copied, t.m_start).append(replacement);
        copied = w.lastEnd();
      }
    }
    return copied == 0 ? null : h2.append(w.m_sql.substring(copied)).toString();
  }

  private static String createTablespace(Words w)
  {
    String name = w.name();
    if (name == null || !w.accept("DATAFILE"))
      return null;
    List<String> h2 = new ArrayList<String>();
    if (!datafiles(w, name, h2))
      return null;
    String status = "ONLINE";
    String contents = "PERMANENT";
    while (!w.atEnd())
    {
      Token t = w.next();
      if (t.is("ONLINE") || t.is("OFFLINE"))
        status = t.m_text.toUpperCase(Locale.ENGLISH);
      else if (t.is("PERMANENT") || t.is("TEMPORARY"))
        contents = t.m_text.toUpperCase(Locale.ENGLISH);
    }
    h2.add(0, "INSERT INTO SYS.DBA_TABLESPACES (TABLESPACE_NAME, STATUS, CONTENTS) VALUES ("
              + literal(name) + ", " + literal(status) + ", " + literal(contents) + ")");
    return join(h2);
  }

  /**
   * Reads the data file clauses 'file' [SIZE n] [REUSE] [AUTOEXTEND ...] [, ...] as rows of SYS.FILE$
   * of the tablespace; false where they do not read so.
   */
  private static boolean datafiles(Words w, String tablespace, List<String> h2)
  {
    do
    {
      String file = w.string();
      if (file == null)
        return false;
      long bytes = w.accept("SIZE") ? nonNull(w.size()) : 0;
      w.accept("REUSE");
      long[] extend = autoextend(w);
      if (bytes < 0 || extend == null)
        return false;
      h2.add("INSERT INTO SYS.FILE$ (FILE_ID, FILE_NAME, TABLESPACE_NAME, BYTES, AUTOEXTENSIBLE, "
             + "MAXBYTES, NEXT_BYTES) SELECT COALESCE(MAX(FILE_ID), 1) + 1, " + literal(file) + ", "
             + literal(tablespace) + ", " + bytes + ", " + literal(extend[0] > 0 ? "YES" : "NO") + ", "
             + extend[2] + ", " + extend[1] + " FROM SYS.FILE$");
    }
    while (w.accept(","));
    return true;
  }

  /**
   * Reads AUTOEXTEND ON [NEXT n] [MAXSIZE {n | UNLIMITED}] as {1, next, maximum} and AUTOEXTEND OFF (or
   * none) as {0, 0, 0}; null where it does not read so.
   */
  private static long[] autoextend(Words w)
  {
    if (!w.accept("AUTOEXTEND", "ON"))
    {
      w.accept("AUTOEXTEND", "OFF");
      return new long[] {0, 0, 0};
    }
    long next = 0;
    long max = UNLIMITED;
    if (w.accept("NEXT") && (next = nonNull(w.size())) < 0)
      return null;
    if (w.accept("MAXSIZE") && !w.accept("UNLIMITED") && (max = nonNull(w.size())) < 0)
      return null;
    return new long[] {1, next, max};
  }

  private static String alterTablespace(Words w)
  {
    String name = w.name();
    if (name == null)
      return null;
    List<String> h2 = new ArrayList<String>();
    String set = null;
    if (w.accept("ADD", "DATAFILE") || w.accept("ADD", "TEMPFILE"))
    {
      if (!datafiles(w, name, h2))
        return null;
    }
    else if (w.accept("ONLINE") || w.accept("READ", "WRITE"))
      set = "STATUS = 'ONLINE'";
    else if (w.accept("OFFLINE"))
    {
      if (!(w.accept("NORMAL") || w.accept("TEMPORARY") || w.accept("IMMEDIATE")))
        w.accept("FOR", "RECOVER");
      set = "STATUS = 'OFFLINE'";
    }
    else if (w.accept("READ", "ONLY"))
      set = "STATUS = 'READ ONLY'";
    else if (w.peek("PERMANENT") || w.peek("TEMPORARY"))
      set = "CONTENTS = " + literal(w.next().m_text.toUpperCase(Locale.ENGLISH));
    if (set != null)
      h2.add("UPDATE SYS.DBA_TABLESPACES SET " + set + " WHERE TABLESPACE_NAME = " + literal(name));
    return (h2.isEmpty() || !w.atEnd()) ? null : join(h2);
  }

  private static String alterDatafiles(Words w)
  {
    List<String> files = new ArrayList<String>();
    do
    {
      String file = w.string();
      if (file == null)
        return null;
      files.add(literal(file));
    }
    while (w.accept(","));
    String set;
    if (w.accept("RESIZE"))
    {
      long bytes = nonNull(w.size());
      if (bytes < 0)
        return null;
      set = "BYTES = " + bytes;
    }
    else if (w.peek("AUTOEXTEND"))
    {
      long[] extend = autoextend(w);
      if (extend == null)
        return null;
      set = "AUTOEXTENSIBLE = " + literal(extend[0] > 0 ? "YES" : "NO") + ", NEXT_BYTES = " + extend[1]
            + ", MAXBYTES = " + extend[2];
    }
    else if (w.accept("ONLINE"))
      set = "STATUS = 'ONLINE'";
    else if (w.accept("OFFLINE"))
    {
      w.accept("DROP");
      set = "STATUS = 'OFFLINE'";
    }
    else
      return null;
    if (!w.atEnd())
      return null;
    return "UPDATE SYS.FILE$ SET " + set + " WHERE FILE_NAME IN (" + String.join(", ", files) + ")";
  }

  /**
   * CREATE [PUBLIC] ROLLBACK SEGMENT, from the segment's name on. Storage not given is the
   * server's default for a rollback segment: extents of 64K, 2 to 32765 of them, no optimal size.
   */
  private static String createRollbackSegment(Words w, boolean isPublic)
  {
    String name = w.name();
    if (name == null)
      return null;
    String tablespace = "SYSTEM";
    if (w.accept("TABLESPACE") && (tablespace = w.name()) == null)
      return null;
    Map<String, String> storage = storage(w);
    if (storage == null || !w.atEnd())
      return null;
    String segment = literal(name);
    String optimal = storage.containsKey("OPTSIZE") ? storage.remove("OPTSIZE") : "NULL";
    return "INSERT INTO SYS.DBA_ROLLBACK_SEGS (SEGMENT_NAME, OWNER, TABLESPACE_NAME, SEGMENT_ID, FILE_ID, "
           + "STATUS, INITIAL_EXTENT, NEXT_EXTENT, MIN_EXTENTS, MAX_EXTENTS) SELECT " + segment + ", "
           + literal(isPublic ? "PUBLIC" : "SYS") + ", " + literal(tablespace) + ", MAX(SEGMENT_ID) + 1, "
           + "COALESCE((SELECT MIN(FILE_ID) FROM SYS.DBA_DATA_FILES WHERE TABLESPACE_NAME = "
           + literal(tablespace) + "), 1), 'OFFLINE', " + storage.getOrDefault("INITIAL_EXTENT", "65536")
           + ", " + storage.getOrDefault("NEXT_EXTENT", "65536") + ", "
           + storage.getOrDefault("MIN_EXTENTS", "2") + ", " + storage.getOrDefault("MAX_EXTENTS", "32765")
           + " FROM SYS.DBA_ROLLBACK_SEGS;\n"
           + "INSERT INTO SYS.V$ROLLSTAT (USN, EXTENTS, OPTSIZE, RSSIZE) SELECT SEGMENT_ID, MIN_EXTENTS, " + optimal
           + ", INITIAL_EXTENT + NEXT_EXTENT * (MIN_EXTENTS - 1) FROM SYS.DBA_ROLLBACK_SEGS WHERE SEGMENT_NAME = "
           + segment;
  }

  private static String alterRollbackSegment(Words w)
  {
    String name = w.name();
    if (name == null)
      return null;
    String segment = literal(name);
    List<String> h2 = new ArrayList<String>();
    if (w.peek("ONLINE") || w.peek("OFFLINE"))
      h2.add("UPDATE SYS.DBA_ROLLBACK_SEGS SET STATUS = " + literal(w.next().m_text.toUpperCase(Locale.ENGLISH))
             + " WHERE SEGMENT_NAME = " + segment);
    else
    {
      Map<String, String> storage = storage(w);
      if (storage == null || storage.isEmpty())
        return null;
      String optimal = storage.remove("OPTSIZE");
      if (optimal != null)
        h2.add("UPDATE SYS.V$ROLLSTAT SET OPTSIZE = " + optimal + " WHERE USN = (SELECT SEGMENT_ID FROM "
               + "SYS.DBA_ROLLBACK_SEGS WHERE SEGMENT_NAME = " + segment + ")");
      StringBuilder set = new StringBuilder();
      for (Map.Entry<String, String> e : storage.entrySet())
        set.append(set.length() == 0 ? "" : ", ").append(e.getKey()).append(" = ").append(e.getValue());
      if (set.length() > 0)
        h2.add("UPDATE SYS.DBA_ROLLBACK_SEGS SET " + set + " WHERE SEGMENT_NAME = " + segment);
    }
    return w.atEnd() ? join(h2) : null;
  }

  private static String dropRollbackSegment(Words w)
  {
    String name = w.name();
    if (name == null || !w.atEnd())
      return null;
    String segment = literal(name);
    return "DELETE FROM SYS.V$ROLLSTAT WHERE USN = (SELECT SEGMENT_ID FROM SYS.DBA_ROLLBACK_SEGS WHERE "
           + "SEGMENT_NAME = " + segment + ");\n"
           + "DELETE FROM SYS.DBA_ROLLBACK_SEGS WHERE SEGMENT_NAME = " + segment;
  }

  /**
   * Reads STORAGE (...) of a rollback segment where it comes next: each clause given as its column
   * of SYS.DBA_ROLLBACK_SEGS and value, OPTIMAL as OPTSIZE (of V$ROLLSTAT); none where no STORAGE
   * comes; null where it does not read so.
   */
  private static Map<String, String> storage(Words w)
  {
    Map<String, String> values = new LinkedHashMap<String, String>();
    if (!w.accept("STORAGE"))
      return values;
    if (!w.accept("("))
      return null;
    while (!w.accept(")"))
    {
      if (w.atEnd())
        return null;
      Token t = w.next();
      if (t.is("INITIAL") || t.is("NEXT") || t.is("OPTIMAL"))
      {
        boolean none = t.is("OPTIMAL") && w.accept("NULL");
        Long bytes = none ? null : w.size();
        if (bytes == null && !none)
          return null;
        values.put(t.is("INITIAL") ? "INITIAL_EXTENT" : t.is("NEXT") ? "NEXT_EXTENT" : "OPTSIZE",
                   none ? "NULL" : bytes.toString());
      }
      else if (t.is("MINEXTENTS") || t.is("MAXEXTENTS"))
      {
        BigDecimal n = (t.is("MAXEXTENTS") && w.accept("UNLIMITED")) ? BigDecimal.valueOf(32765) : w.number();
        if (n == null)
          return null;
        values.put(t.is("MINEXTENTS") ? "MIN_EXTENTS" : "MAX_EXTENTS", n.toPlainString());
      }
      else
        return null;
    }
    return values;
  }

  private static String dropTablespace(Words w)
  {
    String name = w.name();
    if (name == null)
      return null;
    return "DELETE FROM SYS.FILE$ WHERE TABLESPACE_NAME = " + literal(name) + ";\n"
           + "DELETE FROM SYS.DBA_TABLESPACES WHERE TABLESPACE_NAME = " + literal(name);
  }

  /**
   * CREATE USER (create true) or ALTER USER, from the user's name on.
   */
  private static String user(Words w, boolean create)
  {
    String name = w.name();
    if (name == null)
      return null;
    String user = literal(name);
    String password = null;
    String defaultTablespace = "SYSTEM";
    String temporaryTablespace = "TEMP";
    String profile = "DEFAULT";
    String status = "OPEN";
    String kind = null;
    List<String> updates = new ArrayList<String>();
    List<String> quotas = new ArrayList<String>();
    if (create && !w.peek("IDENTIFIED"))
      return null;
    while (!w.atEnd())
    {
      String value;
      if (w.accept("IDENTIFIED", "BY"))
      {
        if ((password = w.value()) == null)
          return null;
        updates.add("ACCOUNT_STATUS = CASE WHEN ACCOUNT_STATUS LIKE '%LOCKED' THEN 'LOCKED' ELSE 'OPEN' END");
        updates.add("PASSWORD = NULL");
      }
      else if (w.accept("IDENTIFIED", "EXTERNALLY") || w.accept("IDENTIFIED", "GLOBALLY"))
      {
        // Not a password logon: the H2 user gets a password no one knows.
        kind = w.token(w.position() - 1).is("GLOBALLY") ? "GLOBAL" : "EXTERNAL";
        if (kind.equals("GLOBAL") && w.accept("AS") && w.string() == null)
          return null;
        password = java.util.UUID.randomUUID().toString();
        updates.add("PASSWORD = " + literal(kind));
      }
      else if (w.accept("DEFAULT", "TABLESPACE") && (value = w.name()) != null)
        updates.add("DEFAULT_TABLESPACE = " + literal(defaultTablespace = value));
      else if (w.accept("TEMPORARY", "TABLESPACE") && (value = w.name()) != null)
        updates.add("TEMPORARY_TABLESPACE = " + literal(temporaryTablespace = value));
      else if (w.accept("QUOTA"))
      {
        Long bytes = w.accept("UNLIMITED") ? Long.valueOf(-1) : w.size();
        String tablespace = (bytes != null && w.accept("ON")) ? w.name() : null;
        if (tablespace == null)
          return null;
        String row = " WHERE USERNAME = " + user + " AND TABLESPACE_NAME = " + literal(tablespace);
        quotas.add(bytes == 0 ? "DELETE FROM SYS.DBA_TS_QUOTAS" + row
                   : "MERGE INTO SYS.DBA_TS_QUOTAS (TABLESPACE_NAME, USERNAME, BYTES, MAX_BYTES) KEY "
                     + "(TABLESPACE_NAME, USERNAME) VALUES (" + literal(tablespace) + ", " + user + ", 0, " + bytes + ")");
      }
      else if (w.accept("PROFILE") && (value = w.name()) != null)
        updates.add("PROFILE = " + literal(profile = value));
      else if (w.accept("ACCOUNT", "LOCK"))
      {
        status = status.startsWith("EXPIRED") ? "EXPIRED & LOCKED" : "LOCKED";
        updates.add("ACCOUNT_STATUS = CASE WHEN ACCOUNT_STATUS LIKE 'EXPIRED%' THEN 'EXPIRED & LOCKED' ELSE 'LOCKED' END");
      }
      else if (w.accept("ACCOUNT", "UNLOCK"))
      {
        status = status.startsWith("EXPIRED") ? "EXPIRED" : "OPEN";
        updates.add("ACCOUNT_STATUS = CASE WHEN ACCOUNT_STATUS LIKE 'EXPIRED%' THEN 'EXPIRED' ELSE 'OPEN' END");
      }
      else if (w.accept("PASSWORD", "EXPIRE"))
      {
        status = status.endsWith("LOCKED") ? "EXPIRED & LOCKED" : "EXPIRED";
        updates.add("ACCOUNT_STATUS = CASE WHEN ACCOUNT_STATUS LIKE '%LOCKED' THEN 'EXPIRED & LOCKED' ELSE 'EXPIRED' END");
      }
      else
        return null;
    }
    List<String> h2 = new ArrayList<String>();
    String h2Password = password == null ? null : literal(password.toUpperCase(Locale.ENGLISH));
    if (create)
    {
      h2.add("CREATE USER " + ident(name) + " PASSWORD " + h2Password);
      h2.add("CREATE SCHEMA " + ident(name) + " AUTHORIZATION " + ident(name));
      h2.add("INSERT INTO SYS.DBA_USERS (USERNAME, USER_ID, PASSWORD, ACCOUNT_STATUS, DEFAULT_TABLESPACE, "
             + "TEMPORARY_TABLESPACE, CREATED, PROFILE) SELECT " + user + ", MAX(USER_ID) + 1, "
             + (kind == null ? "NULL" : literal(kind)) + ", "
             + literal(status) + ", " + literal(defaultTablespace) + ", " + literal(temporaryTablespace)
             + ", SYSDATE, " + literal(profile) + " FROM SYS.DBA_USERS");
      h2.addAll(quotas);
      return join(h2);
    }
    if (updates.isEmpty() && quotas.isEmpty())
      return null;
    if (password != null)
      h2.add("ALTER USER " + ident(name) + " SET PASSWORD " + h2Password);
    // One statement a clause: a later clause sees the status an earlier one set.
    for (String update : updates)
      h2.add("UPDATE SYS.DBA_USERS SET " + update + " WHERE USERNAME = " + user);
    h2.addAll(quotas);
    return join(h2);
  }

  /**
   * CREATE PROFILE (create true) or ALTER PROFILE, from the profile's name on: LIMIT resource value
   * [resource value]... as rows of SYS.DBA_PROFILES; a new profile has each resource at DEFAULT.
   */
  private static String profile(Words w, boolean create)
  {
    String name = w.name();
    if (name == null || !w.accept("LIMIT"))
      return null;
    String profile = literal(name);
    List<String> h2 = new ArrayList<String>();
    if (create)
      h2.add("INSERT INTO SYS.DBA_PROFILES (PROFILE, RESOURCE_NAME, RESOURCE_TYPE, LIMIT) SELECT " + profile
             + ", RESOURCE_NAME, RESOURCE_TYPE, 'DEFAULT' FROM SYS.DBA_PROFILES WHERE PROFILE = 'DEFAULT'");
    while (!w.atEnd())
    {
      String resource = w.name();
      if (resource == null || w.atEnd())
        return null;
      // A value is a word or number, or an expression of them such as 1/24.
      int start = w.position();
      w.next();
      while (w.position() + 1 < w.count() && w.token(w.position()).kind() == Token.OTHER)
      {
        w.next();
        w.next();
      }
      String limit = w.m_sql.substring(w.token(start).m_start, w.lastEnd()).trim();
      h2.add("UPDATE SYS.DBA_PROFILES SET LIMIT = " + literal(limit.toUpperCase(Locale.ENGLISH)) + " WHERE PROFILE = "
             + profile + " AND RESOURCE_NAME = " + literal(resource));
    }
    return join(h2);
  }

  private static String dropProfile(Words w)
  {
    String name = w.name();
    if (name == null)
      return null;
    w.accept("CASCADE");
    if (!w.atEnd())
      return null;
    return "UPDATE SYS.DBA_USERS SET PROFILE = 'DEFAULT' WHERE PROFILE = " + literal(name) + ";\n"
           + "DELETE FROM SYS.DBA_PROFILES WHERE PROFILE = " + literal(name);
  }

  private static String dropUser(Words w)
  {
    String name = w.name();
    if (name == null)
      return null;
    String cascade = w.accept("CASCADE") ? "CASCADE" : "RESTRICT";
    if (!w.atEnd())
      return null;
    return "DROP SCHEMA IF EXISTS " + ident(name) + " " + cascade + ";\n"
           + "DROP USER " + ident(name) + ";\n"
           + "DELETE FROM SYS.DBA_USERS WHERE USERNAME = " + literal(name) + ";\n"
           + "DELETE FROM SYS.DBA_TS_QUOTAS WHERE USERNAME = " + literal(name) + ";\n"
           + "DELETE FROM SYS.DBA_SYS_PRIVS WHERE GRANTEE = " + literal(name);
  }

  /**
   * GRANT (grant true) or REVOKE of roles and system privileges, from the first one on.
   */
  private static String grant(Words w, boolean grant)
  {
    List<List<Token>> items = new ArrayList<List<Token>>();
    List<Token> item = new ArrayList<Token>();
    items.add(item);
    while (!w.atEnd() && !w.peek(grant ? "TO" : "FROM"))
    {
      Token t = w.next();
      if (t.is("ON"))
        return objectGrant(w, grant, items);
      if (t.is(","))
        items.add(item = new ArrayList<Token>());
      else
        item.add(t);
    }
    if (!w.accept(grant ? "TO" : "FROM"))
      return null;
    List<String> grantees = new ArrayList<String>();
    do
    {
      String grantee = w.name();
      if (grantee == null)
        return null;
      grantees.add(grantee);
    }
    while (w.accept(","));
    String admin = w.accept("WITH", "ADMIN", "OPTION") ? "YES" : "NO";
    if (!w.atEnd())
      return null;
    List<String> h2 = new ArrayList<String>();
    for (List<Token> words : items)
    {
      if (words.isEmpty())
        return null;
      if (words.size() == 1)
      {
        String role = Words.name(words.get(0));
        if (role == null)
          return null;
        for (String grantee : grantees)
        {
          h2.add((grant ? "GRANT " : "REVOKE ") + ident(role) + (grant ? " TO " : " FROM ") + ident(grantee));
          String key = "GRANTEE = " + literal(grantee) + " AND GRANTED_ROLE = " + literal(role);
          if (!grant)
            h2.add("DELETE FROM SYS.ROLE_ADMIN$ WHERE " + key);
          else if (admin.equals("YES"))
            h2.add("MERGE INTO SYS.ROLE_ADMIN$ (GRANTEE, GRANTED_ROLE) KEY (GRANTEE, GRANTED_ROLE) VALUES ("
                   + literal(grantee) + ", " + literal(role) + ")");
        }
        continue;
      }
      StringBuilder privilege = new StringBuilder();
      for (Token word : words)
      {
        if (word.kind() != Token.WORD)
          return null;
        privilege.append(privilege.length() == 0 ? "" : " ").append(word.m_text.toUpperCase(Locale.ENGLISH));
      }
      for (String grantee : grantees)
        h2.add(grant
               ? "MERGE INTO SYS.DBA_SYS_PRIVS (GRANTEE, PRIVILEGE, ADMIN_OPTION) KEY (GRANTEE, PRIVILEGE) "
                 + "VALUES (" + literal(grantee) + ", " + literal(privilege.toString()) + ", "
                 + literal(admin) + ")"
               : "DELETE FROM SYS.DBA_SYS_PRIVS WHERE GRANTEE = " + literal(grantee) + " AND PRIVILEGE = "
                 + literal(privilege.toString()));
    }
    return join(h2);
  }

  /**
   * GRANT or REVOKE of object privileges, from the object's name on; the privileges are those read
   * before ON. Null where there is no option to keep: H2 takes the statement as it is.
   */
  private static String objectGrant(Words w, boolean grant, List<List<Token>> items)
  {
    String owner = w.name();
    String name = owner;
    if (owner == null)
      return null;
    if (w.accept("."))
      name = w.name();
    else
      owner = null;
    if (name == null || !w.accept(grant ? "TO" : "FROM"))
      return null;
    List<String> grantees = new ArrayList<String>();
    do
    {
      String grantee = w.name();
      if (grantee == null)
        return null;
      grantees.add(grantee);
    }
    while (w.accept(","));
    int statementEnd = w.position();
    boolean grantable = grant && w.accept("WITH", "GRANT", "OPTION");
    if (!w.atEnd() || grant && !grantable)
      return null;
    List<String> privileges = new ArrayList<String>();
    for (List<Token> words : items)
    {
      if (words.size() == 1 && words.get(0).kind() == Token.WORD)
        privileges.add(words.get(0).m_text.toUpperCase(Locale.ENGLISH));
      else if (!(words.size() == 2 && words.get(0).is("ALL") && words.get(1).is("PRIVILEGES")))
        return null;
    }
    if (privileges.contains("ALL") || privileges.isEmpty())
      privileges = List.of("SELECT", "INSERT", "UPDATE", "DELETE");
    String objectOwner = (owner == null) ? "CURRENT_SCHEMA" : literal(owner);
    List<String> h2 = new ArrayList<String>();
    h2.add(w.m_sql.substring(0, w.token(statementEnd - 1).m_start + w.token(statementEnd - 1).m_text.length()));
    for (String grantee : grantees)
      for (String privilege : privileges)
        h2.add(grant
               ? "MERGE INTO SYS.TAB_GRANTABLE$ (GRANTEE, OWNER, TABLE_NAME, PRIVILEGE) KEY (GRANTEE, OWNER, "
                 + "TABLE_NAME, PRIVILEGE) VALUES (" + literal(grantee) + ", " + objectOwner + ", "
                 + literal(name) + ", " + literal(privilege) + ")"
               : "DELETE FROM SYS.TAB_GRANTABLE$ WHERE GRANTEE = " + literal(grantee) + " AND OWNER = "
                 + objectOwner + " AND TABLE_NAME = " + literal(name) + " AND PRIVILEGE = " + literal(privilege));
    return join(h2);
  }

  /**
   * CREATE ROLE (create true) or ALTER ROLE, from the role's name on.
   */
  private static String role(Words w, boolean create)
  {
    String name = w.name();
    if (name == null)
      return null;
    String required;
    if (w.atEnd() || w.accept("NOT", "IDENTIFIED"))
      required = "NO";
    else if (w.accept("IDENTIFIED", "BY") && w.value() != null)
      required = "YES";
    else if (w.accept("IDENTIFIED", "EXTERNALLY"))
      required = "EXTERNAL";
    else if (w.accept("IDENTIFIED", "GLOBALLY"))
    {
      required = "GLOBAL";
      if (w.accept("AS") && w.string() == null)
        return null;
    }
    else if (w.accept("IDENTIFIED", "USING") && w.value() != null)
    {
      required = "APPLICATION";
      while (w.accept("."))
        w.value();
    }
    else
      return null;
    if (!w.atEnd())
      return null;
    String auth = "MERGE INTO SYS.ROLE_AUTH$ (ROLE, PASSWORD_REQUIRED) KEY (ROLE) VALUES (" + literal(name) + ", "
                  + literal(required) + ")";
    return create ? "CREATE ROLE " + ident(name) + ";\n" + auth : auth;
  }

  private static long nonNull(Long value)
  {
    return value == null ? -1 : value.longValue();
  }

  // ---- The text option: blocks of several package calls, text index statements

  /** The H2 statements of a block of several calls or of a text index statement, or null. */
  private static String textOption(String sql)
  {
    Words w = Words.of(sql);
    if (w.peek("BEGIN") || w.peek("DECLARE"))
    {
      Words one = Words.of(sql);
      if (w.find(0, 0, "CTX_THES") > 0 && !(one.accept("BEGIN") && call(one) != null))
        return (w.find(0, 0, "?") > 0 ? "? = " : "") + "CALL SYS.CTX_THES_BLOCK(" + literal(sql) + ")";
      String block = block(Words.of(sql));
      if (block != null)
        return block;
    }
    if (w.accept("BEGIN"))
      return calls(w);
    if (w.accept("CREATE", "INDEX"))
    {
      String[] index = qualified(w);
      String[] table = (index != null && w.accept("ON")) ? qualified(w) : null;
      String column = (table != null && w.accept("(")) ? w.name() : null;
      if (column == null || !w.accept(")", "INDEXTYPE", "IS"))
        return null;
      if (w.accept("CTXSYS") || w.accept("MDSYS"))
        w.accept(".");
      String type = w.name();
      String parameters = "";
      if (w.accept("PARAMETERS", "(") && ((parameters = w.string()) == null || !w.accept(")")))
        return null;
      // The physical attributes that follow are left out, as of any index.
      while (w.accept("NOSORT") || w.accept("LOGGING") || w.accept("NOLOGGING"))
        ;
      if (!("CONTEXT".equals(type) || "CTXCAT".equals(type) || "SPATIAL_INDEX".equals(type)) || !end(w))
        return null;
      if (type.equals("SPATIAL_INDEX"))
        return "CALL MDSYS.SDO_CREATE_INDEX(" + nameArguments(index) + ", " + nameArguments(table) + ", "
          + literal(column) + ", " + literal(parameters) + ")";
      return "CALL SYS.CTX_CREATE_INDEX(" + nameArguments(index) + ", " + nameArguments(table) + ", "
        + literal(column) + ", " + literal(type) + ", " + literal(parameters) + ")";
    }
    if (w.accept("ALTER", "INDEX"))
    {
      String[] index = qualified(w);
      if (index == null || !w.accept("REBUILD"))
        return null;
      w.accept("ONLINE");
      String parameters = w.accept("PARAMETERS", "(") ? w.string() : null;
      if (parameters == null || !w.accept(")") || !end(w))
        return null;
      return "CALL SYS.CTX_ALTER_INDEX(" + nameArguments(index) + ", " + literal(parameters) + ")";
    }
    if (w.accept("DROP", "INDEX"))
    {
      String[] index = qualified(w);
      if (index == null || !w.accept("FORCE") || !end(w))
        return null;
      return "CALL SYS.CTX_DROP_INDEX(" + nameArguments(index) + ")";
    }
    return null;
  }

  /**
   * After BEGIN, several calls package.procedure[(arguments)]; and END;: CALL of each function
   * dictionary.sql names PACKAGE_PROCEDURE; null for one call (call()) or another block.
   */
  private static String calls(Words w)
  {
    List<String> calls = new ArrayList<String>();
    while (!w.accept("END"))
    {
      String pack = w.name();
      String procedure = (pack != null && w.accept(".")) ? w.name() : null;
      if (procedure == null)
        return null;
      String arguments = arguments(w);
      if (arguments == null || !w.accept(";"))
        return null;
      calls.add("CALL SYS." + ident(pack + "_" + procedure) + "(" + arguments + ")");
    }
    return (calls.size() > 1 && end(w)) ? join(calls) : null;
  }

  /** XMLType's methods: the first two take the value first, the others give it. */
  private static final String[] XML_METHODS = {"EXTRACT", "EXISTSNODE", "GETSTRINGVAL", "GETCLOB", "GETXML"};

  /** XML DB's forms (see the list above): the statement in H2's, or null where it has none. */
  private static String xmlDb(String sql)
  {
    Words w = Words.of(sql);
    if (!((w.peek("DECLARE") || w.peek("BEGIN")) && sql.toUpperCase(Locale.ENGLISH).contains("DBMS_XDB")))
      return xmlExpressions(sql);
    Map<String, String> values = new LinkedHashMap<String, String>();
    List<String> used = new ArrayList<String>();
    if (w.accept("DECLARE"))
      while (!w.accept("BEGIN"))
      {
        String name = w.name();
        if (name == null)
          return null;
        values.put(name, null);
        while (!w.atEnd() && !w.accept(";"))
          w.next();
        if (w.atEnd())
          return null;
      }
    else
      w.accept("BEGIN");
    List<String[]> calls = new ArrayList<String[]>();
    while (!w.accept("END"))
    {
      int start = w.position();
      String target = w.accept("?", ":", "=") ? "?" : null;
      if (target == null && start + 2 < w.count() && w.token(start + 1).is(":") && w.token(start + 2).is("="))
      {
        target = w.name();
        w.accept(":", "=");
      }
      int from = w.position();
      while (!w.atEnd() && !(w.peek(";") && w.depth(w.position()) == 0))
        w.next();
      if (w.atEnd() || from == w.position())
        return null;
      Words x = Words.of(w.text(from, w.position()));
      w.next();
      StringBuilder value = new StringBuilder();
      int copied = 0;
      for (int i = 0; i < x.count(); i++)
        if (values.get(Words.name(x.token(i))) != null && (i == 0 || !x.token(i - 1).is(".")))
        {
          used.add(Words.name(x.token(i)));
          value.append(x.m_sql, copied, x.token(i).m_start).append('(').append(values.get(Words.name(x.token(i))))
               .append(')');
          copied = x.token(i).m_start + x.token(i).m_text.length();
        }
      String expression = value.append(x.m_sql.substring(copied)).toString();
      String h2 = xmlExpressions(expression);
      expression = (h2 == null) ? expression : h2;
      if (target != null && values.containsKey(target))
        values.put(target, expression);
      calls.add(new String[] {target, expression});
    }
    List<String> h2 = new ArrayList<String>();
    for (String[] call : calls)
      if (call[0] == null || !used.contains(call[0]))
        h2.add(("?".equals(call[0]) ? "? = CALL " : "CALL ") + call[1]);
    return end(w) ? join(h2) : null;
  }

  /** The statement with XML DB's forms of expressions in H2's, or null where it has none. */
  private static String xmlExpressions(String sql)
  {
    String h2 = null;
    for (String next = xmlExpression(Words.of(sql)); next != null; next = xmlExpression(Words.of(next)))
      h2 = next;
    return h2;
  }

  /** The statement with the first of XML DB's forms of expressions in H2's, or null where it has none. */
  private static String xmlExpression(Words w)
  {
    for (int i = 0; w != null && i + 2 < w.count(); i++)
    {
      Token t = w.token(i);
      boolean called = w.token(i + 1).is("(") && (i == 0 || !w.token(i - 1).is("."));
      if ((t.is("DBMS_XDB") || t.is("XMLTYPE") && w.token(i + 2).is("CREATEXML")) && w.token(i + 1).is(".")
          && i + 3 < w.count() && w.token(i + 3).is("(") && (i == 0 || !w.token(i - 1).is(".")))
        return replace(w, i, i + 2, "SYS." + ident(Words.name(t) + "_" + Words.name(w.token(i + 2))));
      if (t.is(".") && i > 0 && w.token(i + 1).isOneOf(XML_METHODS) && i + 2 < w.count() && w.token(i + 2).is("("))
      {
        int start = i - 1;
        if (w.token(start).is(")"))
          while (start > 0 && !(w.token(start).is("(") && w.depth(start) == w.depth(i - 1)))
            start--;
        if (w.token(start).is("("))
          start--;
        while (start >= 2 && w.token(start - 1).is(".") && Words.name(w.token(start - 2)) != null)
          start -= 2;
        int close = w.find(i + 2, w.depth(i + 2), ")");
        if (start < 0 || Words.name(w.token(start)) == null || close < 0)
          return null;
        String value = w.m_sql.substring(w.token(start).m_start, w.token(i).m_start)
          + (start == i - 1 ? ".COLUMN_VALUE" : "");
        if (w.token(i + 1).is("GETSTRINGVAL") || w.token(i + 1).is("GETCLOB") || w.token(i + 1).is("GETXML"))
          return replace(w, start, close, value);
        return replace(w, start, close, (w.token(i + 1).is("EXTRACT") ? "SYS.XML_EXTRACT(" : "SYS.EXISTSNODE(")
                       + value + ", " + w.m_sql.substring(w.token(i + 2).m_start + 1, w.token(close).m_start) + ")");
      }
      if (t.is("EXTRACT") && called && !(i + 3 < w.count() && w.token(i + 3).is("FROM")))
        return replace(w, i, i, "SYS.XML_EXTRACT");
      if ((t.is("UNDER_PATH") || t.is("EQUALS_PATH")) && called)
      {
        int res = i + 2;
        while (res + 2 < w.count() && w.token(res + 1).is("."))
          res += 2;
        if (w.token(res).is("RES") && res + 1 < w.count() && w.token(res + 1).is(","))
          return replace(w, res, res, "ANY_PATH");
      }
      if (t.is("TABLE") && w.token(i + 1).is("(") && w.token(i + 2).is("XMLSEQUENCE"))
      {
        int close = w.find(i + 1, w.depth(i + 1), ")");
        if (close < 0)
          return null;
        return replace(w, i, close, "SYS.XMLSEQUENCE"
                       + w.m_sql.substring(w.token(i + 3).m_start, w.token(close).m_start));
      }
      if (i == 0 && w.token(0).is("DELETE") && w.token(1).is("FROM") && w.token(2).is("RESOURCE_VIEW"))
        return replace(w, 2, 2, "SYS.XDB$RESOURCE");
    }
    return null;
  }

  /** The statement with the text of the tokens from one index to another (both in) in place of them. */
  private static String replace(Words w, int from, int to, String text)
  {
    Token last = w.token(to);
    return w.m_sql.substring(0, w.token(from).m_start) + text + w.m_sql.substring(last.m_start + last.m_text.length());
  }

  /**
   * A block that keeps values in variables or commits, [DECLARE (v type [:= value];)...] BEGIN
   * (v := [s.]p.f[(...)]; | [s.]p.q[(...)]; | COMMIT; | NULL;)... END;: each variable is the
   * session's variable @V (set to its value, or NULL), an assignment sets it to the function's
   * value, a call is a CALL; [s.]p.f is the function dictionary.sql names P_F (of SYS where no
   * schema is named), p.c its constant P_C. Null for another block, or one of calls only.
   */
  private static String block(Words w)
  {
    Set<String> variables = new HashSet<String>();
    List<String> h2 = new ArrayList<String>();
    boolean shaped = w.accept("DECLARE");
    while (shaped && !w.accept("BEGIN"))
    {
      String variable = w.name();
      while (variable != null && !w.atEnd() && !w.peek(";") && !w.accept(":", "="))
        w.next();
      String value = w.peek(";") ? "NULL" : expression(w, variables);
      if (variable == null || value == null || !w.accept(";"))
        return null;
      variables.add(variable);
      h2.add("SET @" + variable + " = " + value);
    }
    if (!shaped && !w.accept("BEGIN"))
      return null;
    while (!w.accept("END"))
    {
      if (w.accept("COMMIT", ";") || w.accept("NULL", ";"))
      {
        h2.add(w.token(w.position() - 2).is("COMMIT") ? "COMMIT" : "CALL NULL");
        shaped = true;
        continue;
      }
      int i = w.position();
      String target = (i + 2 < w.count() && w.token(i + 1).is(":") && w.token(i + 2).is("=")) ? w.name() : null;
      if (target != null)
        w.accept(":", "=");
      String value = expression(w, variables);
      if (value == null || !w.accept(";"))
        return null;
      shaped |= target != null;
      h2.add(target == null ? "CALL " + value : "SET @" + target + " = " + value);
    }
    return shaped && end(w) ? join(h2) : null;
  }

  /**
   * The expression up to the next semicolon, with the block's variables as @V, package functions
   * [s.]p.f( as S.P_F( (SYS where no schema is named) and constants p.c as SYS.P_C; null where it
   * does not end.
   */
  private static String expression(Words w, Set<String> variables)
  {
    StringBuilder h2 = new StringBuilder();
    int depth = w.atEnd() ? 0 : w.depth(w.position());
    int copied = w.atEnd() ? 0 : w.token(w.position()).m_start;
    while (!w.atEnd() && !(w.peek(";") && w.depth(w.position()) == depth))
    {
      int i = w.position();
      Token t = w.next();
      if (t.kind() != Token.WORD || i > 0 && w.token(i - 1).is("."))
        continue;
      int last = i;
      while (last - i < 4 && last + 2 < w.count() && w.token(last + 1).is(".") && w.token(last + 2).kind() == Token.WORD)
        last += 2;
      boolean called = last + 1 < w.count() && w.token(last + 1).is("(");
      String name;
      if (last == i)
        name = variables.contains(Words.name(t)) && !called ? "@" + Words.name(t) : null;
      else
        name = (last == i + 4 ? Words.name(t) : "SYS") + "."
          + ident(Words.name(w.token(last - 2)) + "_" + Words.name(w.token(last)));
      if (name == null)
        continue;
      h2.append(w.m_sql, copied, t.m_start).append(name);
      while (w.position() <= last)
        w.next();
      copied = w.token(last).m_start + w.token(last).m_text.length();
    }
    if (w.atEnd())
      return null;
    return h2.append(w.m_sql, copied, w.token(w.position()).m_start).toString().trim();
  }

  /** An [owner.]name: owner (null where none is given) and name; null where none comes next. */
  static String[] qualified(Words w)
  {
    String name = w.name();
    if (name != null && w.accept("."))
    {
      String second = w.name();
      return second == null ? null : new String[] {name, second};
    }
    return name == null ? null : new String[] {null, name};
  }

  private static String nameArguments(String[] name)
  {
    return (name[0] == null ? "NULL" : literal(name[0])) + ", " + literal(name[1]);
  }

  /** Whether the statement ends here, but for a semicolon. */
  private static boolean end(Words w)
  {
    w.accept(";");
    return w.atEnd();
  }

  private static String join(List<String> statements)
  {
    return String.join(";\n", statements);
  }

  private static String ident(String name)
  {
    return "\"" + name.replace("\"", "\"\"") + "\"";
  }

  private static String literal(String value)
  {
    return "'" + value.replace("'", "''") + "'";
  }

  /**
   * A word, quoted name, string, number or other character of a statement.
   */
  static final class Token
  {
    static final int WORD = 0;
    static final int QUOTED = 1;
    static final int STRING = 2;
    static final int NUMBER = 3;
    static final int OTHER = 4;

    final String m_text;
    final int m_start;

    Token(String text, int start)
    {
      m_text = text;
      m_start = start;
    }

    int kind()
    {
      char c = m_text.charAt(0);
      if (c == '"')
        return QUOTED;
      if (c == '\'')
        return STRING;
      if (Character.isLetter(c))
        return WORD;
      if (Character.isDigit(c) || c == '.' && m_text.length() > 1)
        return NUMBER;
      return OTHER;
    }

    boolean is(String word)
    {
      return m_text.equalsIgnoreCase(word) && kind() != QUOTED && kind() != STRING;
    }

    boolean isOneOf(String[] words)
    {
      for (String word : words)
        if (is(word))
          return true;
      return false;
    }
  }

  /**
   * The tokens of a statement, read in turn.
   */
  static final class Words
  {
    final String m_sql;
    private final List<Token> m_tokens;
    /** The depth of each token in parentheses; a parenthesis has the depth of what is outside. */
    private final int[] m_depths;
    private int m_position;

    private Words(String sql, List<Token> tokens)
    {
      m_sql = sql;
      m_tokens = tokens;
      m_depths = new int[tokens.size()];
      int depth = 0;
      for (int i = 0; i < m_depths.length; i++)
      {
        if (tokens.get(i).is(")"))
          depth--;
        m_depths[i] = depth;
        if (tokens.get(i).is("("))
          depth++;
      }
    }

    int count()
    {
      return m_tokens.size();
    }

    Token token(int index)
    {
      return m_tokens.get(index);
    }

    int depth(int index)
    {
      return m_depths[index];
    }

    /** The index of the first outer-join marker "(+)" at or after the index, or -1. */
    int marker(int from)
    {
      for (int i = from; i + 2 < m_tokens.size(); i++)
        if (token(i).is("(") && token(i + 1).is("+") && token(i + 2).is(")"))
          return i;
      return -1;
    }

    /** The index of the first word at the depth after the index (and before the depth ends), or -1. */
    int find(int from, int depth, String word)
    {
      if (from < 0)
        return -1;
      for (int i = from + 1; i < m_tokens.size() && m_depths[i] >= depth; i++)
        if (m_depths[i] == depth && token(i).is(word))
          return i;
      return -1;
    }

    /**
     * The parts of the tokens from one index to another, split at the word where it is at the
     * depth: each part's first index and the index after its last. AND splits no BETWEEN's range.
     */
    List<int[]> split(int from, int to, int depth, String word)
    {
      List<int[]> parts = new ArrayList<int[]>();
      int start = from;
      boolean between = false;
      for (int i = from; i < to; i++)
        if (m_depths[i] == depth && token(i).is("BETWEEN"))
          between = true;
        else if (m_depths[i] == depth && token(i).is(word) && !(between && word.equals("AND")))
        {
          parts.add(new int[] {start, i});
          start = i + 1;
        }
        else if (between && token(i).is("AND"))
          between = false;
      parts.add(new int[] {start, to});
      return parts;
    }

    /** The statement's text of the tokens from one index to the one before another, without markers. */
    String text(int from, int to)
    {
      StringBuilder text = new StringBuilder();
      int copied = token(from).m_start;
      for (int i = from; i < to; i++)
        if (marker(i) == i)
        {
          text.append(m_sql, copied, token(i).m_start);
          copied = token(i + 2).m_start + 1;
        }
      Token last = token(to - 1);
      return text.append(m_sql, copied, Math.max(copied, last.m_start + last.m_text.length())).toString().trim();
    }

    /** The tokens of the statement, or null where a quote is not closed. */
    static Words of(String sql)
    {
      List<Token> tokens = new ArrayList<Token>();
      int n = sql.length();
      int i = 0;
      while (i < n)
      {
        char c = sql.charAt(i);
        int start = i;
        if (Character.isWhitespace(c))
        {
          i++;
          continue;
        }
        if (sql.startsWith("--", i) || sql.startsWith("/*", i))
        {
          int end = c == '-' ? sql.indexOf('\n', i) : sql.indexOf("*/", i + 2);
          i = end < 0 ? n : end + (c == '-' ? 1 : 2);
          continue;
        }
        if (c == '\'' || c == '"')
        {
          // A quote doubled stands for itself.
          do
          {
            int close = sql.indexOf(c, i + 1);
            if (close < 0)
              return null;
            i = close + 1;
          }
          while (i < n && sql.charAt(i) == c);
        }
        else if (Character.isLetter(c))
          while (i < n && (Character.isLetterOrDigit(sql.charAt(i)) || "_$#".indexOf(sql.charAt(i)) >= 0))
            i++;
        else if (Character.isDigit(c) || c == '.' && i + 1 < n && Character.isDigit(sql.charAt(i + 1)))
        {
          while (i < n && (Character.isDigit(sql.charAt(i)) || sql.charAt(i) == '.'))
            i++;
          if (i + 1 < n && (sql.charAt(i) == 'E' || sql.charAt(i) == 'e')
              && (Character.isDigit(sql.charAt(i + 1))
                  || "+-".indexOf(sql.charAt(i + 1)) >= 0 && i + 2 < n && Character.isDigit(sql.charAt(i + 2))))
            for (i += 2; i < n && Character.isDigit(sql.charAt(i)); i++)
              ;
        }
        else
          i++;
        tokens.add(new Token(sql.substring(start, i), start));
      }
      return new Words(sql, tokens);
    }

    /** The name a word or quoted name stands for (a word in upper case), or null. */
    static String name(Token t)
    {
      if (t.kind() == Token.QUOTED)
        return t.m_text.substring(1, t.m_text.length() - 1).replace("\"\"", "\"");
      return t.kind() == Token.WORD ? t.m_text.toUpperCase(Locale.ENGLISH) : null;
    }

    boolean atEnd()
    {
      return m_position >= m_tokens.size();
    }

    Token next()
    {
      return m_tokens.get(m_position++);
    }

    int position()
    {
      return m_position;
    }

    /** The end of the last token read. */
    int lastEnd()
    {
      Token t = m_tokens.get(m_position - 1);
      return t.m_start + t.m_text.length();
    }

    /** The statement's text from the token at a position to the last token read. */
    String textFrom(int position)
    {
      return m_sql.substring(m_tokens.get(position).m_start, lastEnd());
    }

    /** Whether the next token is the word. */
    boolean peek(String word)
    {
      return !atEnd() && m_tokens.get(m_position).is(word);
    }

    /** Reads the words (or characters) if they come next. */
    boolean accept(String... words)
    {
      if (m_position + words.length > m_tokens.size())
        return false;
      for (int i = 0; i < words.length; i++)
        if (!m_tokens.get(m_position + i).is(words[i]))
          return false;
      m_position += words.length;
      return true;
    }

    /** Reads a name, or returns null and reads nothing. */
    String name()
    {
      String name = atEnd() ? null : name(m_tokens.get(m_position));
      if (name != null)
        m_position++;
      return name;
    }

    /** Reads a word or a quoted name as it is written, or returns null. */
    String value()
    {
      if (atEnd())
        return null;
      Token t = m_tokens.get(m_position);
      if (t.kind() == Token.WORD)
      {
        m_position++;
        return t.m_text;
      }
      return name();
    }

    /** Reads a string's value, or returns null. */
    String string()
    {
      if (atEnd() || m_tokens.get(m_position).kind() != Token.STRING)
        return null;
      String text = next().m_text;
      return text.substring(1, text.length() - 1).replace("''", "'");
    }

    /** Reads a number with its sign, or returns null and reads nothing. */
    BigDecimal number()
    {
      int start = m_position;
      boolean negative = accept("-");
      if (!negative)
        accept("+");
      if (!atEnd() && m_tokens.get(m_position).kind() == Token.NUMBER)
      {
        BigDecimal n = new BigDecimal(next().m_text);
        return negative ? n.negate() : n;
      }
      m_position = start;
      return null;
    }

    /**
     * Reads a parameter's value: a string's value, a quoted name, a word, or a number with its
     * sign and a K, M or G after it as written; null where none comes next.
     */
    String setting()
    {
      if (atEnd())
        return null;
      Token t = m_tokens.get(m_position);
      if (t.kind() == Token.STRING)
        return string();
      if (t.kind() == Token.QUOTED || t.kind() == Token.WORD)
        return value();
      int start = m_position;
      if (number() == null)
        return null;
      if (!atEnd() && m_tokens.get(m_position).m_start == lastEnd()
          && (peek("K") || peek("M") || peek("G")))
        next();
      return textFrom(start);
    }

    /** Reads a size in bytes: a number with K, M, G or T after it, or returns null. */
    Long size()
    {
      BigDecimal n = number();
      if (n == null)
        return null;
      String[] units = {"K", "M", "G", "T"};
      for (int i = 0; i < units.length; i++)
        if (accept(units[i]))
          n = n.multiply(BigDecimal.valueOf(1L << (10 * (i + 1))));
      return n.longValue();
    }
  }
}
