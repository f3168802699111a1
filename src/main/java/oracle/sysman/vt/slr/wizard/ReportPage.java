/*
 * Lets the user pick one report from the wizard object's report list. onCreatePage stacks the
 * header text, a scrolling spread table and a description area. When the page is dirty,
 * initializePage binds a fresh data source over the report list, clears the chosen report and
 * installs selection handling, then selects row 0 if no report is chosen. Selecting a row stores
 * that report in the wizard object and shows its title and description beneath the table.
 */
package oracle.sysman.vt.slr.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.WrappingNavigator;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vt.slr.ReportDefProxy;
import oracle.sysman.vt.slr.SlrGridBagConstraints;
import oracle.sysman.vt.slr.SlrImg;
import oracle.sysman.vt.slr.SlrStr;

class ReportPage extends BasePage implements TableRowSelectListener
{
    public ReportPage(ReportWizardObject obj, int nPage)
    {
        super(SlrStr.getMessage("5051"), obj, nPage);
    }

    protected String getPageHelpTopic()
    {
        return "VtSlrWizardReportPage";
    }

    /**
     * Returns the initial text for this panel
     *@return  The text for this panel
     */
    protected Vector getText()
    {
        Vector vct = new Vector();
        vct.addElement(SlrStr.getMessage("5052"));
        return vct;
    }

    /**
     * Adds handlers to the table within this panel
     *@return  none
     */
    protected void setHandlers()
    {
        // Registers this page so rowSelected records the chosen report, then installs row
        // selection and tab-key navigation on the grid.
        getTable().addRowSelectListener(this);
        getTable().getGrid().setGridSelection(new SingleRowSelection());
        getTable().getGrid().setGridKeyNavigator(WrappingNavigator.getTabKeyNavigator());
    }

    /**
     * This method performs the standard operations required to popplulate the table.
     * Unique operations can be added into the getReportData method.
     *@return  none
     */
    protected void initializePage()
    {
        super.initializePage();
        if (getDirtyFlag())
        {
            // The three-argument setDataSources inherited from SpreadTable is the one called, so
            // the header settings in ReportSpreadTable's two-argument version are not applied
            // here. The header array has three entries to match the data source's three columns.
            m_table.setDataSources(getReportData(), new ArrayOneDDataSource(m_headerStrings), null);
            // Column 0 carries each report's image, so it is drawn with an image painter.
            m_table.getGrid().setColumnPainter(0, new ImagePainter());
            // Rebinding the data clears the previous choice, which also makes the check below
            // select row 0.
            getWizardObject().setSelectedReport(null);
            setHandlers();
            m_table.setColumnWidth(0, 25);
            m_table.setColumnWidth(1, 300);
            m_table.setColumnWidth(2, 100);

            setDirtyFlag(false);
        }
        // This runs on every initialization, not only dirty ones, so returning to the page with no
        // report chosen selects the first row again.
        if (getWizardObject().getSelectedReport() == null)
            setListSelection(0);
    }

    /**
     * Sets the selected row in the table
     *@return  none
     */
    private void setListSelection(int nIdx)
    {
        // Selection goes through the grid's selection object that setHandlers installed.
        getTable().getGrid().getGridSelection().setRowSelected(nIdx, true);
    }

    /**
     * Returns the list of available reports held by the wizard object.
     *@return  DataSource - List of available reports.
     */
    protected ReportDataSource getReportData()
    {
        // Each call wraps the wizard object's current report list in a new data source.
        return new ReportDataSource(getWizardObject().getReportList());
    }

    public void rowDeselected(TableEvent tableEvent)
    {
    }

    public void rowDeselecting(TableEvent tableEvent)
    {
    }

    public void rowSelecting(TableEvent tableEvent)
    {
    }

    public void rowSelected(TableEvent tableEvent)
    {
        // The event's row is used directly as an index into the wizard object's report list, so
        // the table rows must stay in that list's order.
        getWizardObject().setSelectedReport((ReportDefProxy)getWizardObject().getReportList().elementAt(tableEvent.getRow()));
        if (getWizardObject().getSelectedReport() != null)
        {
            Object[] arParms = new Object[1];
            arParms[0] = getWizardObject().getSelectedReport().getTitle();
            // Message 5053 takes the report title as its single parameter for the label above the
            // description.
            m_descLabel.setText(SlrStr.getMessage("5053", arParms));
            m_descText.setText(getWizardObject().getSelectedReport().getDescription());
        }
        // Clears this page's dirty flag, so the next initializePage keeps the current data source
        // and selection.
        setDirtyFlag(false);
    }

    /**
     * Populates the content panels of this page.
     *@return  none
     */
    protected void onCreatePage()
    {
        EwtContainer contentPanel = createTitledPanel();

        createPagePanel(SlrImg.getImage("1011"), contentPanel);
        Component textPanel = createTextPanel(getText());
        EwtContainer tablePanel = createReportTablePanel();
        EwtContainer descPanel = createDescPanel();

        //Make sure all of the components are visible.
        EwtContainer panel = new EwtContainer();
        GridBagLayout gbl = new GridBagLayout();
        panel.setLayout(gbl);

        //The text description.
        SlrGridBagConstraints gbc = new SlrGridBagConstraints(0, 0,
           -1000, -1000,
           0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
           m_ins, 0, 0);
        gbl.setConstraints(textPanel, gbc);
        panel.add(textPanel);

        //the spread table
        gbc = new SlrGridBagConstraints(0, 1,
           -1000, -1000,
           1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
           m_ins, 2, 0);
        // The table fills its cell in both directions, while the text above and the description
        // below fill only horizontally.
        gbl.setConstraints(tablePanel, gbc);
        panel.add(tablePanel);

        //description area
        gbc = new SlrGridBagConstraints(0, 2,
           -1000, -1000,
           0.5, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
           m_ins, 1, 0);
        gbl.setConstraints(descPanel, gbc);
        panel.add(descPanel);

        contentPanel.add(panel, BorderLayout.CENTER);
    }

    /**
     * Creates the spread table panel
     *@return  The spread table panel
     */
    protected EwtContainer createReportTablePanel()
    {
        EwtContainer tablePanel = new EwtContainer();

        tablePanel.setLayout(new BorderLayout());
        m_tableScrollBox = new TableScrollBox();
        m_tableScrollBox.setHDisplayPolicy(0);
        m_tableScrollBox.setVDisplayPolicy(0);

        tablePanel.add(m_tableScrollBox, BorderLayout.CENTER);


        String [] headers = {SlrStr.getMessage("5054"), SlrStr.getMessage("5055")};

        //Create the table
        m_table = new ReportSpreadTable();
        // The table is created here but gets its data only in initializePage, when the page is
        // dirty.
        m_tableScrollBox.setContent(m_table);

        return tablePanel;
    }

    /**
     * Create the description panel
     *@return  The description panel
     */
    protected EwtContainer createDescPanel()
    {
        EwtContainer panel = new EwtContainer();
        m_descLabel = new LWLabel();
        m_descText = new LWTextArea();

        // Users can only read the description; rowSelected fills it in.
        m_descText.setEditable(false);
        m_descText.setTextWrapper(WordWrapper.getTextWrapper());
        m_descBox = new ScrollBox(m_descText, 0, 0);

        panel.setLayout(new BorderLayout());
        panel.add(m_descLabel, BorderLayout.NORTH);
        panel.add(m_descBox, BorderLayout.SOUTH);
        return panel;
    }

    /**
     * @return  ReportSpreadTable
     */
    public ReportSpreadTable getTable()
    {
        // Null until onCreatePage has run.
        return m_table;
    }

    protected void finalize() throws Throwable
    {
        m_table = null;
        m_tableScrollBox = null;
        m_descLabel = null;
        m_descText = null;
        m_descBox = null;
        m_headerStrings = null;
        super.finalize();
    }

    private ReportSpreadTable           m_table = null;
    protected TableScrollBox            m_tableScrollBox = null;
    private LWLabel                     m_descLabel = null;
    private LWTextArea                  m_descText = null;
    private ScrollBox                   m_descBox = null;
    /**
     * The first header is empty because column 0 shows report images; the other two label the
     * title and subcategory columns.
     */
    private String[]                    m_headerStrings = {"", SlrStr.getMessage("5054"), SlrStr.getMessage("5055")};
}
