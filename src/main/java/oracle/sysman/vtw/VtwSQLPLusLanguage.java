package oracle.sysman.vtw;

import oracle.bali.kodiak.KeywordSet;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.Language;
import oracle.bali.kodiak.lang.PLSQL;

/**
 * Implementation of the syntax highlighting to be used when
 * SQL Plus statements are displayed in an CodeEditor
 */
class VtwSQLPLusLanguage extends Language
{
  // Cached singleton instance of this language.
  private static VtwSQLPLusLanguage theLanguage = null;

  /**
   * Built on first use and then reused.
   */
  public static Language getLanguage()
  {
    if (theLanguage == null)
      theLanguage = new VtwSQLPLusLanguage();
    return theLanguage;
  }

  private VtwSQLPLusLanguage()
  {
  }

  /**
   * Case sensitivity and keyword characters follow PL/SQL unchanged.
   */
  public boolean isCaseSensitive()
  {
    return PLSQL.getLanguage().isCaseSensitive();
  }

  public boolean isKeywordCharacter(char ch)
  {
    return PLSQL.getLanguage().isKeywordCharacter(ch);
  }

  /**
   * Returns a new array on every call: PL/SQL's sets first, then the SQL*Plus set in the last
   * slot.
   */
  public KeywordSet[] getKeywordSets()
  {
    KeywordSet[] keywordSets = null;
    KeywordSet[] myKeywordSets = PLSQL.getLanguage().getKeywordSets();
    String[] myKeywords = {
        "EXIT", "QUIT", "EXEC", "EXECUTE", "RUN", "HELP", "HOST", "APPEND",
        "CHANGE", "DEL", "INPUT", "LIST", "@", "@@", "EDIT", "GET",
        "SAVE", "STORE", "START", "WHENEVER", "SQLERROR", "OSERROR",
        "SUCCESS", "FAILURE", "WARNING", "ACCEPT",
        "DEFINE", "PAUSE", "PROMPT", "UNDEFINE", "PRINT", "VARIABLE",
        "ALIAS", "CLEAR", "FORMAT", "LIKE", "ON", "OFF", "BTITLE",
        "TTITLE", "BREAKS", "BUFFER", "COLUMNS", "COMPUTES", "SCREEN",
        "SQL", "TIMING", "COLUMN", "FOLD_AFTER", "FOLD_BEFORE",
        "FORMAT", "HEADING", "JUSTIFY", "LIKE", "REPFOOTER", "REPHEADER",
        "COL", "SKIP", "TAB", "LEFT", "CENTER", "RIGHT", "BOLD",
        "SPOOL", "CONNECT", "DISCONNECT", "PASSWORD",
        "DESCRIBE", "DESC", "SET", "APPINFO", "ARRAYSIZE", "AUTOCOMMIT",
        "IMMEDIATE", "AUTOPRINT", "AUTOTRACE", "BLOCKTERMINATOR",
        "CMDSEP", "COLSEP", "COMPATIBILITY", "CONCAT", "COPYCOMMIT",
        "COPYTYPECHECK", "ECHO", "EDITFILE", "EMBEDDED", "ESCAPE",
        "FEEDBACK", "FLAGGER", "FLUSH", "HEADING", "HEADSEP", "LINESIZE",
        "LOBOFFSET", "LONGCHUNKSIZE", "LONG", "NEWPAGE", "NULL",
        "NUMFORMAT", "NUMWIDTH", "PAGESIZE", "PAUSE", "RECSEP",
        "WRAPPED", "RECSEPCHAR", "SERVEROUTPUT", "SHOWMODE", "SHIFTINOUT",
        "SQLCASE", "SQLCONTINUE", "SQLNUMBER", "SQLPREFIX", "SQLPROMPT",
        "SQLTERMINATOR", "SUFFIX", "TERMOUT", "TIME", "TIMING",
        "TRIMOUT", "TRIMSPOOL", "UNDERLINE", "VERIFY", "WRAP", "SHOW",
        "ALL", "APPINFO", "ERRORS", "LABEL", "LNO", "PNO", "RELEASE",
        "SQLCODE", "USER"};

    if (myKeywordSets != null)
    {
      keywordSets = new KeywordSet[myKeywordSets.length + 1];
      System.arraycopy(myKeywordSets, 0, keywordSets, 0, myKeywordSets.length);
    }
    else
    {
      // When PL/SQL has no keyword sets, the result holds only the SQL*Plus set.
      keywordSets = new KeywordSet[1];
    }

    // Add my customized keyword set
    keywordSets[keywordSets.length - 1] = new KeywordSet(myKeywords, TextStyleMap.KEYWORD_STYLEKEY);

    return keywordSets;
  }

  // Get an array of string for single line comments
  public String[] getSingleLineComments()
  {
    String[] myComments = PLSQL.getLanguage().getSingleLineComments();
    String[] mySingleLineComments = null;

    // Add the SQL*Plus comments "REM" and "REMARK"
    String[] comments;

    // Two extra slots go at the end, REMARK then REM; if PL/SQL returns one comment marker, the
    // result has three entries. A null from PL/SQL gives just the two.
    if (myComments != null)
    {
      comments = new String[myComments.length + 2];
      System.arraycopy(myComments, 0, comments, 0, myComments.length);
    }
    else
    {
      comments = new String[2];
    }
    comments[comments.length - 1] = "REM";
    comments[comments.length - 2] = "REMARK";

    return comments;
  }

  // Get multi-line comments, a double array
  // with a List of start and end patterns, that Kodiak
  // should style. The content will be styled
  // in the COMMENT_STYLEKEY as needed.
  // Can be null if no multi-line combinations
  // exist.
  public String[][] getMultiLineComments()
  {
    // Multi-line comments and quotes are the same as PL/SQL's.
    return PLSQL.getLanguage().getMultiLineComments();
  }

  // Get quotes, a double array with a List of
  // begin and end patterns, for values that
  // Kodiak should style in the QUOTE_STYLEKEY
  // Can be null if no quoted values exist.
  public String[][] getQuotes()
  {
    return PLSQL.getLanguage().getQuotes();
  }

}
