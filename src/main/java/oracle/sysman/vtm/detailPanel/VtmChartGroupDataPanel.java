/*
 * Shows the charts of a chart group in a tab panel as a two-column table of chart names and
 * descriptions that cannot be selected. It can also show a row of overlay checkboxes under the
 * table and a recordings page. The constructor builds the table page first and adds the recordings
 * page only afterwards, so the table page always comes first. createTable allocates m_dataSource
 * and then calls populateTable, which writes into that field, so the data source must exist before
 * the table is filled. getDisplayRuntime later reads the overlay checkbox group built here to
 * choose the overlay index for the display it returns.
 */
package oracle.sysman.vtm.detailPanel;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmOverlayParam;
import oracle.sysman.vtm.dgData.VtmChartData;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.table.VtmSpreadTable;
import oracle.sysman.vtm.util.VtmTitledScrollBox;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 *   A panel to display charts in a group.
 * 
 */
public class VtmChartGroupDataPanel extends VtmRecDisplayDataPanel
{
    public VtmChartGroupDataPanel(VtmDisplayData displayData,
        VtdTreeItem navNode, ApplicationAdapter appAdapter)
        throws VtdException, Exception
    {
        super(displayData, navNode, appAdapter);
        setLayout(new BorderLayout());
        // The BorderLayout is in place before createTabPanel adds children to this panel with
        // CENTER and SOUTH constraints.
        createTabPanel(displayData, appAdapter);

        if (displayData.hasRecordings())
        {
            // Runs only after createTabPanel has set m_tabPanel, which getTabPanel returns, so the
            // recordings page follows the chart table page.
            addRecordingsPage();
        }

        m_curButtonPanel.getHelpButton().setHelpTopic("vtmchart_group_property_page");
    }

    /**
     * The table with data is in a titledScrollBox displayed in the first page
     * of the tab panel
     */
    protected void createTabPanel(VtmDisplayData displayData,
        ApplicationAdapter appAdapter) throws VtdException
    {
        m_tabPanel = new TabPanel();
        m_table = createTable(displayData);
        // Rows only list the charts, so selection is switched off; no code here reads a selected
        // row of this table.
        m_table.setNoSelection();

        VtmTitledScrollBox scrollBox = new VtmTitledScrollBox(VtmMessage
            .getMessage("5714"));
        scrollBox.setComponent(m_table);
        scrollBox.setLabelFor(m_table.getGrid());
        VtmOverlayParam overlayParam = displayData.getChartParams()
            .getOverlayParam();

        EwtComponent comp = new EwtComponent();
        // The vertical gap of 10 separates the table from the overlay row below it, and the border
        // painter adds fixed insets around the page.
        comp.setLayout(new BorderLayout(0, 10));
        comp.setBorderPainter(new FixedBorderPainter(10, 5, 5, 5));
        comp.add(BorderLayout.CENTER, scrollBox);

        // The overlay row is built only when the chart params define an overlay parameter;
        // otherwise m_overlayCBGroup stays null and getDisplayRuntime leaves the overlay index
        // untouched.
        if (overlayParam != null)
        {
            comp
                .add(BorderLayout.SOUTH, getOverlaySelectPanel(overlayParam));
        }

        // The show-button panel goes on this panel's own south edge, not inside the tab page, so
        // it stays outside the tab panel.
        add(BorderLayout.SOUTH, m_showButtonPanel);

        TabPanelPage overlayDataPage = new TabPanelPage(comp, VtmMessage
            .getMessage("5725"));
        m_tabPanel.addPage(overlayDataPage);
        m_tabPanel.addTabPanelListener(this);
        VtdHelpManager.registerCompHelpTopic(comp,
            "vtmchart_group_property_page");
        this.add(BorderLayout.CENTER, m_tabPanel);
    }

    protected void populateTable(VtmSpreadTable table,
        VtmDisplayData displayData) throws VtdException
    {
        // Group entries can be either VtmChartData or VtmDisplayData; each is reduced to its
        // VtdChart to read the label and description, and rows follow the order of getCharts.
        Vector v = displayData.getCharts();
        int nElements = v.size();
        table.configureTableRows(nElements);

        for (int i = 0; i < nElements; i++)
        {
            Object obj = v.elementAt(i);
            VtdChart chart = null;
            if (obj instanceof VtmChartData)
                chart = ((VtmChartData) obj).getVtdChart();
            else
                chart = (VtdChart) ((VtmDisplayData) obj).getVtdObject();
            // Cells are written to m_dataSource, the source the table was built on, not through
            // the table argument.
            m_dataSource.setData(CHART_NAME_COL, i, chart.getLabel());
            m_dataSource.setData(CHART_DESC_COL, i, chart.getDesc());
        }
    }

    protected VtmSpreadTable createTable(VtmDisplayData displayData)
           throws VtdException
    {
        Vector v = displayData.getCharts();
        int nElements = v.size();

        String[] colNames = new String[CHART_COL_COUNT];
        colNames[CHART_NAME_COL] = VtmMessage
            .getMessage("5710");
        colNames[CHART_DESC_COL] = VtmMessage.getMessage("5713");

        // The source is sized from the chart count at creation, e.g. three charts give 2 columns
        // by 3 rows, which populateTable then fills.
        m_dataSource = new SortableTwoDDataSource(CHART_COL_COUNT, nElements);
        VtmSpreadTable table = new VtmSpreadTable(m_dataSource, colNames,
            ((VtdNavigatorTree) m_navNode.getTree()).getAppContext());

        populateTable(table, displayData);
        return table;
    }

    public VtmDisplayRuntimeData getDisplayRuntime() throws VtdException
    {
        VtmDisplayRuntimeData displayRuntime = null;

        displayRuntime = new VtmDisplayRuntimeData(((VtdNavigatorTree) m_navNode
            .getTree()).getAppContext(), m_displayData, null);

        if (m_overlayCBGroup != null)
        {
            VtmOverlayParam overlayParam = m_displayData.getChartParams()
                .getOverlayParam();
            // Checkbox labels are the overlay labels, so the selection is mapped back to an index
            // by label; if two overlays share a label the lower index wins, and if none matches
            // the index set by the runtime constructor stays.
            String selectedOverlay = m_overlayCBGroup.getSelectedCheckbox()
                .getLabel();

            for (int i = 0; i < overlayParam.getOverlayCount(); i++)
            {
                if (overlayParam.getOverlay(i).getLabel().equals(
                    selectedOverlay))
                {
                    displayRuntime.getDisplayAttrs().setCurrentOverlayIndex(i);
                    break;
                }
            }

        }
        return displayRuntime;
    }

    protected TabPanel getTabPanel()
    {
        return m_tabPanel;
    }

    protected Vector getRecordings() throws VtdException, Exception
    {
        return m_displayData.getRecordings();
    }

    private LWComponent getOverlaySelectPanel(VtmOverlayParam overlayParam)
    {
        m_overlayCBGroup = new LWCheckboxGroup();

        int nOverlays = overlayParam.getOverlayCount();
        LWComponent checkboxPanel = new LWComponent();
        // One row with a cell per overlay, e.g. three overlays sit side by side in three equal
        // columns.
        checkboxPanel.setLayout(new GridLayout(1, nOverlays));
        int defaultIndex = overlayParam.getDefaultOverlayIndex();

        for (int i = 0; i < nOverlays; i++)
        {
            VtmOverlayParam.OneOverlay overlay = overlayParam.getOverlay(i);
            // Sharing m_overlayCBGroup makes the boxes mutually exclusive; only the box at the
            // default overlay index starts checked.
            LWCheckbox cb = new LWCheckbox(overlay.getLabel(), m_overlayCBGroup,
                i == defaultIndex);

            checkboxPanel.add(cb);
        }

        LWComponent comp = new LWComponent();
        comp.setLayout(new BorderLayout());
        // East placement keeps the checkboxes right-aligned at their preferred width.
        comp.add(BorderLayout.EAST, checkboxPanel);

        return comp;
    }

    private VtmSpreadTable m_table = null;

    private SortableTwoDDataSource m_dataSource = null;
    private TabPanel m_tabPanel = null;
    private LWCheckboxGroup m_overlayCBGroup = null;
    
    /**
     * Column indexes into both the data source and the column-name array; CHART_COL_COUNT sizes
     * both.
     */
    private static final int CHART_NAME_COL = 0;
    private static final int CHART_DESC_COL = 1;
    private static final int CHART_COL_COUNT = 2;
}
