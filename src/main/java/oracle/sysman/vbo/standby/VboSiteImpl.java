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
import oracle.sysman.vdb.VdbParamList;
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
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.XMLDocument;

/**
    
    NAME
            VboSite - object for Site
            
    PUBLIC FUNCTIONS
            public void removeFromDataSource() throws VboDataSourceUpdateException
            public VboResourceInfo[] getResources()
            public VboSiteInfo getSiteInfo()
            public void addSite(VboSiteInfo newSite)
            public void doMove(VboSiteInfo newSite, boolean failover, boolean graceful)
            public VboTableInfo doNotify(boolean flag, String message)
            public VboConfigInfo getParentInfo()
            public boolean setObjectName(String name)
            public boolean applyDiff(VbzuDiffEntry entry)
    
  */
public class VboSiteImpl extends VboStandbyImpl implements VboSiteOperations
{
   /**
    * Supplies the SQL list that getSQLList returns for this site.
    */
   private VboConfigSQLList  sqlList  = new VboConfigSQLList();

   /**
    * original is the baseline that isModified compares current against; it is replaced only in
    * saveSelectiveState when init bit 1 is saved.
    */
   private VboSiteAttributes original = new VboSiteAttributes();
   private VboSiteAttributes current  = new VboSiteAttributes();

   private VboResourceInfo[] resources; //array of resources

   /**
    * Both flags are recomputed on every isModified call, so they hold valid values only right
    * after that call.
    */
   private boolean           m_bStateModified; //==true if the state was modified
   private boolean           m_bAttrModified; //==true if name or connect string was modified

   private static boolean    demoMode = StandbyUtil.getDemoMode();
   
   /**
    * Loaded on the first getParentInfo call and kept until initParentConfig runs again.
    */
   private VboConfigInfo parentInfo;
   
   /**
	 * @see oracle.sysman.vbo.VboObjectImpl#getTieObject()
	 *
	 */
   public VboObject getTieObject()
   {
      // A new tie wrapper is built on each call; getImplObject unwraps it back to this delegate.
      return new _tie_VboSite(this);
   }

   /**
	 * @see oracle.sysman.vbo.VboObjectImpl#getImplObject(oracle.sysman.vbo.VboObject)
	 *
	 */
   protected VboObjectImpl getImplObject(VboObject tieObject)
   {
      // Throws ClassCastException if the argument is not a _tie_VboSite.
      return (VboObjectImpl) ((_tie_VboSite) tieObject)._delegate();
   }

   /**
	 * @see oracle.sysman.vdb.VdbObjectImpl#getSQLList()
	 *
	 */
   protected VdbSQLList getSQLList()
   {
      return this.sqlList;
   }

   /**
	 * @see oracle.sysman.vbo.VboObjectImpl#getCurrent()
	 *
	 */
   protected VboAttributesObject getCurrent()
   {
      return this.current;
   }


   /**
	 * @see oracle.sysman.vbo.VboObjectImpl#getOriginal()
	 *
	 */
   protected VboAttributesObject getOriginal()
   {
      return this.original;
   }

   /**
	 * @see oracle.sysman.vbo.VboObjectImpl#setCurrent(oracle.sysman.vbo.VboAttributesObject)
	 *
	 */
   protected void setCurrent(VboAttributesObject newCurrent)
   {
      // Only VboSiteAttributes is accepted; any other attributes type fails the cast.
      this.current = (VboSiteAttributes) newCurrent;
   }

   /**
	 * @see oracle.sysman.vbo.VboObjectImpl#setOriginal(oracle.sysman.vbo.VboAttributesObject)
	 *
	 */
   protected void setOriginal(VboAttributesObject newOriginal)
   {
      this.original = (VboSiteAttributes) newOriginal;
   }

   /**
    * Each bit of initFlags selects one load step, and needInit forces all of them. The status (8)
    * and resource (2) steps run last because they read current.site, which the first two steps
    * replace. Example: flags 1|2 fetch the site with status and resource properties, then fetch
    * each resource without status because bit 8 is clear.
    */
   protected void initFromDataSource(int initFlags) throws VboInitFailureException
   {
      try
      {
         //---------------------------------------------------------------
         // calling this method with a flag gives the state to initialize
         //before operation, and also sets the initialization state after
         //operation
         //---------------------------------------------------------------
         if (this.needInit || (initFlags & VboSite.ID_INIT) > 0)
         {
            // Bit 0x10 loads the site without status, yet it still marks bit 1 initialized.
            VboSiteInfo newSite = initSite(false);
            this.current.site = newSite;
            this.setInit(VboSite.GENERAL_INIT);
         }

         // With needInit both site loads run and this one wins, so current.site ends up with
         // status and resource properties.
         if (this.needInit || (initFlags & VboSite.GENERAL_INIT) > 0)
         {
            VboSiteInfo newSite = initSite(true);
            getResourceInfo(newSite);
            this.current.site = newSite;
            this.setInit(VboSite.GENERAL_INIT);
         }

         if (this.needInit || (initFlags & VboSite.STATUS_INIT) > 0)
         {
            // Refreshes the status of the enum entries in current.site; the resources array is not
            // touched here.
            getResourceStatus(this.current.site);
            this.setInit(VboSite.STATUS_INIT);
         }

         if (this.needInit || (initFlags & VboSite.RESOURCE_INIT) > 0)
         {
            // Resource status is fetched only when bit 8 is set explicitly; a load driven only by
            // needInit leaves each status at ERROR with MUST_BE_UPDATED.
            initResources((initFlags & VboSite.STATUS_INIT) > 0);
            this.setInit(VboSite.RESOURCE_INIT);
         }
      }
      catch (VboInitFailureException ex)
      {
         // Clearing needInit means later calls run only the steps their own flags ask for, instead
         // of repeating the full load.
         this.needInit = false;
         throw ex;
      }
      catch (Throwable ex)
      {
         // Any other failure is wrapped, with its stack trace text passed as data.
         ex.printStackTrace();
         throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117")
               + ex.toString(),
               new String[]
               { VxxUtil.getStackTrace(ex)});
      }
   }

   /**
    * Get the site from the DRC server
    * 
    * @param withStatus if true, the status attributes are valid.
    * 
    * @return VboSiteInfo
    * 
    * @throws VboInitFailureException if there any failure to populate attributes
    */
   private VboSiteInfo initSite(boolean withStatus) throws VboInitFailureException
   {
      VxxtTRACE.out("VboSiteImpl::initSite for " + this.getName());

      VboSiteInfo newSite = null;

      StandbyXMLReader reader = new StandbyXMLReader();

      // create the configuration request
      XMLDocument doc = RequestXMLDoc.buildGetSiteRequest(this.getObjectID());

      // send the request
      try
      {
         this.executeXML(reader, doc, false);
      }
      catch (VxxStandbyException ex)
      {
         throw new VboInitFailureException(ex.exceptionId, ex.getMessage(), ex.data);
      }

      // get the structure from the reader
      VboStandbyXMLDoc vboXML = getXMLDoc(reader);
      // The reply counts only when it parses as a site document; any other document type is
      // treated as no site.
      if (vboXML != null)
      {
         if (vboXML instanceof VboSiteXMLDoc)
         {
            newSite = ((VboSiteXMLDoc) vboXML).getVboObject();
         }
      }

      if (newSite == null)
      {
         // A server error or warning is reported with the reader's error text; otherwise a generic
         // message is thrown.
         if (reader.IsError() || reader.IsWarning())
         {
            throw new VboInitFailureException(0, reader.getValueErrorText(), new String[0]);
         }
         else
         {
            VxxtTRACE.out("VboSiteImpl:initializeSite(): null site");
            VxxtTRACE.stackTrace();
            // Runs before the generic failure is thrown.
            this.checkValidConfig();
            throw new VboInitFailureException(0,
                  VxxUtil.stbyVboMsgBundle.getMessage("0202", true),
                  new String[]
                  { "no Site data available"});

         }
      }
      else
      {
         // Assume MUST_BE_UPDATED unless the status is requested.
         newSite.status = "ERROR";
         // Placeholder status so callers can tell status was not fetched; it is overwritten when
         // withStatus is true.
         newSite.error_text = "MUST_BE_UPDATED";
         if (withStatus)
         {
            //---------------------------------------------------------------
            // get the status from the server and save it in the site
            //---------------------------------------------------------------
            String status[] = getStatus(this.getObjectID());
            // getStatus returns the status in element 0 and the error text in element 1.
            newSite.status = status[0];
            newSite.error_text = status[1];
         }
      }
      
      return newSite;
   }



   /**
    * Get all resources associated with this site
    * 
    * @param withStatus if true, the status of each resource is fetched
    * 
    * @throws VboInitFailureException if any failure
    */
   private void initResources(boolean withStatus) throws VboInitFailureException
   {
      VxxtTRACE.out("VboSiteImpl::initResources for site " + this.getName());

      // initialize the resource informations
      this.resources = new VboResourceInfo[this.current.site.resources.length];

      // prepare the reader
      StandbyXMLReader reader = new StandbyXMLReader();

      XMLDocument doc;

      for (int index = 0; index < resources.length; index++)
      {
         VboEnumInfo resource = this.current.site.resources[index];
         
         VxxtTRACE.out("VboSiteImpl:initResources: getting " + resource.name);

         // create the configuration request
         doc = RequestXMLDoc.buildGetResourceRequest(resource.id);

         // send the request
         try
         {
            this.executeXML(reader, doc, false);
         }
         catch (VxxStandbyException ex)
         {
            throw new VboInitFailureException(ex.exceptionId, ex.getMessage(), ex.data);
         }

         // get the structure from the reader
         VboStandbyXMLDoc vboXML = getXMLDoc(reader);
         
         VboResourceInfo newResource = null;
         if (vboXML != null)
         {
            if (vboXML instanceof VboResourceXMLDoc)
            {
               newResource = ((VboResourceXMLDoc) vboXML).getVboObject();
            }
         }

         // One missing resource aborts the whole load, leaving earlier entries filled in the new
         // array and later ones null.
         if (newResource == null)
         {
            VxxtTRACE.out("VboSite:initializeResources(): null resource");
            VxxtTRACE.stackTrace();
            checkValidConfig();
            throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0202", true),
                  new String[0]);
         }
         else
         {
            this.resources[index] = newResource;
            
            // Assume MUST_BE_UPDATED unless the status is requested.
            this.resources[index].status = "ERROR";
            this.resources[index].error_text = "MUST_BE_UPDATED";
            if (withStatus)
            {
               //---------------------------------------------------------------
               // get the status from the server and save it in the resource
               //---------------------------------------------------------------
               String status[] = getStatus(resource.id);
               this.resources[index].status = status[0];
               this.resources[index].error_text = status[1];
            }
         }
      }// for
   }


   /**
    * Get these resources information for this site
    * 
    * @param newSite modified site
    * 
    * @throws VboInitFailureException if any failure
    */
   private void getResourceInfo(VboSiteInfo newSite) throws VboInitFailureException
   {
      // Sends two property requests per resource and resets each status to the placeholder, so
      // getResourceStatus must run afterwards to get real values.
      VxxtTRACE.out("VboSiteImpl::getResourceInfo for site " + this.getName());
      //---------------------------------------------------------------
      // set the properties for each resource
      //---------------------------------------------------------------
      
      for (int index = 0; index < newSite.resources.length; index++)
      {
         VboEnumInfo resource = newSite.resources[index];
         
         //---------------------------------------------------------------
         // ENABLED attribute
         //---------------------------------------------------------------
         resource.enabled = getProperty("ENABLED", resource.id);

         //---------------------------------------------------------------
         // INTENDED_STATE attribute
         //---------------------------------------------------------------
         resource.state = getProperty("INTENDED_STATE", resource.id);

         //Assume MUST_BE_UPDATED
         resource.status = "ERROR";
         resource.error_text = "MUST_BE_UPDATED";
      }
   }

   /**
    * Get the status for these resources for this site
    * 
    * @param newSite modified site
    * 
    * @throws VboInitFailureException if any failure
    */
   private void getResourceStatus(VboSiteInfo newSite) throws VboInitFailureException
   {
      VxxtTRACE.out("VboSiteImpl::getResourceStatus for site " + this.getName());

      // One status request per resource entry; the entries are updated in place.
      for (int index2 = 0; index2 < newSite.resources.length; index2++)
      {
         //---------------------------------------------------------------
         // get the status from the server and save it in the resources
         //---------------------------------------------------------------
         VboEnumInfo resource = newSite.resources[index2];
         
         String status[] = getStatus(resource.id);
         
         resource.status = status[0];
         resource.error_text = status[1];
         
      }
   }

   /**
    * Creates XML document for site modification request to DRC process and 
    * executes it
    * 
    * @return String returned by the server, or empty if the attributes were not modified
    * 
    * @throws VxxStandbyException
    * @throws VdbSQLException
    * @throws VdbLostConnectionException
    * @throws VboDataSourceUpdateException
    * @throws VboInsufficientInitException 
    */
   protected String doModify() throws VxxStandbyException, VdbSQLException, VdbLostConnectionException,
         VboDataSourceUpdateException, VboInsufficientInitException
   {
      // Throws VboInsufficientInitException unless the site was loaded under bit 1.
      this.checkInit(VboSite.GENERAL_INIT);

      String errorMsg = "";
      VdbParamList paramList = new VdbParamList();

      //----------------------------------------------------------
      // The properties of the site are being modified
      //----------------------------------------------------------
      if (this.isModified() && m_bAttrModified)
      {
         // Reached only when isModified, called first in the condition, has just recomputed
         // m_bAttrModified. Only a name or connect change sends an edit request, so a change of
         // intended_state alone returns the empty string.
         StandbyXMLReader reader = new StandbyXMLReader();
         XMLDocument doc = new XMLDocument();
         VboSiteXMLDoc vboXML  = new VboSiteXMLDoc(this.current.site);
         vboXML.buildEditSiteRequest(doc, this.original.site);
         errorMsg = executeXML(reader, doc, true);
      }

      return errorMsg;
   }
   
   protected String getPrimaryDBSid()
   {
      return this.current.site.sid;
   }
   
   protected String getPrimaryDBName()
   {
      return this.current.site.dbName;
   }


   /* (non-Javadoc)
    * @see oracle.sysman.vbo.standby.VboStandbyImpl#isModified()
    */
   public boolean isModified()
   {
      // Taken before the local flags are reset, so the parent's answer does not depend on them.
      boolean super_modified = super.isModified();

      //If we haven't been fully initialized, we really aren't modified.  
      this.m_bAttrModified = false;
      this.m_bStateModified = false;

      // Until bit 1 is initialized the site fields are not loaded, so both flags stay false. The
      // fields are compared with equals on current, so they must be non-null once loaded.
      if (this.isInitialized(VboSite.GENERAL_INIT))
      {
         m_bAttrModified = !this.current.site.name.equals(this.original.site.name)
               || !this.current.site.connect.equals(
                     this.original.site.connect);
         m_bStateModified = !this.current.site.intended_state.equals(
               this.original.site.intended_state);
      }

      return super_modified || m_bStateModified || m_bAttrModified;
   }


   /**
	 * @see oracle.sysman.vbo.VboObjectImpl#validate()
	 *
	 */
   protected void validate() throws VboValidateException
   {
      // The name is checked only for a site that is being created and is loaded; a name that is
      // not a valid Oracle identifier is rejected with no data.
      if (this.isInitialized(VboSite.GENERAL_INIT) && this.isCreating())
      {
         if (!VxxnStringUtil.isValidOracleID(this.getName()))
         {
            String bdl_msg = vboMsgBundle.getMessage("1506", true);
            String[] dataArray =
            {};

            throw new VboValidateException(0, bdl_msg, dataArray);
         }
      }
      return;
   }


   protected void saveSelectiveState(int initFlags)
   {
      super.saveSelectiveState(initFlags);

      //---------------------------------------------------------------
      // save the current state as the original state
      //---------------------------------------------------------------
      if ((initFlags & VboSite.GENERAL_INIT) > 0)
      {
         // original becomes a clone of current, which resets the baseline that isModified compares
         // against.
         this.original = (VboSiteAttributes) this.current.clone();
      }
   }

   public void removeFromDataSource() throws VboDataSourceUpdateException
   {
      try
      {
         String errorMsg = null;
   
         StandbyXMLReader reader = new StandbyXMLReader();
         // The remove request carries only this site's object id.
         XMLDocument doc = RequestXMLDoc.buildSingleRequest("DO_CONFIGURE_SITE", 
               "REMOVE", "SITE_ID", "site_id", this.getObjectID());
         
         try
         {
            executeXML(reader, doc, true);
         }
         catch (VxxStandbyException ex)
         {
            throw new VboDataSourceUpdateException(ex.exceptionId, ex.getMessage(), ex.data);
         }
      }
      catch (VboDataSourceUpdateException ex)
      {
         // Rethrown unchanged; only other throwables get wrapped.
         throw ex;
      }
      catch (Throwable ex)
      {
         ex.printStackTrace();
         throw new VboDataSourceUpdateException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117")
               + ex.toString(),
               new String[]
               { VxxUtil.getStackTrace(ex)});
      }
      
   } //removeFromDataSource()
   
   protected void internalCompare(VboAttributesObject attrObject1, VboAttributesObject attrObject2, VbzuDiffCollection out_diffColl)
   {
      if (attrObject1 == null || attrObject2 == null)
      {
         return;
      }
   }

   /**
    * @see oracle.sysman.vbz.vbzu.VbzuDiffAppliable#applyDiff(oracle.sysman.vbz.vbzu.VbzuDiffEntry)
    */
   public boolean applyDiff(VbzuDiffEntry diffEntry)
         throws VboDiffNotAppliedException, VboInsufficientInitException
   {
      // Delegates entirely to the parent implementation.
      if (super.applyDiff(diffEntry))
      {
         return true;
      }
      else
         return false;
   }

   /**
    * Returns all children resources associated with the site.  
    * 
    * @return VboResourceInfo[] resources of the site
    * 
    * @throws VboInsufficientInitException
    * @throws VboInitFailureException
    */
   public VboResourceInfo[] getResources() throws VboInsufficientInitException,
         VboInitFailureException
   {
      try
      {
         //----------------------------------------------------------
         // make sure substructures were initialized
         //----------------------------------------------------------
         this.checkInit(VboSite.RESOURCE_INIT);
         // Returns the field itself, so callers share the array with this object.
         return this.resources;
      }
      catch (VboInsufficientInitException ex)
      {
         throw ex;
      }
      catch (Throwable ex)
      {
         ex.printStackTrace();
         throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117")
               + ex.toString(),
               new String[]
               { VxxUtil.getStackTrace(ex)});
      }
   } //getResources()

   /**
    * Returns the site info data to the client.  
    * 
    * @return VboSiteInfo site info struct
    * 
    * @throws VboInsufficientInitException
    * @throws VboInitFailureException
    */
   public VboSiteInfo getSiteInfo() throws VboInsufficientInitException, VboInitFailureException
   {
      try
      {
         //---------------------------------------------------------------
         // make sure the data is initialized
         //---------------------------------------------------------------
         this.checkInit(VboSite.GENERAL_INIT);

         // Returns current.site itself; a change a caller makes to its name, connect or
         // intended_state shows up in isModified.
         return this.current.site;
      }
      catch (VboInsufficientInitException ex)
      {
         throw ex;
      }
      catch (Throwable ex)
      {
         ex.printStackTrace();
         throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117")
               + ex.toString(),
               new String[]
               { VxxUtil.getStackTrace(ex)});
      }
   } //getSiteInfo()

   /**
    * Perform addition of a site to the dr configuration.
    * @param newSite VboSiteInfo containing information about the site being added.
    * 
    * @throws VboInitFailureException if any failure occurred.
    */
   public void addSite(VboSiteInfo newSite) throws VboInitFailureException
   {
      try
      {
         StandbyXMLReader reader = new StandbyXMLReader();
         XMLDocument doc = new XMLDocument();
         // The new site is sent as given; this object's own attributes are not changed.
         VboSiteXMLDoc vboXML = new VboSiteXMLDoc(newSite);
         vboXML.buildAddSiteRequest(doc);

         String errorMsg = "";
         try
         {
            errorMsg = executeXML(reader, doc, true);
         }
         catch (VxxStandbyException ex)
         {
            throw new VboInitFailureException(ex.exceptionId, ex.getMessage(), ex.data);
         }

         VxxtTRACE.out("VboSiteImpl:addSite " + errorMsg);
      }
      catch (VboInitFailureException ex)
      {
         throw ex;
      }
      catch (Throwable ex)
      {
         ex.printStackTrace();
         throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117")
               + ex.toString(),
               new String[]
               { VxxUtil.getStackTrace(ex)});
      }
   } //addSite()

   /**
    * Perform a failover or switchover of the primary database in the dr configuration.  
    * 
    * @param newSite site to include in the doMove
    * @param failover   if true, move is failover; if false, move is switchover
    * @param graceful   if true, move is graceful; if false, move is forced
    * 
    * @throws VboInitFailureException if any failure
    */
   public void doMove(final VboSiteInfo newSite, boolean failover, boolean graceful) throws VboInitFailureException
   {
      try
      {
          //----------------------------------------------------------
          // create the XML tag with the site request
          //----------------------------------------------------------
         StandbyXMLReader reader = new StandbyXMLReader();
         XMLDocument doc = new XMLDocument();
         VboSiteXMLDoc vboXML = new VboSiteXMLDoc(newSite);
    
         //----------------------------------------------------------
         // create the XML tag with the move request
         //----------------------------------------------------------
         vboXML.buildDoMoveRequest(doc,(failover?"Failover":"Switchover"), (graceful?"graceful":"forced"));
    
         //----------------------------------------------------------
         // send the request to the server; graceful switchover needs a sync call
         //----------------------------------------------------------
         try
         {
            String syncMode = null;
            // Only a graceful switchover gets a sync mode; failover and forced switchover pass
            // null.
            if(!failover && graceful)  // only graceful switchover is synchronized
               syncMode = "switchover";
            executeSyncXML(reader, doc, true, syncMode);
         }
         catch (VxxStandbyException ex)
         {
            throw new VboInitFailureException(ex.exceptionId, ex.getMessage(), ex.data);
         }
    
         VxxtTRACE.out("VboSiteImpl:doFailover " + this.dumpXML(doc));
      }
      catch (VboInitFailureException ex)
      {
         throw ex;
      }
      catch (Throwable ex)
      {
         ex.printStackTrace();
         throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117")
               + ex.toString(),
               new String[]
               { VxxUtil.getStackTrace(ex)});
      }
   } //doMove()

   /**
    * Modify the name of the site.
    * If modified, modify state will get cleared after statement is executed. 
    * 
    * @param name String designating a name value.
    * 
    * @return boolean true if name +(or other attribute changed) was modified.
    */
   public boolean setObjectName(String name) throws VboInsufficientInitException
   {
      this.checkInit(VboSite.GENERAL_INIT);

      // Only current changes; the server sees the new name when doModify later sends the edit
      // request.
      this.current.site.name = name;

      // Also recomputes the modification flags that doModify reads.
      return this.isModified();
   }


   /**
    * Send the notification event to DRC server and wait to get a response.  If flag
    * is false, deliver only the message to client; otherwise deliver message to client
    * and send message to all notification recipients.
    */
   public VboTableInfo doNotify(final boolean flag, final String message) throws VboInitFailureException
   {
      try
      {
         VxxtTRACE.out("VboSiteImpl::doNotify() " + this.getName());
         VboTableInfo newTable = null;
         
         StandbyXMLReader reader = new StandbyXMLReader();
         XMLDocument doc = VboSiteXMLDoc.buildDoNotifyRequest(flag,message, this.getObjectID());
         
         try
         {
            executeXML(reader, doc, false);
         }
         catch (VxxStandbyException ex)
         {
            VxxtTRACE.out("VboSiteImpl:doNotify(): executeXML failed");
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(ex.exceptionId, ex.getMessage(), ex.data);
         }
         
         VboStandbyXMLDoc vboXML = getXMLDoc(reader);
         if (vboXML != null)
         {
            if (vboXML instanceof VboTableXMLDoc)
            {
               newTable = ((VboTableXMLDoc) vboXML).getVboObject();
            }
         }
         
         // Null when the reply is not a table document.
         return newTable;
      }
      catch (VboInitFailureException ex)
      {
         throw ex;
      }
      catch (Throwable ex)
      {
         ex.printStackTrace();
         throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117")
               + ex.toString(),
               new String[]
               { VxxUtil.getStackTrace(ex)});
      }

   } //doNotify

    private void initParentConfig() throws VboInitFailureException
    {
        VxxtTRACE.out("VboSiteImpl::initParentConfig() " + this.getName());
        
        // Cleared first so a failed load leaves no stale parent and the next getParentInfo tries
        // again.
        this.parentInfo = null;
        // The parent id comes from objectContext, so without it no request can be built.
        if (this.objectContext == null )
        {
            VxxtTRACE.out("VboSiteImpl::initParentConfig() " + "- no object context ");
            VxxtTRACE.stackTrace();
            checkValidConfig();
            throw new VboInitFailureException( 0, 
                                               VxxUtil.stbyVboMsgBundle.getMessage("0117", true), 
                                               new String[]{"No object context"});
        }
 
        StandbyXMLReader reader = new StandbyXMLReader();
        
        // create the configuration request
        XMLDocument doc = RequestXMLDoc.buildDRCRequest( this.objectContext.parentID);
     
        // send the request
        try
        {
           executeXML(reader, doc, false);
        }
        catch (VxxStandbyException ex)
        {
           throw new VboInitFailureException( ex.exceptionId, ex.getMessage(), ex.data);
        }
     
        // get the structure from the reader
        VboStandbyXMLDoc vboXML = getXMLDoc(reader);
        if (vboXML != null)
        {
           if (vboXML instanceof VboConfigXMLDoc)
           {
              parentInfo = ((VboConfigXMLDoc)vboXML).getVboObject();
           }
        }

        if (parentInfo == null)
        {
              VxxtTRACE.out("VboSiteImpl:initializeGeneral(): null parentInfo");
              VxxtTRACE.stackTrace();
              checkValidConfig();
              throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117", true),
                                                new String[] {"null config"});
        }
    }
    
    public VboConfigInfo getParentInfo() throws VboInsufficientInitException, VboInitFailureException
    {
       try
       {
          //----------------------------------------------------------
          // make sure the site has been initialized.
          //----------------------------------------------------------
          checkInit(VboSite.GENERAL_INIT);
          
          try
          {
             // Loaded lazily on first use and cached afterwards.
             if ( this.parentInfo == null)
             {
                 VxxtTRACE.out("VboSiteImpl:getParentInfo(): Null Parent Info: retrieving new parentInfo...");
                 initParentConfig();
             }
          }
          catch (VboInitFailureException ex)
          {
             VxxtTRACE.out("VboSiteImpl:getParentInfo(): VboInitFailureException: " + ex.getMessage());
             VxxtTRACE.stackTrace();
             // A load failure is logged and reported as null rather than thrown, so callers must
             // check for null.
             return null;
          }
          
          return this.parentInfo;
       }
       catch (VboInsufficientInitException ex)
       {
          throw ex;
       }
       catch (Throwable ex)
       {
          ex.printStackTrace();
          throw new VboInitFailureException( 0, 
                                             VxxUtil.stbyVboMsgBundle.getMessage("0117") + ex.toString(),
                                             new String[] {VxxUtil.getStackTrace(ex)});
       }
    } 

    
    
} //VboSiteImpl
