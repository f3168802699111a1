/*
 * Lists the displays of one class in a single-column table on one tab page. Below the table are a
 * help button and a button that sends the VTM_SHOW_CHART command to the application adapter. The
 * table holds the VtdObject of each VtmDisplayData in the same order as the class's display
 * vector, so a table row number is also an index into that vector. Row selection events store the
 * row in m_selectedRow, which getDisplayRuntime and getDisplayData use to pick a display.
 * setClassData can swap in another class later, refilling the table, renaming the page and keeping
 * the selected row inside the new row count.
 */
package oracle.sysman.vtm.detailPanel;

import java.awt.BorderLayout;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandButton;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdButtonPanel;
import oracle.sysman.vtd.guiUtil.VtdFlagTable;
import oracle.sysman.vtd.guiUtil.VtdObjDataSource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dgData.VtmClassData;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.util.VtmTitledScrollBox;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmClassDataPanel extends EwtComponent implements
    TableRowSelectListener
{

    public VtmClassDataPanel(VtdAppContext appContext, VtmClassData displayData,
        ApplicationAdapter appAdapter) throws VtdException
    {
        m_appContext = appContext;
        setLayout(new BorderLayout());

        if (m_table == null)
        {
            // Create table only first time
            createTabPanel(displayData, appAdapter);
        }

        // forceSet makes this first call fill the table and set the page label, which is only ever
        // set in setClassData.
        setClassData(displayData, true);
    }

    public void setClassData(VtmClassData displayData, boolean forceSet)
           throws VtdException
    {
        // Passing the same object again without forceSet does nothing; a different object with
        // identical contents still repopulates.
        if ((!forceSet) && (displayData == m_classData))
            return;
        m_classData = displayData;

        if (m_table != null)
        {
            populateTable(m_classData);
            m_tabPanelPage.setLabel(m_classData.getLabel());

            // Keeps the selection in range when the class has lost displays: with row 4 selected
            // and only 3 rows left, the selection moves to row 2; an empty table resets it to 0
            // and selects nothing.
            if (m_selectedRow >= m_dataSource.getRowCount())
                // Row has been deleted on VtmClassData
                // Select other row
                m_selectedRow = Math.max(m_dataSource.getRowCount() - 1, 0);
            if (m_dataSource.getRowCount() > 0)
                m_table.getGrid().getGridSelection().setRowSelected(m_selectedRow,
                    true);
        }
    }
    
    public void setClassData(VtmClassData displayData) throws VtdException
    {
        setClassData(displayData, false);
    }

    protected void createTabPanel(VtmClassData displayData,
        ApplicationAdapter appAdapter) throws VtdException
    {
        m_table = createTable(displayData);
        if (m_table == null)
        {
            return;
        }

        TabPanel tabPanel = new TabPanel();
        VtdButtonPanel comp = createButtonPanel(appAdapter);

        VtmTitledScrollBox scrollBox = new VtmTitledScrollBox(VtmMessage
            .getMessage("5608"));
        scrollBox.setComponent(m_table);
        scrollBox.setLabelFor(m_table.getGrid());

        EwtComponent container = new EwtComponent();
        container.setLayout(new BorderLayout());
        container.setBorderPainter(new FixedBorderPainter(10, 5, 5, 5));
        container.add(BorderLayout.CENTER, scrollBox);
        container.add(BorderLayout.SOUTH, comp);

        // Page label is set in setClassData.
        m_tabPanelPage = new TabPanelPage(container, "");
        tabPanel.addPage(m_tabPanelPage);

        this.add(BorderLayout.CENTER, tabPanel);
    }

    protected VtdButtonPanel createButtonPanel(ApplicationAdapter appAdapter)
    {
        VtdButtonPanel bp = new VtdButtonPanel();
        // The command string identifies the action to appAdapter, which receives this button's
        // action events.
        m_launchButton = new CommandButton("VTM_SHOW_CHART",
            VtmMessage.getMessage("5715"));
        m_launchButton.addActionListener(appAdapter);
        bp.addButton(m_launchButton);

        bp.addHelpButton();
        bp.getHelpButton().setHelpTopic("vtmClass_Property_Page");
        return bp;
    }

    protected void populateTable(VtmClassData classData) throws VtdException
    {
        Vector displays = classData.getDisplays();
        // When the class has no display vector, an error box is shown and the table keeps its
        // previous rows.
        if (displays == null)
        {
            VtdUtil.displayErrorBox(VtmMessage
                .formatMessage("0028"));
            return;
        }
        m_dataSource.setData(getVtdDisplayList(displays));
    }

    protected VtdFlagTable createTable(VtmClassData classData)
           throws VtdException
    {
        Vector v = classData.getDisplays();
        Vector vtdDisplays = getVtdDisplayList(v);

        // Kept in m_dataSource so populateTable can later replace the rows and setClassData can
        // read the row count.
        m_dataSource = new VtdObjDataSource(vtdDisplays, null, 1, true, false);
        VtdFlagTable vtmTable = new VtdFlagTable(m_dataSource, m_dataSource
            .getColHeaders(VtmMessage.getMessage("5710")),
            1);
        // Selection events reach rowSelected. That method and the clamp in setClassData are the
        // only places that change m_selectedRow.
        vtmTable.addRowSelectListener(this);
        return vtmTable;

    }

    /**
     * get the data for current selected display
     */
    public VtmDisplayRuntimeData getDisplayRuntime() throws Exception
    {

        Vector displays = m_classData.getDisplays();

        // populate the navigator node
        if (m_classData.getNavNode() != null)
        {
            m_classData.getNavNode().populateSubtree();
        }

        // m_selectedRow indexes the display vector directly, relying on table rows having the same
        // order; with no displays, Vector.elementAt throws ArrayIndexOutOfBoundsException.
        VtmDisplayData displayData = (VtmDisplayData) displays
            .elementAt(m_selectedRow);
        return new VtmDisplayRuntimeData(m_appContext, displayData,
            (VtmChartRuntimeData) null);
    }

    public VtmDisplayData getDisplayData() throws VtdException
    {
        Vector displays = m_classData.getDisplays();
        return (VtmDisplayData) displays.elementAt(m_selectedRow);
    }

    private Vector getVtdDisplayList(Vector displays)
    {
        // A null display vector yields an empty list, so createTable still builds an empty table.
        int size = 0;

        if (displays != null)
            size = displays.size();

        Vector vtdDisplays = new Vector(size);

        for (int i = 0; i < size; i++)
        {
            vtdDisplays.addElement(((VtmDisplayData) displays.elementAt(i))
                .getVtdObject());
        }

        return vtdDisplays;
    }

    // Remember the selected row
    public void rowSelected(TableEvent e)
    {
        // Each selection overwrites the stored row, and deselection leaves the last row in place,
        // so the getters keep using it.
        m_selectedRow = e.getRow();
    }

    public void rowDeselected(TableEvent e)
    {
    }

    public void rowDeselecting(TableEvent e)
    {
    }

    public void rowSelecting(TableEvent e)
    {
    }

    VtmClassData m_classData = null;

    VtdFlagTable m_table = null;

    VtdObjDataSource m_dataSource = null;

    TabPanelPage m_tabPanelPage = null;

    CommandButton m_launchButton = null;

    static final int CHART_NAME_COL = 0;

    static final int CHART_DESC_COL = 1;

    static final int CHART_COL_COUNT = 2;

    /**
     * Starts at row 0, so the first display is used until the user picks another row.
     */
    int m_selectedRow = 0;

    private VtdAppContext m_appContext;

}
