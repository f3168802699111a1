package oracle.sysman.vt.reporting.element.database;

import java.io.Serializable;

/**
 * The SQL of a report element for the databases of a version and later.
 */
public class VersionSQLElement implements Serializable
{
  public String m_version;
  public String m_sqlText;

  public VersionSQLElement(String version)
  {
    this(version, "");
  }

  public VersionSQLElement(String version, String sqlText)
  {
    m_version = version;
    m_sqlText = sqlText;
  }
}
