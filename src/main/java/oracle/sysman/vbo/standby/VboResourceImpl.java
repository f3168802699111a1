/*
 * Implements a standby-configuration resource object that loads its state by sending XML requests
 * and reading the replies, keeps a saved snapshot and a working copy of its attributes, and writes
 * changes back. initFromDataSource takes a bitmask: the general stage fetches the resource record,
 * its status and its parent site, and the dependency stage finds the role and parent resource
 * among the site's children. setProperty and setObjectName change only the working copy.
 * isModified recomputes flags by comparing it with the snapshot, and doModify reads those flags to
 * send a rename request and one property-edit request per queued property. saveSelectiveState then
 * copies the working copy into the snapshot.
 */
package oracle.sysman.vbo.standby;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vt.standby.xml.RequestXMLDoc;
import oracle.sysman.vt.standby.xml.StandbyXMLReader;
import oracle.sysman.vt.standby.xml.VboResourceXMLDoc;
import oracle.sysman.vt.standby.xml.VboSiteXMLDoc;
import oracle.sysman.vt.standby.xml.VboStandbyXMLDoc;
import oracle.sysman.vt.standby.xml.VboTableXMLDoc;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.XMLDocument;

public class VboResourceImpl extends VboStandbyImpl implements VboResourceOperations
{

  /**
   * Recomputed from scratch on every isModified call; doModify reads the attribute and property
   * flags, so isModified must run before they are used.
   */
  private boolean m_bStateModified;
  private boolean m_bAttrModified;
  private boolean m_bPropertiesModified;

  /**
   * Set by initDependency to the role list in which the resource name was found, trying PRIMARY
   * before STANDBY; demo mode sets a fixed value instead.
   */
  private String m_role;
  /**
   * Name of the child entry whose objectID equals the found resource's parentID; meaningful only
   * after DEPENDENCY_INIT has been recorded.
   */
  private String m_parentName;


  private VboConfigSQLList sqlList = new VboConfigSQLList();
  /**
   * Snapshot that isModified compares against; saveSelectiveState replaces it with a clone of
   * current.
   */
  private VboResourceAttributes original = new VboResourceAttributes();
  /**
   * Working copy: initResource stores the fetched record here, the setters edit it, and its
   * properties vector is the queue of pending property edits.
   */
  private VboResourceAttributes current = new VboResourceAttributes();
  /**
   * Cached parent site reply; cleared at the start of initParentSite and refetched on demand by
   * the getters when null.
   */
  private VboSiteInfo parentInfo;


  public VboResourceImpl()
  {
  }


  /**
   * Wraps this implementation in a new tie on each call; getImplObject reverses it by casting back
   * to the tie and taking its delegate, so it only accepts objects of that tie type.
   */
  public oracle.sysman.vbo.VboObject getTieObject()
  {
    _tie_VboResource tie = new _tie_VboResource(this);
    return (VboObject )tie;
  }


  protected VboObjectImpl getImplObject(oracle.sysman.vbo.VboObject anObject)
  {
    return (VboObjectImpl) ( (_tie_VboResource) anObject)._delegate();
  }


  protected VdbSQLList getSQLList()
  {
    return sqlList;
  }


  protected VboAttributesObject getCurrent()
  {
    return current;
  }


  protected VboAttributesObject getOriginal()
  {
    return original;
  }



  protected void setCurrent(VboAttributesObject anAttrObj)
  {
    current = (VboResourceAttributes)anAttrObj;
  }


  protected void setOriginal(VboAttributesObject anAttrObj)
  {
    original = (VboResourceAttributes)anAttrObj;
  }


  /**
   * Runs the init stages selected by the aState bitmask: for example GENERAL_INIT|DEPENDENCY_INIT
   * runs both, and the general stage also runs whenever needInit is set. Each stage is recorded
   * with setInit only after it succeeds. initParentSite must follow initResource because it writes
   * into current.resource.
   */
  protected void initFromDataSource(int aState) throws VboInitFailureException
  {
    try
    {
      if (needInit || (aState & VboResource.GENERAL_INIT) > 0)
      {
        initResource();
        initParentSite();
        setInit(VboResource.GENERAL_INIT);
      }
      if ((aState & VboResource.DEPENDENCY_INIT) > 0)
      {
        initDependency();
        setInit(VboResource.DEPENDENCY_INIT);
      }
    }
    catch (VboInitFailureException ife)
    {
      // Appends the first data entry to the reason text and clears needInit, so a later call
      // without the GENERAL_INIT bit does not rerun the general stage.
      if (ife.data != null && ife.data.length > 0)
      {
        ife.reason += ife.data[0];
      }
      needInit = false;
      throw ife;
    }
    catch (Throwable t)
    {
      // Any other failure, runtime errors included, becomes an init failure carrying message 0117
      // plus the throwable text, with the stack trace as its only data entry.
      t.printStackTrace();
      throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + t.toString(), new String[] {VxxUtil.getStackTrace(t)});
    }
  }


  /**
   * Fetches the resource record by object ID, then overlays status and error text from the first
   * two entries of the getStatus result before storing it in current.
   */
  private void initResource() throws VboInitFailureException
  {
    VxxtTRACE.out("VboResourceImpl::initResource() " + getName());

    StandbyXMLReader xmlReader = new StandbyXMLReader();
    XMLDocument xmlDoc = RequestXMLDoc.buildGetResourceRequest(getObjectID());
    try
    {
      executeXML(xmlReader, xmlDoc, false);
    }
    catch (VxxStandbyException se)
    {
      throw new VboInitFailureException(se.exceptionId, se.getMessage(), se.data);
    }

    VboStandbyXMLDoc xmlObj = getXMLDoc(xmlReader);
    VboResourceInfo resource = null;
    // A reply of any other document type leaves resource null and falls into the error path below.
    if (xmlObj != null && xmlObj instanceof VboResourceXMLDoc)
    {
      resource = ((VboResourceXMLDoc)xmlObj).getVboObject();
    }
    if (resource == null)
    {
      // An error or warning reported by the reader is surfaced with its own text; otherwise
      // checkValidConfig runs before the generic 0202 failure is thrown.
      if (xmlReader.IsError() || xmlReader.IsWarning())
      {
        throw new VboInitFailureException(0, xmlReader.getValueErrorText(), new String[0]);
      }
      VxxtTRACE.out("VboResourceImpl:initializeResource(): null resource");
      VxxtTRACE.stackTrace();

      // Assure we have a valid intial state configuration
      checkValidConfig();
      throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0202", true), new String[0]);
    }

    String[] status = getStatus(resource.id);
    resource.status = status[0];
    resource.error_text = status[1];

    current.resource = resource;
  }


  /**
   * Fetches the site identified by objectContext.parentID into parentInfo and derives the
   * resource's intended state from the site's default role.
   */
  private void initParentSite() throws VboInitFailureException
  {
    VxxtTRACE.out("VboResourceImpl::initParentSite() "+getName());
    parentInfo = null;

    if (objectContext == null)
    {
      VxxtTRACE.out("VboResourceImpl::initParentSite() - no object context ");
      VxxtTRACE.stackTrace();

      checkValidConfig();
      throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117", true), new String[] {"No object context"});
    }

    StandbyXMLReader xmlReader = new StandbyXMLReader();
    XMLDocument xmlDoc = RequestXMLDoc.buildGetSiteRequest(objectContext.parentID);
    try
    {
      executeXML(xmlReader, xmlDoc, false);
    }
    catch (VxxStandbyException se)
    {
      throw new VboInitFailureException(se.exceptionId, se.getMessage(), se.data);
    }

    VboStandbyXMLDoc xmlObj = getXMLDoc(xmlReader);
    if (xmlObj != null && xmlObj instanceof VboSiteXMLDoc)
    {
      parentInfo = ((VboSiteXMLDoc)xmlObj).getVboObject();
    }
    if (parentInfo == null)
    {
      VxxtTRACE.out ("VboResourceImpl:initializeGeneral(): null parentInfo");
      VxxtTRACE.stackTrace();

      // Assure we have a valid intial state configuration
      checkValidConfig();
      throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117", true), new String[] {"null site"});
    }

    // Now set the resource's intended state
    if (parentInfo.default_state.equals("PRIMARY"))
    {
      current.resource.intended_state = current.resource.primary_default_state;
    }
    else
    {
      current.resource.intended_state = current.resource.standby_default_state;
    }
  }


  /**
   * Finds the role and the parent resource's name by scanning the site's children, first in the
   * PRIMARY list and then in the STANDBY list.
   */
  private void initDependency() throws VboInitFailureException
  {
    VxxtTRACE.out("VboResourceImpl::initDependency() " + getName());

    if (objectContext == null)
    {
      VxxtTRACE.out("VboResourceImpl::initDependency() - no object context ");
      VxxtTRACE.stackTrace();

      checkValidConfig();
      throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117", true), new String[] {"No object context"});
    }
    if (demoMode)
    {
      // demo mode: fixed parent name and role
      m_parentName = "DBResource";
      m_role = "Primary";
      return;
    }

    String parentName = null;
    String parentId = objectContext.parentID;
    // First look for the resource in the primary role
    m_role = "PRIMARY";
    // findRes matches by name and findResByID by objectID; each returns the first match, or null
    // when none matches.
    VboChildInfo[] childInfo = getParentsInRoleFromID(parentId, m_role);
    VboChildInfo res = findRes(childInfo, objectContext.objectName);
    if (res == null) // check standby
    {
      m_role = "STANDBY";
      childInfo = getParentsInRoleFromID(parentId, m_role);
      res = findRes(childInfo, objectContext.objectName);
    }
    if (res != null)//found
    {
      // childInfo now holds the list of the role where the resource was found, so the parent is
      // looked up only within that role: a resource found under STANDBY with parentID "7" needs a
      // STANDBY entry whose objectID is "7".
      res = findResByID(childInfo, res.parentID);
      if (res != null)//found
      {
        m_parentName = res.name;
      }
      else // Did not find the parent resource
      {
        VxxtTRACE.out("VboResourceImpl:initDependency): NO Dependency Parent");
        throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117", true), new String[] {"Did not find parent resource"});
      }
    }
    else // Did not find resource with Specified Object Name
    {
      VxxtTRACE.out("VboResourceImpl:initDependency): NO Dependency");
      throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117", true), new String[] {"Did not find resource in primary or standby role."});
    }
  }


  private VboChildInfo findRes(VboChildInfo[] childInfo, String name)
  {
    VboChildInfo child = null;
    for (int i = 0; i < childInfo.length; i++)
    {
      child = childInfo[i];
      if (childInfo[i].name.equals(name))
      {
        return child;
      }
    }
    return null;
  }


  private VboChildInfo findResByID(VboChildInfo[] childInfo, String objectID)
  {
    VboChildInfo child = null;
    for (int i = 0; i < childInfo.length; i++)
    {
      child = childInfo[i];
      if (childInfo[i].objectID.equals(objectID))
      {
        return child;
      }
    }
    return null;
  }


  /**
   * Writes pending changes after the GENERAL_INIT check; isModified recomputes the flags used
   * below. A rename sends one edit-name request built from current with original.resource as the
   * old record, and its error text is what this method returns; property edits go out one request
   * per queued property.
   */
  protected String doModify() throws VxxStandbyException, VdbSQLException,
                                   VdbLostConnectionException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    checkInit(VboResource.GENERAL_INIT);

    String errText = "";

    if (isModified())
    {
      StandbyXMLReader xmlReader=null;
      XMLDocument xmlDoc = null;
      VboResourceXMLDoc xmlObj = null;

      xmlReader = new StandbyXMLReader();

      if (m_bAttrModified)
      {
        xmlDoc = new XMLDocument();
        xmlObj = new VboResourceXMLDoc(current.resource);
        String contextID = objectContext.parentID;
        xmlObj.buildEditResourceNameRequest(xmlDoc, original.resource, contextID);
        errText = executeXML(xmlReader, xmlDoc, true);
      }
      if (m_bPropertiesModified)
      {
        // Exception ids 16788 and 16790 count as partial failures: the loop keeps going,
        // remembering the last exception of each id and the names of the properties that raised
        // one, while any other id aborts the loop at once.
        boolean exceptionOccurred = false;
        VxxStandbyException fstVxxStandbyException = null;
        VxxStandbyException scdVxxStandbyException = null;

        Vector exceptionPropertyNames = new Vector();

        xmlObj = new VboResourceXMLDoc(current.resource);
        String context = objectContext.parentName;
        String contextID = objectContext.parentID;

        Object xmlResource=null;

        VboPropertyInfo propInfo = null;
        for(int i = 0; i < current.properties.size(); i++)
        {
          try
          {
            propInfo = (VboPropertyInfo )current.properties.elementAt(i);

            try
            {
              getProperty(propInfo.name);
            }
            catch (VboInitFailureException ve)
            {
              // a failed lookup does not stop the update
            }
            // Each property goes out in its own request through setResourceProperty, reusing the
            // same reader and document builder.
            setResourceProperty(xmlObj, xmlReader, propInfo, contextID);
          }
          catch (VxxStandbyException vxxse)
          {
            if ( vxxse != null && (vxxse.exceptionId == 16788 ||
                                   vxxse.exceptionId == 16790))
            {
              exceptionOccurred = true;
              if(vxxse.exceptionId == 16788)
              {
                fstVxxStandbyException = vxxse;
              }
              else if(vxxse.exceptionId == 16790)
              {
                scdVxxStandbyException = vxxse;
              }
              if (propInfo != null)
              {
                exceptionPropertyNames.addElement(propInfo.name);
              }
            }
            else
            {
              throw vxxse;
            }
          }
        }
        //Following code throws an exception if  Modify resource has partial failures
        if (exceptionOccurred)
        {
          // Message uses the 16788 exception when present, else the 16790 one, then the bracketed
          // list of failed names: p1 failing with 16790 and p3 with 16788 gives the 16788 message,
          // a newline, "[p1, p3]" and a newline.
          String partiallyFailedResourceProps = "";
          if (fstVxxStandbyException != null)
          {
            partiallyFailedResourceProps = fstVxxStandbyException.getMessage()+"\n";
          }
          else if (scdVxxStandbyException != null)
          {
            partiallyFailedResourceProps = scdVxxStandbyException.getMessage()+"\n";
          }
          if(exceptionPropertyNames.size() > 0)
          {
            partiallyFailedResourceProps += exceptionPropertyNames.toString()+"\n";
          }
          VxxStandbyException vxxException = new VxxStandbyException(0, partiallyFailedResourceProps, new String[0]);
          throw vxxException;
        }
        // Reached only when every property succeeded; after a partial failure the whole queue,
        // properties already sent included, stays in current.properties and is sent again by the
        // next modify.
        current.properties.removeAllElements();
      }
    }

    return errText;
  }


  /**
   * Replaces the document's property list with this single property and builds the edit request
   * against original.resource; a failure propagates to doModify, which sorts it by exception id.
   */
  private void setResourceProperty(VboResourceXMLDoc xmlObj, StandbyXMLReader xmlReader, VboPropertyInfo prop, String contextID) throws VxxStandbyException
  {
    XMLDocument xmlDoc = null;
    Vector props = new Vector();
    props.addElement(prop);
    xmlObj.setProperties(props);
    xmlDoc = new XMLDocument();
    xmlObj.buildEditResourcePropertiesRequest(xmlDoc, original.resource, contextID);
    executeXML(xmlReader, xmlDoc, true);
  }


  /**
   * Returns the parent site's SID, refetching the site when the cache is empty; a refetch failure
   * is traced and yields null instead of an exception. getPrimaryDBName follows the same path for
   * dbName.
   */
  protected String getPrimaryDBSid()
  {
    try
    {
      if (parentInfo == null)
      {
        initParentSite();
      }
    }
    catch (VboInitFailureException vife)
    {
      VxxtTRACE.out("VboStandbyImpl:getPrimaryDBSid(): VboInitFailureException: " + vife.getMessage());
      VxxtTRACE.stackTrace();
      return null;
    }
    return parentInfo.sid;
  }


  protected String getPrimaryDBName()
  {
    try
    {
      if (parentInfo == null)
      {
        initParentSite();
      }
    }
    catch (VboInitFailureException vife)
    {
      VxxtTRACE.out("VboStandbyImpl:getPrimaryDBSid(): VboInitFailureException: " + vife.getMessage());
      VxxtTRACE.stackTrace();
      return null;
    }
    return parentInfo.dbName;
  }

  /**
   * Combines the base class result with three flags recomputed from scratch; before GENERAL_INIT
   * all three stay false. Example: original name "A", current name "B", no queued properties and
   * equal intended states set only the attribute flag and return true.
   */
  public boolean isModified()
  {
    boolean retval = super.isModified();
    m_bStateModified = m_bAttrModified = m_bPropertiesModified = false;
    if (isInitialized(VboResource.GENERAL_INIT))
    {
      m_bAttrModified = (current.resource.name.equals(original.resource.name)) ? false : true;
      m_bPropertiesModified = (current.properties.size() > 0) ? true : false;
      m_bStateModified = (current.resource.intended_state.equals(original.resource.intended_state)) ? false : true;
    }
    retval = retval || m_bStateModified || m_bAttrModified || m_bPropertiesModified;
    return retval;
  }


  /**
   * Only objects being created that already have GENERAL_INIT are checked; the name must pass the
   * string utility's identifier test, otherwise message 1506 is raised.
   */
  protected void validate() throws VboValidateException
  {
    if (isInitialized(VboResource.GENERAL_INIT))
    {
      if (isCreating())
      {
        // Validate the resource name
        if (!VxxnStringUtil.isValidOracleID(getName()))
        {
          String msg = vboMsgBundle.getMessage("1506", true);
          throw new VboValidateException(0, msg, new String[0]);
        }
      }

    }
  }


  /**
   * After the base class saves its part, a GENERAL_INIT bit replaces the snapshot with a clone of
   * the working copy, so later isModified calls compare against the saved values.
   */
  protected void saveSelectiveState(int aState)
  {
    super.saveSelectiveState(aState);
    if ( (aState & VboResource.GENERAL_INIT) > 0)
    {
      original = (VboResourceAttributes)current.clone();
    }
  }


  /**
   * Sends one REMOVE request keyed by this object's ID; every failure surfaces as a
   * VboDataSourceUpdateException.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    try
    {
      StandbyXMLReader xmlReader = new StandbyXMLReader();

      XMLDocument xmlDoc = RequestXMLDoc.buildSingleRequest("DO_CONFIGURE_SITE", "REMOVE", "RESOURCE_ID",
        "res_id", getObjectID());
      try
      {
        executeXML(xmlReader, xmlDoc, true);
      }
      catch (VxxStandbyException se)
      {
        throw new VboDataSourceUpdateException(se.exceptionId, se.getMessage(), se.data);
      }
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VboDataSourceUpdateException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + t.toString(), new String[] {VxxUtil.getStackTrace(
          t)});
    }
  }


  protected void internalCompare(VboAttributesObject attrObj1,
                                 VboAttributesObject attrObj2,
                                 VbzuDiffCollection diffColl)
  {
    if (attrObj1 != null && attrObj2 != null)
    {
      return;
    }
  }


  public boolean applyDiff(VbzuDiffEntry entry) throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    if (super.applyDiff(entry))
    {

      return true;
    }
    return false;
  }

  /**
   * Delegates with this object's own ID.
   */
  public VboTableInfo getParameters(String propname)
      throws VboInsufficientInitException, VboInitFailureException
  {
    return getParametersUsingID(propname, getObjectID());
  }

  /**
   * Requests the named property table with executeAsyncXML. A reply that is not a table document
   * yields an empty table named after propname, with no rows or columns; a table document whose
   * object is null raises message 0117. Init failures pass through unchanged and anything else is
   * wrapped.
   */
  public VboTableInfo getParametersUsingID(String propname, String objectID)
      throws VboInsufficientInitException, VboInitFailureException
  {
    try
    {
      VboTableInfo tableInfo = new VboTableInfo();
      StandbyXMLReader xmlReader = new StandbyXMLReader();

      XMLDocument xmlDoc = RequestXMLDoc.buildPropertyRequest(propname, objectID);
      try
      {
        executeAsyncXML(xmlReader, xmlDoc, false);
      }
      catch (VxxStandbyException se)
      {
        throw new VboInitFailureException(se.exceptionId, se.getMessage(), se.data);
      }

      VboStandbyXMLDoc xmlObj = getXMLDoc(xmlReader);
      if (xmlObj != null && xmlObj instanceof VboTableXMLDoc)
      {
        tableInfo = ( (VboTableXMLDoc) xmlObj).getVboObject();
      }
      else
      {
        tableInfo.name = propname;
        tableInfo.rows = new String[0][0];
        tableInfo.columns = new VboColumnInfo[0];
      }
      if (tableInfo == null)
      {
        VxxtTRACE.out("VboStandbyImpl:getParameters(): null property");
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117", true), new String[0]);
      }

      return tableInfo;
    }
    catch (VboInitFailureException t)
    {
      throw t;
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + t.toString(), new String[] {VxxUtil.getStackTrace(
          t)});
    }
  }

  /**
   * Returns the working record itself rather than a copy, so changes a caller makes to it land in
   * current directly.
   */
  public VboResourceInfo getResourceInfo() throws VboInsufficientInitException,  VboInitFailureException
  {
    try
    {
      checkInit(VboResource.GENERAL_INIT);
      return current.resource;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + t.toString(), new String[] {VxxUtil.getStackTrace(
          t)});
    }
  }

  /**
   * Returns the states array of the working record once GENERAL_INIT is confirmed.
   */
  public String[] getStates() throws VboInsufficientInitException, VboInitFailureException
  {
    try
    {
      checkInit(VboResource.GENERAL_INIT);
      return current.resource.states;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + t.toString(), new String[] {VxxUtil.getStackTrace(
          t)});
    }
  }

  /**
   * Builds an add-database-resource request for resourceInfo under aParentId and sends it; the
   * returned error text is only traced, and neither current nor original is touched.
   */
  public void addDBRes(VboResourceInfo resourceInfo, String aParentId) throws VboInitFailureException
  {
    try
    {
      StandbyXMLReader xmlReader = new StandbyXMLReader();

      XMLDocument xmlDoc = new XMLDocument();
      new VboResourceXMLDoc(resourceInfo).buildAddDBResourceRequest(xmlDoc, aParentId);
      String errText = "";
      try
      {
        errText = executeXML(xmlReader, xmlDoc, true);
      }
      catch (VxxStandbyException se)
      {
        throw new VboInitFailureException(se.exceptionId, se.getMessage(), se.data);
      }
      VxxtTRACE.out("VboResourceImpl:addDBRes "+errText);
    }
    catch (VboInitFailureException t)
    {
      throw t;
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + t.toString(), new String[] {VxxUtil.getStackTrace(
          t)});
    }
  }


  /**
   * Requires GENERAL_INIT, then refetches the site when the cache is empty; a failed refetch
   * returns null rather than throwing.
   */
  public VboSiteInfo getParentInfo() throws VboInsufficientInitException, VboInitFailureException
  {
    try
    {
      checkInit(VboResource.GENERAL_INIT);
      try
      {
        if (parentInfo == null)
        {
          VxxtTRACE.out("VboResourceImpl:getParentInfo(): Null Parent Info: retrieving new parentInfo...");
          initParentSite();
        }
      }
      catch (VboInitFailureException vife)
      {
        VxxtTRACE.out("VboResourceImpl:getParentInfo(): VboInitFailureException: " + vife.getMessage());
        VxxtTRACE.stackTrace();
        return null;
      }
      return parentInfo;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + t.toString(), new String[] {VxxUtil.getStackTrace(
          t)});
    }
  }


  /**
   * Queues a property edit in current.properties: every entry with the same name gets the new
   * value, otherwise prop itself is appended. Nothing is sent until doModify; the result is
   * isModified(), which is true whenever the queue is non-empty and GENERAL_INIT is recorded.
   */
  public boolean setProperty(oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo prop)
      throws VboInsufficientInitException, VboDataSourceUpdateException
    {
      try
      {
        checkInit(VboResource.GENERAL_INIT);
        boolean replaced = false;

        for(int i = 0; i < current.properties.size(); i++)
        {
          VboPropertyInfo propInfo = (VboPropertyInfo )current.properties.elementAt(i);

          if(propInfo.name.equals(prop.name))
          {
            propInfo.value = prop.value;
            replaced = true;
          }
        }

        if(replaced == false)
        {
          current.properties.addElement(prop);
        }
        return isModified();
      }
      catch (VboInsufficientInitException e)
      {
        throw e;
      }
      catch (Throwable t)
      {
        t.printStackTrace();
        throw new VboDataSourceUpdateException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + t.toString(), new String[] {VxxUtil.getStackTrace(
            t)});
      }
  }

  /**
   * Sends one property edit at once, using resInfo both to build the document and as the record
   * edited under parentID; the queue in current is not used.
   */
  public void setInitProperty(String propname, String parentID, VboPropertyInfo prop, VboResourceInfo resInfo)
          throws VboInitFailureException
  {
    try
    {
      StandbyXMLReader xmlReader = new StandbyXMLReader();

      XMLDocument xmlDoc = new XMLDocument();
      VboResourceXMLDoc xmlObj = new VboResourceXMLDoc(resInfo);
        Vector props = new Vector();
        props.addElement(prop);
        xmlObj.setProperties(props);
      xmlObj.buildEditResourcePropertiesRequest(xmlDoc,resInfo,parentID);
      try
      {
        executeXML(xmlReader, xmlDoc, true);
      }
      catch (VxxStandbyException se)
      {
        throw new VboInitFailureException(se.exceptionId, se.getMessage(), se.data);
      }
    }
    catch (VboInitFailureException t)
    {
      throw t;
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + t.toString(), new String[] {VxxUtil.getStackTrace(
          t)});
    }
  }
  /**
   * Renames only the working copy; doModify sends the change when the name differs from the
   * snapshot.
   */
  public boolean setObjectName(String aID) throws VboInsufficientInitException
  {
    checkInit(VboResource.GENERAL_INIT);
    current.resource.name = aID;
    return isModified();
  }

  /**
   * Role and parent name both need DEPENDENCY_INIT, since only initDependency sets them.
   */
  public String getRole() throws VboInsufficientInitException, VboInitFailureException
  {
    try
    {
      checkInit(VboResource.DEPENDENCY_INIT);
      VxxtTRACE.out("VboResourceImpl:getRole() " + m_role);
      return m_role;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + t.toString(), new String[] {VxxUtil.getStackTrace(
          t)});
    }

  }

  public String getParentName() throws VboInsufficientInitException, VboInitFailureException
  {
    try
    {
      checkInit(VboResource.DEPENDENCY_INIT);
      VxxtTRACE.out("VboResourceImpl:getParentName() " + m_parentName);
      return m_parentName;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + t.toString(), new String[] {VxxUtil.getStackTrace(
          t)});
    }
  }

}
