package oracle.sysman.vto.vtoy;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.HeaderResizeListener;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyGranteeHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxMultipleRowSelection;
import oracle.sysman.vtx.VtxRowSelectCellInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * This class implements the common functionality that all privilege pages 
 * will need. It will be subclassed by the real pages.  
 */
abstract class VtoyPrivilegePage extends VtoDBPropertyPage 
    implements ItemListener, 
               ActionListener, 
               TableRowSelectListener, 
               TableEditListener,
               HeaderResizeListener,
               HeaderItemInputHandler,
               ComponentListener {
                   
        private static MessageBundle msgBundle = new MessageBundle("Vtoy");
		private ImageBundle m_imgBundle      = new ImageBundle("Vtoy");
        /**
         * Built from m_imgBundle during field initialization, so m_imgBundle must stay declared
         * above this field. One painter is shared by every row of the row header.
         */
        private ImagePainter m_rowHeaderPainter = new ImagePainter(m_imgBundle.getImage("1003"));

       protected   Image yesGif;        // gif for boolean values
       protected   Image noGif;         // gif for boolean values
       protected   LWLabel availableLabel;     // label above available privs list
       protected   LWDataSourceList availableList;    // contains list of available privs
       protected   EwtContainer availablePanel;       
       protected   EwtContainer grantedPanel;      
       protected   PushButton grantButton;
       protected   PushButton revokeButton;
       protected   LWLabel grantedLabel;      
       protected   SpreadTable grantedSpreadTable; // displays granted privs
       protected   MultipleItemSelection rowHeaderSelection;
       protected   VboyGrantee obj;                 // backend object
       protected   VtoyPrivilegeDataSource ds;      // ds to provide data
       protected   ArrayOneDDataSource columnHeaderDS; // column headers
       protected   VtoyGranteeSQLList sqlList;      // list of SQL statements for backend
       private     ImageSet m_UpIset = null; 
       private     ImageSet m_DownIset = null; 

    protected int numOfColumns = 0;
    
    /**
     * True between itemResizing and itemResized. It stops a mouse press on a column edge from also
     * sorting the table.
     */
    private boolean _resizing    = false;
    /**
     * Cleared in onCreatePage, so a page whose controls are rebuilt runs oneTimeInitialization
     * again on its next initializePage.
     */
    private boolean _oneTimeInit = false;


    /**
     * Constructor.
     */    
    VtoyPrivilegePage(String label, VboyGrantee obj)
    {
        // This constructor leaves numOfColumns at 0.
        super(label);
        this.obj = obj;        

        sqlList = new VtoyGranteeSQLList();

        // Default behaviour of page
        setReinitOnApply(true);
    }

	private ImageBundle getImgBundle()
	{

		// Each call builds a new bundle through the page's image loader and replaces m_imgBundle.
		// The row header painter was built from the earlier bundle and keeps that image.
		m_imgBundle         =  new ImageBundle(getImageLoader(), "Vtx");
		return m_imgBundle;
	}

    /**
     * Constructor.
     */    
    VtoyPrivilegePage(String label, VboyGrantee obj, int numOfColumns)
    {
        super(label);
    
        this.numOfColumns = numOfColumns;
        this.obj = obj;        

        sqlList = new VtoyGranteeSQLList();

        // Default behaviour of page
        setReinitOnApply(true);
    }


    /**
     * Sets the back end object for this page.
     */
    public void setObject(VboObject o)
    {
        obj = VboyGranteeHelper.narrow(o);
    }  

    /**
     * Returns the back end object.
     */
    protected VboObject getObject()
    {
        return (VboObject) obj;
    }

    /**
     * Creates the controls for the page.
     */
    protected void onCreatePage()
    {
        // Reset here so the next initializePage reruns one-time setup against the controls created
        // below.
        _oneTimeInit = false;

        Object attrs;

		// The images must be loaded before layoutGrantedPanel runs. The buttons pick image sets
		// over text only when the sets are non-null, and createTable paints boolean columns with
		// yesGif and noGif.
		ImageBundle bundle = getImgBundle();
        // Get the yes/no gif
        yesGif = bundle.getImage("1000");
        noGif  = bundle.getImage("1001");

        // Get the up and down gifs
        Image bigUp = bundle.getImage("1002");
        // The up set becomes the revoke button's face and the down set the grant button's face.
        m_UpIset   = new ImageStrip(bigUp, 16);
        Image bigDown = bundle.getImage("1003");
        m_DownIset   = new ImageStrip(bigDown, 16);

        // Add a listener for resizing
        addComponentListener(this);

        // 2 rows, 1 column
        setLayout( new GridLayout(2,1) );
                
        // Create panel that contains list of available privs
        attrs = null;
        availablePanel = new EwtContainer();          
        availablePanel.setLayout(new GridBagLayout());
        // Add order fixes the GridLayout rows: the available list is on top and the granted table
        // below.
        add(availablePanel);
        
        // Create grantedPanel
        grantedPanel = new EwtContainer();
        grantedPanel.setLayout(new GridBagLayout());      
        add(grantedPanel);  
        
        // Layout the components for the available panel
        layoutAvailablePanel();

        // Layout the components of the granted panel
        layoutGrantedPanel();        
    }

    /**
     * Provides subclasses with a way to do whatever is needed to only be
     * done the first time the page is opened.
     */
    protected abstract void oneTimeInitialization();

    /**
     * Lays out the components in the availablePanel.
     */
    protected void layoutAvailablePanel()
    {
        // Create label that displays "Available Privileges"
	String msg = msgBundle.getMessage("3073", false);
        // REMAINDER width ends the grid row, so the list added next sits below the label.
        availableLabel = new LWLabel(msg);
        addComponent(availablePanel,                    // Container
                     availableLabel,                    // Component 
                     GridBagConstraints.NORTHWEST,      // anchor
                     GridBagConstraints.NONE,           // fill
                     1,                                 // gridheight
                     GridBagConstraints.REMAINDER,      // gridwidth
                     GridBagConstraints.RELATIVE,       // gridx
                     GridBagConstraints.RELATIVE,       // gridy
                     new Insets(0,0,0,0),               // insets
                     0,                                 // ipadx
                     0,                                 // ipady
                     0,                                 // weightx
                     0);                                // weighty

        // Create list that contains privileges not yet granted.
        availableList = new LWDataSourceList(null, 5, true);
        // Selection changes enable or disable the grant button. The action event, such as a double
        // click, grants the selected items directly, because actionPerformed treats the list like
        // the grant button.
        availableList.addItemListener(this);
        availableList.addActionListener(this);
        availableLabel.setLabelFor(availableList);
        // Weight 1.0 in both directions lets the list take all spare space in the upper half. The
        // 10-pixel bottom inset separates it from the panel edge.
        addComponent(availablePanel,                    // Container
                     availableList,                     // Component 
                     GridBagConstraints.CENTER,         // anchor
                     GridBagConstraints.BOTH,           // fill
                     1,                                 // gridheight
                     GridBagConstraints.REMAINDER,      // gridwidth
                     GridBagConstraints.RELATIVE,       // gridx
                     GridBagConstraints.RELATIVE,       // gridy
                     new Insets(0,0,10,0),              // insets
                     0,                                 // ipadx
                     0,                                 // ipady
                     1.0,                               // weightx
                     1.0);                              // weighty
    }


    /**
     * Lays out the components in the granted panel.
     */
    protected void layoutGrantedPanel()
    {
        // Create a grant button.
        if(m_DownIset != null)
            grantButton = new PushButton(m_DownIset);
        else
        {
	    // Text label, used only when the down image set is not available.
	    String grantStr = msgBundle.getMessage("4300", false);
            grantButton     = new PushButton(grantStr);
        }
        grantButton.addActionListener(this);
        // Starts disabled; onChangedListSelection enables it only while the list has a selection.
        grantButton.setEnabled(false);
        // With the grant button anchored EAST and revoke WEST, both at weightx 1.0, the pair meets
        // at the centre. Their 10-pixel insets leave a 20-pixel gap between them.
        addComponent(grantedPanel,                      // Container
                     grantButton,                     // Component 
                     GridBagConstraints.EAST,           // anchor
                     GridBagConstraints.NONE,           // fill
                     1,                                 // gridheight
                     1,                             	// gridwidth
                     GridBagConstraints.RELATIVE,       // gridx
                     GridBagConstraints.RELATIVE,       // gridy
                     new Insets(0,0,0,10),              // insets
                     0,                                 // ipadx
                     0,                                 // ipady
                     1.0,                               // weightx
                     0);                                // weighty

        // Create a revoke button.
        if(m_UpIset != null)
            revokeButton = new PushButton(m_UpIset);
        else
        {
	    // Text label, used only when the up image set is not available.
	    String revokeStr = msgBundle.getMessage("4301", false);
            revokeButton     = new PushButton(revokeStr);
        }
       
        revokeButton.addActionListener(this);
        // Starts disabled; onChangedTableRowSelection enables it only while row-header rows are
        // selected.
        revokeButton.setEnabled(false);
        addComponent(grantedPanel,                      // Container
                     revokeButton,                     // Component
                     GridBagConstraints.WEST,           // anchor
                     GridBagConstraints.NONE,          // fill
                     1,                                 // gridheight
                     GridBagConstraints.REMAINDER,      // gridwidth
                     GridBagConstraints.RELATIVE,       // gridx
                     GridBagConstraints.RELATIVE,       // gridy
                     new Insets(0,10,0,0),              // insets
                     0,                                 // ipadx
                     0,                                 // ipady
                     1.0,                               // weightx
                     0);                                // weighty

        // Create a label for the privileges table.
	String msg  = msgBundle.getMessage("4302", false);
        grantedLabel = new LWLabel(msg);
        addComponent(grantedPanel,                      // Container
                     grantedLabel,                             // Component 
                     GridBagConstraints.WEST,           // anchor
                     GridBagConstraints.NONE,           // fill
                     1,                                 // gridheight
                     GridBagConstraints.REMAINDER,      // gridwidth
                     GridBagConstraints.RELATIVE,       // gridx
                     GridBagConstraints.RELATIVE,       // gridy
                     new Insets(0,0,0,0),               // insets
                     0,                                 // ipadx
                     0,                                 // ipady
                     0,                                 // weightx
                     0);                                // weighty

        // Create a table to list all granted privileges.
        grantedSpreadTable = createTable();
        // Row selection events drive the revoke button through onChangedTableRowSelection.
        grantedSpreadTable.addRowSelectListener(this);
        grantedLabel.setLabelFor(grantedSpreadTable.getGrid());

        TableScrollBox sp = new TableScrollBox(grantedSpreadTable, 0, 0);
        // weighty 1.0 gives the table all remaining height below the buttons and label.
        addComponent(grantedPanel,                      // Container
                     sp,                  // Component 
                     GridBagConstraints.CENTER,         // anchor
                     GridBagConstraints.BOTH,           // fill
                     1,                                 // gridheight
                     GridBagConstraints.REMAINDER,      // gridwidth
                     GridBagConstraints.RELATIVE,       // gridx
                     GridBagConstraints.RELATIVE,       // gridy
                     new Insets(0,0,0,0),               // insets
                     0,                                 // ipadx
                     0,                                 // ipady
                     1.0,                               // weightx
                     1.0);                              // weighty
    }

    
    /**
     * Adds the given component to the given container at position specified.
     */
    protected void addComponent(Container cont, 
                                Component comp, 
                                int anchor, 
                                int fill,
                                int gridheight, 
                                int gridwidth, 
                                int gridx, 
                                int gridy,
                                Insets insets, 
                                int ipadx, 
                                int ipady, 
                                double weightx, 
                                double weighty)
    {
        // The container must already use a GridBagLayout, or this cast throws ClassCastException.
        GridBagLayout gbl = (GridBagLayout)cont.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.gridheight = gridheight;
        gbc.gridwidth = gridwidth;
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.insets = insets;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gbl.setConstraints(comp, gbc);
        cont.add(comp);
    }


    /**
     * Creates the data source for the granted privileges table.
     */
    protected abstract VtoyPrivilegeDataSource createDataSource(VboyGrantee obj);


    /**
     * Creates the Grid for the privileges panel.
     */
    protected SpreadTable createTable() 
    {   
		boolean b = obj.isCreating();        
        // ds is created here, when the page is built. initializePage dereferences it, so
        // onCreatePage must run before initializePage.
        ds = createDataSource(obj);
        String [] col_header_names = ds.getColumnHeaderStrings();
        columnHeaderDS = new ArrayOneDDataSource(col_header_names);

        // ds serves as both the cell data source and the row header data source.
        SpreadTable spreadTable = new SpreadTable(ds, columnHeaderDS, ds);
        setGenericSpreadTableProperties(spreadTable);
        spreadTable.addComponentListener(this);

        // Set the width of the first column so it wont expnad when we shrink
        spreadTable.setColumnWidth(0, 250);

        Header rowHeader = spreadTable.getRowHeader();
        rowHeaderSelection = new MultipleItemSelection(); 
        // Revoke and the enable checks read this row-header selection, not the grid selection.
        rowHeader.setHeaderSelection( rowHeaderSelection );
        rowHeader.setDefaultPainter( m_rowHeaderPainter );

        Header columnHeader = spreadTable.getColumnHeader();
        // Column header presses go to mousePressed for sorting. The resize listener keeps
        // _resizing current so resizing does not sort.
        columnHeader.setItemInputHandler(this);
        columnHeader.addResizeListener(this);

        Grid grid = spreadTable.getGrid();
        grid.setGridSelection( new VtxMultipleRowSelection() );        
        // Preferred size is one column wide and five rows tall.
        grid.setPreferredColumnsOnScreen( 1 );
        grid.setPreferredRowsOnScreen( 5 );
        grid.setDrawFocusCellHighlite(true);
        int ncols = ds.getColumnCount();        
        int ii;
        // Every column first gets the row-select handler. The loop below then replaces it on
        // boolean columns, so these two loops must keep this order.
        for(ii = 0; ii < ncols; ii++)
        {            
            grid.setColumnCellInputHandler(ii, new VtxRowSelectCellInputHandler());
        }
        
        int list[] = getBooleanColumns();
        for(ii = 0; ii < list.length; ii++)
        {
            // Boolean cells show yesGif or noGif, which must already be loaded, and toggle through
            // BooleanInputHandler.
            grid.setColumnPainter(list[ii], new FixedAlignmentPainter( new TwoImagePainter(yesGif,noGif) ) );
            grid.setColumnCellInputHandler(list[ii], BooleanInputHandler.getCellInputHandler());          
        }


        spreadTable.addEditListener(this);
        return spreadTable;
    }


    /**
     * Returns an array of column numbers that should display boolean data.
     */
    protected int[] getBooleanColumns()
    {
        // Every column except column 0 is boolean. With 4 columns this returns {1, 2, 3}. With 0
        // columns num would be -1, so it is clamped to give an empty array.
        int i, num = ds.getColumnCount() -1;
        if(num < 0)
            num = 0;
        int list[] = new int[num];
        for(i = 0; i < num; i++)
            list[i] = i + 1;
        return list;
    }


    /**
     * Lets the backend object set some things before calling initialize.
     */
    public abstract void initBackenObject();

    /**
     * Initializes the data for this page.
     */
    protected void initializePage()
    {
        // Runs once per creation of the page's controls, before the backend object is set up.
        if(!_oneTimeInit)
        {
            oneTimeInitialization();
            _oneTimeInit = true;
        }

        initBackenObject();

        // This needs to be done here because the ds does not get passed to the
        // table until this point because the ds needs to be set up before hand.
        ds.setBackendObject(obj);
       
        // Must follow setBackendObject so the data is loaded from the current object.
        ds.initialize();

        // Set the helpset and help topic; help is disabled in asm mode
		if(!isASMMode())
		{
			setHelpBook("master");
			setHelpTopic("VtoyPrivilegePage");
		}

        // Now set the focus
		setInitialFocus();

    }

    /**
     * Deselects all items in available list.
     */
    protected void deselectList()
    {
        // Deselecting does not remove items, so indexes read up front stay valid for the whole
        // loop.
        int[] indexes = availableList.getSelectedIndexes();       
        int ii;
        for(ii = 0; ii < indexes.length; ii++)
        {
            availableList.deselect(indexes[ii]);
        }      
    }
    
    /**
     * Creates a privilege item of the type that is create-able by this page.
     */
    protected abstract Object createPrivilegeItem(String privname);

    
    /**
     * User pressed the grant button to grant privileges.
     */
    protected void onPressedGrantButton() 
    {
        // Get selected items
        String[] names = availableList.getSelectedItems();
        // Each name is checked on its own. A duplicate raises one warning and is skipped, while
        // the other names are still added.
        if(names.length > 0) 
        {
            int ii;
            Object item;
            for(ii = 0; ii <  names.length; ii++) 
            {
                item = createPrivilegeItem(names[ii]);
                if(ds.isPrivInList(item)) 
                {
                    displayDuplicateWarning(names[ii]);
                }
                else
                ds.addPrivilege(item);
            }
            deselectList();
            // The page is marked modified even when every selected name was a duplicate.
            setModified(true, true);
        }
        // Disabled unconditionally, because the list selection was just cleared or was already
        // empty.
        grantButton.setEnabled(false);      
    }


    /**
     * Display warning because of duplicate entry.
     */
    protected void displayDuplicateWarning(String name)
    {
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        // When the page is not inside a frame yet, a new frame parents the alert.
        if(frame == null) {
            frame = new BufferedFrame();
        }

        String msg = getDuplicateWarning(name);
        AppAlert alert = new AppAlert( frame, 1, 1 );
        alert.setMessage(msg);
        alert.runAlert();
    }
    
    /**
     * Retrieves the string for the duplicate warning message.
     */
    protected String getDuplicateWarning(String name)
    {
      // The privilege name is passed as the only argument to message 2000. Subclasses may override
      // this to use other text.
      Object vals[] = new Object[1];
      vals[0] = name;
      return msgBundle.getMessage("2000", false, vals);
    }


    /**
     * User pressed the revoke button to revoke privileges.
     */
    protected void onPressedRevokeButton()
    {
        // Get selected rows
        int list[] = rowHeaderSelection.getSelectedItems();
        if(list != null && list.length > 0) 
        {
            int index;
            int ii;
         
            // Go through list in reverse order
            for(ii = list.length-1; ii >= 0; ii--) 
            {
                // Removing from the highest index down keeps rows still to be removed in place
                // when the indexes ascend. For selection {1, 3}, row 3 goes first, then row 1.
                index = list[ii];
                
                // remove item at index
                ds.removePrivilegeAt(index);               
            }

            // set the modified flag
            setModified(true, true);
        }
        revokeButton.setEnabled(false);
    }


    /**
     * User changed the selection of table.
     */
    protected void onChangedTableRowSelection()
    {
        // Buttons remain enabled only if we have at least one selection
        int[] rowlist = rowHeaderSelection.getSelectedItems();
        // A null selection is treated the same as an empty one.
        if(rowlist == null || rowlist.length == 0)
            revokeButton.setEnabled(false);
        else
            revokeButton.setEnabled(true);    
    }


    /**
     * User changed the selection of available list. This will enable or
     * disable the grant button.
     */
    protected void onChangedListSelection()
    {
        int[] indices = availableList.getSelectedIndexes();
        
        // If an item in available list is selected, enable grant button
        if(indices == null || indices.length == 0)
            grantButton.setEnabled(false);        
        else
            grantButton.setEnabled(true);
    }


    //
    // Listener callbacks
    //

    /**
     * Called when an item is selected or deselected.
     */
    public void itemStateChanged(ItemEvent evt)
    {
        // For available list
        if(evt.getSource() == availableList)
            onChangedListSelection();
    }

    /**
     * This method is a TableEditListener interface call back method. The program
     * calls the method when any attempt to edit a cell is made.
     */
    public void cellEditing(TableEvent e1) {
        // called just before attempt to edit a cell in the table
    }
    
    /**
     * This method is a TableEditListener interface call back method. The program
     * calls the method when the value of a cell has been changed.
     */
    public void cellEdited(TableEvent e2) {

        // An edit in any column after column 0 unselects that row in the row header. Edits in any
        // column mark the page modified.
        if(e2.getColumn() > 0)
            rowHeaderSelection.setItemSelected(e2.getRow(), false);

        // set the modified flag
        setModified(true, true);
    }

    /**
     * Called when a button is pressed or list is double clicked.
     */
    public void actionPerformed(ActionEvent evt)
    {
        debug("actionPerformed");
        Object source = evt.getSource();        

        // on pressed grant button
        if(source == grantButton || source == availableList)
        {
            // A double click in the available list grants exactly as the grant button does.
            onPressedGrantButton();
        }
        // on pressed revoke button
        else if(source == revokeButton)
        {
            onPressedRevokeButton();
        }
    }

    /**
     * User changed a row in the table.
     */
    public void rowDeselected(TableEvent e) {
        e.getRow();
        e.getColumn();
        onChangedTableRowSelection();
    }
    public void rowDeselecting(TableEvent e) {
    }
    public void rowSelected(TableEvent e) {
        e.getRow();
        e.getColumn();
        onChangedTableRowSelection();
    }
    public void rowSelecting(TableEvent e) {
    }

    //
    // HeaderResize callbacks
    //
    public void itemResizing(HeaderEvent e) {

        _resizing = true;
    }
    public void itemResized(HeaderEvent e) {

        _resizing = false;
    }

    public void mouseClicked(MouseEvent e, Header h, int column)
    {
    }
    public void mousePressed(MouseEvent e, Header h, int column)
    {
        // If not in the middle of resizing the column and shift or ctrl keys
        // are not down (as those ought to do column select). We choose to
        // sort based on mouse down, rather then mouse click because selecting
        // a table cell does may events and pre-empts click events.
        if(   !e.isShiftDown() 
              && !e.isControlDown() 
              && !_resizing)
        {
            ds.sortDataForColumn(column);
            // Rechecked after sorting so the revoke button matches the current row-header
            // selection.
            onChangedTableRowSelection();
        }
    }

    public void mouseDragged(MouseEvent e, Header h, int column)
    {
    }
    public void mouseReleased(MouseEvent e, Header h, int column)
    {
    }
    public void mouseEntered(MouseEvent e, Header h, int column)
    {
    }
    public void mouseExited(MouseEvent e, Header h, int column)
    {
    }
    public void mouseMoved(MouseEvent e, Header h, int column)
    {
    }


    /**
     * Used for debugging.
     */
    protected void debug(String text) {}
    
    /**
     * Subclasses can override this method to specify which column should be
     * resized when we resize the table. This returns 0 by default.
     */
    protected int getResizingColumn()
    {
        // Column 0 is the one createTable gives a fixed width of 250.
        return 0;
    }


    //computes the size of the column that changed and makes it fit
    public void componentResized(ComponentEvent evt) 
    {
        // The page registers itself as a component listener too. Only resizes of the table are
        // acted on.
        if (evt.getSource() == grantedSpreadTable)
        {
            // fit the resizing column to the table, with a limit of 100
            resizeColumnToFitTable(grantedSpreadTable, getResizingColumn(), 100);
        } 
    }

     public void componentMoved(ComponentEvent evt) {}
     public void componentShown(ComponentEvent evt) {
        // focus on first field on shown
        setInitialFocus();
     }
     public void componentHidden(ComponentEvent evt) {}


     /**
      * Sets inital focus for page.
      */
     public void setInitialFocus()
     { 
        // If we are in creating mode
        if( obj.isCreating() ) {        
        
            // Put initial focus on first available list field
            if( availableList != null ) 
            {
                // Focus moves only while a new object is being created, and only once the list
                // exists.
                availableList.requestFocus();
                int num = availableList.getItemCount();
            }
        }
     }
}
