/*
 * A page for adding a user that gets its data through the owning AddUserGuiObject and records each
 * pending operation on that object's client object. User lists and user details are fetched by the
 * gui object. The logon, add and remove setters each store a record on a UserClient and then set
 * the matching action constant; for any other client object type they only write a trace line.
 * Hooks for tree dialogs, base DN selection, validation and tab reinitialising return fixed values
 * or do nothing. Message lookups try the inherited bundle first and fall back to the gui object.
 */
package oracle.sysman.vt.euser.esm.Esmt.user;

import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.user.BaseUserPropertyPage;
import oracle.sysman.vt.euser.user.UserClient;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.user.operations.UserOperationsException;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class AddUserPropertyPage extends BaseUserPropertyPage {

  protected AddUserGuiObject m_guiObject = null;

  public AddUserPropertyPage(String label, ImageLoader loader,
			     boolean visibility) {
    super(label, loader, visibility);
  }

  public AddUserPropertyPage(AddUserGuiObject guiObject, 
			     String label, ImageLoader loader,
			     boolean visibility) {
    this(label, loader, visibility);
    // The field must be set before the next line, because setClientSearchBase reads the client
    // object through it.
    m_guiObject = guiObject;
    // The base is stored only if the client object is a UserClient; otherwise a trace line is
    // written and nothing is stored.
    setClientSearchBase("dc=com");
    debug("AddUserPropertyPage: constructed..");
  }

  /**
   * Add user has all fields at the top of the dialog
   */
  protected boolean topUserFields() {
    return true;
  }

  protected DirLogonRec getClientLogon() throws
    UserOperationsException {
    // This page supplies no logon record of its own.
    return null;
  }

  protected UserRec getClientUserDetails(DirLogonRec logon,
					 String dn)  throws
    UserOperationsException {

    return m_guiObject.getUserDetails(logon, dn);
    
  }

  protected Vector getClientUsers(DirLogonRec logon) throws
    UserOperationsException {

    return m_guiObject.getUsers(logon);

  }


  protected void loadTreeDialog(BufferedFrame parentFrame, String dnString) {
  }

  protected String getClientSearchBase() {
    // Stays null when the client object is not a UserClient.
    String searchBase = null;
    ClientObject clientObj = m_guiObject.getClientObject();

    if (clientObj instanceof UserClient) {
      searchBase = ((UserClient)clientObj).getSearchBase();
    } else {
      debug("getClientSearchBase: unrecognized Client Object!");
    }
    
    return searchBase;

  }

  protected void setClientSearchBase(String searchBase) {
    ClientObject clientObj = m_guiObject.getClientObject();

    if (clientObj instanceof UserClient) {
      ((UserClient)clientObj).setSearchBase(searchBase);
    } else {
      debug("setClientSearchBase: unknown Client Object!");
    }

  }

  protected void setClientLogon(DirLogonRec logon) throws
    UserOperationsException {
    ClientObject clientObj = m_guiObject.getClientObject();

    if (clientObj instanceof UserClient) {
      UserClient userClient = (UserClient)clientObj;
      userClient.setLogon(logon);
      // The action is set after the logon record on the same UserClient, so the stored record and
      // the action constant go together.
      userClient.setAction(UserClient.LOGON_ACTION);
    } else {
      debug("setClientLogon: unknown Client Object!");
    }
  }
    
  protected void setClientNewUser(UserRec user)
    throws UserOperationsException {
    ClientObject clientObj = m_guiObject.getClientObject();

    if (clientObj instanceof UserClient) {
      UserClient userClient = (UserClient)clientObj;
      userClient.setNewUser(user);
      userClient.setAction(UserClient.ADD_USER_ACTION);
    } else {
      debug("setClientNewUser: unrecognized Client Object!");
    }
  }

  protected void clientRemoveUser(UserRec user)
    throws UserOperationsException {
    ClientObject clientObj = m_guiObject.getClientObject();

    if (clientObj instanceof UserClient) {
      UserClient userClient = (UserClient)clientObj;
      // Removal reuses the new-user slot; only the REMOVE_USER_ACTION constant tells it apart from
      // an add.
      userClient.setNewUser(user);
      userClient.setAction(UserClient.REMOVE_USER_ACTION);
    } else {
      debug("setClientNewUser: unrecognized Client Object!");
    }
  }

  protected void onSearchDNDialog(BufferedFrame parentFrame, 
				  String searchDNString) {
    // do nothing here
  }

  protected boolean newBaseDNAccepted() {
    return false;
  }

  protected String getSelectedBaseDN() {
    //-- disabled for the add user gui
    return null;
  }

  public boolean isValidEntries() {
    return true;
  }

  //-- Reinitialise contents when swapped to a different tab.
  public boolean reinitOnTabChange() {
    return false;
  }


  /**
   * The local message bundle is queried first. Otherwise the query
   * is forwarded to the gui object that owns this page.
   */
  protected String getMessage(String msgString) {
    String msg = super.getMessage(msgString);
    
    // A null result, or the literal "<null>" in any letter case (for example "<NULL>"), counts as
    // not found and goes to the gui object. With no gui object, the base value is returned
    // unchanged, even if it is null or "<null>".
    if (testMessage(msg)) {
      debug("getMessage: " + msg);
    } else {
      if (m_guiObject != null) {
	msg = m_guiObject.getMessage(msgString);
      } else {
	debug("getMessage: no gui object!");
      }
    }

    return msg;
  }


  /**
   * Returns true only for a non-null string that is not "<null>" when case is ignored.
   */
  private boolean testMessage(String msg) {
    boolean result = false;
    if (msg != null && !msg.equalsIgnoreCase("<null>")) {
      result = true;
    }
    return result;
  }

  protected void debug(String msg) {
    AdminTRACE.out("AddUserPropertyPage: " + msg);
  }


}
