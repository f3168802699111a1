/*
 * Shows the backend's user principals in a two-column table and lets the user add, edit, delete
 * and set access for them. The dialog is its own TwoDDataSource: the table reads the sorted
 * m_userList array through getRowCount and getData. Every change to that array is announced by
 * _refreshUserList, which reports the old numItems rows removed, re-sorts, and reports the new
 * count added. Add and edit open other dialogs whose callbacks (userAccountCallback,
 * objectModified) update the list. Delete confirms, calls the backend and loops through object
 * reassignment until removal succeeds or ends. Button states follow the current row selection
 * through enableButtons.
 */
package oracle.sysman.vtcConsole;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import oracle.bali.share.sort.Search;
import oracle.bali.share.sort.Sort;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdu.Vdu;
import oracle.sysman.vdu.VduActiveSessionException;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduMgrOwnedObject;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vdu.VduOwnedObject;
import oracle.sysman.vdu.VduOwnedObjectsException;
import oracle.sysman.vdu.VduPrincipalDetails;
import oracle.sysman.vdu.VduPrincipalDetailsSorter;
import oracle.sysman.vdu.VduPrincipalsList;
import oracle.sysman.vdu.VduReassignmentException;
import oracle.sysman.vdu.VduUnAuthorizedAccessException;
import oracle.sysman.vdv.VdvUserManager;
import oracle.sysman.vtcv.VtcvAccessDialog;
import oracle.sysman.vtcv.VtcvUser;
import oracle.sysman.vtcv.VtcvUserPropSheet;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxTrueFalsePainterSwitcher;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/*
 * A dialog class that displays a list of users, allows for selection of a user
 * and allows for the removal of the user.
 */

public class VtcManageUsersDialog extends BufferedDialog
  implements ActionListener, WindowListener, ComponentListener, KeyListener,
  TwoDDataSource, TableRowSelectListener, VtoAdminObjectListener
{

  /**
   * Column index of the superuser flag; getData returns a Boolean here, which the column painter
   * draws as one of two images.
   */
  public static final int IS_SUPERUSER    = 0;
  /**
   * Column index of the user name; getData returns the principal's name String here.
   */
  public static final int USERNAME  = 1;
  /**
   * Width of the image column; componentResized gives the name column the table width minus this
   * value.
   */
  private static final int PICTURE_WIDTH   = 20;  // Pixels

  /**
   * Row count last announced to data-source listeners; _refreshUserList reports this many rows
   * removed before announcing the new count, so it must match what listeners were last told.
   */
  private       int numItems = 0;

  /**
   * Static because the constructor's super call needs the title before any instance field can be
   * used.
   */
  private static MessageBundle  m_msgBundle   = new MessageBundle("Vtc");

  private       EMClient    m_client      = null;
  /**
   * Backend security service used to list principals, remove them and reassign their owned
   * objects.
   */
  private       Vdu                 m_vduManager;
  private       BufferedFrame       m_frame;

  private       ImageLoader         m_imgLoader;

  /**
   * Selection model installed on the grid in _createTable; it is null until then, so enableButtons
   * can only run after addControls has built the table.
   */
  private       MultipleRowSelection  m_tableSelection = null;

  private       SpreadTable       m_table;
  /**
   * Name from the last single-row selection; objectModified reselects it by name after a refetch,
   * because re-sorting can move the user to another row index.
   */
  private       String            m_SelectedUser = null;

  private       VtxGBPanel          m_MainPanel = null;
  private       VtxGBPanel          m_DetailPanel = null;
  private       VtxGBPanel          m_ButtonPanel = null;
  private       PushButton          m_closeButton;
  private       PushButton          m_addButton;
  private       PushButton          m_editButton;
  private       PushButton          m_accessButton;
  private       PushButton          m_deleteButton;

  /**
   * Created during field initialization, so it already exists when _createTable installs it as the
   * grid's default input handler.
   */
  private       InnerInputHandler       doubleClickHandler = new InnerInputHandler(this);
  private       LWComponent         m_lowerBtnPanel = null;
  private       GridBagLayout       m_gridbag;

  /**
   * Created lazily by the first addDataSourceListener; _addRows and _removeRows send nothing while
   * it is null.
   */
  private       ListenerManager     m_twoDManager;

  /*
   * Users shown in the table, kept sorted with m_sorter.
   */
  private  VduPrincipalDetails[] m_userList;

  public VtcManageUsersDialog(BufferedFrame frame, boolean modal)
  {
    super (frame,  m_msgBundle.getMessage("3400", false), false);

    Cursor oldCursor = frame.getCursor();
    // The wait cursor on the parent frame covers the backend fetch done inside addControls; the
    // old cursor is saved first so it can be restored afterwards.
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, frame);

    m_frame = frame;

    ClientRuntime runtime = ClientRuntime.getDefault();
    m_imgLoader = (ImageLoader) runtime.getResource("EMSDK_IMG_LDR_RSC");
    m_client = (EMClient) runtime.getResource("EMSDK_CLIENT_RSC");

    m_vduManager = EMClient.getBackendSecurityService();

    setSize (350, 260);

    Point pt = frame.getLocation();
    // Offsets the dialog 50 pixels right and down from the parent frame; for example a frame at
    // (100, 80) places it at (150, 130).
    setLocation (pt.x + 50, pt.y + 50);

    setResizable(true);
    this.addWindowListener(this);

    addControls();
    // Must follow addControls because it reads m_tableSelection and the buttons; with nothing
    // selected it disables Access, Edit and Delete.
    enableButtons();

    // Rollback to old cursor.
    VtxWindowsUtil.setCursor(oldCursor, frame);

    // Escape pressed on the dialog acts on the Close button, which disposes the dialog through
    // actionPerformed.
    addEscapeListener(this, m_closeButton);
  }

  protected void addEscapeListener(BufferedDialog dlg, PushButton closeButton)
  {
    // Does nothing if either argument is null, so callers need not check.
    if (dlg != null && closeButton != null)
    {
      // Create a keyListener which responds to the ESC key.
      dlg.addKeyListener(new ButtonKeyListener(KeyEvent.VK_ESCAPE, closeButton));
    }
  }

  public Dimension getPreferredSize()
  {
    /*
     * Return the preferred size, but if its height is larger than
     * 80% of the height of the display, limit it to that.
     */
    Dimension d = super.getPreferredSize();
    Dimension displayDim = Toolkit.getDefaultToolkit().getScreenSize();
    // Integer arithmetic; for example a 1024-pixel-high screen gives 1024 * 80 / 100 = 819.
    int     maxHeight = displayDim.height * 80 / 100;

    if (maxHeight < d.height)
    {
      // Only the height is capped; the width stays as the superclass computed it.
      d.height = maxHeight;
    }

    return d;
  }

  private SpreadTable _createTable()
  {
    // Passes this dialog, which implements TwoDDataSource, as the table's data; later
    // getDataSource calls read rows served by this class's getData.
    SpreadTable result = new SpreadTable (this, null, null);
    result.getGrid().setDefaultInputHandler(doubleClickHandler);

    ImageBundle imgBndl= new ImageBundle (m_imgLoader, "Vtc");
    Image trueImage = imgBndl.getImage("1101");
    Image falseImage = imgBndl.getImage("1100");
    // Column 0 holds the superuser image and column 1 the name; componentResized later stretches
    // column 1 to fill the table.
    result.setColumnWidth(0, PICTURE_WIDTH);
    result.setColumnWidth(1, 200);

    // The dialog listens for table resizes so componentResized can widen the name column.
    result.addComponentListener(this);
    result.setHorizontalSeparatorsVisible(false);
    result.setVerticalSeparatorsVisible(true);

    Grid grid = result.getGrid();

    // Several rows may be selected at once; Access works on all of them, while Edit and Delete
    // need exactly one.
    m_tableSelection  = new MultipleRowSelection();
    grid.setGridSelection(m_tableSelection);

    // Column 0 data is a Boolean from getData; the painter is given one image for true and one for
    // false.
    grid.setColumnPainter(0, new VtxTrueFalsePainterSwitcher(trueImage, falseImage));

    // rowSelected keeps m_SelectedUser and the button states in step with the selection.
    result.addRowSelectListener(this);

    return result;
  }

  public void dispose()
  {
    super.dispose();
  }

  /**
   * Builds the bottom row of Help, Access and Close buttons, centered with 10-pixel horizontal and
   * 5-pixel vertical gaps.
   */
  private void createLowerButtonPanel()
  {
    m_lowerBtnPanel = new LWComponent();

    m_lowerBtnPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 10, 5));

    String accString = m_msgBundle.getMessage("10402", false);
    m_accessButton = new PushButton(accString);
    m_accessButton.setLeftmost(true);
    m_accessButton.setRightmost(true);
    m_accessButton.addActionListener(this);
    m_accessButton.addKeyListener(this);

    String closeString = m_msgBundle.getMessage("3102", false);
    m_closeButton = new PushButton(closeString);
    m_closeButton.setLeftmost(true);
    m_closeButton.setRightmost(true);
    // Close is the default button; keyPressed also routes Enter from any non-button component to
    // it.
    m_closeButton.setDefault(true);
    m_closeButton.addActionListener(this);
    m_closeButton.addKeyListener(this);

    HelpButton helpButton = new HelpButton();
    helpButton.setLeftmost(true);
    helpButton.setRightmost(true);
    setHelpBook("master");
    setHelpTopic("VtcManageUsersDialog");

    m_lowerBtnPanel.add(helpButton);
    m_lowerBtnPanel.add(m_accessButton);
    m_lowerBtnPanel.add(m_closeButton);
  }

  /**
   * Fetches and sorts the list before building the table, so numItems matches the rows the table
   * first reads; later changes go through _refreshUserList.
   */
  private void addControls()
  {
    m_MainPanel = new VtxGBPanel();

    _fetchUserList();
    _sortUserList();

    // Records the initial row count; no rowsAdded event is needed because the table, and so any
    // listener, does not exist yet.
    numItems = getRowCount();

    // Create 2 column table with no row headers.
    m_table = _createTable();
    m_table.addKeyListener(this);

    // The scroll box wraps the table so a long user list scrolls inside the detail panel.
    ScrollBox scrollBox = new ScrollBox (m_table, 0, 0);

    String userNameString = m_msgBundle.getMessage("3401", false);
    LWLabel usersLabel = new LWLabel (userNameString );

    m_MainPanel.add (usersLabel, 0, 0, 1, 1, 0, 17, 0.0, 0.0, 5, 5, 0, 5, 0, 0);

    //  Binds this label to the table data
    usersLabel.setLabelFor(m_table.getGrid());

    m_DetailPanel = new VtxGBPanel();
    m_DetailPanel.add (scrollBox, 0, 0, 1, 1, 1, 17, 1.0, 1.0, 0, 0, 0, 0, 0, 0);

    m_ButtonPanel = new VtxGBPanel();

    String addString = m_msgBundle.getMessage("3402", false);
    m_addButton = new PushButton (addString);
    m_addButton.setLeftmost(true);
    m_addButton.setRightmost(true);
    m_addButton.addActionListener(this);
    m_addButton.addKeyListener(this);
    m_ButtonPanel.add (m_addButton, 0, 0, 1, 1, 2, 10, 1.0, 1.0, 0,
                     0, 5, 0, 0, 0);

    String editString = m_msgBundle.getMessage("3403", false);
    m_editButton = new PushButton (editString);
    m_editButton.setLeftmost(true);
    m_editButton.setRightmost(true);
    m_editButton.addActionListener(this);
    m_editButton.addKeyListener(this);
    m_ButtonPanel.add (m_editButton, 0, 1, 1, 1, 2, 10, 1.0, 1.0, 0,
                     0, 5, 0, 0, 0);

    String deleteString = m_msgBundle.getMessage("3404", false);
    m_deleteButton = new PushButton (deleteString);
    m_deleteButton.setLeftmost(true);
    m_deleteButton.setRightmost(true);
    m_deleteButton.addActionListener(this);
    m_deleteButton.addKeyListener(this);
    m_ButtonPanel.add (m_deleteButton, 0, 2, 1, 1, 2, 10, 1.0, 1.0, 0,
                     0, 5, 0, 0, 0 );

    // The Add, Edit and Delete column is placed beside the scroll box inside the detail panel.
    m_DetailPanel.add (m_ButtonPanel, 1, 0, 1, 1, 3, 13, 0.0, 0.0, 0,
                     5, 0, 0, 0, 0);

    m_MainPanel.add (m_DetailPanel, 0, 1, 1, 1, 1, 17, 1.0, 1.0, 5, 5,
                     5, 5, 0, 0);


    createLowerButtonPanel();

    add ("Center", m_MainPanel);
    add ("South", m_lowerBtnPanel);

    // Runs after every control has been added, so all buttons and labels are processed.
    MnemonicUtils.processMnemonic(this);
  }

  /**
   * Clears the selection, then selects every row whose name matches ignoring case; with no match
   * the selection stays empty. Case is ignored because userAccountCallback stores the name
   * upper-cased while the caller passes it as given.
   */
  private void _selectItem(String username)
  {
    TwoDDataSource dataSource = m_table.getGrid().getDataSource();

    m_tableSelection.deselectAll();

    for (int i = 0; i < dataSource.getRowCount(); i++)
    {
      if ((((String)dataSource.getData(USERNAME, i)).equalsIgnoreCase(username)))
        m_tableSelection.setRowSelected(i, true);
    }
  }

  /**
   * Dispatches on the event source; keyPressed builds synthetic events whose source is a button,
   * so Enter reaches the same branches as a click. An event from the grid edits the selected user,
   * like a double click.
   */
  public void actionPerformed(ActionEvent e)
  {

    if (e.getSource() == m_addButton)
    {
      addUser();
    }
    else if (e.getSource() == m_editButton)
    {
      editUser();
    }
    else if (e.getSource() == m_deleteButton)
    {
      deleteUser();
    }
    else if (e.getSource() == m_closeButton)
    {
      dispose();
    }
    else if (e.getSource() == m_table.getGrid())
    {
      editUser();
    }
    else if (e.getSource() == m_accessButton)
    {
      onAccess();
    }
  }

  private void addUser()
  {
    // Passes this dialog as the last argument; userAccountCallback is the public entry that adds a
    // newly created user to the list.
    VtcUserAccountDialog uad = new VtcUserAccountDialog(m_frame, m_vduManager, m_client.getSessionKey(), this);
    uad.setVisible(true);
  }

  /**
   * Updates the list locally instead of refetching: the name is upper-cased and appended, then
   * _refreshUserList sorts it into place. For example [ADMIN, SYSMAN] plus "bob" becomes [ADMIN,
   * SYSMAN, BOB] before m_sorter orders it. A name already present is appended again as a second
   * row.
   */
  public void userAccountCallback(String newuser, boolean isAdmin,
                                  boolean isLocked, boolean isExpired)
  {
    //update the userlist
    VduPrincipalDetails newUserDetails = new VduPrincipalDetails(newuser.toUpperCase(), isAdmin,
                     isLocked, isExpired);
    // A new array one element longer is built because m_userList is a fixed-size array.
    VduPrincipalDetails [] newUserList = new VduPrincipalDetails[m_userList.length+1];
    System.arraycopy(m_userList, 0, newUserList, 0, m_userList.length);
    newUserList[m_userList.length] = newUserDetails;
    m_userList = null;
    m_userList = newUserList;
    // refresh the table
    _refreshUserList();
    // select the new user
    _selectItem(newuser);
    // enable the buttons
    enableButtons();
  }

  /*
   * Removes the named user from the sorted user list, found by binary search.
   */
    private void _removeUserFromList(String username)
    {
      int len = m_userList.length;
      // The binary search is valid only because m_userList is kept sorted with this same m_sorter;
      // the probe object carries just the name, with every flag false.
      int index = Search.bSearch(new VduPrincipalDetails(username, false, false, false), m_userList, len, m_sorter);

      // A miss (-1) leaves the list unchanged; the caller still refreshes the table.
      if (index != -1) {
        VduPrincipalDetails[] newUserList = new VduPrincipalDetails[len-1];
        // Copies the part before index and shifts the rest down by one; for example removing index
        // 1 from [A, B, C] copies A, then 3 - 1 - 1 = 1 element, C, into slot 1.
        System.arraycopy(m_userList, 0, newUserList, 0, index);
        System.arraycopy(m_userList, index+1, newUserList, index,
                       len - index - 1);
        m_userList = newUserList;
      }
    }

  /**
   * Opens a modeless property sheet for the first selected row and registers this dialog as a
   * listener, so objectModified refetches the list after the user changes. With no selection it
   * only refreshes the buttons.
   */
  private void editUser()
  {
    int selectedIndices[] = m_tableSelection.getSelectedRows();
    if (selectedIndices==null)
    {
      enableButtons();
      return;
    }
    // Edit is enabled only for a single selection; a double click also reaches here and likewise
    // uses the first selected row.
    int selectedIndex = selectedIndices[0];
    String username =
      (String)m_table.getGrid().getDataSource().getData(USERNAME, selectedIndex);

    Cursor oldCursor = this.getCursor();
    try{
       VxxtTRACE.out("Binding to User Manager ");
       VdvUserManager umgr = EMClient.getBackendUserManager();
       try {
         VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
         VxxtTRACE.out("Bound to User Manager "+umgr);
         // Creating the user object can throw VtoCreationFailureException, handled below by
         // showing the error and resynchronizing with the server.
         VtcvUser theUser = new VtcvUser(umgr, username);
         theUser.addVtoAdminObjectListener(this);
         VtcvUserPropSheet userPropSheet = new VtcvUserPropSheet(m_imgLoader);
         userPropSheet.createModeless(theUser,m_frame);
       } catch (VtoCreationFailureException se) {
             String errMsg = MessageFormat.format(m_msgBundle.getMessage("1000", false),
                                          se.getMessage());
             AppAlert alert = new ExceptionAlert(m_frame, se, errMsg, 0, 1);
             alert.setTitle(m_msgBundle.getMessage("3707", false));
             alert.runAlert();
              // Synchronize Client Side with server
              _fetchUserList();
              _refreshUserList();
              // The same CommandEvent id is issued after a successful delete, so both paths notify
              // through the system command adapter.
              getCommandAdapter().commandIssued(new CommandEvent(this, 1404));
	   }
    }
    finally
      {
        // Restores the cursor even if getting the user manager throws, since that call sits inside
        // the outer try.
        VtxWindowsUtil.setCursor(oldCursor, this);
      }
  }

  /**
   * Returns every principal name except the one being deleted, compared ignoring case; for example
   * [SYSMAN, BOB, ANN] with "bob" gives [SYSMAN, ANN].
   */
  private String[] getPossibleReassignees(String usernameBeingDeleted)
  {
    // The empty default means a failed lookup still returns a non-null array to the reassignment
    // dialog.
    String [] retVal = {};

    try
    {
      VduPrincipalsList pl = m_vduManager.listPrincipalsJobEvent(this.m_client.getSessionKey());
      // The array is sized from the principals other than the user being deleted. Any exception is
      // reported and returns whatever retVal holds at that point.
      Vector others = new Vector(pl.principalsList.length);

      for (int j = 0; j < pl.principalsList.length; j++) 
      {
        String sysUser = pl.principalsList[j];
        if (!sysUser.equalsIgnoreCase(usernameBeingDeleted)) {
          others.addElement(sysUser);
        }
      }
      retVal = new String[others.size()];
      others.copyInto(retVal);
    }
    catch (Exception e)
    {
      AppAlert alert = new ExceptionAlert(m_frame, e, m_msgBundle.getMessage("1352", true), 0, 1);
      alert.runAlert();
    }

    return retVal;
  }

  // + Flatten seq of sequence of owned objects to a sequence.
  private VduOwnedObject[] flattenOwnedObjects(VduMgrOwnedObject[] objSeq)
  {
    // The first pass sums the inner lengths so the result can be sized exactly; for example groups
    // of 2 and 3 objects give 5.
    int totalLength = 0;
    for (int i = 0; i < objSeq.length; i++)
      totalLength += objSeq[i].arrayObjects.length;

    VduOwnedObject[] asSeq = new VduOwnedObject[totalLength];

    int k = 0;
    for (int i = 0; i < objSeq.length; i++)
    {
      for (int j = 0; j < objSeq[i].arrayObjects.length; j++)
      {
        // k runs across all groups, keeping the objects in group order.
        asSeq[k++] = objSeq[i].arrayObjects[j];
      }
    }

    return asSeq;
  }

  /**
   * Asks the backend to move the grouped objects to newUser and tells deleteUser whether to retry
   * removal: true on success or when the error dialog returns 1, false when a principal does not
   * exist. Other backend exceptions propagate to deleteUser.
   */
  private boolean reassignObjects(String  userBeingDeleted,
                                  VduMgrOwnedObject[] ownedObjectSeq,
                                  String  newUser)
  throws VdbLostConnectionException, VduUnAuthorizedAccessException,
    VxxInvalidOEMKeyException, VduException
  {
    Cursor oldCursor = getCursor();

    try
    {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
      this.m_vduManager.reassignObjects(this.m_client.getSessionKey(), ownedObjectSeq, newUser);
      return true;
    }
    catch (VduNoSuchPrincipalException e)
    {
      // e.reason is passed as the second message argument after the user name.
      String[]  params =
        new String[] { userBeingDeleted, e.reason };
      displayUserDeletionError(userBeingDeleted,
                               this.m_msgBundle.getMessage("4006", false,
                                                           params));
      return false;
    }
    catch (VduReassignmentException e)
    {
      VtcReassignmentErrorDlg dlgToRunModal =
        new VtcReassignmentErrorDlg(m_frame, userBeingDeleted, newUser, e);
      int rc = dlgToRunModal.runAlert();
      // Only result 1 from the error dialog keeps the delete loop going.
      return (rc == 1) ? true : false;
    }
    finally
    {
      VtxWindowsUtil.setCursor(oldCursor, this);
    }
  }

  /**
   * Every reported deletion failure ends here, with the reason text taken from the message bundle
   * by the caller.
   */
  private void displayUserDeletionError(String user, String reason)
  {
    String[]  params = new String[] { user, reason };
    String    err = this.m_msgBundle.getMessage("4005", false, params);

    AppAlert  ap =
      new AppAlert(m_frame, err, 0, 1);
    ap.setDefaultButton(1);
    ap.runAlert();
  }

  // Try removing a user and remove the user if successful
  private void deleteUser()
  {
    // Confirms, then loops: each removePrincipal that fails because the user owns objects leads to
    // a reassignment, after which removal is tried again. The loop ends on success, when
    // reassignment returns false, or when a backend exception jumps to the catches below, which
    // show an error.
    int selectedIndices[] = m_tableSelection.getSelectedRows();
    int i=0;
    // Delete is enabled only for one selected row, so only the first index is used.
    int selectedIndex = selectedIndices[i];
    String username =
      (String)m_table.getGrid().getDataSource().getData(USERNAME, selectedIndex);
    boolean removeSucceed = false;
    Object[] params = {username};
    int amResult;
    Cursor oldCursor = this.getCursor();

    try
    {
      String confirm = m_msgBundle.getMessage("3405", false, params);
      AppAlert amAlert = new AppAlert(m_frame, 1, 3);
      amAlert.setMessage(confirm);
      amAlert.setDefaultButton(2);
      amAlert.setTitle(m_msgBundle.getMessage("3706", false));
      // Only a result of 1 from this alert starts removal; any other result skips the loop and
      // runs only the finally block.
      amResult = amAlert.runAlert();

      if (amResult == 1)
        removeSucceed=true;

      // The wait cursor is set after the confirmation so it does not show while the user decides;
      // reassignObjects(e) expects it to be set already.
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

      while (removeSucceed)
      {
        // Trace each removal attempt
        VxxtTRACE.out("-- Removing principal user...", 2);
        try
        {
          // Removal is by name; if the user still owns objects the backend throws
          // VduOwnedObjectsException and the loop goes to reassignment.
          m_vduManager.removePrincipal(m_client.getSessionKey(),  username);
          VxxtTRACE.out("-- Principal removed!", 2);

          // The local list is updated instead of refetched; the name came from the table, so it
          // has the stored form the binary search needs.
          _removeUserFromList (username);
          _refreshUserList();

          getCommandAdapter().commandIssued(new CommandEvent(this, 1404));

          // Leaves the loop after success; removeSucceed is still true, so without the break
          // removal would be attempted again.
          break;
        }
        catch(VduOwnedObjectsException e)
        {
          // True makes the while loop retry removal; false, from any dialog result other than 1 or
          // an empty object list, ends it without an error message.
          removeSucceed = reassignObjects(e);
        }
      }
    }
    catch (VduUnAuthorizedAccessException e)
    {
      // Authorization and key failures share one message, active sessions get their own, and
      // connection and other backend errors share another.
      String foo = m_msgBundle.getMessage("1001", true);

      displayUserDeletionError(username, foo);
    }
    catch (VxxInvalidOEMKeyException e)
    {
      String foo = m_msgBundle.getMessage("1001", true);

      displayUserDeletionError(username, foo);
    }
      catch (VduActiveSessionException e)
    {
      String foo = m_msgBundle.getMessage("1007", true);

      displayUserDeletionError(username, foo);
    }

    catch (VdbLostConnectionException e)
    {
      String foo = m_msgBundle.getMessage("1352", true);

      displayUserDeletionError(username, foo);
    }
    catch (VduException e)
    {
      // Also catches any other VduException propagated out of reassignObjects.
      String foo = m_msgBundle.getMessage("1352", true);

      displayUserDeletionError(username, foo);
    }
    finally
    {
      // Runs on every path; with the selection cleared, enableButtons disables Access, Edit and
      // Delete.
      m_tableSelection.deselectAll();
      enableButtons();
      VtxWindowsUtil.setCursor(oldCursor, this);
    }
  }

  /********************************************
   * Method to reassign objects
   *
   * Caller should have acquired wait cursor
   ********************************************/
  private boolean reassignObjects(VduOwnedObjectsException e)
    throws VduUnAuthorizedAccessException,
           VxxInvalidOEMKeyException,
           VdbLostConnectionException,
           VduException
  {
    // Stays false when the exception lists no objects, which stops the delete loop.
    boolean retVal = false;
    String principal = e.principal;
    // Flattened only for tracing and for the dialog; the backend call below still receives the
    // original grouped e.objectSeq.
    VduOwnedObject[]  ownObjSeq =flattenOwnedObjects(e.objectSeq);
    if (ownObjSeq.length > 0)
    {
      // Trace name/type of objects the user-being-deleted owns
      VxxtTRACE.out("\nThe user to be deleted holds " + ownObjSeq.length
                    + " objects.", 2);
      for (int i = 0; i < ownObjSeq.length; i++)
      {
        VxxtTRACE.out("\tName: " + ownObjSeq[i].strName + ", Type: "
                         + ownObjSeq[i].strType, 2);
      }
      VxxtTRACE.out("", 2);

      // Candidates exclude the principal being deleted; the current session user, upper-cased, is
      // passed to the dialog as well.
      String[] possibleUsers  =
        getPossibleReassignees(e.principal);
      VtcReassignObjDialog dlgToRunModal =
        new VtcReassignObjDialog(m_frame, principal, ownObjSeq,
                              possibleUsers,
                              this.m_client.getSessionUsername().toUpperCase());

      int rc = dlgToRunModal.runAlert();
      if (rc == 1)
      {
        String  reassignedUser  = dlgToRunModal.getNewOwner();

        // Calls the three-argument overload; its boolean becomes this method's result.
        retVal = reassignObjects(principal, e.objectSeq, reassignedUser);
      }
    }

    return retVal;
  }

  /**
   * Opens the access dialog for the selected non-superuser rows; superuser rows are deselected
   * first and reported in a warning. If every selected row is a superuser, nothing opens and only
   * the buttons are refreshed.
   */
  private void onAccess()
  {
    String title = m_msgBundle.getMessage("10400", false);

    int[] indices = m_tableSelection.getSelectedRows();

    Vector names = new Vector(indices.length);

    int i;

    TwoDDataSource dataSource = m_table.getGrid().getDataSource();

    for (i = 0; i < indices.length; i++)
    {
      // Deselecting inside the loop does not disturb it, since indices was read beforehand.
      if (!((Boolean)(dataSource.getData(IS_SUPERUSER, indices[i]))).booleanValue())
      {
        names.addElement((String)(dataSource.getData(USERNAME, indices[i])));
      }
      else
      {
        // If this user is a super user, unselect it
        m_tableSelection.setRowSelected(indices[i], false);
      }
    }
    String[] accessUsers = new String[names.size()];
    names.copyInto(accessUsers);
    if (accessUsers.length <= 0)
    {
      enableButtons();
      return;
    }

    // A count mismatch means at least one superuser was dropped; for example 3 selected rows with
    // 1 superuser give 2 names and show the warning.
    if (indices.length != accessUsers.length)
    { // Some of the selected users are superusers
      String msg = m_msgBundle.getMessage("3406", false);
            AppAlert amAlert = new AppAlert(WindowUtils.parentFrame(this),
                                            msg, 2, 1);
      amAlert.setDefaultButton(1);

      String alertTitle = m_msgBundle.getMessage("3407", false);

      amAlert.setTitle(alertTitle);
      amAlert.runAlert();
    }

    // Built before the wait cursor is set; init, pack and sizing then run under the wait cursor on
    // both the frame and this dialog.
    VtcvAccessDialog dialog = new VtcvAccessDialog(WindowUtils.parentFrame(this),
                                                 title, accessUsers);

    Frame parentFrame = WindowUtils.parentFrame(this);
    Cursor oldCursor = parentFrame.getCursor();

    try {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, parentFrame);
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

      dialog.init();
      dialog.pack();
      dialog.setSize(dialog.getPreferredSize());
      WindowUtils.centerWindow(dialog, this);

      // Cursors are restored before the dialog is shown, and again in finally so an
      // InstantiationException also leaves them restored.
      VtxWindowsUtil.setCursor(oldCursor, parentFrame);
      VtxWindowsUtil.setCursor(oldCursor, this);

      dialog.setVisible(true);
    } catch (InstantiationException inse) {
    } finally {
      VtxWindowsUtil.setCursor(oldCursor, parentFrame);
      VtxWindowsUtil.setCursor(oldCursor, this);
    }
  }

  /**
   * Access needs at least one selected non-superuser, Edit needs exactly one row, and Delete needs
   * exactly one row not named sysman in any case. For example selecting only a superuser named
   * SYSMAN enables just Edit.
   */
  private void enableButtons()
  {
    int[] indices = m_tableSelection.getSelectedRows();

    boolean isSysmanSelected = false;
    boolean singleSelection = (indices != null && indices.length == 1);
    boolean multiSelection = (indices != null && indices.length > 1);

    if (singleSelection)
    {
      String user = (String)(m_table.getGrid().getDataSource().getData(USERNAME, indices[0]));
      isSysmanSelected = (singleSelection && user.equalsIgnoreCase("sysman"));
    }

    //Check whether the selection contains SuperUser
    TwoDDataSource dataSource = m_table.getGrid().getDataSource();
    // Starts true and turns false at the first non-superuser; with no selection it stays true,
    // which also keeps Access disabled.
    boolean superUserSelected = true;
    int i;

    if (indices != null) // if there is selected rows
    {
      for (i = 0; i < indices.length; i++)
      {
        if (!((Boolean)(dataSource.getData(IS_SUPERUSER, indices[i]))).booleanValue())
        { // Not a Superuser
          superUserSelected = false;
          // Setting i past the end stops the loop early, as a break would.
          i = indices.length;// Break;
        }
      }
    }

    m_accessButton.setEnabled((singleSelection || multiSelection)  && !superUserSelected);
    m_editButton.setEnabled(singleSelection);
    m_deleteButton.setEnabled(singleSelection && !isSysmanSelected);
  }

  //////////////////////////////////////////////////////////////////////////////
  // VtoAdminObjectListener
  //////////////////////////////////////////////////////////////////////////////

  public void objectCreated(VtoAdminObjectEvent e)
  {
  }

  public void objectRemoved(VtoAdminObjectEvent e)
  {
  }

  /**
   * Runs for the VtcvUser objects editUser registers on; refetches every user from the backend,
   * redraws, then reselects the last single selection by name.
   */
  public void objectModified(VtoAdminObjectEvent e)
  {
    _fetchUserList();
    _refreshUserList();

    if (m_SelectedUser != null)
      _selectItem(m_SelectedUser);
  }

  ////////////////////////////////////////////////////////////////////////////
  // TableRowSelectListener
  ////////////////////////////////////////////////////////////////////////////

  public void rowSelected(TableEvent evt)
  {
    // Only a single selection updates m_SelectedUser; a multiple selection keeps the previous
    // name.
    int[] indices = m_tableSelection.getSelectedRows();
    if (indices!=null && indices.length==1)
      m_SelectedUser = (String)(m_table.getGrid().getDataSource().getData(USERNAME, indices[0]));
    enableButtons();
  }

  public void rowSelecting(TableEvent evt)
  {
  }

  public void rowDeselecting(TableEvent evt)
  {
  }

  public void rowDeselected(TableEvent evt)
  {
  }

  //////////////////////////////////////////////////////////////////////////////
  // WindowsListener
  //////////////////////////////////////////////////////////////////////////////

  public void windowOpened(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent e)
  {
    // Closing from the window frame disposes the dialog just as the Close button does.
    e.getWindow().dispose();
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowActivated(WindowEvent e)
  {
    // Focus goes to the table on each activation, so keyboard use starts in the user list.
    m_table.requestFocus();
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

  /////////////////////////////////////////////////////////////////////////
  // ComponentListener
  /////////////////////////////////////////////////////////////////////////

  public void componentMoved(ComponentEvent e)
  {
  }

  public void componentShown(ComponentEvent e)
  {
  }

  public void componentHidden(ComponentEvent e)
  {
  }

  public void componentResized(ComponentEvent e)
  {
    if (e.getComponent() instanceof SpreadTable)
    {
      SpreadTable table = (SpreadTable)(e.getComponent());
      // For example a table 350 pixels wide gets a name column of 350 - 20 = 330.
      table.setColumnWidth(USERNAME, table.getSize().width - PICTURE_WIDTH);
    }
  }

  /////////////////////////////////////////////////////////////////////////
  // TwoDDataSource
  /////////////////////////////////////////////////////////////////////////

  private VduPrincipalDetailsSorter m_sorter = new VduPrincipalDetailsSorter(Collator.getInstance());

  /**
   * Listeners added here receive the row events sent by _addRows and _removeRows.
   */
  public void addDataSourceListener(TwoDDataSourceListener tdsl)
  {
    if (m_twoDManager == null)
      m_twoDManager = new ListenerManager();

    m_twoDManager.addListener(tdsl);
  }

  public void removeDataSourceListener(TwoDDataSourceListener tdsl)
  {
    if (m_twoDManager != null)
      m_twoDManager.removeListener(tdsl);
  }

  public int getColumnCount()
  {
    // Fixed at the two columns IS_SUPERUSER and USERNAME.
    return 2;
  }

  public int getRowCount()
  {
    // Zero while the list is null, for example after _clearUserList.
    return m_userList==null? 0: m_userList.length;
  }

  /**
   * row must lie within m_userList; any column other than the two constants returns null.
   */
  public Object getData(int column, int row)
  {
      Object retVal = null;

      VduPrincipalDetails details = m_userList[row];

      switch(column)
        {
      case IS_SUPERUSER:
        // Boxed for the true/false painter on column 0.
        retVal = new Boolean(details.isSuperUser);
        break;

      case USERNAME:
        retVal = details.name;
        break;
    }

    return retVal;
  }

  /**
   * Writes from the table are ignored; user data changes only through the backend and the dialogs
   * this class opens.
   */
  public void setData(int column, int row, Object obj)
  {
  }

  /**
   * Order matters: removal is announced with the old numItems before it is recomputed, so
   * listeners drop exactly the rows they had. For example 5 old rows and 4 new ones give
   * rowsRemoved(0, 5) then rowsAdded(0, 4).
   */
  private void _refreshUserList()
  {
    _removeRows(0, numItems);
    _sortUserList();
    numItems = getRowCount();
    _addRows(0, numItems);
  }

  private void _clearUserList()
  {
    m_userList = null;
  }

  private void _sortUserList()
  {
    if (m_userList == null)
      return;

    // Sorts in place with the same m_sorter that the binary search in _removeUserFromList uses.
    Sort.qSort(m_userList, m_userList.length, m_sorter);
  }

  /**
   * Replaces m_userList with the backend's current principals without sorting, so callers sort
   * afterwards, directly or through _refreshUserList.
   */
  private void _fetchUserList()
  {
    try{
        // On any caught exception m_userList keeps its previous value, which becomes an empty list
        // on the first call, giving 0 rows. Backend errors show an alert.
        m_userList = m_vduManager.listPrincipalsWithDetails(m_client.getSessionKey());
    }catch (VduUnAuthorizedAccessException ve) {
      String errMsg = m_msgBundle.getMessage("1001", true);
      AppAlert alert = new ExceptionAlert(this, ve, errMsg, 0, 1);
      alert.runAlert();
    }catch (VxxInvalidOEMKeyException oe) {
      AppAlert alert = new ExceptionAlert(this, oe, m_msgBundle.getMessage("1001", true), 0, 1);
      alert.runAlert();
    } catch (VdbLostConnectionException le) {
      AppAlert alert = new ExceptionAlert(this, le, m_msgBundle.getMessage("1352", true), 0, 1);
      alert.runAlert();
    }catch (VduException ve) {
      AppAlert alert = new ExceptionAlert(this, ve, m_msgBundle.getMessage("1352", true), 0, 1);
      alert.runAlert();
    }catch (SystemException ce) {
      // CORBA system errors go to the client's shared handler instead of an alert.
      Client.corbaExceptionEncountered(ce);
    }
    // Guarantees a non-null array so getRowCount, userAccountCallback and the binary search can
    // use it.
    if (m_userList == null)
      m_userList = new VduPrincipalDetails[0];
  }

  private void _removeRows(int startIndex, int count)
  {
    // A zero count sends no event, and nothing is sent while no listener is registered.
    if (count == 0) return;

    if (m_twoDManager == null) return;

    Enumeration rows = m_twoDManager.getListeners();

    if (rows == null) return;


    // Event id 2005 goes with rowsRemoved; _addRows uses 2004 with rowsAdded.
    TwoDDataSourceEvent evt =
      new TwoDDataSourceEvent(this, 2005, startIndex, count);

    while (rows.hasMoreElements())
      ((TwoDDataSourceListener)rows.nextElement()).rowsRemoved(evt);
  }

  private void _addRows(int startIndex, int count)
  {
    if (count == 0) return;

    if (m_twoDManager == null) return;

    Enumeration rows = m_twoDManager.getListeners();

    if (rows == null) return;

    TwoDDataSourceEvent evt =
      new TwoDDataSourceEvent(this, 2004, startIndex, count);

    while (rows.hasMoreElements())
      ((TwoDDataSourceListener)rows.nextElement()).rowsAdded(evt);
  }

  /**
   * Looked up from the runtime on each call; used to issue CommandEvent 1404 after a delete or a
   * failed edit.
   */
  public SystemCommandAdapter getCommandAdapter()
  {
    ClientRuntime runtime = ClientRuntime.getDefault();
    return  (SystemCommandAdapter) runtime.getResource(
      "EMSDK_SYS_CMD_ADP_RSC") ;
  }



  /**
   * Invoked when a key has been typed.
   * This event occurs when a key press is followed by a key release.
   */
  public void keyTyped(java.awt.event.KeyEvent e) {
  }

  /**
   * Invoked when a key has been pressed.
   */
  public void keyPressed(java.awt.event.KeyEvent e) {
    // Only Enter is handled; the synthetic event has id 0 and no command string because
    // actionPerformed looks only at the source.
    if (e.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER)
    {
      if (e.getComponent() instanceof PushButton)
        // forward the event to any pushbutton that has the focus;
        // anything that is not a pushbutton goes to the close button
        actionPerformed(new ActionEvent((Object) e.getComponent(), 0, null));
      else
        actionPerformed(new ActionEvent( (Object) m_closeButton, 0, null));
    }
  }

  /**
   * Invoked when a key has been released.
   */
  public void keyReleased(java.awt.event.KeyEvent e) {
  }

  /**
   * Grid input handler that turns a double click on any cell into editUser on the dialog; it holds
   * the dialog in a field because the class is static.
   */
  static class InnerInputHandler extends CellInputHandler
  {
    private final VtcManageUsersDialog  outer;

    InnerInputHandler(VtcManageUsersDialog outer)
    {
      super();
      this.outer = outer;
    }

    public synchronized void mouseClicked(MouseEvent e, Grid grid, int column, int row)
    {
      // editUser uses the first selected row, not necessarily the row of the clicked cell.
      if (e.getClickCount() == 2)
      {
        VxxtTRACE.out(getClass().getName() + " Double Click Detected");
        outer.editUser();
      }
    }
  } // InnerInputHandler

};
