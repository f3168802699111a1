// Stand-in for the SQL parser: parses one SQL statement into its table, column and function
// references and bind variables, asks a validation class about them, and formats the statement.
package oracle.qsma;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

public class QsmaSql
{
  /** Flag: validate asks about column references too. */
  public static final int VALIDATE_COLUMNS = 8;
  /** Flag: validate asks about function references too. */
  public static final int VALIDATE_FUNCTIONS = 64;
  /** Flag: format keeps the layout of the parsed text and only rewrites the references. */
  public static final int KEEP_LAYOUT = 1024;

  private static final int WORD = 0, QID = 1, STR = 2, NUM = 3, BIND = 4, OP = 5, COMMENT = 6;

  private static final Set KEYWORDS = words(
    "SELECT FROM WHERE AND OR NOT IN IS NULL LIKE BETWEEN EXISTS AS ON JOIN INNER OUTER LEFT "
    + "RIGHT FULL CROSS NATURAL USING GROUP BY ORDER HAVING UNION ALL INTERSECT MINUS DISTINCT "
    + "UNIQUE INSERT INTO VALUES UPDATE SET DELETE MERGE WHEN MATCHED THEN ELSE END CASE ASC "
    + "DESC NULLS FIRST LAST CONNECT START WITH PRIOR FOR OF NOWAIT RETURNING ESCAPE SOME ANY "
    + "ROWNUM ROWID LEVEL SYSDATE SYSTIMESTAMP USER UID CURRENT_DATE CURRENT_TIMESTAMP TRUE FALSE "
    + "INTERVAL DATE TIMESTAMP");
  private static final Set OPERANDS = words(
    "NULL ROWNUM ROWID LEVEL SYSDATE SYSTIMESTAMP USER UID CURRENT_DATE CURRENT_TIMESTAMP TRUE "
    + "FALSE END");
  private static final Set BUILTINS = words(
    "COUNT SUM AVG MIN MAX NVL NVL2 DECODE TO_CHAR TO_DATE TO_NUMBER TO_TIMESTAMP SUBSTR INSTR "
    + "LENGTH UPPER LOWER TRIM LTRIM RTRIM LPAD RPAD ROUND TRUNC ABS MOD POWER SQRT FLOOR CEIL "
    + "SIGN GREATEST LEAST COALESCE NULLIF CAST EXTRACT REPLACE TRANSLATE CONCAT INITCAP "
    + "ADD_MONTHS MONTHS_BETWEEN LAST_DAY NEXT_DAY CHR ASCII STDDEV VARIANCE RANK DENSE_RANK "
    + "ROW_NUMBER LAG LEAD OVER NUMTODSINTERVAL NUMTOYMINTERVAL REGEXP_LIKE REGEXP_SUBSTR "
    + "REGEXP_REPLACE REGEXP_INSTR EXP LN LOG SIN COS TAN HEXTORAW RAWTOHEX USERENV SYS_CONTEXT "
    + "VSIZE DUMP EMPTY_BLOB EMPTY_CLOB TO_CLOB TO_LOB CHARTOROWID ROWIDTOCHAR LISTAGG "
    + "FIRST_VALUE LAST_VALUE NTILE PERCENT_RANK CUME_DIST RATIO_TO_REPORT TABLE THE MULTISET "
    + "EXISTS IN VALUES ANY SOME ALL");
  private static final Set CLAUSES = words(
    "SELECT FROM WHERE GROUP ORDER HAVING UNION INTERSECT MINUS INSERT VALUES SET UPDATE DELETE "
    + "CONNECT START MERGE WHEN RETURNING");

  private QsmaParserCallback m_callback = new QsmaParserCallback();
  private QsmaSqlValidationBase m_validation = new QsmaSqlValidationBase();
  private int m_flags;
  private Vector m_tokens;
  private QsmaSqlTopEntity m_tree;
  private Vector m_ranges;

  private static Set words(String list)
  {
    Set set = new HashSet();
    for (String w : list.split(" "))
      set.add(w);
    return set;
  }

  public void setParserCallback(QsmaParserCallback callback)
  {
    m_callback = callback;
  }

  public void setValidationClass(QsmaSqlValidationBase validation)
  {
    m_validation = validation;
  }

  public QsmaSqlValidationBase getValidationClass()
  {
    return m_validation;
  }

  public void setFlag(int flags)
  {
    m_flags |= flags;
  }

  public void clearFlag(int flags)
  {
    m_flags &= ~flags;
  }

  /** The statement parsed last, as a QsmaSqlTopEntity, or null. */
  public QsmaSqlEntity getTree()
  {
    return m_tree;
  }

  private static class Token
  {
    int type;
    String text;
    int line;
    int column;
    /** Column after the token's original text on its line. */
    int end;

    Token(int type, String text, int line, int column)
    {
      this.type = type;
      this.text = text;
      this.line = line;
      this.column = column;
      end = column + text.length();
    }

    boolean is(String s)
    {
      return (type == WORD || type == OP) && text.equalsIgnoreCase(s);
    }

    String upper()
    {
      return (type == WORD) ? text.toUpperCase(Locale.ENGLISH) : "";
    }
  }

  /** Token range [first, last] written by an entity's text in format. */
  private static class Range
  {
    int first;
    int last;
    QsmaSqlEntity entity;
  }

  private static class Scope
  {
    Scope parent;
    Vector tables = new Vector();
    Vector aliases = new Vector();
    Vector columns = new Vector();
  }

  /**
   * Parses one statement (SELECT, WITH, INSERT, UPDATE, DELETE or MERGE), which may end with ";".
   *
   * @param mode the kind of text; 4 is a SQL statement
   * @param plsql true lets ":=" stand in the text
   */
  public void parseBuffer(String text, int mode, boolean plsql) throws QsmaException
  {
    m_tree = null;
    m_tokens = tokenize(text);
    m_ranges = new Vector();
    Vector toks = new Vector();
    for (int i = 0; i < m_tokens.size(); i++)
      if (((Token)m_tokens.elementAt(i)).type != COMMENT)
        toks.addElement(m_tokens.elementAt(i));
    if (toks.size() > 0 && ((Token)toks.lastElement()).is(";"))
      toks.removeElementAt(toks.size() - 1);
    if (toks.size() == 0)
      throw new QsmaException("QSM-00501", "no SQL statement");
    Token first = (Token)toks.elementAt(0);
    String kind = first.upper();
    if (!first.is("(") && !words("SELECT WITH INSERT UPDATE DELETE MERGE").contains(kind))
      throw new QsmaException("QSM-00501", "not a SQL statement: " + first.text);
    QsmaSqlTopEntity top = new QsmaSqlTopEntity(kind.length() > 0 ? kind : "SELECT");
    analyze(toks, top);
    m_tree = top;
  }

  private Vector tokenize(String s) throws QsmaException
  {
    Vector toks = new Vector();
    int line = 0;
    int lineStart = 0;
    int i = 0;
    int n = s.length();
    while (i < n)
    {
      char c = s.charAt(i);
      int start = i;
      int col = i - lineStart;
      if (c == '\n')
      {
        line++;
        lineStart = ++i;
        continue;
      }
      if (Character.isWhitespace(c))
      {
        i++;
        continue;
      }
      int type;
      if (c == '-' && i + 1 < n && s.charAt(i + 1) == '-')
      {
        while (i < n && s.charAt(i) != '\n')
          i++;
        type = COMMENT;
      }
      else if (c == '/' && i + 1 < n && s.charAt(i + 1) == '*')
      {
        int end = s.indexOf("*/", i + 2);
        if (end < 0)
          throw new QsmaException("QSM-00501", "comment not closed at line " + line);
        i = end + 2;
        type = COMMENT;
      }
      else if (c == '\'' || c == '"')
      {
        i++;
        while (true)
        {
          if (i >= n)
            throw new QsmaException("QSM-00501", (c == '"' ? "quoted name" : "string")
                                    + " not closed at line " + line);
          if (s.charAt(i) == c)
          {
            if (c == '\'' && i + 1 < n && s.charAt(i + 1) == '\'')
              i += 2;
            else
              break;
          }
          else
            i++;
        }
        i++;
        type = (c == '"') ? QID : STR;
      }
      else if (Character.isLetter(c) || c == '_' || c == '$' || c == '#')
      {
        while (i < n && (Character.isLetterOrDigit(s.charAt(i)) || "_$#".indexOf(s.charAt(i)) >= 0))
          i++;
        type = WORD;
      }
      else if (Character.isDigit(c) || (c == '.' && i + 1 < n && Character.isDigit(s.charAt(i + 1))))
      {
        while (i < n && (Character.isDigit(s.charAt(i)) || s.charAt(i) == '.'
                         || ((s.charAt(i) == 'e' || s.charAt(i) == 'E') && i + 1 < n
                             && (Character.isDigit(s.charAt(i + 1)) || s.charAt(i + 1) == '-'))))
          i += (s.charAt(i) == 'e' || s.charAt(i) == 'E') ? 2 : 1;
        type = NUM;
      }
      else if (c == ':' && i + 1 < n
               && (Character.isLetterOrDigit(s.charAt(i + 1)) || s.charAt(i + 1) == '_'))
      {
        i++;
        start = i;
        col++;
        while (i < n && (Character.isLetterOrDigit(s.charAt(i)) || "_$#".indexOf(s.charAt(i)) >= 0))
          i++;
        type = BIND;
      }
      else
      {
        String two = (i + 1 < n) ? s.substring(i, i + 2) : "";
        i += (two.equals("<=") || two.equals(">=") || two.equals("<>") || two.equals("!=")
              || two.equals("||") || two.equals(":=") || two.equals("=>") || two.equals("^=")) ? 2 : 1;
        type = OP;
      }
      String text = s.substring(start, i);
      toks.addElement(new Token(type, text, line, col));
      for (int k = text.indexOf('\n'); k >= 0; k = text.indexOf('\n', k + 1))
      {
        line++;
        lineStart = start + k + 1;
      }
    }
    return toks;
  }

  private void analyze(Vector t, QsmaSqlTopEntity top) throws QsmaException
  {
    Scope scope = new Scope();
    Vector scopes = new Vector();
    scopes.addElement(scope);
    // Each open parenthesis: { isFunction, isSubquery, clause, expectTable, scope, inlineView }
    Vector frames = new Vector();
    String clause = "";
    String statement = ((Token)t.elementAt(0)).upper();
    boolean expectTable = false;
    boolean afterTable = false;
    boolean operand = false;
    boolean aliasNext = false;
    boolean nextParenIsFunction = false;
    for (int i = 0; i < t.size(); i++)
    {
      Token tok = (Token)t.elementAt(i);
      if (tok.type == OP)
      {
        if (tok.is("("))
        {
          boolean sub = i + 1 < t.size() && (((Token)t.elementAt(i + 1)).is("SELECT")
                                             || ((Token)t.elementAt(i + 1)).is("WITH"));
          frames.addElement(new Object[] { Boolean.valueOf(nextParenIsFunction), Boolean.valueOf(sub),
                                           clause, Boolean.valueOf(expectTable), scope,
                                           Boolean.valueOf(expectTable && sub) });
          if (sub)
          {
            Scope inner = new Scope();
            inner.parent = scope;
            scope = inner;
            scopes.addElement(scope);
          }
          expectTable = false;
          operand = false;
        }
        else if (tok.is(")"))
        {
          if (frames.size() == 0)
            throw new QsmaException("QSM-00501", "unexpected ')' at line " + tok.line);
          Object[] f = (Object[])frames.remove(frames.size() - 1);
          clause = (String)f[2];
          scope = (Scope)f[4];
          expectTable = false;
          afterTable = ((Boolean)f[5]).booleanValue();
          operand = true;
        }
        else if (tok.is(",") && clause.equals("FROM"))
        {
          expectTable = true;
          operand = false;
        }
        else
          operand = false;
        nextParenIsFunction = false;
        continue;
      }
      nextParenIsFunction = false;
      if (tok.type == BIND)
      {
        QsmaSqlEntity p = new QsmaSqlEntity(tok.text, tok.line, tok.column);
        top.m_parameters.addElement(p);
        m_callback.entityFound(p);
        operand = true;
        continue;
      }
      if (tok.type == STR || tok.type == NUM)
      {
        operand = true;
        continue;
      }
      String kw = tok.upper();
      boolean inFunction = frames.size() > 0
                           && ((Boolean)((Object[])frames.lastElement())[0]).booleanValue();
      if (tok.type == WORD && KEYWORDS.contains(kw) && !(expectTable && !CLAUSES.contains(kw)
                                                        && !kw.equals("ONLY")))
      {
        afterTable = false;
        aliasNext = kw.equals("AS");
        operand = OPERANDS.contains(kw);
        if (kw.equals("FROM"))
        {
          if (!inFunction)
          {
            clause = "FROM";
            expectTable = true;
          }
        }
        else if (kw.equals("JOIN"))
        {
          clause = "FROM";
          expectTable = true;
        }
        else if (kw.equals("INTO"))
          expectTable = statement.equals("INSERT") || statement.equals("MERGE");
        else if (kw.equals("UPDATE"))
        {
          boolean forUpdate = i > 0 && ((Token)t.elementAt(i - 1)).is("FOR");
          clause = forUpdate ? "" : "UPDATE";
          expectTable = !forUpdate && !clause.equals("MERGE") && !(i > 0 && ((Token)t.elementAt(i - 1)).is("THEN"));
        }
        else if (kw.equals("DELETE"))
        {
          clause = "DELETE";
          expectTable = i + 1 < t.size() && !((Token)t.elementAt(i + 1)).is("FROM")
                        && !(i > 0 && ((Token)t.elementAt(i - 1)).is("THEN"));
        }
        else if (kw.equals("USING"))
        {
          expectTable = statement.equals("MERGE") && !clause.equals("ON");
          clause = expectTable ? "USING" : "ON";
        }
        else if (kw.equals("SELECT") && scope.tables.size() > 0
                 && i > 0 && !((Token)t.elementAt(i - 1)).is("("))
        {
          // A branch of a UNION or similar gets its own tables.
          Scope sibling = new Scope();
          sibling.parent = scope.parent;
          scope = sibling;
          scopes.addElement(scope);
          clause = "SELECT";
        }
        else if (CLAUSES.contains(kw) || kw.equals("ON"))
        {
          clause = kw;
          expectTable = false;
        }
        continue;
      }
      // An identifier, possibly qualified: a.b.c
      int first = i;
      Vector parts = new Vector();
      parts.addElement(tok);
      while (i + 2 < t.size() && ((Token)t.elementAt(i + 1)).is(".")
             && (((Token)t.elementAt(i + 2)).type == WORD || ((Token)t.elementAt(i + 2)).type == QID
                 || ((Token)t.elementAt(i + 2)).is("*")))
      {
        parts.addElement(t.elementAt(i + 2));
        i += 2;
      }
      String link = "";
      if (expectTable && i + 2 < t.size() && ((Token)t.elementAt(i + 1)).is("@"))
      {
        link = "@" + ((Token)t.elementAt(i + 2)).text;
        i += 2;
        while (i + 2 < t.size() && ((Token)t.elementAt(i + 1)).is("."))
        {
          link += "." + ((Token)t.elementAt(i + 2)).text;
          i += 2;
        }
      }
      Token last = (Token)parts.lastElement();
      boolean call = i + 1 < t.size() && ((Token)t.elementAt(i + 1)).is("(");
      if (expectTable)
      {
        String owner = (parts.size() >= 2) ? ((Token)parts.elementAt(0)).text : "";
        QsmaSqlTableRef ref = new QsmaSqlTableRef(owner, last.text + link, tok.line, tok.column);
        addRange(first, i, ref, t);
        scope.tables.addElement(ref);
        String alias = last.text;
        if (i + 1 < t.size())
        {
          Token next = (Token)t.elementAt(i + 1);
          if ((next.type == WORD && !KEYWORDS.contains(next.upper())) || next.type == QID)
          {
            alias = next.text;
            i++;
          }
        }
        scope.aliases.addElement(alias);
        top.m_tables.addElement(ref);
        m_callback.entityFound(ref);
        expectTable = false;
        operand = true;
        continue;
      }
      if ((afterTable || aliasNext || (operand && clause.equals("SELECT"))) && parts.size() == 1)
      {
        // An alias of a column or an inline view.
        afterTable = false;
        aliasNext = false;
        operand = true;
        continue;
      }
      afterTable = false;
      aliasNext = false;
      if (call)
      {
        nextParenIsFunction = true;
        if (parts.size() == 1 && BUILTINS.contains(kw))
          continue;
        String owner = (parts.size() >= 2) ? ((Token)parts.elementAt(0)).text : "";
        StringBuffer name = new StringBuffer();
        for (int k = (parts.size() >= 2) ? 1 : 0; k < parts.size(); k++)
          name.append(name.length() > 0 ? "." : "").append(((Token)parts.elementAt(k)).text);
        QsmaSqlFunctionRef ref = new QsmaSqlFunctionRef(owner, name.toString(), tok.line, tok.column);
        addRange(first, i, ref, t);
        top.m_functions.addElement(ref);
        m_callback.entityFound(ref);
        continue;
      }
      operand = true;
      if (last.is("*"))
        continue;
      String qualifier = null;
      if (parts.size() >= 2)
      {
        StringBuffer q = new StringBuffer();
        for (int k = 0; k < parts.size() - 1; k++)
          q.append(k > 0 ? "." : "").append(((Token)parts.elementAt(k)).text);
        qualifier = q.toString();
      }
      QsmaSqlColumnRef col = new QsmaSqlColumnRef(qualifier, last.text, last.line, last.column);
      scope.columns.addElement(col);
      top.m_columns.addElement(col);
      m_callback.entityFound(col);
    }
    if (frames.size() > 0)
      throw new QsmaException("QSM-00501", "'(' not closed");
    for (int s = 0; s < scopes.size(); s++)
      resolve((Scope)scopes.elementAt(s));
  }

  private void addRange(int first, int last, QsmaSqlEntity entity, Vector analyzed)
  {
    Range r = new Range();
    r.first = m_tokens.indexOf(analyzed.elementAt(first));
    r.last = m_tokens.indexOf(analyzed.elementAt(last));
    r.entity = entity;
    m_ranges.addElement(r);
  }

  /**
   * Finds the table of each column: the one its qualifier names, or the only table of its query.
   */
  private static void resolve(Scope scope)
  {
    for (int i = 0; i < scope.columns.size(); i++)
    {
      QsmaSqlColumnRef col = (QsmaSqlColumnRef)scope.columns.elementAt(i);
      for (Scope s = scope; s != null && col.getTable() == null; s = s.parent)
      {
        if (col.getQualifier() == null)
        {
          if (s.tables.size() == 1)
            col.setTable((QsmaSqlTableRef)s.tables.elementAt(0));
          if (s.tables.size() > 0)
            break;
          continue;
        }
        String q = col.getQualifier();
        String qName = q.substring(q.lastIndexOf('.') + 1);
        for (int k = 0; k < s.tables.size(); k++)
        {
          QsmaSqlTableRef tab = (QsmaSqlTableRef)s.tables.elementAt(k);
          if (q.equalsIgnoreCase((String)s.aliases.elementAt(k)) || q.equalsIgnoreCase(tab.text())
              || (q.indexOf('.') < 0 && qName.equalsIgnoreCase(tab.getName())))
          {
            col.setTable(tab);
            break;
          }
        }
      }
    }
  }

  /**
   * Asks the validation class about each table reference, and about column and function
   * references as the flags say.
   *
   * @throws QsmaException QSM-00561 for a reference that it refuses
   */
  public void validate() throws QsmaException, Exception
  {
    if (m_tree == null)
      throw new QsmaException("QSM-00501", "no SQL statement has been parsed");
    Vector tables = m_tree.getTables();
    for (int i = 0; i < tables.size(); i++)
      if (!m_validation.validateTable((QsmaSqlEntity)tables.elementAt(i)))
        throw new QsmaException("QSM-00561", "table or view " + tables.elementAt(i) + " is not valid");
    if ((m_flags & VALIDATE_COLUMNS) != 0)
    {
      Vector cols = m_tree.getColumns();
      for (int i = 0; i < cols.size(); i++)
      {
        QsmaSqlColumnRef col = (QsmaSqlColumnRef)cols.elementAt(i);
        if (col.getTable() != null && !m_validation.validateColumn(col.getTable(), col))
          throw new QsmaException("QSM-00561", "column " + col + " is not valid");
      }
    }
    if ((m_flags & VALIDATE_FUNCTIONS) != 0)
    {
      Vector funcs = m_tree.getFunctions();
      for (int i = 0; i < funcs.size(); i++)
        if (!m_validation.validateFunction((QsmaSqlEntity)funcs.elementAt(i)))
          throw new QsmaException("QSM-00561", "function " + funcs.elementAt(i) + " is not valid");
    }
  }

  /**
   * Parses the statement and formats it between the margins.
   */
  public String prettyPrint(String text, int leftMargin, int rightMargin) throws QsmaException
  {
    parseBuffer(text, 4, false);
    clearFlag(KEEP_LAYOUT);
    return format(leftMargin, rightMargin);
  }

  /**
   * The statement parsed last, with its table and function references as they are now (owners
   * set through setOwnerName are written). Unless KEEP_LAYOUT is set, each clause starts a line,
   * keywords are in capitals and lines are wrapped before the right margin.
   */
  public String format(int leftMargin, int rightMargin) throws QsmaException
  {
    if (m_tree == null)
      throw new QsmaException("QSM-00501", "no SQL statement has been parsed");
    Vector words = new Vector();
    for (int i = 0; i < m_tokens.size(); i++)
    {
      Token tok = (Token)m_tokens.elementAt(i);
      Range r = rangeAt(i);
      if (r != null)
      {
        Token w = new Token(WORD, r.entity.text(), tok.line, tok.column);
        i = r.last;
        w.end = ((Token)m_tokens.elementAt(i)).end;
        words.addElement(w);
      }
      else
        words.addElement(tok);
    }
    StringBuffer out = new StringBuffer();
    if ((m_flags & KEEP_LAYOUT) != 0)
    {
      int line = 0;
      int col = 0;
      for (int i = 0; i < words.size(); i++)
      {
        Token w = (Token)words.elementAt(i);
        int start = (w.type == BIND) ? w.column - 1 : w.column;
        for (; line < w.line; line++, col = 0)
          out.append('\n');
        for (; col < start; col++)
          out.append(' ');
        out.append(w.type == BIND ? ":" + w.text : w.text);
        col = w.end;
        int nl = w.text.lastIndexOf('\n');
        if (nl >= 0)
        {
          line += w.text.length() - w.text.replace("\n", "").length();
          col = w.text.length() - nl - 1;
        }
      }
      return out.toString();
    }
    StringBuffer current = new StringBuffer();
    Vector clauseDepth = new Vector();
    int depth = 0;
    Token prev = null;
    for (int i = 0; i < words.size(); i++)
    {
      Token w = (Token)words.elementAt(i);
      String text = (w.type == WORD && KEYWORDS.contains(w.upper())) ? w.upper()
                    : (w.type == BIND) ? ":" + w.text : w.text;
      boolean newLine = prev != null && w.type == WORD
                        && (CLAUSES.contains(w.upper()) || w.is("AND") || w.is("OR"))
                        && !(w.is("UPDATE") && prev.is("FOR"))
                        && !(w.is("SELECT") && prev.is("("));
      int indent = leftMargin + 2 * depth + ((w.is("AND") || w.is("OR")) ? 2 : 0);
      if (newLine)
      {
        flush(out, current);
        pad(current, indent);
      }
      else if (prev == null)
        pad(current, leftMargin);
      else if (!(prev.is("(") || prev.is(".") || prev.is("@") || w.is(")") || w.is(",")
                 || w.is(".") || w.is("@") || w.is(";") || (w.is("(") && prev.type == WORD
                 && !KEYWORDS.contains(prev.upper()))))
      {
        if (current.length() + 1 + text.length() > rightMargin && current.toString().trim().length() > 0)
        {
          flush(out, current);
          pad(current, leftMargin + 2 * depth + 4);
        }
        else
          current.append(' ');
      }
      current.append(text);
      if (w.is("("))
        depth++;
      else if (w.is(")") && depth > 0)
        depth--;
      prev = w;
    }
    flush(out, current);
    return out.toString();
  }

  private Range rangeAt(int index)
  {
    for (int i = 0; i < m_ranges.size(); i++)
      if (((Range)m_ranges.elementAt(i)).first == index)
        return (Range)m_ranges.elementAt(i);
    return null;
  }

  private static void flush(StringBuffer out, StringBuffer line)
  {
    if (line.toString().trim().length() > 0)
    {
      if (out.length() > 0)
        out.append('\n');
      out.append(line);
    }
    line.setLength(0);
  }

  private static void pad(StringBuffer line, int n)
  {
    for (int i = 0; i < n; i++)
      line.append(' ');
  }
}
