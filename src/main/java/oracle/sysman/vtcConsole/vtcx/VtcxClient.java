package oracle.sysman.vtcConsole.vtcx;

import java.awt.Dimension;
import java.text.CollationKey;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;
import oracle.sysman.emSDK.common.target.NodeProperty;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.tasks.EMDMetricTest;
import oracle.sysman.emSDK.common.tasks.EMMetricTest;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectHelper;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdiBaseComps.VdiObjEditableState;
import oracle.sysman.vdiBaseComps.VdiTaskNode;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vdrRegistry.VdrNoSuchTaskException;
import oracle.sysman.vdrRegistry.VdrNoSuchTestException;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vni.VniTaskName;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxq.VxxqGenericQueue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public abstract class VtcxClient extends VtoObject 
{
	private VtcxCommonHTree	   m_tree;
	private VtcxHTreeWithControls  m_treeWithControls;
	private ScrollBox m_treePanel;
	private VxxOEMKey	m_sessionKey = null;
	private VtcxPageConfiguration m_PageConfiguration = null;
	private ImageLoader m_imageLoader;
	private BufferedFrame m_frame;
	public static final MessageBundle messageBundle = new MessageBundle("Vtc");
	private boolean	m_treeInitialized = false;
	private int m_clientType = -1;
	private ClientData m_clientData = null;	
	private VdnTarget m_currentTarget=null;
	public int		m_objEditableState = VdiObjEditableState.FULL.value();
	public boolean 	m_objModified = false;
	public boolean 	m_objModifiedPre9i = false;
	public boolean	m_allPost81 = true;
	public boolean	m_targetsAdded = false;
	private static final int	ROOT_ID = -1;
	public static final int JOB = 100;
	public static final int EVENT = 101;
	public VdiMasAgentObject	m_serverObj;

	public static final String DGMETRIC = "dgmetric";
	private static final String BOUNDEDTEST = 
		"oracle.sysman.emSDK.common.tasks.EMMetricTest";	
	public static final String EMDMETRIC = "emdmetric";
	private static final String EMDTEST = 
		"oracle.sysman.emSDK.common.tasks.EMDMetricTest";

	/** Static caches mapping localized OS names to OS type names and back. They are filled
	 * once by getOSList and reused afterwards. */
	  private static Hashtable m_OSht_NLSName_Type = null;
	  private static Hashtable m_OSht_NLSType_Name = null;

	  private String m_currentOSType = null;
	  private VxxNameValuePair[]  m_nodeProperties = new VxxNameValuePair[1];
	  private VxxNameValuePair[]  m_targetProperties = new VxxNameValuePair[0];

	VniTaskInfo[]	m_originalTasks = new VniTaskInfo[0];
	VdnTarget[]	m_originalTargets = new VdnTarget[0];
	VdnTarget[]	m_currentTargets = new VdnTarget[0];

	private VxxNameValuePair  m_nodeProperty = new VxxNameValuePair("osName", ""); 

  // In this constructor objName is the fully qualified name (FQN) for the requisite VTO.
   
  public VtcxClient(
    String objName,                    
    VxxOEMKey sessionKey,              
    VdiMasServer masServerObj,         
    String osType,                     
    int subContext,                    
    String tztrsObject,                
    ImageLoader	imageLoader,		
    BufferedFrame frame       
  ) throws VtoCreationFailureException 
  {
    super(masServerObj);

    try 
      {
        // getExistingObject returns a generic object which represents the updateable VTO:
	// typed information can be obtained on the object by narrowing. 
	setBackendObj(
	  masServerObj.getExistingObject(
	    objName, 
	    sessionKey, 
	    osType, 
	    subContext, 
	    tztrsObject
	  )
        );

        // Existing objects are opened in edit mode. The other two constructors mark their objects
        // as being created.
        setCreating(false);

	// Set up the tree controls and session data.

	init(imageLoader, frame, sessionKey);
      } // try
    catch (SystemException systemError) 
    {
      // CORBA system errors are passed to handleCorbaException and not rethrown here.
      handleCorbaException(systemError);
    } // catch 
    catch (VxxSecurityException securityError) 
    {
      throw new VtoCreationFailureException(securityError.reason);
    } // catch 
    catch (VboInitFailureException error) 
    {
      // The "" + prefix turns the reason into a String even when it is null.
      throw new VtoCreationFailureException(error.errorCode,
        "" + error.reason, error.data);
    } // catch
    catch (VxxIllegalAccessException error)
    {
      throw new VtoCreationFailureException(error.reason);
    } // catch
    catch (VxxClassNotFoundException error)
    {
      throw new VtoCreationFailureException(error.reason);
    } // catch
    catch (VxxInstantiationException error)
    {
      throw new VtoCreationFailureException(error.reason);
    } // catch
    catch (VdbSQLException error)
    {
      throw new VtoCreationFailureException(error.reason);
    } // catch
  } // VtcxClient constructor


  /** This constructor is suitable creating a new object from scratch
    * @param objFQName The fully qualified-name (FQN) of the new object
    * @param sessionKey Session data
    * @param masServerObj Interface to the system service back-end
    * @param imageLoader The EWT Image loader, used to load the tree items with suitable icons;
    * @param frame Reference to the AWT frame, used for user interaction dialogs etc
    */

  public VtcxClient(
    String objFQName,                    
    VxxOEMKey sessionKey,              
    VdiMasServer masServerObj,
    ImageLoader imageLoader,
    BufferedFrame frame
  ) 
    throws VtoCreationFailureException 
  {
    super(masServerObj);

    try 
    {
      setBackendObj(
        masServerObj.getObjectForCreate(
	  objFQName, 
	  sessionKey
	)
      );

      setCreating(true);

      // Set up the tree controls and session data.

      init(imageLoader, frame, sessionKey);

    } // try
    catch (SystemException systemError) 
    {
      handleCorbaException(systemError);
    } // catch SystemException 
    catch (VxxSecurityException securityError) 
    {
      throw new VtoCreationFailureException(securityError.reason);
    } // catch VxxSecurityException
    catch (VboInitFailureException error) 
    {
      throw new VtoCreationFailureException(error.errorCode, error.reason, error.data);
    } // VboInitFailureException
    catch (VxxIllegalAccessException error)
    {
      throw new VtoCreationFailureException(error.reason);
    } // catch
    catch (VxxClassNotFoundException error)
    {
      throw new VtoCreationFailureException(error.reason);
    } // catch
    catch (VxxInstantiationException error)
    {
      throw new VtoCreationFailureException(error.reason);
    } // catch
    catch (VdbSQLException error)
    {
      throw new VtoCreationFailureException(error.reason);
    } // catch
  } // create object constructor


  /** This constructor is suitable creating a new job 
    * from an existing job. 
    * @param newJobFQName The fully qualified-name (FQN) of the new job
    * @param srcJobType The type of the source job
    * @param srcJobName The name of the source job;
    * @param sessionKey Session data
    * @param masServerObj Interface to the system service back-end
    * @param imageLoader The EWT Image loader, used to load the tree items with suitable icons;
    * @param frame Reference to the AWT frame, used for user interaction dialogs etc
    */

  public VtcxClient(
    String newJobFQName,                    
    String srcJobType,
    String srcJobName,
    VxxOEMKey sessionKey,              
    VdiMasServer masServerObj,
    ImageLoader imageLoader,
    BufferedFrame frame
  ) 
    throws VtoCreationFailureException 
  {
    super(masServerObj);

    try 
    {
      setBackendObj(
        masServerObj.getObjectForCreateLikeBasedOnID(
	  newJobFQName, 
	  srcJobType,
	  srcJobName,
	  sessionKey
	)
      );

      setCreating(true);

      // Set up the tree controls and session data.

      init(imageLoader, frame, sessionKey);

    } // try
    catch (SystemException systemError) 
    {
      handleCorbaException(systemError);
    } // catch SystemException 
    catch (VxxSecurityException securityError) 
    {
      throw new VtoCreationFailureException(securityError.reason);
    } // catch VxxSecurityException
    catch (VboInitFailureException error) 
    {
      throw new VtoCreationFailureException(error.errorCode, error.reason, error.data);
    } // VboInitFailureException
    catch (VxxIllegalAccessException error)
    {
      throw new VtoCreationFailureException(error.reason);
    } // catch
    catch (VxxClassNotFoundException error)
    {
      throw new VtoCreationFailureException(error.reason);
    } // catch
    catch (VxxInstantiationException error)
    {
      throw new VtoCreationFailureException(error.reason);
    } // catch
    catch (VdbSQLException error)
    {
      throw new VtoCreationFailureException(error.reason);
    } // catch
  } // create like object constructor


   /**
     * init() - Common backend object initialization.
     */

  private void init(
    ImageLoader imageLoader, 
    BufferedFrame frame,
    VxxOEMKey sessionKey) 
  {
  // These fields must be set before createTreeControls, which reads m_imageLoader and m_frame.
  m_imageLoader = imageLoader;
  m_frame = frame;
  m_sessionKey = sessionKey;

  try 
  {
    // Get reference to IDL object for the VTO 

    m_serverObj = VdiMasAgentObjectHelper.narrow(getBackendObj());

    // Create controls for tree

    createTreeControls();


  } // try
  catch (SystemException systemError) 
  {
    handleCorbaException(systemError);
  } // catch
} //init
	
  /**
    * Get the possible OS types supported (to additionally allow in which jobs are intended to run.
    * @method osList 
    * @return  String[] - an array of the localised OS names
    * @see EMClientRegistry#getOSList_NLS
  */
  public final String[] getOSList() {

    String[] osList_NLS = null;

    osList_NLS = EMClientRegistry.getOSList_NLS();

    // The two maps are static, so they are shared by all clients and built only on the first call.
    // Later calls return a freshly fetched localised list but leave the maps unchanged.
    if ( m_OSht_NLSName_Type == null ) {
      
      String[] osList = null;

      /* osList will contain an array of non-localised OS descriptions */
      osList = EMClientRegistry.getOSList();

      m_OSht_NLSName_Type = new Hashtable();
      m_OSht_NLSType_Name = new Hashtable();

      // The localised and plain lists are taken to be parallel: index i names the same OS in both,
      // and osList is at least as long as osList_NLS.
      for (int i=0; i < osList_NLS.length; i++ )
      {
        m_OSht_NLSName_Type.put( osList_NLS[i], osList[i] );
        m_OSht_NLSType_Name.put( osList[i], osList_NLS[i] );
      }
    }

    return osList_NLS;
  } //getOSList

  
  /**
    * Select the specific OS Type (to additionally allow in which jobs are intended to run.
    * @method setOS 
    * @param  osType_NLS - the localised (NLS) OS name to set
    * @return  void
    * @see getOS
    */
  public final void setOS(String osType_NLS) throws VxxSecurityException
  {
    // This information in the VTO is stored as a non-localised (NLS) 
    // string, so some conversion is in order. osType is the non-NLS representation

    String osType = (String) m_OSht_NLSName_Type.get(osType_NLS);

    // osType_NLS must be a name from the map filled by getOSList. The comparison ignores case, and
    // selecting the current type again does nothing.
    if ( osType.equalsIgnoreCase(m_currentOSType) )
    {
      return;
    }

    m_currentOSType = osType;

    // "any" is not stored as a value. Choosing it removes the osName node property instead.
    if ( m_currentOSType.equalsIgnoreCase("any") ) {
      revertOSType();
      return;
    }

    m_nodeProperty.value = m_currentOSType;

    // The same single-element array is reused on every call. Only the osName property is sent,
    // together with an empty target property list.
    m_nodeProperties[0] = m_nodeProperty;

    m_serverObj.addProperties(m_nodeProperties, m_targetProperties);

  } //setOS 


  /**
    * Get the specific OS Type (to additionally allow in which jobs are intended to run.
    * @method getOS
    * @return String - the non-localised OS type, "any" if none is set
    * @see setOS
    */
  public final String getOS() {
    // Read from the server once and cached afterwards. When there is no osName node property, the
    // value is "any".
    if ( m_currentOSType == null ) {

      VxxNameValuePair[] nodeProperties = m_serverObj.getNodeProperties();      
      String osType = null;

      if ( (nodeProperties.length > 0) && 
           ((osType = getProperty(nodeProperties, "osName")) != null) ) {
        m_currentOSType = osType;
      } 
      else {
        m_currentOSType = "any";
      }
    } //inner if

    return(m_currentOSType);

    } //getOS

  /**
    * Revert the OS Type to an empty/default setting i.e. any.
    * @method revertOSType
    * @return void
    */
  public final void revertOSType() throws VxxSecurityException
  {
    String[] nodePropNames = new String[1];
    String[] targPropNames = new String[1];

    nodePropNames[0] = "osName";
    targPropNames[0] = "";

    m_serverObj.removeProperties(nodePropNames, targPropNames);

  } //revertOSType
    
  /**
    * Get a specific property from an array of properties, returns null if the property not found.
    * @method getProperty
    * @param  nameValuePairs - an array of NameValuePairs which hold property and value
    * @param  propName - the <CODE>String</CODE> form of the property required
    * @return value - a <CODE>String</CODE> form of the value
    * @see getOS
    */
  public final String getProperty(VxxNameValuePair[] nameValuePairs, String propName)
  {
    String value = null;

    // The first name matching propName, ignoring case, wins. The result is null when nothing
    // matches or the array is empty.
    for (int ii = 0; ii < nameValuePairs.length; ++ii)
    {
      if ( propName.equalsIgnoreCase(nameValuePairs[ii].name) )
      {
        value = nameValuePairs[ii].value;
        break;
      }
    }
    return value;
  } //getProperty


   /**
    * Retrieve the localised object OS type 
    * @method getOS_NLS
    * @return String - the localised representation of the object OS type 
    * @see getOS
    */
  public final String getOS_NLS()
  {
    String osType = getOS();
     // Relies on getOSList having filled the reverse map.
     String osType_NLS = (String) m_OSht_NLSType_Name.get(osType);  
   
    return osType_NLS;
  } //getOS_NLS

  /**
    * Set up the ClientData object which represents the values of commonly accessed
    * items such as the EMClient instance, target destinations, the current destination
    * etc, which must be retrieved from within the JVM-client
   */
  private void
  setClientDataObject()
  {
    // An existing ClientData is reused, so items already holding it see the refreshed values.
    if(m_clientData == null)
    {
      m_clientData = new ClientData();
    }

    m_clientData.frame = m_frame;
    m_clientData.client = getEMClient();
    m_clientData.sessionKey = m_sessionKey;
    m_clientData.imageLoader = m_imageLoader;

    VdnTarget currentDest = getProgressPageTarget();

    if(currentDest != null)
    {
      m_clientData.currentDestination = new Target(currentDest.name,currentDest.type);
    } //if
    else
    {
      m_clientData.currentDestination = null;
    } //else

    Target targets[] = null;

    // Do the same for the target destinations

    VdnTarget	vdnTargets[] = m_serverObj.getTargetList();
    
    // If the VTO returned a target list, remember it as the original and
    // current targets.
    if(vdnTargets != null)
    {
      // Both fields refer to the same array until setSelectedDestinations replaces
      // m_currentTargets. When the VTO returns null, both fields keep their previous arrays.
      m_originalTargets = vdnTargets;
      m_currentTargets = m_originalTargets;

      // Convert the retrieved target list into Target objects rather than
      // requesting it a second time from the VTO.

      targets = new Target [vdnTargets.length];
        
      for(int tmp=0; tmp < targets.length; tmp++)
      {
        targets[tmp] = new Target(vdnTargets[tmp].name,vdnTargets[tmp].type);
      } //inner tmp

    } //if vdnTargets != null

    // Receives null when the VTO returned no target list.
    m_clientData.setSubmitableDestinations(targets);

  } //setClientDataObject  

  public void	setSelectedDestinations(VdnTarget[] targets)
  {
    int	len = 0;

    // A null array is passed to the client data as an empty destination list, but m_currentTargets
    // is set to the null array as given.
    if(targets != null)
    {
      len = targets.length;	
    } //if

    Target[] vtmTargets = new Target[len];
            
    for(int tmp=0; tmp < vtmTargets.length; tmp++)
    {
      vtmTargets[tmp] = new Target(targets[tmp].name, targets[tmp].type);
    } //inner tmp

    if(m_clientData != null)
    {
      m_clientData.setSubmitableDestinations(vtmTargets);
    } //	if
    
    // Controls get the client data even when it has not been built yet, in which case it is null.
    m_treeWithControls.setClientData(m_clientData);

    m_currentTargets = targets;
  } // setSelectedDestinations

  public VtcxCommonHTree getTree() 
  {
    return m_tree;
  } //getTree


  public ScrollBox getTreePanel() 
  {
    return m_treePanel;
  } //getTreePanel


  public VtcxHTreeWithControls getTreeWithControls() 
  {
    return m_treeWithControls;
  } //getTreeWithControls

  public VniTaskInfo[]
  getOriginalTasks()
  {
    return m_originalTasks;
  } //getOriginalTasks

  public VdnTarget[]
  getOriginalTargets()
  {
    return m_originalTargets;
  } //getOriginalTargets

  public VxxOEMKey getSessionKey()
  {
    return m_sessionKey;
  } //getSessionKey 

  public void
  setPageConfiguration(VtcxPageConfiguration config)
  {
    m_PageConfiguration = config;
  } //setPageConfiguration


  public VtcxPageConfiguration
  getPageConfiguration()
  {
    return m_PageConfiguration;
  } //getPageConfiguration


  public boolean arePagesResizable()
  {
    return true;  
  } //	arePagesResizable

  public Dimension getMinimumPageSize()
  {
    return new Dimension(640, 310);
  } //     getMinimumPageSize

  public Dimension getPageSize()
  {
    return new Dimension(660, 420);
  } //     getPageSize

  public Dimension getPreferredPageSize()
  {
    return new Dimension(660, 420);
  } //     getPreferredPageSize

  public BufferedFrame getFrame()
  {
    return m_frame;  
  } //getFrame

  public void	doCleanUp()
  {
    if(m_tree != null)
    {
      m_tree.doCleanUp();
    } //if

    if(m_treeWithControls != null)
    {
      m_treeWithControls.doCleanUp();
    } //if

    // Tree items may still hold this ClientData, so its fields are cleared as well as the
    // reference to it.
    if(m_clientData != null)
    {
      m_clientData.frame = null;
      m_clientData.client = null;
      m_clientData.sessionKey = null;
      m_clientData.imageLoader = null;
      m_clientData = null;
    } //if

    m_tree = null;
    m_treeWithControls = null;
    m_treePanel = null;
    m_sessionKey = null;
    m_PageConfiguration = null;
    m_imageLoader = null;
    m_frame = null;
    m_serverObj = null;

    // Runs after the fields of this class are released.
    super.doCleanUp();
  } //doCleanUp

   int     
    getClientType()
    {
      return m_clientType;  
    } //getClientType

   protected abstract VdiMasAgentObject                 getServerObj();


   public void                          setProgressPageTarget(VdnTarget target)
   {
      m_currentTarget = target;
   }

   public VdnTarget			getProgressPageTarget()
   {
      return m_currentTarget;
   }

   protected void                       setClientType(int clientType)
   {
      m_clientType = clientType;
   } //setClientType
  /**
    * Set the view mode for this client
    */
   public final void
   setViewMode(boolean viewMode)
   {
     VxxtTRACE.out("VtcxClient.setViewMode " + viewMode);
     m_treeWithControls.setViewMode(viewMode);   
   } //setViewMode

  public Worker getWorker()throws NoAvailabilityException
  {
    return ConsoleComponent.getWorker();
  } // getWorker

  public ImageLoader
  getImageLoader()
  {
    return m_imageLoader; 
  } //getImageLoader

  public BufferedFrame
  getBufferedFrame()
  {
    return m_frame;   
  } //getBufferedFrame

   public EMClientRegistry
    getEMClientRegistry()
    {
       try
       {
          // Returns null after printing the trace when the client runtime fails to initialise.
          return((EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC")).getEMClientRegistry();
       }
       catch(InitException excp)
       {
          excp.printStackTrace();
       }
       return null;
    }

   public EMClient             
   getEMClient()
   {
      return (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
   }

  /**
    * Initialize the tree by loading and setting the tasks 
    * @method initializeTree 
    * @return  void
    */

  protected final void
  initializeTree()
  throws VtoException
  {
    // Guard against reentry: this method can be reentered from the worker thread

    if(m_treeInitialized)
    {
	return;  
    } //if


    // Controls must be initialised and ClientData built before any task item is created, because
    // every item is given m_clientData.
    m_treeWithControls.init();

    // Check everything has been initialised...

    setClientDataObject();


    try
    {
      m_treeWithControls.setClientData(m_clientData);

      // The tasks are loaded from the server unless this is a plain create
      // operation outside of contexts 4 and 5.

      // In the case where the tree contains no tasks, just select the first
      // item.


      if((m_PageConfiguration.operation != 0) 
        || (getPageConfiguration().context == 4)
        || (getPageConfiguration().context == 5))
      {
	
        VniTaskInfo[] serverTasks =  
          getServerObj().getTasks();

        if(serverTasks.length == 0)
        {
          m_tree.selectFirstItem();
          m_treeInitialized = true;
        }
        else
        {   
          VdiTaskNode[] taskDependency = 
	    getServerObj().getTaskTree().taskDependency;

          // Separate VniTaskInfo objects are kept because setTaskDependency later overwrites
          // serverTasks[i].parameter with its decrypted value. The copies keep the parameter
          // exactly as the server returned it.
          m_originalTasks = new VniTaskInfo[serverTasks.length];
          
          for(int tmp = 0; tmp < m_originalTasks.length; tmp++)	
          { 
            m_originalTasks[tmp] = 
              new VniTaskInfo(
                serverTasks[tmp].taskName,
                serverTasks[tmp].systemParameterList,
                serverTasks[tmp].parameter,
                serverTasks[tmp].taskId
              );
          } //tmp        

          // Iterate through the server tasks, building an array of task definition objects,
          // which describe the tasks and contain associated metadata such as the image description
          // which we need to load up into the items

          VtcxCommonTaskDefinitionObject[]  taskDefObjects =
	    new VtcxCommonTaskDefinitionObject[serverTasks.length];		

          // Initialisation failures of single tasks are collected in this queue.

	  VxxqGenericQueue queue = new VxxqGenericQueue();

          for(int tmp=0; tmp < serverTasks.length; tmp++)
          {
	    VniTaskName taskObj = serverTasks[tmp].taskName;

            // Format the task name in the slash-separated 
            // format that the registry requires

            String taskName = new String(
              taskObj.company + "/" + 
              taskObj.organization + "/" +
              taskObj.product + "/" + 
              taskObj.fileName
            );
            try
            {
              TaskDefinition taskDefn = null;

              // Only JOB and EVENT client types fill taskDefObjects[tmp].
              if(m_clientType == VtcxClient.JOB)
              {
                taskDefn = getEMClientRegistry().getAgentTaskDefn(taskName);

                taskDefObjects[tmp] = 
	          new VtcxCommonTaskDefinitionObject(taskDefn);  

                taskDefObjects[tmp].init();
              }
              else if(m_clientType == VtcxClient.EVENT)
              {
                TestDefinition testDef = null;

		// dgmetric and emdmetric tasks are matched case-insensitively on the file name. Their test
		// definitions come from the decrypted parameters. All other tests are looked up by the
		// slash-joined task name, for example "c/o/p/f".
		if(taskObj.fileName.equalsIgnoreCase(DGMETRIC))
                {
                  testDef = handleDGMetricTest(serverTasks[tmp]);
                }
                else if(taskObj.fileName.equalsIgnoreCase(EMDMETRIC))
                {
                  testDef = handleEMDMetricTest(serverTasks[tmp]);
                }
                else
                {
                  testDef = getEMClientRegistry().getAgentTestDefn(taskName);
                }

                if(testDef == null
                   && (taskObj.fileName.equalsIgnoreCase(DGMETRIC)
                       || taskObj.fileName.equalsIgnoreCase(EMDMETRIC)))
                {
                  Object args[]= { taskName };
                  String msg = MessageFormat.format(messageBundle.getMessage("1356", false), args);
                  showErrorDialog(msg);
                  throw new VtoException(msg);
                }

                taskDefObjects[tmp] = 
	          new VtcxCommonTaskDefinitionObject(testDef);  

               taskDefObjects[tmp].init();
              } //else 
            } //try
            catch(VtcxTaskInitException except)
            {
	       // Single-task failures do not stop the loop. Every failure is collected, and all of
	       // them are thrown together as one VtcxTreeInitException.
	       taskDefObjects[tmp] = null;
	       queue.enqueue(except);
            } //catch 
          } //tmp

          // If there were any initialisation exceptions, collect them all into
          // a single tree initialisation exception and throw it.
          
          if(queue.getItemCount() > 0)
          {
            VtcxTreeInitException tie = new VtcxTreeInitException();
          
            while(queue.getItemCount() > 0)
            {
              tie.addTask((VtcxTaskInitException) queue.dequeue());
            } //while
            throw tie;
          } //if   

          // Okay: now looks the moment to build up the task tree.

          setTaskDependency(taskDependency, taskDefObjects, serverTasks);

        } //else

      } //if

      // This line is not reached when a task init, registry or crypto exception leaves the method.
      // The flag then stays false, and a later call starts over, re-reading the tasks and clearing
      // the tree.
      m_treeInitialized = true;

    } //try

    catch (VxxCryptoException e) 
    {
	VxxtTRACE.out(e);
	throw new VtoException(e.reason);
    } 
    catch (RegistryException rex) 
    {
      VxxtTRACE.out(rex);
      throw new VtoException(rex.getMessage());
    } //catch (RegistryException rex)  
    catch (VdrNoSuchTaskException rex) 
    {
      VxxtTRACE.out(rex);
      // The missing task name fills message 1351. The text is shown through the worker and also
      // carried by the thrown VtoException.
      Object args[]= { rex.strTask };
      String msg = MessageFormat.format(messageBundle.getMessage("1351", false), args);
      showErrorDialog(msg);
      throw new VtoException(msg);
    } //catch (VdrNoSuchTaskException e) 
    catch (VdrNoSuchTestException rex) 
    {
      VxxtTRACE.out(rex);
      Object args[]= { rex.strTest };
      String msg = MessageFormat.format(messageBundle.getMessage("1356", false), args);
      showErrorDialog(msg);
      throw new VtoException(msg);
    } //catch (VdrNoSuchTestException e) 
  } //initializeTree

  /**
   * Look up the test definition of a dgmetric task from its decrypted parameters.
   **/
  private TestDefinition
  handleDGMetricTest(VniTaskInfo taskInfo)
  {
    VdnTarget[] subscribedTargets = null;
    VniTaskInfo[] subscribedMetrics = null;
    TestDefinition  testDef = null;

    String repositoryUser = getSessionKey().repositoryUser;

    // The copy, created with task id 0, is the one decrypted and handed to the metric test. The
    // caller's taskInfo keeps its encrypted parameter, which setTaskDependency decrypts later;
    // decrypting it here as well would decrypt it twice.
    VniTaskInfo newTaskInfo = 
      new VniTaskInfo(taskInfo.taskName, 
                      taskInfo.systemParameterList,
                      taskInfo.parameter, 0);

    VxxdClientCryptoContext cryptoContext = 
      EMClient.getClientCryptoContext(
        getSessionKey()
      );

    try
    {
      EMMetricTest metricTest = 
        (EMMetricTest)Class.forName(BOUNDEDTEST).newInstance();

      newTaskInfo.parameter = cryptoContext.decrypt(newTaskInfo.parameter);

      metricTest.setTaskInfo(newTaskInfo);

      String strName = metricTest.getInternalName(); 

      testDef =  
        getEMClientRegistry().getInternalNameTestDefn(
          metricTest.getInternalName(), 
          getServerObj().getTargetType()	
        );

       // On a crypto session failure or any other exception the failure is only traced or printed,
       // and null is returned.
       return testDef;
     } //try 
     catch(VxxdCryptoSessionException vxxe)
     {
       VxxtTRACE.out(vxxe.toString());
     }
     catch(Exception e)
     {
       e.printStackTrace();
     }
     return testDef;
  } //handleDGMetricTest

  /**
   * Look up the test definition of an emdmetric task from its decrypted parameters.
   **/
  private TestDefinition
  handleEMDMetricTest(VniTaskInfo taskInfo)
  {
    VdnTarget[]		subscribedTargets = null;
    VniTaskInfo[]	subscribedMetrics = null;
    TestDefinition 	testDef = null;

    String repositoryUser = getSessionKey().repositoryUser;

    VniTaskInfo newTaskInfo = 
      new VniTaskInfo(taskInfo.taskName, 
                      taskInfo.systemParameterList,
                      taskInfo.parameter, 0);

    VxxdClientCryptoContext cryptoContext = 
	EMClient.getClientCryptoContext(
	getSessionKey()
    );

    try
    {
       EMDMetricTest metricTest = 
	(EMDMetricTest)Class.forName(EMDTEST).newInstance();

       newTaskInfo.parameter = cryptoContext.decrypt(newTaskInfo.parameter);

       metricTest.setTaskInfo(newTaskInfo);

       String strName = metricTest.getInternalName();

       testDef =  
	  getEMClientRegistry().getInternalNameTestDefn(
				metricTest.getInternalName(), 
				getServerObj().getTargetType() );
     return testDef;
   } //try 
   catch(VxxdCryptoSessionException vxxe)
   {
     VxxtTRACE.out(vxxe.toString());
   }
   catch(Exception e)
   {
     e.printStackTrace();
   }
   return testDef;
} //handleEMDMetricTest




  protected  void showErrorDialog(String s)
  {
        ShowDialog sd = new ShowDialog(s);

         try
         {
                // Any failure to obtain or start a worker is swallowed, and the dialog is then not
                // shown.
                getWorker().setWork(sd);
         }
         catch(Exception e)
         {}

         sd = null;
  }

  /**
    * Create the tree control objects which manage the state of the target tree
    * @method createTreeControls 
    * @return  void
    */
  private void
  createTreeControls()
  {
    m_tree = new VtcxCommonHTree(m_imageLoader);

    m_treePanel = new ScrollBox();
    m_treePanel.setVDisplayPolicy(0);
    m_treePanel.setHDisplayPolicy(0);
    m_treePanel.setContent(m_tree);

    m_treeWithControls =
      new VtcxHTreeWithControls(
      m_frame,
      m_imageLoader,
      m_tree);

  } // createTreeControls

  //
  // All tasks that have been retrieved and decrypted must now be inserted into the 
  // target tree. The node ids and parent ids of the tasks are used for this.
  //

  private void
  setTaskDependency(
    VdiTaskNode[] taskNodes, 
    VtcxCommonTaskDefinitionObject[] taskDefObjArray,
    VniTaskInfo[] serverTasks)
  throws VxxCryptoException
  {
    VtcxHTreeItem item;
    VtcxHTreeItem parentItem;

    // Maps Integer.toString(taskNode.id) to the tree item created for that node.
    Hashtable nodeTable = new Hashtable();

    // Check everything has started out properly...

    VtxAssert.notFalse(taskDefObjArray.length == taskNodes.length);

    // Ensure the tree is empty

    m_tree.removeAll();

    VdiTaskNode taskNode;

    Object newValue = null;

    // Get a crypto context which will decrypt the task parameters

    VxxdClientCryptoContext cryptoContext =
      EMClient.getClientCryptoContext(
        getSessionKey()
      );
    try
    {
      for(int tmp=0; tmp < taskDefObjArray.length; tmp++)  
      {
        VtcxCommonTaskDefinitionObject newNode = taskDefObjArray[tmp];

        // we must assign the image loader to the definition object, to continue
        // building the display and allocating the icons.


        newNode.setImageLoader(m_imageLoader);
        taskNode = taskNodes[tmp];

        item = new VtcxHTreeItem(m_imageLoader, newNode, taskNode.instanceId);

        // Assign the Client Data

        item.setClientData(m_clientData);    

        VtxAssert.notNull(item);

        item.setFlag(taskNode.flag);

        VtxAssert.notNull(serverTasks[tmp]);

        // Decrypts in place, so after this call serverTasks holds plaintext parameters.
        serverTasks[tmp].parameter =
          cryptoContext.decrypt(serverTasks[tmp].parameter);

        item.getTaskDisplay().setTaskInfo(serverTasks[tmp]);  

        item.getTaskDisplay().init();

        if(taskNode.parentId == ROOT_ID)
        {
          parentItem = null;
          item.setStateIcon(null);
        }
        else
        {
          // Parents are found by id among the items already added. A parent must therefore come
          // earlier in the array than its children. If the parent id is not found, get returns
          // null and the item is added at top level.
          parentItem = (VtcxHTreeItem)nodeTable.get(Integer.toString(taskNode.parentId));
        } //else

        m_tree.addItemWithSeqnum(parentItem, item);
        nodeTable.put(Integer.toString(taskNode.id), item);

      } // for
 
      m_tree.selectFirstItem();

     } //try
     catch(VxxdCryptoSessionException vxxe)
     {
       VxxtTRACE.out(vxxe);
       String	msg = messageBundle.getMessage("1355",true);
   
       // The session failure is rethrown as a VxxCryptoException that keeps its type but carries
       // message 1355. initializeTree turns it into a VtoException.
       throw new VxxCryptoException(vxxe.type, msg); 
     }

  } //setTaskDependency

  
  public void setObjEditableState(int state)
  { m_objEditableState = state;  
  }

  public int getObjEditableState()
  { return m_objEditableState;
  }

  public boolean isObjModified()
  { return m_objModified;  
  }

  // Mark the object as changed, so that it needs to be saved
  public void setObjModified()
  { 
    VxxtTRACE.out("VtcxClient.setObjModified entry");
    m_objModified = true;
  } //setObjModified

  public void setAllPost81(boolean isPost81)
  { 
    VxxtTRACE.out("VtcxClient.setAllPost81 setting m_allPost81 " + isPost81);
    m_allPost81 = isPost81;
  } //setAllPost81


  /** Accessor method to return the post 8.1 flag of this object.
    * @return boolean indicating whether the job is post 81
    */
  public boolean isAllPost81()
  {
    VxxtTRACE.out("VtcxClient.isAllPost81 returning " + m_allPost81);
    return m_allPost81; 	
  } //isAllPost81


  /** Accessor method to return whether the object has been marked as modified pre 9i.
    * @return boolean indicating whether the job is pre 9i
    */
  public boolean isObjModifiedPre9i()
  { return m_objModifiedPre9i;  
  } //isObjModifiedPre9i
  

  public void setObjModifiedPre9i()
  { 
    VxxtTRACE.out("VtcxClient.setObjModifiedPre9i entry");
    m_objModifiedPre9i = true;
  } //setObjModifiedPre9i


  public boolean isObjModifiable()
  { 
        if(m_objEditableState == VdiObjEditableState.FULL.value())
                return true;
        else
                return false;
  } // isObjModifiable

  public boolean isObjMutable()
  {
        // Mutable means FULL or LIMITED, while modifiable means FULL only.
        if ((m_objEditableState == VdiObjEditableState.FULL.value()) ||
                (m_objEditableState == VdiObjEditableState.LIMITED.value()))
                return true;
	else
		return false;
  } //isObjMutable

  public void setObjModifiable(boolean modifiable)
  {

    // VIEW2 and RESTRICTED states are never changed by this method.
    if((m_objEditableState != VdiObjEditableState.VIEW2.value()) &&
       (m_objEditableState != VdiObjEditableState.RESTRICTED.value()))
    {
      if (modifiable)
      {
        m_objEditableState = VdiObjEditableState.FULL.value();
      }
      else
      {
        m_objEditableState = VdiObjEditableState.LIMITED.value();
      }
    } //if evaluated to set modifiable
  } //setObjModifiable

   /** Accessor method to indicate whether targets have been added to this job.
     * This state is set by getTargetChangesText when it finds added targets.
     * @return boolean indicating whether targets have been added
     */
   public boolean areTargetsAdded()
   {
     return m_targetsAdded; 	
   } //areTargetsAdded

   public void computeModifiable(VdnTargetItem[] m_selected)
   {
     int  unusedIndex = 0;
     int  unusedIndex1 = 0;
     boolean persistable = true;

     // The state is left unchanged for VIEW2 or RESTRICTED objects and when nothing is selected.
     if ( (m_objEditableState == VdiObjEditableState.VIEW2.value()) ||
          (m_objEditableState == VdiObjEditableState.RESTRICTED.value()) ||
          (m_selected == null) ||
          (m_selected.length < 1)
        )
     {
        return;
     }

     // Stops at the first pre-8.2 target; group targets are not checked. For example, {group,
     // pre-8.2 node} gives LIMITED, and {group} alone gives FULL.
     for ( int ii = 0 ; (ii < m_selected.length) && (persistable == true) ; ii++ )
     {
        // Group targets are skipped in the pre 8.2 check
        if ( !(m_selected[ii].targetType.equals("oracle_sysman_group")) )
        {
          if ( NodeProperty.isPre82(m_selected[ii]) )
          {
              persistable = false;
          }
        }
     }

     if ( persistable )
     {
        m_objEditableState = VdiObjEditableState.FULL.value();
     }
     else
     {
        m_objEditableState = VdiObjEditableState.LIMITED.value();
     }
  } //computeModifiable

  /**
   * Builds the prompt text that compares the targets the object was loaded with against the
   * current selection. A target counts as added, deleted or kept by collated name. For example,
   * original {a, b, d} and current {b, c, d} give added c, deleted a, kept b and d. Kept targets
   * are listed only when the object or its pages changed. Message sections are joined by a blank
   * line, and names within a section by newlines. When nothing qualifies, the result is "".
   */
  public String getTargetChangesText() {

    // Compare the original versus the current target list and build a message
    // listing the added, deleted and (if the object changed) modified targets.

    Vector addList = new Vector();
    Vector deleteList = new Vector();
    Vector modifyList = new Vector();
    String message = "";
    int curTarg;
    int origTarg;

    Collator coll = Collator.getInstance(VxxLocale.getLocale(m_sessionKey.locale));

    // The merge below reads m_currentTargets[i] next to curKey[i] and m_originalTargets[i] next to
    // origKey[i]. Each sort must therefore keep its key array and its target array in step. Names
    // are compared with the collator of the session locale, so equality follows that locale's
    // rules.
    CollationKey[] curKey = new CollationKey[m_currentTargets.length];
    CollationKey[] origKey = new CollationKey[m_originalTargets.length];

    // Sort them first to make comparison much easier
    CollationKey myNullKey = coll.getCollationKey("");
    for ( int index = 0 ; index < m_currentTargets.length ; index++ )
    {
       curKey[index] = coll.getCollationKey(m_currentTargets[index].name); 

       // Collator.getCollationKey returns null for a null name. The shared key substitutes for it
       // so that compareTo is never called with null.
       if (curKey[index] == null)
       {
          curKey[index] = myNullKey;
       }
    }

    // Now sort the current targets
    VxxSortVector.quickSortItemsByCollKey(curKey, m_currentTargets);

    for ( int index = 0 ; index < m_originalTargets.length ; index++ )
    {
       origKey[index] = coll.getCollationKey(m_originalTargets[index].name); 

       if (origKey[index] == null)
       {
          origKey[index] = myNullKey;
       }
    }

    // Now sort the original targets
    VxxSortVector.quickSortItemsByCollKey(origKey, m_originalTargets);


    // Compare the targets, which should now be both sorted
    curTarg=0;
    origTarg=0;

    // Two-finger merge over the two sorted key arrays. Equal keys advance both sides and mark the
    // target as kept. A smaller current key means that target is new. A smaller original key means
    // that target was removed. Duplicate names pair off one to one, so two current "x" against one
    // original "x" give one kept and one added. When both fields hold the same array, as they do
    // after setClientDataObject, every target ends up kept.
    while ( (curTarg < curKey.length) && (origTarg < origKey.length) )
    {
      VxxtTRACE.out("VtcxClient.getTargetChanges: comparing current " + m_currentTargets[curTarg].name + " with " + m_originalTargets[origTarg].name);

      if ( curKey[curTarg].compareTo(origKey[origTarg]) == 0 )
      {
         // They are the same, go to the next one
         VxxtTRACE.out("VtcxClient.getTargetChanges: adding " + m_currentTargets[curTarg].name + " to modifyList");
         modifyList.addElement(m_currentTargets[curTarg++].name);
         origTarg++;
         continue;
      }

      if ( curKey[curTarg].compareTo(origKey[origTarg]) < 0 )
      {
        VxxtTRACE.out("VtcxClient.getTargetChanges: adding " + m_currentTargets[curTarg].name + " to addList");
        addList.addElement(m_currentTargets[curTarg++].name);
      }
      else
      {
        // The original target is alphabetically before, so we should
        // consider it deleted now.
        VxxtTRACE.out("VtcxClient.getTargetChanges: adding " + m_originalTargets[origTarg].name + " to deleteList");
        deleteList.addElement(m_originalTargets[origTarg++].name);
      }
    }

     // At least one list is finished; need to add the rest of them
     while ( curTarg < curKey.length )
      addList.addElement(m_currentTargets[curTarg++].name);

     while ( origTarg < origKey.length )
      deleteList.addElement(m_originalTargets[origTarg++].name);

    // Add each of these strings to the prompt
    if (isObjModifiedPre9i()) {

      if (m_clientType == VtcxClient.JOB) 
        message = message + messageBundle.getMessage("1266", false);
      else
        message = message + messageBundle.getMessage("1262", false);

    }

    if ( addList.size() > 0 )
    {
      // This flag is only ever set to true here. It is never cleared in this class, so it stays
      // true after any later call that finds no additions.
      m_targetsAdded = true;

      if ( message.length() > 0 )
        message = message + "\n\n";

      if ( m_clientType == VtcxClient.JOB ) // JOB
        message = message + messageBundle.getMessage("1263", false);
      else
        message = message + messageBundle.getMessage("1259", false);

      message = message + (String) addList.firstElement();

      for (int index = 1 ; index < addList.size() ; index++)
      {
        message = message + "\n" + (String) addList.elementAt(index);
      }
    }


    if ( deleteList.size() > 0 )
    {
      if ( message.length() > 0 )
        message = message + "\n\n";

      if ( m_clientType == VtcxClient.JOB ) // JOB
        message = message + messageBundle.getMessage("1264", false);
      else
        message = message + messageBundle.getMessage("1260", false);

      message = message + (String) deleteList.firstElement();

      for (int index = 1 ; index < deleteList.size() ; index++)
      {
        message = message + "\n" + (String) deleteList.elementAt(index);
      }
    }

    // Check if we have existing changed targets as well.
    if ( (modifyList.size() > 0) && (isObjModified() || checkPageChanges()) )
    {
      // Reached only when at least one target is kept and either isObjModified() or
      // checkPageChanges() reports a change. checkPageChanges is always false in this class.
      if ( message.length() > 0 )
        message = message + "\n\n";

      if ( m_clientType == VtcxClient.JOB ) // JOB
        message = message + messageBundle.getMessage("1265", false);
      else
        message = message + messageBundle.getMessage("1261", false);

      message = message + (String) modifyList.firstElement();

      for (int index = 1 ; index < modifyList.size() ; index++)
      {
        message = message + "\n" + (String) modifyList.elementAt(index);
      }
    }

    return(message);
  }

  protected void handleCorbaException(SystemException e) {
    Client.corbaExceptionEncountered(e);
  }

  public boolean checkPageChanges() {
    return false;
  }

  public VdnTarget[] getTargetList() {
    return m_currentTargets;
  }

  public String getTargetType() {
    // Uses the type of the first current target, taking all targets to share one type. The result
    // is "" when there are none.
    if (m_currentTargets.length > 0)
      return(m_currentTargets[0].type);
    else
      return(new String(""));
  }

} // VtcxClient
