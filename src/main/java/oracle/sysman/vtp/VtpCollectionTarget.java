package oracle.sysman.vtp;

import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdAggregates;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdCollectInformation;
import oracle.sysman.vtd.VtdDataGatherer;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdInteger;
import oracle.sysman.vtd.VtdLoadInformation;
import oracle.sysman.vtd.VtdRequest;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdProgressComponent;
import oracle.sysman.vtd.guiUtil.VtdProgressMCW;

/**
 * class VtpCollectionTarget
 * <P>
 * Status indicates the following:
 * <P>
 * = 0 then 'Unknown'
 * <P>
 * = 1 then 'Collecting'
 * <P>
 * = 2 then 'Available'
 * <P>
 * = 3 then 'Unreachable'
 */
public class VtpCollectionTarget 
{
  /**
   * Private data
   */
  private VtdService                m_vtdService;
  private VtdAppContext             m_appContext;
  private VtdLoadInformation        m_vtdLoadInformation;
  private VtdCollectInformation     m_vtdCollectInformation;
  private int                       m_nID;   
  private int                       m_nDGVersion;
  private String                    m_strCartridgeVersion;
  private String                    m_strTargetName;
  private String                    m_strCartridgeId;
  private String                    m_strLoadUnits;
  private int                       m_nLoadCount;
  private String                    m_strFmtStorageTransfer;
  private String                    m_strDateNextLoad;   
  private String                    m_strSampleRate;
  /**
   * Maps a class label to a Vector of [VtdClass, instance Vector, resource Vector], filled by
   * create.
   */
  private Hashtable                 m_hashCollectionDetails;
  private boolean                   m_bMapDataSources = false;
  /**
   * Always one of UNKNOWN, COLLECTING, AVAILABLE or UNREACHABLE.
   */
  private int                       m_nStatus = 0;
  /**
   * Empty means no error; several methods check its length before showing a success message.
   */
  private String                    m_strError = "";
  private String                    m_strErrorAdvanced;
  private VtdProgressMCW            m_progressMCW; 
  private VtdProgressComponent      m_vtdProgressComponent;  
  /**
   * Increments used by the current operation, from 0 to VTP_MAX_INCREMENTS.
   */
  private int                       m_nProgress = 0;
  
  /**
   * VTP_MAX_INCREMENTS is the progress budget per target operation, not a status value.
   */
  public static final int UNKNOWN=0,
                          COLLECTING=1,
                          AVAILABLE=2,
                          UNREACHABLE=3,
                          VTP_MAX_INCREMENTS=10;
  
                          
  private boolean                   m_bInterrupted = false;

  private static final String ERR_PROCESSING_STOPPED    = VtpStr.getMessage("0137");
  private static final String ERR_TARGET_QUERY          = VtpStr.getMessage("0140");
  private static final String ERR_TARGET_UNREACHABLE    = VtpStr.getMessage("0141");
  private static final String QUERY_DG                  = VtpStr.getMessage("6878");
  private static final String QUERY_DG_SOURCE           = VtpStr.getMessage("6875");
  private static final String DISABLING_SETTINGS        = VtpStr.getMessage("6876");
  private static final String DISABLED_SETTINGS         = VtpStr.getMessage("6877");
  private static final String COPIED_SETTINGS           = VtpStr.getMessage("6879");
  private static final String UPDATING_SETTINGS         = VtpStr.getMessage("6880");
  private static final String ERR_PREF_CRED             = VtpStr.formatMessage("0155");
  private static final String ERR_COPY_QUERY            = VtpStr.getMessage("0134");
  
  /**
   * VtpCollectionTarget Constructor
   */
  public VtpCollectionTarget(int nID, 
                             VtdService vtdService,
                             VtdProgressMCW progressMCW,
                             VtdProgressComponent vtdProgressComponent,
                             VtdAppContext  appCtx)
  {
    m_nID                  = nID;
    m_vtdService           = vtdService;
    m_progressMCW          = progressMCW;
    m_vtdProgressComponent = vtdProgressComponent;
    m_appContext           = appCtx;
  }
  
  /**
   * Returns the status of the DG listed in this
   * collection target object
   * @return int
   *   The status of the DG
   */  
  public int getStatus()
  {
    return m_nStatus;
  }
  
  /**
   * Returns the version of the cartridge
   * @return String
   *   The version of the cartridge as given
   *   by the DG
   */  
  public String getCartridgeVersion()
  {
    return m_strCartridgeVersion;
  }

  /**
   * Returns the id of the cartridge
   * @return String
   *   The id of the cartridge
   */
  public String getCartridgeId()
  {
    return m_strCartridgeId;
  }
  
  /**
  * Returns formatted dg version
  * @return String
  */
  public String getFmtDGVersion()
  {
    String strDgVersion = Integer.toString(m_nDGVersion);
    String strFmtDGVersion = "";
    
    for( int i = 0; i < strDgVersion.length(); i++ )
    {
      strFmtDGVersion += strDgVersion.charAt(i);
      if((i+1) < strDgVersion.length())
        strFmtDGVersion += ".";
    }
    
    return strFmtDGVersion;
  }

  /**
   * Returns the DG version.  internal represtation of 4 digits.  ex: 8200
   * @return int
   */  
  public int getDGVersion()
  {
    // Four-digit form such as 8200; copyCollectionSettings compares it against 8200.
    return m_nDGVersion;
  }

  /**
   * Returns a user displayable error message
   * from previous method invocation.
   * @return String
   */
  public String getError()
  {
    return m_strError;
  }

  /**
   * Returns a detailed error message
   * from previous method invocation.
   * @return String
   */
  public String getAdvancedError()
  {
    return m_strErrorAdvanced;
  }

 /**
   * Returns the name of the target that is
   * in this collection target object
   * @return String
   *   The name of the target
   */
  public String getName()
    throws VtdException
  {
    return m_strTargetName;
  }

  /**
   * Returns the details of the collection on the DG
   * such as the selected aggregates
   * @return Hashtable 
   *   the details of the collection on the DG
   */  
  public Hashtable getCollectionDetails()
  {
    return m_hashCollectionDetails;
  }

  /**
   * Returns the storage load units, that is, HOUR, DAY
   * WEEK, MONTH
   * @return String
   *   the storage load units, that is, HOUR, DAY
   *   WEEK, MONTH
   */  
  public String getStorageLoadUnits()
  {
    return m_strLoadUnits;
  }

  /**
   * Returns storage load count
   * @return int
   *   storage load count
   */  
  public int getStorageLoadCount()
  {
    return m_nLoadCount;
  }
  
  /**
   * Returns the type of the collection target
   * @return String
   *   The type of the collection target
   */
  public String getType()
  {
    return m_vtdService.getType();
  }
  
  /**
   * Returns the service for this collection target
   * @return VtdService
   */
  public VtdService getService()
  {
    return m_vtdService;
  }
  
  /**
   * Returns load information of the DG
   * @return VtdLoadInformation
   *   the load information of the DG
   */
  public VtdLoadInformation getLoadInformation()
  {
    return m_vtdLoadInformation;
  }
  
  /**
   * Get the information about data collection
   * @return VtdCollectInformation
   *   the information about data collection
   */
  public VtdCollectInformation getCollectionInformation()
  {
    return m_vtdCollectInformation;
  }
  
  /**
   * Returns the host name that the dg process is
   * operating on.
   * @return String
   *   the host name that the dg process is
   *   operating on.
   */
  public String getDGHost()
    throws VtdException 
  {
    return m_vtdService.getConnectInfo().getDGHost();
  }

  /**
   * Returns the port number of the dg the target
   * is monitring
   * @return int
   *   The port number of the dg the target
   *   is monitring
   */  
  public int getDGPort()
    throws VtdException 
  {
    return m_vtdService.getConnectInfo().getDGPort();
  }  
  
  /**
   * The repository login user name for this target
   * @return String
   *   The repository login user name for this target
   */
  public String getRepositoryUserName()
  {
    // m_vtdLoadInformation is null until create has read it, so this needs a completed create.
    return m_vtdLoadInformation.Username();
  }
  
  /**
   * The repository service (SID) name for this target
   * @return String
   *   The repository service (SID) for this target
   */  
  public String getRepositoryService()
  {
    return m_vtdLoadInformation.Service();
  }  
  
  /**
   * Returns formatted sample rate
   * @return String
   */
  public String getFmtSampleRate()
  {
    return m_strSampleRate;
  }
  
  /**
   * Returns formatted storage transfer
   * @return String
   */  
  public String getFmtStorageTransfer()
  {
    return m_strFmtStorageTransfer;
  }
  /**
   * Returns formatted repository information
   * @return String
   *    formatted repository information
   */  
  public String getFmtRepositoryInfo()
  {
    String strRepositoryInfo;
    
    if (m_vtdLoadInformation == null)
    {
        strRepositoryInfo = "";
    }
    else if (m_vtdLoadInformation.isServiceRepository())
    {
        strRepositoryInfo = VtpStr.getMessage("6888");
    }
    else if ((getRepositoryUserName() == null) || (getRepositoryUserName().length() == 0) ||
              (getRepositoryService() == null) || (getRepositoryService().length() == 0))
    {
        strRepositoryInfo = "";
    }
    else
    {
        // For example, user "u" and service "svc" give "u@svc"; either part null or empty gives an
        // empty string.
        strRepositoryInfo = getRepositoryUserName() + "@" + getRepositoryService();
    }
    
    return strRepositoryInfo;
  }
  /**
   * Returns formatted next storage load date
   * @return String
   *    formatted next storage load date
   */  
  public String getFmtNextLoadDate()
  {
    return m_strDateNextLoad;
  }
 
  /**
   * Retrieves purge aggregate information from the load information structure.
   * 
   * @return Vector a vector containing aggUnitLabel, retainCount, retainUnitLabel
   * into a datastructure.
   */
  public Vector getPurgeInfo()
  {
    return getPurgeInfoEx(m_vtdLoadInformation);
  }
  /**
   * Indicates if the collection target process has
   * been interrupted by the end user or other system
   * @return boolean
   *    indicates if the collection target process has
   *    been interrupted by the end user or other system
   */  
  public boolean isInterrupted()
  {
    // Interruption is sticky: once seen from the flag or the progress window it stays set, and
    // every call while set rewrites the row with ERR_PROCESSING_STOPPED.
    if(m_bInterrupted || 
      (m_progressMCW != null && m_progressMCW.isInterrupted()))
    {
      m_bInterrupted = true;
      
      // update ui
      updateRowStatus(ERR_PROCESSING_STOPPED);      
      
      return true;
    }
    
    return false;
  }  
    
  /**
   * Queries the DG for configuration and dates
   * @return void
   */  
  public void create() 
       throws VtdException
  {
    // Connects if needed, then reads the version, CP state, load and collect information and the
    // requests. It then builds the collection details table from every visible class of every
    // cartridge. A failing step marks the target UNREACHABLE, writes the row status and rethrows.
    // An interrupt returns early with whatever was gathered. The finally block tops the progress
    // up to VTP_MAX_INCREMENTS; for example, after 6 increments it adds 4. It also disconnects
    // only a connection opened here.
    Vtd.TRACE("VtpCollectionTarget.create()");

    VtdDataGatherer     vtdDataGatherer = null;
    Vector              vCartridges = null;
    Vector              vReqs = null;
    int                 nDGVersion = 0;
    Vector              vCpState = null;
    boolean             bDGConnected = false;
    
    // reset the progress for consecutive retries
    m_nProgress = 0;
    
    // set the next available row
    int nHostID = m_nID;

    // m_nProgress is reset above so a retry gets the full VTP_MAX_INCREMENTS budget again.
    try
    {
      // update the progress
      incrProgress();

      // ui
      m_strTargetName = m_vtdService.getLabel();
    
      // update ui    
      updateRowStatus(VtpStr.getMessage("6870", 
        new Object[] {m_vtdService.getConnectInfo().getDGHost()}));
      
      try
      {
        // A service that is already connected is used as is and stays connected after this method.
        if(!getService().dgConnected())
        {            
          Vtd.TRACE("Service Not Connected To DG: " + getService().getLabel()); 
      
          // Credentials are checked only for service types that may prompt for the DG location.
          // Failing either check stops before any connect attempt, with ERR_TARGET_UNREACHABLE
          // shown and ERR_PREF_CRED as the detail.
          if(getService().getServiceType().mayPromptForDGLocation())
          {
            if(!getService().getServiceType().credentialsAvailable(getService()))
            {
              m_strError = ERR_TARGET_UNREACHABLE;
              throw new VtdException(ERR_PREF_CRED);
            }
            else if (!getService().getServiceType().getCredentials(true, true, getService()))
            {
              m_strError = ERR_TARGET_UNREACHABLE;
              throw new VtdException(ERR_PREF_CRED);
            }
          }
          
          // connect to the service
          bDGConnected = true;
          // bDGConnected is set just before the attempt and cleared on failure, so finally
          // disconnects only after a successful connect.
          if (!m_vtdService.connectToService(false))
          {
            bDGConnected = false;
            m_strError = ERR_TARGET_UNREACHABLE;
            // The user message is already in m_strError, so the exception text is left empty.
            throw new VtdException("");
          }
        }
        
        vtdDataGatherer = m_vtdService.getDataGatherer();
      }
      catch(VtdException e)
      {
        // set the status
        m_nStatus = UNREACHABLE;            
    
        // set the error
        m_strErrorAdvanced = e.getError().getAllText();
    
        // Keeps a more specific message set before the throw; the generic one is used only when
        // none was set.
        if(m_strError.length() == 0)
          m_strError = ERR_TARGET_UNREACHABLE;
    
        updateRowStatus(m_strError + " \n" + m_strErrorAdvanced);
      
        if (e != null)
            throw e;
        else
            throw new VtdException(m_strError);
      }

      // update progress
      incrProgress();
      
      // get the dg version
      m_nDGVersion = vtdDataGatherer.getVersion();
      
      // set the status
      m_nStatus = AVAILABLE;  
      
      // check to see if we should stop processing
      if(isInterrupted())
        return;
        
      // get the cp state
      vCpState = new Vector();
        
      try
      {
        // The CP state is fetched once and handed to every later query, so load, collect and
        // request data all refer to the same state.
        m_vtdService.getDataGatherer().GetCPState(vCpState);
      }
      catch(VtdException e)
      {
        m_nStatus = UNREACHABLE;          
        m_strErrorAdvanced = e.getError().getAllText();
            
        m_strError         = ERR_TARGET_QUERY;        
            
        updateRowStatus(m_strError + " \n" + m_strErrorAdvanced);
        
        if (e != null)
            throw e;
        else
            throw new VtdException(m_strError);
      }
      
      // check to see if we should stop processing
      if(isInterrupted())
        return;
        
      // update the progress
      incrProgress();      

      // now query the dg for load information
      try
      {
        m_vtdLoadInformation = getLoadInformation(vCpState);
      }
      catch(VtdException de)
      {
        // set the status
        m_nStatus = UNREACHABLE;      
      
        // set the error
        m_strError         = ERR_TARGET_QUERY;
        m_strErrorAdvanced = de == null ? "" : de.getError().getAllText();
        
        updateRowStatus(m_strError + " \n" + m_strErrorAdvanced);
        
        if (de != null)
            throw de;
        else
            throw new VtdException(m_strError);        
      }

      // get the time the next storage load will occur
      try
      {
        m_strDateNextLoad = getNextLoadTime(m_vtdLoadInformation);      
      }
      catch(VtdException de)
      {
        // set the status
        m_nStatus = UNREACHABLE;      
      
        // set the error
        m_strError         = ERR_TARGET_QUERY;
        m_strErrorAdvanced = de == null ? "" : de.getError().getAllText();
        
        updateRowStatus(m_strError + " \n" + m_strErrorAdvanced);
        
        if (de != null)
            throw de;
        else
            throw new VtdException(m_strError);        
      }
      
      // update progress
      incrProgress();            
      
      // debug
      Vtd.TRACE("Next Transfer Occurs At: " + m_strDateNextLoad); 
      
      // now query the dg for collection information
      try
      {
        // set the data collection information
        m_vtdCollectInformation = getCollectionInformation(vCpState);
      }
      catch(VtdException de)
      {
        // set the status
        m_nStatus = UNREACHABLE;      
      
        // set the error
        m_strError         = ERR_TARGET_QUERY;
        m_strErrorAdvanced = de == null ? "" : de.getError().getAllText();
        
        updateRowStatus(m_strError + " \n" + m_strErrorAdvanced);
        
        if (de != null)
            throw de;
        else
            throw new VtdException(m_strError);        
      }
            
      // check to see if we should stop processing
      if(isInterrupted())
        return;
        
      // update ui
      updateRowStatus(QUERY_DG);      
      
      // update progress
      incrProgress();            
      
      // create vector for requests
      vReqs = new Vector();
      
      // now query the dg for the configuration
      try
      {
        m_vtdService.getDataGatherer().GetRequests(vReqs, vCpState);
      }
      catch(VtdException e)
      {
        m_nStatus = UNREACHABLE;          
        m_strErrorAdvanced = e.getError().getAllText();
            
        m_strError         = ERR_TARGET_QUERY;
          
        updateRowStatus(m_strError + " \n" + m_strErrorAdvanced);

        if (e != null)
            throw e;
        else
            throw new VtdException(m_strError);
      }  
      
      // update progress
      incrProgress();      
    
      // vector used for additional classes (ie, package mappings for
      // the agent cartridge).
      Vector vExtraClasses;
            
      // create our collecion details
      m_hashCollectionDetails = new Hashtable();
            
      // get the cartridges
      Vector vCartridge = m_vtdService.getCartridges(); 
      
      // update progress
      incrProgress();
      
      for(int i=0; i<vCartridge.size(); i++)
      {
        VtdCartridge vtdCartridge = (VtdCartridge)vCartridge.elementAt(i);
      
        // get the version
        m_strCartridgeVersion = vtdCartridge.getVersion();
        // Overwritten for each cartridge, so after the loop both fields hold the last cartridge's
        // values. isCompatible and copyCollectionSettings use them.
        m_strCartridgeId = vtdCartridge.getId();
        
        // reset the extra vector classes(used for nodes with package/use mappings)
        vExtraClasses = null;
        
        // get the visible classes
        Vector vClasses = vtdCartridge.getVisibleClasses();
            
        // get the information for each class
        if(vClasses != null)
        {
          for(int j=0; j<vClasses.size(); j++)
          {
            VtdClass vtdClass = (VtdClass)vClasses.elementAt(j);
          
            // check to see if we should stop processing
            if(isInterrupted())
              return;
              
            // check to see if we need to map any classes
            if(VtpClassItem.applySpecialCaseRules(vtdCartridge, vtdClass, m_appContext))
            {
              // Only classes passing applySpecialCaseRules get entries in the details table.
              getClassInformation(vtdClass, vReqs);
            }
          }
        }
        
        // special case to handle cartridges that possess
        // package/use mappings
        if(vExtraClasses != null)
        {
          for(int j=0; j<vExtraClasses.size(); j++)
          {
            VtdClass vtdClass = (VtdClass)vExtraClasses.elementAt(j);
          
            // check to see if we should stop processing
            if(isInterrupted())
              return;
            
            // apply the mapping
            getClassInformation(vtdClass, vReqs);
          }          
        }
      }  
    }
    catch(VtdException e)
    {
      e.printStackTrace();
      // debug
      Vtd.TRACE("VtpCollectionTarget.create Failed: " + e.getMessage());       
      m_strErrorAdvanced = e.getError().getAllText();
      throw e;
    }
    finally
    {
      // adjust the progress
      if(m_vtdProgressComponent != null)
        m_vtdProgressComponent.incrProgress(VTP_MAX_INCREMENTS - m_nProgress);
    
      // disconnect from the service
      if(bDGConnected)      
      {
        Vtd.TRACE("Disconnecting Service: " + m_vtdService.getLabel()); 
        
        try
        {
          // A failed disconnect is only traced, so it cannot replace the outcome of create.
          m_vtdService.disconnect();
        }
        catch(VtdException e2)
        {
          Vtd.TRACE("Warning: Disconnect of service " + m_vtdService.getName() + " Failed."); 
        }
      }
    }
  }

  /**
   * Get the information about a class
   */
  private void getClassInformation(VtdClass vtdClass,
    Vector vReqs) throws VtdException
  {
    // Details entries are keyed by class label, so a later end node with the same label replaces
    // an earlier one.
    int nClassID = 0;
    Vector vInstances = null;
    Vector vResources = null;
    VtdRequest vtdReq = null;
    boolean bFound = false;
  
    // check to see if we are an end node
    if(!vtdClass.isEndNode())
    {
      // get the classes and call
      // recursively
      Vector vClasses = vtdClass.getClasses();
      
      // local
      VtdClass vtdNestedClass;
      
      vtdClass = null;
      
      // call for each class
      for(int j=0; j<vClasses.size(); j++)
      {
        // Only end nodes get entries; inner nodes just descend into their children.
        getClassInformation((VtdClass)vClasses.elementAt(j), vReqs);
      }
      
      // return
      return;
    }
    
    // first thing we need to do is create
    // an entry in the hashtable for this 
    // class.
    Vector vInfo = new Vector(3);
    
    // add the entry
    m_hashCollectionDetails.put(vtdClass.getLabel(), vInfo); 
    
    // add the class
    vInfo.addElement(vtdClass);
    
    // create vector for instances in
    Vector vInsts = null;
    
    // indicates if the user selected the resource
    // to be colleced
    boolean bSelected = false;

    // add the entry
    vInfo.addElement(vInsts = new Vector()); 
    
    // add the instances if we need to
    int nInstanceSelect = getInstSelFlag(vtdClass);
    
    // Instances are listed only for a non-zero flag; a flag 0 class gets an empty list plus the
    // all entry at the end.
    if(nInstanceSelect != 0)
    {
      // get the instances
      Vector vClassInstances = null;
      
      // A class with a parent is collected over the parent's instances, matching getInstSelFlag,
      // which also takes the parent's flag.
      if(vtdClass.hasParentClass())
      {
        vClassInstances = vtdClass.getParentClass().getInstances();
        vtdClass.setParentInstanceLabel(vtdClass.getParentClass().getInstanceLabel());
      }
      else
      {
        vClassInstances = vtdClass.getInstances();
      }

      VtdInstance vtdInst = null;
      
      for(int j=0; j<vClassInstances.size(); j++)
      {      
        vtdInst = (VtdInstance)vClassInstances.elementAt(j);

        // reset
        vtdReq = null;
        
        Enumeration enumReqs = vReqs.elements();
  
        // reset 
        bSelected = false;
 
        // A request matches when its module id equals the class's cartridge id and its class id
        // equals the class id. The instance counts as selected once a matching request lists an
        // equal instance.
        while(enumReqs.hasMoreElements())
        {
          // get the request
          vtdReq = (VtdRequest)enumReqs.nextElement();  
                  
          // distinguish between requests
          if(vtdReq.getModuleId().compareTo(vtdClass.getCartridge().getId()) == 0 &&
            vtdReq.getClassId() == vtdClass.getId())
          {          
            // check instances
            vInstances = vtdReq.getInstances();
              
            bSelected = false;
              
            // check the instances
            if(vInstances != null)
            {
              for(int k=0; k<vInstances.size(); k++)
              {
                VtdInstance vtdInstance = (VtdInstance)vInstances.elementAt(k);
  
                if (vtdInstance.equals(vtdInst))
                {
                  bSelected = true;
                  break;
                }
              }
            }

            // see if we can break out the entire loop
            if(bSelected)
              break;  
          }
        }
        
        // set the collect status
        vtdInst.setCollect(bSelected);
        // The current and new collect flags both start from what the DG reports.
        vtdInst.setNewCollect(bSelected);
 
        // add the instance
        vInsts.addElement(vtdInst);
      }   
    }
    
    // reset the boolean used to determine if the
    // system has back end collection
    bSelected = false;    

    // get the resources of the class
    Vector vClassResources = vtdClass.getResources();
    
    // create vector for resources
    vResources = new Vector(vClassResources.size());
    
    // Third element; entries are always [class, instances, resources], the layout
    // copyCollectionSettings reads by index.
    vInfo.addElement(vResources);

    VtdResource vtdResource = null;
    VtdAggFunction vtdAggregateFunction = null;
    
    // Each resource has the aggregate function at (0, 1) added with "RW" before it is read back;
    // copyCollectionSettings later reads the same (0, 1) function.
    for(int j=0; j<vClassResources.size(); j++)
    {
      // get the resource
      vtdResource = (VtdResource)vClassResources.elementAt(j);
      
      // set the aggregation function to be used for 
      // the instances
      vtdResource.addAggregateFunction(0, 1, "RW");
      
      // get the function
      vtdAggregateFunction = vtdResource.getAggregateFunction(0, 1);
      
      // reset
      vtdReq = null;      
        
      Enumeration enumReqs = vReqs.elements();

      // reset
      bSelected = false;

      while(enumReqs.hasMoreElements())
      {
       // get the request
        vtdReq = (VtdRequest)enumReqs.nextElement();
                  
        // distinguish between requests
        if(vtdReq.getModuleId().compareTo(
          vtdClass.getCartridge().getId()) == 0 && 
          vtdReq.getClassId() == vtdClass.getId())
        {
          // check resources
          Vector vReqResources = vtdReq.getResources();
              
          // reset
          bSelected = false;
              
          // check the resources
          if(vReqResources != null)          
          {
            Enumeration enumReqResources = vReqResources.elements();
            
            while(enumReqResources.hasMoreElements())
            {
              VtdResource vtdReqResource = (VtdResource)enumReqResources.nextElement();
            
              if (vtdReqResource.getId() == vtdResource.getId())
              {
                // bFound is never reset in this method, so it records whether any resource of the
                // class appeared in any matching request. It later decides whether the all entry
                // is marked as collected. Any hit also raises the target status to COLLECTING.
                bFound = true;
                bSelected = true;
                
                // set the status
                m_nStatus = COLLECTING;
                
                // break out now since there is no reason to keep looping
                // around    
                break;            
              }
            }
          }
        }
      }

      // set that the aggregation function was collected or
      // not.
      vtdAggregateFunction.setPrevSelected(bSelected);
      // Both flags get the same value, recording the DG's current selection as the starting point.
      vtdAggregateFunction.setSelected(bSelected);
      
      vResources.addElement(vtdResource);      
    }
    
    // now, if we are collecting everything, we need to tell the instances
    // that they are being collected
    if(collectingAll(nInstanceSelect, vInsts))
    {
      // Appended after the real instances so it is always the last element; copyCollectionSettings
      // relies on that position.
      VtdInstance vtdAllInst = new VtdInstance(VtpStr.getMessage("6175"), true);
      
      // set the collect status
      vtdAllInst.setCollect(bFound);
      vtdAllInst.setNewCollect(bFound);
      vInsts.addElement(vtdAllInst);
    }
  }  
  
  /**
   * Returns information regarding how often and how the DG is
   * collecting data for a class
   * 
   * @return VtdCollectInformation
   *   the class
   */  
  private VtdCollectInformation getCollectionInformation(Vector vCpState) 
       throws VtdException
  {
    // local used to store our aggregate units
    String strAggUnits = "";
    
    // create the info class
    VtdCollectInformation vtdCollectInformation = new VtdCollectInformation();

    try
    {
      m_vtdService.getDataGatherer().GetCollectInformation(vtdCollectInformation, vCpState);
    }  
    catch(VtdException e)
    {
      throw e;
    }
    
    // debug
    Vtd.TRACE("Collection Units: " + vtdCollectInformation.getCollectUnits());
    
    // get the label
    String strUnitLabel = VtdAggregates.getLabel(vtdCollectInformation.getCollectUnits());
    
    // formatted sample rate
    String strTemp;
    
    // now set the sample rate    
    if(vtdCollectInformation.isDurationSpecified())
    {
      // Same choice of message 6871 or 6872 as for the storage transfer, here with the collect
      // count and unit label.
      strTemp = VtpStr.getMessage("6871", new Object[] {
        Integer.toString(vtdCollectInformation.getCollectCount()), 
        strUnitLabel});
        
      Vtd.TRACE("Time Between Samples: " + 
        vtdCollectInformation.getCollectCount() + " " + 
        strUnitLabel); 
    }
    else
    {
      strTemp = VtpStr.getMessage("6872", new Object[] {
        Integer.toString(vtdCollectInformation.getCollectCount()), 
        strUnitLabel});
        
      Vtd.TRACE("Samples Per Time Interval: " + strTemp);
    }
      
    // set the sample rate
    m_strSampleRate = strTemp;
    
    // return the collect information
    return vtdCollectInformation;
  }
  
  /**
   * Returns a boolean to indicate if we are
   * collecting the complete aggregate or not.
   * @param int nInstanceSelect
   *   the instance select flag
   * @param Vector vInstances
   *   the instances
   * @return boolean
   *   true if we are to collect the entire aggregate
   */
  private boolean collectingAll(int nInstanceSelect, Vector vInstances)
    throws VtdException
  {
    // Flag 0 means the class is always collected as a whole. Flag 3 means it is collected as a
    // whole unless a real instance is selected. Any other flag returns false. With flag 3, [a
    // (collecting), all entry] gives false, while [a (not collecting), all entry] gives true.
    boolean bRet = (nInstanceSelect == 0 || nInstanceSelect == 3);
  
    // check the value
    if(nInstanceSelect == 3)
    {
      VtdInstance vtdInstance = null;
      
      for(int i=0; i<vInstances.size(); i++)
      {
        vtdInstance = (VtdInstance)vInstances.elementAt(i);
        
        // a single selected instance means not everything is collected
        if(vtdInstance.getCollect() && 
          (!vtdInstance.getLabel().equals(VtpStr.getMessage("6175"))))
        {
          return false;
        }
      }
    }
    
    return bRet;
  }
  
  /**
   * Returns the load information for one of
   * the DG routines
   * 
   * @return VtdLoadInformation
   *   the DG routine
   */
  private VtdLoadInformation getLoadInformation(Vector vCpState) 
       throws VtdException
  {
    VtdLoadInformation vtdLoadInformation = new VtdLoadInformation();
    
    // call the data gatherer to get the load info
    m_vtdService.getDataGatherer().GetLoadInformation(vtdLoadInformation, vCpState);
    
    // call the service type to get it's version of the load info
    // which is a more details structure
    m_vtdService.getConnectInfo().getLoaderInfo(vtdLoadInformation);
    
    // get a couple of nuggets of info from the
    // load information
    m_nLoadCount = vtdLoadInformation.getLoadCount();
    // Units are stored as display labels, not codes.
    m_strLoadUnits = VtdAggregates.getLabel(vtdLoadInformation.getLoadUnits());
        
    // and now create our formatted storage transfer string
    if(vtdLoadInformation.isDurationSpecified())
    {
      // isDurationSpecified picks message 6871 or 6872; both get the load count and the unit
      // label.
      m_strFmtStorageTransfer = VtpStr.getMessage("6871", new Object[] {
        Integer.toString(m_nLoadCount), m_strLoadUnits});
        
      Vtd.TRACE("Transfer Samples to Repository: " + m_strFmtStorageTransfer);  
      
    }
    else
    {
      m_strFmtStorageTransfer = VtpStr.getMessage("6872", new Object[] {
      Integer.toString(m_nLoadCount), m_strLoadUnits});
      
      Vtd.TRACE("Transfer Samples to Repository: " + m_strFmtStorageTransfer);  
    }
    
    // now call the servertype to get the load information
    m_vtdService.getConnectInfo().getLoaderInfo(vtdLoadInformation);
    
    // we can now return the load information object
    return vtdLoadInformation;
  }

  /**
   * Retrieves purge aggregate information from the load information structure.
   * 
   * @param lip load information from a DG (of type VtdLoadInformation).
   * @return Vector a vector containing aggUnitLabel, retainCount, retainUnitLabel
   * into a datastructure.
   */
  private Vector getPurgeInfoEx(VtdLoadInformation lip)
  {
    // One entry per purge aggregate index, labelled by the index itself, so index 0 gets the label
    // of aggregate unit 0. Needs load information, so getPurgeInfo works only after create has
    // read it.
    Vector vInfo = new Vector(lip.NewAgg().getPurgeAggCount());
    VtpCollectionReportTargetPurgeInfo data = null;
    for (int i = 0; i < lip.NewAgg().getPurgeAggCount(); i++)
    {
      // get the label
      String strUnitLabel = VtdAggregates.getLabel(i);

      // add the entry into our data structure.
      data = new VtpCollectionReportTargetPurgeInfo(strUnitLabel, lip.NewAgg()
               .getNumHigher(i), lip.NewAgg().getHigherLabel(i), lip.NewAgg()
                .getRetainDate(i));
      vInfo.addElement(data);
    }
    
    return vInfo;
  }
  
  /**
   * Returns a string representation of the time the next
   * storage seed will occur
   * 
   * @return String
   *   the time of th next storage seed
   *
   * @param VtdLoadInformation lInfo
   */
  private String getNextLoadTime(VtdLoadInformation lInfo) 
       throws VtdException
  {
    // get the server time
    VtdInteger vtdServerTime = new VtdInteger(0);
    
    // in seconds
    m_vtdService.getDataGatherer().GetServerTime(vtdServerTime);
    
    // debug
    Vtd.TRACE("  * server time = " + vtdServerTime.get() + " (sec)");
    
    // get the current time
    int nCurrTime = (int)(new Date().getTime() / 1000);
    
    // debug
    Vtd.TRACE("  * local time  = " + nCurrTime + " (sec)");
    
    // get the difference
    int nTimeDiff = nCurrTime - vtdServerTime.get();
    
    // debug
    Vtd.TRACE("  * delta time  = " + nTimeDiff + " (sec)");
    
    // get the next load time in seconds
    int nNextLoadTime = lInfo.getNextLoadSeconds();
    
    // adjust the next load time
    nNextLoadTime += nTimeDiff;
    
    // convert to a date
    Date dtNextStorage = new Date((long)nNextLoadTime * 1000);
    
    // return a string for the date
    DateFormat df = 
      DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
    
    // return time as string
    return df.format(dtNextStorage);    
  }

  /**
   * Disables the collection on the DG
   * @return void
   */  
  public void stopCollection() 
       throws VtdException
  {
    // Ends every request on the DG whose module id matches one of the service's cartridges. Status
    // is UNKNOWN while working, AVAILABLE on success and UNREACHABLE on any failure, which is
    // rethrown after the row is updated.
    Vtd.TRACE("VtpCollectionTarget.stopCollection");
  
    // service cartridge
    VtdCartridge vtdCartridge;
  
    boolean bDGConnected = false;

    // reset our progress
    m_nProgress = 0;    

    // ui
    m_nStatus = UNKNOWN;

    // clear error before stopping
    m_strError = "";
    
    try
    {
      // update ui    
      updateRowStatus(VtpStr.getMessage("6870", new Object[] {getDGHost()}));
    
      // update the progress
      incrProgress();      
    
      // connect to the service
      try
      {
        if(!getService().dgConnected())
        {            
          Vtd.TRACE("Service Not Connected To DG: " + getService().getLabel()); 
      
          if(getService().getServiceType().mayPromptForDGLocation())
          {
            if(!getService().getServiceType().credentialsAvailable(getService()))
            {
              m_strError = ERR_TARGET_UNREACHABLE;
              throw new VtdException(ERR_PREF_CRED);
            }
            else if (!getService().getServiceType().getCredentials(true, true, getService()))
            {
              m_strError = ERR_TARGET_UNREACHABLE;
              throw new VtdException(ERR_PREF_CRED);
            }
          }
          
          // connect to the service
          bDGConnected = true;
          if (!m_vtdService.connectToService(false))
          {
            bDGConnected = false;
            m_strError = ERR_TARGET_UNREACHABLE;
            throw new VtdException("");
          }
        }
        
        m_vtdService.getDataGatherer();
      }
      catch(VtdException e)
      {
        // set the status
        m_nStatus = UNREACHABLE;            
    
        // set the error
        m_strErrorAdvanced = e.getError().getAllText();
    
        if(m_strError.length() == 0)
          m_strError = ERR_TARGET_UNREACHABLE;
    
        updateRowStatus(m_strError + " \n" + m_strErrorAdvanced);
      
        if (e != null)
            throw e;
        else
            throw new VtdException(m_strError);
      }

      // update progress
      incrProgress();
      
      // get the cp state
      Vector vCpState = new Vector();
        
      try
      {
        m_vtdService.getDataGatherer().GetCPState(vCpState);
      }
      catch(VtdException e)
      {
        m_nStatus = UNREACHABLE;          
        m_strErrorAdvanced = e.getError().getAllText();
            
        m_strError         = ERR_TARGET_UNREACHABLE;
          
        updateRowStatus(m_strError + " \n" + m_strErrorAdvanced);

        if (e != null)
            throw e;
        else
            throw new VtdException(m_strError);
      }      
      
      // update ui
      updateRowStatus(DISABLING_SETTINGS);
     
      // update progress
      incrProgress();      
      
      // now query the dg for the configuration
      Vector vReqs = new Vector();
      
      try
      {
        m_vtdService.getDataGatherer().GetRequests(vReqs, vCpState);
      }
      catch(VtdException e)
      {
        m_nStatus = UNREACHABLE;          
        m_strErrorAdvanced = e.getError().getAllText();
            
        m_strError         = ERR_TARGET_UNREACHABLE;
          
        updateRowStatus(m_strError + " \n" + m_strErrorAdvanced);

        if (e != null)
            throw e;
        else
            throw new VtdException(m_strError);
      }          
    
      // update progress
      incrProgress();      

      // get the cartridges
      Vector vCartridge = m_vtdService.getCartridges(); 
      
      // update progress
      incrProgress();
      
      for(int i=0; i<vCartridge.size(); i++)
      {
        VtdCartridge vtdCartridge2 = (VtdCartridge)vCartridge.elementAt(i);
      
        // get the version
        vtdCartridge2.getVersion();

        // enumerate the requests
        Enumeration enumReqs = vReqs.elements();

        // reset
        VtdRequest vtdReq;
    
        
        while(enumReqs.hasMoreElements())
        {
          // get the request
          vtdReq = (VtdRequest)enumReqs.nextElement();
        
          // Matching is by module id only, so requests for every class of that cartridge are
          // ended.
          if(vtdReq.getModuleId().compareTo(vtdCartridge2.getId()) == 0)
          {
            // now send the endrequest
            m_vtdService.endHistoricalCollection(vtdReq.getRequestId(), vtdCartridge2.getId());
          }
        }
      }
      
      // set the status
      m_nStatus = AVAILABLE; 
    }  
    catch(VtdException e)
    {
      // set the status
      m_nStatus = UNREACHABLE;            
    
      // set the error
      m_strErrorAdvanced = e.getError().getAllText();
      m_strError         = ERR_TARGET_UNREACHABLE;
    
      updateRowStatus(m_strError + " \n" + m_strErrorAdvanced);
      
      if (e != null)
        throw e;
      else
        throw new VtdException(m_strError);
    }
    finally
    {
      if(m_vtdProgressComponent != null)
        m_vtdProgressComponent.incrProgress(VTP_MAX_INCREMENTS - m_nProgress);  

      // disconnect from the service
      if(bDGConnected)      
      {
        Vtd.TRACE("Disconnecting Service: " + m_vtdService.getLabel()); 
        
        try
        {
          m_vtdService.disconnect();
        }
        catch(VtdException e2)
        {
          Vtd.TRACE("Warning: Disconnect of service " + m_vtdService.getName() + " Failed."); 
        }
      }

      // The disabled message is shown only while no error text is held; m_strError is cleared
      // at the start of this method.
      if (m_strError.length() == 0)
      {
        // ui
        updateRowStatus(DISABLED_SETTINGS);
      }
    }
  }

  /**
   * Indicates if the target being passed in is of the same
   * cartridge type as the one we have.
   * @param vtdCollectionTarget
   *   the target
   * @return boolean
   */
  public boolean isCompatible(VtpCollectionTarget vtdCollectionTarget)
  {
    // Compatible means the same service type and the same cartridge id. The result is false when
    // the other target is null or this target has no cartridge version or type yet, as before
    // create has filled them.
    Vtd.TRACE("VtpCollectionTarget.isCompatible");
    
    if(vtdCollectionTarget == null ||
       getCartridgeVersion() == null ||
       getType() == null)
    {
      return false;
    }
    
    // first check to see if the type is the same
    if(vtdCollectionTarget.getType().compareTo(getType()) != 0)
      return false;    
    
    // now check to see if they have the same cartridge
    if(vtdCollectionTarget.getCartridgeId().compareTo(getCartridgeId()) != 0)
      return false;
        
    if(vtdCollectionTarget.getType().compareTo("oracle_sysman_node") == 0 &&
       vtdCollectionTarget.getCartridgeId().compareTo(getCartridgeId()) != 0)
      return false;
    
    return true;
  }

  /**
   * This method will copy the storage (load) settings
   * of the given target to the DG of this target.
   * 
   * @return void
   * @param  fromVtdCollectionTarget
   *           The target that the storage settings are taken
   *           from.
   */
  public void copyStorageSettings(VtpCollectionTarget fromVtdCollectionTarget)
       throws VtdException
  {
    // Pushes the source target's load and collect information to this target's DG and saves the
    // loader info through the connect info. The source must have completed create. A clone failure
    // is only traced, and the copy continues without sending load information.
    boolean bDGConnected = false;
    
    VtdLoadInformation vtdLoadInformation = null;
 
    try
    {
      // update the progress
      incrProgress();      
      
      // connect to the service
      if(!m_vtdService.dgConnected())
      {            
        Vtd.TRACE("Service Not Connected To DG: " + m_vtdService.getLabel());      
        
        // connect to the service
        bDGConnected = true;
        if (!m_vtdService.connectToService(false))
        {
          m_nStatus    = UNREACHABLE;            
          m_strError   = VtpStr.getMessage("0142", new Object[] {m_vtdService.getLabel()});
          updateRowStatus(m_strError + " \n" + m_strErrorAdvanced);
          throw new VtdException(m_strError);
        }
      }
    
      // update ui
      updateRowStatus(UPDATING_SETTINGS);

      try
      {
        // Works on the clone; the aggregates are then copied from the source explicitly by
        // copyAggs.
        vtdLoadInformation = (VtdLoadInformation)fromVtdCollectionTarget.getLoadInformation().clone();
          
        // If the vtdLoadInformation was not saved, they will be null.
        if (vtdLoadInformation != null)
        {
          // Set the aggregates into the LoadInformation object
          vtdLoadInformation.copyAggs(fromVtdCollectionTarget.getLoadInformation().Agg(),
            vtdLoadInformation.Agg(), true);
            
          // send the load information to the dg
          getService().getDataGatherer().SendLoadInformation(vtdLoadInformation);
        }
      }
      catch(CloneNotSupportedException ce)
      {
        ce.printStackTrace();
        Vtd.TRACE(ce.getMessage());            
        //don't throw an exception here
      }
      catch(VtdException e)
      {
        // set the status
        m_nStatus = UNKNOWN;              
        m_strErrorAdvanced = e.getError().getAllText();
    
        // A fresh exception carrying message 0147 is thrown, so the caller sees that text while
        // the DG text stays in getAdvancedError.
        m_strError         = VtpStr.getMessage("0147", new Object[] {getService().getLabel()});
                      
        updateRowStatus(m_strError + " \n" + m_strErrorAdvanced);
        
        // return        
        throw new VtdException(m_strError);
      }
      
      getService().getDataGatherer().SendCollectInformation(fromVtdCollectionTarget.getCollectionInformation());                     
      
      try
      {  
        getService().getConnectInfo().saveLoaderInfo(vtdLoadInformation);
      }
      catch(Exception e)
      {
        // set the status
        m_nStatus = UNKNOWN;              
        m_strErrorAdvanced = e.getMessage();
        
        m_strError         = VtpStr.getMessage("0147", new Object[] {getService().getLabel()});
                      
        updateRowStatus(m_strError + " \n" + m_strErrorAdvanced);
        
        // return        
        throw new VtdException(m_strError);
      }

      // set the status
      m_nStatus = AVAILABLE;
      
      // update progress
      incrProgress();      
           
      }
      catch(VtdException e)
      {
        e.printStackTrace();
        Vtd.TRACE(e.getMessage());
        throw e;
      }
      finally
      {
        // adjust the progress
        if(m_vtdProgressComponent != null)
          m_vtdProgressComponent.incrProgress(VTP_MAX_INCREMENTS - m_nProgress);

        // disconnect from the service
        if(bDGConnected)      
        {
          Vtd.TRACE("Disconnecting Service: " + m_vtdService.getLabel()); 
          m_vtdService.disconnect();
        }
      }
  }
          
  /**
   * This method will set the collection settings
   * on a DG for the specified class.
   * 
   * @return void
   * @param  fromVtdCollectionTarget
   *           The target that will be retrieved TO get collection details
   *           from.
   * @param  bMapDataSources
   *           Indicates if we should map any data sources.  If false
   * and we have an instance based collection, we are assuming that the
   * data is being transfered from the cartridge types of the exact same
   * type.
   */
  public void copyCollectionSettings(VtpCollectionTarget fromVtdCollectionTarget, 
                         boolean bMapDataSources)
    throws VtdException
  {
    // Recreates on this target's DG the collection described by the source target's details table,
    // one request per class that ends up with selected instances. Both targets must have completed
    // create, since both details tables and this target's cartridge id are read. A mismatch
    // between nCount and nTotal is reported in finally.
    Vtd.TRACE("VtpCollectionTarget.copyCollectionSettings");

    m_bMapDataSources = bMapDataSources;
    
    VtdService vtdFromService = fromVtdCollectionTarget.getService();

    boolean         bDGConnected    = false;
    int             nCount          = 0;
    int             nTotal          = 0;
    
    // reset our progress
    m_nProgress = 0;

    // clear error before copy
    m_strError = "";

    // check to see if we should stop processing
    if(isInterrupted())
      return;
 
    // set the status
    m_nStatus = UNKNOWN; 
 
    try
    {
      // local used to store the request
      VtdRequest vtdRequest = null;
      
      // update the progress
      incrProgress();      
      
      // connect to the service
      if(!m_vtdService.dgConnected())
      {            
        Vtd.TRACE("Service Not Connected To DG: " + m_vtdService.getLabel());      
        
        // connect to the service
        bDGConnected = true;
        if (!m_vtdService.connectToService(false))
        {
          m_nStatus    = UNREACHABLE;            
          m_strError   = VtpStr.getMessage("0142", new Object[] {m_vtdService.getLabel()});
          updateRowStatus(m_strError + " \n" + m_strErrorAdvanced);
          throw new VtdException(m_strError);
        }
      }
    
      // update ui
      updateRowStatus(UPDATING_SETTINGS);
      
      // set the status
      m_nStatus = AVAILABLE;
      
      try
      {      
        // now all we need to do is loop through the vector
        Enumeration enumClasses = fromVtdCollectionTarget.getCollectionDetails().elements();
        
        // local
        Vector vTemp;
        
        while(enumClasses.hasMoreElements())
        {
          // triage
          Vector vClass = (Vector)enumClasses.nextElement();
          
          // triage
          if(vClass.size() < 3)
          {
            // Entries must have the [class, instances, resources] layout built by
            // getClassInformation; a shorter one aborts the whole copy with ERR_COPY_QUERY.
            m_strError = ERR_COPY_QUERY;
            throw new VtdException("");
          }
                      
          VtdClass vtdClass = (VtdClass)vClass.elementAt(0);

          // get the instances on this class and see if they
          // want to collect all of them
          Vector vInstances = (Vector)vClass.elementAt(1);
          
          // get the resources
          Vector vResources = (Vector)vClass.elementAt(2);                    

          // check to see if the user is trying to collect data 
          // from a stats pack class.  If they are, the DG must
          // be 8i.  If the DG is 8i, we still can't be sure there
          // is data to collect since there is no reliable way to
          // lookup the package.
          if(vtdClass.isStatsPackClass() && getDGVersion() < 8200)
          {
            // The version is in four-digit form, so 8200 is the threshold. Stats pack classes are
            // skipped for any lower DG and count neither as selected nor as copied.
            continue;
          }
          
          // create the entry
          Vector vSelInstances = new Vector();
          Vector vSelResources = new Vector();

          // now check the instances 
          for(int i=0; i<vInstances.size(); i++)
          {
            VtdInstance vtdInstance = (VtdInstance)vInstances.elementAt(i);
          
            if(vtdInstance.getCollect())
            {
              nTotal++;
              // nTotal counts each selected source instance. When the source service type does not
              // map instances for this class, or mapping was asked for, the source instance itself
              // is not carried over. Instead this target's own instances of the same class id are
              // adopted, and nTotal is taken back and recounted once per adopted instance.
              if (!vtdFromService.getServiceType().classMapsInstances(vtdClass) ||
                  m_bMapDataSources)
              {
                // reset so we can get the count correct
                nTotal--;
                
                // get the table
                Hashtable hDetails = this.getCollectionDetails();

                // reset
                Vector vDetail = null;
            
                Enumeration enumInst = hDetails.elements();
            
                while(enumInst.hasMoreElements())
                {
                   // get the details
                   vDetail = (Vector)enumInst.nextElement();
                  
                   VtdClass vtdTempClass = (VtdClass)vDetail.elementAt(0);
                   
                   // check the instance type
                   if(vtdTempClass.getId() == vtdClass.getId())
                   {
                     // check to see if the user wants all of this class
                     boolean bDoAll = collectingAll(getInstSelFlag(vtdClass), vInstances);
              
                     Vector vSelectedInstances = (Vector)vDetail.elementAt(1);
            
                     for(int k=0; k<vSelectedInstances.size(); k++)
                     {
                       VtdInstance vtdInst = (VtdInstance)vSelectedInstances.elementAt(k);
                 
                       // check to see if they're collecting all of them or we can just include
                       // the one
                       if(bDoAll || (!vtdInst.getLabel().equals(VtpStr.getMessage("6175"))))
                       {
                         // reset the collection flag
                         vtdInst.setCollect(true);
              
                         // add the instance
                         vSelInstances.addElement(vtdInst);
                     
                         // increase count if we have a truly nonmapped match
                         nCount++;
                         // nCount and nTotal rise together here, so this branch never adds to a
                         // mismatch.
                         nTotal++;
                       }
                     }
                    }
                 }

                // the instances of this target are taken over, so stop
                // checking the remaining source instances
                break;
              }
              else
              {
                // reset
                VtdClass vtdTempClass = null;
                Vector vTempInstances = null;

                // get the instance type
                Enumeration enumColDet = this.getCollectionDetails().elements();
                  
                // get the detailed class information
                while(enumColDet.hasMoreElements())
                {
                  // get the detail
                  vTemp = (Vector)enumColDet.nextElement();
                    
                  // detail class
                  vtdTempClass = (VtdClass)vTemp.elementAt(0);
                    
                  // selected instances
                  vTempInstances = (Vector)vTemp.elementAt(1);
                    
                  // Otherwise the source instance is kept and matched against this target's class
                  // of the same id. Flag 0 takes it unconditionally; other flags take it only if
                  // this target lists an instance with the same label.
                  if(vtdTempClass.getId() == vtdClass.getId())
                  {
                    // get the instance selection flag
                    int nFlag = this.getInstSelFlag(vtdClass);
                      
                    // now check the flag value
                    if(nFlag == 0)
                    {
                      // collecting all instances so we can add this one
                      vSelInstances.addElement(vtdInstance);
                        
                      // we aren't too concerned about the detailed instance list
                      nCount++;
                        
                      // break out
                      break;
                    }
                    else
                    {
                      // lets do a compare on our current instance so that we can accurately
                      // 'remap' the instances selected
                      Enumeration enumAT = vTempInstances.elements();
                        
                      while(enumAT.hasMoreElements())
                      {
                        VtdInstance vtdTempInstance2 = (VtdInstance)enumAT.nextElement();
                          
                        if(vtdTempInstance2.getLabel().compareTo(vtdInstance.getLabel()) == 0)
                        {
                          // lets add it
                          vSelInstances.addElement(vtdInstance);
                        
                          // we are however worried about updating the detailed instance list
                          nCount++;
                        }
                      }
                    }
                  }
                }      
              }
            }
          }

          // now if instances were added then we will
          // issue a request and check the resources
          // for enough detail to actually copy the settings
          if(vSelInstances.size() > 0)
          {
            // by now, we are guaranteed to have some details
            // to add
            Hashtable hDetails = this.getCollectionDetails();
            
            // reset
            Vector vDetail = null;
          
            // now search for our entry
            for(int i=0; i<vResources.size(); i++)
            {
              VtdResource vtdResource = null;
              
              vtdResource = (VtdResource)vResources.elementAt(i);
            
              // Only resources selected on the source at aggregate function (0, 1) are copied.
              // They are matched to this target's resources by label within the class of the same
              // id, and the match is marked both selected and previously selected.
              if(vtdResource.getAggregateFunction(0, 1).isSelected())
              {
                Enumeration enumInst2 = hDetails.elements();

                while(enumInst2.hasMoreElements())
                {
                  // get the details
                  vDetail = (Vector)enumInst2.nextElement();
                 
                  VtdClass vtdTempClass = (VtdClass)vDetail.elementAt(0);
                  
                  if(vtdTempClass.getId() == vtdClass.getId())
                  {
                    Vector vDGResources = (Vector)vDetail.elementAt(2);
                    Enumeration enumRes = vDGResources.elements();
                    
                    while(enumRes.hasMoreElements())
                    {
                      VtdResource vtdTempResource = (VtdResource)enumRes.nextElement();
                      
                      if(vtdTempResource.getLabel().compareTo(vtdResource.getLabel()) == 0)
                      {
                        VtdAggFunction vtdAggregateFunction = vtdTempResource.getAggregateFunction(0, 1);
                    
                        vtdAggregateFunction.setSelected(true);
                        vtdAggregateFunction.setPrevSelected(true); 
                        
                        vSelResources.addElement(vtdTempResource);
                      
                        // and break
                        break;
                      }
                    }                        
                  
                  }
                }
              }
            } 

            // see if we need to update the primary key, namely the requestid
            int nNewRequestId = m_vtdService.getDataGatherer().GenRequestId();
            
            // create a new request
            vtdRequest = new VtdRequest(nNewRequestId);
            
            // add the resources
            vtdRequest.setResources(vSelResources);            
          
            if(vSelInstances.size() > 0)
            {
              // The synthetic entry labelled by message 6175 is only ever appended last by
              // getClassInformation, after the real instances. Finding it at the end means this
              // target collects the class as a whole, so the request gets an initialised instance
              // list instead of a per-instance one.
              if (((VtdInstance) vSelInstances.elementAt(vSelInstances.size()-1)).getLabel().equals(VtpStr.getMessage("6175")))
              {
                vtdRequest.initInstList();
              }
              else
              {
                // A failure to resolve parent instances is only traced; the request is still
                // started with whatever instance list it holds.
                try
                {
                  // Sets the instance list and instances label (and id, pe).
                  vtdRequest.updateInstList(vtdClass, vSelInstances);
                }
                catch (VtdException ve)
                {
                  // Since VtpCollectionTarget.copyCollectionSettings() does not know about
                  // VtpReportInfo (that prints the parent instances messages), we cannot
                  // log them here (we will get the tracing messages, but not into the UI).
                  // Therefore, we do nothing here and hope that the instances will be collected.

                  if (Vtd.DEBUG)
                    Vtd.TRACE(" * failing to get parent instances for class " + vtdClass.getLabel());
                }
              }
            }

            
            // The module id comes from this target's cartridge id as last set by create, not from
            // the source class.
            vtdRequest.setModuleId(this.getCartridgeId());
            vtdRequest.setClassId(new Integer(vtdClass.getId()));
            vtdRequest.setModuleLabel(vtdClass.getCartridge().getLabel());
            vtdRequest.setClassLabel(vtdClass.getLabel());
            vtdRequest.setClassV(vtdClass);

            // set the nested class information so that we can 
            // set filterType and FilterFunction
            VtdClass peClass = vtdClass.getNestedClassParent(null);
            if (peClass == null)
            {
              // An empty container class stands for a class with no nested parent.
              vtdRequest.setContainerClass("");
            }
            else
            {
              vtdRequest.setContainerClass(peClass.getLabel());
            }
            
            // start collection
            m_vtdService.startHistoricalCollection(null, vtdRequest);
            
            // set the status
            m_nStatus = COLLECTING;
          }
        }
      }
      catch(VtdException e)
      {
        // set the status
        m_nStatus = UNKNOWN;              
        m_strErrorAdvanced = e.getError().getAllText();
    
        m_strError         = VtpStr.getMessage("0148", new Object[] {getService().getLabel()});
                      
        updateRowStatus(m_strError + " \n" + m_strErrorAdvanced);
        
        // return        
        if (e != null)
            throw e;
        else
            throw new VtdException(m_strError);
      }
            
      // The copied message is shown only when no error text was set; m_strError is cleared at the
      // top of this method.
      if(m_strError.length() == 0)
      {
        // all is well so lets update the ui
        updateRowStatus(COPIED_SETTINGS);
      }
    }
    catch(Exception e)
    {
      // Everything thrown during the copy ends here and is not rethrown to the caller; the inner
      // handlers have already set m_nStatus, m_strError and the row status, so callers read those.
      e.printStackTrace();
      Vtd.TRACE(e.getMessage());
    }
    finally
    {
      // adjust the progress
      if(m_vtdProgressComponent != null)
        m_vtdProgressComponent.incrProgress(VTP_MAX_INCREMENTS - m_nProgress);      
      
      // check to see if we were process everything
      if(nCount != nTotal)
      {
        // For example, 5 selected source instances with 3 placed in requests shows message 0153
        // with 3 and 5.
        updateRowStatus(VtpStr.getMessage("0153", 
          new Object[] {Integer.toString(nCount), Integer.toString(nTotal)}));               
      }
      
      // disconnect from the service
      if(bDGConnected)      
      {
        Vtd.TRACE("Disconnecting Service: " + m_vtdService.getLabel()); 
        m_vtdService.disconnect();
      }    
    }
  }
  
  /**
   * Returns the instance selection flag of a class
   * @param VtdClass vtdClass
   *   the class; if it has a parent class, the
   *   flag of the parent class is returned
   * @return int 
   *   the instance selection flag
   */  
  protected int getInstSelFlag(VtdClass vtdClass) 
    throws VtdException
  {
    // debug
    Vtd.TRACE("VtpCollectionTarget.getInstSelFlag");
  
    // the instance selection flag
    int nFlag = 0;
  
    // see if we have a parent class
    if(vtdClass.hasParentClass())
    {
      // debug
      Vtd.TRACE("  * PARENT(" + vtdClass.getParentClass().getLabel() + ") flag = " + vtdClass.getParentClass().getInstSelFlag());
    
      // we have a parent, so we are going to be sending
      // the collection request over the parent and not
      // over us     
      nFlag = vtdClass.getParentClass().getInstSelFlag();
    }
    else
    {
      // debug
      Vtd.TRACE("  * class (" + vtdClass.getLabel() + ") = " + vtdClass.getInstSelFlag());
      
      // check the instance flag     
      nFlag = vtdClass.getInstSelFlag(); 
    }
    
    // return the value
    return nFlag;     
  }
  
  /**
   * A helper method for finding an end node class by its id
   * @param VtdClass vtdClass
   *   the class to search in
   * @param int nId
   *   the id of the class
   * @return VtdClass 
   *   the class with the id, or null if none is found
   */  
  private VtdClass getClassFromId(VtdClass vtdClass, int nId)
    throws VtdException
  {
    // Depth-first search that returns the first end node with the id, or null; inner nodes never
    // match themselves.
    if(!vtdClass.isEndNode())
    {
      VtdClass vtdTempClass = null;
      Vector   vClasses = null;
      
      // get the next class
      vClasses = vtdClass.getClasses();
          
      for(int i=0; i<vClasses.size(); i++)
      {
        vtdTempClass = getClassFromId((VtdClass)vClasses.elementAt(i), nId);
                
        if (vtdTempClass != null)
          return vtdTempClass;
      }
    }
    else
    {
      if(vtdClass.getId() == nId)
        return vtdClass;
    }
    
    return null;  
  }
  
  /**
   * Helper method used to interface with the
   * status table
   * @param String strText
   *   the text
   */
  public synchronized void updateRowStatus(String strText) 
  {
    // Without a progress window, row updates are dropped.
    if(m_progressMCW != null)
      m_progressMCW.updateRowStatus(m_nID, strText);      
  }

  /**
   * Helper method used to incremental the progress bar
   */
  public synchronized void incrProgress() 
  {
    // check to see if we have already used up the
    // total number of allocated progress
    if(m_nProgress == VtpCollectionTarget.VTP_MAX_INCREMENTS)
      return;
      
    // Capped at VTP_MAX_INCREMENTS, so calls past 10 move nothing; the finally blocks add the
    // remainder, VTP_MAX_INCREMENTS - m_nProgress.
    if(m_vtdProgressComponent != null)
      m_vtdProgressComponent.incrProgress();
      
    // update ourself
    m_nProgress++;
  }
  
  /**
   * Cleans up the collection target
   */
  public void cleanup()
  {
    // release the collection details
    if(m_hashCollectionDetails != null)
      m_hashCollectionDetails.clear();
    
    // set everything to null
    m_vtdService            = null;
    // After cleanup the service is null, so getType, getDGHost and any further create, stop or
    // copy throw NullPointerException; the object is not reusable.
    m_vtdLoadInformation    = null;
    m_vtdCollectInformation = null;    
    m_progressMCW           = null;
    m_vtdProgressComponent  = null;
  }
}
