package oracle.sysman.vt.conText;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.conText.CtxwsThesView;
import oracle.sysman.vbo.conText.CtxwsThesViewHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;

//      ---------------------------------------------------------------------------
//                       Thesaurus view object
//      ---------------------------------------------------------------------------

public class CtxwThesView extends VtoDBObject
{

  /**
   * Passed to the hierarchy page. It stays 0 unless the constructor that takes a menu selection is
   * used.
   */
  private int m_menuSelection = 0;
  public CtxwThesView(String propClass, VxxTargetCredentials creds, int state, VboDBServer dbServer)
   throws VtoCreationFailureException
  {
    // Every constructor except the one that takes only a server names the same backend class, so
    // getPageAt can narrow the backend object to it.
    super("oracle.sysman.vbo.conText.CtxwsThesView",
          propClass, creds, state, dbServer);
    setReadOnlyMode(false);
  }

  public CtxwThesView(VxxTargetCredentials creds, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.conText.CtxwsThesView", creds, dbServer);
    setReadOnlyMode(false);
  }

  public CtxwThesView(VtoObject toObj, VxxTargetCredentials creds, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.conText.CtxwsThesView", toObj, creds, dbServer);
    setReadOnlyMode(false);
  }

   public CtxwThesView(String propClass, VdbIDLSession session, int state,
     VboDBServer dbServer)
    throws VtoCreationFailureException
  {

    super("oracle.sysman.vbo.conText.CtxwsThesView", propClass, session,
      state, dbServer);

	// The dialog is read-only when the session may not change an object of this property class.
	if (!CtxwSession.canChangeObject(session, propClass))
  {
    setReadOnlyMode(true);
     // no, don't have write access, so they get a read only dialog
  }
  else
    setReadOnlyMode(false);


    // Only the session-based constructors set the session. After a credentials or server
    // constructor, getSQLEngineSession returns null.
    m_session             = session;

  }
  public CtxwThesView(String propClass, VdbIDLSession session, int state, int menuSelection, 
  VboDBServer dbServer)
    throws VtoCreationFailureException
    {
    super("oracle.sysman.vbo.conText.CtxwsThesView", propClass, session, state, dbServer);

	// Same access check as the four-argument session constructor. This one also keeps the menu
	// selection for the hierarchy page.
	if (!CtxwSession.canChangeObject(session, propClass))
        setReadOnlyMode(true);
    else
        setReadOnlyMode(false);
        
      m_session = session;
      m_menuSelection    = menuSelection;
  } // end of CtxwThesView



  /**
   * Constructor.
   *
   * @param session          the VDB session of the SQL engine
   * @param dbServer         the VBO DB server object
   */
  public CtxwThesView(VdbIDLSession session, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.conText.CtxwsThesView", session, dbServer);
    setReadOnlyMode(false);
    m_session = session;
  }

  /**
   * Constructor.
   *
   * @param toObj            the VTO object
   * @param session          the VDB session of the SQL engine
   * @param dbServer         the VBO DB server object
   */
  public CtxwThesView(VtoObject toObj, VdbIDLSession session,
                  VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.conText.CtxwsThesView", toObj, session, dbServer);
    setReadOnlyMode(false);
    m_session = session;
  }


  /**
   * Constructor.
   *
   * @param dbServer         the VBO DB server object
   */
  public CtxwThesView(VboDBServer dbServer) throws VtoCreationFailureException
  {

    /**
     * Call the appropriate VtoObject to construct the object.
     */
    super(dbServer);

    // override the default state read from the env
    setReadOnlyMode(false);
  }

  /**
   * getPropertySheetClassName
   * Delegates to the superclass implementation.
   */
  public String getPropertySheetClassName()
  {
    return super.getPropertySheetClassName();
  }

  /**
   * Return the property sheet defined for this type of object.
   *
   */
  public VtoPropertySheet getPropertySheet()
  {
    return getPS();
  }


  /**
   * Return the type of this object
   *
   * @return the type of the object
   */
  public String getType()
  {
    return CtxwTypeConstants.typeIndexToName(2);
  }

  /**
   * Return the qualified name of this object
   *
   * @return the qualified name of the object
   */
  public String getQualifiedName()
  {
    // placeholder qualified name
    return "qualifiedName";
  }
  /**
   * Return the value of the maximum number of basic pages of this type of object
   *
   * @return the maximum number of basic page of the object
   */
  public int getNumBasicPages()
  {
    return 1;
  }
  /**
   * Return the value of the maximum number of advanced pages of this type of object
   *
   * @return the maximum number of advanced page of the object
   */
  public int getNumAdvancedPages()
  {
    return 1;
  }
  /**
   * Return the display name of this object
   *
   * @return the display name of the object
   */
  public String getDisplayName()
  {
    return msgBundle.getMessage("4201", false);
  }

  /**
   * Whether the page can be resized?
   *
   * <p>This property specifies the default behavior of the pages. Different
   * page can have different behavior in their own implementation.</p>
   */
  public boolean arePagesResizable()
  {
    return true;
  }
  /**
   * Return the preferred for the pages of this type of object
   *
   * @return double dimension containing the width and height of the
   *         preferred page size
   */
  public Dimension getPreferredPageSize()
  {
    return new Dimension(380,450);
  }

  /**
   * Return the minimum size for the pages of this type of object
   *
   * @return double dimension containing the width and height of the
   *         minimum page size
   */
  public Dimension getMinimumPageSize()
  {
    return new Dimension(300,300);
  }

  /**
   * Return the page object indexed by the input parameter.
   *
   * @param  pageIdx the index of the page
   * @return the VTO page object
   */
  public VtoPropertyPage getPageAt(int pageIdx)
  {
    VtoPropertyPage propertyPage = null;
	  // The backend object is narrowed once and handed to the page it builds.
	  final CtxwsThesView backendObj =
          CtxwsThesViewHelper.narrow(getBackendObj());

    // Only index 0 produces a page, and any other index returns null. This matches one basic and
    // one advanced page.
    switch(pageIdx)
    {
      case 0:
		     propertyPage = new CtxwThesViewHierPage(backendObj, this,m_menuSelection);
             break;
    }
    return propertyPage;
  }

  /**
   * Return the session associated with this object.
   *
   * @return   the SQL engine session
   */
  public VdbIDLSession getSQLEngineSession()
  {
    return m_session;
  }

  /**
   * selectionListener
   *   Get initial selection.
   */
  public EMSelectionManager getSelectionManager()
  {
    // A new selection manager is built on every call; none is kept.
    return new EMSelectionManager();
  }


  //-------------------------------------------------------------------------
  // getHelpBookNTopic
  //-------------------------------------------------------------------------
  /**
   * <p>Obtain the help documentation name and the topic name</p>
   */
  public String[] getHelpBookNTopic()
  {
    // Element 0 is the help book and element 1 is the topic within it.
    String help[] = new String[2];
    help[0] = "master";
    help[1] = "ctxwsqe";
    return help;
  }

  /**
  * Overriding this method  in order to update DataSource
  * with a busy cursor.
  */
  public void updateDataSource (boolean modal)
     throws VboValidateException, VboInsufficientInitException,
            VboDataSourceUpdateException
  {
    VtoPropertySheet ps = getPS();
    Component parent = null;

    // Determine the component associated with the property sheet.
    if (ps.getDialogMode() != 2)
    {
      // Determine the parent dialog to set the cursor
      parent = ps.getDisplay();
      // Walk up the parent chain from the sheet's display component until a BufferedDialog is
      // found.
      while (parent != null)
      {
        if (parent instanceof BufferedDialog) break;
        parent = parent.getParent();
      }

      if (parent == null)
        parent = ps.getParentFrame();
    }
    else
    {
      // Set the cursor on the content of the selected tab page.
      parent = ps.getTabPanel().getSelectedPage().getContent();
    }

    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,parent);
    try
    {
      // The finally block restores the default cursor even when the update throws one of the
      // declared exceptions.
      super.updateDataSource(modal);
    }
    finally
    {
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,parent);
    }
  }

  private VdbIDLSession m_session;
  private static MessageBundle msgBundle = new MessageBundle("Ctxw");
  static {
    msgBundle.setPackage("oracle.sysman.resources");
  }
}
