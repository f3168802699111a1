package oracle.sysman.vt.euser.base;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Base class for dialogs that require selecting rows from a MultiColumnWidget. It provides the framework
 * for handling the widget and passing MCW data to classes extending this.
 *
 */
public abstract class BaseAvailableListPage extends BasePropertyPage implements GridRowSelectListener, KeyListener
{
    /**
     * The MultiColumnWidget for the Available List.
     */
    protected MultiColumnWidget m_selectionList;
    /**
     * Columns widened by alignMCW. setExpandingColumn replaces this array by reference, so later
     * changes to the caller's array also apply here.
     */
    private int[] m_expandingColumns = { 0, 1 }; // Expanding columns in MultiColumnWidget

    /**
     * The dataSource for the Available List.
     */
    protected DataSource m_selectedDataSource;

    /**
     * ImageLoader for the list.
     */
    public ImageLoader m_imageLoader;

    /**
     * Width to reserve for the  Icons on the Available and Selected MultiColumnWidget
     */
    protected int IMAGE_COL_WIDTH = 22;

    /**
     * Constructor. Constructs the BasePropertyPage with the passed name.
     *
  * @param pageLabel the name of the page
  * @param imageLoader ImageLoader in which to load images.
     */
    public BaseAvailableListPage(String pageLabel, ImageLoader imageLoader)
    {
  super(pageLabel);


        m_imageLoader = imageLoader;
    }

    /**
     * Clears data from a PropertyPage's List Panel
  *
     */
    protected void clearData()
    {
        // Must run after createAvailableMCWPanel has set m_selectionList.
        DataSource ds = m_selectionList.getDataSource();

        if (ds != null)
        {
            // The count is read once and row 0 is removed that many times, so shifting indices
            // never skip a row.
            int rowCount = ds.getRowCount();

            for (int i = 0; i < rowCount; i++)
            {
                ds.removeDataAt(0);
            }
        }
    }

    /**
     * Called when the user presses the Remove Button.  Subclasses
     * override if they are on a page that displays a remove button.
     */
    protected void onPressedRemoveButton()
    {

    }

    /**
     * The implementation of this method is used as follows:
  * clean up before initializing the page
  * fill in the list panels for the page
     *
     */
    public void initializePage()
    {
        // Order matters: stageData only appends rows, so cleanup has to run first.
        cleanup();
        stageData();
    }

    /**
     * Fills in the List Panels for this page if the page permits.
     */
    public void stageData()
    {
        DataSource ds = null;

        try
        {
            // A BasePropertyPageException means the page declines to supply items and is only
            // traced. Any other exception is traced with a stack trace. In both cases ds stays
            // null and nothing is shown.
            ds = getAvailableDataSourceItems();
        }
        catch (BasePropertyPageException e)
        {
            debug("initializePage: page denies getAvailableDataSourceItems");
        }
        catch (Exception e)
        {
            handleError(e);
        }

        // A null or empty source leaves the list unchanged. The test uses getItemCount, not
        // getRowCount.
        if (ds != null && ds.getItemCount() > 0)
        {
            displayRowsInMCW(ds);
        }
        else
        {
            debug("initializePage: no Available items found");
        }
    }

    /**
     * Returns a DataSource containing the data for the Available MultiColumnWidget.
     *
     * @return DataSource containing data for MultiColumnWidget
     */
    public abstract DataSource getAvailableDataSourceItems()
    throws Exception;

    /**
     * Methods fill in rows wit data from DataSoouce.
     *
     * @param ds DataSource containing data to be displayd.
     */
    protected void displayRowsInMCW(DataSource ds)
    {
        String[] rowData;
        String data;

        if (ds != null)
        {
            int count = ds.getItemCount();

            for (int i = 0; i < count; i++)
            {
                // Only column 0 is read, and it must be a String. It feeds both the name and
                // full-name columns, which by default show the same value.
                data = (String) ds.getData(i, 0);

                rowData = new String[] { getNameForWidget(data), getFullNameForWidget(data) };

                // Without a widget, the rows are skipped silently.
                if (m_selectionList != null)
                {
                    m_selectionList.addData(rowData);
                }
            }
        }
    }

    /**
     * Returns the name that is displayed for the passed data in the MultiColumnWidget.
     *
     * @param data name or DN
     * @return name for MultiColumnWidget
     */
    protected String getNameForWidget(String data)
    {
        return data;
    }

    /**
      * Returns the full name or DN that is in the passed data the MultiColumnWidget.
      *
      * @param  data name or DN
      * @return full name for MultiColumnWidget
      */
     protected String getFullNameForWidget(String data)
     {
         return data;
     }

    /**
     * Factory method. Creates a panel containing the MultiColumnWidget.
     *
  * @param gridBag layout used for components added to the panel.
     * @return EwtContainer containing the MultiColumnWidget.
     */
    protected EwtContainer createAvailableMCWPanel(GridBagLayout gridBag)
    {
        EwtContainer panel = new EwtContainer();
        panel.setLayout(gridBag);

        // getMCWDataSource seeds one all-empty row. It is removed after the widget has been built
        // on the source, leaving the list empty.
        m_selectedDataSource = getMCWDataSource();
        try{
        m_selectionList =
            getMultiColumnWidget(m_selectedDataSource, panel);
        }
        catch(Exception e)
        {
            handleError(e);
        }
        // remove the first blank row.
        m_selectedDataSource.removeDataAt(0);

        addComponent(panel, m_selectionList,
            10, 1, 1, 0, -1, -1,
            new Insets(1, 1, 1, 1), 0, 0, 1.0, 1.0);

        // Subclass controls are added after the widget is already on the panel.
        addExtendedComponents(panel);

        return panel;
    }

    /**
     * Factory method. Creates the data model for an MCW with default values.
     *
     * @return DataSource to be used in the MCW.
     *
     */
    protected DataSource getMCWDataSource()
    {
        // One empty cell per heading keeps the seed row as wide as the headers; two headings give
        // {"", ""}.
        String[] headings = getMCWHeaders();

        int headingCount = headings.length;

        String[] statusColumnData = new String [headingCount];

        for (int i = 0; i < headingCount; i++)
        {
            statusColumnData[i] = "";
        }

        String[][] defaultData = { statusColumnData };

        DataSource ds = new DataSource(headings, defaultData);

        return ds;
    }

    /**
     * Factory method.
     *
     * @return array of Strings containing the headers for the MCW.
     */
    protected String[] getMCWHeaders()
    {
        // Column order is name, then full name. Both header texts default to empty strings.
        return new String[] { getNameText(), getFullNameText() };
    }

    /**
     * Factory method.
     *
     * @return header text for the name column of the MCW.
     */
    protected String getNameText()
    {
        return "";
    }

    /**
      * Factory method.
      *
      * @return header text for the full name column of the MCW.
      */
     protected String getFullNameText()
     {
         return "";
     }

    protected void addExtendedComponents(EwtContainer panel)
    {
    }

    protected void alignMCW()
    {
        debug("alignMCW: enter..");

        if (m_selectionList != null)
        {
            // Skipped when the widget has not been created yet.
            alignMCW(m_selectionList, m_expandingColumns);
        }
    }

    /**
     * Factory method.
     *
  * @param ds DataSource to display in the MultiColumnWidget.
  * @param panel container of the MultiColumnWidget.
     *
     * @return MultiColumnWidget.
     */
    protected MultiColumnWidget getMultiColumnWidget(DataSource ds, Container panel)
    {
        MultiColumnWidget mcw = new MultiColumnWidget(ds, panel);

        // Registering on the grid is what routes the Delete key to keyReleased.
        mcw.getGrid().addRowSelectListener(this);
        mcw.getGrid().addKeyListener(this);

        return mcw;
    }

    /**
     * RowSelectEvent handler.
     *
     * @param gridEvent GridEvent
     */
    public void rowSelected(GridEvent gridEvent)
    {
    }

    /**
     * RowSelectEvent handler.
     *
     * @param gridEvent GridEvent
     */
    public void rowSelecting(GridEvent gridEvent)
    {
    }

    /**
     * RowSelectEvent handler.
     *
     * @param gridEvent GridEvent
     */
    public void rowDeselected(GridEvent gridEvent)
    {
    }

    /**
     * RowSelectEvent handler.
     *
     * @param gridEvent GridEvent
     */
    public void rowDeselecting(GridEvent gridEvent)
    {
    }

    /**
     * Errors are only traced and printed; the caller carries on afterwards.
     */
    private void handleError(Exception e)
    {
        debug(e.toString());
        e.printStackTrace();
    }

    protected void cleanupList()
    {
        if (m_selectionList != null)
        {
            DataSource prevRef = m_selectionList.getDataSource();

            if (prevRef != null)
            {
                // Resets the widget's existing DataSource to headers only, instead of replacing
                // the object.
                prevRef.replaceDataSet(getMCWHeaders(), (String[][]) null);
            }
        }
    }

    public void setExpandingColumn(int[] columns)
    {
        m_expandingColumns = columns;
    }

    /**
     * KeyListener method.
     *
     * @param keyEvent KeyEvent
     */
    public void keyReleased(KeyEvent keyEvent)
    {
        // Releasing Delete behaves like the Remove button. It does nothing unless a subclass
        // overrides onPressedRemoveButton.
        if (keyEvent.getKeyCode() == KeyEvent.VK_DELETE)
        {
            onPressedRemoveButton();
        }
    }

    public void keyPressed(KeyEvent keyEvent)
    {

    }

    public void keyTyped(KeyEvent keyEvent)
    {

    }

    protected void debug(String str)
    {
        AdminTRACE.out("BaseAvailableListPage: " + str);
    }
}
