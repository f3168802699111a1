/*
 * Read-only table model that presents apply reader statistics as eight name/value rows under a
 * two-column header. populate stores the info object and rebuilds the rows. getData maps each row
 * index to a localized label in column NAME and to the matching field of the stored info in column
 * VALUE. Both setters ignore their input, so the grid cannot change the values.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

public class VtolApplyReaderStatisticsDataSource extends VtxGridAndColHeadDataSource
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtol");
  /**
   * Stays null until populate is called, and while it is null every cell reads as null.
   */
  private VbolApplyReaderInfo m_statInfo = null;

  private String [] m_names;

  public final static int NAME = 0;
  public final static int VALUE = 1;
  /**
   * Matches the two column indices NAME and VALUE; returned both as the grid's column count and as
   * the header item count.
   */
  private int m_numColumns = 2;

  /**
   * Row indices; their order sets the display order, and m_numRows must equal the number of these
   * constants.
   */
  public final static int STATE = 0;
  public final static int NUM_MSG_RECEIVED = 1;
  public final static int LAST_RECEIVED_TIME = 2;
  public final static int LAST_RECEIVED_MSG_NUM = 3;
  public final static int LAST_RECEIVED_MSG_TIME = 4;
  public final static int SGA_USED = 5;
  public final static int ELA_DEQ_TIME = 6;
  public final static int ELA_SCH_TIME = 7;

  /**
   * Eight rows, one for each index from STATE (0) to ELA_SCH_TIME (7).
   */
  private int m_numRows = 8;

  public VtolApplyReaderStatisticsDataSource(NullOneDDataSource p_source)
  {
    super(p_source);
  }

  protected void createHeaderArray()
  {
    // Header labels indexed by NAME and VALUE, returned by getData(int).
    m_names = new String[2];
    m_names[NAME] = m_msgBundle.getMessage("3501", false);
    m_names[VALUE] = m_msgBundle.getMessage("5029", false);
  }

  void populate(VbolApplyReaderInfo p_statInfo)
  {
    m_statInfo = p_statInfo;
    // getRowCount always returns 8, so this removes rows 0 to 7 and adds eight rows back for the
    // new info.
    removeRows(0, getRowCount());
    addRows(0, m_numRows);
  }

  public int getColumnCount()
  {
    return m_numColumns;
  }

  public int getRowCount()
  {
    return m_numRows;
  }

  public Object getData(int p_col, int p_row)
  {
    String l_str = null;

    if (m_statInfo == null)
    {
      return l_str;
    }
    // For example, row 2 (LAST_RECEIVED_TIME) gives the label of message 10027 in column 0 and
    // lastReceivedTime in column 1; a row above 7 or a column other than 0 or 1 gives null.
    switch(p_row)
    {
      case STATE:
        if (p_col == NAME)
        {
          l_str = m_msgBundle.getMessage("8815", false);

        }
        else if (p_col == VALUE)
        {
          l_str = m_statInfo.state;
        }
        break;
      case NUM_MSG_RECEIVED:
        if (p_col == NAME)
        {
          l_str = m_msgBundle.getMessage("10026", false);

        }
        else if (p_col == VALUE)
        {
          l_str = m_statInfo.numMsgsReceived;
        }
        break;
      case LAST_RECEIVED_TIME:
        if (p_col == NAME)
        {
          l_str = m_msgBundle.getMessage("10027", false);

        }
        else if (p_col == VALUE)
        {
          l_str = m_statInfo.lastReceivedTime;
        }
        break;
      case LAST_RECEIVED_MSG_NUM:
        if (p_col == NAME)
        {
          l_str = m_msgBundle.getMessage("10028", false);

        }
        else if (p_col == VALUE)
        {
          l_str = m_statInfo.lastReceivedMsgNum;
        }
        break;
      case LAST_RECEIVED_MSG_TIME:
        if (p_col == NAME)
        {
          l_str = m_msgBundle.getMessage("10029", false);

        }
        else if (p_col == VALUE)
        {
          l_str = m_statInfo.lastReceivedMsgTime;
        }
        break;
      case SGA_USED:
        if (p_col == NAME)
        {
          l_str = m_msgBundle.getMessage("8878", false);

        }
        else if (p_col == VALUE)
        {
          l_str = m_statInfo.sgaUsed;
        }
        break;
      case ELA_DEQ_TIME:
        if (p_col == NAME)
        {
          l_str = m_msgBundle.getMessage("10022", false);

        }
        else if (p_col == VALUE)
        {
          l_str = m_statInfo.elapsedDequeueTime;
        }
        break;
      case ELA_SCH_TIME:
        if (p_col == NAME)
        {
          l_str = m_msgBundle.getMessage("10023", false);

        }
        else if (p_col == VALUE)
        {
          l_str = m_statInfo.elapsedScheduleTime;
        }
        break;

    }
    return l_str;
  }

  /**
   * Ignored, so cell values can only change through populate.
   */
  public void setData(int p_col, int p_row, Object p_data)
  {
  }


  public int getItemCount()
  {
    return m_numColumns;
  }

  /**
   * p_col must be 0 or 1; any other index throws ArrayIndexOutOfBoundsException.
   */
  public Object getData(int p_col)
  {
    return m_names[p_col];
  }

  public void setData(int p_col, Object p_data)
  {
  }

}
