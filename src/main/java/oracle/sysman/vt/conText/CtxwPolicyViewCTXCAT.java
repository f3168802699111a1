package oracle.sysman.vt.conText;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.conText.CtxwsPolicyView;
import oracle.sysman.vbo.conText.CtxwsPolicyViewHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Policy view for CTXCAT indexes. Its type, page count and title are fixed, whatever the server
 * version or menu selection.
 */
public class CtxwPolicyViewCTXCAT extends CtxwPolicyView
{
  public CtxwPolicyViewCTXCAT(
    String objectName
   ,VxxTargetCredentials creds
   ,int mode
   ,VboDBServer server)
   throws VtoCreationFailureException
  {
    super(objectName, creds, mode, server);
  }

  public CtxwPolicyViewCTXCAT(
     VxxTargetCredentials creds,
     VboDBServer server)
     throws VtoCreationFailureException
  {
    super(creds, server);
  }


  public CtxwPolicyViewCTXCAT(VtoObject srcVtoObj,
                              VxxTargetCredentials creds,
                              VboDBServer server)
      throws VtoCreationFailureException
  {
    super(srcVtoObj, creds, server);
  }

  public CtxwPolicyViewCTXCAT(
    String objectName
   ,VdbIDLSession session
   ,int mode
   ,VboDBServer server)
   throws VtoCreationFailureException
  {
    super(objectName, session, mode, server);
  }

  public CtxwPolicyViewCTXCAT(
    String objectName
   ,VdbIDLSession session
   ,int mode
   ,int menuSelection
   ,VboDBServer server)
   throws VtoCreationFailureException
  {
    super(objectName, session, mode, menuSelection, server);
  }

  public CtxwPolicyViewCTXCAT(
     VdbIDLSession session, 
     VboDBServer server)
     throws VtoCreationFailureException
  {
    super(session, server);
  }


  public CtxwPolicyViewCTXCAT(
                              VtoObject srcVtoObj,
                              VdbIDLSession session, 
                              VboDBServer server)
      throws VtoCreationFailureException
  {
    super(srcVtoObj, session, server);
  }

  public CtxwPolicyViewCTXCAT(VboDBServer server)
     throws VtoCreationFailureException
  {
    super(server);
  }

  /**
   * Returns the ConText type for the object.
   *
   * @return The ConText type.
   */
  public String getType()
  {
    // Always type 20, with no version check or menu selection involved.
    return CtxwTypeConstants.typeIndexToName(20);
  }

  /**
   * Returns the number of advanced pages.
   *
   * @return The number of advanced pages.
   */
  public int getNumAdvancedPages()
  {
    // Always two advanced pages, unlike the base class, which can give 1 to 3.
    return 2;
  }

  /**
   * Returns the display name.
   *
   * @return The display name.
   */
  public String getDisplayName()
  {
    CtxwsPolicyView ctxwPolicyView =
      CtxwsPolicyViewHelper.narrow(getBackendObj());
    // Every call also sets the backend index type to CTXCAT, so fetching the title marks the
    // policy as CTXCAT.
    ctxwPolicyView.setIndexType("CTXCAT");    

    return msgBundle.getMessage("4029", false);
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
    // Compares only against other CTXCAT views. Moving to a plain CtxwPolicyView returns false.
    if (obj instanceof CtxwPolicyViewCTXCAT)
    {
      if(((CtxwPolicyViewCTXCAT)obj).getMenuSelection()
          == getMenuSelection())
      return false;
      else
      return true;
    }
    return false;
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
    
    // Only the general page (0) and options page (1) exist here. The preference columns page is
    // left out, and other indices yield null.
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
    }
    return null;
  }

  private static MessageBundle msgBundle = new MessageBundle("Ctxw");
  static
  {
    msgBundle.setPackage("oracle.sysman.resources");
  }

}
