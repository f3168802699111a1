/*
 * Adapts a VbolTemplateOperations implementation to the _VbolTemplateImplBase skeleton by
 * delegation. Every operation method takes its arguments, calls the same-named method on the held
 * delegate exactly once, and returns the delegate's result or lets its exception pass through
 * untouched. The only state is the delegate reference in _impl, which the one-argument constructor
 * sets and _delegate reads back. No method adds argument checks, conversion, copying, caching or
 * locking, so every rule about values, call order and concurrency comes from the delegate. A
 * delegate must be present before the first forwarded call arrives.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.IntHolder;

/**
 * In the CORBA tie arrangement the ImplBase class is the skeleton, and this subclass fills in each
 * of its operations by forwarding them. The implementation class therefore only has to implement
 * VbolTemplateOperations and does not have to extend the skeleton itself.
 */
public class _tie_VbolTemplate extends oracle.sysman.vbo.vbol.repmgr._VbolTemplateImplBase
{
    /**
     * Target of every forwarding call. It is null after the no-argument constructor, and in that
     * state each operation method fails with NullPointerException when it dereferences the field.
     * No method here reassigns it after construction.
     */
    private oracle.sysman.vbo.vbol.repmgr.VbolTemplateOperations _impl;

    /**
     * Leaves _impl null, so this instance cannot serve any operation. Use the constructor that
     * takes a delegate for a working tie.
     */
    public _tie_VbolTemplate ()
    {
    }

/**
     *Constructor taking the implementor instance 
*/
    public _tie_VbolTemplate (oracle.sysman.vbo.vbol.repmgr.VbolTemplateOperations delegate)
    {
        // Stores the reference as given, with no null check. Passing null leaves the object in the
        // same state as the no-argument constructor.
        this._impl = delegate;
    }

    /**
     * The call compiles without a try block, so the delegate's getID declares no checked exception
     * either. Whatever string it returns, including null, reaches the caller unchanged.
     */
    public String getID()
    {
        return _impl.getID();
    }

    /**
     * The attribute setters from here through setModifiedBy all declare
     * VboInsufficientInitException and let it propagate straight from the delegate. The wrapper
     * keeps no copy of the value, so the matching getter returns only what the delegate itself
     * stored.
     */
    public void setTemplateName (java.lang.String p1) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setTemplateName(p1);
    }

    /**
     * Takes a single string, while setAuthorizedUsers takes an array. The two calls reach separate
     * delegate methods, and this class does not relate one to the other.
     */
    public void addAuthorizedUserList (java.lang.String p1) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.addAuthorizedUserList(p1);
    }

    public void setOwner (java.lang.String p1) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setOwner(p1);
    }

    public java.lang.String getOwner () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getOwner();
    }

    public void setRefreshGroup (java.lang.String p1) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setRefreshGroup(p1);
    }

    public java.lang.String getRefreshGroup () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getRefreshGroup();
    }

    public void setComment (java.lang.String p1) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setComment(p1);
    }

    public java.lang.String getComment () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getComment();
    }

    /**
     * The flag is a primitive, so unlike the String setters there is no null case to pass on.
     */
    public void setIsPublic (boolean p1) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setIsPublic(p1);
    }

    public boolean getIsPublic () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getIsPublic();
    }

    public void setLastModified (java.lang.String p1) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setLastModified(p1);
    }

    public java.lang.String getLastModified () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getLastModified();
    }

    /**
     * Unlike most setters here, this one declares no checked exception. That compiles only because
     * the delegate's setCreationDate declares none as well.
     */
    public void setCreationDate (java.lang.String p1)
    {
        _impl.setCreationDate(p1);
    }

    public java.lang.String getCreationDate () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getCreationDate();
    }

    /**
     * Like setCreationDate, this setter declares no checked exception, which means the delegate
     * method cannot throw one either.
     */
    public void setCreatedBy (java.lang.String p1)
    {
        _impl.setCreatedBy(p1);
    }

    public java.lang.String getCreatedBy () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getCreatedBy();
    }

    public void setModifiedBy (java.lang.String p1) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setModifiedBy(p1);
    }

    public java.lang.String getModifiedBy () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getModifiedBy();
    }

    /**
     * The array reference is forwarded as received, without a copy at this layer. The caller and
     * the delegate see the same array object unless the delegate copies it.
     */
    public void setAuthorizedUsers (java.lang.String[] p1) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setAuthorizedUsers(p1);
    }

    /**
     * Returns the delegate's array reference directly, so a null or empty result arrives at the
     * caller exactly as produced.
     */
    public java.lang.String[] getAuthorizedUsers () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getAuthorizedUsers();
    }

    /**
     * Object, site and parameter arrays move in both directions by reference. A getter here never
     * builds a fresh array of its own.
     */
    public oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject[] getTemplateObjects () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getTemplateObjects();
    }

    public void setTemplateObjects (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject[] p1) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setTemplateObjects(p1);
    }

    public oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSite[] getTemplateSites () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getTemplateSites();
    }

    public void setTemplateSites (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSite[] p1) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setTemplateSites(p1);
    }

    /**
     * From here on, most DDL and create methods declare VdbSQLException and
     * VdbLostConnectionException. Both pass through without wrapping or retry, so a dropped
     * connection surfaces to the caller on the first call that hits it.
     */
    public java.lang.String getTemplateObjectDDL (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject p1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getTemplateObjectDDL(p1);
    }

    /**
     * The boolean argument and the returned string are both passed straight through, and the
     * wrapper interprets neither.
     */
    public java.lang.String createRefreshTemplate (boolean p1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.createRefreshTemplate(p1);
    }

    public java.lang.String createAuthorizedUser (java.lang.String p1, boolean p2) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.createAuthorizedUser(p1, p2);
    }

    public java.lang.String createExistingTemplateObject (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject p1, boolean p2) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.createExistingTemplateObject(p1, p2);
    }

    public java.lang.String createTemplateObject (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject p1, boolean p2) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.createTemplateObject(p1, p2);
    }

    /**
     * Returns nothing, so the delegate can report a failure only through one of the two declared
     * database exceptions.
     */
    public void dropTemplateObject (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject p1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.dropTemplateObject(p1);
    }

    public java.lang.String createParameter (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam p1, boolean p2) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.createParameter(p1, p2);
    }

    /**
     * The name is forwarded as is. A null or empty name reaches the delegate unchecked, and the
     * boolean answer comes back unchanged.
     */
    public boolean isParameterExist (java.lang.String p1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.isParameterExist(p1);
    }

    public java.lang.String alterParameter (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam p1, boolean p2) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.alterParameter(p1, p2);
    }

    public void dropTemplateParameter (java.lang.String p1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.dropTemplateParameter(p1);
    }

    /**
     * Both template objects are forwarded in the order received, with no reordering. Swapping the
     * arguments at a call site swaps what the delegate sees as p1 and p2.
     */
    public void alterTemplateObject (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject p1, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject p2) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.alterTemplateObject(p1, p2);
    }

    public oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject getTemplateObject (java.lang.String p1) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getTemplateObject(p1);
    }

    /**
     * The only remove-all method that also declares VboInitFailureException, so its callers must
     * handle that exception alongside the two database exceptions.
     */
    public void removeAllTemplates () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInitFailureException
    {
        _impl.removeAllTemplates();
    }

    public void removeAllObjects () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.removeAllObjects();
    }

    public void removeAllparameters () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.removeAllparameters();
    }

    /**
     * Declares only VboInitFailureException and no database exceptions. The direct call proves the
     * delegate method declares nothing broader.
     */
    public void updateTheTemplateObjectsDataStructure () throws oracle.sysman.vbo.VboInitFailureException
    {
        _impl.updateTheTemplateObjectsDataStructure();
    }

    public void alterTemplate (java.lang.String p1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.alterTemplate(p1);
    }

    public void removeAllAuthorizedUsers () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.removeAllAuthorizedUsers();
    }

    public void updateTheTemplateObject (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject p1, boolean p2) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.updateTheTemplateObject(p1, p2);
    }

    /**
     * Returns nothing, so its only way to signal a problem is one of the declared exceptions.
     * validateDDL below takes the same three strings but returns a boolean instead.
     */
    public void checkDDLText (java.lang.String p1, java.lang.String p2, java.lang.String p3) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.checkDDLText(p1, p2, p3);
    }

    public boolean validateDDL (java.lang.String p1, java.lang.String p2, java.lang.String p3) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.validateDDL(p1, p2, p3);
    }

    /**
     * The two arrays are passed by reference in the order given, and the resulting array is
     * returned as the delegate built it.
     */
    public java.lang.String[] getMasterGroups (java.lang.String[] p1, java.lang.String[] p2) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getMasterGroups(p1, p2);
    }

    /**
     * All three arrays reach the delegate in one call, in the order given. The wrapper does not
     * check that their lengths correspond.
     */
    public void setNewAttributes (java.lang.String[] p1, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject[] p2, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam[] p3) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setNewAttributes(p1, p2, p3);
    }

    public oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam getParamDescriptor (java.lang.String p1) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getParamDescriptor(p1);
    }

    public oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam[] getTemplateParams () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getTemplateParams();
    }

    public void setTemplateParams (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam[] p1) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setTemplateParams(p1);
    }

    public java.lang.String getTemplateParamDefaultValue (java.lang.String p1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getTemplateParamDefaultValue(p1);
    }

    public java.lang.String createUserParameter (java.lang.String p1, java.lang.String p2, java.lang.String p3, boolean p4) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.createUserParameter(p1, p2, p3, p4);
    }

    public void addNewParameter (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam p1) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.addNewParameter(p1);
    }

    public void updateParameterDataStructure () throws oracle.sysman.vbo.VboInitFailureException
    {
        _impl.updateParameterDataStructure();
    }

    /**
     * The int is forwarded with no range check here, so any bound on it is enforced, if at all, by
     * the delegate. The method declares no checked exception.
     */
    public void setParamStatus (int p1, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType p2)
    {
        _impl.setParamStatus(p1, p2);
    }

    /**
     * Passes the boolean through and returns the delegate's string. Any database failure surfaces
     * as one of the two declared exceptions.
     */
    public java.lang.String doTheFlavorThing (boolean p1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.doTheFlavorThing(p1);
    }

    /**
     * Declares no checked exception, so any failure in the delegate can reach the caller only as
     * an unchecked exception. removeFromMasterGroupBucket below is declared the same way.
     */
    public void addToTheMasterGroupBucket (java.lang.String p1, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject p2)
    {
        _impl.addToTheMasterGroupBucket(p1, p2);
    }

    public void removeFromMasterGroupBucket (java.lang.String p1, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject p2)
    {
        _impl.removeFromMasterGroupBucket(p1, p2);
    }

    public void initializeSecurity () throws oracle.sysman.vbo.VboInitFailureException
    {
        _impl.initializeSecurity();
    }

    /**
     * Neither the copy list nor the links are stored in this class. Because every call goes to the
     * one _impl, values set here are what the delegate holds when copyTemplates later runs, so
     * setting them first only works through the same tie.
     */
    public void setTemplatesToBeCopied (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode[] p1)
    {
        _impl.setTemplatesToBeCopied(p1);
    }

    public void setCopiedLinks (java.lang.String[] p1)
    {
        _impl.setCopiedLinks(p1);
    }

    public oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode[] getTemplatesToBeCopied ()
    {
        return _impl.getTemplatesToBeCopied();
    }

    public java.lang.String[] getCopiedLinks ()
    {
        return _impl.getCopiedLinks();
    }

    /**
     * Along with compareTemplates, this also declares VboDataSourceUpdateException on top of the
     * database exceptions. Callers see all three unchanged.
     */
    public void copyTemplates () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboDataSourceUpdateException
    {
        _impl.copyTemplates();
    }

    public java.lang.String compareTemplates (java.lang.String p1, java.lang.String p2) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboDataSourceUpdateException
    {
        return _impl.compareTemplates(p1, p2);
    }

    /**
     * Returns the delegate's array of copy nodes directly. This list is separate from whatever
     * setTemplatesToBeCopied stored unless the delegate links them.
     */
    public oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode[] getAllTheTemplates () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getAllTheTemplates();
    }

    public boolean isInstantiated ()
    {
        return _impl.isInstantiated();
    }

    public java.lang.String generateDDL (java.lang.String p1, java.lang.String p2, java.lang.String p3) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.generateDDL(p1, p2, p3);
    }

    public java.lang.String generateSnapshotDDL (java.lang.String p1, java.lang.String p2) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.generateSnapshotDDL(p1, p2);
    }

    public java.lang.String[] getTableColumns (java.lang.String p1, java.lang.String p2) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getTableColumns(p1, p2);
    }

    public boolean isTemplateExist (java.lang.String p1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.isTemplateExist(p1);
    }

    public java.lang.String[] getTableConstraints (java.lang.String p1, java.lang.String p2) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getTableConstraints(p1, p2);
    }

    public java.lang.String[] getPrimaryKeyColumns (java.lang.String p1, java.lang.String p2) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getPrimaryKeyColumns(p1, p2);
    }

    public java.lang.String getFlavorID (java.lang.String p1, java.lang.String p2) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getFlavorID(p1, p2);
    }

    public java.lang.String alterTemplateObjectWithFlavorID (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject p1, boolean p2) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.alterTemplateObjectWithFlavorID(p1, p2);
    }

    public void setSendCompareValues (java.lang.String p1, java.lang.String p2, java.lang.String[] p3) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.setSendCompareValues(p1, p2, p3);
    }

    /**
     * beginFlavorDefinition, addObjectToTheFlavor and publishFlavor are three separate forwarded
     * calls, and this class holds no state between them. Any ordering the three steps need is kept
     * by the delegate.
     */
    public java.lang.String beginFlavorDefinition (java.lang.String p1, java.lang.String p2, boolean p3) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.beginFlavorDefinition(p1, p2, p3);
    }

    public java.lang.String addObjectToTheFlavor (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject p1, java.lang.String p2, java.lang.String[] p3, boolean p4) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.addObjectToTheFlavor(p1, p2, p3, p4);
    }

    public java.lang.String publishFlavor (java.lang.String p1, java.lang.String p2, boolean p3) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.publishFlavor(p1, p2, p3);
    }

    /**
     * loadUsers adds VboInsufficientInitException to the database exceptions, while loadAllUsers
     * below declares only the two database ones.
     */
    public java.lang.String[] loadUsers () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.loadUsers();
    }

    public java.lang.String[] loadAllUsers () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.loadAllUsers();
    }

    public java.lang.String getLoginUser () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getLoginUser();
    }

    public java.lang.String generateTemplateSnapshotDDL (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject p1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.generateTemplateSnapshotDDL(p1);
    }

    public java.lang.String getObjectName ()
    {
        return _impl.getObjectName();
    }

    public void setObjectName (java.lang.String p1)
    {
        _impl.setObjectName(p1);
    }

    public java.lang.String getGlobalName () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getGlobalName();
    }

    /**
     * The text goes to the delegate verbatim, with no escaping, trimming or validation at this
     * layer.
     */
    public void doPLSQL (java.lang.String p1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.doPLSQL(p1);
    }

    public java.lang.String doLOBTest () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.doLOBTest();
    }

    /**
     * The recording flag and the recorded output live in the delegate. getRecording and
     * getRecordedOutput read from it, so they reflect every change made through the same delegate.
     */
    public void setRecording (boolean p1)
    {
        _impl.setRecording(p1);
    }

    public boolean getRecording ()
    {
        return _impl.getRecording();
    }

    public java.lang.String getRecordedOutput ()
    {
        return _impl.getRecordedOutput();
    }

    public java.lang.String getOracleDateFormat ()
    {
        return _impl.getOracleDateFormat();
    }

    public java.lang.String getSQLText () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getSQLText();
    }

    public java.lang.String getDefinitionText () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getDefinitionText();
    }

    public java.lang.String getDBName ()
    {
        return _impl.getDBName();
    }

    public java.lang.String getDBUsername ()
    {
        return _impl.getDBUsername();
    }

    public java.lang.String getDBVersion () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getDBVersion();
    }

    /**
     * The int is returned exactly as the delegate computed it. The wrapper does not normalise it
     * to -1, 0 or 1.
     */
    public int compareDBVersionTo (java.lang.String p1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.compareDBVersionTo(p1);
    }

    public boolean getDBProductOption (java.lang.String p1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getDBProductOption(p1);
    }

    public void setObjectList (java.lang.String[] p1)
    {
        _impl.setObjectList(p1);
    }

    public boolean isBatchUpdateMode ()
    {
        return _impl.isBatchUpdateMode();
    }

    /**
     * Returns the two-dimensional array straight from the delegate. Rows are not checked for equal
     * length, and a null is not replaced with an empty array.
     */
    public java.lang.String[][] executeQuery (java.lang.String p1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.executeQuery(p1);
    }

    /**
     * The bind array is forwarded by reference in the given order. Matching its length to the
     * statement's placeholders is left to the delegate.
     */
    public java.lang.String[][] executeQueryWithBinds (java.lang.String p1, java.lang.String[] p2) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.executeQueryWithBinds(p1, p2);
    }

    public void doValidate () throws oracle.sysman.vbo.VboValidateException
    {
        _impl.doValidate();
    }

    /**
     * The short is passed as a short with no widening or range check.
     */
    public boolean isOptionSupported (short p1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.isOptionSupported(p1);
    }

    /**
     * Returns an int rather than a boolean, and passes it through unchanged. The wrapper gives no
     * particular value a meaning.
     */
    public int userHasSYSDBAPrivilege ()
    {
        return _impl.userHasSYSDBAPrivilege();
    }

    public boolean hasAdditionalDbappsPrivs ()
    {
        return _impl.hasAdditionalDbappsPrivs();
    }

    /**
     * sizeofReport is a CORBA out-parameter holder, and the same holder object is handed to the
     * delegate. Whatever the delegate stores in its value field is what the caller reads
     * afterwards. For example, if the delegate sets value to 42, the caller sees
     * sizeofReport.value equal to 42 and gets the report text as the return value.
     */
    public java.lang.String generateReport (int p1, int p2, java.lang.String p3, IntHolder sizeofReport) throws oracle.sysman.vbo.VboInitFailureException
    {
        return _impl.generateReport(p1, p2, p3, sizeofReport);
    }

    /**
     * The server and session are forwarded as a pair. getCORBASession below also reads from the
     * delegate, and its SessionNotFoundException passes through unchanged.
     */
    public void setSession (oracle.sysman.vbo.VboServer p1, oracle.sysman.vdb.VdbCORBASession p2)
    {
        _impl.setSession(p1, p2);
    }

    public oracle.sysman.vdb.VdbCORBASession getCORBASession () throws oracle.sysman.vbo.SessionNotFoundException
    {
        return _impl.getCORBASession();
    }

    /**
     * Two lifecycle families are exposed. init, reinit, updateDataSource and removeFromDataSource
     * throw Vbo exceptions, while initialize, reinitialize, commit and remove throw the adminObj
     * server exceptions. Each call reaches its own delegate method; the wrapper never maps one
     * family onto the other.
     */
    public void init (int p1) throws oracle.sysman.vbo.VboInitFailureException
    {
        _impl.init(p1);
    }

    public void reinit () throws oracle.sysman.vbo.VboInitFailureException
    {
        _impl.reinit();
    }

    /**
     * All three declared exceptions come straight from the delegate. The boolean is passed through
     * without interpretation.
     */
    public void updateDataSource (boolean p1) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.updateDataSource(p1);
    }

    public void removeFromDataSource () throws oracle.sysman.vbo.VboDataSourceUpdateException
    {
        _impl.removeFromDataSource();
    }

    /**
     * The object to compare is forwarded as is, so a null argument reaches the delegate unchanged.
     */
    public boolean sameBaseObject (oracle.sysman.vbo.VboObject p1)
    {
        return _impl.sameBaseObject(p1);
    }

    public void useSimpleDiff (boolean p1)
    {
        _impl.useSimpleDiff(p1);
    }

    /**
     * Returns the delegate's byte array directly. applyDiffs below likewise passes its input bytes
     * by reference and returns the delegate's output.
     */
    public byte[] getObjectMods ()
    {
        return _impl.getObjectMods();
    }

    public byte[] applyDiffs (byte[] p1) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.applyDiffs(p1);
    }

    /**
     * The int is passed unchanged. The InitFailureException thrown here belongs to the adminObj
     * family, not to VboInitFailureException thrown by init.
     */
    public void initialize (int p1) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
    {
        _impl.initialize(p1);
    }

    public void reinitialize () throws oracle.sysman.emSDK.adminObj.server.InitFailureException
    {
        _impl.reinitialize();
    }

    /**
     * Declares no checked exception, so only unchecked failures can escape from the delegate's
     * revert.
     */
    public void revert ()
    {
        _impl.revert();
    }

    /**
     * The three adminObj exceptions propagate unchanged. Whether the boolean alters the commit is
     * up to the delegate alone.
     */
    public void commit (boolean p1) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
    {
        _impl.commit(p1);
    }

    public void remove () throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
    {
        _impl.remove();
    }

    public java.lang.String getRemoveWarning ()
    {
        return _impl.getRemoveWarning();
    }

    /**
     * isCreating and isModified read the delegate's own state. This class tracks neither.
     */
    public boolean isCreating ()
    {
        return _impl.isCreating();
    }

    public boolean isModified ()
    {
        return _impl.isModified();
    }

    public void setName (java.lang.String p1)
    {
        _impl.setName(p1);
    }

    public java.lang.String getName ()
    {
        return _impl.getName();
    }

    /**
     * Takes the adminObj ServerObject type, unlike sameBaseObject, which takes a VboObject. Each
     * is forwarded to its own delegate method.
     */
    public boolean sameDataSourceObject (oracle.sysman.emSDK.adminObj.server.ServerObject p1)
    {
        return _impl.sameDataSourceObject(p1);
    }

    /**
     * After the delegate cleans up, this wrapper still holds the same _impl reference, because the
     * field is not cleared. Later calls still reach that delegate.
     */
    public void cleanUp ()
    {
        _impl.cleanUp();
    }

    /**
     * Returns the exact reference the constructor stored, or null after the no-argument
     * constructor. Callers can use it to reach the implementation without going through the tie.
     */
    public oracle.sysman.vbo.vbol.repmgr.VbolTemplateOperations _delegate ()
    {
        return _impl;
    }
}
