/*
 * Wraps a backend XDB resource object for the console's object framework. Each constructor passes
 * the backend class name (or just the server) to VtosSchemaObject, and the methods then narrow
 * getBackendObj() to VbosXDBResource and delegate path, user, property and delete calls to it. Two
 * constructors and setFullPath push a path to the backend and also copy it into m_fullPath. The
 * property sheet is built from getNumBasicPages/getPageAt, which hand the same backend object and
 * this wrapper to a general page (index 0) and a security page (index 1).
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosXDBResource;
import oracle.sysman.vbo.vbos.VbosXDBResourceHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosXDBResource extends VtosSchemaObject 
{
	private static MessageBundle m_msgBundle =
    MessageBundle.getMessageBundle("Vtos");
		
	/**
	 * Written by setFullPath and two constructors; getFullPath reads the backend instead, so the
	 * backend's value is the one callers see.
	 */
	private String m_fullPath = null;
	private String m_owner = null;
	
	public VtosXDBResource(String ResourceName, VxxTargetCredentials creds, 
		int creationState, VboDBServer dbServer) throws VtoCreationFailureException 
	{
		super("oracle.sysman.vbo.vbos.VbosXDBResource", 
			ResourceName, 
			creds, 
			creationState,
			dbServer);
	}

	public VtosXDBResource(VxxTargetCredentials creds, VboDBServer dbServer) 
		throws VtoCreationFailureException 
	{
		super("oracle.sysman.vbo.vbos.VbosXDBResource", 
			creds, 
			dbServer);
	}

	public VtosXDBResource(VtoObject vtoParent, VxxTargetCredentials creds, 
		VboDBServer dbServer) throws VtoCreationFailureException 
	{
		super("oracle.sysman.vbo.vbos.VbosXDBResource", 
			vtoParent,
			creds,
			dbServer);
	}

	public VtosXDBResource(String creds, VdbIDLSession session,
				  int CreateScenario, VboDBServer dbs) throws VtoCreationFailureException 
	 {
		super("oracle.sysman.vbo.vbos.VbosXDBResource",
		      creds,
		      session,
		      CreateScenario,
		      dbs);
		// In this constructor the string named creds is treated as the resource path: it is sent
		// to the backend and copied locally, after super has returned.
		VbosXDBResource vbo =	VbosXDBResourceHelper.narrow(getBackendObj());
		vbo.setFullPath(creds);
		m_fullPath = creds;
	}
	
	public VtosXDBResource(VdbIDLSession session, VboDBServer dbs, String resPath) throws VtoCreationFailureException 
	 {
		super("oracle.sysman.vbo.vbos.VbosXDBResource",
				session,
				dbs);
		VbosXDBResource vbo =	VbosXDBResourceHelper.narrow(getBackendObj());
		vbo.setFullPath(resPath);
		m_fullPath = resPath;
	}	

	public VtosXDBResource(VdbIDLSession session, VboDBServer dbs) throws VtoCreationFailureException 
	 {
		super("oracle.sysman.vbo.vbos.VbosXDBResource",
				session,
				dbs);
	}


	public VtosXDBResource(VtoObject ptarget, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException  {
			super("oracle.sysman.vbo.vbos.VbosXDBResource",
				ptarget,
				session,
				server);
	}

	public VtosXDBResource(VboDBServer dbs) throws VtoCreationFailureException 
	{
		super(dbs);
	}
	
	public String getDisplayName() 
	{
	 	return m_msgBundle.getMessage("6328",false);
	}

	public String getType()
	{
		return "oracle_sysman_xdb_resources";
	}

	/**
	 * Sets the path on the backend as well as the local field, so getFullPath returns the path set
	 * here.
	 */
	public void setFullPath(String resPath) 
	{
		VbosXDBResource vbo = VbosXDBResourceHelper.narrow(getBackendObj());
		vbo.setFullPath(resPath);
		m_fullPath = resPath;		
	}
	
	public String getFullPath() 
	{
		// Asks the backend rather than returning m_fullPath, so a path changed on the backend by
		// other code is still reported.
		VbosXDBResource vboXDBResource = VbosXDBResourceHelper.narrow(getBackendObj());
		return vboXDBResource.getFullPath();		
	}	
	
    public String getUser(String function)
    {  
		VbosXDBResource vboXDBResource = VbosXDBResourceHelper.narrow(getBackendObj());
		try{
		// Returns null when the backend reports it is not initialized far enough, so callers must
		// handle a null user.
		return vboXDBResource.getUser(function);
		}
		catch (VboInsufficientInitException e){
			return null;
		}
    }

	public String getProperty(String propName) 
	{
		VbosXDBResource vboXDBResource = VbosXDBResourceHelper.narrow(getBackendObj());
		String propValue = null;
		try{
		// On VboInsufficientInitException the message is only traced and the method falls through
		// to return null.
		propValue = vboXDBResource.getProperty(propName);
		}
		catch (VboInsufficientInitException e){

			VxxtTRACE.out("VtosXDBResource.java: getProperty(): VboInsufficientInitException: "+e.getMessage());
		}
		return propValue;
	}	
		
	public void deleteXDBResource(BufferedFrame frame) {
		VbosXDBResource genVboXDBResource;
		// A null frame is swapped for a new BufferedFrame so the failure alert below always has a
		// parent window.
		if (frame == null)
			frame = new BufferedFrame();

		genVboXDBResource = VbosXDBResourceHelper.narrow(getBackendObj());
		try {
			genVboXDBResource.deleteXDBResource();
			// Reached only if the backend delete did not throw; on VboDataSourceUpdateException
			// the exception's reason text is shown in an alert and objectRemoved is not called.
			objectRemoved();
		} catch (VboDataSourceUpdateException dsue) {
			AppAlert alert = new AppAlert(frame, dsue.reason, 0, 1);
			alert.runAlert();
		}		
	}
	
    public int getNumBasicPages() {
		// One page while the object is being created, two otherwise; the advanced count uses the
		// same rule.
		return (isCreating() ? 1 : 2);
    }
	
	public int getNumAdvancedPages() {
		return (isCreating() ? 1 : 2);
	}
	
	public boolean arePagesResizable() {
		return true;
	}

	public Dimension getPreferredPageSize() {
		return new Dimension(450, 500);
	}

	public Dimension getMinimumPageSize() {
			return new Dimension(300, 300);
	}

	public VtoPropertyPage getPageAt(int pageNum) {
		VbosXDBResource vboXDBResource = VbosXDBResourceHelper.narrow(getBackendObj());

		// A new page object is built on each call; any index other than 0 or 1 yields null.
		switch (pageNum) {
			case 0:
				return  new VtosXDBResourceGenPage(vboXDBResource, this);
			case 1:
				return new VtosXDBResourceSecurityPage(vboXDBResource, this);
		}
		return null;
	}
}
