package oracle.sysman.vto.dbCache.dialogs;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.IasTemplate;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectAlreadyInList;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectNotFound;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.dbCache.AvailableDBObjectsTreePicker;
import oracle.sysman.vto.dbCache.SelectedDBObjectsTreePicker;
import oracle.sysman.vto.dbCache.TreeDBObject;
import oracle.sysman.vto.dbCache.TreeDBObjectFactory;
import oracle.sysman.vto.dbCache.pages.CacheGroupDefinitionObjectsPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.dbCache.BaseDialog;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * Dialog for choosing the database objects of an IasTemplate: available objects on the from side,
 * chosen objects on the to side. selectObjects reads the result right after setVisible(true), so
 * showing the dialog must block until it closes. On OK the differences are written to the
 * template, and missing owner schemas are added to its user list.
 */
public class SelectObjectsDialog extends BaseDialog implements ShuttleListener,
                                                               ActionListener,
                                                               DTreeSelectionListener 
{
  // Instance variables -----------------------------------------------------
  
  private DBObjectsShuttle m_shuttle;
  private PushButton m_dependenciesBtn;
  private IasTemplate m_obj;
  private VdbIDLSession m_session;
  private VboDBServer m_server;
  /**
   * Schemas this dialog added to the template's user list because an added object's owner was
   * missing. The vector grows across calls to selectObjects and is never cleared here.
   */
  private Vector m_newUsersAdded;

  /**
   * Returns the field itself, so callers see later additions.
   */
  public Vector getNewUsersAdded()
  {
    return m_newUsersAdded;
  }

  // Constructor ------------------------------------------------------------

  public SelectObjectsDialog( BufferedFrame parentFrame,
			      IasTemplate obj,
			      VdbIDLSession session,
			      VboDBServer server)
    throws TemplateMethodFailedException, VboInitFailureException
  {
    super( parentFrame, DbCacheMisc.getMessage( "0070"), 
	   "master", "SelectObjectsDialog");
    // These fields must be set before generateComponent, because DBObjectsShuttle reads m_obj
    // through its owner.
    m_obj = obj;
    m_session = session;
    m_server = server;
    m_newUsersAdded = new Vector(); 
    insertComponent(generateComponent());
    Dimension packSize = getPreferredSize();
    
    // Grows the minimum size by at most 100 by 125 pixels, capped at the preferred size. Example:
    // a 400x300 minimum with a 600x380 preferred size gives 500x380.
    int packWidth = Math.min(m_minSize.width + 100, packSize.width);
    int packHeight = Math.min(m_minSize.height + 125, packSize.height);
    m_minSize.width = packWidth;
    m_minSize.height = packHeight;
    // Uses m_shuttle, so it must run after generateComponent.
    setInitialFocus();
  }
  
  // Private methods --------------------------------------------------------
  
  protected LWComponent generateComponent()
    throws TemplateMethodFailedException, VboInitFailureException
  {
    // Create the back panel
    LWComponent backPanel = new LWComponent();
    backPanel.setLayout(new BorderLayout());
    
    // Create the label which describes the operation of the dialog
    backPanel.add(new LWLabel(DbCacheMisc.getMessage( "0071")), BorderLayout.NORTH);
    
    // --- START Shuttle area -----------------------------------------------
    
    // Create the shuttle
    m_shuttle = new DBObjectsShuttle( this, this);
    
    // The from header
    LWLabel fromHeader = new LWLabel(DbCacheMisc.getMessage( "0072"));
    m_shuttle.setFromHeader(fromHeader);
    
    // The to header
    LWLabel toHeader = new LWLabel(DbCacheMisc.getMessage( "0073"));
    m_shuttle.setToHeader(toHeader);
    
    // make the label be the label for the tree
    fromHeader.setLabelFor( m_shuttle.getFromTree());
    // make the label be the label for the tree
    toHeader.setLabelFor( m_shuttle.getToTree());

    MnemonicUtils.processMnemonic( fromHeader);
    MnemonicUtils.processMnemonic( toHeader);
    
    // Add the shuttle to the back panel
    backPanel.add(m_shuttle, BorderLayout.CENTER);
    
    // Register the shuttle as a shuttle listener
    m_shuttle.addShuttleListener(this);
    
    // --- END Shuttle area -------------------------------------------------
    
    // Create a panel for the south part of the dialog
    LWComponent southPanel = new LWComponent();
    southPanel.setLayout(new BorderLayout());
    
    // Create the button panel
    LWComponent buttonPanel = new LWComponent();
    buttonPanel.setLayout(new GridBagLayout());
    
    m_dependenciesBtn = new PushButton(CacheGroupDefinitionObjectsPage.s_dependenciesBtnImg);
    m_dependenciesBtn.setToolTipValue( DbCacheMisc.getMessage( "0056") );
    m_dependenciesBtn.addActionListener( this);
    DbCacheMisc.addComponent(buttonPanel, m_dependenciesBtn,
                             18,
                             0, -1, -1, -1, -1,
                             new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
    DbCacheMisc.addComponent(buttonPanel, new MultiLineLabel(WordWrapper.getTextWrapper(), 
                                                    DbCacheMisc.getMessage( "0074")),
                             18,
                             1, 0, 0, -1, -1,
                             new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
    southPanel.add(buttonPanel, BorderLayout.NORTH);
    
    // Create the help panel
    LWComponent helpPanel = new LWComponent();
    helpPanel.setLayout(new BorderLayout(5, 5));
    helpPanel.add(new ImageCanvas(DbCacheMisc.getImage( "1005")), BorderLayout.WEST);
    helpPanel.add(new MultiLineLabel(WordWrapper.getTextWrapper(), DbCacheMisc.getMessage( "0075")),
                                       BorderLayout.CENTER);
    southPanel.add(helpPanel, BorderLayout.CENTER);
    
    // Insert the south panel
    backPanel.add(southPanel, BorderLayout.SOUTH);
    
    // Disable the dependencies button by default
    m_dependenciesBtn.setEnabled(false);
    
    return backPanel;
  }
  
    
    
  /**
   * Sets the initial focus on this dialog.
   */
  private void setInitialFocus() {
    m_shuttle.getFromTree().requestFocus();
  }
  
  /**
   * Return an array of TreeDBObject[] representing the TreeDBObjects
   * in <code>list</code> which are not in <code>listToExclude</code>
   *
   * @param listToExclude   a list of objects to be excluded
   * @param list            list of TreeDBObjects to be filtered
   *
   * @return an array of TreeDBObject[] representing the TreeDBObjects
   * in <code>list</code> which are not in <code>listToExclude</code>
   */
  private TreeDBObject[] filterObjects( TreeDBObject[] listToExclude, TreeDBObject[] list)
  {
    Vector newObjects = new Vector();
    
    // Keeps the elements of list that equal no element of listToExclude, in their order and with
    // duplicates. Example: list {A,B,C} and exclude {B} give {A,C}. An empty list gives an empty
    // array. Cost is length times length.
    for( int i=0; i<list.length; i++) 
    {
      boolean found = false;
      for( int j=0; (found == false) && (j<listToExclude.length); j++) 
      {
        if( list[i].equals( listToExclude[j]) == true) 
        {
          found = true;
        }
      }
      
      if( found == false)
      {
        newObjects.addElement( list[i]);
      }
    }
    
    // convert down to an array
    TreeDBObject[] filteredObjects = (TreeDBObject[])DbCacheMisc.convertToArray( newObjects,
        treeDbObjectClass == null
        ? (treeDbObjectClass = classForName("oracle.sysman.vto.dbCache.TreeDBObject"))
        : treeDbObjectClass);
    return filteredObjects;
  }

  /**
   * Builds one info per object, in the same order, copying type, schema and name. An empty input
   * gives an empty array.
   */
  private IasTemplateObjectInfo[] convertToIasTemplateObjectInfo ( TreeDBObject[] objectArray)
  {
    IasTemplateObjectInfo[] js = new IasTemplateObjectInfo[objectArray.length];
    
    for( int i=0; i < objectArray.length; i++)
    {
      js[i] = new IasTemplateObjectInfo();
      js[i].objectType = objectArray[i].getTypeAsInt();
      js[i].schema = objectArray[i].getSchema();
      js[i].name = objectArray[i].getName();
    }
    
    return js;
  }

  private void removeObjectsFromList( TreeDBObject[] objectsToRemoveArray)
    throws TemplateMethodFailedException, VboInsufficientInitException, VboInitFailureException, UnknownObjectType, ObjectNotFound, ObjectAlreadyInList
  {
    m_obj.removeObjectsFromList(convertToIasTemplateObjectInfo(objectsToRemoveArray));
  }
  
  private void addObjectsFromList( TreeDBObject[] objectsToAddArray)
    throws TemplateMethodFailedException, VboInsufficientInitException, VboInitFailureException, UnknownObjectType, ObjectAlreadyInList
  {
    m_obj.addObjectsToList(convertToIasTemplateObjectInfo(objectsToAddArray));
  }
  
  /**
   * Changes the selected objects based on a selection from the user.
   *
   * @param originalObjects the objects selected before the dialog was shown
   * @return the objects selected after the dialog was closed
   * @exception TemplateMethodFailedException
   * @exception VboInsufficientInitException
   * @exception VboInitFailureException
   */
  private TreeDBObject[] changeSelectedObjects(TreeDBObject[] originalObjects)
    throws TemplateMethodFailedException, VboInsufficientInitException, VboInitFailureException
  {
    TreeDBObject[] newObjects;
    
    // if the user cancelled, return the originally selected objects - no change
    if (userCancelled() == true) 
    {
      newObjects = originalObjects;
    }
    else 
    {
      newObjects = m_shuttle.getSelectedObjects();
      
      // Removals run before additions, and both are set differences, so objects on both sides are
      // never touched. If a listed exception occurs, the originals are returned, but changes
      // already made to the template are not undone here. Other exceptions propagate to the
      // caller.
      try 
      {
        // remove the originally selected objects which are not part
        // of the new object list
        removeObjectsFromList(filterObjects(newObjects, originalObjects));
        
        // add only the objects which were not in the original list
        TreeDBObject[] objectArray = filterObjects(originalObjects, newObjects);
        addObjectsFromList(objectArray);

        // Check to see that all users added exist in the list. If not, add them and keep
        // a note of it.
        String[] newUserList = null;
        // The user list is fetched only when something was added. When nothing was added the loop
        // below does not run, so the null value is never read.
        if (objectArray.length > 0)
          newUserList = m_obj.getUserList();

        // For each added object.
        for (int i=0; i<objectArray.length; i++)
        {
          // Each added object's schema must be in the template's user list. After a missing schema
          // is added, the list is read again, so later objects with the same schema do not add it
          // twice.
          String schema = objectArray[i].getSchema();
          boolean schemaFound = false;

          // For each schema that is selected.
          for (int k=0; k<newUserList.length; k++)
          {
            // Check to see if we have a match for this user.
            if (schema.equals(newUserList[k]) == true)
            {
              // We have a match, so, set flag.
              schemaFound = true;
              // and exit inner for loop.
              break;
            }
          }

          // If the user was not found.
          if (schemaFound == false)
          {
            // then add the new user.
            m_obj.addUserToList(schema);
            // keep track that this is a user added from the objects dialog
            m_newUsersAdded.addElement( schema);
            // get the updated list again for any further matching
            newUserList = m_obj.getUserList();
          }
        }
      }
      catch (ObjectNotFound e) 
      {
        newObjects = originalObjects;
        DbCacheUtil.handleException(e);
      }
      catch (ObjectAlreadyInList e) 
      {
        newObjects = originalObjects;
        DbCacheUtil.handleException(e);
      }
      catch (UnknownObjectType e) 
      {
        newObjects = originalObjects;
        DbCacheUtil.handleException(e);
      }
    } // user did not cancel
    
    return newObjects;
  }
  
  
  /**
   * Fills the to side with the current objects, shows the dialog, then applies the user's changes
   * to the template.
   */
  public TreeDBObject[] selectObjects( TreeDBObject[] originalObjects)
    throws TemplateMethodFailedException, VboInsufficientInitException, VboInitFailureException
  {
    m_shuttle.setOriginalObjects( originalObjects);
    setVisible( true);
    return changeSelectedObjects(originalObjects);
  }
  
  /**
   * Sets the focus on the first selected item for the given tree.
   *
   * @param tree the tree used to set the focus
   */
  private void setFocusToFirstSelectedItem( DTree tree)
  {
    // Set the focus to the first selected item
    tree.requestFocus();
    // Only the first selected item gets focus and is scrolled into view. A null or empty selection
    // leaves focus on the tree itself.
    DTreeItem[] selectedItems = tree.getSelection().getSelectionRanges().getItems();
    if (selectedItems != null)
    {
      if (selectedItems.length > 0)
      {
        // Expand the tree until the item is visible
        DTreeItem item = selectedItems[0];
        tree.setFocusedItem(item);
        tree.makeVisible(item);
      }
    }
  }
  
  private void doShowDependencies()
  {
    try 
    {
      // The finally block always re-enables the button and restores the cursor, even when
      // showDependencies throws.
      VtxWindowsUtil.setCursor( Cursor.WAIT_CURSOR, this);
      
      // disable the "Show dependencies" button
      m_dependenciesBtn.setEnabled(false);
      
      // show the dialog
      TreeDBObject selectedItem = ((AvailableDBObjectsTreePicker)m_shuttle.getFromPicker()).getSelectedObject();
      // Null when nothing is selected in the from picker. In that case no dependencies are shown.
      if( selectedItem != null)
      {
        // get the name
        String selectedItemName = selectedItem.getName();
        
        // get the type for the selected item
        int selectedItemType = selectedItem.getTypeAsInt();
        
        // OWNER.SELECTED_ITEM_NAME for every type other than 0
        if( selectedItemType != 0)
        {
          // Type 0 passes the bare name; other types pass schema and name, e.g. schema HR and name
          // EMP give "HR.EMP".
          selectedItemName = selectedItem.getSchema() + "." + selectedItemName;
        }
        DbCacheUtil.showDependencies( selectedItemName,
                                      selectedItemType,
                                      m_session,
                                      m_server);
      }
    }
    finally 
    {
      m_dependenciesBtn.setEnabled(true);
      // Set the focus to the "Show dependencies" button
      m_dependenciesBtn.requestFocus();
      VtxWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR, this);
    }
  }
  
  // Overriden Shuttle Listener methods -------------------------------------
  
  /**
   * Items just moved to the "to" side, place the focus on the first selected item.
   *
   * @param event
   */
  public void shuttleItemsMoved(ShuttleEvent event) 
  {
    setFocusToFirstSelectedItem( m_shuttle.getToTree());
  }
  
  /**
   * Items just moved back to the "from" side, place the focus on the first selected item.
   *
   * @param event
   */
  public void shuttleItemsRemoved(ShuttleEvent event) 
  {
    setFocusToFirstSelectedItem( m_shuttle.getFromTree());
  }
  
  /**
   * Empty method
   */
  public void shuttleItemsReordered(ShuttleEvent ev) 
  {
    /* Do nothing */
  }
  
  // Overriden ActionListener methods ---------------------------------------
  
  public void actionPerformed(ActionEvent ev) 
  {
    try 
    {
      // Any Throwable is reported here instead of propagating out of the event callback.
      doShowDependencies();
    }
    catch (Throwable e) 
    {
      DbCacheUtil.handleException(e);
    }
  }
  
  // Overriden DTreeSelectionListener methods -------------------------------
  
  /**
   * Enables the "Show dependencies" button only when a single
   * non-expandable item is selected.
   *
   * @param ev
   */
  public void dTreeSelectionChanged( DTreeSelectionEvent ev)
  {
    try 
    {
      // Only events with ID 2006 change the button; all other selection events are ignored.
      if( ev.getID() == 2006) 
      {
        // The button is enabled only for exactly one item that cannot be expanded.
        DTreeItem[] items = ev.getNewSelectionRanges().getItems();
        // count the number of items selected to determine if we
        // enable or disable the "Show dependencies" button
        boolean enable = ((items.length == 1) && !items[0].isExpandable());
        // set the enable/disable of the "Show dependencies" button
        m_dependenciesBtn.setEnabled(enable);
      }
    }
    catch ( Throwable e) 
    {
      DbCacheUtil.handleException(e);
    }
  }
  
  /**
   * Empty method
   */
  public void dTreeSelectionChanging( DTreeSelectionEvent ev)
  {
    /* Do nothing */
  }

  /**
   * Turns a ClassNotFoundException into NoClassDefFoundError, an Error, so callers need not
   * declare it.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  // Inner classes ----------------------------------------------------------
  
  /**
   * A Shuttle which contains available DB objects on one side and
   * the selected objects on the other side.
   */
  private static class DBObjectsShuttle extends Shuttle 
  {

    // Private variables
    private AvailableDBObjectsTreePicker m_fromPicker;
    private SelectedDBObjectsTreePicker m_toPicker;
    private final SelectObjectsDialog owner;
    
    public DBObjectsShuttle( SelectObjectsDialog owner, DTreeSelectionListener listener)
      throws TemplateMethodFailedException, VboInitFailureException
    {
      this.owner = owner;
      TreeDBObjectFactory factory = new TreeDBObjectFactory();
      
      // The available objects come from the template; the selected side starts empty until
      // setOriginalObjects.
      m_fromPicker = new AvailableDBObjectsTreePicker( owner.m_obj, factory);
      m_toPicker = new SelectedDBObjectsTreePicker( factory);
      setFromPicker( m_fromPicker);
      setToPicker( m_toPicker);
      
      // Objects move only by explicit selection, and their order on the to side is fixed.
      setMoveAllAllowed( false);
      setReorderingAllowed( false);
      
      DTree fromTree = m_fromPicker.getTree();
      // Only the from tree reports selection changes to the listener.
      if( listener != null) 
      {
        fromTree.addSelectionListener( listener);
      }
    }
    
    private DTree getFromTree() {
      return m_fromPicker.getTree();
    }
    
    private DTree getToTree() {
      return m_toPicker.getTree();
    }
    
    void setOriginalObjects(TreeDBObject[] objects) {
      m_toPicker.setObjectList(objects);
    }
    
    TreeDBObject[] getSelectedObjects() {
      return m_toPicker.getObjectList();
    }
    
  }
  
  /**
   * Filled lazily by filterObjects on first use and reused afterwards.
   */
  static Class treeDbObjectClass;
}
