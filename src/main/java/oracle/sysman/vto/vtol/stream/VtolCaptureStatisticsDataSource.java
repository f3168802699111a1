/*
 * Serves a read-only two-column table of capture statistics, one name/value row per statistic,
 * from a single VbolCaptureInfo. populate stores the info and rebuilds the fixed set of rows.
 * getData(col, row) then maps each row constant to a message-bundle label in the NAME column and
 * to the matching info field in the VALUE column. Column headers come from m_names, which
 * createHeaderArray fills. Both setData methods ignore edits.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureInfo;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

/**
 * A data source for the Capture statistics table.
 */
public class VtolCaptureStatisticsDataSource extends VtxGridAndColHeadDataSource {
    /**
     * One bundle supplies both the column header labels and the per-row labels in the NAME column.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtol");
    /** A reference to the VbolCaptureInfo class */
    private VbolCaptureInfo m_statInfo = null;
    /** An arry of column header labels. */
    private String[] m_names;

    /**
     * Column indexes, also used as slots in m_names.
     */
    public static final int NAME = 0;
    public static final int VALUE = 1;

    /**
     * Sizes the header array and is returned by both getColumnCount and getItemCount.
     */
    private int m_numColumns = 2;

    /**
     * Row indexes from 0 to 13; each selects one case in getData, and their order is the display
     * order.
     */
    public static final int STATE = 0;
    public static final int TOTAL_MSG_CAPTURED = 1;
    public static final int CAPTURE_TIME = 2;
    public static final int CAPTURE_MSG_NUM = 3;
    public static final int CAPTURE_MSG_CREATE_TIME = 4;
    public static final int TOTAL_MSG_ENQUEUED = 5;
    public static final int ENQUEUE_TIME = 6;
    public static final int ENQUEUE_MSG_NUM = 7;
    public static final int ENQUEUE_MSG_CREATE_TIME = 8;
    public static final int STARTUP_TIME = 9;
    public static final int ELA_CAPTURE_TIME = 10;
    public static final int ELA_RULE_TIME = 11;
    public static final int ELA_ENQUEUE_TIME = 12;
    public static final int ELA_LCR_TIME = 13;
    /**
     * Derived from the last row constant: 13 + 1 = 14 rows, so a row added after ELA_LCR_TIME
     * needs this expression changed.
     */
    private int m_numRows = ELA_LCR_TIME + 1;

    /**
     * Constructor.
     * 
     * @param rowHeading A data source for the row header labels.
     */
    public VtolCaptureStatisticsDataSource(NullOneDDataSource rowHeading) {
        super(rowHeading);
    }

    /**
     * Create the header labels.
     */
    protected void createHeaderArray() {
        // Two slots: NAME gets message "3501" and VALUE gets message "5029".
        m_names = new String[m_numColumns];
        m_names[NAME] = m_msgBundle.getMessage("3501", false /* not UC */);
        m_names[VALUE] = m_msgBundle.getMessage("5029", false /* not UC */);
    }

    /**
     * Populate the Data Source
     * 
     * @param statInfo A VbolCaptureInfo class containing the backendInfo.
     */
    void populate(VbolCaptureInfo statInfo) {
        // The info is stored before the rows are rebuilt, so any cell read after addRows comes
        // from the new statistics.
        m_statInfo = statInfo;
        removeRows(0, getRowCount());
        addRows(0, m_numRows);
    }

    /**
     * @return The column count.
     */
    public int getColumnCount() {
        return m_numColumns;
    }

    /**
     * @return The row count.
     */
    public int getRowCount() {
        // Always 14, even before populate; those cells render empty because getData returns null
        // until info is set.
        return m_numRows;
    }

    /**
     * @return The data at the specified row and column.
     */
    public Object getData(int col, int row) {
        String data = null;
        // Until populate supplies info, every cell, label or value, is null.
        if (m_statInfo == null)
            return data;

        // Each case fills the label or the value for its row. For example, row 2 (CAPTURE_TIME)
        // gives message "10033" in column 0 and m_statInfo.captureTime in column 1. A row outside
        // 0–13 or any other column leaves data null.
        switch (row) {
        case STATE:
            if (col == NAME)
                data = m_msgBundle.getMessage("8815", false);
            else if (col == VALUE)
                data = m_statInfo.state;
            break;
        case TOTAL_MSG_CAPTURED:
            if (col == NAME)
                data = m_msgBundle.getMessage("10032", false);
            else if (col == VALUE)
                data = m_statInfo.totalMsgCaptured;
            break;
        case CAPTURE_TIME:
            if (col == NAME)
                data = m_msgBundle.getMessage("10033", false);
            else if (col == VALUE)
                data = m_statInfo.captureTime;
            break;
        case CAPTURE_MSG_NUM:
            if (col == NAME)
                data = m_msgBundle.getMessage("10034", false);
            else if (col == VALUE)
                data = m_statInfo.captureMsgNum;
            break;
        case CAPTURE_MSG_CREATE_TIME:
            if (col == NAME)
                data = m_msgBundle.getMessage("10035", false);
            else if (col == VALUE)
                data = m_statInfo.captureMsgCreateTime;
            break;
        case TOTAL_MSG_ENQUEUED:
            if (col == NAME)
                data = m_msgBundle.getMessage("8811", false);
            else if (col == VALUE)
                data = m_statInfo.totalMsgEnqueued;
            break;
        case ENQUEUE_TIME:
            if (col == NAME)
                data = m_msgBundle.getMessage("10036", false);
            else if (col == VALUE)
                data = m_statInfo.enqueueTime;
            break;
        case ENQUEUE_MSG_NUM:
            if (col == NAME)
                data = m_msgBundle.getMessage("10037", false);
            else if (col == VALUE)
                data = m_statInfo.enqueueMsgNum;
            break;
        case ENQUEUE_MSG_CREATE_TIME:
            if (col == NAME)
                data = m_msgBundle.getMessage("10038", false);
            else if (col == VALUE)
                data = m_statInfo.enqueueMsgCreateTime;
            break;
        case STARTUP_TIME:
            if (col == NAME)
                data = m_msgBundle.getMessage("8884", false);
            else if (col == VALUE)
                data = m_statInfo.startupTime;
            break;
        case ELA_CAPTURE_TIME:
            if (col == NAME)
                data = m_msgBundle.getMessage("10039", false);
            else if (col == VALUE)
                data = m_statInfo.elapsedCaptureTime;
            break;
        case ELA_RULE_TIME:
            if (col == NAME)
                data = m_msgBundle.getMessage("10040", false);
            else if (col == VALUE)
                data = m_statInfo.elapsedRuleTime;
            break;
        case ELA_ENQUEUE_TIME:
            if (col == NAME)
                data = m_msgBundle.getMessage("10041", false);
            else if (col == VALUE)
                data = m_statInfo.elapsedEnqueueTime;
            break;
        case ELA_LCR_TIME:
            if (col == NAME)
                data = m_msgBundle.getMessage("10042", false);
            else if (col == VALUE)
                data = m_statInfo.elapsedLCRTime;
            break;
        }
        return data;
    }

    /**
     * Cells are not editable; any value passed in is discarded.
     */
    public void setData(int col, int row, Object value) {
    }

    /**
     * @return The number of item in the column header.
     */
    public int getItemCount() {
        return m_numColumns;
    }

    /**
     * @param col The column for which the heading is desired.
     * @return The data for the specified item index.
     */
    public Object getData(int col) {
        // col must be NAME or VALUE; any other index is outside the two-element header array.
        return m_names[col];
    }

    /**
     * Header labels are fixed, so header edits are ignored.
     */
    public void setData(int index, Object data) {
    }

}
