package oracle.sysman.vto.dbCache.pages;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Grid;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectAdapter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.IasTemplate;
import oracle.sysman.vbo.dbCache.IasTemplateHelper;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectNotFound;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.dbCache.CacheGroupObjectsTable;
import oracle.sysman.vto.dbCache.TreeDBObject;
import oracle.sysman.vto.dbCache.dialogs.SelectObjectsDialog;
import oracle.sysman.vto.dbCache.dialogs.SelectUsersDialog;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * This class implements a property page that exposes the list of IasTemplate
 * objects and users referenced in the definition.
 * This class uses the CacheGroupObjectsTable class to populate the table.
 */
public class CacheGroupDefinitionObjectsPage extends DbCachePropertyPage
    implements ActionListener, KeyListener
{
  // static variable to track if we have already told the user that user objects got added
  // to the list of objects in this dialog.  Once we tell the user once don't tell them
  // again.
  private static boolean s_toldUserAboutAddedUsers = false;

  private CacheGroupObjectsTable m_objectsTable;
  private PushButton m_addObjectsBtn, 
                     m_addUsersBtn,
                     m_removeBtn,
                     m_dependenciesBtn;
  private LWContainer m_readOnlyPanel ;
  private boolean     m_isReadOnly;

  // Vdb connection members passed on to the table and the dialogs
  private VdbIDLSession     m_session = null;
  private VboDBServer       m_server  = null;


  private static final int PAD = 10; // padding to be applied around controls on a page;

  private static final ImageSet
      s_addObjectsBtnImg =   new ImageStrip(DbCacheMisc.getImage("1014"),1),
      s_addUsersBtnImg   =   new ImageStrip(DbCacheMisc.getImage("1015"),1),
      s_removeBtnImg     =   new ImageStrip(DbCacheMisc.getImage("1016"),1);
  public static final ImageSet
      s_dependenciesBtnImg = new ImageStrip(DbCacheMisc.getImage("1017"),1);



  public CacheGroupDefinitionObjectsPage(IasTemplate obj,
                                         VdbIDLSession session,
                                         VboDBServer server)
  {
    super(DbCacheMisc.getMessage("0021"), obj);

    m_obj = obj;
    m_session = session;
    m_server = server;
    
    setReinitOnApply(true);    
  }

  protected void setObject(VboObject object)
  {
    // Later code casts m_obj to IasTemplate, which relies on this narrowing.
    m_obj = IasTemplateHelper.narrow(object);
  }


  protected void onSetActive()
  {
    super.onSetActive();
     
    setHelpBook  ("CacheGroupDefinitionGeneralPage");
    setHelpTopic("CacheGroupDefinitionObjectsPage");
  }

  /**
   * Here we create all the GUI components of the page, and add listeners to
   * respond to events. We also call the appropriate method for laying out
   * the page contents.
   */
  protected void onCreatePage()
  {
    // Create all subcomponents and layout
    m_objectsTable = new CacheGroupObjectsTable(false, this, m_session);

    m_addObjectsBtn = new PushButton(s_addObjectsBtnImg);
    m_addObjectsBtn. setToolTipValue(DbCacheMisc.getMessage("0040"));
    m_addUsersBtn   = new PushButton(s_addUsersBtnImg);
    m_addUsersBtn.   setToolTipValue(DbCacheMisc.getMessage("0041"));
    m_removeBtn     = new PushButton(s_removeBtnImg);
    m_removeBtn.     setToolTipValue(DbCacheMisc.getMessage("0042"));
    m_dependenciesBtn = new PushButton(s_dependenciesBtnImg);
    m_dependenciesBtn.setToolTipValue(DbCacheMisc.getMessage("0056"));

    m_readOnlyPanel = new LWContainer(new BorderLayout(PAD,PAD));

    // Add self as listener to buttons and objects dlg table
    m_addObjectsBtn .addActionListener(this);
    m_addUsersBtn   .addActionListener(this);
    m_removeBtn     .addActionListener(this);
    m_dependenciesBtn.addActionListener(this);
    m_objectsTable.getGrid().addKeyListener(this);

    // add listener for row selection in the objects table
    m_objectsTable.addRowSelectListener(new ObjectSelectionHandler(this));

    layoutComponents();
  }


  private void layoutComponents()
  {
    setLayout(new GridBagLayout());

    // Make label for the objects table
    String sTemp = DbCacheMisc.getMessage("0043");

    // now add the components to their respective container.
    LWLabel objectsLabel = new LWLabel (sTemp);
    objectsLabel.setLabelFor(m_objectsTable.getGrid());
    MnemonicUtils.processMnemonic(objectsLabel);
    DbCacheMisc.addComponent(this, objectsLabel,
                             17,
                             0,1,-1,
                             0,0,new Insets(PAD,PAD,PAD,PAD), 0,0,0.0,0.0);

    // The table is the only component given non-zero weights, so it takes up any extra space on
    // the page.
    DbCacheMisc.addComponent(this, new TableScrollBox((Component) m_objectsTable, 0, 0),
                             17,
                             1,1,0,
                             0,1,
                             new Insets(0,PAD,PAD,PAD),
                             0,0,1.0,1.0);

    ButtonBar    buttonBar = new ButtonBar();

    buttonBar.add(m_addObjectsBtn);
    buttonBar.add(m_addUsersBtn);
    buttonBar.add(m_removeBtn);
    buttonBar.add(m_dependenciesBtn);

    DbCacheMisc.addComponent(this, buttonBar,
                             17,
                             0,1,0,
                             0,2,
                             new Insets(0,PAD,PAD,PAD),
                             0,0,0.0,0.0);

    MultiLineLabel readLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), DbCacheMisc.getMessage("0044"));
    // Icon shown beside the read-only notice
    ImageCanvas readIcon  = new ImageCanvas(DbCacheMisc.getImage("1005"));
    m_readOnlyPanel.add(readIcon,"West");
    m_readOnlyPanel.add(readLabel,"Center");

    DbCacheMisc.addComponent(this, m_readOnlyPanel,
        17, 1, 1, 0,
        0, 3, new Insets(0,PAD,PAD,PAD), 0, 0, 0.0, 0.0);

  }


  /**
   * This method is called when the page is realized. It gets the data from
   * the IAS object model and then refreshes the GUI state.
   */
  protected void initializePage()
  {
    try
    {
      // The template is initialised before its objects and flags are read.
      m_obj.init(3);
      // Populate the _objectsTable with the objects in the _obj.

      populateObjectsTable(m_objectsTable);

      // A definition that is being created is always editable.
      if(isObjectBeingCreated())
      {
        m_isReadOnly = false;
      }
      else
      {
        // An existing definition is read-only once it is instantiated
        // or needs cleanup.
        m_isReadOnly = ((IasTemplate) m_obj).isInstantiated() ||
                       ((IasTemplate) m_obj).needsCleanup();
      }
      
      m_objectsTable.setReadOnly(m_isReadOnly);
      m_readOnlyPanel.setVisible(m_isReadOnly);

      // Enable the add buttons only when the definition is editable.
      m_addObjectsBtn.   setEnabled(!m_isReadOnly);
      m_addUsersBtn.     setEnabled(!m_isReadOnly);
      // Remove and Dependencies stay disabled until a row selection event enables them.
      m_removeBtn.       setEnabled(false);  // initially disabled
      m_dependenciesBtn. setEnabled(false);  // initially disabled

      validate();
    }
    catch (Throwable e)
    {
      DbCacheUtil.handleException(e);
    }
  } //end of initializePage


  //////////////////////////////////////////////////////////////////////////
  /////////////////// Utility/helper methods ///////////////////////////////
  //////////////////////////////////////////////////////////////////////////

  private TreeDBObject[] getCurrentObjects()
  {
    String objName, objSchema;
    TreeDBObject[] objs;
    Vector         objVector;
    int            nRows = m_objectsTable.getRowCount(),
                   objType;

    objVector = new Vector();
    for (int i = 0; i < nRows; ++i)
    {
      Object[] objColumn = m_objectsTable.getRow(i);
      objName    = (String) objColumn[0];
      objSchema  = (String) objColumn[1];
      objType    = ((Integer) objColumn[2]).intValue();
      // type 0 marks a user row
      if (objType != 0)
        objVector.addElement(new TreeDBObject(objSchema, objType, objName));
    }

    objs = (TreeDBObject[]) DbCacheMisc.convertToArray(objVector, TreeDBObject.class);
    return objs;
  }


  /*
   * Method that synchronizes the _objectsTable with the given objects and
   * appends the given users.
   */
  private boolean refreshObjects(TreeDBObject[] currentObjects,
                                 Vector         usersAdded)
  {
    boolean hasObjectsToAdd = false;

    try
    {
      this.freezeRepaints();
      int addedObjectType,
          numExistingObjects,
          existingObjectType;

      String addedObjectName,
             addedObjectSchemaName,
             existingObjectName,
             existingObjectSchemaName;

      // get the number of existing users and objects.
      numExistingObjects = m_objectsTable.getRowCount();

      // keep track of rows which have entries in the current object list.
      // that way we can identify objects which need to be removed.
      Vector oldRows = new Vector();

      // for each element in the currentObjects array, determine if the current
      // object is found in the existing rows.  If it is then mark the row as already
      // being accounted for.
      // if it is not found, add it to the table.
      // The list is processed in reverse order.
      for(int i=(currentObjects.length - 1); i >= 0; i--)
      {
        boolean addNew = true;
        addedObjectType       = currentObjects[i].getTypeAsInt();
        addedObjectSchemaName = currentObjects[i].getSchema();
        addedObjectName       = currentObjects[i].getName();

        // iterate through the current rows in the table.
        for(int j=0; j < numExistingObjects; j++)
        {
          Object[] currentRow = m_objectsTable.getRow(j);
          existingObjectName       = (String) currentRow[0];
          existingObjectSchemaName = (String)currentRow[1];
          existingObjectType       = ((Integer)currentRow[2]).intValue();
          boolean typesAreCompatible = false;
          // if we get a hit on the name, schema and compatible type then we
          // should stop processing this item and move on to the next one.
          // Types 1 and 2 are treated as compatible with each other.
          if(addedObjectType == existingObjectType)
            typesAreCompatible = true;
          else if(((existingObjectType == 1) ||
                   (existingObjectType == 2)) &&
                   ((addedObjectType == 1) ||
                   (addedObjectType == 2)))
            typesAreCompatible = true;

          // cross check
          if(typesAreCompatible)
          {
            if(addedObjectName.equals(existingObjectName))
            {
              if(addedObjectSchemaName.equals(existingObjectSchemaName))
              {
                // the row to be added already exists.  Set the addNew flag to
                // false so that the new row will not be added.
                // Insert the index (j) of the row that already existed in the
                // _objectsTable in the oldRows vector.  This index will be used
                // to identify which rows existed before we added the new ones.
                addNew = false;
                // oldRows holds the indexes of matched original rows. contains() compares Integer
                // values, so a fresh Integer of the same value is found later.
                oldRows.addElement(new Integer(j));
                break;
              }                  
            }
          }
        }

        if(addNew)
        {
          // the object was not found in the list of existing rows. so we can
          // add the object to the table.
          m_objectsTable.addRow
              (addedObjectType,addedObjectName, addedObjectSchemaName);
          hasObjectsToAdd = true;
        }
      }

      // now lets remove entries that are no longer needed.
      // loop through the object list start with the end of the list and work backwards.
      for(int i=(numExistingObjects -1) ; i >= 0; i--)
      {
        Object[] oldRow = m_objectsTable.getRow(i);
        int rowType = ((Integer)(oldRow[2])).intValue();

        // user rows (type 0) are left alone.  Any other existing row that
        // was not matched by the current objects is no longer needed and
        // is removed from the table.
        if(rowType != 0)
        {
          if(!oldRows.contains(new Integer(i)))
          {
            // the row was not found so we need to remove it from the table.
            m_objectsTable.removeRow(i);
            hasObjectsToAdd = true; // the table changed
          }
        }
      }

      // now lets add all the users that need to go in.
      int nAdded = usersAdded.size();
      for(int i=0; i < nAdded; i++)
      {
        // add the userObject name only.
        m_objectsTable.addRow
            (0, (String) usersAdded.elementAt(i), null);
        hasObjectsToAdd = true;
      }
    }   
    finally
    {
      this.unfreezeRepaints();
    }
    // True whenever the table changed at all, whether by additions, removals or users, not only
    // when objects were added.
    return hasObjectsToAdd;
  } //end of refreshObjects


  /*
   * This method removes the users from the table that are no longer in the
   * list selected in the modal dialog, together with the objects they own.
   * It then adds the newly selected users to the table.
   */
  private boolean refreshUsers(String[] currentUsers)
      throws TemplateMethodFailedException, VboInsufficientInitException, ObjectNotFound,
             UnknownObjectType
  {

    boolean hasObjectsToAdd = false;

    try
    {
      this.freezeRepaints();

      String    existingObjectName;
      Object[]  currentRow;
      // this flag will determine if we need to remove the objects owned by removed users.
      boolean removeNeeded = false;
      Vector currentUserList = new Vector();
      Vector usersToDelete = new Vector();

      for(int i=0; i < currentUsers.length; i++)
        currentUserList.addElement(currentUsers[i]);

      int numUsers = -1;

      // determine which users from the table are no longer needed,
      // remove them from the table and mark them in a vector.
      // LOOP backwards so that rows can be removed while iterating.
      int numTableObjects = m_objectsTable.getRowCount();
      // Walking backwards lets removeRow(i) run inside the loop without moving rows that are still
      // to be read.
      for(int i=numTableObjects -1; i >= 0; i--)
      {
        currentRow = m_objectsTable.getRow(i);
        int objectType = ((Integer)currentRow[2]).intValue();
        if(objectType == 0)
        {
          existingObjectName = ((String)currentRow[0]);
      
          boolean userFound = false;
          numUsers = currentUserList.size();
          // determine if the user is still selected.
          for(int j=0;j < numUsers; j++)
          {
            if (((String) currentUserList.elementAt(j)).equals(existingObjectName))
            {
              userFound = true;
              break;
            }
          }

          if(userFound)
          {
            // accounted for
            currentUserList.removeElement(existingObjectName);
          }
          else
          {
            // not accounted for in the list: remove the row and mark
            // the user for removal in the vector.
            m_objectsTable.removeRow(i);
            usersToDelete.addElement(existingObjectName);
            removeNeeded = true;
            hasObjectsToAdd = true;
          }
        }
      }

      // remove the objects owned by the users that were dropped.
      if(removeNeeded == true)
         removeObjectsOwnedByUsers(usersToDelete);

     // if there are any new users to add then lets add them.
     numUsers = currentUserList.size();
     for(int i=0; i < numUsers; i++)
     {
        // add the userObject name only.
        m_objectsTable.addRow
            (0, currentUserList.elementAt(i).toString(), null);
        hasObjectsToAdd = true;
     }
    }
    finally
    {
      this.unfreezeRepaints();
    }

    return hasObjectsToAdd;
  } //end of refreshUsers

  /**
   * Method that checks if the grid contains any objects owned by
   * a particular user.
   */
  private boolean gridContainsObjectOwnedByUser(String user)
  {
    boolean searchFinished = false;
    int nRows              = m_objectsTable.getRowCount();
    boolean objectFound    = false;
    String objSchema;
    int    nObjType;

    // The for loop always sets searchFinished, so this while body runs exactly once.
    while (!searchFinished)
    {
      for (int i = 0; i < nRows; ++i)
      {
        Object[] objColumn = m_objectsTable.getRow(i);
        nObjType = ((Integer) objColumn[2]).intValue(); 
        if (nObjType != 0)
        {
          objSchema = (String) objColumn[1];
          // Ownership is decided by comparing an object's schema column with the user name. User
          // rows are skipped.
          if (objSchema.equals(user))
          {
            objectFound  = true;
            searchFinished = true;
            break;
          }
        }
      }

      searchFinished = true; 
    }

    return objectFound;
  }

  /*
   * Method that will bring up the Select Objects modal dialog and process the results.
   */
  private void doAddObjects()
      throws TemplateMethodFailedException, VboInitFailureException, VboInsufficientInitException
  {
    try
    {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
      m_addObjectsBtn.setEnabled(false);
     
      // Create and run the table dlg.
      SelectObjectsDialog selectDlg =
          new SelectObjectsDialog(DbCacheUtil.getParentFrame(),
                                  (IasTemplate) m_obj,
                                  m_session,
                                  m_server);

      TreeDBObject[] filterObjects;
      // The current objects, with users excluded, are passed to the dialog as its filter.
      filterObjects = getCurrentObjects();
      // Get selected objects
      
      TreeDBObject[] currentObjects = selectDlg.selectObjects(filterObjects);

      if (!selectDlg.userCancelled())
      {
        // Refresh the _objectsTable with the returned objects, and mark the
        // definition as dirty.
        Vector newUsers = selectDlg.getNewUsersAdded();
        // The table only changes if the dialog was not cancelled. The definition is marked dirty
        // only when refreshObjects reports a change.
        if(refreshObjects(currentObjects, newUsers))
          setModified(true, true);

        // Tell user that users got added if it has not already told to user
        if(newUsers != null && newUsers.size() > 0 && !s_toldUserAboutAddedUsers)
        {
          s_toldUserAboutAddedUsers = true;
          DbCacheUtil.reportError(DbCacheMisc.getMessage("0076"), 2);
        }
      }
    }
    finally
    {
      // The finally block re-enables the button and restores the cursor even when the dialog or
      // the refresh throws.
      m_addObjectsBtn.setEnabled(true);
      restoreFocus(m_addObjectsBtn);
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }
  }


  /*
   * Method to launch the Select Users modal dialog.
   * The data returned by the dialog is then processed.
   */
  private void doAddUsers()
      throws VboInitFailureException, VboInsufficientInitException,
             TemplateMethodFailedException, UnknownObjectType, ObjectNotFound
   {
      try
      {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
        m_addUsersBtn.setEnabled(false);
  
        // Run the users dlg.
        SelectUsersDialog usersDlg =
            new SelectUsersDialog(DbCacheUtil.getParentFrame(),
                                  (IasTemplate) m_obj);
  
        String[] selectedUsers = usersDlg.selectUsers();
  
        if (!usersDlg.userCancelled())
        {
          // Refresh the _objectsTable with the users and mark the definition as dirty.
          if(refreshUsers(selectedUsers))
            setModified(true, true);
        }
      }
      finally
      {
        m_addUsersBtn.setEnabled(true);
        restoreFocus(m_addUsersBtn);
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
      }
    }


  /**
   * Method that issues a warning to the user that there are existing
   * objects in the table that are owned by the users specified by
   * the parameters passed in.
   */
  public static int issueRemoveUserObjectsPrompt(Vector userSchemaNames)
  {
    // userSchemaNames must hold at least one name, because lastElement() throws on an empty
    // Vector. Names are listed from last to first, so [A, B, C] gives "C" sep " B" sep " A".
    String userNames = (String) userSchemaNames.lastElement();
    String sep       = DbCacheMisc.getMessage("0068");

    for (int i = userSchemaNames.size()-2; i >= 0; --i)
      userNames += sep + " " + (String) userSchemaNames.elementAt(i);

    Object[] args   = {userNames};
    String msgStr;

    // Message 0067 is used for several users and 0066 for a single user.
    if (userSchemaNames.size() > 1)
      msgStr = DbCacheMisc.getMessage("0067", args);
    else
      msgStr = DbCacheMisc.getMessage("0066", args);

    AppAlert alert = new AppAlert(DbCacheUtil.getParentFrame(),
                                  1,
                                  3);
    alert.setMessage(msgStr);
    alert.setHelpBook("master");

    // The result of runAlert is returned to the caller. doRemove treats 1 as confirmation.
    return alert.runAlert();
  }


  /*
   * Method that is used to delete the objects that are owned by a list of users
   * specified by the vector list of names that is passed in.
   */
  private boolean removeObjectsOwnedByUsers(Vector userNames) 
      throws TemplateMethodFailedException, VboInsufficientInitException,
             ObjectNotFound, UnknownObjectType
  {
    // A null or empty list changes nothing and returns false.
    if (userNames == null || userNames.size() == 0)
      return false;
 
    boolean isModified   = false;

    // for each row in the tables look and see if there
    // is an object that is owned by any of the users
    // named in the userName's vector.
    // If the object is found that is owned by one of the
    // users then delete that object and delete the row
    // from the grid.    
    int nRows            = m_objectsTable.getRowCount();      

    // Walking backwards keeps removeRow(i) from shifting rows that are still to be visited. The
    // break after a match removes each row at most once.
    for (int i = nRows-1; i >= 0 ; --i)
    {
      Object[] objColumn = m_objectsTable.getRow(i);
      int nObjType = ((Integer) objColumn[2]).intValue();
      String objSchema;

      if (nObjType != 0)
      {
        objSchema = (String) objColumn[1];
        for (int j = 0; j < userNames.size(); ++j)
        {
          if (objSchema.equals((String) userNames.elementAt(j)))
          {
            String objName = (String) objColumn[0];
            ((IasTemplate) m_obj).removeObjectFromList(nObjType, objSchema, objName);
            m_objectsTable.removeRow(i);
            isModified = true;
            break;
          }
        }
      }
    }

    return isModified;
  } //end of removeObjectsOwnedByUsers

  private void doRemove()
      throws TemplateMethodFailedException, VboInsufficientInitException, ObjectNotFound,
          UnknownObjectType
  {
    // Remove selected objects from the object list
    int[] selectedRows;
    selectedRows = m_objectsTable.getSelectedRows();
    
    if (selectedRows == null || selectedRows.length == 0)
      return; // nothing to do.

    // If the definition was modified as a result of the operation,
    // mark it dirty.
    boolean isModified = false; 
    boolean personRepromt = false;
    int nRows;

    try
    {
      freezeRepaints();

      nRows = selectedRows.length;

      // Iterate through the rows and delete the highlighted objects.           
      for(int i = nRows-1; i >= 0; --i)
      {
        int iRow  =  selectedRows[i];       
        Object[] objColumn = m_objectsTable.getRow(iRow);
        int nObjType = ((Integer)objColumn[2]).intValue();

        // call to the interface to remove the object from the list.
        if (nObjType != 0)
        {         
            String objName   = (String) objColumn[0];
            String objSchema = (String) objColumn[1];    

            ((IasTemplate) m_obj).removeObjectFromList(nObjType, objSchema, objName);
            m_objectsTable.removeRow(iRow);
            isModified = true;
        }
      }

      // next step is to check for users within the list of currently selected rows.
      // if you find users then check if one of the selected users owns an object
      // within the grid, or not.
      int[] remainingRows = m_objectsTable.getSelectedRows();
      // In order to delete users that are owners of objects in the grid
      // we need to inform the user of these dependencies and get their
      // acknowledgement prior to doing the deletion.
      // That way we can delete the users and the objects they own after
      // the user approved this.
      Vector  usersWithDepencenies = new Vector();
      int nRemaining;

      if (remainingRows == null)
        nRemaining = 0;
      else
        nRemaining = remainingRows.length;

      for(int i = nRemaining-1; i >= 0; --i)
      {
        int iRow  =  remainingRows[i];
        Object[] objColumn = m_objectsTable.getRow(iRow);
        String userName = (String) objColumn[0];
   
        // This check runs after the selected objects were removed. A user selected together with
        // all of its objects therefore has no dependencies left and is removed at once.
        boolean userHasDependencies = gridContainsObjectOwnedByUser(userName);

        if (userHasDependencies)
        {
          usersWithDepencenies.addElement(userName);
        }
        else
        {
          ((IasTemplate) m_obj).removeUserFromList(userName);
          m_objectsTable.removeRow(iRow);
          isModified = true;
        }
      }

      int[] userSelectionRows = m_objectsTable.getSelectedRows();
      int nUserRows;

      if (userSelectionRows == null)
        nUserRows = 0;
      else
        nUserRows = userSelectionRows.length;

      // if the only rows still selected are users owning objects in the
      // grid, ask for confirmation before deleting them and their objects.
      if (nUserRows > 0 && nUserRows == usersWithDepencenies.size())
      {
        int choice = issueRemoveUserObjectsPrompt(usersWithDepencenies);
        personRepromt = true;
        // Choice 1 confirms the removal. Any other answer leaves these users and their objects in
        // place.
        if (choice == 1)
        {
          // confirmed by user: delete these users and the objects they own.
          for (int i = nUserRows - 1; i >= 0; --i)
          {
              int iRow  =  userSelectionRows[i];
              Object[] objColumn = m_objectsTable.getRow(iRow);
              String userName = (String) objColumn[0];
   
              ((IasTemplate) m_obj).removeUserFromList(userName);
              m_objectsTable.removeRow(iRow);
              isModified = true;
          }

          // The user rows are removed before their objects. This call then clears the owned
          // objects from both the table and the template.
          removeObjectsOwnedByUsers(usersWithDepencenies);
        }
      }

      // now move the selection to the next available row.  If rows are
      // still selected, scroll to the first of them; otherwise select the
      // row following the removed ones, unless the prompt was shown.
      int[] newSelectedObjects = m_objectsTable.getSelectedRows();

      if (newSelectedObjects == null || newSelectedObjects.length == 0)
      {
        // there are no longer any objects that are selected.
        // so move focus to the last selected rows.
        int nObjects  = m_objectsTable.getRowCount();
        // This is the index of the row that followed the last removed one. For example, with rows
        // 3, 4 and 5 selected, nRows is 3 and nAdjusted is 5 - 3 + 1 = 3, where the row formerly
        // at 6 now sits.
        int nAdjusted = selectedRows[nRows - 1] - nRows + 1;

        // Clamp to the last row. When the table is empty, nObjects is 0 and the value becomes -1.
        if (nAdjusted >= nObjects)     
          nAdjusted = nObjects - 1;

        // nothing left to select: disable the buttons that need a selection.
        if (nAdjusted < 0 || personRepromt)
        {
          m_removeBtn.setEnabled(false);
          m_dependenciesBtn.setEnabled(false);
        }
        else
        {
          Grid grid = m_objectsTable.getGrid();
          
          grid.getGridSelection().setRowSelected(nAdjusted, true);
          
          // Make sure the focus (cursor) is also visible
          grid.scrollRowIntoView(nAdjusted);
        }
      }
      else
      {
        m_objectsTable.getGrid().scrollRowIntoView(newSelectedObjects[0]);
      }

      if (isModified)
        setModified(true, true);

      // make sure the GUI is left scrolled to the leftmost position.
      m_objectsTable.setFirstColumnOnScreen(0);

      // After the prompt, focus is returned to the grid and placed on the first row that is still
      // selected.
      if(personRepromt)
      {
        Grid     grid       = m_objectsTable.getGrid();
        int[] rows = m_objectsTable.getSelectedRows();
        
        if (rows != null && rows.length > 0)
        {
          // move the focus (cursor) to the selected row.
          grid.requestFocus(1, rows[0], null);
        }
        restoreFocus(grid);
      }
    }
    finally
    {
      unfreezeRepaints();
    }
  }


  private void doShowDependencies()
  {
    try
    {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
      m_dependenciesBtn.setEnabled(false);

      int[] selectedRows = m_objectsTable.getSelectedRows();

      if (selectedRows != null)
      {
        // Dependencies are shown only when exactly one row is selected. Any other count does
        // nothing, but the finally block still runs.
        if (selectedRows.length == 1)
        {
          Object[] objColumn = m_objectsTable.getRow(selectedRows[0]);
          String objName = (String) objColumn[0];
          String objSchema = (String) objColumn[1];
          int nType = ((Integer) objColumn[2]).intValue();
          String name;

          // A user is passed by name alone, and an object is passed as "schema.name".
          if(nType == 0) 
            name = objName; 
          else 
            name  = objSchema + "." + objName; 
           
          DbCacheUtil.showDependencies(name, nType, m_session, m_server);
        }
      }
    }
    finally
    {
      // The button is re-enabled here even if the lookup throws.
      m_dependenciesBtn.setEnabled(true);
      restoreFocus(m_dependenciesBtn);
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }
    
  }

  //////////////////////////////////////////////////////////////////////////
  /////////////////// Event Handlers ///////////////////////////////////////
  //////////////////////////////////////////////////////////////////////////

  public void actionPerformed(ActionEvent ev)
  {
    try
    {
      // Every exception from the dialogs or the template is caught and handed to handleException,
      // so none escapes the event handler.
      Object src = ev.getSource();

      if(src == m_addObjectsBtn)
        doAddObjects();

      else if(src == m_addUsersBtn)
        doAddUsers();

      else if(src == m_removeBtn)
        doRemove();

      else if (src == m_dependenciesBtn)
        doShowDependencies();
    }
    catch (Throwable e)
    {
      DbCacheUtil.handleException(e);
    } //end of try/catch      
  } //end of actionPerformed


  public void keyPressed(KeyEvent ev)
  {
    try
    {
      int key = ev.getKeyCode();

      // Delete is always consumed, but it triggers a removal only when the remove button is
      // enabled, so read-only mode and an empty selection are respected.
      if (key == KeyEvent.VK_DELETE) 
      {
        ev.consume();
        if (m_removeBtn.isEnabled()) m_removeBtn.simulatePush();
      }
    }
    catch (Throwable e)
    {
      DbCacheUtil.handleException(e);
    } //end of try/catch
  } //end of keyPressed

  public void keyTyped(KeyEvent ev){}
  public void keyReleased(KeyEvent ev){}

  //////////////////////////////////////////////////////////////////////////
  /////////////////// Event Listeners //////////////////////////////////////
  //////////////////////////////////////////////////////////////////////////
  private static class ObjectSelectionHandler extends TableRowSelectAdapter
  {
     private final CacheGroupDefinitionObjectsPage page;
     
     private ObjectSelectionHandler(CacheGroupDefinitionObjectsPage page)
     {
       this.page = page;
     }
     
    public void rowDeselected(TableEvent event)
    {
       int[] selectedObjects = page.m_objectsTable.getSelectedRows();
       // Remove stays disabled in read-only mode. Dependencies needs exactly one selected row.
       page.m_removeBtn.setEnabled(!page.m_isReadOnly && (selectedObjects != null));
       page.m_dependenciesBtn.setEnabled((selectedObjects != null &&
                                          selectedObjects.length == 1));
    }

    public void rowSelected(TableEvent event)
    {
       // On selection, Remove is enabled whenever the definition is editable, whatever the number
       // of selected rows.
       page.m_removeBtn.setEnabled(!page.m_isReadOnly);
       int[] selectedObjects = page.m_objectsTable.getSelectedRows();
       page.m_dependenciesBtn.setEnabled(selectedObjects != null && selectedObjects.length == 1);
    }
}

}

//end of Class CacheGroupDefinitionObjectsPage
