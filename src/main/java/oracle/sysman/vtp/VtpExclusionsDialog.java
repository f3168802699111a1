/*
 * Shows a dialog where the user marks which data points of a data set are excluded. It labels the
 * analysis class and the data set instance, then lists the set's exclusion points in a flag table.
 * The flags are edited directly on the points. On OK the data set is asked to apply them; on
 * cancel every point is marked excluded again. getStatus reports which of the two outcomes
 * happened.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vtd.guiUtil.VtdFlagTable;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;

public class VtpExclusionsDialog extends VtdOKDialog {


	// Return Values
	private static final int COMMITTED = 1;
	private static final int CANCELED = 2;
	
    private VtpAnalysisClass m_analysisClass;
    private VtpDataSet m_dataSet;
    private int m_status;
    private VtdFlagTable m_table;
    private int m_numrows;
    
	/**
	 * The class and data set must be stored before initControls, which reads both. The dialog
	 * becomes visible only after all controls exist. Status starts as CANCELED.
	 */
	public VtpExclusionsDialog(BufferedFrame parent, VtpAnalysisClass cl, VtpDataSet ds) {
		super(parent, true, null, 0, 0, 0, 0, false);
		initialize();
        m_status = CANCELED;
        m_analysisClass = cl;
        m_dataSet = ds;
		initControls();
		setVisible(true);
	}
	
    /**
     * Doubles the packed width when the table has rows, then clamps it to the maxima (0 means no
     * limit) and to the minima. For example, a preferred width of 300 with rows becomes 600, and
     * with a maximum of 500 ends as 500. m_numrows is 0 until createTable has run.
     */
    protected void configureSize()
    {
        pack();
        Dimension pref = getPreferredSize();
        if (m_numrows > 0)
            pref.width *= 2;
            
        if(m_maxWidth != 0 && pref.width > m_maxWidth)
            pref.width = m_maxWidth;
        if(m_maxHeight != 0 && pref.height > m_maxHeight)
            pref.height = m_maxHeight;
        if(pref.width < m_minWidth)
            pref.width = m_minWidth;
        if(pref.height < m_minHeight)
            pref.height = m_minHeight;
        setSize(pref);
    }

	
	private void initControls() {
        setTitle(VtpStr.getMessage("6400"));
        m_centerPanel.setLayout(new BorderLayout(0, 20));
        m_centerPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

        VtdGridPanel gridpanel = new VtdGridPanel(2, 2, 10, 0);
        gridpanel.addComp(new LWLabel(VtpStr.getMessage("6403")));
        gridpanel.addComp(new LWLabel(m_analysisClass.getClassV().getLabel()));
        gridpanel.addComp(new LWLabel(VtpStr.getMessage("6404")));
        gridpanel.addComp(new LWLabel(m_dataSet.getInstanceLabel()));

        m_centerPanel.add(BorderLayout.NORTH, gridpanel);
        m_centerPanel.add(BorderLayout.CENTER, createTable());
    }
      
    /**
     * Header cells follow the data source's three columns: a flag image, the timestamp caption and
     * the resource label for the values.
     */
    public TableScrollBox createTable()
    {
        Object colHeaderData[] = new Object[VtpExclusionDataSource.NUM_COLUMNS];
        colHeaderData[0] = VtdFlagTable.COL_HEADER_IMAGE;
        colHeaderData[1] = new String(VtpStr.getMessage("6401"));
        colHeaderData[2] = m_dataSet.getResourceLabel();

        ArrayOneDDataSource arrayonedda = new ArrayOneDDataSource(colHeaderData);
        VtpExclusionDataSource datasource = new VtpExclusionDataSource(this, m_dataSet.getExclusions());
        m_numrows = datasource.getRowCount();
        m_table = new VtdFlagTable(datasource, arrayonedda, 2);
        m_table.setFlagColumn(0);
        m_table.setFlagHeaderColumn(0);
        return new TableScrollBox((Component) m_table, 0, 0);
    }
    
    /**
     * OK commits only if updateExclusions reports success, and otherwise stays CANCELED. Cancel
     * marks all points as excluded again, so flags cleared in the table do not survive it.
     */
    protected void doEndDialog(boolean flag)
    {
        if(flag) {
            // apply changes
            if(m_dataSet.updateExclusions(true) == true) {
                m_status = COMMITTED;
            } else {
                m_status = CANCELED;
            }
        } else {
            m_status = CANCELED;
            for (int i=0; i<m_dataSet.getExclusions().size(); i++) {
                ((VtpDataPoint)m_dataSet.getExclusions().elementAt(i)).setExcluded(true);
            }
        }
        dispose();
    }
    
    /**
     * Returns COMMITTED (1) or CANCELED (2).
     */
    public int getStatus() { return m_status; }

}
