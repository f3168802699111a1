package oracle.sysman.vdb;

/**
 * Raised when a script ends inside a statement that has no terminator.
 */
public class VdbSQLNotTerminatedException extends Exception
{
  private String m_file;
  private int m_startLine;

  public VdbSQLNotTerminatedException(String file, int startLine, String statement)
  {
    super("Statement not terminated in " + file + " at line " + startLine + ": " + statement);
    m_file = file;
    m_startLine = startLine;
  }

  public String getFile()
  {
    return m_file;
  }

  public int getStartLineNumber()
  {
    return m_startLine;
  }
}
