/*
 * Forwards every call on the _IasTemplateImplBase type to an IasTemplateOperations object held in
 * _impl, passing arguments and results through by reference. The template-specific part covers the
 * template name, comment and owner, and lookups of possible users, owners, cacheable schemas and
 * cacheable objects. It also has paired add and remove calls for the template's object list and
 * user list, each in a single-item and an array form. Exceptions such as ObjectAlreadyInList,
 * ObjectNotFound, UnknownObjectType and TemplateMethodFailedException come only from the delegate;
 * this class neither throws nor catches them. After the template methods come the same database,
 * lifecycle and diff calls as in the other two wrappers.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfo;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectAlreadyInList;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectNotFound;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType;

import org.omg.CORBA.IntHolder;

public class _tie_IasTemplate
extends _IasTemplateImplBase
{
    /**
     * The one delegate behind every method; set only by the one-argument constructor and never
     * changed afterwards in this class.
     */
    private IasTemplateOperations _impl;
    /**
     * Builds a wrapper with a null _impl; with no setter here, every forwarding call on it throws
     * NullPointerException and _delegate returns null.
     */
    public _tie_IasTemplate()
    {
    }
    
    /**
     * Stores the caller's object itself, not a copy, so the wrapper and every other holder of that
     * object see the same template state.
     */
    public _tie_IasTemplate(IasTemplateOperations delegate)
    {
        _impl = delegate;
    }
    
    /**
     * Every template method up to getUserList declares TemplateMethodFailedException except
     * unregisterSite, so almost all of them need that catch in addition to the init-related
     * exception each one declares.
     */
    public void setTemplateName(String templateName)
                    throws VboInsufficientInitException, TemplateMethodFailedException
    {
        _impl.setTemplateName(templateName);
    }

    public IasTemplateInfo getGeneralInfo()
                    throws VboInsufficientInitException, TemplateMethodFailedException
    {
        return _impl.getGeneralInfo();
    }

    public void setComment(String whichComment)
                    throws VboInsufficientInitException, TemplateMethodFailedException
    {
        _impl.setComment(whichComment);
    }

    public String getOwner()
                    throws VboInsufficientInitException, TemplateMethodFailedException
    {
        return _impl.getOwner();
    }

    public void setOwner(String whichOwner)
                    throws VboInsufficientInitException, TemplateMethodFailedException
    {
        _impl.setOwner(whichOwner);
    }

    /**
     * The four lookups from here through getCacheableObjects declare VboInitFailureException
     * rather than VboInsufficientInitException, so callers need a different catch than for the
     * name, comment and owner accessors above.
     */
    public String[] getPossibleUsersList()
                    throws VboInitFailureException, TemplateMethodFailedException
    {
        return _impl.getPossibleUsersList();
    }

    public String[] getPossibleOwnersList()
                    throws VboInitFailureException, TemplateMethodFailedException
    {
        return _impl.getPossibleOwnersList();
    }

    public String[] getCacheableSchemas()
                    throws VboInitFailureException, TemplateMethodFailedException
    {
        return _impl.getCacheableSchemas();
    }

    /**
     * whichSchema is forwarded without any check that it appears in the getCacheableSchemas
     * result; any such check, and the reaction to an unknown schema, belong to the delegate.
     */
    public IasCacheableObjectInfo[] getCacheableObjects(String whichSchema)
                    throws VboInitFailureException, TemplateMethodFailedException
    {
        return _impl.getCacheableObjects(whichSchema);
    }

    public String getRefreshGroupName()
                    throws VboInsufficientInitException, TemplateMethodFailedException
    {
        return _impl.getRefreshGroupName();
    }

    /**
     * cmp1, cmp2 and cmp3 are forwarded in the same order; this form and the array form below are
     * separate delegate calls, so a batch reaches the delegate as one call rather than being split
     * here into single adds.
     */
    public void addObjectToList(int cmp1, String cmp2, String cmp3)
                    throws VboInsufficientInitException, ObjectAlreadyInList, UnknownObjectType, TemplateMethodFailedException
    {
        _impl.addObjectToList(cmp1, cmp2, cmp3);
    }

    /**
     * If ObjectAlreadyInList or UnknownObjectType is raised part way through the array, whether
     * earlier elements were already added is decided by the delegate, because the wrapper does no
     * per-element work of its own.
     */
    public void addObjectsToList(IasTemplateObjectInfo which[])
                    throws VboInsufficientInitException, ObjectAlreadyInList, UnknownObjectType, TemplateMethodFailedException
    {
        _impl.addObjectsToList(which);
    }

    public void addUserToList(String which)
                    throws VboInsufficientInitException, ObjectAlreadyInList, TemplateMethodFailedException
    {
        _impl.addUserToList(which);
    }

    public void addUsersToList(String which[])
                    throws VboInsufficientInitException, ObjectAlreadyInList, TemplateMethodFailedException
    {
        _impl.addUsersToList(which);
    }

    /**
     * Takes the same three parameters as addObjectToList in the same order, with ObjectNotFound
     * declared where the add form declares ObjectAlreadyInList; the wrapper passes either
     * exception through rather than swallowing it.
     */
    public void removeObjectFromList(int cmp1, String cmp2, String cmp3)
                    throws VboInsufficientInitException, ObjectNotFound, UnknownObjectType, TemplateMethodFailedException
    {
        _impl.removeObjectFromList(cmp1, cmp2, cmp3);
    }

    public void removeObjectsFromList(IasTemplateObjectInfo which[])
                    throws VboInsufficientInitException, ObjectNotFound, UnknownObjectType, TemplateMethodFailedException
    {
        _impl.removeObjectsFromList(which);
    }

    /**
     * Unlike the object-list calls, the user-list add and remove methods declare no
     * UnknownObjectType, so callers have one exception fewer to handle for users.
     */
    public void removeUserFromList(String which)
                    throws VboInsufficientInitException, ObjectNotFound, TemplateMethodFailedException
    {
        _impl.removeUserFromList(which);
    }

    public void removeUsersFromList(String which[])
                    throws VboInsufficientInitException, ObjectNotFound, TemplateMethodFailedException
    {
        _impl.removeUsersFromList(which);
    }

    public boolean isInstantiated()
                    throws VboInsufficientInitException, TemplateMethodFailedException
    {
        return _impl.isInstantiated();
    }

    /**
     * needsCleanup and unregisterSite are the two template methods that declare both
     * VboInsufficientInitException and VboInitFailureException, so callers of either must handle
     * both.
     */
    public boolean needsCleanup()
                    throws VboInsufficientInitException, VboInitFailureException, TemplateMethodFailedException
    {
        return _impl.needsCleanup();
    }

    public void unregisterSite(String whichTemplate)
                    throws VboInsufficientInitException, VboInitFailureException
    {
        _impl.unregisterSite(whichTemplate);
    }

    public String getTemplateName()
                    throws VboInsufficientInitException, TemplateMethodFailedException
    {
        return _impl.getTemplateName();
    }

    /**
     * getObjectList returns IasTemplateObjectInfo entries, whereas setObjectList further down
     * takes a String array; the two have different element types and go to separate delegate
     * methods.
     */
    public IasTemplateObjectInfo[] getObjectList()
                    throws VboInsufficientInitException, TemplateMethodFailedException
    {
        return _impl.getObjectList();
    }

    public String[] getUserList()
                    throws VboInsufficientInitException, TemplateMethodFailedException
    {
        return _impl.getUserList();
    }

    /**
     * The methods from here to cleanUp have the same signatures and declared exceptions as in
     * _tie_BackendConfig and _tie_CacheWizard and are forwarded the same way.
     */
    public String getSQLText()
        throws VboInsufficientInitException
    {
        return _impl.getSQLText();
    }

    public String getDefinitionText()
        throws VboInsufficientInitException
    {
        return _impl.getDefinitionText();
    }

    public String getDBName()
    {
        return _impl.getDBName();
    }

    public String getDBUsername()
    {
        return _impl.getDBUsername();
    }

    public String getDBVersion()
                    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getDBVersion();
    }

    public int compareDBVersionTo(String verStr)
                    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.compareDBVersionTo(verStr);
    }

    public boolean getDBProductOption(String optnName)
                    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getDBProductOption(optnName);
    }

    public void setObjectList(String aList[])
    {
        _impl.setObjectList(aList);
    }

    public boolean isBatchUpdateMode()
    {
        return _impl.isBatchUpdateMode();
    }

    public String[][] executeQuery(String query)
                    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.executeQuery(query);
    }

    /**
     * Neither query nor inBinds is examined here; matching bind values to placeholders, and any
     * error when they do not fit, come from the delegate as VdbSQLException or
     * VdbLostConnectionException.
     */
    public String[][] executeQueryWithBinds(String query, String inBinds[])
                    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.executeQueryWithBinds(query, inBinds);
    }

    public void doValidate()
                    throws VboValidateException
    {
        _impl.doValidate();
    }

    public boolean isOptionSupported(short whichOption)
                    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.isOptionSupported(whichOption);
    }

    public int userHasSYSDBAPrivilege()
    {
        return _impl.userHasSYSDBAPrivilege();
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        return _impl.hasAdditionalDbappsPrivs();
    }

    /**
     * The caller's IntHolder instance itself is handed over, so an int the delegate places in its
     * value field is what the caller reads after the call.
     */
    public String generateReport(int cmp1, int cmp2, String cmp3, IntHolder cmp4)
                    throws VboInitFailureException
    {
        return _impl.generateReport(cmp1, cmp2, cmp3, cmp4);
    }

    public void setSession(oracle.sysman.vbo.VboServer whichServer, oracle.sysman.vdb.VdbCORBASession whichSession)
    {
        _impl.setSession(whichServer, whichSession);
    }

    public oracle.sysman.vdb.VdbCORBASession getCORBASession()
                    throws oracle.sysman.vbo.SessionNotFoundException
    {
        return _impl.getCORBASession();
    }

    public void init(int whichSource)
                    throws VboInitFailureException
    {
        _impl.init(whichSource);
    }

    public void reinit()
                    throws VboInitFailureException
    {
        _impl.reinit();
    }

    public void updateDataSource(boolean force)
                    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        _impl.updateDataSource(force);
    }

    public void removeFromDataSource()
                    throws VboDataSourceUpdateException
    {
        _impl.removeFromDataSource();
    }

    public boolean sameBaseObject(oracle.sysman.vbo.VboObject otherSite)
    {
        return _impl.sameBaseObject(otherSite);
    }

    public void useSimpleDiff(boolean isDriver)
    {
        _impl.useSimpleDiff(isDriver);
    }

    public byte[] getObjectMods()
    {
        return _impl.getObjectMods();
    }

    /**
     * The incoming diff bytes and the returned bytes are neither inspected nor copied here; their
     * format, and any effect useSimpleDiff has on them, belong to the delegate.
     */
    public byte[] applyDiffs(byte diffs[])
                    throws VboInsufficientInitException
    {
        return _impl.applyDiffs(diffs);
    }

    public void initialize(int whichSource)
                    throws InitFailureException
    {
        _impl.initialize(whichSource);
    }

    public void reinitialize()
                    throws InitFailureException
    {
        _impl.reinitialize();
    }

    public void revert()
    {
        _impl.revert();
    }

    /**
     * commit and updateDataSource both take a force flag but declare different exception families,
     * emSDK here and Vbo there, and they reach separate delegate methods.
     */
    public void commit(boolean force)
                    throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        _impl.commit(force);
    }

    public void remove()
                    throws DataSourceUpdateException
    {
        _impl.remove();
    }

    public String getRemoveWarning()
    {
        return _impl.getRemoveWarning();
    }

    public boolean isCreating()
    {
        return _impl.isCreating();
    }

    public boolean isModified()
    {
        return _impl.isModified();
    }

    public void setName(String whichName)
    {
        _impl.setName(whichName);
    }

    public String getName()
    {
        return _impl.getName();
    }

    public boolean sameDataSourceObject(ServerObject somethingElse)
    {
        return _impl.sameDataSourceObject(somethingElse);
    }

    public void cleanUp()
    {
        _impl.cleanUp();
    }

    /**
     * Exposes the wrapped IasTemplateOperations so callers can bypass this forwarding layer; it is
     * null when the no-argument constructor was used.
     */
    public IasTemplateOperations _delegate()
    {
        return _impl;
    }
}
