/*
 * Implements the resource template operations by building XML requests, running them through
 * executeXML and reading the replies from a StandbyXMLReader. createTemplate looks a template up
 * through getTemplateByName, adds it only if it is missing and reads it back to learn its ID.
 * getTemplateStates and createResourceFromTemplate each send one request, and removeFromDataSource
 * sends a remove keyed by this object's ID. Several generic object hooks do nothing here: there is
 * nothing to modify, compare or rename, and initialization from the data source always fails.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vt.standby.xml.RequestXMLDoc;
import oracle.sysman.vt.standby.xml.StandbyXMLReader;
import oracle.sysman.vt.standby.xml.VboResourceTemplateXMLDoc;
import oracle.sysman.vt.standby.xml.VboStandbyXMLDoc;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.XMLDocument;

import org.omg.CORBA.StringHolder;

/**
* VboResourceTemplateImpl implements the operations defined in VboResourceTemplateOperations
*/

public class VboResourceTemplateImpl extends VboStandbyImpl implements VboResourceTemplateOperations
{
  /**
   * current holds the working attributes and original the last saved copy; saveSelectiveState
   * refreshes original from current.
   */
  private VboResourceTemplateAttributes  current;  
  private VboResourceTemplateAttributes  original;  

  private VboConfigSQLList     sqlList;

  private boolean       m_bStateModified,
                        m_bAttrModified;

  /**
   * Wraps this implementation in a tie object; getImplObject reverses this by taking the tie's
   * delegate.
   */
  public VboObject getTieObject() {
    return new _tie_VboResourceTemplate(this);
  }

  protected VboObjectImpl getImplObject (VboObject db)
  {
    // The cast assumes db is a _tie_VboResourceTemplate, as getTieObject produces; any other
    // VboObject raises ClassCastException.
    return (VboObjectImpl) ((_tie_VboResourceTemplate) db)._delegate();
  }

  public VboResourceTemplateImpl()
  {
    sqlList     = new VboConfigSQLList();  
    original = new VboResourceTemplateAttributes();  
    current = new VboResourceTemplateAttributes();  
  }

    protected VdbSQLList getSQLList() { return sqlList; }

    protected VboAttributesObject getCurrent() { return current; }
    protected VboAttributesObject getOriginal() { return original; }

    /**
     * These casts require the base class to pass VboResourceTemplateAttributes objects; other
     * attribute types raise ClassCastException.
     */
    protected void setCurrent(VboAttributesObject obj) { current = (VboResourceTemplateAttributes) obj; }
    protected void setOriginal(VboAttributesObject obj) { original = (VboResourceTemplateAttributes) obj; }

    /*************************************************************
    * Not applicable to this class.
    ************************************************************/
    protected void initFromDataSource(int settableAttrInitMask)
        throws VboInitFailureException
    {
        // Always throws with code 0, an empty message and no data, so templates cannot be loaded
        // through the generic init path.
        throw new VboInitFailureException(0, "", new String[0]);
    }

    /*******************************************************************************
     * Nothing to modify for a template.
     * @return    An empty handle.
     ******************************************************************************/
    protected String doModify()
        throws VxxStandbyException, VdbSQLException, VdbLostConnectionException,
        VboDataSourceUpdateException, VboInsufficientInitException
	{
        return "";
    }

    protected String getPrimaryDBSid()
    {
        // Neither primary database getter reads any state; both return an empty string.
        return ""; 
    }

    protected String getPrimaryDBName()
    {
        return ""; 
    }

    public boolean isModified() 
    {
        return super.isModified();
    }
    
    protected void validate() throws VboValidateException
    {
        // Names are checked only while the object is being created with its general attributes
        // initialized; VboSite.GENERAL_INIT has the same value, 1, as
        // VboResourceTemplate.GENERAL_INIT.
        if (isInitialized(VboSite.GENERAL_INIT)&&isCreating())
        {
            // A name that is not a valid Oracle identifier fails with message 1506 from the
            // message bundle and no data.
            if (!VxxnStringUtil.isValidOracleID(getName()))
            {
                String msg = vboMsgBundle.getMessage("1506", true);
                throw new VboValidateException (0, msg, new String[0]);
            }
        }
    }
    /**
     * Save the state of the object.
     *
	 * @param mask Specifies what to save.
     */
    protected void saveSelectiveState(int mask)
    {
		super.saveSelectiveState(mask);
        // Only the GENERAL_INIT bit matters: a mask of 3 has bit 1 set and refreshes original,
        // while a mask of 2 does not. Because the copy is a clone, later edits to current do not
        // reach original.
        if ((mask & VboResourceTemplate.GENERAL_INIT)>0)
        {
            original = (VboResourceTemplateAttributes)current.clone();
        }
    }
    /**************************************************************
      * Remove this template from the data source
      *************************************************************/
    public void removeFromDataSource()
        throws VboDataSourceUpdateException
    {
        try
        {
            XMLDocument xmlRequest;
        
		    StandbyXMLReader reader = new StandbyXMLReader();
            // Builds one REMOVE request of type DO_CONFIGURE_RES_TMPL that names this object's ID
            // under RES_TMPL_ID.
            xmlRequest = RequestXMLDoc.buildSingleRequest("DO_CONFIGURE_RES_TMPL", 
                                                          "REMOVE", 
                                                          "RES_TMPL_ID",
                                                          "res_tmpl_id",
                                                          getObjectID());
            try
            {
                executeXML(reader, xmlRequest, true);
            }
            catch (VxxStandbyException e)
            {
                // Keeps the standby exception's ID, message and data, so the caller sees the
                // original error details.
                throw new VboDataSourceUpdateException(e.exceptionId, e.getMessage(), e.data);
            }
        }
        catch(VboDataSourceUpdateException e) { throw e; }
        catch (Throwable e)
        {
            // The catch above rethrows VboDataSourceUpdateException unchanged, so only other
            // throwables reach here; they are printed and wrapped with message 0117 plus their
            // text, with the stack trace as data.
            e.printStackTrace();
            throw new VboDataSourceUpdateException(0, 
                VxxUtil.stbyVboMsgBundle.getMessage("0117")+e.toString(), new String[]{VxxUtil.getStackTrace(e)});
        }

    }
    protected void internalCompare(VboAttributesObject src, 
            VboAttributesObject dest, VbzuDiffCollection out)
    {
        // Nothing is ever added to out, whether or not src and dest are null.
        if (src == null || dest == null) return;
    }


    public boolean applyDiff(VbzuDiffEntry entry)
        throws VboDiffNotAppliedException, VboInsufficientInitException
    {
        // Only the base class can apply a diff, and its result is returned as is.
        if (super.applyDiff(entry)) return true;
        return false;
    }

    public boolean setObjectName(String newName)
        throws  VboInsufficientInitException
    {
        // Returns false for every name and changes nothing.
        return false;
    }
    
    /**************************************************************
      * Get a template's ID by its name
      *************************************************************/
    private String getTemplateByName(String tmplName)
        throws VboInitFailureException
    {
		StandbyXMLReader reader = new StandbyXMLReader();
        // The request carries no name; the name is matched afterwards on the parsed reply by
        // getTemplateID.
        XMLDocument xmlRequest = VboResourceTemplateXMLDoc.buildGetResTemplatesRequest();
        try
        {
            executeXML(reader, xmlRequest, false);
        }
        catch (VxxStandbyException e)
        {
            throw new VboInitFailureException(e.exceptionId, e.getMessage(), e.data);
        }

        VboResourceTemplateXMLDoc xmlDoc = null;
        VboStandbyXMLDoc doc = getXMLDoc(reader);
        // If the reply is missing or is not a template document, the method returns null rather
        // than throwing.
        if (doc != null && doc instanceof VboResourceTemplateXMLDoc) xmlDoc = (VboResourceTemplateXMLDoc) doc;
        String id = null;
        if (xmlDoc != null) id = xmlDoc.getTemplateID(tmplName);

        return id;
    }

    public boolean createTemplate(VboResourceTmplInfo tmpl, StringHolder id)
        throws VboInitFailureException
    {
        try
        {
            boolean bNew = false;
            // The lookup key joins schema and entry with a dot, so schema "s" and entry "e" give
            // "s.e"; tmpl.name plays no part in the lookup.
            String name = tmpl.schema+"."+tmpl.entry, tmpID;
            tmpID = getTemplateByName(name);
            // Null and empty IDs both mean not found. A found template is not added again, and the
            // method returns false with its existing ID.
            if (tmpID == null || tmpID.equals(""))
            {
                // template not found, add it
		        StandbyXMLReader reader = new StandbyXMLReader();
                XMLDocument xmlRequest = VboResourceTemplateXMLDoc.buildAddResTemplateRequest(tmpl);
                try
                {
                    executeXML(reader, xmlRequest, true);
                }
                catch (VxxStandbyException e)
                {
                    throw new VboInitFailureException(e.exceptionId, e.getMessage(), e.data);
                }
                // The template is read again after adding so id carries the ID the data source
                // assigned. A null or empty ID counts as failure.
                tmpID = getTemplateByName(name);
                if (tmpID == null || tmpID.equals(""))
                {
                    VxxtTRACE.out("VboResourceTemplateImpl::createTemplate -- " +
                                  "failed to create template");
                    throw new VboInitFailureException(0, 
                         VxxUtil.stbyVboMsgBundle.getMessage("0117", true), new String[0]);
                }
                // true tells the caller that this call added the template.
                bNew = true;
            }
            // The holder is written only on success; if any exception is thrown, id keeps its
            // prior value.
            id.value = tmpID;
            return bNew;
        }
        catch (VboInitFailureException e)
        { throw e; }
        catch (Throwable e)
        {
            // Errors other than VboInitFailureException are printed and rewrapped with message
            // 0117, the error text and the stack trace; VboInitFailureException passes through
            // unchanged via the catch above.
            e.printStackTrace();
            throw new VboInitFailureException(0, 
                 VxxUtil.stbyVboMsgBundle.getMessage("0117")+e.toString(), new String[]{VxxUtil.getStackTrace(e)});
        }
    }
    
    public void createResourceFromTemplate(VboResourceTmplInfo tmpl)
        throws VboInitFailureException
    {
        try
        {
		    StandbyXMLReader reader = new StandbyXMLReader();
            // enableState is always "ONLINE"; the default state and template ID come from tmpl.
            String name = tmpl.name,
                siteID = tmpl.siteID,
                parentID = tmpl.parentID,
                enableState = "ONLINE";
            XMLDocument xmlRequest = VboResourceTemplateXMLDoc.buildAddGenResourceRequest(
                                        name, siteID, parentID, enableState, 
                                        tmpl.defaultState, tmpl.templateID);
            try
            {
                // A failed request becomes VboInitFailureException with the same ID, message and
                // data.
                executeXML(reader, xmlRequest, true);
            }
            catch (VxxStandbyException e)
            {
                throw new VboInitFailureException(e.exceptionId, e.getMessage(), e.data);
            }
        }
        catch (VboInitFailureException e)
        { throw e; }
        catch (Throwable e)
        {
            e.printStackTrace();
            throw new VboInitFailureException(0, 
                 VxxUtil.stbyVboMsgBundle.getMessage("0117")+e.toString(), new String[]{VxxUtil.getStackTrace(e)});
        }
    }
    
    public String [] getTemplateStates(String templateID)
        throws VboInsufficientInitException, VboInitFailureException
    {
        try
        {
            String states[] = new String[0];

		    StandbyXMLReader reader = new StandbyXMLReader();
            XMLDocument xmlRequest = VboResourceTemplateXMLDoc.buildGetResTemplateRequest(templateID);
            try
            {
                executeXML(reader, xmlRequest, false);
            }
            catch (VxxStandbyException e)
            {
                throw new VboInitFailureException(e.exceptionId, e.getMessage(), e.data);
            }

            VboResourceTemplateXMLDoc xmlDoc = null;
            VboStandbyXMLDoc doc = getXMLDoc(reader);
            if (doc != null && doc instanceof VboResourceTemplateXMLDoc) xmlDoc = (VboResourceTemplateXMLDoc) doc;
            // A missing reply, or one that is not a template document, is an init failure with
            // message 0117, unlike getTemplateByName, which returns null in that case.
            if (xmlDoc == null)
            {
                VxxtTRACE.out("VboResourceTemplateImpl::createTemplate -- " +
                              "failed to get template states.");
                throw new VboInitFailureException(0, 
                     VxxUtil.stbyVboMsgBundle.getMessage("0117", true), new String[0]);
            }
            states = xmlDoc.getValidStates();

            return states;
        }
        catch (VboInitFailureException e)
        { throw e; }
        catch (Throwable e)
        {
            e.printStackTrace();
            throw new VboInitFailureException(0, 
                 VxxUtil.stbyVboMsgBundle.getMessage("0117")+e.toString(), new String[]{VxxUtil.getStackTrace(e)});
        }
    }
} // end class VboResourceTemplateImpl
