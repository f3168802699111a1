package oracle.sysman.vdb;

import java.util.Hashtable;

/**
 * VdbOraInitializationParams - the initialization parameters of a database,
 * read from v$parameter when connected to a session.
 */
public class VdbOraInitializationParams
{
  private Hashtable m_params = new Hashtable();

  public VdbOraInitializationParams()
  {
  }

  public VdbOraInitializationParams(VdbAutoCommitSession session)
    throws VdbSQLException, VdbLostConnectionException
  {
    connect(session);
  }

  /**
   * Reads the parameters of the session's database.
   */
  public void connect(VdbAutoCommitSession session) throws VdbSQLException, VdbLostConnectionException
  {
    String[][] rows = session.executeQuery("SELECT name, type, value FROM v$parameter");
    m_params.clear();
    for (int i = 0; i < rows.length; i++)
    {
      int type;
      try
      {
        type = Integer.parseInt(rows[i][1].trim());
      }
      catch (NumberFormatException e)
      {
        type = 2;
      }
      m_params.put(rows[i][0].toLowerCase(), new VdbOraInitParamData(rows[i][0], type, rows[i][2]));
    }
  }

  /**
   * Returns the named parameter, or null.
   */
  public VdbOraInitParamData getParamData(String name)
  {
    return (VdbOraInitParamData)m_params.get(name.toLowerCase());
  }
}
