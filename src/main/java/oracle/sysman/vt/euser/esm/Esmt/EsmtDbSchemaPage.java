/*
 * Shows the schema mappings found under a base DN in a four-column editable grid, and sends every
 * change back to the client as a set of changes. The constructor takes the base DN from the tree
 * proxy. initializePage loads the mappings for that DN, adds one row per mapping, and then adds a
 * blank row at the end where a new mapping is entered. Each cell edit, toggle, removal or DN
 * picked in the browse dialog rewrites a grid row; setClientLatestMapSet then rebuilds Mapping
 * objects from all rows and compares them with the loaded ones. onCreatePage must run before
 * initializePage, because it creates the data source and the buttons.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.Mapping;
import oracle.sysman.vd.euser.directory.MappingSet;
import oracle.sysman.vt.euser.base.BaseDialog;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGuiObject;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPropertyPage;
import oracle.sysman.vt.euser.util.AdminGridGUIComponent;
import oracle.sysman.vt.euser.util.AdminGridHelper;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtDbSchemaPage extends EsmoPropertyPage implements AdminGridGUIComponent,
                                                                  EsmoDistinguishedNameSelector,
                                                                  ActionListener
{
    protected EwtContainer m_mainPanel = null;

    private LWLabel      userDescLabel;
    protected LWLabel    schemaNameLabel;
    protected String     m_sPackage             = "oracle.sysman.resources";
    private TreeProxy    m_proxy                = null;
    private EsmcEdClient m_client               = null;
    private Grid         mappingGrid            = null;
    private EsmtImageListDataSource   m_mappingDataSource = null;
    /**
     * Mappings last read from the client for m_baseDN; they are the baseline that
     * setClientLatestMapSet compares the grid rows against.
     */
    private Mapping[]    m_mappings             = null;
    private ImageLoader  m_imageLoader          = null;
    private MessageBundle m_msgBundle           = null;
    private AdminGridHelper m_mappingGridHelper = null;
    private String       m_baseDN               = null;
    private EsmcEdAction m_action               = null;
    private PushButton   m_changeDNButton       = null;
    private PushButton   m_removeButton         = null;
    /**
     * m_selectionValid and m_selection are filled through the selector callbacks
     * setSelectionAccepted and setSelection, and are read after the DN dialog returns.
     */
    private boolean      m_selectionValid       = false;
    private String[]     m_selection            = null;
    private EsmoPageControl m_pageControl       = null;
    /**
     * Set by setClientLatestMapSet from the last MappingSet built; notifyDataSourceChange reads it
     * to decide whether to add a new blank row.
     */
    private boolean      m_newMappings          = false;
    private boolean      m_removedMappings      = false;
    /**
     * Row index of the last selected cell; onPressedRemoveButton removes this row.
     */
    private int          m_selectedMappingRow   = 0;
    private EsmoAppComponent m_app              = null;

    public EsmtDbSchemaPage(EsmoGuiObject guiObject, String sPageTitle, 
                            boolean bVirtual)
    {
        super(guiObject, sPageTitle, bVirtual);
        m_app = guiObject.getAppComponent();
        m_pageControl = guiObject;
        m_client = (EsmcEdClient) guiObject.getClientObject();
        m_proxy = guiObject.getTreeProxy();
        // The proxy's concrete type decides which DN becomes the base for every mapping on this
        // page; any other proxy type leaves m_baseDN null.
        if( m_proxy instanceof EsmtDbItemProxy )
        {
            m_baseDN = ((EsmtDbItemProxy)m_proxy).getEDatabaseDN();
        }
        else if( m_proxy instanceof EsmtEdItemProxy )
        {
            m_baseDN = ((EsmtEdItemProxy)m_proxy).getEDomainDN();
        }
        else
        {
            debug("EsmtDbSchemaPage: cannot determine proxy!");
        }
        debug("EsmtDbSchemaPage: base DN for mappings [" + m_baseDN + "]..");
        m_imageLoader = guiObject.getAppComponent().getContainer();
        m_msgBundle = new MessageBundle("Esmt");
        m_msgBundle.setPackage(m_sPackage);
        m_action = new EsmcEdAction(15);

        String sHelpBook = "master";
        String sHelpTopic = "EsmtDbSchemaPage";
        this.setHelpBook(sHelpBook);
        this.setHelpTopic(sHelpTopic);
    }

    public EsmtDbSchemaPage(EsmoGuiObject guiObject, String sPageTitle)
    {
        this(guiObject, sPageTitle, false);
    }

    /**
     * Clears every row so that initializePage does not add rows a second time; before onCreatePage
     * runs there is no data source, so nothing happens.
     */
    protected void cleanup()
	{
		// remove old data from data source
        if( m_mappingDataSource != null )
        {
            m_mappingDataSource.removeAll();
        }
	}

    public void onCreatePage()
    {
        GridBagLayout layout = new GridBagLayout();
        this.setLayout(layout);
        
        // The same GridBagLayout instance is passed down and set on every nested container, so
        // constraints set through this.getLayout() in the helper methods apply to their children
        // as well.
        EwtContainer cont = createControlPanel(layout);

        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST; 
        c.fill   = GridBagConstraints.BOTH;         
        c.gridwidth = GridBagConstraints.REMAINDER; 
        c.weightx = 1.0;                    
        c.weighty = 1.0;                    
        c.insets  = new Insets(5,5,5,5);    
                                            
        ((GridBagLayout)this.getLayout()).setConstraints(cont,c);
        this.add(cont);
    }

    /**
     * Stacks the mapping grid above the button row; with weighty 0.90 and 0.10, the grid gets nine
     * tenths of any extra height.
     */
    protected EwtContainer createControlPanel(GridBagLayout layout)
	{
        // Create container that holds the mapping grid and the buttons
        EwtContainer cont = new EwtContainer();
        cont.setLayout(layout);

        EwtContainer mapCont = createMappingGridPanel(layout);
        EwtContainer changeDNCont = createChangeDNPanel(layout);

        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST; 
        c.fill   = GridBagConstraints.BOTH;         
        c.gridwidth = GridBagConstraints.REMAINDER; 
        c.weightx = 1.0;                    
        c.weighty = .90;                    
        c.insets  = new Insets(5,5,5,5);    
                                            
        ((GridBagLayout)this.getLayout()).setConstraints(mapCont,c);
        cont.add(mapCont);

        c = new GridBagConstraints();
        c.anchor     = GridBagConstraints.NORTHWEST; 
        c.fill       = GridBagConstraints.BOTH;         
        c.gridwidth  = GridBagConstraints.REMAINDER; 
        c.weightx = 1.0;                    
        c.weighty = .10;
        c.insets  = new Insets(5,5,5,5);    

        ((GridBagLayout)this.getLayout()).setConstraints(changeDNCont,c);
        cont.add(changeDNCont);

        return cont;
	}

    /**
     * Puts the remove button at the left (NORTHWEST) and the browse button at the right, ending
     * the row with REMAINDER; both have weightx 1.0, so they share any extra width equally.
     */
    protected EwtContainer createChangeDNPanel(GridBagLayout layout)
	{
        EwtContainer cont = new EwtContainer();
        cont.setLayout(layout);

        String sBtn = getRemoveButtonText();
        m_removeButton = new PushButton(sBtn);
        m_removeButton.addActionListener(this);
        m_removeButton.setLeftmost(true);
        m_removeButton.setRightmost(true);

        GridBagConstraints c = new GridBagConstraints();
        c.weightx    = 1.0;
        c.anchor     = GridBagConstraints.NORTHWEST; 
        c.fill       = GridBagConstraints.NONE;         
        c.insets     = new Insets(5,5,5,5);    
        ((GridBagLayout)cont.getLayout()).setConstraints(m_removeButton,c);
        cont.add(m_removeButton);

        sBtn = getDirectoryBrowseButtonText();
        m_changeDNButton = new PushButton(sBtn);
        m_changeDNButton.addActionListener(this);
        m_changeDNButton.setLeftmost(true);
        m_changeDNButton.setRightmost(true);

        GridBagConstraints c2 = new GridBagConstraints();
        c2.weightx    = 1.0;
        c2.anchor     = GridBagConstraints.NORTHEAST; 
        c2.gridwidth  = GridBagConstraints.REMAINDER;
        c2.fill       = GridBagConstraints.NONE;         
        c2.insets     = new Insets(5,5,5,5);    
        ((GridBagLayout)cont.getLayout()).setConstraints(m_changeDNButton,c2);
        cont.add(m_changeDNButton);

        return cont;
	}

    /**
     * The same message is also used as the DN dialog title in getDialogTitle.
     */
    protected String getDirectoryBrowseButtonText()
    {
        return m_msgBundle.getMessage("2290", false);
    }    

    protected String getRemoveButtonText()
    {
        return m_msgBundle.getMessage("2410", false);
    }    

    protected EwtContainer createMappingGridPanel(GridBagLayout layout)
	{
        // The data source must exist before the grid is built, because the grid is bound to it.
        m_mappingDataSource = getMappingDataSource();
        m_mappingGridHelper = new AdminGridHelper(this);

        int nGridType = AdminGridHelper.CUSTOM_GRID_FOUR_COLUMN_TWO_EDIT;
        try
        {
            mappingGrid = m_mappingGridHelper.createCustomGrid(m_mappingDataSource,
                                                               nGridType);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }

        // The four column names follow the order of the list items built in setMappingListItems:
        // name, target, entry level, subtree level.
        String headerLabel = m_msgBundle.getMessage("2557", false);
        String[] columnNames = new String[4];
        columnNames[0] = m_msgBundle.getMessage("2553", false);
        columnNames[1] = m_msgBundle.getMessage("2554", false);
        columnNames[2] = m_msgBundle.getMessage("2555", false);
        columnNames[3] = m_msgBundle.getMessage("2556", false);

        return m_mappingGridHelper.getImageGridPanel(layout, mappingGrid, headerLabel, columnNames);
	}

    // this method creates a data source for the mapping grid
    private EsmtImageListDataSource getMappingDataSource()
	{
        // Rows are read back with getData at columns 1 to 4; column 0 is the static image column.
        EsmtImageListDataSource eds = new EsmtImageListDataSource(m_imageLoader);

        // set column count.  Column count includes the additional static image column
        // at the beginning
        eds.setColumnCount(5);

        // column index of first image displayed
        eds.setFirstImage(2);

        return eds;
	}

    /**
     * Rebuilds the grid from the client. If there is no client, no rows are added, not even the
     * blank row. The remove button is disabled because no row is selected yet.
     */
    public void initializePage()
	{
        // remove old data from data source
        cleanup();

        // initialize data
        if( m_client != null )
        {
            try
            {
                initializeOriginalMappings();
            
                // Whether or not any mappings exist, a blank row is added at the end; it is the
                // row that new names are typed or browsed into.
                if( m_mappings != null && m_mappings.length > 0 )
                {
                    fillMappingGridNames();
                }
                else
                {
                    debug("initializePage: no attributes!");
                }
                setMappingListItems("", "", false);
            }
            catch( EsmcEdClientException ex )
            {
                ex.printStackTrace();
            }
        }
        m_removeButton.setEnabled(false);
    }

    private void initializeOriginalMappings()
        throws EsmcEdClientException
    {
        m_mappings = m_client.getSchemaMappings(m_baseDN);
    }

    /**
     * Only the first value of each mapping is shown; a mapping with a null or empty value list
     * gets no row. getNumMappingColumns always returns 4, so the column check always passes.
     */
    private void fillMappingGridNames()
	{
        String name = null;
        String dbTable = null;
        boolean bEntryLevel = false;

        int nColumnCount = getNumMappingColumns();
        int nCount = m_mappings.length;
        for( int i = 0; i < nCount; i++ )
        {
            Mapping mapping = m_mappings[i];
            dbTable = mapping.getTarget();

            Vector values = mapping.getValues();
            // Any level other than ENTRY_LEVEL_MAPPING is shown as subtree, because
            // setMappingListItems stores the subtree flag as the inverse of the entry flag.
            if( mapping.getMappingLevel() == Mapping.ENTRY_LEVEL_MAPPING )
            {
                debug("fillMappingGridNames: entry level mapping read..");
                bEntryLevel = true;
            }
            else
            {
                bEntryLevel = false;
            }                                

            if( values != null && values.size() > 0 )
            {
                name = (String)values.elementAt(0);
                if( nColumnCount == 4 )
                {
                    setMappingListItems(name, dbTable, bEntryLevel);
                }
            }
        }
	}

    /**
     * Appends one row. The two Boolean columns are always opposite: for example, ("name1",
     * "TARGET1", true) becomes [name1, TARGET1, TRUE, FALSE], and the blank row ("", "", false)
     * becomes ["", "", FALSE, TRUE].
     */
    private void setMappingListItems(String columnName, String dbColumn,
                                     boolean bEntryLevel)
	{
        debug("setMappingListItems: enter for [" + columnName + "] ["
              + dbColumn + "] [" + bEntryLevel + "]..");

        Object listItems[] = new Object[4];
        
        listItems[0] = columnName;
        listItems[1] = dbColumn;
        listItems[2] = new Boolean(bEntryLevel);
        listItems[3] = new Boolean(!bEntryLevel);

        if( m_mappingDataSource != null )
        {
            m_mappingDataSource.addListItem(listItems);
        }
        else
        {
            debug("setAttributeListItems: attributeDataSource not set!");
        }
    }

    private int getNumMappingColumns()
	{
        return 4;
	}

    /**
     * Called when a text cell is edited. Only textRowData[0] is used: it replaces the name when
     * the column is 1 and the target when it is 2, and the other three values are kept from the
     * current row.
     */
    public void handleGridRowInputChange(int nEventColumn,
                                         int nView,
                                         String[] textRowData)
	{
        debug("handleGridRowInputChange [" + nView + "]");

        // get datasource and all the current values currently in the rows
        EsmtImageListDataSource ds = (EsmtImageListDataSource)mappingGrid.getDataSource();
        String columnName = (String)ds.getData(1, nView);
        String dbColumn = (String)ds.getData(2, nView);
        Boolean entry = (Boolean)ds.getData(3, nView);
        Boolean subtree = (Boolean)ds.getData(4, nView);
        
        if( textRowData.length > 0 )
        {
            String newValue = textRowData[0];

            Object listItems[] = new Object[4];
            if( nEventColumn == 1 )
            {
                listItems[0] = newValue;
                listItems[1] = dbColumn;
                listItems[2] = entry;
                listItems[3] = subtree;
            }
            else if( nEventColumn == 2 )
            {
                listItems[0] = columnName;
                listItems[1] = newValue;
                listItems[2] = entry;
                listItems[3] = subtree;
            }

            // replace list item with new values
            ds.replaceListItemAt(nView, listItems);

            // enable apply button
            this.setModified(true);

            // set new mapset on client
            setClientLatestMapSet();
        }
        else
        {
            debug("handleGridRowInputChange: no values supplied!");
        }
	}

    /**
     * Inverts both Boolean columns together, whichever one was clicked, so that entry and subtree
     * stay opposite; a row with TRUE, FALSE becomes FALSE, TRUE.
     */
    public void toggleBooleanColumn(int nColumnIndex, int nRowIndex)
	{
        // get datasource and all the current values currently in the rows
        EsmtImageListDataSource ds = (EsmtImageListDataSource)mappingGrid.getDataSource();
        String columnName = (String)ds.getData(1, nRowIndex);
        String dbColumn = (String)ds.getData(2, nRowIndex);
        Boolean entry = (Boolean)ds.getData(3, nRowIndex);
        Boolean subtree = (Boolean)ds.getData(4, nRowIndex);

        Boolean newEntry = new Boolean(!entry.booleanValue());
        Boolean newSubtree = new Boolean(!subtree.booleanValue());

        Object listItems[] = new Object[4];
        listItems[0] = columnName;
        listItems[1] = dbColumn;
        listItems[2] = newEntry;
        listItems[3] = newSubtree;

        ds.replaceListItemAt(nRowIndex, listItems);

        // enable apply button
        this.setModified(true);

        // set new mapset on client
        setClientLatestMapSet();
	}

    /**
     * The last row is the blank entry row, so selecting it does not enable removal. With two
     * mappings plus the blank row (3 rows), selecting row 0 or 1 enables the button and row 2
     * disables it.
     */
    public void onSetCellSelected(int nColumnIndex,int nRowIndex)
	{
        m_selectedMappingRow = nRowIndex;
        boolean enableRemove = false;
        if( nRowIndex < m_mappingDataSource.getRowCount() - 1 )
        {
            enableRemove = true;
        }
        m_removeButton.setEnabled(enableRemove);
	}

    /**
     * Turns the grid into Mapping objects and gives the client the difference from m_mappings. The
     * last row is left out only if its name is empty: 3 rows ending in a blank give 2 mappings,
     * but if a DN has been written into that row, all 3 count.
     */
    private void setClientLatestMapSet() 
	{
        debug("setClientLatestMapSet: enter.. [" + m_baseDN + "]");
        int nCount = m_mappingDataSource.getRowCount();
        String columnName = (String)m_mappingDataSource.getData(1, nCount-1);
        if( columnName == null || columnName.length() == 0 )
        {
            nCount--;
        }

        debug("setClientLatestMapSet: items to set [" + nCount + "]");

        Mapping[] newMappings = new Mapping[nCount];

        for( int i = 0; i < nCount; i++ )
        {
            columnName = (String)m_mappingDataSource.getData(1, i);
            String dbColumn = (String)m_mappingDataSource.getData(2, i);
            Boolean entryLevel = (Boolean)m_mappingDataSource.getData(3, i);
            // Subtree is the default, so a null entry flag also gives a subtree mapping.
            int nLevel = Mapping.SUBTREE_LEVEL_MAPPING;

            if( entryLevel != null )
            {
                if( entryLevel.booleanValue() )
                {
                    nLevel = Mapping.ENTRY_LEVEL_MAPPING;
                }
            }
            else
            {
                debug("setClientLatestMapSet: null subtree value!");
            }

            Mapping newMap = new Mapping(m_baseDN);
            newMap.setTarget(dbColumn);
            newMap.addValue(columnName);
            newMap.setMappingLevel(nLevel);

            newMappings[i] = newMap;
        }

        // MappingSet is built from the loaded baseline and the rebuilt list; its flags tell
        // whether rows were added or removed compared with the baseline.
        MappingSet mapSet = new MappingSet(m_mappings, newMappings);

        // flag if there are new mappings being added
        m_newMappings = mapSet.newMappings();
        m_removedMappings = mapSet.removedMappings();

        // set the action on the client
        m_client.setAction(m_action);

        // set changed mapping on the client
        m_client.setChangedMappings(mapSet);
	}

    /**
     * Adds one header string per title, in array order.
     */
    public OneDDataSource buildHeaderOneDDataSource(String[] sHeader)
    {
        EsmtEdHeaderDataSource hds = new EsmtEdHeaderDataSource();
        for( String title : sHeader )
        {
            hds.addHeaderString(title);
        }
        return hds;
    }

    /**
     * Opens the custom user map tree for the given tree name.
     *
     * @param  parent parent
     * @param  treeName the tree name
     */
    public void loadTreeDialog(BufferedFrame parent, String treeName)
    {
        m_app.getCustomUserMapTree(this, parent, treeName);
    }

    public void actionPerformed(ActionEvent ae)
    {
        debug("actionPerformed:: " + ae.toString());
        
        // Both buttons send their events to this page, so the event source decides what is done.
        if( ae.getSource() == m_changeDNButton )
        {
            debug("actionPerformed::browse directory pressed");
            
            BufferedFrame frame = (BufferedFrame)getAppComponent().getContainer().getFrame();
            String title = getDialogTitle();
            openChangeDNDialog(frame, title);
        }
        else if( ae.getSource() == m_removeButton )
        {
            onPressedRemoveButton();
        }
    }

    /**
     * The page passes itself to the dialog as the DN selector. After the call returns, the
     * selection is read back from the fields set through setSelection and setSelectionAccepted;
     * only the first DN of an accepted selection is used. Any exception is only traced.
     */
    private void openChangeDNDialog(BufferedFrame parent, String title)
	{
        try
        {
            BaseDialog dlg = getAppComponent().getCustomSearchDNDialog(this, parent, title);
            if( dlg != null )
            {
                dlg.dispose();
            }
    
            if( m_selectionValid && m_selection != null && m_selection.length > 0 )
            {
                String newDN = m_selection[0];
                onNewDNSelected(newDN);
            }
        }
        catch(Exception ex)
        {
            debug("Exception: " + ex.toString());
        }
	}

    /**
     * Removes the row chosen in onSetCellSelected. The button is then disabled, because the stored
     * index no longer points at a row the user picked.
     */
    private void onPressedRemoveButton()
	{
        m_mappingDataSource.removeListItem(m_selectedMappingRow);

        m_removeButton.setEnabled(false);
        setModified(true);

        // set new mapset on client
        setClientLatestMapSet();
	}

    /**
     * When the last map set added mappings, the old blank row is now a real mapping, so a new
     * blank row is added. The baseline is then reloaded from the client, so that later comparisons
     * start from the client's current mappings.
     */
    public void notifyDataSourceChange()
	{
        // if there are new mappings, add a blank row on the end
        if( m_newMappings )
        {
            setMappingListItems("", "", false);
        }

        try
        {
            initializeOriginalMappings();
        }
        catch(EsmcEdClientException ex)
        {
            ex.printStackTrace();
        }
	}

    /**
     * The chosen DN is written into the name column of the last row, which is the blank entry row.
     * The target and level columns keep their values, and the change is marked and pushed like a
     * typed edit.
     */
    private void onNewDNSelected(String newDN)
	{
        EsmtImageListDataSource ds = (EsmtImageListDataSource)mappingGrid.getDataSource();
        int nLastRow = ds.getRowCount() - 1;

        // get datasource and all the current values currently in the rows
        int nView = 2;
        String columnName = (String)ds.getData(1, nLastRow);
        String dbColumn = (String)ds.getData(2, nLastRow);
        Boolean entry = (Boolean)ds.getData(3, nLastRow);
        Boolean subtree = (Boolean)ds.getData(4, nLastRow);
        
        Object listItems[] = new Object[4];
        listItems[0] = newDN;
        listItems[1] = dbColumn;
        listItems[2] = entry;
        listItems[3] = subtree;

        // replace list item with new values
        ds.replaceListItemAt(nLastRow, listItems);

        // enable apply button
        this.setModified(true);

        // set new mapset on client
        setClientLatestMapSet();
	}

    /**
     * Returns null when the page control has no app component.
     */
    protected BaseDialog getSearchDNDialog(EsmoDistinguishedNameSelector dnSelector,
                                           BufferedFrame parent, String sDialogTitle)
    {
        BaseDialog dlg = null;
        EsmoAppComponent parentApp = m_pageControl.getAppComponent();
        if( parentApp != null )
        {
            dlg = parentApp.getCustomSearchDNDialog(this, parent, sDialogTitle);
        }
        return dlg;
    }

    protected String getDialogTitle()
    {
        return m_msgBundle.getMessage("2290", false);
    }
    
    /**
     * The page has no data source of its own to expose; it always returns null.
     */
    public DataSource getDataSource() { return null; }

    public EsmcEdClient getClientObjectForDialog()
    {
        return m_client;
    }

    public EsmoAppComponent getAppComponentForDialog()
    {
        return m_pageControl.getAppComponent();
    }

    public ImageLoader getImageLoaderForDialog()
    {
        return m_imageLoader;
    }

    public void setSelection(String[] selection)
    {
        m_selection = selection;
    }

    public void setSelectionAccepted(boolean bAccepted)
    {
        m_selectionValid = bAccepted;
    }

    /**
     * The fixed selector type reported to the DN dialog.
     */
    public int getSelectorType()
    {
        return 1;
    }

    /**
     * Every trace line is prefixed with the class name.
     */
    private void debug(String msg)
    {
        AdminTRACE.out("EsmtDbSchemaPage: " + msg);
    }
}
