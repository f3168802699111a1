package oracle.sysman.vt.conText;

import java.awt.Component;
import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.conText.CtxwsPolicyView;
import oracle.sysman.vbo.conText.CtxwsPolicyViewHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The View Policy property sheet.
 */
public class CtxwPolicyView extends VtoDBObject
{
  public CtxwPolicyView(
    String objectName
   ,VxxTargetCredentials creds
   ,int mode
   ,VboDBServer server)
   throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.conText.CtxwsPolicyView",
      objectName, creds, mode, server);
    setReadOnlyMode(false);
  }
  
  /**
   * Creates a new object
   *
   * @param creds the credentials for the object
   */
  public CtxwPolicyView(
     VxxTargetCredentials creds,
     VboDBServer server)
     throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.conText.CtxwsPolicyView", creds, server);
    setReadOnlyMode(false);
  }


  /**
   * Loads an existing object
   *
   * @param srcVtoObj recycles an existing VtoObject
   * @param creds the credentials for the object
   */
  public CtxwPolicyView(
                        VtoObject srcVtoObj,
                        VxxTargetCredentials creds,
                        VboDBServer server)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.conText.CtxwsPolicyView",
          srcVtoObj, creds, server);
    setReadOnlyMode(false);
  }

  public CtxwPolicyView(
    String objectName
   ,VdbIDLSession session
   ,int mode
   ,VboDBServer server)
   throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.conText.CtxwsPolicyView",
      objectName, session, mode, server);
    // Opens read-only when the session may not change the named object. Constructors without a
    // session are always editable.
    if( ! CtxwSession.canChangeObject(session, objectName) )
      setReadOnlyMode(true);
    else
      setReadOnlyMode(false);
  }

  /**
   * Loads an existing object and sets its menu selection.
   */
  public CtxwPolicyView(
    String objectName
   ,VdbIDLSession session
   ,int mode
   ,int menuSelection
   ,VboDBServer server)
   throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.conText.CtxwsPolicyView",
      objectName, session, mode, server);
    if( ! CtxwSession.canChangeObject(session, objectName) )
      setReadOnlyMode(true);
    else
      setReadOnlyMode(false);
    setMenuSelection(menuSelection);
  }
  
  /**
   * Create a new object
   *
   * @param session Creates an object from an existing session
   */
  public CtxwPolicyView(
     VdbIDLSession session, 
     VboDBServer server)
     throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.conText.CtxwsPolicyView", session, server);
    setReadOnlyMode(false);
  }


  /**
   * Loads an existing object
   *
   * @param srcVtoObj recycles an existing VtoObject
   * @param session gets the session from VtoObject and adds some
   */
  public CtxwPolicyView(
                        VtoObject srcVtoObj,
                        VdbIDLSession session, 
                        VboDBServer server)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.conText.CtxwsPolicyView",
           srcVtoObj, session, server);
    setReadOnlyMode(false);
  }

  /**
   * Creates an object for the given server.
   *
   * @param server The database server.
   */
  public CtxwPolicyView(VboDBServer server)
     throws VtoCreationFailureException
  {
    super(server);
    setReadOnlyMode(false);
  }


  /** 
   * Returns the name of the property sheet class used by this view.
   *
   * @return The property sheet class name.
   */
  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vt.conText.CtxwDBPropertySheet";
  }

  /**
   * Returns the ConText type for the object.
   *
   * @return The ConText type.
   */
  public String getType()
  {
    // Type 0 is kept for servers older than 8.1.7 and when the version check fails.
    String type = CtxwTypeConstants.typeIndexToName(0);

    CtxwsPolicyView ctxwPolicyView = 
      CtxwsPolicyViewHelper.narrow(getBackendObj());

    try
    {
      if (ctxwPolicyView.compareDBVersionTo("8.1.7") >= 0)
      {
        // Menu selection 7008 maps to type 20, and every other selection to type 19.
        if(getMenuSelection() == 7008)
        type = CtxwTypeConstants.typeIndexToName(20);
        else  
        type = CtxwTypeConstants.typeIndexToName(19);
      }
    }
    catch (VdbLostConnectionException excp)
    {
      VxxtTRACE.out("CtxwPolicyView: getType(): VdbLostConnectionException: "
        + excp.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException excp)
    {
      VxxtTRACE.out("CtxwPolicyView: getType(): VdbSQLException: "
        + excp.reason);
      VxxtTRACE.stackTrace();
    }

    return type;
  }

  /**
   * Returns the number of basic pages.
   *
   * @return The number of basic pages.
   */
  public int getNumBasicPages()
  {
    return 1;
  }

  /**
   * Returns the number of advanced pages.
   *
   * @return The number of advanced pages.
   */
  public int getNumAdvancedPages()
  {
    // Two pages is the default, also kept when the version check fails.
    int pages = 2;
    // Selections 7003, 7004 and 7005 always get one advanced page, with no version check.
    if(getMenuSelection() == 7005||getMenuSelection() == 7003||getMenuSelection() == 7004)
    {
    return 1;
    }
    else
    {
    CtxwsPolicyView ctxwPolicyView =
      CtxwsPolicyViewHelper.narrow(getBackendObj());

    try
    {
      // A third page needs 8.1.6 when creating, but 8.1.7 when editing an existing policy.
      if (ctxwPolicyView.isCreating())
      {
        if (ctxwPolicyView.compareDBVersionTo("8.1.6") >= 0)
        {
          pages = 3;
        }
      }
      else if (ctxwPolicyView.compareDBVersionTo("8.1.7") >= 0)
      {
        pages = 3;
      }
    }
    catch (VdbLostConnectionException excp)
    {
      VxxtTRACE.out(
         "CtxwPolicyView: compareDBProductVersionTo(): "
        + "VdbLostConnectionException: " + excp.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException excp)
    {
      VxxtTRACE.out(
         "CtxwPolicyView: compareDBProductVersionTo(): "
        + "VdbSQLException: " + excp.reason);
      VxxtTRACE.stackTrace();
    }
    }

    return pages;
  }

  /**
   * Returns the display name.
   *
   * @return The display name.
   */
  public String getDisplayName()
  {
    String returnValue=null;
    // The same three selections as getNumAdvancedPages get their own titles. All others share
    // message 4000.
    if(getMenuSelection() == 7005)
    returnValue= msgBundle.getMessage("3063", false);
    else if(getMenuSelection() == 7003)
    returnValue= msgBundle.getMessage("3062", false);
    else if(getMenuSelection() == 7004)
    returnValue= msgBundle.getMessage("3064", false);
    else
    returnValue= msgBundle.getMessage("4000", false);
    return returnValue;
  }

  /**
   * Returns true.
   *
   * @return true to indicate that the pages are resizable.
   */
  public boolean arePagesResizable()
  {
    return true;
  }

  /**
   * Returns whether the source page must be replaced.
   *
   * @param obj The object in the tree whose property sheet
   * is being transitioned to.
   * @return true if the property sheet should be switched out.
   */
  public boolean mustReplacePages(VtoObject obj)
  {
    // Pages are replaced only when moving between two CtxwPolicyView objects with different menu
    // selections. Any other object keeps the current pages.
    if (obj instanceof CtxwPolicyView)
    {
      if(((CtxwPolicyView)obj).getMenuSelection()
          == getMenuSelection())
      return false;
      else
      return true;
    }
    return false;
  }

  /**
   * Returns the preferred property sheet size.
   *
   * @return The preferred property sheet size.
   */
  public Dimension getPreferredPageSize()
  {
    return new Dimension(380, 450);
  }

  /**
   * Returns the minimum property sheet size.
   *
   * @return The minimum property sheet size.
   */
  public Dimension getMinimumPageSize()
  {
    return new Dimension(300, 300);
  }

  /**
   * Returns the page at the given index.
   *
   * @param index The index.
   * @return The page.
   */
  public VtoPropertyPage getPageAt(
    int index)
  {
    CtxwsPolicyView ctxwPolicyView =
      CtxwsPolicyViewHelper.narrow(getBackendObj());
    
    // Index 0 is the general page, 1 options and 2 preference columns. Any other index yields
    // null.
    switch (index)
    {
      case 0:
      {
        return new CtxwPolicyViewGenPage(ctxwPolicyView, getMenuSelection());
      }
      case 1:
      {
        return new CtxwPolicyViewOptionsPage(ctxwPolicyView);
      }
      case 2:
      {
        return new CtxwPolicyViewPrefColumnsPage(ctxwPolicyView);
      }
    }
    return null;
  }

  /**
   * Returns the help book and topic for the help system.
   *
   * @return the help book and topic.
   */
  public String[] getHelpBookNTopic()
  {
    String curView = "ctxwpolicy";
    String helpSet[] = new String[2];
    helpSet[0] = "master";
    helpSet[1] = curView;
    return helpSet;
  }

  /**
   * Updates the data source.  We set the cursor to be the wait cursor
   * while the superclass's method runs, then set it back to the default.
   *
   * @param newObject passed on to the superclass's method.
   */
  public void updateDataSource(
    boolean newObject)
    throws VboValidateException
          ,VboInsufficientInitException
          ,VboDataSourceUpdateException
  {
    Component comp;
    VtoPropertySheet propertySheet = getPS();
    // In dialog mode 2 the cursor goes on the selected page's content. Otherwise it goes on the
    // nearest enclosing BufferedDialog, or the parent frame when there is none.
    if (propertySheet.getDialogMode() != 2)
    {
      comp = propertySheet.getDisplay();
      while (comp != null && !(comp instanceof BufferedDialog))
      {
        comp = comp.getParent();
      }
      if (comp == null)
      {
        comp = propertySheet.getParentFrame();
      }
    }
    else
    {
      comp = propertySheet.getTabPanel().getSelectedPage().getContent();
    }

    VtxWindowsUtil.setCursor(3, comp);
    // The finally block resets the cursor to 0 even when the update throws.
    try
    {
      super.updateDataSource(newObject);
    }
    finally
    {
      VtxWindowsUtil.setCursor(0, comp);
    }
  }

  /**
   * Returns the menu selection for the object.
   *
   * @return The menu selection.
   */
  public int getMenuSelection()
  {
    return menuSelection;
  }

  /**
   * Sets the menu selection.
   *
   * @param menuSelection The menu selection.
   */
  public void setMenuSelection(int menuSelection)
  {
    this.menuSelection = menuSelection;
  }

  /**
   * The default 0 matches none of the special selections, so it gets the general title, type 19 on
   * 8.1.7+ and version-based page counts.
   */
  private int menuSelection = 0;

  private static MessageBundle msgBundle = new MessageBundle("Ctxw");
  static
  {
    msgBundle.setPackage("oracle.sysman.resources");
  }
}
