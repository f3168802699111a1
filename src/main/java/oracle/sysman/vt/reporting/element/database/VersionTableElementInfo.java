package oracle.sysman.vt.reporting.element.database;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.reporting.element.BaseElementInfo;

/**
 * Information required by {@link VersionTableElementRenderer} class.
 */
public class VersionTableElementInfo extends BaseElementInfo
{
  /**
   * Static fields initialise in textual order, so this bundle must stay above the option strings
   * that read from it; moving it below them would make class loading fail with a
   * NullPointerException.
   */
  private static MessageBundle m_msgBundle
      = MessageBundle.getMessageBundle("VtReportingElement");

    public static final String   GENERIC_OPTION_STRING
                                         = m_msgBundle.getMessage("4145", false);
    public static final String                    ADVANCED_REPLICATION_OPTION_STRING
                                         = m_msgBundle.getMessage("4146", false);
    public static final String                    OLAP_OPTION_STRING
                                         = m_msgBundle.getMessage("4147", false);
    // options
    // Note: GENERIC_OPTION always counts as installed
    public static final int GENERIC_OPTION               = -1;
    public static final int ADVANCED_REPLICATION_OPTION  = 0;
    public static final int OLAP_OPTION                  = 1;
    public static final int OPTION_COUNT                 = 2;

    private int        m_orientation = 1;

    private VersionSQLElementSortedList m_versionSQLList;
    private int m_option = GENERIC_OPTION;

    public VersionTableElementInfo() 
    {
        this.m_versionSQLList = new VersionSQLElementSortedList(1);
    }

  /**
   * Set supported version name.
   *
   * @param version database version
   */
  public void setVersion(String version) 
  {
      // Versions are keyed by their string in the sorted list; a duplicate version is ignored, so
      // any SQL text already set for it is kept.
      VersionSQLElement element = new VersionSQLElement(version);
      if (this.m_versionSQLList.search(element) == -1) 
      {
    try 
    {
        this.m_versionSQLList.insertElement(element);
    }
    catch (ClassCastException ex) 
    {
    }
      }
  }

    /*
     * Set the SQL script used to generate the report of the selected version
     * @param version database version
     * @param m_sqlText SQL script text
     */
    public void setVersionSQLText(String version, String m_sqlText) 
    {
        VersionSQLElement element = new VersionSQLElement(version);
        int search = this.m_versionSQLList.search(element);
        if (search != -1) 
        {
            ((VersionSQLElement) this.m_versionSQLList.elementAt(search)).m_sqlText = m_sqlText;
        }
    }

    /*
    Return the SQL script for the selected version
    */
    public String getVersionSQLText(String version) 
    {
        // An unknown version yields an empty string here, never null, unlike getSQLText below.
        String result = "";
        VersionSQLElement element = new VersionSQLElement(version);
        int search = this.m_versionSQLList.search(element);
        if (search != -1) 
        {
            result = ((VersionSQLElement)this.m_versionSQLList.elementAt(search)).m_sqlText;
        }
        return result;
    }

  /**
   * Get the sql associated with version number supplied.
   *
   * @return SQL text
   */
  public String getSQLText(String version) 
  {
    // The renderer treats a null result from this as "no SQL for this version" and writes nothing
    // for that target.
    return this.m_versionSQLList.getSQLText(version);
  }

    /*
     * Remove the version SQL from the list
     * @param version database version
     */
    public void remove(String version) 
    {
        VersionSQLElement element = new VersionSQLElement(version);
        int search = this.m_versionSQLList.search(element);
        if (search != -1) 
        {
          this.m_versionSQLList.removeElementAt(search);
        }
    }

    /*
     * Returns a message for when no rows are selected in a query
     */
    public String getNoRowsSelectedText() 
    {
        return m_msgBundle.getMessage("2012", false);
    }

    /*
     * Set the table orientation.
     * @param int orientation of the table in report
     * @see ReportGenerator
     */
    public void setOrientation(int orientation) 
    {
  this.m_orientation = orientation;
    }

    /*
     * Return the table orientation.
     */
    public int getOrientation() 
    {
  return this.m_orientation;
    }

    /*
     * Return the version sql array list 
     */
    public VersionSQLElementSortedList getVersionSQLElementSortedList() 
    {
        return this.m_versionSQLList;
    }

    /*
     * Set the version sql linked list
     */
    public void setVersionSQLElementSortedList(VersionSQLElementSortedList list) 
    {
        this.m_versionSQLList = list;
    }

    /**
     * get the option associated with funtion supplied.
     *
     * @return database integer option.
     */
    public int getOption() 
    {
        return m_option;
    }

    /**
     * set the option associated with funtion supplied.
     *
     * @param option an integer option.
     */
    public void setOption(int option) 
    {
  this.m_option = option;
    }

    /*
     * set the option associated with the option String
     */
    public void setSelectedOption(String optionString) 
    {
  // The match is case-insensitive against localized strings. Anything unmatched, including the
  // generic string itself, falls back to GENERIC_OPTION. A null argument throws
  // NullPointerException.
  if (optionString.equalsIgnoreCase(VersionTableElementInfo.ADVANCED_REPLICATION_OPTION_STRING)) 
  {
      this.m_option = VersionTableElementInfo.ADVANCED_REPLICATION_OPTION;
  } 
  else if (optionString.equalsIgnoreCase(VersionTableElementInfo.OLAP_OPTION_STRING)) 
  {
      this.m_option = VersionTableElementInfo.OLAP_OPTION;
  } 
  else 
  {
      this.m_option = VersionTableElementInfo.GENERIC_OPTION;
  }
    }

    /*
     * get the option associated with the option id
     */
    public String getSelectedOption() 
    {
  return VersionTableElementInfo.getOptionString(this.m_option);
    }

    /**
     * Get the Option String associated with option id supplied.
     *
     * @return option description
     */
    public static String getOptionString(int option) 
    {
        switch (option) 
        {
            case ADVANCED_REPLICATION_OPTION:
  return VersionTableElementInfo.ADVANCED_REPLICATION_OPTION_STRING;
            case OLAP_OPTION:
  return VersionTableElementInfo.OLAP_OPTION_STRING;
            case GENERIC_OPTION:
  return VersionTableElementInfo.GENERIC_OPTION_STRING;
            // An id with no known option, such as OPTION_COUNT, gives an empty string rather than
            // an exception.
            default:
  return "";
          }
    }

    /**
     * Get the VDB Option associated with option id supplied.
     *
     * @return vdb option
     */
    public static short getVdbOption(int option) 
    {
        // Returns the id that VdbCORBASession.isOptionSupported expects. GENERIC_OPTION and any
        // other id map to -1.
        if (option == ADVANCED_REPLICATION_OPTION) 
        {
            return 3;
        } 
        else if (option == OLAP_OPTION) 
        {
            return 21;
        } 
        else 
        {
            return -1;
        }
    }
}
