/*
 * Gives a VbolMasterRepIndex backend object its place in the console. Every constructor hands
 * VtolDBObject the fixed backend class name plus its own arguments. getPageAt narrows the backend
 * object to the index interface and returns a general page at 0 and an alter page at 1, as the
 * page counts of 2 expect.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepIndex;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepIndexHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolMGrpRepIndex extends VtolDBObject {

	/**
	 * Holds the session only when a constructor was given one; the credential constructors leave
	 * it null.
	 */
	private VdbIDLSession m_session = null;

	/** The message bundle - should always be used for looking up messages for GUI
	 * or displayed from the bundle  */
	private static MessageBundle msgBundle = new MessageBundle("Vtol");
    
	public VtolMGrpRepIndex(String boName, VdbIDLSession session, int openMode, VboDBServer boxObj) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepIndex", boName, 
			session, openMode, boxObj);
		m_session = session;
	}
    
	/**
	 * Opens the named index from credentials in the given open mode; no session is stored here.
	 */
	public VtolMGrpRepIndex(String boName, VxxTargetCredentials backendCredentials, int openMode, VboDBServer boxObj) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepIndex", boName, 
			  backendCredentials, openMode, boxObj);     
	}
    
	public VtolMGrpRepIndex(VxxTargetCredentials backendCredentials, VboDBServer boxObj) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepIndex", 
			  backendCredentials, boxObj);
	}

	public VtolMGrpRepIndex(VtoObject parentObj, VxxTargetCredentials backendCredentials, VboDBServer boxObj) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepIndex", 
			  parentObj, backendCredentials, boxObj);
	}

	/**
	 * Builds from a session alone, with no name or open mode, and keeps the session.
	 */
	public VtolMGrpRepIndex(VdbIDLSession session, VboDBServer boxObj) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepIndex", session, boxObj);
		m_session = session;
	}

	public VtolMGrpRepIndex(VtoObject parentObj, VdbIDLSession session, VboDBServer boxObj) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepIndex", 
			  parentObj, session, boxObj);
		m_session = session;
	}

	/**
	 * Two pages in each mode, matching indexes 0 and 1 in getPageAt.
	 */
	public int getNumBasicPages() {
        return 2;
    }
	    
	public int getNumAdvancedPages() {
        return 2; 
    }

	/**
	 * The display label is looked up in the Vtol bundle by message key.
	 */
	public String getDisplayName() {
		return VtolMGrpRepIndex.msgBundle.getMessage("9011", false);
    }

	public VtoPropertyPage getPageAt(int pageInd) {
		// The helper narrows the untyped backend reference to VbolMasterRepIndex before either
		// page is built.
		VbolMasterRepIndex vbol = VbolMasterRepIndexHelper.narrow(getBackendObj());
		switch(pageInd) {
			case 0: //general page
			return new VtolRepObjGenPage(vbol);
			
			case 1: //alter page
			return new VtolAlterObjPage(vbol);
			
			default:
			// Indexes outside 0..1 get null, not an exception.
			return null;
		}
    }
	
	public String getPropertySheetClassName() {
		return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
    }    
}
