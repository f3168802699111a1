/*
 * Declares the contract for a tree-and-detail application component. It covers selection state,
 * data-source wiring, error reporting, dialog factories, menu actions and launching, and nearly
 * all of it is abstract for subclasses to supply. The few concrete methods do nothing or return
 * null. The object-type and selection-type codes are public static ints that are not final.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.Image;
import java.awt.event.ComponentListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.vt.euser.base.BaseDialog;
import oracle.sysman.vt.euser.base.BaseListDialog;
import oracle.sysman.vt.euser.base.BaseTreeSearchDialog;
import oracle.sysman.vt.euser.user.operations.UserRec;

public abstract class EsmoAppComponent extends oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent
{
	// possible object types
	
	public static String ESMO_ENTERPRISE_ROLE_FILTER = "Enterprise Roles";
	/**
	 * Object-type codes run from -1 for unknown to 3. These are separate from the selection-type
	 * codes below, whose values overlap.
	 */
	public static int OBJECT_TYPE_UNKNOWN         = -1;
	static public int OBJECT_TYPE_ENTERPRISE_DOMAIN = 0;
	static public int OBJECT_TYPE_ENTERPRISE_ROLE   = 1;
	static public int OBJECT_TYPE_ENTERPRISE_DATABASE = 2;
	static public int OBJECT_TYPE_DIRECTORY_USER    = 3;
	
	// possible selection types
	static public int SELECTION_TYPE_AUTHORIZED_USER      = 0;
	static public int SELECTION_TYPE_DATABASE             = 1;
	static public int SELECTION_TYPE_ENTERPRISE_DOMAIN    = 2;
	static public int SELECTION_TYPE_ENTERPRISE_ROLE      = 3;
	static public int SELECTION_TYPE_FOLDER					      = 4;
	static public int SELECTION_TYPE_ADMIN_CONTEXT					= 5;
	static public int SELECTION_TYPE_NOTHING               = 6;


	/**
	 * Only forwards the container to TreeDetailAppComponent. No state of its own is set up.
	 */
	public EsmoAppComponent(WebApplication container)
	{
			super(container);
	}

	/**
	 * Returns null by default. EsmoBaseGuiObject.showAlert gets its frame here, so no alert dialog
	 * appears unless a subclass overrides this.
	 */
	public BufferedFrame getFrame()
	{
		return null;
	}

	// updates all buttons and menus according to the selected node
	public void updateToolbarOnSelectionChanged()
	{
		// not implemented in Esmo
		return;
	}

	/**
	 * Commands are ignored at this level. A subclass must override this for commands to have any
	 * effect.
	 */
	public void commandIssued(CommandEvent ce) 
	{
		// not implemented in Esmo
		return;
	}
		
	/**
	 * Does not store the node, so nothing here tracks tree selection.
	 */
	public void setCurrentSelectedNode(TreeItem curSelectedNode)
	{
		// not implemented in Esmo
		return;
	}

	/**
	 * The naming context has both a setter and a getter, as does the domain DN. The database DN
	 * has only a setter in this contract.
	 */
	public abstract void setSelectedNamingContext(String selectedNamingContext);				
	
	public abstract String getSelectedNamingContext();				
	
	/**
	 * Takes the DNs of the selected objects as a String array, and the type separately through
	 * setSelectedObjectType.
	 */
	public abstract void setSelectedObjectDNList(String[] objectDNList);				
	
	public abstract void setSelectedObjectType(int objectType);
 
	public abstract String getSelectedDomainDN();
	
	public abstract void setSelectedDomainDN(String selectedDomainDN);

	public abstract void setSelectedDatabaseDN(String selectedDatabaseDN);

	public abstract void setDirectoryRootDataSource(TreeDataSource newDirectoryRootDataSource);

	/**
	 * Takes the data source as a plain Object, so the type is not checked at compile time.
	 */
	public abstract void listenForDataSourceEvent(Object newDataSource);

	public abstract void refresh();

	public abstract void setTreeDataSource(int index, TreeDataSource tds);

	public abstract void onChangeServerConnection();

	/**
	 * Takes the same EsmoDataSourceEvent type that EsmoBaseGuiObject builds for its data-source
	 * listeners.
	 */
	public abstract void removeData(EsmoDataSourceEvent dse);

	public abstract void processStartupError(Exception e);

	public abstract Image getSplashImage();

	public abstract void showDetailBannerPanel(Image image, String text);

	/**
	 * These client factories declare Exception, so every caller has to catch or pass on a failure
	 * to build the client.
	 */
	public abstract ClientObject getClientForCreate() throws Exception;

	/**
	 * One overload names the client and gives an int object type, and the other takes no
	 * arguments.
	 */
	public abstract ClientObject getClientForExisting(String createClientName, int objectType) throws Exception;

	public abstract ClientObject getClientForExisting() throws Exception;

	public abstract String getDefaultClientName();

	public abstract void setData(Object selectedObjectProxy);
	
	/**
	 * Returns an int choice from a style and a default choice. EsmoBaseGuiObject.showAlert instead
	 * returns a boolean and finds its frame through getFrame.
	 */
	public abstract int showAlert(String msg, int style, int defaultChoice);
	
	/**
	 * Error reporting is split by kind: general, fatal, LDAP configuration, server unavailable,
	 * CORBA unavailable and startup. Each kind has its own handler.
	 */
	public abstract void processError(Exception e);

	public abstract void processFatalError(Exception e);

	public abstract void processConfigLDAPError(Exception e);
	
  public abstract void processServerUnavailableError(Exception e);

  public abstract void processCorbaUnavailableError(Exception e);
					
	public abstract void showGuiObject(GuiObject guiObject);
	
	/**
	 * Returns a boolean, unlike showGuiObject, which returns nothing.
	 */
	public abstract boolean testShowGuiObject(GuiObject guiObject);

	public abstract MultiColumnWidget showMCW(DataSource dataSource, ComponentListener cl);

	public abstract void showUserSearchBaseStatus(String status);

	/**
	 * Declared as Object and may throw, so callers must cast the result and handle the failure.
	 */
	public abstract Object getEMDbSessionManager() throws Exception;
	
	public abstract String getFilter(String filterName);
	
	public abstract boolean isConnected();

	// *****************  Dialog launching methods ************************

	public abstract BaseDialog getCustomSearchDNDialog(EsmoDistinguishedNameSelector distinguishedNameSelector, BufferedFrame frame, String caption);
		
	/**
	 * Each dialog factory takes the DN selector, a parent frame and a caption. The list-dialog
	 * variants also take a String array, and the enterprise-roles one takes a further string.
	 */
	public abstract BaseTreeSearchDialog getCustomTreePath(EsmoDistinguishedNameSelector distinguishedNameSelector, BufferedFrame frame, String caption);

	public abstract BaseTreeSearchDialog getCustomTreeUsers(EsmoDistinguishedNameSelector distinguishedNameSelector, BufferedFrame frame, String caption);

	public abstract BaseTreeSearchDialog getCustomUserMapTree(EsmoDistinguishedNameSelector distinguishedNameSelector, BufferedFrame frame, String caption);

	public abstract BaseListDialog getCustomAddDBGlobalRolesDialog(EsmoDistinguishedNameSelector dnSelector, BufferedFrame frame, String caption, String[] strings);

	public abstract BaseListDialog getCustomListChoiceDialog(EsmoDistinguishedNameSelector dnSelector, BufferedFrame frame, String caption, String[] strings);

	public abstract BaseListDialog getCustomAddEnterpriseRolesDialog(EsmoDistinguishedNameSelector dnSelector, BufferedFrame frame, String caption, String[] strings, String roles);

	// ***************** Menu/menubar/toolbar methods ************************
	public abstract void setMenuSelections(int operation);
	
	/**
	 * Each menu action reports its result as a boolean.
	 */
	public abstract boolean create();

	public abstract boolean delete();

	public abstract boolean login();

	public abstract boolean logout();
			
	public abstract boolean create_user();

	public abstract boolean create_domain();
			
	/**
	 * Unlike the other create actions, this one takes a role type and the DN of a domain.
	 */
	public abstract boolean create_role(String selectedRoleType, String selectedDomainDN);

	/**
	 * Takes the UserRec of the selected user to edit.
	 */
	public abstract boolean edit_user(UserRec selUserObj);

	public abstract boolean preferences();

	public abstract boolean goto_das_url();
		
	public abstract void showOperationErrorMessage(String opName);

	/**
	 * Overload that adds an int sub-code to the operation name.
	 */
	public abstract void showOperationErrorMessage(String opName, int subCode);
	
	public abstract String getDeleteOKMessage();
	
	/**
	 * Read side of setSelectedObjectType.
	 */
	public abstract int getSelectedObjectType();
	
	/**
	 * Registers an EsmoCleaner with the component.
	 */
	public abstract void addCleaner(EsmoCleaner cleaner);

	// ***************** Launching methods ************************
	public abstract boolean standAlone();					

}
