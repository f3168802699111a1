/*
 * Shows a weekly schedule as a grid of seven days by hourly intervals, with multiple-cell
 * selection. The constructor records the orientation, loads day names from the bundle for the
 * given locale and builds the controls. createControls fills the time headers through
 * setIntervalCount before creating the data source, so both header sources exist when the
 * MultiColumnWidget is made. addNotify, which runs when the container gets a peer, then gives
 * every column one width and fits the row headers.
 */
package oracle.sysman.vtcv;

import java.awt.BorderLayout;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleSelection;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.vtx.VtxSTableUtil;

public class VtcvWkSchedule extends EwtContainer
{
    /**
     * Static, yet each constructor replaces it, so all instances share the bundle for the latest
     * locale.
     */
    static private  oracle.sysman.emSDK.common.nls.MessageBundle m_msg =
                            null;
    boolean         m_bHorizontal = false;
    /**
     * Default number of intervals; createControls passes it to setIntervalCount, giving 24 hourly
     * headers.
     */
    int             m_iIntervalCount = 24;

    private static final short  m_iDays = 7;
    // column indexes for each day
    private static final short  m_iSunIdx = 0,
                                m_iMonIdx = 1,
                                m_iTueIdx = 2,
                                m_iWedIdx = 3,
                                m_iThuIdx = 4,
                                m_iFriIdx = 5,
                                m_iSatIdx = 6;
    private static final short  m_numColumnsVisible = (short)9;
    private MultiColumnWidget m_table;

    private ArrayOneDDataSource m_dayHeaders;
    private ArrayOneDDataSource m_timeHeaders;
    private ArrayTwoDDataSource m_tableData;

    private MultipleSelection m_multipleSelection;

    /**
     * Minute field in a localized time pattern; setIntervalCount cuts it out so the headers show
     * only the hour.
     */
    private static final String   m_sMIN = ":mm";

    /*****************************************************************************
     *  Constructor
     *****************************************************************************/
    public VtcvWkSchedule(boolean bHorizontal, java.util.Locale cLocale)
    {
        // Orientation must be set before createControls, which reads it to choose the data shape.
        setHorizontal(bHorizontal);
        m_msg = new oracle.sysman.emSDK.common.nls.MessageBundle("Vtc", cLocale);
        createControls();
    }

    /*****************************************************************************
     *  Returns the SpreadTable that shows the weekly schedule
     *  @return the schedule
     *****************************************************************************/
    public oracle.ewt.table.SpreadTable getTable()
    {
        return m_table.getTable();
    }

    /*****************************************************************************
     *  set the number of intervals to divide the day into
     *  @param iIntervalCount   number of intervals in the day
     *****************************************************************************/
    private void setIntervalCount(int iIntervalCount)
    {
        // Must run after m_timeHeaders is created, because the headers are added to it at the end.
        m_iIntervalCount = iIntervalCount;
        String aTimeHeaders[] = new String[m_iIntervalCount];
        // The time format follows the JVM default locale, not the locale given to the constructor.
        DateFormat cDF = DateFormat.getTimeInstance(DateFormat.SHORT);
        // to get rid of the min portion of the that time DF shows
        if(cDF instanceof SimpleDateFormat)
        {
            SimpleDateFormat scDF = (SimpleDateFormat)cDF;
            String sPattern = scDF.toLocalizedPattern();
            // Example: the pattern "h:mm a" loses ":mm" and becomes "h a"; a pattern that does not
            // contain ":mm" is left unchanged and still shows minutes.
            int iMinIdx = sPattern.indexOf(m_sMIN);
            if(0 <= iMinIdx)
            {
                sPattern = sPattern.substring(0, iMinIdx) +
                           sPattern.substring(iMinIdx + m_sMIN.length());
                scDF.applyLocalizedPattern(sPattern);
            }
        }
        // Minutes are zeroed once and each loop pass sets only the hour, so header i is hour i on
        // the hour; for example, i = 13 formats as "1 PM" with the "h a" pattern.
        GregorianCalendar cal = new GregorianCalendar();
        cal.set(Calendar.MINUTE, 0);
        for(int i = 0; i < m_iIntervalCount; i++)
        {
            // make calendar represent next interval
            cal.set(Calendar.HOUR_OF_DAY, i);
            aTimeHeaders[i] = cDF.format(cal.getTime());
        }
        // Inserted at index 0 of the data source, which createControls leaves empty.
        m_timeHeaders.addItems(0, aTimeHeaders);
    }

    /*****************************************************************************
     *  Gets the interval count value
     *  @return the interval count value
     *****************************************************************************/
    private int getIntervalCount()
    {
        return m_iIntervalCount;
    }

    /*****************************************************************************
     *  Helper method creates all the controls
     *****************************************************************************/
    private void createControls()
    {
        m_dayHeaders = new ArrayOneDDataSource(
                           new String[]
                               {
                                   m_msg.getMessage("7106", false),
                                   m_msg.getMessage("7107", false),
                                   m_msg.getMessage("7108", false),
                                   m_msg.getMessage("7109", false),
                                   m_msg.getMessage("7110", false),
                                   m_msg.getMessage("7111", false),
                                   m_msg.getMessage("7112", false)
                               });
        m_timeHeaders = new ArrayOneDDataSource(new String[] {});
        
        // set the interval count, which sets  the colHeaders
        setIntervalCount(getIntervalCount());


        // Horizontal mode gives a 7 by interval-count data source and passes the day headers
        // before the time headers; vertical mode swaps both the dimensions and the header order.
        if(getHorizontal())
        {
            m_tableData = new ArrayTwoDDataSource(m_iDays, getIntervalCount());
            m_table = new MultiColumnWidget(m_tableData, m_dayHeaders, m_timeHeaders, this);
        }
        else
        {
            m_tableData = new ArrayTwoDDataSource(getIntervalCount(), m_iDays);
            m_table = new MultiColumnWidget(m_tableData, m_timeHeaders, m_dayHeaders, this);
        }
        
        // turn off sorting
        m_table.enableSorting(false);
        
        SpreadTable table = m_table.getTable();
        Grid        grid = table.getGrid();

        table.setHorizontalSeparatorsVisible(true);
        table.setVerticalSeparatorsVisible(true);
        
        table.setRowHeaderVisible(true);
        table.setColumnHeaderVisible(true);
        
        // Both preferred counts use the seven-day value, whatever the orientation.
        grid.setPreferredColumnsOnScreen(m_iDays);
        grid.setPreferredRowsOnScreen(m_iDays);
        
        // MultipleSelection lets the user select several cells at once.
        m_multipleSelection = new MultipleSelection();
        grid.setGridSelection(m_multipleSelection);
        grid.setDrawFocusCellHighlite(true);

        //
        // Default Styling
        //
        setSeparators (table);
        
        // A plain add into a BorderLayout places the widget in the center, so it fills the
        // container.
        setLayout (new BorderLayout());
        add (m_table);
    }
    
    /**
     * Sizes the work schedule: every column gets the width the
     * last column needs to show its text, and the row headers are fitted.
     */
    public void addNotify()
    {
        // The superclass call comes first so the table is displayable before its text widths are
        // measured.
        super.addNotify();

         SpreadTable table = m_table.getTable();

         //make last column big enough to show text...
         int iColumnCount = m_tableData.getColumnCount();
         // Only the last column is fitted to its text, and its width is then copied to every
         // column; for example, with 24 columns, if column 23 fits at 40 pixels, all 24 become 40
         // wide.
         VtxSTableUtil.autoResizeColumn(table, iColumnCount - 1, true);
         int width = table.getColumnWidth(iColumnCount -1);

         for( int i = 0 ; i < iColumnCount ; i++ )
         {
             table.setColumnWidth(i, width);
         }

         VtxSTableUtil.autoResizeRowHeaders(table);
    }

    /*****************************************************************************
     *  Sets the separators value
     *  @param table    the table to set stuff for
     *****************************************************************************/
    private void setSeparators(SpreadTable table)
    {
        table.setHorizontalSeparatorsVisible(true);
        table.setVerticalSeparatorsVisible(true);

    }

    /*****************************************************************************
     *  Sets the horizontal value
     *  @param bHorizontal  true, if its horizontal
     *                      false, otherwise
     *
     *****************************************************************************/
    private void setHorizontal(boolean bHorizontal)
    {
        m_bHorizontal = bHorizontal;
    }

    /*****************************************************************************
     *  Gets  the horizontal value
     *
     *  @return the horizontal value
     *****************************************************************************/
    private boolean getHorizontal()
    {
        return m_bHorizontal;
    }
}
