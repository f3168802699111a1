package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vt.standby.xml.RequestXMLDoc;
import oracle.sysman.vt.standby.xml.StandbyXMLReader;
import oracle.sysman.vt.standby.xml.VboConfigXMLDoc;
import oracle.sysman.vt.standby.xml.VboResourceXMLDoc;
import oracle.sysman.vt.standby.xml.VboSiteXMLDoc;
import oracle.sysman.vt.standby.xml.VboStandbyXMLDoc;
import oracle.sysman.vt.standby.xml.VboTableXMLDoc;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.XMLDocument;

/**
 * implementation for a Standby Configuration
 */
public class VboConfigImpl extends VboStandbyImpl implements VboConfigOperations
{
  // the Attribute Objects
  private VboConfigSQLList sqlList;
  /**
   * Baseline snapshot of the attributes; isModified compares current against it, and
   * saveSelectiveState refreshes it from current.
   */
  private VboConfigAttributes original;
  private VboConfigAttributes current;
  /**
   * Filled by initSites (init level 2), one entry per entry of current.config.sites, in the same
   * order.
   */
  private VboSiteInfo[] sites;
  private VboSiteInfo primarySite = null;

  /**
   * These flags are recomputed on every isModified call and read by doModify, so isModified must
   * run before doModify uses them.
   */
  private boolean m_bStateModified;       // TRUE if update required to op-state
  private boolean m_bAttrModified;       // TRUE if update required to attributes
  private boolean m_bHealthCheckEnabledModified;  // TRUE if update required to health check enabling
  private boolean m_bIntervalModified;            // TRUE if update required to setInterval
  private boolean m_bProtectionModeModified;      // TRUE if update required to protection mode


  private static boolean demoMode = StandbyUtil.getDemoMode();

  // cached health check interval limits
  private static int m_minHealthCheckInterval = 0;
  /**
   * Static, so the limits are shared by every configuration object; 0 means not read yet, so a
   * property that yields 0 is read again on the next initInterval.
   */
  private static int m_maxHealthCheckInterval = 0;


  /**
   * constructor
   */
  public VboConfigImpl()
  {
    sqlList = new VboConfigSQLList();
    original = new VboConfigAttributes();
    current = new VboConfigAttributes();
  }

  public VboObject getTieObject() 
  {
     return new _tie_VboConfig(this);
  }
  
  protected VboObjectImpl getImplObject(VboObject delegate) 
  {
    // The delegate must be a _tie_VboConfig, such as the one getTieObject returns; any other type
    // fails the cast.
    return (VboObjectImpl)((_tie_VboConfig)delegate)._delegate();
  }

  /**
   * get the VdbSQLList associated with this object
   * @return <code>VdbSQLList</code> of associated SQL objects
   */
  protected VdbSQLList getSQLList()
  {
    return sqlList;
  }

  /**
   * get the <code>VboAttributesObject</code> associated with this object
   * @return <code>VboAttributesObject</code> -- usually overridden in derived class
   */
  protected VboAttributesObject getCurrent()
  {
    return current;
  }

  /**
   * get the <code>VboAttributesObject</code> associated with this object
   * return <code>VboAttributesObject</code> -- usually overridden in derived class
   */
  protected VboAttributesObject getOriginal()
  {
    return original;
  }

  /**
   * set the current <code>VboAttributesObject</code> for this object
   * @param vaoCurrent The new <code>VboAttributesObject</code> current value -- probably overridden
   */
  protected void setCurrent(VboAttributesObject vaoCurrent)
  {
    // The value must be a VboConfigAttributes or the cast throws ClassCastException.
    current = (VboConfigAttributes) vaoCurrent;
  }

  /**
   * set the original <code>VboAttributesObject</code> for this object
   * @param vaoOriginal The new <code>VboAttributesObject</code> original value -- probably overridden
   */
  protected void setOriginal(VboAttributesObject vaoOriginal)
  {
    original = (VboConfigAttributes) vaoOriginal;
  }

  /**
   * initialize this object from data source
   * @param nInitLevel initialization level
   * @exception VboInitFailureException
   */
  protected void initFromDataSource(int nInitLevel) throws VboInitFailureException
  {
    try
    {
      // Level bits: 1 config, 8 site status, 2 sites, 4 health check interval. Level 1 runs first
      // because levels 8 and 2 read current.config. needInit forces 1, 8 and 2 but never 4.
      if (needInit || (nInitLevel & VboConfig.GENERAL_INIT) > 0 )
      {
        final VboConfigInfo configInfo = initDRC();       // set configuration info
        current.config = configInfo;
        setInit(VboConfig.GENERAL_INIT);
      }

      if (needInit || (nInitLevel & VboConfig.STATUS_INIT) > 0 )
      {
        getSiteStatus( current.config );
        setInit(VboConfig.STATUS_INIT);
      }

      if (needInit || (nInitLevel & VboConfig.SITE_INIT) > 0 )
      {
        // Per-site status is fetched only when bit 8 was requested; when needInit alone triggers
        // this block, the sites keep placeholder status.
        initSites((nInitLevel & VboConfig.STATUS_INIT) > 0);
        setInit(VboConfig.SITE_INIT);                      // flag init complete
      }


      if ((nInitLevel & VboConfig.PROPERTY_INIT) > 0)
      {
        initInterval();
        setInit(VboConfig.PROPERTY_INIT);
      }
    }
    catch (VboInitFailureException e)
    {
      // Clearing needInit makes later calls run only the levels they request instead of retrying
      // every level.
      needInit = false;                     // stop looping
      throw e;                              // re-throw exception
    }
    catch (Throwable t)                     // catch all exceptions
    {
      t.printStackTrace();
      // Every other failure is wrapped, with its stack trace passed as the exception data.
      throw new VboInitFailureException(0,
                                VxxUtil.stbyVboMsgBundle.getMessage("0117") + t.toString(),
                                new String[] { VxxUtil.getStackTrace(t) });
    }
  }



  /**
   * initialize the Data Repository
   * @exception none
   */
  private VboConfigInfo initDRC() throws VboInitFailureException
  {
    VxxtTRACE.out("VboConfigImpl::initDRC() " + getName());
    VboConfigInfo configInfo = null;

    StandbyXMLReader reader = new StandbyXMLReader();

    // build request (document)
    XMLDocument reqDoc = RequestXMLDoc.buildDRCRequest(getName());

    // send document
    try
    {
      // One reader serves the config request and every resource request below.
      executeXML(reader, reqDoc, false);
    }
    catch (VxxStandbyException e)
    {
      throw new VboInitFailureException(e.exceptionId, e.getMessage(), e.data);
    }

    // get the VboStandbyXMLDoc
    VboStandbyXMLDoc configDoc = getXMLDoc(reader);

    // get the VboConfig object
    if (configDoc != null && configDoc instanceof VboConfigXMLDoc)
    {
      configInfo = ((VboConfigXMLDoc) configDoc).getVboObject();
    }
    if (configInfo == null)                         // we couldn't build config
    {
      // With no error or warning reported, the response simply did not describe a config, so
      // checkValidConfig gets the first chance to report why.
      if ( !reader.IsError() && !reader.IsWarning() )
      {
        VxxtTRACE.out("VboConfigImpl:initializeGeneral(): null config");
        VxxtTRACE.stackTrace();
        checkValidConfig();
        throw new VboInitFailureException(0,
                                        VxxUtil.stbyVboMsgBundle.getMessage("0202", true),
                                        new String[0]);
      }
      throw new VboInitFailureException(0, reader.getValueErrorText(), new String[0]);
    }


    //
    // issue getStatusProc to get status text values
    //
    String[] status = getStatus(getObjectID());
    // getStatus returns the status text at index 0 and the error text at index 1.
    configInfo.status = status[0];
    configInfo.error_text = status[1];

    int nSiteCnt = configInfo.sites.length;
    // for each configInfo.site get the associated resource
    for (int iSite = 0; iSite < nSiteCnt; iSite++)
    {
      VboEnumInfo siteEnumInfo = configInfo.sites[iSite];
      VxxtTRACE.out("VboConfigImpl:getSiteInfo: getting info for " + siteEnumInfo.name);

      // build request (document)
      XMLDocument resReqDoc = RequestXMLDoc.buildGetResourceRequest(siteEnumInfo.id);

      // send document and read response
      String cmdStatus = "";
      try
      {
        executeXML(reader, resReqDoc, false);

      }
      catch (VxxStandbyException e)
      {
        throw new VboInitFailureException(e.exceptionId, e.getMessage(), e.data);
      }

      // get the VboStandbyXMLDoc
      VboStandbyXMLDoc resDocX = getXMLDoc(reader);

      // get the VboResource object
      VboResourceInfo resInfo = null;
      if (resDocX != null && resDocX instanceof VboResourceXMLDoc)
      {
        resInfo = ((VboResourceXMLDoc) resDocX).getVboObject();
      }
      if (resInfo == null)                              // we couldn't build a resource
      {
        VxxtTRACE.out("VboSite:initializeResources(): null resource");
        VxxtTRACE.stackTrace();
        checkValidConfig();
        throw new VboInitFailureException(0,
                                        VxxUtil.stbyVboMsgBundle.getMessage("0202", true),
                                        new String[0]);
      }
      // Site state comes from the resource's intended_state and its type from default_state;
      // status stays a placeholder until getSiteStatus (level 8) replaces it.
      siteEnumInfo.enabled = resInfo.enabled;
      siteEnumInfo.state = resInfo.intended_state;
      siteEnumInfo.type = resInfo.default_state;
      siteEnumInfo.status = "ERROR";
      siteEnumInfo.error_text = "MUST BE UPDATED";
    }
    return configInfo;
  }

  /**
   * issue GetStatusProc to get the status of each site of the configInfo
   *
   * @param configInfo   -- VboConfigInfo
   * @exception VboInitFailureException
   */
  private void getSiteStatus(VboConfigInfo configInfo) throws VboInitFailureException
  {
    VxxtTRACE.out("VboConfigImpl::getSiteStatus for config " + getName());

    //
    // issue getStatusProc to get status text values for sites
    //
    int nSiteCnt = configInfo.sites.length;
    for (int iSite = 0; iSite < nSiteCnt; iSite++)
    {
      VboEnumInfo siteEnumInfo = configInfo.sites[iSite];
      VxxtTRACE.out("VboConfigImpl:getSiteStatus: getting status for " + siteEnumInfo.name);

      // One status request per site; it overwrites the placeholder status set by initDRC.
      String[] status = getStatus(siteEnumInfo.id);
      siteEnumInfo.status = status[0];
      siteEnumInfo.error_text = status[1];
    }
  }


  /**
   * initialize the sites
   * @param boolean bGetStatus -- whether or not to get status
   * @exception none
   */
  private void initSites(boolean bGetStatus) throws VboInitFailureException
  {
    int nSiteCnt = current.config.sites.length;
    // The array is replaced before any site is read, so it always matches the current site count.
    sites = new VboSiteInfo[nSiteCnt];

    // for each current.config.site get the site
    for (int iSite = 0; iSite < nSiteCnt; iSite++)
    {
      VboEnumInfo siteEnumInfo = current.config.sites[iSite];
      VxxtTRACE.out("VboConfigImp:initSites: getting " + siteEnumInfo.name);

      // A fresh reader per site keeps one site's response from leaking into the next.
      StandbyXMLReader reader = new StandbyXMLReader();
      VboSiteInfo siteInfo = null;

      // build request (document)
      XMLDocument reqDoc = RequestXMLDoc.buildGetSiteRequest(current.config.sites[iSite].id);

      // send document
      try
      {
        executeXML(reader, reqDoc, false);
      }
      catch (VxxStandbyException e)
      {
        throw new VboInitFailureException(e.exceptionId, e.getMessage(), e.data);
      }

      // get the VboStandbyXMLDoc
      VboStandbyXMLDoc siteDoc = getXMLDoc(reader);

      if (siteDoc != null && siteDoc instanceof VboSiteXMLDoc)
      {
        siteInfo = ((VboSiteXMLDoc) siteDoc).getVboObject();
      }


      if (siteInfo == null)                           // we couldn't build site
      {
        VxxtTRACE.out("VboConfigImpl:initializeGeneral(): null site");
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(0,
                                          VxxUtil.stbyVboMsgBundle.getMessage("0117", true),
                                          new String[0]);
      }
      // The last site whose default_state equals PRIMARY, ignoring case, becomes primarySite.
      if (siteInfo.default_state.equalsIgnoreCase("PRIMARY"))
        primarySite = siteInfo;

      //
      // issue GetStatus proc to get status text values ONLY if bGetStatus is true
      //
      siteInfo.status = "ERROR";
      siteInfo.error_text = "MUST_BE_UPDATED";
      if (bGetStatus)
      {
        String[] status = getStatus(siteInfo.id);
        siteInfo.status = status[0];
        siteInfo.error_text = status[1];
      }

      sites[iSite] = siteInfo;
    }
  }
  
  /**
   * initialize the health check interval settings
   * @exception none
   */
  private void initInterval() throws VboInitFailureException
  {
    VxxtTRACE.out("VboConfigImpl::initInterval for config " + getName());

    //  set timeout of current (and original)
    if (getProperty("HEALTH_CHECK_ENABLED").equals("1"))
      current.config.timeout_enabled = true;
    else
      current.config.timeout_enabled = false;

    // Float parsing accepts a decimal value and longValue drops the fraction. After dividing by
    // 100: 360000 gives "1" hours, 12000 gives "2" minutes, and 9000 gives "90" seconds. Zero or
    // negative values skip the division, and 0 comes out as "0" hours.
    final long lDefaultTimeout = Float.valueOf( getProperty("HEALTH_CHECK_INTERVAL").toLowerCase() ).longValue();
    long lInterval = lDefaultTimeout;
    if( lInterval > 0 )
      lInterval = lInterval / 100;
    if (lInterval % 3600 == 0)              // evenly divisible by hours;
    {
      current.config.timeout_interval = (lInterval / 3600) + "";
      current.config.timeout_units = "hours";
    }
    else if (lInterval % 60 == 0)           // evenly divisible by minutes
    {
      current.config.timeout_interval = (lInterval / 60) + "";
      current.config.timeout_units = "minutes";
    }
    else                                    // evenly divisible by seconds
    {
      current.config.timeout_interval = lInterval + "";
      current.config.timeout_units = "seconds";
    }

    // The original receives the same values, so a freshly read interval never counts as a
    // modification.
    original.config.timeout_enabled = current.config.timeout_enabled ;
    original.config.timeout_interval = current.config.timeout_interval ;
    original.config.timeout_units = current.config.timeout_units ;

    if( m_minHealthCheckInterval == 0 ) // caches these only once
    {
      int intervalAttr = Integer.parseInt(getProperty( "HEALTH_CHECK_INTERVAL_MIN" ));
      if( intervalAttr > 0 ) intervalAttr = intervalAttr / 100 ;
      m_minHealthCheckInterval = intervalAttr ;
    }
    if( m_maxHealthCheckInterval == 0 ) // caches these only once
    {
      int intervalAttr = Integer.parseInt(getProperty( "HEALTH_CHECK_INTERVAL_MAX" ));
      if( intervalAttr > 0 ) intervalAttr = intervalAttr / 100 ;
      m_maxHealthCheckInterval = intervalAttr ;
    }

  }

  /**
   * validate this object; thows <code>VboValidateException</code>
   * @exception <code>VboValidateException</code>
   */
  protected void validate() throws VboValidateException
  {
    // Name checks apply only to a configuration being created whose level 1 data is loaded.
    if (!isInitialized(VboConfig.GENERAL_INIT) || !isCreating()) return;

    //
    // check to see if a name will be valid Oracle identifier
    //
    if (!VxxnStringUtil.isValidOracleID(getName()))
    {
      String msg = vboMsgBundle.getMessage("1506", true);
      throw new VboValidateException(0, msg, new String[0]);
    }
  }

  /**
   * save the state for a selected portion of data
   * @param nInitLevel selector
   */
  protected void saveSelectiveState(int nInitLevel)
  {
    super.saveSelectiveState(nInitLevel);               // let parent do it
    if ((nInitLevel & VboConfig.GENERAL_INIT) > 0)                           // this init level only
    {
      // Level 1 owns the config attributes; cloning makes current the new baseline for isModified.
      original = (VboConfigAttributes) current.clone();         // save current to original
    }
  }

  /**
   * @exception VboDataSourceUpdateException   if it fails to remove the config
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    try
    {
      final StandbyXMLReader reader = new StandbyXMLReader();
      // build request (document)
      final XMLDocument reqDoc = RequestXMLDoc.buildDRCRemoveRequest(getName());

      // send doc;  get answer
      try
      {
        executeXML(reader, reqDoc, true);

      }
      catch (VxxStandbyException e)
      {
        throw new VboDataSourceUpdateException(e.exceptionId, e.getMessage(), e.data);
      }
    }
    catch (VboDataSourceUpdateException ve)         // re-throw db exception
    {
      throw ve;
    }
    catch (Throwable t)                             // catch all exceptions
    {
      t.printStackTrace();
      throw new VboDataSourceUpdateException(0,
                                VxxUtil.stbyVboMsgBundle.getMessage("0117") + t.toString(),
                                new String[] { VxxUtil.getStackTrace(t) });
    }
  }


  /**
   * modify the object attributes in place in the data source
   * @return command status
   */
  protected String doModify() throws VxxStandbyException,
                                     VdbSQLException,
                                     VdbLostConnectionException,
                                     VboDataSourceUpdateException,
                                     VboInsufficientInitException
  {
    // Throws VboInsufficientInitException unless level 1 is loaded, since every request below
    // reads current.config.
    checkInit(VboConfig.GENERAL_INIT);

    String cmdStatus = "";
    if (isModified())        // check for modifications
    {
      XMLDocument reqDoc;
      StandbyXMLReader reader;

      reader = new StandbyXMLReader();

      // The edit request carries the original config next to the current one so it can describe
      // the change.
      if (m_bAttrModified)      // update attributes
      {
        // send XML doc
        reqDoc = new XMLDocument();
        VboConfigXMLDoc configDoc = new VboConfigXMLDoc(current.config);

        // update document (reqDoc) with mod to current config
        configDoc.buildEditDRCRequest(reqDoc, original.config);
        cmdStatus = executeXML(reader, reqDoc, true);
      }

      if (m_bHealthCheckEnabledModified)
      {

        // The enabled flag travels through the set-interval request as units "seconds" with value
        // "1" or "0".
        reqDoc = RequestXMLDoc.buildSetIntervalRequest(getObjectID(), "seconds",
                current.config.timeout_enabled ?  "1" : "0");
        cmdStatus += executeXML(reader, reqDoc, true);
      }

      // If the Interval was modified, commit it
      if (m_bIntervalModified)
      {
        reqDoc = RequestXMLDoc.buildSetIntervalRequest(getObjectID(),
            current.config.timeout_units, current.config.timeout_interval );
        cmdStatus += executeXML(reader, reqDoc, true);
      }

      // If ProtectionMode has been modified, commit it
      if (m_bProtectionModeModified)
      {
        // A protection mode change answers with a table, which drives bounceSites over the config
        // plus every site loaded by initSites.
        reqDoc = new XMLDocument();
        VboConfigXMLDoc configDoc = new VboConfigXMLDoc(current.config);
        configDoc.buildEditDRCProtModeRequest(reqDoc, current.config);
        cmdStatus += executeXML(reader, reqDoc, true);

        VboStandbyXMLDoc resDoc = getXMLDoc(reader);
        VboTableInfo tableInfo = new VboTableInfo();
        if (resDoc != null && resDoc instanceof VboTableXMLDoc)
        {
          tableInfo = ((VboTableXMLDoc) resDoc).getVboObject();
          // bounce them sites
          ConfigInfo config = new ConfigInfo(current.config);
          // sites is null until level 2 has run; the bounce config then holds no sites.
          if( sites != null )
          {
            for (int rsIndex = 0; rsIndex < sites.length; rsIndex++)
            {
              config.addSite(sites[rsIndex]);
            }
          }
          bounceSites( tableInfo, config  );
        }
      }
    }
    return cmdStatus;                           // return command status
  }

  protected String getPrimaryDBSid()
  {
    // Sites are loaded on demand without status; null is returned when that load fails.
    if( primarySite == null ) 
    {
      try 
      {
        initSites(false);
      } 
      catch (VboInitFailureException t)   
      {                    
        VxxtTRACE.out("VboConfigImpl:getPrimaryDBSid: VboInitFailureException");
        VxxtTRACE.stackTrace();
        return (String)null;
      }
    }
    return primarySite.sid;
  }

  protected String getPrimaryDBName()
  {
    if( primarySite == null )
    {
      try
      {
        initSites(false);
      }
      catch (VboInitFailureException t)
      {
        VxxtTRACE.out("VboConfigImpl:getPrimaryDBSid: VboInitFailureException");
        VxxtTRACE.stackTrace();
        return (String)null;
      }
    }
    return primarySite.dbName;
  }

  /**
   * test if this object has attribute modify pending
   * @return <b>boolean</b> True if modifications are pending
   */
  public boolean isModified()
  {
    // All flags are reset first so a flag from an earlier call never survives.
    boolean bModified = super.isModified();                     // are any changes pending

    // defaults; any changes does not require an update
    m_bAttrModified               = false;
    m_bStateModified              = false;
    m_bHealthCheckEnabledModified = false;
    m_bIntervalModified           = false;
    m_bProtectionModeModified     = false;

    // check attributes if necessary
    if( isInitialized(VboConfig.GENERAL_INIT) )
    {
      // if (attributes or state) were modified
      m_bAttrModified    = !(current.config.name.equals( original.config.name ));
      m_bStateModified   = !(current.config.intended_state.equals( original.config.intended_state ));
      m_bProtectionModeModified = !(current.config.protection_mode.equals( original.config.protection_mode ));

      m_bHealthCheckEnabledModified = current.config.timeout_enabled != original.config.timeout_enabled;

      // The interval is compared as an exact string and the units ignoring case. "60" minutes
      // against "60" MINUTES is unchanged, but "1" hours against "60" minutes counts as modified
      // although the durations match.
      m_bIntervalModified = (!(current.config.timeout_interval.equals( original.config.timeout_interval ))) ||
                            (!(current.config.timeout_units.equalsIgnoreCase( original.config.timeout_units )));

    }


    bModified = bModified ||
                m_bStateModified ||        // opState modified
                m_bAttrModified ||         // attributes modified
                m_bHealthCheckEnabledModified  ||
                m_bIntervalModified ||
                m_bProtectionModeModified ;

    return bModified;
  }

  
  /**
   * compare two <code>VboAttributesObject</code>s of this object; no attributes are compared
   * @param aoCurrent current <code>VboAttributesObject</code>
   * @param aoOriginal original <code>VboAttributesObject</code>
   * @param diffCol <code>VbzuDiffCollection</code> collection of differences
   */
  protected void internalCompare(VboAttributesObject aoCurrent, VboAttributesObject aoOriginal, VbzuDiffCollection diffCol)
  {
    if (aoCurrent != null && aoOriginal != null)
    {
      return;
    }
  }

  
  /**
   * applied this object's attributes with parameters in the <code>VbzuDiffEntry</code><br>
   * assumes that the other object is of the same class and has been initialized
   * @param diffEntry <code>VbzuDiffEntry</code>
   * @return <b>boolean</b> true if success
   * @exception <code>VboDiffNotAppliedException</code> if difference is not applied
   * @exception <code>VboInsufficientInitException</code> if current (this) object is not initialized
   */
  public boolean applyDiff(VbzuDiffEntry diffEntry)
      throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    VxxtTRACE.out("VboConfigImpl::applyDiff ");

    // Diff handling comes entirely from the superclass.
    if (super.applyDiff(diffEntry))
      return true;
   return false;
  }

  /**
   * get all the sites
   * @return <b>VboSiteInfo[]</b>
   */                                   
  public VboSiteInfo[] getSites()
       throws VboInsufficientInitException, VboInitFailureException
  {
    try
    {
      // Requires level 2. The array held by this object is returned, so callers share it.
      checkInit(VboConfig.SITE_INIT);
      return sites;
    }
    catch(VboInsufficientInitException e) { throw e;  }
    catch(Throwable t) {
      t.printStackTrace();
      throw new VboInitFailureException(0,
                                  VxxUtil.stbyVboMsgBundle.getMessage("0117") + t.toString(),
                                  new String[] { VxxUtil.getStackTrace(t) });
    }
  }
                                             
  /**
   * get the configInfo
   * @return <b>VboConfigInfo</b>
   */                                   
  public VboConfigInfo getConfigInfo()
      throws VboInsufficientInitException, VboInitFailureException
  {
    try
    {
      checkInit(VboConfig.GENERAL_INIT);
      // Returns the live current config; changes made through it are seen by isModified just like
      // setter changes.
      return current.config;
    }
    catch(VboInsufficientInitException e) { throw e;  }
    catch(Throwable t) {
      t.printStackTrace();
      throw new VboInitFailureException(0,
                                  VxxUtil.stbyVboMsgBundle.getMessage("0117") + t.toString(),
                                  new String[] { VxxUtil.getStackTrace(t) });
    }
  }
  
  /**
   * set the name of the configuration
   * @param objectName
   * @exception VboInsufficientInitException
   * @return <b>boolean</b> - true if anything is modified
   */                                   
  public boolean setConfigName( String objectName ) throws VboInsufficientInitException
  {
    checkInit(VboConfig.GENERAL_INIT);
    // Same effect as setObjectName. Each setter returns isModified, which also refreshes the flags
    // doModify reads.
    current.config.name = objectName ;         // set name              
    return isModified();                  // return if anything changed
  }
  
  /**
   * set the name of the configuration
   * @param objectName
   * @exception VboInsufficientInitException
   * @return <b>boolean</b> - true if anything is modified
   */                                   
  public boolean setObjectName( String objectName ) throws VboInsufficientInitException
  {
    checkInit(VboConfig.GENERAL_INIT);                
    current.config.name = objectName ;         // set name              
    return isModified();                  // return if anything changed
  }

  /**
   * set the protection mode
   * @return boolean     return if anything changed
   * @exception throws VboInsufficientInitException
   */
  public boolean setProtectionMode(String protMode)
                  throws VboInsufficientInitException
  {
    checkInit(VboConfig.GENERAL_INIT);
    current.config.protection_mode = protMode;
    return isModified();
  }

  /**
   * set the timeout_enabled (boolean)
   * @param timeoutEnabled timeout-enabled
   * @return boolean     return if anything changed
   * @exception throws VboInsufficientInitException
   */
  public boolean setTimeoutEnabled( boolean timeoutEnabled )
                  throws VboInsufficientInitException
  {
    checkInit(VboConfig.GENERAL_INIT);
    current.config.timeout_enabled = timeoutEnabled ;
    return isModified();
  }

  
  /**
   * set the timeout_interval
   * @param timeout_interval timeout_interval
   * @return boolean     return if anything changed
   * @exception throws VboInsufficientInitException
   */
  public boolean setTimeoutInterval( String timeout_interval ) throws VboInsufficientInitException
  {
    checkInit(VboConfig.GENERAL_INIT);
    // The value is stored as given, and isModified then compares it to the original as a string.
    current.config.timeout_interval = timeout_interval ;
    return isModified();
  }

  
  /**
   * set the timeout_units
   * @param timeoutUnits timeout_units
   * @return boolean     return if anything changed
   * @exception throws VboInsufficientInitException
   */
  public boolean setTimeoutUnits( String timeoutUnits ) throws VboInsufficientInitException
  {
    checkInit(VboConfig.GENERAL_INIT);
    current.config.timeout_units = timeoutUnits ;
    return isModified();
  }

  /**
   * get the min_interval
   * @return int     min interval
   * @exception throws VboInsufficientInitException
   */
  public int getMinInterval() throws VboInsufficientInitException
  {
    // Both limits stay 0 until some configuration has run init level 4, although only level 1 is
    // checked here.
    checkInit(VboConfig.GENERAL_INIT);
    return m_minHealthCheckInterval;
  }

  /**
   * get the max_interval
   * @return int     max interval
   * @exception throws VboInsufficientInitException
   */
  public int getMaxInterval() throws VboInsufficientInitException
  {
    checkInit(VboConfig.GENERAL_INIT);
    return m_maxHealthCheckInterval;
  }

  /**
   * Add a configuration.
   * @exception VboInitFailureException
   */
  public void addConfig( VboConfigInfo config ) throws VboInitFailureException
  {
    try
    {
      final StandbyXMLReader reader = new StandbyXMLReader();

      // build request (document)
      final XMLDocument reqDoc = new XMLDocument();
      final VboConfigXMLDoc  configDoc = new VboConfigXMLDoc(config);
      configDoc.buildAddDRCRequest(reqDoc);

      // send document
      String cmdStatus = "";
      try
      {
        cmdStatus = executeXML(reader, reqDoc, true);
      }
      catch (VxxStandbyException e)
      {
        throw new VboInitFailureException(e.exceptionId, e.getMessage(), e.data);
      }

      VxxtTRACE.out("VboConfigImpl:createConfig " + cmdStatus);

        // Create mode ends only after the add request succeeds; on failure the object stays in
        // create mode and validate still checks the name.
        setCreating(false);                 // ok to turn off CREATE mode
    }
    catch(VboInitFailureException e) { throw e;  }
    catch(Throwable t) {
      t.printStackTrace();
      throw new VboInitFailureException(0,
                                  VxxUtil.stbyVboMsgBundle.getMessage("0117") + t.toString(),
                                  new String[] { VxxUtil.getStackTrace(t) });
    }
  }
  
}
