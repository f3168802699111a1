package oracle.sysman.vtcConsole.vtcx;

import java.awt.Image;

import oracle.ewt.hTree.HTreeExtendedItem;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkTaskDisplay;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emd.emdTests.EmdMetricTestDisplay;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDisplay;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Tree item for one task definition. Its label is the NLS display name, with a sequence suffix
 * when names repeat.
 */
public class VtcxHTreeItem extends HTreeExtendedItem 
{

    // base task definition object
    private VtcxCommonTaskDefinitionObject m_definitionObj ;

    // task display class
    private VtkTaskDisplay m_taskDisplay ;

    // task display string
    private String m_taskDisplayString ;

    // task string
    private String m_taskClassNameString ;

    // task/test name
    private String m_name ;
    
    //icon 
    private Image m_icon ;

    //A Serial no. which is used to distinguish the names of the tasks if there are more than one task of same name.
    private int 	m_sequence;
        
    // Flag for the Job Editor task ,used for setting the icon for validating.
    private boolean m_bFlag;

    // image bundle used to load the state icons
    private ImageBundle m_imgBundle;
        
    // Have the icons ready.
    private Image m_imageSuccess;
    private Image m_imageFailure;
    
    //Client Data.
    private ClientData m_clientData;
	
    // Constructor
    public VtcxHTreeItem(ImageLoader imgLdr, VtcxCommonTaskDefinitionObject taskDescriptor, int iSequence)
    {   
        // The " " label is a placeholder that setName replaces on the next line.
        super(" ", taskDescriptor.getIcon());
 	String sName = createFullTaskName(taskDescriptor, iSequence);
 	this.setName(sName);
        m_definitionObj = taskDescriptor ;
        m_icon = m_definitionObj.getIcon() ;
        m_taskDisplayString = m_definitionObj.getTaskDisplay() ;
        m_taskClassNameString = m_definitionObj.getTaskClassName() ;
        m_sequence = iSequence ;
        // m_clientData is still null here, so trusted displays get null until setClientData is
        // called.
        initTaskDisplay () ;
        // set the image bundle and load the images
        VtxAssert.notNull (imgLdr, "Image loader is null");
        m_imgBundle = new ImageBundle(imgLdr, "Vtc");
        m_imageSuccess = m_imgBundle.getImage ("8020");
        m_imageFailure = m_imgBundle.getImage ("8021");
    }


    // Accessors
    public String getName ()
    { 
	return m_name ;
    }


    public String getBaseTaskName ()
    { 
	return m_definitionObj.getNlsDisplayName() ;
    }


    public String getAgentTaskName ()
    { 
	return m_definitionObj.getAgentName() ;
    }


    public Image getIcon ()
    {
	return m_icon ;
    }


    public String getHelpId ()
    { 
	return m_definitionObj.getHelpId() ;
    }


    public VtkTaskDisplay getTaskDisplay ()
    {
	return m_taskDisplay ;
    }
    
    
    public boolean getFlag ()
    {
	return m_bFlag ;
    }
    
    
    public int getSequence()
    {
	return m_sequence ;
    }

    // Setting the Flag Property , so that based on this flag, display the job editor Icon's. 
    public void setFlag (boolean bFlag)
    {
	m_bFlag = bFlag ;
	// set icon based on boolean value
	if (bFlag)
	{
		setStateIcon (m_imageSuccess);
	}	
	else
	{
		setStateIcon (m_imageFailure);
	}
    }
		

    public void setSequence (int iSequence)
    {
	m_sequence = iSequence ;
	String sName = createFullTaskName(m_definitionObj, iSequence);
	this.setName(sName);
    }
    
    
    // Do the cleanup.
    public void doCleanUp ()
    {
       m_definitionObj = null ;
       m_taskDisplay = null ;
       m_taskDisplayString = null ;
       m_taskClassNameString = null ;
       m_name = null ;
       m_icon = null ;
       m_imgBundle = null;
       m_imageSuccess = null ;
       m_imageFailure = null ;
       m_clientData = null ;
    }
 

    /**
     * Sequence 0 gives the bare name, for example "Ping". Sequence 2 gives "Ping (2)".
     */
    private String createFullTaskName (VtcxCommonTaskDefinitionObject taskDescriptor, int iSequence)
    {
	String sTaskName = null ;
    	if (iSequence == 0)
			sTaskName = taskDescriptor.getNlsDisplayName ();
	else
		sTaskName = taskDescriptor.getNlsDisplayName ()+" ("+iSequence+")";
	return sTaskName ;
    }
    


    private void setName(String sName)
    {
    	m_name = sName;
	// The tree shows the label, so m_name and the visible text always change together.
	this.setLabel(sName);
    }


    // Set the client data
    void setClientData (ClientData clientData)
    {
	// The display also gets the data now, because initTaskDisplay ran before any client data
	// existed.
	m_clientData = clientData ;
	if (m_taskDisplay != null && m_taskDisplay instanceof TrustedTaskInterface )
	{
		((TrustedTaskInterface)m_taskDisplay).setClientData (m_clientData);	
	}
    }


    private void initTaskDisplay ()
    {
	
	// get tasks or tasks class for this table entity
 	Task defaultTask = null ;
 	
 	try
 	{
	    // m_taskDisplayString must name a public VtkTaskDisplay class with a no-argument
	    // constructor. Load failures are only traced, and the assert below then fails.
	    m_taskDisplay = (VtkTaskDisplay) Class.forName(m_taskDisplayString).newInstance();

	    if(m_taskDisplay instanceof TrustedTaskInterface)
	    {
		    ((TrustedTaskInterface)m_taskDisplay).setClientData (m_clientData);
	    }

	    // Metric test displays get the task descriptor.
	    if(m_taskDisplay instanceof VtcetMetricTestDisplay)
	    {
		    ((VtcetMetricTestDisplay) m_taskDisplay).setTaskDescriptor(m_definitionObj);
	    }
            if(m_taskDisplay instanceof EmdMetricTestDisplay)
            {
                    ((EmdMetricTestDisplay) m_taskDisplay).setTaskDescriptor(m_definitionObj);
            }
 	} 
 	catch( ClassNotFoundException cnfe )
 	{
	    VxxtTRACE.out(cnfe);
 	}
	catch( InstantiationException ie )
	{
	    VxxtTRACE.out(ie);    
	}
	catch( IllegalAccessException iae )
	{
	    VxxtTRACE.out(iae);
	}
        catch( IllegalAccessError iae )
	{
	    VxxtTRACE.out(iae);
	}

	VtxAssert.notNull(m_taskDisplay);

	// we created descriptor with task, lets try to get it too. 
	VxxtTRACE.out ("VtcxHTreeItem : Setting " +
		"the taskClassNameString for as : " + 
		m_taskClassNameString);

	// The task class is optional. If it cannot be loaded, the display is kept but initTask is
	// never called.
	if ( m_taskClassNameString != null )
	{
	    Task task = null;
	    try
	    {
		task = (Task) Class.forName(m_taskClassNameString).newInstance();
		// The task gets its data before it is handed to the display.
		task.init (m_definitionObj.getTaskData());
	    } 
	    catch( ClassNotFoundException cnfe )
	    {
		VxxtTRACE.out(cnfe);
		return ;
	    }
	    catch( InstantiationException ie )
	    {
		VxxtTRACE.out(ie);    
		return ;
	    }
	    catch( IllegalAccessException iae )
	    {
		VxxtTRACE.out(iae);
		return ;
	    }
            catch( IllegalAccessError iae )
            {
		VxxtTRACE.out(iae);
		return ;
            }
	    VtxAssert.notNull(task);
	    m_taskDisplay.initTask (task);
	}
    }
}
