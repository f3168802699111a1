/*
 * Shows one job in the console as a property sheet client whose page set depends on the page
 * configuration. Each constructor hands its arguments to VtcxClient, works out whether the backend
 * job comes from a library, and then calls internalInit. internalInit narrows the backend object
 * to a VdjJob and keeps it in m_serverObj, which getServerObj and getState later read. getNumPages
 * and getPageAt must agree: when operation is 1 and context is not 2 there are six pages with a
 * Progress page first, and otherwise there are five. The static isActive helper sorts job status
 * codes into active and inactive for the log view.
 */
package oracle.sysman.vtcj;

import java.awt.Image;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectState;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdj.VdjJob;
import oracle.sysman.vdj.VdjJobHelper;
import oracle.sysman.vt.console.omsCommon.JobPane;
import oracle.sysman.vtcConsole.vtcx.VtcxBasePropertyPage;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxNotificationsPermissionsPage;
import oracle.sysman.vtcConsole.vtcx.VtcxTreeInitException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtcjJob extends VtcxClient 
{
	
    
    // 	Set of pages for the property sheet
    private static final short m_nNewPages	= 5;
    /**
     * Equals the six cases (0 to 5) in the first switch of getPageAt, while m_nNewPages equals the
     * five cases (0 to 4) in the second, so a page added or removed there must change these counts
     * too.
     */
    private static final short m_nEditPages	= 6;

    // Used to decide which pages to display
    private boolean 		m_createFromLib = false;

    // Used to set the action associated with the execution
    // context in the 'Progress' page.
    private int 			m_ProgressPageExecNum = -1;

    /**
     * Set by internalInit from the narrowed backend object, and stays null when that narrowing
     * throws a SystemException; getState dereferences it.
     */
    VdjJob 			m_serverObj;
	/**
	 * Holds the pane passed to internalInit, so it is null for the constructors that take an
	 * ImageLoader and BufferedFrame.
	 */
	private JobPane				m_pane = null;

    // ---------------------------------------------------------
    public VtcjJob(String stSubType, VxxOEMKey extKey,
		   VdiMasServer theServer,
		   ImageLoader imageLoader, BufferedFrame bufferedFrame)
    throws VtoCreationFailureException
    {
	// A job built with only a key and server is never treated as created from a library.
	super(stSubType, extKey, theServer, imageLoader, bufferedFrame);
	m_createFromLib = false;
	internalInit(null);
    }

    // ---------------------------------------------------------
    public VtcjJob(String stSubType, VxxOEMKey extKey,
		   VdiMasServer theServer, String tgName, int tgType, 
		   String stDataKey,
		   ImageLoader imageLoader, BufferedFrame bufferedFrame)
    throws VtoCreationFailureException
    {
	super(stSubType, extKey, theServer, tgName, tgType, stDataKey, imageLoader, bufferedFrame);
	// Record whether the job is created from a library.
	VdjJob job = getJobVboObject();
	// Only a job the backend reports through getIsLib counts as from a library, and a null from a
	// failed narrow in getJobVboObject gives false.
	m_createFromLib = job != null && job.getIsLib();
	// internalInit must run before the editable state is copied, because m_serverObj is assigned
	// only inside it and would still be null here.
	internalInit(null);
	if (m_serverObj != null)
	    setObjEditableState(m_serverObj.getObjEditableState());
    }

    // ---------------------------------------------------------
    public VtcjJob(String stSubType, String stRuleName, String stOwnerName,
		   VxxOEMKey extKey,
		   VdiMasServer theServer,
		   ImageLoader imageLoader, BufferedFrame bufferedFrame)
    throws VtoCreationFailureException
    {
	super(stSubType, stRuleName, stOwnerName, extKey, theServer, imageLoader, bufferedFrame);
	VdjJob job = getJobVboObject();
	m_createFromLib = job != null && job.getIsLib();
	internalInit(null);
    }

    // ---------------------------------------------------------
    public VtcjJob(String stSubType, VxxOEMKey extKey,
		   VdiMasServer theServer, JobPane pane)
    throws VtoCreationFailureException
    {
		// Takes the image loader and frame from JobPane's static accessors, where the other three
		// constructors receive them as arguments.
		super(stSubType, extKey, theServer, JobPane.getImageLoader(), JobPane.getBufferedFrame());
		m_createFromLib = false;
		internalInit(pane);
    }

    // ---------------------------------------------------------
    public VtcjJob(String stSubType, VxxOEMKey extKey,
		   VdiMasServer theServer, String tgName, int tgType, 
		   String stDataKey, JobPane pane)
    throws VtoCreationFailureException
    {
		super(stSubType, extKey, theServer,
			tgName, tgType, stDataKey, 
			JobPane.getImageLoader(), JobPane.getBufferedFrame());
		// Record whether the job is created from a library.
		VdjJob job = getJobVboObject();
		m_createFromLib = job != null && job.getIsLib();
		internalInit(pane);
		if (m_serverObj != null)
			setObjEditableState(m_serverObj.getObjEditableState());
    }

    // ---------------------------------------------------------
    public VtcjJob(String stSubType, String stRuleName, String stOwnerName,
		   VxxOEMKey extKey,
		   VdiMasServer theServer,
		   JobPane pane)
    throws VtoCreationFailureException
    {
		super(stSubType, stRuleName, stOwnerName, extKey, theServer,
				JobPane.getImageLoader(), JobPane.getBufferedFrame());
		VdjJob job = getJobVboObject();
		m_createFromLib = job != null && job.getIsLib();
		internalInit(pane);
    }
    
    // ---------------------------------------------------------
    private void internalInit(JobPane pane) { 
	// m_pane is assigned before the calls that can throw, so the pane is kept even if enabling the
	// panel or narrowing fails.
	try
	{
		m_pane = pane;
	    getTreeWithControls().enableJobPanel(true);
	    setClientType(100/* JOB */);	
	    // Narrows the backend object a second time; when this throws, handleCorbaException runs
	    // and m_serverObj keeps its previous value.
	    m_serverObj = VdjJobHelper.narrow(getBackendObj());
	}
	catch (SystemException e)
	{
	    handleCorbaException(e);
	}
    }

    // ---------------------------------------------------------
    public static boolean isActive(int status)
    {
	// Every status counts as active except 14, 9 and 11; for example isActive(9) is false and
	// isActive(0) is true.
	boolean bActiveStatus = true;
	switch (status)
	{
	    case 14:
	    case 9:
	    case 11:
		bActiveStatus = false;
		break;
	}
	
	return bActiveStatus;
    }

    // ---------------------------------------------------------
    // Used to set the action associated with the execution
    // context in the 'Progress' page.
    public void setProgressPageExecNum(int id)
    {
	m_ProgressPageExecNum	= id;
    }

    // ---------------------------------------------------------
    public int getProgressPageExecNum()
    {
	return m_ProgressPageExecNum;
    }

    // ---------------------------------------------------------
    public String getDisplayName()
    { 
	// Reads key 7200 from the message bundle with false as its second argument.
	return messageBundle.getMessage("7200", false); 
    }

    // ---------------------------------------------------------
    public int getNumPages() 
    { 
    	// With operation 1, context 2 gives 5 and any other context gives 6; any other operation
    	// gives 5. This matches the branch test in getPageAt.
    	if (getPageConfiguration().operation == 1) 
        {
    		if (getPageConfiguration().context == 2)
                return m_nNewPages; 
    		else
                return m_nEditPages; 	
    	}
    	else
    		return m_nNewPages; 
    }

    // ---------------------------------------------------------
    public VdjJob getJobVboObject() 
    {
	// Narrows on every call and does not reuse m_serverObj, so it works inside constructors before
	// internalInit has run; returns null after reporting a CORBA failure.
	try
	{
	    return VdjJobHelper.narrow(getBackendObj());
	}
	catch (SystemException e)
	{
	    handleCorbaException(e);
	    return null;
	}

    }

    // ---------------------------------------------------------
    public VboObject getServerVboObject() 
    {
	// Same narrowing as getJobVboObject, but returned as the wider VboObject type.
	try
	{
	    return VdjJobHelper.narrow(getBackendObj());
	}
	catch (SystemException e)
	{	      
	    handleCorbaException(e);
	    return null;
	}
    }
         
    // ---------------------------------------------------------
	public VtoPropertyPage getPageAt(int nIndex)
    {	
    	VtoPropertyPage page = null;
		try
		{
		    // The narrowed value is thrown away; a SystemException raised here is a runtime
		    // exception, so it falls through to the last catch and the method returns null.
		    VdjJobHelper.narrow(getBackendObj());
		    // May throw VtcxTreeInitException, which is shown to the user through message 1351
		    // with the exception text as its one argument.
		    initializeTree();
		    
		    // Same test as the six-page case in getNumPages; view mode is switched on only on this
		    // path.
		    if (getPageConfiguration().operation == 1 && getPageConfiguration().context != 2)
		    {
		    	setViewMode(true);
		    	switch(nIndex)
		        {
			    	// Because Progress takes index 0 here, every other page sits one index higher
			    	// than in the five-page switch; for example nIndex 2 is Tasks here and
			    	// Parameters there.
			    	case 0:
			    		// Progress Page
			    		page = new VtcjProgressPage(JobPane.getPane(), messageBundle.getMessage("3605", false), this);
				    	break;
				    case 1:
				    	// General Page
						page = new VtcjGeneralPage(messageBundle.getMessage("7201", false), this);
						((VtcxBasePropertyPage)page).setPageConfiguration(getPageConfiguration());
						break;
		    	    case 2:
		    	    	// Tasks Page
			    		page = new VtcjTasksPage(messageBundle.getMessage("7203", false), this);
			    		((VtcxBasePropertyPage)page).setPageConfiguration(getPageConfiguration());
			    		break;
				    case 3:
				    	// Parameters Page
						page = new VtcjParametersPage(messageBundle.getMessage("7204", false), this, "VtcxParametersPage_job");
						((VtcjParametersPage)page).setSelectedLabel(messageBundle.getMessage("7600", false));
						((VtcjParametersPage)page).setParametersLabel(messageBundle.getMessage("7601", false));
						((VtcxBasePropertyPage)page).setPageConfiguration(getPageConfiguration());
						break;
				    case 4:
				    	// Schedule Page
					    page = new VtcjJobSchedulePage(messageBundle.getMessage("7207", false), this);
					    ((VtcxBasePropertyPage)page).setPageConfiguration(getPageConfiguration());
						break;
				    case 5:
				    	// Notifications Page
					    page = new VtcxNotificationsPermissionsPage(messageBundle.getMessage("3601", false), getJobVboObject(), getSessionKey(), this.getImageLoader(), "VtcxPermissionsPage_job", this);
						break;
				    // An index outside 0 to 5 gives no page.
				    default:
				    	page = null;
		        }
		    }
		    else
		    {
		    	// Five-page layout used for every configuration other than operation 1 with a
		    	// context other than 2, without view mode.
		    	switch(nIndex)
		        {
			    	case 0:
				    	// General Page
						page = new VtcjGeneralPage(messageBundle.getMessage("7201", false), this);
						((VtcxBasePropertyPage)page).setPageConfiguration(getPageConfiguration());
						break;
		    	    case 1:
		    	    	// Tasks Page
			    		page = new VtcjTasksPage(messageBundle.getMessage("7203", false), this);
			    		((VtcxBasePropertyPage)page).setPageConfiguration(getPageConfiguration());
			    		break;
				    case 2:
				    	// Parameters Page
						page = new VtcjParametersPage(messageBundle.getMessage("7204", false), this, "VtcxParametersPage_job");
						((VtcjParametersPage)page).setSelectedLabel(messageBundle.getMessage("7600", false));
						((VtcjParametersPage)page).setParametersLabel(messageBundle.getMessage("7601", false));
						((VtcxBasePropertyPage)page).setPageConfiguration(getPageConfiguration());
						break;
				    case 3:
				    	// Schedule Page
					    page = new VtcjJobSchedulePage(messageBundle.getMessage("7207", false), this);
					    ((VtcxBasePropertyPage)page).setPageConfiguration(getPageConfiguration());
						break;
				    case 4:
				    	// Notifications Page
					    page = new VtcxNotificationsPermissionsPage(messageBundle.getMessage("3601", false), getJobVboObject(), getSessionKey(),this.getImageLoader(), "VtcxPermissionsPage_job", this);
						break;
				    default:
				    	// An index outside 0 to 4 gives no page.
				    	page = null;
		        }
		    }
		}
		catch (VtcxTreeInitException e)
		{
		    // The exception text becomes the single substitution argument of message 1351.
		    String[]	args	= new String[1];
		    args[0] = e.toString();
		    showErrorDialog(messageBundle.getMessage("1351", false, args));
		}
		catch (VtoException e)
		{
		    showErrorDialog(e.getMessage());
		}
		catch (Exception e)
		{
		    // Any other failure is printed and traced only, with no dialog, and the method goes on
		    // to return null.
		    e.printStackTrace();  
		    VxxtTRACE.out(e.toString());
		}
	  
		// Null when the index is out of range or any exception was caught, so callers must allow
		// for a missing page.
		return page;
	}
   
    // ---------------------------------------------------------
    public boolean createFromLib() { return m_createFromLib; }
    
    /**
     * Returns the cached job narrowed in internalInit, which is null when that narrowing failed.
     */
    public VdiMasAgentObject getServerObj() {return m_serverObj;}

    /**
     * Image lookup goes to JobPane's static method and does not use this client's own image
     * loader.
     */
    public Image getImageOfType(String type) {
    	return JobPane.getImageOfType(type);
    }

    public VdiMasAgentObjectState getState() {
    	// Reads state from the cached m_serverObj and not through a new narrowing of the backend
    	// object.
    	return m_serverObj.getState();
    }

}
