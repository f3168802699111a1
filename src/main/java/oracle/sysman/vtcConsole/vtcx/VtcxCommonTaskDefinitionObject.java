package oracle.sysman.vtcConsole.vtcx;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.TaskDescriptor;
import oracle.sysman.emSDK.common.registry.BaseTaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wraps a BaseTaskDefinition. Getters that rely on the descriptor return an empty string or null
 * until init() has succeeded.
 */
public class VtcxCommonTaskDefinitionObject {
    private BaseTaskDefinition m_taskDefn;
    private TaskDescriptor m_taskDescriptor;
    private boolean m_bInit = false;
    private String m_NlsDisplayName;
    private String m_NlsDisplayString;
    
    public VtcxCommonTaskDefinitionObject(BaseTaskDefinition taskDefn){
	m_taskDefn = taskDefn;
    }
    
    /**
     * If init fails, the object stays uninitialized and can be retried.
     */
    public void init() throws VtcxTaskInitException{
	instantiateTaskDescriptor();
    }

    void setNlsDisplayName(String displayName) {
	m_NlsDisplayName = displayName;
    }

    void setNlsDescription(String displayString) {
	m_NlsDisplayString = displayString;
    }

    /**
     * Method to get the original BaseTaskDefinition Class
     */
    public BaseTaskDefinition getTask(){
	return m_taskDefn;
    }
    
    public void setImageLoader(ImageLoader loader){
	// Ignored before init, because the descriptor does not exist yet.
	if (!m_bInit)
	    return;
	m_taskDescriptor.setImageLoader(loader);
    }
    
    public String getNlsDisplayName(){
	if(!m_bInit)
	    return new String("");
	
	// The descriptor's name is cached on first use unless setNlsDisplayName supplied one.
	if (m_NlsDisplayName == null)
	    m_NlsDisplayName = m_taskDescriptor.getDisplayName();
	
	return m_NlsDisplayName;

    }

    public String getNlsDisplayDescriptionText(){
	if (!m_bInit)
	    return new String("");
	if (m_NlsDisplayString != null)
	    return m_NlsDisplayString;
	return m_taskDescriptor.getDescription();
    }

    Image getIcon(){
	if (!m_bInit)
	    return null;

	return m_taskDescriptor.getIcon();
    }

    String getTaskDisplay(){
	if (!m_bInit)
	    return new String("");
	return m_taskDescriptor.getClassName();
    }

    String getTaskClassName(){
	if (!m_bInit)
	    return new String("");
	return m_taskDescriptor.getTaskClassName();
    }

    /**
     * Method to get the actual task data parameters
     */
    String[] getTaskData() {
	String taskData[] = null;

	// Only a TestDefinition carries task data
	if (m_taskDefn instanceof TestDefinition){
	    // Other definition types yield null.
	    taskData = ((TestDefinition)m_taskDefn).getTaskData();
	}

	return taskData;
    }

    /**
     * Method to get the actual name of the Agent
     */
    String getAgentName() {
	return m_taskDefn.getName();
    }

    /**
     * Method to get the targetList for this
     */
    String[] getTargetList() {
	return m_taskDefn.getTargets();
    }

    /**
      * Method to return the help Id associated with the task 
      */
    String getHelpId() {
      if (!m_bInit) {
        return null;
      }
      return m_taskDescriptor.getHelpId();
    }
    
    /**
     * Private Method : To instantiate the task descriptor
     */
    private void instantiateTaskDescriptor() throws VtcxTaskInitException{

	Class classReference = null;
	//Instantiate TaskDescriptor class using the descriptor class name from the task definition
    	try {
	    // The descriptor class is loaded by name and needs an accessible no-argument constructor;
	    // a class that does not implement TaskDescriptor fails the cast with an unwrapped
	    // ClassCastException.
	    classReference = Class.forName(m_taskDefn.getDescriptorClass());
	} catch ( ClassNotFoundException cnfe ) {
	    /*-- Error msg1 --*/
	    VxxtTRACE.out( "CLASS NOT FOUND : " );
	    /*-- Error msg2 --*/
	    VxxtTRACE.out( "Class Name      : " +m_taskDefn.getDescriptorClass() );
	    throw new VtcxTaskInitException(m_taskDefn.getDescriptorClass(), cnfe.getMessage() );
	}

	try {
	    m_taskDescriptor = (TaskDescriptor)classReference.newInstance();
	} catch ( InstantiationException ie ) {
	    /*-- Error msg1 --*/
	    VxxtTRACE.out( "Cannot Instantiate Class : " );
	    /*-- Error msg2 --*/
	    VxxtTRACE.out( "Class Name      : " +m_taskDefn.getDescriptorClass() );
	    throw new VtcxTaskInitException(m_taskDefn.getDescriptorClass(), ie.getMessage() );
	} catch ( IllegalAccessException iae ) {
	    /*-- Error msg1 --*/
	    VxxtTRACE.out( "Exception while accessing Class : " );
	    /*-- Error msg2 --*/
	    VxxtTRACE.out( "Class Name      : " +m_taskDefn.getDescriptorClass() );
	    throw new VtcxTaskInitException(m_taskDefn.getDescriptorClass(), iae.getMessage() );
	} catch ( IllegalAccessError iae ) {
	    /*-- Error msg1 --*/
	    VxxtTRACE.out( "Abnormal Error. Class out of date : " );
	    /*-- Error msg2 --*/
	    VxxtTRACE.out( "Class Name      : " +m_taskDefn.getDescriptorClass() );
	    throw new VtcxTaskInitException(m_taskDefn.getDescriptorClass(), iae.getMessage() );
	}

        // Pass the descriptor data of the test definition to the Descriptor Object
	if (m_taskDefn instanceof TestDefinition)
	    m_taskDescriptor.init(((TestDefinition)m_taskDefn).getDescriptorData());


	// Set last, so any failure above leaves the object uninitialized.
	m_bInit = true;
    }

};
