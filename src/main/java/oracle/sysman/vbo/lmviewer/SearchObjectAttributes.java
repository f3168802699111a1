/*
 * Holds the settings and results of one search in public fields: names, change number and time
 * bounds, option bits and counts, SQL text, text and graphic constraints, and three lists of
 * columns and files. clone returns a copy with its own three list objects.
 */
package oracle.sysman.vbo.lmviewer;

/**
 * The values of the SearchObject server object.
 */
public class SearchObjectAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{
  public DisplayColumnsList displayColumns = new DisplayColumnsList();
  public LogMinerColumnsList logminerColumns = new LogMinerColumnsList();
  public String m_dbName = "";
  public String m_dictName = "";
  public long m_findEndSCN = 0;
  public long m_findStartSCN = 0;
  public java.sql.Timestamp m_findStartTime = null;
  public java.sql.Timestamp m_findStopTime = null;
  public oracle.sql.BLOB m_graphicConstraint = null;
  public int m_logCount = 0;
  public String m_name = "";
  public int m_optionCount = 0;
  public long m_options = 0;
  public java.sql.Timestamp m_redologBeginTime = null;
  public long m_redologEndSCN = 0;
  public java.sql.Timestamp m_redologEndTime = null;
  public long m_redologStartSCN = 0;
  public int m_resultCount = 0;
  public int m_searchID = 0;
  public java.sql.Timestamp m_searchResultTime = null;
  public String m_sqlDescribe = "";
  public String m_sqlSelect = "";
  public String m_textConstraint = "";
  public int m_type = 1;
  public boolean m_useSCNRange = false;
  public RedoLogFilesList redologfiles = new RedoLogFilesList();

  public Object clone()
  {
    try
    {
      SearchObjectAttributes copy = (SearchObjectAttributes) super.clone();
      // Object.clone copies only references, so without these three lines the copy and the
      // original would share and co-edit the same lists; the Timestamp and BLOB fields stay
      // shared.
      copy.displayColumns = (DisplayColumnsList) displayColumns.clone();
      copy.logminerColumns = (LogMinerColumnsList) logminerColumns.clone();
      copy.redologfiles = (RedoLogFilesList) redologfiles.clone();
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      // The failure is only traced; callers get null and must check for it.
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("SearchObjectAttributes.clone: " + e);
      return null;
    }
  }
}
