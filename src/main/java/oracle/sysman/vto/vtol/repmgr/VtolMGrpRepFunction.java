/*
 * Gives a VbolMasterRepFunction backend object its place in the console. Each constructor forwards
 * its arguments to VtolDBObject together with the fixed backend class name, and the other methods
 * describe the property sheet for that object. getPageAt narrows the backend object and builds a
 * general page for index 0 and an alter page for index 1, matching the count of 2 from the
 * page-count methods.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepFunction;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepFunctionHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolMGrpRepFunction extends VtolDBObject {

	/**
	 * Set only by the constructors that receive a VdbIDLSession; when the object is built from
	 * credentials it stays null.
	 */
	private VdbIDLSession m_session = null;

	/** The message bundle - should always be used for looking up messages for GUI
	 * or displayed from the bundle  */
	private static MessageBundle msgBundle = new MessageBundle("Vtol");
    
	/**
	 * Opens the backend object named boName through an existing session in the given open mode,
	 * and keeps that session.
	 */
	public VtolMGrpRepFunction(String boName, VdbIDLSession session, int openMode, VboDBServer boxObj) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepFunction", boName, 
			session, openMode, boxObj);
		m_session = session;
	}
    
	/**
	 * Same as above, but the base class gets credentials instead of a session, so m_session is
	 * left null.
	 */
	public VtolMGrpRepFunction(String boName, VxxTargetCredentials backendCredentials, int openMode, VboDBServer boxObj) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepFunction", boName, 
			  backendCredentials, openMode, boxObj);     
	}
    
	public VtolMGrpRepFunction(VxxTargetCredentials backendCredentials, VboDBServer boxObj) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepFunction", 
			  backendCredentials, boxObj);
	}

	public VtolMGrpRepFunction(VtoObject parentObj, VxxTargetCredentials backendCredentials, VboDBServer boxObj) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepFunction", 
			  parentObj, backendCredentials, boxObj);
	}

	public VtolMGrpRepFunction(VtoObject parentObj, VdbIDLSession session, VboDBServer boxObj) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepFunction", 
			  parentObj, session, boxObj);
		m_session = session;
	}

	public VtolMGrpRepFunction(VdbIDLSession session, VboDBServer boxObj) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepFunction", session, boxObj);
		m_session = session;
	}

	/**
	 * Both counts are 2, which matches the two cases in getPageAt.
	 */
	public int getNumBasicPages() {
        return 2;
    }	
    
	public int getNumAdvancedPages() {
        return 2; 
    }
	    
	public String getDisplayName() {
		return VtolMGrpRepFunction.msgBundle.getMessage("9015", false);
    }

	public VtoPropertyPage getPageAt(int pageInd) {
		// narrow casts the generic backend reference to the typed interface the pages need; it
		// runs on every call, even when the index yields no page.
		VbolMasterRepFunction vbol = VbolMasterRepFunctionHelper.narrow(getBackendObj());
		switch(pageInd) {
			case 0: //general page
			return new VtolRepObjGenPage(vbol);

			case 1: //alter page
			return new VtolAlterObjPage(vbol);
			
			default:
			// Any index other than 0 or 1, negative ones included, gives null, so callers must
			// check the result.
			return null;
		}
    }
	
	/**
	 * The sheet is named by a fully qualified class name string, so the compiler does not check
	 * that the name is correct.
	 */
	public String getPropertySheetClassName() {
		return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
    }    
}
