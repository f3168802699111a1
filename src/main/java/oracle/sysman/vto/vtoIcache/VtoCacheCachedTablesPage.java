/*
 * Builds and runs a property page for a cache object, which lists the cached tables in a grid and
 * shows the memory and disk space allocated to the cache. onCreatePage builds the components once,
 * and initializePage later loads them from m_object. The toolbar buttons, Change button, memory
 * field and grid keys each call a do* method. These methods change both the grid and the cache
 * object, and each one calls setModified(true). The disk space total and the grid's total table
 * size feed the bar chart, whose tooltip text becomes the accessible description of the disk size
 * field. Sizes from the cache object are divided by MB_KB_FACTOR for display and multiplied by it
 * again when they are stored.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.accessibility.AccessibleContext;

import oracle.ewt.UIManager;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectAdapter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboIcache.VboCache;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.vttIcache.VttCmdHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicy;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicyScheduledIncremental;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * Acts as its own listener for the Change button, the memory text field, the toolbar and the
 * grid's keys, so each handler first checks which source or key fired.
 */
public class VtoCacheCachedTablesPage extends VtoCachePropertyPage
    implements ActionListener, TextListener, ToolBarActionListener, KeyListener
{
    final private static int PAD = 5;
    final private static int LABEL_PAD = 10;
    final private static int MBYTES_PAD = 5;
    final private static int NUMBER_FIELD_WIDTH = 12;
    /**
     * Divisor between stored values and displayed values: an allocated memory of 2048 is shown as
     * 2.0, and an entry of 2.5 is stored as 2560.
     */
    final private static double MB_KB_FACTOR = 1024.0;

    /**
     * Current disk total as shown in the disk field; it is the bar chart's denominator and is
     * passed to the grid by updateTotalCacheSize.
     */
    private double m_totalDiskSpace;
    /**
     * Set only in initializePage, from the allocated memory divided by MB_KB_FACTOR; later edits
     * to the memory field go straight to m_object instead.
     */
    private double m_totalMemorySpace;

    private ToolBarButton m_addButton;
    private ToolBarButton m_removeButton;
    private ToolBarButton m_showDepButton;
    private LWButton m_changeButton;
    private VtoBarChart m_barChart;
    private LWTextField m_diskSize;
    private NumberTextField m_memorySize;
    private VtoCachedTablesGrid m_table;
    /**
     * Session and server are passed on unchanged to the add-tables dialog and to the
     * show-dependencies command.
     */
    private VdbIDLSession m_session;
    private VboDBServer m_server;

    public VtoCacheCachedTablesPage(VboCache object, VtoSurrogate ps, VdbIDLSession session, VboDBServer server)
    {
        super(object, ps, "0501");
        m_session = session;
        m_server = server;
    }

    /**
     * Builds the component tree: a group box holding the toolbar above the cached-tables grid, and
     * a second group box holding the memory and disk fields, the Change button and the bar chart.
     * Any Throwable is shown in an exception box instead of propagating, so components added
     * before a failure stay on the page.
     */
    protected void onCreatePage()
    {
        try
        {
            setLayout( new GridBagLayout() );
            LWContainer groupBox1 = new LWContainer( new GridBagLayout() );
            groupBox1.setBorderPainter( UIManager.createGroupBoxPainter( VtoMessage.getMessage("0300") ) );
            LWContainer groupBox2 = new LWContainer( new GridBagLayout() );
            groupBox2.setBorderPainter( UIManager.createGroupBoxPainter( VtoMessage.getMessage("0301") ) );

            VxxUtil.addComponent( this, groupBox1,
                                  17, 1, 1, 0, 0, 0,
                                  new Insets(PAD, PAD, PAD, PAD),
                                  0, 0, 1.0, 1.0 );

            VxxUtil.addComponent( this, groupBox2,
                                  17, 2, 0, 0, 0, 1,
                                  new Insets(0, PAD, PAD, PAD),
                                  0, 0, 0.0, 0.0 );
                                  
            //
            // Cached objects table box, with toolbar over it
            //
            m_table = new VtoCachedTablesGrid( m_object, this );
            // Selection changes turn the Remove and Show Dependencies buttons on or off; key
            // presses on the inner grid reach keyPressed and keyTyped below.
            m_table.addRowSelectListener( new TableSelectionHandler( this ) );
            m_table.getGrid().addKeyListener( this );

            TableScrollBox tableBox = new TableScrollBox( (Component)m_table, 0, 0 );
            VxxUtil.addComponent( groupBox1, tableBox,
                                  17, 1, 1, 0, -1, -1,
                                  new Insets(PAD, PAD, 0, PAD),
                                  0, 0, 1.0, 1.0 );

            // Add, Remove and Show Dependencies buttons
            ToolBar toolBar = new ToolBar();
            // The handler compares the event's item with the stored button fields, so the ids 0, 1
            // and 2 given here do not pick the action.
            toolBar.setBorderPainter( null );
            toolBar.addToolBarActionListener( this );
            toolBar.setHorizontal( true );
            Image addImage = VtoImage.getImage("3000");
            ImageStrip addIS = new ImageStrip( addImage, 16 );
            m_addButton = new ToolBarButton( 0, addIS );
            m_addButton.setHelpText( VtoMessage.getMessage("0308") );
            toolBar.addItem( m_addButton );
            Image removeImage = VtoImage.getImage("3001");
            ImageStrip removeIS = new ImageStrip( removeImage, 17 );
            m_removeButton = new ToolBarButton( 1, removeIS );
            m_removeButton.setHelpText( VtoMessage.getMessage("0309") );
            toolBar.addItem( m_removeButton );
            Image showDepImage = VtoImage.getImage("3005");
            ImageStrip showDepIS = new ImageStrip( showDepImage, 17 );
            m_showDepButton = new ToolBarButton( 2, showDepIS );
            m_showDepButton.setHelpText( VtoMessage.getMessage("0353") );
            toolBar.addItem( m_showDepButton );

            VxxUtil.addComponent( groupBox1, toolBar,
                                  17, 0, 1, 0, -1, -1,
                                  new Insets(0, PAD, 0, 0),
                                  0, 0, 0.0, 0.0 );

            //
            // Space allocated fields and Change... button
            //
            LWContainer groupBox3 = new LWContainer( new GridBagLayout() );
            VxxUtil.addComponent( groupBox2, groupBox3,
                                  17, 0, 1, 1, -1, -1,
                                  new Insets(0, 0, 0, 0),
                                  0, 0, 1.0, 0.0 );
            
            LWLabel memorySpaceLabel = new LWLabel( VtoMessage.getMessage("0302") );
            VxxUtil.addComponent( groupBox3, memorySpaceLabel,
                                  17, 0, 1, 1, -1, -1,
                                  new Insets(PAD, PAD, 0, 0),
                                  0, 0, 0.0, 0.0 );

            // The memory field takes unsigned Double values, and each text change goes to
            // textValueChanged, which writes the value into m_object at once.
            m_memorySize = new NumberTextField( NUMBER_FIELD_WIDTH );
            m_memorySize.setSigned(false);
            m_memorySize.setDataType( classForName( "java.lang.Double" ) );
            m_memorySize.addTextListener( this );
            memorySpaceLabel.setLabelFor(m_memorySize);
            MnemonicUtils.processMnemonic(memorySpaceLabel);
            VxxUtil.addComponent( groupBox3, m_memorySize,
                                  17, 0, 1, 1, -1, -1,
                                  new Insets(PAD, LABEL_PAD, 0, 0),
                                  0, 0, 0.0, 0.0 );

            LWLabel mbytesLabel = new LWLabel( VtoMessage.getMessage("0303") );
            VxxUtil.addComponent( groupBox3, mbytesLabel,
                                  17, 0, 1, 0, -1, -1,
                                  new Insets(PAD, MBYTES_PAD, 0, 0),
                                  0, 0, 0.0, 0.0 );
            
            LWLabel diskSpaceLabel = new LWLabel( VtoMessage.getMessage("0304") );
            VxxUtil.addComponent( groupBox3, diskSpaceLabel,
                                  17, 0, 1, 1, -1, -1,
                                  new Insets(PAD, PAD, 0, 0),
                                  0, 0, 0.0, 0.0 );

            // The disk size is read-only here; it changes only through the dialog opened by the
            // Change button.
            m_diskSize = new LWTextField( NUMBER_FIELD_WIDTH );
            m_diskSize.setEditable(false);
            diskSpaceLabel.setLabelFor(m_diskSize);
            VxxUtil.addComponent( groupBox3, m_diskSize,
                                  17, 0, 1, 1, -1, -1,
                                  new Insets(PAD, LABEL_PAD, 0, 0),
                                  0, 0, 0.0, 0.0 );

            // A new label instance is made for each units caption because an AWT component can
            // have only one parent container.
            mbytesLabel = new LWLabel( VtoMessage.getMessage("0303") );
            VxxUtil.addComponent( groupBox3, mbytesLabel,
                                  17, 0, 1, 1, -1, -1,
                                  new Insets(PAD, MBYTES_PAD, 0, 0),
                                  0, 0, 0.0, 0.0 );

            m_changeButton = new LWButton( VtoMessage.getMessage("0305") );
            MnemonicUtils.processMnemonic(m_changeButton);
            m_changeButton.addActionListener( this );
            VxxUtil.addComponent( groupBox3, m_changeButton,
                                  17, 0, 1, 0, -1, -1,
                                  new Insets(PAD, LABEL_PAD, 0, 0),
                                  0, 0, 0.0, 0.0 );
                                  
            //
            // Bar chart and labels
            //
            LWLabel barChartLabel = new LWLabel( VtoMessage.getMessage("0306") );
            VxxUtil.addComponent( groupBox3, barChartLabel,
                                  17, 0, 1, 1, -1, -1,
                                  new Insets(PAD, PAD, PAD, 0),
                                  0, 0, 0.0, 0.0 );

            m_barChart = new VtoBarChart( "0307" );
            VxxUtil.addComponent( groupBox3, m_barChart,
                                  17, 1, 1, 1, -1, -1,
                                  new Insets(PAD, LABEL_PAD, PAD, 0),
                                  0, 0, 0.0, 0.0 );

            mbytesLabel = new LWLabel( VtoMessage.getMessage("0303") );
            VxxUtil.addComponent( groupBox3, mbytesLabel,
                                  17, 0, 1, 0, -1, -1,
                                  new Insets(PAD, MBYTES_PAD, PAD, 0),
                                  0, 0, 0.0, 0.0 );
        }
        catch( Throwable t )
        {
            VxxUtil.displayExceptionBox(t);
        }
    }
    
    /**
     * Copies the bar chart's tooltip text into the disk field's accessible description. Callers
     * run it after setting the chart's numerator or denominator, so the text matches the values
     * just set.
     */
    private void updateDiskSpaceFieldAccessibleDescription()
    {
      AccessibleContext accessibleContext = m_diskSize.getAccessibleContext();
      accessibleContext.setAccessibleDescription(m_barChart.getToolTipValue().toString());
    }

    /**
     * Refreshes the page from m_object. An inactive cache only asks its owning VtoCache to reset
     * the visible pages and loads nothing. Failures are shown in an exception box.
     */
    protected void initializePage() 
    { 
        try
        {
            if( !m_object.isActive() )
            {
                // The cache isn't active; let the cache object reset the visible pages.
                VtoCache parent = (VtoCache)getPS().getObject();
                parent.setVisiblePages();
            }
            else
            {
                // The disk total must be set before populateCachedTablesGrid, which passes it to
                // the grid through updateTotalCacheSize.
                m_totalDiskSpace = VtoDataFilesGrid.kbToMb( m_object.getAllocatedDisk() );
                m_totalMemorySpace = m_object.getAllocatedMemory() / MB_KB_FACTOR;
                m_diskSize.setText( VxxUtil.getSizeFormatter().format(m_totalDiskSpace) );
                m_memorySize.setNumber( new Double(m_totalMemorySpace) );
                
                // The grid is refilled from scratch and nothing is selected afterwards, which is
                // why both selection-dependent buttons are disabled next.
                populateCachedTablesGrid();

                // Set button states
                m_removeButton.setEnabled( false );
                m_showDepButton.setEnabled( false );
                
                // Setup the bar chart. Both values are in megabytes.
                m_barChart.setNumerator( m_table.getTotalTableSize() );
                // The numerator comes from the freshly filled grid, so this step must follow
                // populateCachedTablesGrid.
                m_barChart.setDenominator( m_totalDiskSpace );
                updateDiskSpaceFieldAccessibleDescription();
                m_barChart.paintImmediate();
                
                setHelpBook( "master" );
                setHelpTopic( "VtoCacheCachedTablesPage" );
            }
        }
        catch( Throwable t )
        {
            VxxUtil.displayExceptionBox(t);
        }
    }
    
    /**
     * Clears the grid and adds one row per entry in m_object.getCachedTables(), giving each row
     * the object name, its size divided by MB_KB_FACTOR, and its sync policy. A wait cursor and
     * frozen repaints cover the whole reload.
     */
    private void populateCachedTablesGrid()
    {
        try
        {
            VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
            freezeRepaints();
            
            m_table.setObject( m_object );
            m_table.clear();
            m_table.updateTotalCacheSize( m_totalDiskSpace );
            m_table.setupTimeColumn();
            
            // Each element is cast to VtoCachedObjectInfo, so any other element type raises a
            // ClassCastException, which the catch below shows in an exception box.
            Vector objects = m_object.getCachedTables();
            for( int i = 0; i < objects.size(); i++ )
            {
                VtoCachedObjectInfo cot = (VtoCachedObjectInfo)objects.elementAt(i);
                VxxObjectName objectName = cot.getObjectName();
                VxxSyncPolicy syncPolicy = cot.getSyncPolicy();
                
                // This is done to make sure that all sizes
                // are stored in megabytes
                double size = cot.getSize() / MB_KB_FACTOR;
                
                m_table.addRow( objectName, size, syncPolicy );
            }
        }
        catch( Throwable t )
        {
            VxxUtil.displayExceptionBox(t);
        }
        finally
        {
            // Runs even after a failure, so the grid is scrolled back to the top left, repaints
            // resume and the cursor is restored. The row scroll is skipped on an empty grid.
            if( m_table.getRowCount() > 0 )
            {
                m_table.setFirstRowOnScreen( 0 );
            }
            m_table.setFirstColumnOnScreen( 0 );

            unfreezeRepaints();
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
        }
    }
    
    /**
     * Collects the object name from column 1 of each grid row, in row order; an empty grid gives
     * an empty array.
     */
    private VxxObjectName[] getGridObjects()
    {
        int rows = m_table.getRowCount();
        VxxObjectName[] results = new VxxObjectName[ rows ];
        
        for( int i = 0; i < rows; i++ )
        {
            Object[] row = m_table.getRow(i);
            VxxObjectName name = (VxxObjectName)row[ 1 ];
            results[i] = name;
        }
        
        return results;
    }
    
    /**
     * Applies the dialog's result: names in removed are dropped first, then names in added become
     * new rows. Either array may be null. Each change goes to both the grid and the cache object.
     * There is no catch here, so exceptions reach the caller after the finally block restores
     * repaints and the cursor.
     */
    private void updateGridObjects( VtoChangeCachedTablesDialog dlg, VxxObjectName[] added, VxxObjectName[] removed )
    {
        try
        {
            VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
            m_table.freezeRepaints();

            // First, remove the removed objects
            if( removed != null )
            {
                for( int i = 0; i < removed.length; i++ )
                {
                    // findValue returns -1 for a name that is not in column 1. Such a name is
                    // skipped and is not removed from the cache object either.
                    int row = m_table.findValue( removed[i], 1 );
                    if( row != -1 )
                    {
                        m_table.removeRow(row);
                        m_object.removeObjectFromCache( removed[i] );
                    }
                }
            }
            
            // Now, process all added objects
            if( added != null )
            {
                for( int i = 0; i < added.length; i++ )
                {
                    // Each added table gets its own scheduled incremental sync policy, starting
                    // now, using the grid's default interval and the cache's time zone.
                    VxxSyncPolicyScheduledIncremental vsp = new VxxSyncPolicyScheduledIncremental( new Date(),
                                                                         VtoCachedTablesGrid.s_defaultIntervalInSeconds.longValue(),
                                                                         m_object.getTimeZone() );
                    
                    // Get the table size (in MB) for the added object
                    double size = dlg.getTableSize( added[i] );
                    
                    // Now, add the object to the table
                    m_table.addRow( added[i], size, vsp );
                    
                    // Now, add the object to the cache
                    // The cached object info keeps sizes in KB, so convert the size back to KB.
                    VtoCachedObjectInfo cot = new VtoCachedObjectInfo( added[i], vsp, (long)(size * MB_KB_FACTOR) );
                    // The size goes back to the cache object multiplied by MB_KB_FACTOR and
                    // truncated: 1.5 becomes 1536, and 0.0004 becomes 0.
                    m_object.addObjectToCache( cot );
                }
            }
        }
        finally
        {
            m_table.unfreezeRepaints();
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
        }
    }
    
    /**
     * Maps each row's object name (column 1) to its Double size (column 2). Hashtable rejects null
     * keys and values, so a row with a null name or size makes put throw NullPointerException.
     */
    private Hashtable extractTableSizes()
    {
        int rows = m_table.getRowCount();
        Hashtable result = new Hashtable();
        for( int i = 0; i < rows; i++ )
        {
            Object[] data = m_table.getRow(i);
            VxxObjectName name = (VxxObjectName)data[1];
            Double sizeObj = (Double)data[2];
            result.put( name, sizeObj );
        }
        
        return result;
    }
    
    /**
     * Opens the change-tables dialog with the disk total, the current table total, the cache name
     * and the per-table sizes, then passes it the names already in the grid. The grid, chart and
     * modified flag change only when the dialog reports a changed selection.
     */
    private void doAdd()
    {
        try
        {
            VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
            Hashtable tableSizes = extractTableSizes();
            VtoChangeCachedTablesDialog dlg = 
                new VtoChangeCachedTablesDialog( getFrame(),
                                                 m_totalDiskSpace,
                                                 m_table.getTotalTableSize(),
                                                 m_object.getCacheName(),
                                                 tableSizes,
                                                 m_object,
                                                 m_session, 
                                                 m_server );
            dlg.selectTables( getGridObjects() );
            if( dlg.selectionChanged() )
            {
                // The same dialog is passed along so that updateGridObjects can ask it for the
                // size of each added table.
                updateGridObjects( dlg, dlg.getAddedObjects(), dlg.getRemovedObjects() );
                
                // Update bar chart
                m_barChart.setNumerator( m_table.getTotalTableSize() );
                updateDiskSpaceFieldAccessibleDescription();
                m_barChart.paintImmediate();
                
                setModified(true);
                
                if( m_table.getRowCount() > 0 )
                {
                    m_table.setFirstRowOnScreen( 0 );
                }
                m_table.setFirstColumnOnScreen( 0 );
            }
        }
        finally
        {
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
        }
    }

    /**
     * Removes every selected row from both the cache object and the grid, then selects the row
     * that follows the removed block. Repaints stay frozen until the finally block, even if a step
     * throws.
     */
    private void doRemove()
    {
        try
        {
            freezeRepaints();
            
            // Remove selected rows from table
            int[] selectedRows = m_table.getSelectedRows();
            if( selectedRows != null && selectedRows.length > 0 )
            {
                // Works from the end of the array. With ascending indices, removing the higher
                // rows first leaves the lower indices pointing at their original rows.
                for( int i = selectedRows.length - 1; i >= 0; i-- )
                {
                    int rowNum = selectedRows[i];
                    
                    // Remove table from cache
                    Object[] data = m_table.getRow(rowNum);
                    VxxObjectName name = (VxxObjectName)data[1];
                    m_object.removeObjectFromCache( name );
                    
                    // Remove table from grid
                    m_table.removeRow( rowNum );
                }

                int rows = m_table.getRowCount();
                // With selected rows 2, 3 and 4 in a grid of 10 rows, 7 rows remain and next = 4 -
                // 3 + 1 = 2, which now holds the former row 5. With rows 3 and 4 of 5 selected,
                // next = 3 is clamped to 2, the new last row.
                int next = selectedRows[ selectedRows.length - 1 ] - selectedRows.length + 1;
                if( next >= rows ) next = rows - 1;
                // A negative value here means the grid is now empty, so nothing is selected and
                // the selection-dependent buttons are turned off.
                if( next >= 0 )
                {
                    m_table.selectRow( next, false );
                }
                else
                {
                    // Disable "Remove" and "Show Dependencies" buttons
                    m_removeButton.setEnabled(false);
                    m_showDepButton.setEnabled(false);
                }
                
                // Update bar chart
                m_barChart.setNumerator( m_table.getTotalTableSize() );
                updateDiskSpaceFieldAccessibleDescription();
                m_barChart.paintImmediate();
                
                setModified(true);
                
                m_table.setFirstColumnOnScreen( 0 );
            }
        }
        finally
        {
            unfreezeRepaints();
        }
    }

    /**
     * Shows dependencies only when exactly one row is selected. It takes that row's object name
     * from column 1 and hands it, with the session and server, to VttCmdHandler.
     */
    private void doShowDependencies()
    {
        try
        {
            VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
            int[] selectedRows = m_table.getSelectedRows();
            if( selectedRows != null && selectedRows.length == 1 )
            {
                int rowNum = selectedRows[0];
                VxxObjectName tableObj = (VxxObjectName)m_table.getRow(rowNum)[1];
                VttCmdHandler.showDependencies( tableObj, m_session, m_server );
            }
        }
        finally
        {
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
        }
    }

    /**
     * Opens the disk space dialog. When the dialog reports a change, the new total is applied to
     * the field, the chart's denominator and tooltip, and the grid's cache total, and the page is
     * marked modified.
     */
    private void doChangeDiskSpace()
    {
        try
        {
            VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
            VtoChangeDiskSpaceDialog dlg = new VtoChangeDiskSpaceDialog( getFrame(), m_object );
            dlg.show();
            if( dlg.wasChangeMade() )
            {
                m_totalDiskSpace = dlg.getNewTotalSize();
                m_diskSize.setText( VxxUtil.getSizeFormatter().format(m_totalDiskSpace) );
                
                // Update bar chart
                m_barChart.setDenominator( m_totalDiskSpace );
                updateDiskSpaceFieldAccessibleDescription();
                m_barChart.paintImmediate();
                
                // Update the grid's total cache size
                m_table.updateTotalCacheSize( m_totalDiskSpace );
                
                // Mark as modified
                setModified(true);
            }
        }
        finally
        {
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
        }
    }
    
    /**
     * m_table exists only after onCreatePage has run, so this call does nothing before the page is
     * built.
     */
    public void resetSyncBoxes()
    {
        if( m_table != null )
        {
            m_table.resetSyncBoxes();
        }
    }

// ActionListener implementation
    public void actionPerformed( ActionEvent e )
    {
        // Only the Change button is handled; any Throwable from the dialog is shown in an
        // exception box.
        try
        {
            if( (e.getSource() == m_changeButton) )
            {
                doChangeDiskSpace();
            }
        }
        catch( Throwable t )
        {
            VxxUtil.displayExceptionBox(t);
        }
    }

// TextListener implementation
    public void textValueChanged( TextEvent e )
    {
        try
        {
            // An empty or unparsable field gives null, which stores 0. Otherwise the value is
            // multiplied by MB_KB_FACTOR and truncated, so 1.25 is stored as 1280.
            Double d = (Double)m_memorySize.getNumber();
            long val = 0;
            if( d != null )
            {
                // Store value in kilobytes
                val = (long)( d.doubleValue() * MB_KB_FACTOR );
            }

            // Store kilobytes value
            m_object.setAllocatedMemory( val );
            // Every text change, including a partial edit, is written to m_object and marks the
            // page modified.
            setModified(true);
        }
        catch( Throwable t )
        {
            VxxUtil.displayExceptionBox(t);
        }
    }
    
// ToolBarActionListener implementation
    public void toolBarItemActionPerformed( ToolBarEvent tbe )
    {
        // Sends the pressed toolbar item to add, remove or show-dependencies by comparing it with
        // the stored button fields.
        try
        {
            if( tbe.getItem() == m_addButton )
            {
                doAdd();
            }
            else if( tbe.getItem() == m_removeButton )
            {
                doRemove();
            }
            else if( tbe.getItem() == m_showDepButton )
            {
                doShowDependencies();
            }
        }
        catch( Throwable t )
        {
            // A lost connection is reported with a short formatted error message instead of the
            // full exception box used for other failures.
            if (t instanceof VtoConnectionLostException) {
                // special processing for lost connections
                VxxUtil.reportError(VtoMessage.getMessage("0504", VxxUtil.getThrowableMsg(t)));
            } else {
                VxxUtil.displayExceptionBox(t);
            }
        }
    }

// KeyListener implementation
    public void keyTyped(KeyEvent e)
    {
        // Consumes the Delete character typed in the grid. The removal itself is handled once, in
        // keyPressed.
        if( e.getKeyChar() == KeyEvent.VK_DELETE)
        {
            e.consume();
        }
    }
    
    public void keyReleased(KeyEvent e)
    {
        // Not used
    }
    
    public void keyPressed(KeyEvent e)
    {
        try
        {
            final int CTRL_SHIFT_MASK = KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK;

            if( e.getKeyCode() == KeyEvent.VK_DELETE )
            {
                e.consume();
                doRemove();
            }
            else if( e.getKeyCode() == KeyEvent.VK_B )
            {
                int flags = CTRL_SHIFT_MASK;
                // Passes whenever both Ctrl and Shift are down; other modifiers such as Alt are
                // masked out and do not block the shortcut.
                if( ((e.getModifiers() & flags) == flags) )
                {
                    doAdd();
                }
            }
            else if( e.getKeyCode() == KeyEvent.VK_I )
            {
                int flags = CTRL_SHIFT_MASK;
                if( ((e.getModifiers() & flags) == flags) )
                {
                    doShowDependencies();
                }
            }
        }
        catch( Throwable t )
        {
            VxxUtil.displayExceptionBox(t);
        }
    }

    /*================================================================
    ||  Class: TableSelectionHandler
    ||=================================================================*/
    private static class TableSelectionHandler extends TableRowSelectAdapter
    {
        /**
         * Holds the enclosing page so the static handler can reach its grid and buttons.
         */
        private final VtoCacheCachedTablesPage page;

        private TableSelectionHandler( VtoCacheCachedTablesPage page)
        {
            this.page = page;
        }

        /*-----------------------------------------------------------------
        ||  TableRowSelectListener Implementation
        ||-----------------------------------------------------------------*/    
        public void rowDeselected( TableEvent e )
        {
            // Update "Remove" and "Show Dependencies" buttons
            int[] selectedRows = page.m_table.getSelectedRows();
            // After a deselect, Remove stays enabled whenever getSelectedRows returns a non-null
            // array, and Show Dependencies only when exactly one row is still selected.
            page.m_removeButton.setEnabled( selectedRows != null );
            page.m_showDepButton.setEnabled( (selectedRows != null) && (selectedRows.length == 1) );
        }

        public void rowSelected( TableEvent e )
        {
            // A new selection always enables Remove; Show Dependencies follows the count of
            // selected rows, so a multi-row selection disables it.
            page.m_removeButton.setEnabled(true);
            int[] selectedRows = page.m_table.getSelectedRows();
            page.m_showDepButton.setEnabled( (selectedRows != null) && (selectedRows.length == 1) );
        }
    }

    /* Wraps Class.forName, rethrowing a missing class as NoClassDefFoundError */
    static Class classForName( String type )
    {
        // Turns the checked ClassNotFoundException into an unchecked error, so callers such as the
        // data type setup in onCreatePage can use it inline without a try block.
        try
        {
            return Class.forName( type );
        }
        catch( ClassNotFoundException e )
        {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

};
