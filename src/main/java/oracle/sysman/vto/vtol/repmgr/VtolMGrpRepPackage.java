/*
 * Gives a _VbolMasterRepPackage backend object its place in the console. Each constructor passes
 * the fixed backend class name and its own arguments on to VtolDBObject. getPageAt narrows the
 * backend object with _VbolMasterRepPackageHelper and returns a general page for index 0 and an
 * alter page for index 1, the two pages counted by getNumBasicPages and getNumAdvancedPages.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr._VbolMasterRepPackage;
import oracle.sysman.vbo.vbol.repmgr._VbolMasterRepPackageHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolMGrpRepPackage extends VtolDBObject {

	/**
	 * Non-null only after one of the constructors that take a VdbIDLSession; the credential-based
	 * constructors never set it.
	 */
	private VdbIDLSession m_session = null;

	/** The message bundle - should always be used for looking up messages for GUI
	 * or displayed from the bundle  */
	private static MessageBundle msgBundle = new MessageBundle("Vtol");
    
	/**
	 * Opens the package named boName through the given session in the given open mode, and keeps
	 * the session.
	 */
	public VtolMGrpRepPackage(String boName, VdbIDLSession session, int openMode, VboDBServer boxObj) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbol.repmgr._VbolMasterRepPackage", boName, 
			session, openMode, boxObj);
		m_session = session;
	}
    
	/**
	 * Credential form of the named constructor; m_session stays null.
	 */
	public VtolMGrpRepPackage(String boName, VxxTargetCredentials backendCredentials, int openMode, VboDBServer boxObj) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.repmgr._VbolMasterRepPackage", boName, 
			  backendCredentials, openMode, boxObj);     
	}
    
	public VtolMGrpRepPackage(VxxTargetCredentials backendCredentials, VboDBServer boxObj) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbol.repmgr._VbolMasterRepPackage", 
			  backendCredentials, boxObj);
	}

	public VtolMGrpRepPackage(VtoObject parentObj, VxxTargetCredentials backendCredentials, VboDBServer boxObj) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbol.repmgr._VbolMasterRepPackage", 
			  parentObj, backendCredentials, boxObj);
	}

	public VtolMGrpRepPackage(VdbIDLSession session, VboDBServer boxObj) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbol.repmgr._VbolMasterRepPackage", session, boxObj);
		m_session = session;
	}

	/**
	 * Builds under a parent object using an existing session, which is stored for this object.
	 */
	public VtolMGrpRepPackage(VtoObject parentObj, VdbIDLSession session, VboDBServer boxObj) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbol.repmgr._VbolMasterRepPackage", 
			  parentObj, session, boxObj);
		m_session = session;
	}

	/**
	 * Kept at 2 because getPageAt builds pages only for indexes 0 and 1.
	 */
	public int getNumBasicPages() {
        return 2;
    }
	    
	public int getNumAdvancedPages() {
        return 2; 
    }

	/**
	 * The label text comes from the Vtol message bundle.
	 */
	public String getDisplayName() {
		return VtolMGrpRepPackage.msgBundle.getMessage("9013", false);
    }

	public VtoPropertyPage getPageAt(int pageInd) {
		// Narrowing gives the pages a typed _VbolMasterRepPackage instead of the generic backend
		// reference.
		_VbolMasterRepPackage vbol = _VbolMasterRepPackageHelper.narrow(getBackendObj());
		switch(pageInd) {
			case 0: //general page
			return new VtolRepObjGenPage(vbol);
			
			case 1: //alter page
			return new VtolAlterObjPage(vbol);
			
			default:
			// Any other index, negative ones included, returns null, so callers must check for it.
			return null;
		}
    }
	
	/**
	 * The property sheet class is named by a string, so a wrong name is not caught by the
	 * compiler.
	 */
	public String getPropertySheetClassName() {
		return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
    }    
}
