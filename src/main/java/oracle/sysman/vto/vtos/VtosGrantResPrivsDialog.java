/*
 * Lets the user pick privileges from a fixed list and one or more grantees from a grid, then
 * grants those privileges on the resource named by qualifiedName. The constructor lays out a
 * label, the privilege list, an object label and the grantee grid in a scroll box, plus OK, Cancel
 * and Help buttons. onOk checks both selections and joins the chosen privileges into one string of
 * empty XML elements. It then calls grantXDBResPrivilege once per selected grantee and collects
 * each failure reason. If any grant failed, the dialog stays open and shows the collected errors;
 * otherwise it disposes itself.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosXDBResource;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * This dialog grants privileges on an XDB resource to selected grantees.
 *
 */
public class VtosGrantResPrivsDialog extends BufferedDialog implements ActionListener, ComponentListener, WindowListener
{

  /**
   * The "Vtos" bundle supplies labels, button text and alert messages; the "Vtts" bundle below is
   * read only for the title prefix.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private static MessageBundle m_msgBundle2 = new MessageBundle("Vtts");
  private oracle.ewt.lwAWT.BufferedFrame m_frame;
  private ImageLoader m_imgContainer;
  private int m_objTypeId;
  private VdbIDLSession m_sess;
  private String m_qualifiedName;
  private VtoApp m_vtoApp = null;
  private LWList privsList;
  private Grid granteeList;
  private LWButton okButton;
  private LWButton cancelButton;
  private LWButton helpButton;
  private boolean m_bContainer;
  /**
   * Set by createPrivsList to the privilege names for this resource kind, even when none of them
   * end up in the visible list.
   */
  private String[] m_privList = null;
  private VbosXDBResource m_vboObj = null;
  /**
   * Opening tag of an ace element with its namespace and schema-location attributes. It is the
   * first substitution item for the "GrantXDBResPrivileges" statement, ahead of grantee, privilege
   * string and resource name.
   */
  private static String XDB_RES_NAME_SPACE = 
    "<ace \n" +
    "xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\"  \n" +
    "xmlns:dav=\"DAV:\" \n" +
    "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" \n" +
    "xsi:schemaLocation=\"http://xmlns.oracle.com/xdb/acl.xsd \n" +
    "http://xmlns.oracle.com/xdb/acl.xsd \n" +
    "DAV:http://xmlns.oracle.com/xdb/dav.xsd \"> \n";

  /**
   * Constructor
   */
  public VtosGrantResPrivsDialog(BufferedFrame frame, ImageLoader imgContainer, int 
      objTypeId, VdbIDLSession sess, String qualifiedName, VtoApp vtoApp, boolean bContainer, 
      VbosXDBResource vboObj)
  {
    // The title is message 3000 followed directly by the qualified name, with no separator added
    // here.
    super(frame, m_msgBundle2.getMessage("3000", false) + qualifiedName);

    m_frame = frame;
    m_imgContainer = imgContainer;
    m_objTypeId = objTypeId;
    m_sess = sess;
    m_qualifiedName = qualifiedName;
    m_vtoApp = vtoApp;
    m_bContainer = bContainer;
    m_vboObj = vboObj;

    setSize(350, 500);
    setLayout(new BorderLayout());
    addWindowListener(this);

    /* ----- main panel ----- */
    GridBagLayout grid = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    // One constraints object is reused for every component. Each setConstraints call stores its
    // own copy, so fields changed for one component must be reset before the next.
    c.insets = new Insets(1, 1, 1, 1);
    c.anchor = GridBagConstraints.NORTHWEST;

    EwtContainer card = new EwtContainer();
    card.setLayout(grid);

    /* Privs list label */
    LWLabel privsLabel = new LWLabel(m_msgBundle.getMessage("4201" , false),  1);
    // REMAINDER ends the row, so each label sits on a line of its own above the component it
    // describes.
    c.gridwidth = GridBagConstraints.REMAINDER;
    grid.setConstraints(privsLabel, c);
    c.gridwidth = 1;
    card.add(privsLabel);

    /* Privs list */
    privsList = createPrivsList();
    // The privilege list and the grantee scroll box both get weight 1 and fill BOTH, so extra
    // space is split between them and the labels keep their natural size.
    c.weightx = 1;
    c.weighty = 1;
    c.fill = GridBagConstraints.BOTH;
    c.gridwidth = GridBagConstraints.REMAINDER;
    grid.setConstraints(privsList, c);
    c.weightx = 0;
    c.weighty = 0;
    c.fill = GridBagConstraints.NONE;
    c.gridwidth = 1;
    privsList.addActionListener(this);
    card.add(privsList);

    /* Object owner and name selected for grant label */
    Object[] msgArgList = { getDisplayName(), m_qualifiedName};
    LWLabel objectSelectedLabel = new LWLabel(m_msgBundle.getMessage("4202" , false, msgArgList),  1);
    c.gridwidth = GridBagConstraints.REMAINDER;
    grid.setConstraints(objectSelectedLabel, c);
    c.gridwidth = 1;
    card.add(objectSelectedLabel);

    /* Grantee list label */
    LWLabel granteeLabel = new LWLabel(m_msgBundle.getMessage("4203" , false),  1);
    c.gridwidth = GridBagConstraints.REMAINDER;
    grid.setConstraints(granteeLabel, c);
    c.gridwidth = 1;
    card.add(granteeLabel);

    /* Grantee list */
    granteeList = createGranteeList();
    // The grid is wrapped in a scroll box so long grantee lists scroll inside the dialog.
    ScrollBox sb = new ScrollBox(granteeList);
    c.weightx = 1;
    c.weighty = 1;
    c.fill = GridBagConstraints.BOTH;
    c.gridwidth = GridBagConstraints.REMAINDER;
    grid.setConstraints(sb, c);
    c.weightx = 0;
    c.weighty = 0;
    c.fill = GridBagConstraints.NONE;
    c.gridwidth = 1;
    privsList.addActionListener(this);
    card.add(sb);

    /* Cluster stuff into middle panel */
    c.weightx = 1;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.weightx = 0;
    c.gridwidth = 1;
    add(card, BorderLayout.CENTER);

    /* ----- bottom buttons ----- */
    EwtContainer buttonPanel = new VtxButtonPanel();

    /* ------ OK button ----- */
    okButton = new LWButton(m_msgBundle.getMessage("3095" , false));
    okButton.addActionListener(this);
    okButton.setLeftmost(true);
    buttonPanel.add(okButton);
    // OK starts disabled when the privilege list is empty. That happens when the user lacks
    // write-ACL privilege on the resource, because createPrivsList then adds no items.
    okButton.setEnabled(privsList.getItems().length != 0);

    /* ------ Cancel button ----- */
    cancelButton = new LWButton(m_msgBundle.getMessage("3096" , false));
    cancelButton.addActionListener(this);
    cancelButton.setRightmost(true);
    buttonPanel.add(cancelButton);

    /* ------ Help button ----- */
    HelpButton helpButton = new HelpButton();
    setHelpBook("master");
    setHelpTopic("VtosGrantResPrivsDialog");
    buttonPanel.add(helpButton);

    /* Cluster stuff into lower panel */
    add(buttonPanel, BorderLayout.SOUTH);

    // Centers the dialog over the parent frame.
    WindowUtils.centerWindow(this, frame);
  }

  private LWList createPrivsList()
  {
    // Containers get 19 names and other resources 17. The only extra entries for containers are
    // "link" and "unlink".
    if (m_bContainer)
      m_privList = new String[]{
        "all" , 
        "link", 
        "link-to",
        "read-acl",
        "read-contents",
        "read-properties",
        "resolve",
        "unlink",
        "unlink-from",
        "update",
        "update-acl",
        "write-acl-ref",
        "dav:lock",
        "dav:read-acl",
        "dav:unlock",
        "dav:all",
        "dav:read",
        "dav:write",
        "dav:write-acl"};
    else
      m_privList = new String[]{
        "all" , 
        "link-to",
        "read-acl",
        "read-contents",
        "read-properties",
        "resolve",
        "update",
        "update-acl",
        "unlink-from",
        "write-acl-ref",
        "dav:all",
        "dav:lock",
        "dav:read",
        "dav:read-acl",
        "dav:unlock",
        "dav:write",
        "dav:write-acl"};

    int priv_Count = m_privList.length;
    // One visible row per privilege, and multiple mode so several privileges can be granted in one
    // pass.
    LWList tempList = new LWList(priv_Count);
    tempList.setMultipleMode(true); 

    // Items are added only if the session may write the resource ACL; otherwise the list is
    // returned empty.
    if(m_vboObj.hasXDBWriteAclPriv(m_qualifiedName))
    {
      for (int i=0; i< priv_Count; i++)
      {
        tempList.add(m_privList[i]);
      }
    }
    return tempList;
  }

  /**
   * Create virtual gridview of grantees, one row per grantee.
   */
  private Grid createGranteeList()
  {
    // The data source runs the grantee query in its own constructor. Row 0 is always PUBLIC, and
    // later rows come from the query result.
    VtosGranteeDataSource granteeDataSource = new VtosGranteeDataSource(m_sess);

    Grid tempGridList = new Grid(granteeDataSource);
    // The dialog listens for the grid's resize events so componentResized can recompute the column
    // widths.
    tempGridList.addComponentListener(this);
    tempGridList.setDrawFocusCellHighlite(false);
    tempGridList.setHorizontalSeparatorsVisible(false);
    tempGridList.setVerticalSeparatorsVisible(false);
    // Several rows can be selected at once; onOk reads the selected row indices from this
    // selection.
    tempGridList.setGridSelection(new MultipleRowSelection());

    ImageBundle imageBundle = new ImageBundle(m_imgContainer, "Vta");

    Image grantedImage = imageBundle.getImage("2150");
    Image notGrantedImage = imageBundle.getImage("2151");

    // Column 0 holds a Boolean from the data source, drawn as one of two images and edited through
    // the boolean input handler.
    tempGridList.setColumnPainter(
        0, new FixedAlignmentPainter(new TwoImagePainter(grantedImage, notGrantedImage)));
    tempGridList.setColumnCellInputHandler(
        0, BooleanInputHandler.getCellInputHandler());

    return tempGridList;
  }

  /**
   * Set the columns to reasonable widths.
   */
  private void setColumnsWidth()
  {
    // The image column stays 25 pixels wide and the name column takes the rest. For example, an
    // inner width of 300 gives a name column of 275.
    final int check_width = 25; // fixed length
    granteeList.setColumnWidth(0, check_width);
    granteeList.setColumnWidth(1, granteeList.getInnerSize().width - check_width);
  }

  /**
   * lwAWT hack to make default component get focus when 
   * dialog is setVisible(true).
   */
  public void setVisible(boolean visible)
  {
    if (visible)
    {
      // Focus is requested before super.setVisible so the OK button holds focus once the dialog
      // appears.
      okButton.requestFocus();
    }
    super.setVisible(visible);
  }

  /**
   * Get display name.
   */
  private String getDisplayName(){
    String objectName;
    objectName =  m_msgBundle.getMessage("6328" , false);
    return objectName;
  }

  /**
   * Handle action events
   * -- OK button
   * -- Cancel button
   */
  public void actionPerformed(ActionEvent evt)
  {
    // Actions from any other source, such as the privilege list, are ignored.
    if (evt.getSource() == okButton)
      onOk();
    else if (evt.getSource() == cancelButton)
      onCancel();
  }

  /**
   * Grant the selected XDB resource privilege(s) to selected grantee(s)
   */
  private void onOk()
  {
    String[] selectedPrivilegeNames = privsList.getSelectedItems();


    // With no privilege selected, an alert is shown, the frame cursor is reset, and the dialog
    // stays open.
    if (selectedPrivilegeNames.length == 0)
    {
      // No privileges to grant
      AppAlert alert = new AppAlert(m_frame,  0, 1); 
      alert.setMessage(m_msgBundle.getMessage("4205" , false));
      alert.runAlert();
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
      return;
    }

    int[] selectedGrantees = granteeList.getGridSelection().getSelectedRows();
    // Treats a null and an empty selection the same: alert, reset the cursor, and keep the dialog
    // open.
    if (selectedGrantees == null || selectedGrantees.length == 0)
    {
      // No grantees to be granted to
      AppAlert alert = new AppAlert(m_frame,  0, 1); 
      alert.setMessage(m_msgBundle.getMessage("4206" , false));
      alert.runAlert();
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
      return;
    }

    // The grid was built over a VtosGranteeDataSource, so its GRANTEE column yields the name for
    // each selected row index.
    VtosGranteeDataSource granteeDataSource = 
      (VtosGranteeDataSource) granteeList.getDataSource();

    // All selections known to be valid, now go ahead and grant privileges
    String errText = "";
    String errAdditional = "";
    VtoAdminObjectEvent evtObjMod = null;
    Object dmyObj = null;
    String prvString = "";
    String lastError;

    // Selecting "all" and "dav:read", for example, gives "<all/><dav:read/>". This one string is
    // sent unchanged for every grantee.
    for (int i = 0; i < selectedPrivilegeNames.length; i++)
    {
      prvString = prvString + "<" + selectedPrivilegeNames[i] +"/>";
    }

    // One statement runs per grantee, and a failure does not stop the loop. Selecting row 0 grants
    // to "PUBLIC".
    for (int i = 0; i < selectedGrantees.length; i++)
    {
      String grantee =
        (String) granteeDataSource.getData(VtosGranteeDataSource.GRANTEE, selectedGrantees[i]);
      lastError = grantXDBResPrivilege(m_sess, prvString, grantee, m_qualifiedName);

      // An empty string from grantXDBResPrivilege means the grant succeeded.
      if (!lastError.equals(""))
      {
        Object[] msgArgList ={prvString, grantee, lastError};
        // Each failure adds one line from message 4210, holding the privilege string, the grantee
        // and the reason.
        errText = errText + m_msgBundle.getMessage("4210" , false, msgArgList) + "\n";
      }
    }
    if (evtObjMod != null && m_vtoApp != null)
    {
      m_vtoApp.getVtoEventAdapter().objectModified(evtObjMod);
    }
    if (! errText.equals(""))
    {
      AppAlert alert = new AppAlert(m_frame,  1, 1); 
      alert.setMessage(errText);
      alert.runAlert();
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
      // Grants that already succeeded are not undone. Pressing OK again reruns every selected
      // grant.
      return; // return while the dialog is still up - let the user see the errors then click Cancel or try again.
    }
    // The dialog closes only when every grant succeeded.
    dispose();
  }

  /**
   * Close
   */
  private void onCancel()
  {
    dispose();
  }

  /**
   * componentResized
   */
  public void componentResized (ComponentEvent componentEvent)
  { 
    // Recomputes the widths whenever the grid changes size.
    setColumnsWidth();
  }

  /**
   * componentMoved.
   */
  public void componentMoved (ComponentEvent componentEvent) 
  { 
  }


  /**
   * componentShown.
   */
  public void componentShown (ComponentEvent componentEvent) 
  { 
  }

  /**
   * componentHidden.
   */
  public void componentHidden (ComponentEvent componentEvent)  
  { 
  }


  /**
   * windowOpened.
   */
  public void windowOpened (WindowEvent windowEvent) 
  { 
  }

  /**
   * windowClosing.
   */
  public void windowClosing(WindowEvent windowEvent)
  { 
    // Closing the window disposes the dialog without granting anything, the same as Cancel.
    dispose();
  }

  /**
   * windowClosed.
   */
  public void windowClosed(WindowEvent windowEvent)
  { 
  }

  /**
   * windowIconified.
   */
  public void windowIconified(WindowEvent windowEvent)
  { 
  }

  /**
   * windowDeiconified.
   */
  public void windowDeiconified(WindowEvent windowEvent)
  { 
  }

  /**
   * windowActivated.
   */
  public void windowActivated(WindowEvent windowEvent)
  { 
  }

  /**
   * windowDeactivated.
   */
  public void windowDeactivated(WindowEvent windowEvent)
  { 
  }

  /*
   * Grant XDB resource privilege(s) to a user / role
   * @param sess Valid database connection object.
   * @param prvString privilege(s) to grant as XML elements, e.g. <all/><read-contents/>
   * @param grantee Identifier of grantee
   * @param qualifiedName resource the privileges are granted on
   */
  private String grantXDBResPrivilege(
      VdbIDLSession sess, String prvString, String grantee, String qualifiedName)
  {
    // Stays empty on success. The caller tests for "" to decide whether to report an error.
    String lastError = "";
    VdbParamList plist = new VdbParamList();
    // The items are added in the order the substitutions in "GrantXDBResPrivileges" expect:
    // namespace tag, grantee, privilege elements, resource name.
    plist.addItem(XDB_RES_NAME_SPACE);
    plist.addItem(grantee);
    plist.addItem(prvString);
    plist.addItem(qualifiedName);
    VtosSchemaSQLList schemaSqlList = new VtosSchemaSQLList();
    VdbSQLItem sqlItem;
    sqlItem = schemaSqlList.getSQLItem("GrantXDBResPrivileges");
    String stmt = "";
    sqlItem = schemaSqlList.getSQLItem("GrantXDBResPrivileges");
    stmt = sqlItem.doSubs(plist);

    try
    {
      // The statement runs through executeDDL. Only lost-connection and SQL exceptions are turned
      // into an error string.
      sess.executeDDL(sqlItem.doSubs(plist));
    }
    catch (VdbLostConnectionException e)
    {
      // An empty reason is replaced by "?" so the caller still counts the grant as failed.
      lastError = e.reason;
      if (lastError.equals(""))
        lastError = "?";
    }
    catch (VdbSQLException e)
    {
      lastError = e.reason;
      if (lastError.equals(""))
        lastError = "?";
    }
    finally {}

    return lastError;
  }
}
