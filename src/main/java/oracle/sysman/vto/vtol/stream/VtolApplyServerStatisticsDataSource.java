package oracle.sysman.vto.vtol.stream;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyServerInfo;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

/**
 * Implements the grid data source for the apply server statistics table.
 * Each row holds one statistic, the first column holds the statistic name
 * and every further column holds the values of one apply server.
 */

public class VtolApplyServerStatisticsDataSource extends VtxGridAndColHeadDataSource
{
  /*=================================================================================
                        D A T A    M E M B E R S
  =================================================================================*/

  private static MessageBundle          m_msgBundle   = new MessageBundle("Vtol");
  /**
   * Holds one entry per apply server. Grid column c (c >= 1) reads entry c-1, because column 0
   * holds the statistic names.
   */
  private VbolApplyServerInfo[]         m_statInfo   = null;
  /**
   * This is true only when m_statInfo is non-null and non-empty. getData and createHeaderArray
   * test it before indexing, so a null or empty array is never dereferenced.
   */
  private boolean                       m_bServerInfoAvailable;
  private String[]                      m_names;
  /**
   * The number of servers plus one, or 2 when there is no server info. For example, 3 servers give
   * 4 columns.
   */
  private int                           m_numColumns;

  /**
   * Row indices used by getData's switch. They must stay contiguous from 0 to m_numRows-1. A new
   * statistic needs its own constant, a case in getData, and a larger m_numRows.
   */
  public static final int SERVER_ID = 0;
  public static final int XIDUSN = 1;
  public static final int XIDSLT = 2;
  public static final int XIDSQN = 3;
  public static final int COMMIT_SCN = 4;
  public static final int DEP_XIDUSN = 5;
  public static final int DEP_XIDSLT = 6;
  public static final int DEP_XIDSQN = 7;
  public static final int STATE = 8;
  public static final int MSG_NUM = 9;
  public static final int TOTAL_ASSIGNED = 10;
  public static final int TOTAL_ADMIN = 11;
  public static final int TOTAL_MSG_APPLIED = 12;
  public static final int APPLIED_TIME = 13;
  public static final int APPLIED_MSG_NUM = 14;
  public static final int APPLIED_MSG_TIME = 15;
  public static final int ELA_DEQ_TIME = 16;
  public static final int ELA_APP_TIME = 17;
  public static final int SESSION_ID = 18;
  public static final int SERIAL_NUM = 19;

  /**
   * Must equal the number of row constants (SERIAL_NUM + 1 = 20). Rows past the last case would
   * show null in every cell.
   */
  private int m_numRows = 20;

  /*=================================================================================
                  C O N S T R U C T O R S  &  C L E A N U P
  =================================================================================*/
  
  public VtolApplyServerStatisticsDataSource(NullOneDDataSource anchor, VbolApplyServerInfo[] statInfo)
  {
    super(anchor);
    m_statInfo = statInfo;
    // The same availability rule is repeated in updateHeaderArray, and both must stay in step.
    if (m_statInfo == null || m_statInfo.length <= 0)
      m_bServerInfoAvailable = false;
    else
      m_bServerInfoAvailable = true;
  
    // Must run after the flag is set, because createHeaderArray reads it.
    createHeaderArray();
  }

  /*=================================================================================
                        M E M B E R   F U N C T I O N S
  =================================================================================*/

  protected void createHeaderArray()
  {
    if (!m_bServerInfoAvailable)
    {
      // With no server info, one placeholder value column is kept so the grid still has a place
      // for the server ID placeholder text.
      m_numColumns = 2;
    }
    else
    {
      m_numColumns = m_statInfo.length + 1;
    }
    
    m_names = new String[m_numColumns];
    m_names[0] = m_msgBundle.getMessage("3501", false); 
    if (!m_bServerInfoAvailable)
    {
        m_names[1] = m_msgBundle.getMessage("10019", false); 
    }
    else
    {
      for(int ii = 1; ii < m_numColumns; ii++)
      {
        // Server headers are numbered from 1, in array order, as the label followed by a space and
        // the index.
        m_names[ii] = new StringBuffer().append(m_msgBundle.getMessage("10019", false)).append(" ").append(ii).toString();
      }
    }
  }

  /**
   * Replaces the server array and rebuilds the column headers only. Callers must call populate
   * afterwards to reset the rows.
   */
  void updateHeaderArray(VbolApplyServerInfo[] statInfo)
  {
    m_statInfo = statInfo;
    if (m_statInfo == null || m_statInfo.length <= 0)
      m_bServerInfoAvailable = false;
    else
      m_bServerInfoAvailable = true;
    createHeaderArray();
  }

  void populate()
  {
    // All rows are cleared and re-added, so the row count stays at m_numRows whatever the number
    // of servers.
    removeRows(0, this.getRowCount());

    addRows(0, m_numRows);
  }

  /*=================================================================================
             O N E D   M o d e l   I n t e r f a c e   M E T H O D S
  =================================================================================*/

  /** Sets the data value at the specified index.
      In our case, the columns headings are technically static, so we dont need to
      implement this method.
      @param index the column index.
      @param value the header value.
   */
  public void setData(int index, Object value)
  {
  }


  /*=================================================================================
           G R I D   M o d e l   I n f o r m a t i o n   M E T H O D S
  =================================================================================*/

  /**
   * @return the number of columns this data source provides.
   */
  public int getColumnCount()
  {
    return m_numColumns;
  }


  /**
   * @return the number of rows this data source provides.
   */
  public int getRowCount()
  {
    return m_numRows;
  }


  /**
   * Returns the data (grid cell value/column header) object
   * for the specified column/row position.
   * @param column is the column.
   * @param row    is the row.
   */
  public Object getData(int column, int row)
  {
    String value = null;
    // A row outside the constants matches no case and yields null.
    switch(row)
    {
      case SERVER_ID:
      {
        if (column == 0)
        {
          value = m_msgBundle.getMessage("10006", false); 
        }
        else
        {
          // With no server info, only the server ID row shows placeholder text. Every other row
          // returns null for the value column.
          if (!m_bServerInfoAvailable)
          {
              value = m_msgBundle.getMessage("10020", false);
          }
          else
          {
            // column must be between 1 and the number of servers. Any larger value indexes past
            // the end of m_statInfo.
            value = m_statInfo[column-1].serverID;
          }
        }
        break;
      }
      case XIDUSN:
      {
        if (column == 0)
        {
          value = m_msgBundle.getMessage("10007", false); 
        }
        else
        {
          // With no server info, the cell stays null and shows empty.
          if (m_bServerInfoAvailable)
          {
            value = m_statInfo[column-1].XIDUSN;
          }
        }
        break;
      }
      case XIDSLT:
      {
        if (column == 0)
        {
          value = m_msgBundle.getMessage("10008", false); 
        }
        else
        {
          if (m_bServerInfoAvailable)
          {
            value = m_statInfo[column-1].XIDSLT;
          }
        }
        break;
      }
      case XIDSQN:
      {
        if (column == 0)
        {
          value = m_msgBundle.getMessage("10009", false); 
        }
        else
        {
          if (m_bServerInfoAvailable)
          {
            value = m_statInfo[column-1].XIDSQN;
          }
        }
        break;
      }
      case COMMIT_SCN:
      {
        if (column == 0)
        {
          value = m_msgBundle.getMessage("10025", false); 
        }
        else
        {
          if (m_bServerInfoAvailable)
          {
            value = m_statInfo[column-1].commSCN;
          }
        }
        break;
      }
      case DEP_XIDUSN:
      {
        if (column == 0)
        {
          value = m_msgBundle.getMessage("10010", false); 
        }
        else
        {
          if (m_bServerInfoAvailable)
          {
            value = m_statInfo[column-1].depXIDUSN;
          }
        }
        break;
      }
      case DEP_XIDSLT:
      {
        if (column == 0)
        {
          value = m_msgBundle.getMessage("10011", false); 
        }
        else
        {
          if (m_bServerInfoAvailable)
          {
            value = m_statInfo[column-1].depXIDSLT;
          }
        }
        break;
      }
      case DEP_XIDSQN:
      {
        if (column == 0)
        {
          value = m_msgBundle.getMessage("10012", false); 
        }
        else
        {
          if (m_bServerInfoAvailable)
          {
            value = m_statInfo[column-1].depXIDSQN;
          }
        }
        break;
      }
      case STATE:
      {
        if (column == 0)
        {
          value = m_msgBundle.getMessage("8815", false); 
        }
        else
        {
          if (m_bServerInfoAvailable)
          {
            value = m_statInfo[column-1].state;
          }
        }
        break;
      }
      case MSG_NUM:
      {
        if (column == 0)
        {
          value = m_msgBundle.getMessage("5105", false); 
        }
        else
        {
          if (m_bServerInfoAvailable)
          {
            value = m_statInfo[column-1].msgNum;
          }
        }
        break;
      }
      case TOTAL_ASSIGNED:
      {
        if (column == 0)
        {
          value = m_msgBundle.getMessage("10013", false); 
        }
        else
        {
          if (m_bServerInfoAvailable)
          {
            value = m_statInfo[column-1].totalAssigned;
          }
        }
        break;
      }
      case TOTAL_ADMIN:
      {
        if (column == 0)
        {
          value = m_msgBundle.getMessage("5922", false); 
        }
        else
        {
          if (m_bServerInfoAvailable)
          {
            value = m_statInfo[column-1].totalAdmin;
          }
        }
        break;
      }
      case TOTAL_MSG_APPLIED:
      {
        if (column == 0)
        {
          value = m_msgBundle.getMessage("8822", false); 
        }
        else
        {
          if (m_bServerInfoAvailable)
          {
            value = m_statInfo[column-1].totalMsgApplied;
          }
        }
        break;
      }
      case APPLIED_TIME:
      {
        if (column == 0)
        {
          value = m_msgBundle.getMessage("10014", false); 
        }
        else
        {
          if (m_bServerInfoAvailable)
          {
            value = m_statInfo[column-1].appliedTime;
          }
        }
        break;
      }
      case APPLIED_MSG_NUM:
      {
        if (column == 0)
        {
          value = m_msgBundle.getMessage("10015", false); 
        }
        else
        {
          if (m_bServerInfoAvailable)
          {
            value = m_statInfo[column-1].appliedMsgNum;
          }
        }
        break;
      }
      case APPLIED_MSG_TIME:
      {
        if (column == 0)
        {
          value = m_msgBundle.getMessage("10016", false); 
        }
        else
        {
          if (m_bServerInfoAvailable)
          {
            value = m_statInfo[column-1].appliedMsgTime;
          }
        }
        break;
      }
      case ELA_DEQ_TIME:
      {
        if (column == 0)
        {
          value = m_msgBundle.getMessage("10022", false); 
        }
        else
        {
          if (m_bServerInfoAvailable)
          {
            value = m_statInfo[column-1].elapsedDequeueTime;
          }
        }
        break;
      }
      case ELA_APP_TIME:
      {
        if (column == 0)
        {
          value = m_msgBundle.getMessage("10024", false); 
        }
        else
        {
          if (m_bServerInfoAvailable)
          {
            value = m_statInfo[column-1].elapsedApplyTime;
          }
        }
        break;
      }
      case SESSION_ID:
      {
        if (column == 0)
        {
          value = m_msgBundle.getMessage("10017", false); 
        }
        else
        {
          if (m_bServerInfoAvailable)
          {
            value = m_statInfo[column-1].sid;
          }
        }
        break;
      }
      case SERIAL_NUM:
      {
        if (column == 0)
        {
          value = m_msgBundle.getMessage("10018", false); 
        }
        else
        {
          if (m_bServerInfoAvailable)
          {
            value = m_statInfo[column-1].serialNumber;
          }
        }
        break;
      }
    }
    
    return value;
  }


  /**
   * This method is not supported.
   * @param column the column of the new data value.
   * @param row the row of the new data value.
   * @param data the new data value.
   */
  public void setData(int column, int row, Object data)
  {
    // Writes are ignored, so cell values come only from m_statInfo.
    return;
  }
  
  /**
   * @return the number of column headers provided by this data source.
   */
  public int getItemCount()
  {
    return m_numColumns;
  }


  /**
   * Returns the data (column header name) at the specified index.
   * @param column is the column.
   */
  public Object getData(int column)
  {
    // column must lie in 0..m_numColumns-1. m_names is rebuilt on every header update.
    return(m_names[column]);
  }
}
