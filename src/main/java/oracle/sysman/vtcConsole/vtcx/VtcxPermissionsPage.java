package oracle.sysman.vtcConsole.vtcx;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.bali.share.sort.Sort;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdiBaseComps.VdiMasObjectWithACL;
import oracle.sysman.vdiBaseComps.VdiMasObjectWithACLHelper;
import oracle.sysman.vdiBaseComps.VdiPermission;
import oracle.sysman.vdiBaseComps.VdiUserPrivilege;
import oracle.sysman.vdu.Vdu;
import oracle.sysman.vdu.VduPrincipalDetails;
import oracle.sysman.vtaGallery.radioButtonGrid.RadioInputHandler;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxTrueFalsePainterSwitcher;
import oracle.sysman.vxx.VxxBooleanComparator;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Permissions tabbed page for VTCX.
 *
 */

public class VtcxPermissionsPage extends VtoPropertyPage  implements GridCellSelectListener, GridEditListener
{
  protected static MessageBundle m_msgBundle = new MessageBundle("Vtc");

  /**
   * Seven columns: icon, user, four permission radio columns and a hidden per-row enable flag.
   * Loops and the data source width rely on this count.
   */
  protected short m_totalColumns = 7;

  protected VtxGBPanel m_ExtraStuff;


  private GridBagLayout m_layout;
  private final int m_extMargin = 5;
  private int m_ownerIndex = -1;
  private String oldOwner = "";

  protected final static short m_iUserIconIdx = 0;
  private static final short m_iUserColIdx = 1;
  private static final short m_iNoneColIdx = 2;
  private static final short m_iViewColIdx = 3;
  private static final short m_iModifyColIdx = 4;
  final static short m_iFullColIdx = 5;
  /**
   * Column holding the per-row Boolean enable flag. It is hidden in setColumnProperties and passed
   * to RadioInputHandler, so a row with FALSE cannot have its radio cells changed.
   */
  short m_iEnabledColIdx = 6;

  private VdiPermission[] m_permissionList = null;
  protected VdiUserPrivilege[] m_privList = null;
  private Hashtable m_permissionTable = new Hashtable();

  private VdiMasObjectWithACL m_serverObj = null;
  private Vdu m_vduManager;

  protected VxxOEMKey m_oemKey = null;

  private boolean m_pageInitialized = false;

  private ImageLoader m_imgLoader;

  private OwnerChoice m_ownerChoice = null;
  private LWLabel m_ownerLabel = null;
  private EMMultiColumnWidget m_table = null;
  private SortableTwoDDataSource m_tableData = null;
  private RadioInputHandler m_radioHandler = null;
  private Image m_superUserIcon = null;
  private Image m_UserIcon = null;
  protected int m_imageWidth = 20;

  private boolean m_ownerChoiceEnabled = false;
  private boolean m_permissionsChoiceEnabled = false;
  private int     m_mode               = -1;
  private String  m_currentUser        = null;
  private boolean m_submit             = false;
  private boolean m_saveToLib          = false;
  private boolean m_canChangeOwner     = true;
  private String  m_objType            = null;

  public VtcxPermissionsPage(String pageName, VdiMasObjectWithACL m_serverObj,
                           VxxOEMKey m_oemKey, ImageLoader m_imgLoader, String helpTopic)
  {
    super(pageName);

    this.m_serverObj = m_serverObj;
    this.m_oemKey = m_oemKey;
    this.m_imgLoader = m_imgLoader;
    m_ownerChoiceEnabled = true;

    // The session user's row is kept disabled in initializePage and compared against the selected
    // owner in updateObject.
    m_currentUser = ((EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC")).getSessionUsername();
    
    setHelpBook("master");
    setHelpTopic(helpTopic);

    setUIDeferred(true);
  }

  /**
   * Enable/disable the owner-choice component.
   * @param state - enable/disable the choice component.
   */
  public void enableOwnerChoice(boolean state)
  {
    m_ownerChoiceEnabled = state;

    if(m_ownerChoice != null)
      m_ownerChoice.setEnabled(state);
  }

  /**
   * Allows the permissions of other users to be edited even when the owner
   * cannot be changed.
   * @param state
   */
  public void enablePermissionsChoice(boolean state)
  {
    m_permissionsChoiceEnabled = state;
  }
  
  public void disableChangeOwner()
  {
    m_canChangeOwner = false;
  }
  
  protected short getColumnCount()
  {
  	return m_totalColumns;
  }
  
  protected EMMultiColumnWidget getMCW()
  {
  	return m_table;
  }

  protected SortableTwoDDataSource getTableData()
  {
  	return m_tableData;
  }
  
  protected Grid getGrid()
  {
      return getMCW().getTable().getGrid();
  }
  
  protected String getUserForRow(int row)
  {
    return (String)getTableData().getData(m_iUserColIdx,row);
  }
  
  /**
   * This method returns if the page has been initialized.
   * @return - true - page has been initialized, false not ...
   */
  public final boolean isPageInitialized()
  {
    return m_pageInitialized;
  }

  private final void setPageInitialized(boolean val)
  {
    m_pageInitialized = val;
  }


  /**
   * cellDeselected - part of the GridCellSelectListener interface
   * @param event - grid event
   */
  public void cellDeselected(GridEvent event)
  {
    //no OP
  }
  
  /**
   * cellSelected - part of the GridCellSelectListener interface
   * @param event - grid event
   */
  public void cellSelected(GridEvent event)
  {
    setModified(true);
  }
  
  /**
   * cellSelecting - part of the GridCellSelectListener interface
   * @param event - grid event
   */
  public void cellSelecting(GridEvent event)
  {
    //no OP
  }
  
  /**
   * cellDeselecting - part of the GridCellSelectListener interface
   * @param event - grid event
   */
  public void cellDeselecting(GridEvent event)
  {
    //no OP
  }
  
  /**
   * cellEditing - part of the GridEditListener interface
   * @param event - grid event
   */
  public void cellEditing(GridEvent event)
  {
    //no OP
  }
  
  /**
   * cellEdited - part of the GridEditListener interface
   * @param event - GridEvent that has the details
   */
  public void cellEdited(GridEvent event)
  {
    setModified(true);
  }

  /**
   * Sets the object to be operated on. 
   * @vbo.param object - the object to work on.
   * @vbo.return void
   */
  protected void setObject(VboObject object)
  {
    m_serverObj = VdiMasObjectWithACLHelper.narrow(object);
  }
  
  /**
   * Returns the object being operated on.
   * @return VboObject - the object being operated on.
   */
  protected VboObject getObject()
  {
    return m_serverObj;
  }

  /**
   * Load the object's permission data needed to initialize this page.
   */
  protected void getObjectDataForPage()
  {
    m_permissionTable.clear();
    try 
    {
      m_privList = ((VdiMasObjectWithACL)getObject()).getAllUserPrivileges();
    } 
    catch (VxxSecurityException e) 
    {
      // The checked security exception is rethrown unchecked with only its reason text.
      throw new RuntimeException(e.reason);
    }

    m_permissionList = new VdiPermission[m_privList.length];
    
    for(int i=0;i < m_privList.length;i++)
    {
      m_permissionList[i] = new VdiPermission(m_privList[i].userName,
                                              m_privList[i].permission);
      Permission perm = new Permission();
      perm.setUserName(m_permissionList[i].userName);
      perm.setPermission(m_permissionList[i].permission);
      perm.setSystemPrivileges(m_privList[i].isSuperUser,
                               m_privList[i].hasAccessToJob,
                               m_privList[i].hasAccessToEvent);
      // Keyed by user name. A duplicate name overwrites the earlier entry while m_permissionList
      // keeps both, so both rows share one Permission.
      m_permissionTable.put(m_privList[i].userName,perm);
    }

    // Rows follow this sorted order. m_privList keeps the server order, so its indexes do not
    // match table rows.
    Sort.qSort(m_permissionList, m_permissionList.length,
               PermissionComparator.getComparator());
  }
  protected Vector getUserList()
  {
  	Vector uList = new Vector(); 
    for(int i=0;i < m_permissionList.length;i++)
    {
      uList.addElement(m_permissionList[i].userName);
    }
  	return uList;
  }

 /**
  * This method returns true if user has set the priv for the user to none
  * @param index - row index for the usr to check to see if the priv is set to "none"
  * @return true - if priv is set to none, otherwise false
  */
  protected boolean privilegeSetToNone(int index)
  {
    // True only when the row's selected radio cell is the None column.
    return (m_radioHandler.getSelectedCell(index) == m_iNoneColIdx);
  }

  
  /**
   * Get the column headers for the permissions table.
   * @return column headers in ArrayOneDDataSource
   */
  protected ArrayOneDDataSource getColumnHeaders()
  {
    // Only six headers for seven columns. The empty first entry sits over the icon column, and the
    // hidden enable column gets none.
    return (new ArrayOneDDataSource(new String[] {
                                        "" ,
                                        m_msgBundle.getMessage("6800", false),
                                        m_msgBundle.getMessage("6801", false),
                                        m_msgBundle.getMessage("6802", false),
                                        m_msgBundle.getMessage("6803",false),
                                        m_msgBundle.getMessage("6804", false)
                                    })
    );

  }

  
  /**
   * Initialize page with current permissions data from server.
   */
  protected void initializePage()
  {
  	Vector users= getUserList();
    // With no users the page is left unbuilt and not marked initialized. getSelectedOwner then
    // returns null and updateObject does nothing.
    if(users.size() == 0)
    {
      return;
    }
    // Clears previous rows and choices so a repeated call does not duplicate them.
    m_tableData.removeRows(0, m_tableData.getRowCount());
    m_ownerChoice.removeAll();
    m_tableData.addRows(0,users.size());
    m_table.getTable().setColumnWidth(m_iUserIconIdx, m_imageWidth);

    String owner = m_serverObj.getOwner();
    Boolean enableflag = null;
    m_objType = m_serverObj.getObjType();
    // A false m_canChangeOwner overrides the server object; the server is asked only when changing
    // is allowed here.
    boolean canChangeOwner = m_canChangeOwner;
    if(m_canChangeOwner)
      canChangeOwner = m_serverObj.canChangeOwner();
    boolean isVisible = false;
    Enumeration e = users.elements();
    int row = 0;
    while(e.hasMoreElements())
    {
    	String user = (String) e.nextElement();
    	isVisible =false;
    	enableflag = Boolean.FALSE;
      // When neither owner changes nor permission edits are allowed, every row stays disabled and
      // no user is offered as owner. setOwnerChoice below still adds the current owner.
      if ((canChangeOwner) || (m_permissionsChoiceEnabled))
      {
        Permission perm = (Permission)m_permissionTable.get(user);
        // Super users and the owner are always offered as owner but their rows keep enableflag
        // FALSE.
        if(perm.isSuperUser || user.equals(owner))
        {
          isVisible = true;
        }
        else
        {
          // For JOB and EVENT objects only users with the matching access may become owner. Other
          // object types allow everyone.
          if(m_objType.equals("JOB"))
            isVisible = perm.hasAccessToJob;
          else if(m_objType.equals("EVENT"))
            isVisible = perm.hasAccessToEvent;
          else 
            isVisible = true;
            
          // the current user's own row stays disabled
          if(isVisible && !m_currentUser.equals(user))
            enableflag = Boolean.TRUE;
        }
      }
   	initializeTableContent(getTableData(),row,user,enableflag);
   	if(isVisible)
        m_ownerChoice.addItem(user);
   	  // Advances for every user, visible or not, because each user gets a table row.
   	  row++;
    }

    // Adds the owner to the choice if it was not listed, without changing any permissions.
    // Recording it as oldOwner lets the next owner change re-enable this row.
    setOwnerChoice(owner,false);
    oldOwner = owner;
    Dimension dim = m_ownerChoice.getSize();
    dim.width = 60;
    m_ownerChoice.setSize(dim);

    // Parsed as (m_mode == 4 && canChangeOwner) || GROUP. A GROUP object always enables the
    // choice, even when changing owner is disallowed.
    if (m_mode == 4 && canChangeOwner || m_objType.equals("GROUP"))
      m_ownerChoiceEnabled = true;
    else
      m_ownerChoiceEnabled = false;

    // Overrides any earlier enableOwnerChoice call made before the page was built.
    enableOwnerChoice(m_ownerChoiceEnabled);

    // Must precede setOwnerPerms, which reads getSelectedOwner, and that returns null until the
    // page is initialized.
    setPageInitialized(true);

    if(m_mode == 2)
      setOwnerPerms(owner);
    // Resets the modified flag raised by the programmatic changes above, including setOwnerPerms.
    setModified(false);
  }

  protected void initializeTableContent(SortableTwoDDataSource dSource, int row, String user, Boolean enableflag)
  {
        dSource.setData(m_iUserColIdx,row,user);
        
        Permission perms = (Permission)m_permissionTable.get(user);

        // Matching ignores case. An unknown permission string selects the None column.
        if (perms.permission.equalsIgnoreCase("NONE"))
          m_radioHandler.setSelectedCell(m_iNoneColIdx, row);
        else if (perms.permission.equalsIgnoreCase("VIEW"))
          m_radioHandler.setSelectedCell(m_iViewColIdx, row);
        else if (perms.permission.equalsIgnoreCase("MODIFY"))
          m_radioHandler.setSelectedCell(m_iModifyColIdx, row);
        else if (perms.permission.equalsIgnoreCase("FULL"))
          m_radioHandler.setSelectedCell(m_iFullColIdx, row);
        else
          m_radioHandler.setSelectedCell(m_iNoneColIdx, row);

        dSource.setData(m_iEnabledColIdx, row, enableflag);
        // The icon painter shows the super-user icon for TRUE and the user icon for FALSE.
        getTableData().setData(m_iUserIconIdx,row,new Boolean(perms.isSuperUser));
  }

  /**
   * onCreatePage - builds the page's components
   */
  protected void onCreatePage()
  {
    m_layout = new GridBagLayout();
    this.setLayout(m_layout);
    // Data must be loaded before the owner lookup below. The owner must be among the users
    // returned by getAllUserPrivileges, or p is null.
    getObjectDataForPage();

    String owner = m_serverObj.getOwner();
    Permission p = (Permission)m_permissionTable.get(owner);
    initializeNotificationStatesPanel(new VduPrincipalDetails(owner,
                                        p.isSuperUser,
                                        p.hasAccessToJob,
                                        p.hasAccessToEvent));

    ImageBundle imageBundle = new ImageBundle(m_imgLoader,"Vtc");
    // Icons are loaded before setColumnProperties, which hands them to the icon painter.
    m_superUserIcon = imageBundle.getImage("1101");
    m_UserIcon = imageBundle.getImage("1100");
    
    ArrayOneDDataSource columnHeaders = getColumnHeaders(); 
    // Starts with zero rows; initializePage adds one row per user.
    m_tableData = new SortableTwoDDataSource(getColumnCount(),0);
    m_table = new EMMultiColumnWidget(m_tableData, columnHeaders,
                                      null, this);
    setColumnProperties();

    m_ownerChoice = new OwnerChoice();
    m_ownerChoice.addItemListener(new ownerChoiceListener());
    m_ownerLabel = new LWLabel(m_msgBundle.getMessage("6208", false));
    m_ownerLabel.setLabelFor(m_ownerChoice);

    VtxGBPanel tmp = new VtxGBPanel(new GridBagLayout());
    tmp.add(m_ownerLabel, 0,0,1,1,GridBagConstraints.NONE, GridBagConstraints.WEST,
            0.0, 0.0,
            5,
            5,
            0,
            0);
    tmp.add(m_ownerChoice, 1,0,1,1,GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
            0.0, 0.0,
            5,
            5,
            0,
            0);

    this.add(tmp,     0,0,1,1,  GridBagConstraints.NONE,       GridBagConstraints.NORTHEAST,
             0.0, 0.0,
             0,
             0,
             0,
             0,
             0, 0);

    m_ExtraStuff = new VtxGBPanel();
    addComponents();
    this.add(m_table, 0, 1, 1, 1, GridBagConstraints.BOTH,
             GridBagConstraints.CENTER, 1.0, 1.0,
            0,
            0,
            0,
            0,
            0, 0);
    this.add(m_ExtraStuff, 0, 2, 1, 1,
             GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0.0,
            0,
            0,
            0,
            0,
            0, 0);

    this.validate();
  }

  protected void setColumnProperties()
  {
    m_table.addExpandingColumn(m_iUserColIdx);

    Header hdr = m_table.getTable().getColumnHeader();
    Appearance hdrapr = hdr.getAppearance();
    // Same justify value as the permission and icon cells in setupGrid.
    hdrapr.setHorizontalJustify(3);
    hdr.setAppearance(hdrapr);

    //Setting our own comparator so as to sort the columns based on the boolean values
    m_tableData.setColumnComparator(m_iNoneColIdx, VxxBooleanComparator.getComparator());
    m_tableData.setColumnComparator(m_iViewColIdx, VxxBooleanComparator.getComparator());
    m_tableData.setColumnComparator(m_iModifyColIdx, VxxBooleanComparator.getComparator());
    m_tableData.setColumnComparator(m_iFullColIdx, VxxBooleanComparator.getComparator());

    Grid grid = m_table.getTable().getGrid();
    grid.setColumnVisible(m_iEnabledColIdx, false);

    // Even though it might not seem necessary, use this here too so that
    //  the icon will get painted even if covered up and revealed again.
    grid.setColumnPainter(
          m_iUserIconIdx, new VtxTrueFalsePainterSwitcher(m_superUserIcon, m_UserIcon));

    // setupGrid creates m_radioHandler, so it must run before the handler is registered as
    // column-select and header input listener below.
    setupGrid(grid);
    
    // radioHandler needs to peek at the col selects
    m_table.getTable().addColSelectListener(m_radioHandler);

    // Add radioHandler as an input handler for the header, so that clicking 
    //   on it will select all the radio buttons in a column
    Header grdhdr = m_table.getTable().getColumnHeader();
    if(grdhdr != null)
    {
      grdhdr.setItemInputHandler(m_radioHandler);
    }
  }

  protected void initializeNotificationStatesPanel(VduPrincipalDetails principalDetails){}
  protected void addComponents() {}
  
  protected void setupGrid(Grid grid)
  {
    grid.addCellSelectListener(this);
    grid.addEditListener(this);
         
    ComplexAppearanceManager apm = new ComplexAppearanceManager();
    grid.setAppearanceManager(apm);
    
    Appearance appearance = apm.getColumnAppearance(m_iUserColIdx);
    appearance.setVerticalJustify(1);
    apm.setColumnAppearance(m_iUserColIdx, appearance);

    // Covers the four radio columns and the hidden enable column, indexes 2 through 6.
    for(int col = m_iNoneColIdx; col < m_totalColumns; col++)
    {
      appearance = apm.getColumnAppearance(col);
      appearance.setHorizontalJustify(3);
      appearance.setVerticalJustify(1);
      appearance.setBackground(Color.lightGray);
      apm.setColumnAppearance(col, appearance);
    }

    appearance = apm.getColumnAppearance(m_iUserIconIdx);
    appearance.setHorizontalJustify(3);
    appearance.setVerticalJustify(1);
    apm.setColumnAppearance(m_iUserIconIdx, appearance);

    // RadioInputHandler makes the permission cells of a row act as radio buttons,
    // so only one can be selected at a time.
    m_radioHandler = new RadioInputHandler(m_table, getImageLoader(), m_iEnabledColIdx);
    m_radioHandler.addColumns(new int[] {m_iNoneColIdx,m_iViewColIdx,m_iModifyColIdx,m_iFullColIdx});

  }
  /**
   * Returns the owner selected.
   * <br/>Used by components that need this choice.
   * @return String selected owner
   */
  public String getSelectedOwner()
  {
    // Null until initializePage has completed.
    if(m_permissionList == null || isPageInitialized() == false || m_ownerChoice == null)
      return null;

    return m_ownerChoice.getSelectedItem();
  }


  /**
   * Sets the name of the current user
   * @param user - name of the currently logged in user
   */
  public void setCurrentUser(String user)
  {
     m_currentUser = user;
  }

  /**
   * Sets the state of the submit and saveToLib flags.
   * @param submit     - save button pressed
   * @param saveToLib  - assign button pressed
   */
  public void setState(boolean submit, boolean saveToLib)
  {
    m_submit = submit;
    m_saveToLib = saveToLib;
  }

  /**
   * updateObject - implement the VtoPropertyPage abstract method
   * used for Retrieving data from the applet form.
   * <br/>Retrieves the data from the dialog box & updates the object's properties with it.
   * @vbo.exceptions - throws VtoException
   */
  protected void updateObject() throws VtoException
  {
    if(m_permissionList == null || isPageInitialized() == false)
    {
      return;
    }
    // Warn when the owner is being changed away from the current user
    if(!m_currentUser.equals(getSelectedOwner()) && m_mode == 4 &&
       (m_submit == true || m_saveToLib == false))
    {
      String msg = null;
      String[] args = {m_currentUser,getSelectedOwner()};

      if(m_objType.equals("JOB"))
      {
        msg = m_msgBundle.getMessage("7708",false,args);
      }
      else
      {
        msg = m_msgBundle.getMessage("7709",false,args);
      }
      BufferedFrame alertFrame = new BufferedFrame();
      try
      {
        AppAlert warning = new AppAlert(alertFrame, msg, 1,
                                        1);
        warning.runAlert();
      }
      finally
      {
        alertFrame.dispose();
      }
    }
    try
    {
      // Walks grid rows, which match the data source rows built in initializePage.
      int rows = m_table.getTable().getGrid().getRowCount();
      String newPerm   = null;
      for(int i=0;i < rows;i++)
      {
        int index = m_radioHandler.getSelectedCell(i);
        String tmpUser = (String)m_tableData.getData(m_iUserColIdx,i);
        // A row whose selection is not one of the four permission columns is saved as NONE.
        if (index == m_iNoneColIdx)
          newPerm = "NONE";
        else if (index == m_iViewColIdx)
          newPerm = "VIEW";
        else if (index == m_iModifyColIdx)
          newPerm = "MODIFY";
        else if (index == m_iFullColIdx)
          newPerm = "FULL";
        else 
          newPerm = "NONE";

        Permission perm = (Permission)m_permissionTable.get(tmpUser);
          // Only changed permissions are sent to the server, one setPermission call per changed
          // user.
          if(!newPerm.equals(perm.permission))
          {
              perm.permission = newPerm;

              //set and commit new permission
              VdiPermission tmpPerm = new VdiPermission(perm.userName,
                                                        perm.permission);
              m_serverObj.setPermission(tmpPerm);
            }
      }
    }
    catch(VxxSecurityException e)
    {
      VxxtTRACE.out("Exception at VtcxPermissionsPage::updateObject()"+e,2);
      throw new VtoException(e.toString());
    }
  }
  
  
  protected void cleanup()
  {
    // After cleanup, updateObject and getSelectedOwner return early because m_permissionList is
    // null.
    m_permissionTable = null;
    m_permissionList = null;

    m_oemKey = null;
    m_serverObj = null;

    super.cleanup();
    return;
  }
  
  void printPermission(VdiPermission perm) 
  {
  	VxxtTRACE.out("\n\nInitial Permissions: ", 2);
  	VxxtTRACE.out("\t\tusername: "+perm.userName, 2);
  	VxxtTRACE.out("\t\tpermission: "+perm.permission, 2);
  }

  /**
   * Unlike initializeTableContent, an unknown permission gives -1 here instead of the None column.
   */
  static final int getColForPermission(String permission)
  {
    if (permission.equalsIgnoreCase("NONE"))
      return m_iNoneColIdx;
    else if (permission.equalsIgnoreCase("VIEW"))
      return m_iViewColIdx;
    else if (permission.equalsIgnoreCase("MODIFY"))
      return m_iModifyColIdx;
    else if (permission.equalsIgnoreCase("FULL"))
      return m_iFullColIdx;
    else
      return -1;  
  }

  /**
   * Add component: An abstraction of the GridBagLayout component constraints
   * Tried to make it the GridBag constraints generic for the users, in the sense that all 
   * extensions/clients of this menu not have to know about layouts
   */
  private void add(Component comp, int x, int y, int w, int h, int fill,int anchor,
                   double xw, double yw, int top, int left, int bottom, int right,int ix,  int iy)
  {

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = x;
    gbc.gridy = y;
    gbc.gridwidth = w;
    gbc.gridheight = h;
    gbc.fill = fill;
    gbc.anchor = anchor;
    gbc.weightx = xw;
    gbc.weighty = yw;
    // When the margins sum to zero or less, the default zero insets are kept.
    if(top + bottom + left + right > 0)
      gbc.insets = new Insets(top,left,bottom,right);
    gbc.ipadx = ix;
    gbc.ipady = iy;

    m_layout.setConstraints(comp, gbc);
    this.add(comp);
  }

  int ownerIndex()
  {
    return m_ownerIndex;
  }

  void setOwnerIndex(int owner)
  {
    m_ownerIndex = owner;
  }

  LWChoice ownerChoice()
  {
    return m_ownerChoice;
  }

  void setOldOwner(String newOldOwner)
  {
    oldOwner = newOldOwner;
  }
  Hashtable permissionTable()
  {
    return m_permissionTable;
  }

  RadioInputHandler radioHandler()
  {
    return m_radioHandler;
  }

  String oldOwner()
  {
    return oldOwner;
  }

  class ownerChoiceListener implements java.awt.event.ItemListener  
  {
    public void itemStateChanged(ItemEvent ie)
    {
      // Only selections trigger an update; deselect events are ignored. The guard covers events
      // fired before the page is built.
      if(ie.getStateChange() == ItemEvent.SELECTED)
      {
        if(m_ownerChoice == null || m_table == null)
          return;
        // A user's pick goes through setOwnerPerms, which sets the server owner and the grid rows.
        setOwnerChoice(m_ownerChoice.getSelectedItem());
      }
    }
  }

  public void setMode(int dlgMode )
  {
    m_mode = dlgMode;
  }

  /**
   * Sets the new owner and adjusts permissions in the grid: the old owner's 
   * row is enabled again unless it is a super user, the new owner gets full 
   * rights and its row is disabled.
   *
   * @param owner String
   */

  public void setOwnerPerms(String owner)
  {
    // Takes the owner from the choice, not from the parameter. Both agree when called through
    // setOwnerChoice.
    m_serverObj.setOwner(getSelectedOwner());
    //give this guy ownerrights and disable
    setModified(true);
    int ownerRow = -1;
    int oldOwnerRow =-1;
    // Stops once both rows are found. If the new and old owner are the same user, both indexes
    // point to one row, which ends disabled with FULL.
    for(int row=0;row < m_tableData.getRowCount() && (ownerRow ==-1 || oldOwnerRow == -1);row++)
    {
      if(owner.equals(getUserForRow(row)))
      {
        ownerRow = row;
      }
      if(oldOwner().equals(getUserForRow(row)) )
      {
        oldOwnerRow = row;
      }
    }

    // Both users must have table rows; an owner missing from the permission table aborts here.
    if(ownerRow == -1 || oldOwnerRow == -1)
    {
      throw new RuntimeException("Owner row not found");
    }
    // A super user's row stays disabled even after losing ownership.
    if(!((Permission)permissionTable().get(oldOwner())).isSuperUser)
      m_tableData.setData(m_iEnabledColIdx,oldOwnerRow, new Boolean(true));
    radioHandler().setSelectedCell(m_iFullColIdx, ownerRow);
    m_tableData.setData(m_iEnabledColIdx, ownerRow, new Boolean(false));
    setOldOwner(owner);
    setOwnerIndex(ownerChoice().getSelectedIndex());
  }
  
  /**
   * Sets the owner choice and updates the permissions of the old and new owner
   * @param owner - name of the owner
   */
  public void setOwnerChoice(String owner)
  {
      setOwnerChoice(owner,true);
  }
  
  /**
   * Sets the owner choice 
   * @param owner - name of the owner
   * @param fixOwner - if this flag is set then update the permissions of the old and new owner
   */
  private void setOwnerChoice(String owner,boolean fixOwner)
  {
       // Ensures select() can find the owner, for example a user hidden from the choice in
       // initializePage.
       if(m_ownerChoice.indexOf(owner) <0)
          m_ownerChoice.addItem(owner);
      
        if(m_ownerChoice.getSelectedItem().equals(owner) == false)
        {
          m_ownerChoice.select(owner);
          m_ownerIndex = m_ownerChoice.getSelectedIndex();
        }
        if(fixOwner)
          setOwnerPerms(owner);
  }

  /*
  * Holds a user's permission and system privileges.
  */
  static class Permission
  {
    public String userName = null;
    /**
     * Stays NONE when setPermission receives null.
     */
    public String permission = new String("NONE");
    public boolean isSuperUser = false;
    public boolean hasAccessToJob   = false;
    public boolean hasAccessToEvent = false;
    
    public void setUserName(String str)
    { userName = str; }
    
    public void setPermission(String str)
    { 
           if (str != null)
             permission = str; 
    }

    public void setSystemPrivileges(boolean supr, boolean job, boolean event)
    {
             isSuperUser = supr;
             hasAccessToJob = job;
             hasAccessToEvent = event;
    }
    
    public String toString()
    {
           StringBuffer buf = new StringBuffer();
           buf.append("UserName : "); buf.append(userName); buf.append("\n\t");
           buf.append("Permission     : "); buf.append(permission); buf.append("\n\t");
           buf.append("Is SuperUser   : "); buf.append(isSuperUser); buf.append("\n\t");
           buf.append("hasEventAccess : "); buf.append(hasAccessToEvent); buf.append("\n\t");
           buf.append("hasJobAccess   : "); buf.append(hasAccessToJob); buf.append("\n\t");
      
           // Prefixed with the default Object string so entries can be told apart in traces.
           return super.toString()+buf.toString();
    }

  }
}
