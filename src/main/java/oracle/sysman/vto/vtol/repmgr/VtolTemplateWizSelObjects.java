/*
 * Lets the user pick database objects in a tree on the left and collect them as template objects
 * in a table on the right, with Add and Remove buttons between the two. Subclasses supply the
 * tree's data source, the table's data source and column setup, the page texts, master-group
 * lookup and the creation of each object. The constructor builds the tree. onCreatePage then
 * builds the table, lays out the page and attaches the tree root. A tree selection turns the Add
 * button on, and onAdd reads the same selections through the shared selection manager. It splits
 * each ID into schema and object name and appends objects that are not in the table yet. onRemove
 * deletes the selected rows and can set the wizard back to must-finish.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeMultipleSelection;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtt.vttl.VttlSchemaObjParentNode;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxl.VxxlTemplateObjectList;

public abstract class VtolTemplateWizSelObjects extends VtolRMWizardPage
  implements TableResizeListener,GridRowSelectListener, ActionListener,DTreeSelectionListener
{
    /**
     * Right panel holds the table and any subclass button panel; left panel holds the scrolling
     * tree.
     */
    private EwtContainer m_rightPanel, m_leftPanel;
    protected PushButton _addObjBtn, m_removeObjBtn;
    protected SpreadTable _objectList;
    protected MultipleItemSelection _objectMultiRowHeaderSelection;
    /**
     * Holds one VbolTemplateObject per table row. onAdd, onRemove and subclasses read and change
     * the table through it, so it is the table's only row store.
     */
    protected VtolObjectDataSource _objectDataSource;
    protected ArrayOneDDataSource _objectColumnHeaderDS;
    
    private VbolTemplate        obj;
    private VboDBServer          m_server;
    private VdbIDLSession    m_session;
    private VtolTemplateWizard       m_wizObj;
    
    private VtaEmTree m_tree;
    private   TreeRootNode m_rootNodeSchema;
    /**
     * Shared between the tree, which records its selections here, and onAdd, which reads them back
     * through getAllSelections.
     */
    private EMSelectionManager m_selectionManager = new EMSelectionManager();
    
    
    private static  MessageBundle msgBundle =
    		MessageBundle.getMessageBundle
    		("Vtol");
    private Hashtable m_attributesTable =
    		new Hashtable();
    private VtolTemplateWizSQLList sqlList =
    		VtolTemplateWizSQLList.sqlList;
    protected VtxConstrainedMLLabel m_pageDescLabel;
    protected LWLabel     m_availableObjLabel,     m_selectedObjLabel;
    
    public VtolTemplateWizSelObjects(VbolTemplate obj,
                                     VdbIDLSession m_session,VtolTemplateWizard m_wizObj,
                                     String pageTitle)
    {
      super(pageTitle, obj);
      this.m_session =  m_session;
      this.m_wizObj = m_wizObj;
      this.obj =obj;
      
      // Runs during superclass construction, so a subclass's getTreeDataSource override is called
      // before that subclass's own constructor body has set its fields; overrides must rely only
      // on their arguments.
      createTree();
    }
    /**
     * Narrows the generic object to a VbolTemplate; any later code that reads obj sees the
     * narrowed value.
     */
    public void setObject(VboObject obj)
    {
      this.obj = VbolTemplateHelper.narrow(obj);
    }
    
    protected VboObject getObject()
    {
      return obj;
    }
    
    protected abstract TreeDataSource getTreeDataSource(VtaEmTree tree,
                                                        VdbIDLSession session);
    
    /**
     * Builds the tree with multiple selection and prepares its root node without attaching it.
     * populateTree sets the root later, from initControls.
     */
    public void createTree()
    {
      m_tree = new VtaEmTree();
      m_tree.setSelection(new DTreeMultipleSelection());
      TreeDataSource dataSource = getTreeDataSource(m_tree,m_session);
      m_rootNodeSchema = new TreeRootNode("",null,dataSource,null,"oracle_sysman_database_container");
      
      m_tree.setSelectionManager(m_selectionManager);
      m_selectionManager.setCurrentSelectionComponent(m_tree);
      m_tree.addSelectionListener(this);
    }
    
    /**
     * Attaching the root is what makes the tree show the data source's content.
     */
    private void populateTree() {
      m_tree.setRoot(m_rootNodeSchema);
    }
    
    protected abstract String getPageDescription();
    protected abstract String getAvailableObjectsLabel();
    protected abstract String getSelectedObjectsLabel();
    
    /**
     * The table must exist before layoutComponents, which wraps it in a scroll box and points a
     * label at its grid. initControls runs last so that the buttons it disables and the tree it
     * fills are already in place.
     */
    protected void onCreatePage()
    {
      m_rightPanel  = new EwtContainer();
      m_leftPanel   = new EwtContainer();

      m_pageDescLabel =
        new VtxConstrainedMLLabel(getPageDescription());
      m_pageDescLabel.setTextWrapper(WordWrapper.getTextWrapper());
      m_pageDescLabel.setMinimumPreferred(true);
      
      m_availableObjLabel = new LWLabel(getAvailableObjectsLabel());
      m_selectedObjLabel  = new LWLabel(getSelectedObjectsLabel());

      _objectList = createObjectTable();
      _addObjBtn    = new PushButton(getImgBundle().getImage("3008"));
      m_removeObjBtn = new PushButton(getImgBundle().getImage("3009"));
      
      _addObjBtn.addActionListener(this);
      m_removeObjBtn.addActionListener(this);
      layoutComponents();
      initControls();

    }
    
    /**
     * Default is no panel under the table; layoutComponents adds a panel only when an override
     * returns one.
     */
    protected VtxButtonPanel createButtonPanel()
    {
      return null;
    }
    
    /**
     * Places the tree on the left and the table on the right, with the Add and Remove buttons in a
     * middle column. Empty labels that fill vertically sit above, between and below the buttons to
     * space them out.
     */
    private void layoutComponents()
    {
      EwtContainer panel = (EwtContainer) getContent();
      
      panel.setLayout(new GridBagLayout());

      // create the upper right container panel to place the table
      m_rightPanel.setLayout(new GridBagLayout());

      // create the left container panel to place the tree
      m_leftPanel.setLayout(new BorderLayout(0, 10));
      m_leftPanel.add(new ScrollBox(m_tree,  0, 0),
                      BorderLayout.CENTER);

      ScrollBox scrollbox = new ScrollBox(_objectList,0,0);
      
      // right panel
      _addComponent(m_rightPanel,scrollbox,GridBagConstraints.WEST,
                    GridBagConstraints.BOTH, 2, 2, 2, 1,
                    new Insets(0,5,0,5), 0,0,1,1);
      // optional button panel below the table
      VtxButtonPanel retypePanel = createButtonPanel();
      // Only a subclass that overrides createButtonPanel gets a panel below the table.
      if (retypePanel != null)
      {
        _addComponent(m_rightPanel,retypePanel,GridBagConstraints.EAST,
                      GridBagConstraints.NONE, 1, 3, 2, 3,
                      new Insets(0,0,0,0),0,0,1,0);
      }

      // the description label
      _addComponent(panel,m_pageDescLabel,GridBagConstraints.CENTER,
                    GridBagConstraints.BOTH, 1, 3, 0, 1,
                    new Insets(5,5,10,5),0,0,1,0.1);
      // the available objects label
      m_availableObjLabel.setLabelFor(m_tree); // mnemonic
      _addComponent(panel,m_availableObjLabel,GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, 1, 1, 0, 2,
                    new Insets(0,5,5,0),0,0,0,0);
      // box 1
      _addComponent(panel,m_leftPanel,GridBagConstraints.WEST,
                    GridBagConstraints.BOTH, 5, 1, 0, 3,
                    new Insets(0,0,0,0),0,0,.3,1);
      // extra whitespace
      _addComponent(panel,new LWLabel(""),GridBagConstraints.CENTER,
                    GridBagConstraints.VERTICAL, 1, 1, 1, 3,
                    new Insets(0,10,0,10),0,0,0,1);
      
      // Add button.
      _addComponent(panel,_addObjBtn,GridBagConstraints.CENTER,
                    GridBagConstraints.HORIZONTAL, 1, 1, 1, 4,
                    new Insets(0,10,0,10),0,0,0,0);

      _addComponent(panel,new LWLabel(""),GridBagConstraints.CENTER,
                    GridBagConstraints.VERTICAL, 1, 1, 1, 5,
                    new Insets(0,10,0,10),0,0,0,1);
      
      // Remove button.
      _addComponent(panel,m_removeObjBtn,GridBagConstraints.CENTER,
                    GridBagConstraints.HORIZONTAL, 1, 1, 1, 6,
                    new Insets(0,10,0,10),0,0,0,0);

      _addComponent(panel,new LWLabel(""),GridBagConstraints.CENTER,
                    GridBagConstraints.VERTICAL, 1, 1, 1, 7,
                    new Insets(0,10,0,10),0,0,0,1);
      // box2
      m_selectedObjLabel.setLabelFor(_objectList.getGrid()); // mnemonic
      _addComponent(panel,m_selectedObjLabel,GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, 1, 1, 2, 2,
                    new Insets(0,5,5,0),0,0,0,0);

      _addComponent(panel,m_rightPanel,GridBagConstraints.WEST,
                    GridBagConstraints.BOTH, 5, 1, 2, 3,
                    new Insets(0,0,0,0),0,0,.7,1);

    }
    
    
    /**
     * Both buttons start disabled. dTreeSelectionChanged turns on Add, and the grid row listeners
     * turn on Remove, once something is selected.
     */
    private void initControls() {
      
      _addObjBtn.setEnabled(false);
      m_removeObjBtn.setEnabled(false);
      populateTree();


    }
    
    /**
     * The object data source is passed both as the cell source and as the row header source, and
     * the column headers come from its header strings. The row header's multiple selection is what
     * onRemove reads, and the grid row listener toggles the Remove button.
     */
    protected SpreadTable createObjectTable()
    {
      _objectDataSource = createDataSource();
      String headerStrings[] = _objectDataSource.getColumnHeaderStrings();
      _objectColumnHeaderDS =
        new ArrayOneDDataSource(headerStrings);

      SpreadTable st = new SpreadTable(_objectDataSource,
                                                     _objectColumnHeaderDS,
                                                     _objectDataSource);
      setRMSpreadTableProperties(st);
      Header rowHeader = st.getRowHeader();
      _objectMultiRowHeaderSelection = new MultipleItemSelection();
      rowHeader.setHeaderSelection(_objectMultiRowHeaderSelection);

      // Runs after the shared RM table properties, so subclass settings are applied on top of
      // them.
      setupTableProperties(st);

      Grid grid = st.getGrid();
      grid.addRowSelectListener(this);
      st.addResizeListener(this);

      return st;

    }
    
    protected abstract void setupTableProperties(SpreadTable st);
    protected abstract VtolObjectDataSource createDataSource();

    protected void initializePage()
    {
      setCanAdvance(true);
    }

    public VtolObjectDataSource getObjectDataSource() {
        return _objectDataSource;
    }
    
    /**
     * Turns each selected tree ID into a schema and an object name at the first dot. For example,
     * "S1.T1" gives schema "S1" and object "T1", and "S1.A.B" gives "S1" and "A.B". An ID without
     * a dot gets nulls and adds nothing. A new object is added only when no row already matches
     * its name, its type and its schema. A SQL error or a lost connection is shown in an error
     * dialog, and the wait cursor is restored in every case.
     */
    protected void onAdd()
    {
      EMSelection[] emSelectArr = m_selectionManager.getAllSelections();
      
      if (emSelectArr == null || emSelectArr.length == 0)
        return;
      
      // Cleared as soon as there is any selection, even if every selected object turns out to be a
      // duplicate.
      getWizard().setMustFinish(false);
      VtoWizard wizObj = getWizard();

      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, wizObj);
      try
      {
        String[] schemaArr = new String[emSelectArr.length];
        String[] objectNameArr = new String[emSelectArr.length];
        for (int ii = 0; ii < emSelectArr.length; ii++)
        {
          String tempStr = emSelectArr[ii].getID();
          int dotIndex = tempStr.indexOf('.');
          if (dotIndex != -1)
          {
            schemaArr[ii] = tempStr.substring(0,dotIndex);
            objectNameArr[ii] = tempStr.substring(dotIndex+1);
          }
          else
          {
            schemaArr[ii] = null;
            objectNameArr[ii] = null;
          }
        }
        
        // Called once for the whole batch. The result, when not null, is indexed in parallel with
        // emSelectArr.
        String[] masterGroupArr = getMasterGroups(schemaArr,objectNameArr);
        
        for (int ii = 0; ii < emSelectArr.length; ii++)
        {
          String tempType = emSelectArr[ii].getType();
          if (schemaArr[ii] != null && objectNameArr[ii] != null) //Not any schema node
          {
            String schema = schemaArr[ii];
            String objectname = objectNameArr[ii];
            int rowCount = _objectDataSource.getRowCount();
            
            boolean bFound = false;
            
            // A row counts as a duplicate only when its original name, its original type and its
            // schema all match the selected object.
            for (int rr = 0; rr < rowCount; rr++)
            {
              VbolTemplateObject objTemp =
                      (VbolTemplateObject) _objectDataSource.getObjectAtRow(rr);
              
              TemplateObjType tempObjType =
                VxxlTemplateObjectList.getTemplateObjType(tempType);
              
              if (objTemp.original_name.equals(objectname) &&
                  objTemp.old_type == tempObjType &&
                  objTemp.schema.equals(schema))
              {
                bFound = true;
              }
              
            }
              
            if (!bFound)
            {
              VbolTemplateObject objTemp =
                createObject(schema,objectname,tempType,
                  (masterGroupArr == null) ? null : masterGroupArr[ii]);
              // After each new row, the subclass hook gets the object's schema and name.
              _objectDataSource.addObject(objTemp);
              addSnapshotForDataSubsetting(schema,objectname);
            }
  
          }
        }
      }
      catch (VdbSQLException e)
      {
        VtolUtility.displayError(
                                 VtxWindowsUtil.getFrame(getContent()),
                                 e.reason,
                                 e.sqlStmt);
      }
      catch(VdbLostConnectionException e)
      {
        VtolUtility.displayError(
                                 VtxWindowsUtil.getFrame(getContent()),
                                 e.reason);
      }
      finally
      {
        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, wizObj);
      }
          
    }
    
    protected abstract String[]
      getMasterGroups(String[] schemaArr,String[] objectNameArr)
    throws VdbLostConnectionException,VdbSQLException;
    
    protected abstract VbolTemplateObject createObject(String schema,String objectname,
                                                String objType,
                                                String masterGroup);
    
    /**
     * Removes the rows selected in the row header. Each object is read before its row is deleted,
     * so its schema, name and type are still available for the snapshot flag and the removal hook.
     */
    protected void onRemove()
    {
      int[] selectedRows = _objectMultiRowHeaderSelection.getSelectedItems();

      if (selectedRows == null || selectedRows.length <= 0)
      {
        return;
      }

      //Remove from last to first so that the remaining row indices stay valid
      boolean bSnapshotRemoved = false;
      for (int ii = selectedRows.length - 1; ii >= 0; ii--)
      {
          VbolTemplateObject obj =
                  (VbolTemplateObject) _objectDataSource.getObjectAtRow(selectedRows[ii]);
          // Uses the object's current type, not its original type.
          bSnapshotRemoved = bSnapshotRemoved || (obj.type == TemplateObjType.SNAPSHOT);
          _objectDataSource.removeRowAt(selectedRows[ii]);
          removeSnapshotForDataSubsetting(obj.schema,obj.original_name);
      }
      
      // Once the table is empty, finishing is required again if any removed row was a snapshot,
      // or if the wizard holds no template snapshots.
      if (_objectDataSource.getRowCount() == 0)
      {
        if (bSnapshotRemoved)
        {
          getWizard().setMustFinish(true); 
        }
        else
        {
          // Read from the wizard passed to the constructor; when this list is null or empty,
          // finishing becomes mandatory again.
          Vector templateSnapshotsList =
            m_wizObj.getTemplateSnapshotsList();
          if (templateSnapshotsList == null ||
              templateSnapshotsList.size() == 0)
          {
            getWizard().setMustFinish(true);
          }
        }

      }
      
    }
    
    // ---- Implementation of GridRowSelectListener interface ----

    public void rowSelecting(GridEvent event)
    {
    }

    public void rowDeselecting(GridEvent event)
    {
    }

    /**
     * Enables Remove whenever the grid returns a non-null array of selected rows; rowDeselected
     * applies the same test.
     */
    public void rowSelected(GridEvent event)
    {
      int[] rowSelected = _objectList.getGrid().getGridSelection().getSelectedRows();
      m_removeObjBtn.setEnabled(rowSelected != null);
    }

    public void rowDeselected(GridEvent event)
    {
      int[] rowSelected = _objectList.getGrid().getGridSelection().getSelectedRows();
      m_removeObjBtn.setEnabled(rowSelected != null);
    }
    
    public void columnResizing(TableEvent event) {
    }

    public void columnResized(TableEvent event) {
    }

    public void rowResizing(TableEvent event) {
    }

    public void rowResized(TableEvent event) {
    }

    
    // ---- Implementation of the ActionListener interface ----

    public void actionPerformed(ActionEvent ae)
    {
      if(ae.getSource() == m_removeObjBtn)
      {
        onRemove();
        m_removeObjBtn.setEnabled(false);
      }
      else if (ae.getSource() == _addObjBtn)
      {
        onAdd();
      }
      
    }
    
    /**
     * Enables Add when any selected item is a schema-object parent node. A range covers the items
     * from its start index under a single parent; for example, start 2 and count 3 give items 2, 3
     * and 4. parentNodeFound is set before the type test, so stopping early never changes whether
     * Add is enabled.
     */
    public void dTreeSelectionChanged(DTreeSelectionEvent evt)
    {
      // walk the selection ranges looking for schema object parent nodes;
      // stop at the first node of type 34
      boolean synonymSelected = false;
      boolean parentNodeFound = false;
      DTreeRangeSet ranges = m_tree.getSelection().getSelectionRanges();
      for (int rangeid = 0; ((rangeid < ranges.getCount()) && !synonymSelected); rangeid++)
      {
        DTreeRange range = ranges.getRange(rangeid);
        DTreeItem parent = range.getParent();
        int itemCount = range.getCount();
        int startIndex = range.getStartIndex();
        for (int itemid = startIndex; ((itemid < startIndex + itemCount) && !synonymSelected); itemid++)
        {
          DTreeItem item = parent.getItem(itemid);
          if (item instanceof VttlSchemaObjParentNode)
          {
            parentNodeFound = true;
            String nodeType = ((VttlSchemaObjParentNode) item).getType();
            if (nodeType.equals(VtolTypeConstants.getStringType(34)) )
            {
                synonymSelected = true;
            }
          }
        }
      }
      
      if (parentNodeFound)
        _addObjBtn.setEnabled(true);
      else
        _addObjBtn.setEnabled(false);
      
     
    }
    
     public void dTreeSelectionChanging(DTreeSelectionEvent evt) {

     }

     public void dTreeItemCollapsed(DTreeItemEvent evt) {

     }
  
        /**
         * No-op by default; onAdd calls it once for each object it adds.
         */
        protected void addSnapshotForDataSubsetting(String schema,String objname)
        {
        
        }
        
        /**
         * No-op by default; onRemove calls it once for each row it removes, after the row is gone.
         */
        protected void removeSnapshotForDataSubsetting(String schema,String objname)
        {
            
        }
    
}
