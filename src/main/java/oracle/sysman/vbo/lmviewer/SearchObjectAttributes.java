package oracle.sysman.vbo.lmviewer;

/**
 * The values of the SearchObject server object.
 */
public class SearchObjectAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{
  public java.util.Vector displayColumns = new java.util.Vector();
  public java.util.Vector logminerColumns = new java.util.Vector();
  public String m_dbName = "";
  public String m_dictName = "";
  public long m_findEndSCN = 0;
  public long m_findStartSCN = 0;
  public String m_findStartTime = "";
  public String m_findStopTime = "";
  public String m_graphicConstraint = "";
  public int m_logCount = 0;
  public String m_name = "";
  public int m_optionCount = 0;
  public long m_options = 0;
  public String m_redologBeginTime = "";
  public String m_redologEndSCN = "";
  public String m_redologEndTime = "";
  public String m_redologStartSCN = "";
  public int m_resultCount = 0;
  public String m_searchID = "";
  public Timestamp m_searchResultTime = null;
  public String m_sqlDescribe = "";
  public String m_sqlSelect = "";
  public String m_textConstraint = "";
  public String m_type = "";
  public boolean m_useSCNRange = false;
  public java.util.Vector redologfiles = new java.util.Vector();

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("SearchObjectAttributes.clone: " + e);
      return null;
    }
  }
}
