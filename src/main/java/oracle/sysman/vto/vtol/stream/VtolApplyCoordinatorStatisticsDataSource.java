/*
 * Serves a fixed two-column, sixteen-row table of apply coordinator statistics, one row per
 * statistic, with a localized label in the first column and the matching field of the last
 * populated record in the second. The same object also acts as the one-dimensional column-header
 * source, whose two titles come from createHeaderArray. populate swaps in a new record and
 * rebuilds the rows; until the first populate every cell is null. Edits through either setData are
 * ignored.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

public class VtolApplyCoordinatorStatisticsDataSource extends VtxGridAndColHeadDataSource
{

    void populate(VbolApplyCoordinatorInfo applycoordinatorinfo)
    {
        // All rows are cleared and 16 are added back, so the grid gets row events for the new
        // record even though the row count stays the same.
        m_statInfo = applycoordinatorinfo;
        removeRows(0, getRowCount());
        addRows(0, m_numRows);
    }

    protected void createHeaderArray()
    {
        // Titles for the NAME and VALUE columns; getData(int) reads them by column index, so this
        // array must exist before headers are drawn.
        m_names = new String[2];
        m_names[0] = m_msgBundle.getMessage("3501", false);
        m_names[1] = m_msgBundle.getMessage("5029", false);
    }

    public int getColumnCount()
    {
        return m_numColumns;
    }

    public int getRowCount()
    {
        return m_numRows;
    }

    /**
     * The first argument picks the column (NAME or VALUE) and the second the statistic row, so
     * getData(0, 7) returns the ERRORS label and getData(1, 7) returns the record's numErrors. A
     * row outside 0 to 15 or a column other than 0 or 1 gives null.
     */
    public Object getData(int i, int j)
    {
        String s = null;
        // Without a record, the label column is blank as well.
        if(m_statInfo == null)
            return s;
        switch(j)
        {
        // Each case returns its label at once for the NAME column; for VALUE it stores the record
        // field and breaks to the shared return.
        case STATE:
            if(i == NAME)
                return m_msgBundle.getMessage("8815", false);
            if(i == VALUE)
                s = m_statInfo.state;
            break;

        case TRAN_APPLIED:
            if(i == NAME)
                return m_msgBundle.getMessage("8856", false);
            if(i == VALUE)
                s = m_statInfo.numApplied;
            break;

        case DEP_WAIT:
            if(i == NAME)
                return m_msgBundle.getMessage("8857", false);
            if(i == VALUE)
                s = m_statInfo.numDepsWaits;
            break;

        case WAIT_TO_COMM:
            if(i == NAME)
                return m_msgBundle.getMessage("8858", false);
            if(i == VALUE)
                s = m_statInfo.numCommitsWaits;
            break;

        case ADMIN_REQ:
            if(i == NAME)
                return m_msgBundle.getMessage("8859", false);
            if(i == VALUE)
                s = m_statInfo.numAdminRequests;
            break;

        case TRAN_ASSIGNED:
            if(i == NAME)
                return m_msgBundle.getMessage("8860", false);
            if(i == VALUE)
                s = m_statInfo.numAssigned;
            break;

        case TRAN_RECEIVED:
            if(i == NAME)
                return m_msgBundle.getMessage("8861", false);
            if(i == VALUE)
                s = m_statInfo.numReceived;
            break;

        case ERRORS:
            if(i == NAME)
                return m_msgBundle.getMessage("5923", false);
            if(i == VALUE)
                s = m_statInfo.numErrors;
            break;

        case LWM_TIME:
            if(i == NAME)
                return m_msgBundle.getMessage("8863", false);
            if(i == VALUE)
                s = m_statInfo.lwmTime;
            break;

        case LWM_MSG:
            if(i == NAME)
                return m_msgBundle.getMessage("8864", false);
            if(i == VALUE)
                s = m_statInfo.lwmMsgNumber;
            break;

        case LWM_MSG_TIME:
            if(i == NAME)
                return m_msgBundle.getMessage("8865", false);
            if(i == VALUE)
                s = m_statInfo.lwmMsgTime;
            break;

        case HWM_TIME:
            if(i == NAME)
                return m_msgBundle.getMessage("8866", false);
            if(i == VALUE)
                s = m_statInfo.hwmTime;
            break;

        case HWM_MSG:
            if(i == NAME)
                return m_msgBundle.getMessage("8867", false);
            if(i == VALUE)
                s = m_statInfo.hwmMsgNumber;
            break;

        case HWM_MSG_TIME:
            if(i == NAME)
                return m_msgBundle.getMessage("8868", false);
            if(i == VALUE)
                s = m_statInfo.hwmMsgTime;
            break;

        case START_TIME:
            if(i == NAME)
                return m_msgBundle.getMessage("8884", false);
            if(i == VALUE)
                s = m_statInfo.startupTime;
            break;

        case ELA_SCH_TIME:
            if(i == NAME)
                return m_msgBundle.getMessage("10023", false);
            if(i == VALUE)
                s = m_statInfo.elapsedScheduleTime;
            break;
        }
        return s;
    }

    /**
     * Read-only grid: cell edits are discarded.
     */
    public void setData(int i, int j, Object obj)
    {
    }

    /**
     * The header source has one item per column, so its count equals the column count.
     */
    public int getItemCount()
    {
        return m_numColumns;
    }

    public Object getData(int i)
    {
        return m_names[i];
    }

    public void setData(int i, Object obj)
    {
    }

    public VtolApplyCoordinatorStatisticsDataSource(NullOneDDataSource nullonedddatasource)
    {
    	super(nullonedddatasource);
        // Set after super(); these counts drive getColumnCount, getRowCount and the number of rows
        // populate re-adds.
        m_numColumns = 2;
        m_numRows = 16;
    }

    private VbolApplyCoordinatorInfo m_statInfo;
    private String m_names[];
    /**
     * Column indexes, compared against the first argument of getData(int, int).
     */
    public static final int NAME = 0;
    public static final int VALUE = 1;
    private int m_numColumns;
    private static MessageBundle m_msgBundle = new MessageBundle("Vtol");
    /**
     * Row indexes 0 to 15, matching the 16 rows set in the constructor; adding a statistic needs a
     * new constant, a new case in getData and a larger m_numRows.
     */
    public static final int STATE = 0;
    public static final int TRAN_APPLIED = 1;
    public static final int DEP_WAIT = 2;
    public static final int WAIT_TO_COMM = 3;
    public static final int ADMIN_REQ = 4;
    public static final int TRAN_ASSIGNED = 5;
    public static final int TRAN_RECEIVED = 6;
    public static final int ERRORS = 7;
    public static final int LWM_TIME = 8;
    public static final int LWM_MSG = 9;
    public static final int LWM_MSG_TIME = 10;
    public static final int HWM_TIME = 11;
    public static final int HWM_MSG = 12;
    public static final int HWM_MSG_TIME = 13;
    public static final int START_TIME = 14;
    public static final int ELA_SCH_TIME = 15;
    private int m_numRows;


}
