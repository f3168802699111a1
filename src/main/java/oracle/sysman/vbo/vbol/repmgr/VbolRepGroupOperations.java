/*
 * Declares the replication group operations that VbolRepGroupImpl implements. Most of its members
 * call checkInit first and throw VboInsufficientInitException unless the group attribute or object
 * list section was loaded; the site count, status and activity calls query the database on each
 * call.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbolRepGroupOperations extends VbolRMObjectOperations
{

    // gets
    public boolean getIsMaster() throws VboInsufficientInitException;
    public int getCountRepSites() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;
    public boolean getIsReplicationActive() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;
    /**
     * True resumes and false suspends master activity, run at once as PL/SQL rather than kept for
     * a later apply.
     */
    public void setReplicationActive(boolean flag) throws VboInsufficientInitException,VdbSQLException,VdbLostConnectionException;
    public String getStatus() throws VdbSQLException, VdbLostConnectionException,VboInsufficientInitException;

    // sets
    public void setGroupName(String groupName) throws VboInsufficientInitException;
    public void setSchemaComment(String title) throws VboInsufficientInitException;
    public String getSchemaComment() throws VboInsufficientInitException;

    public VbolRepObject[] getRepObjects() throws VboInsufficientInitException;
    /**
     * Replaces the whole current list; additions and removals are later found by comparing it with
     * the original list.
     */
    public void setRepObjects(VbolRepObject[] repObjs) throws VboInsufficientInitException;
    public void removeAllObjects() throws VboInsufficientInitException;

    /**
     * A null array is ignored; these entries only supply drop flags for objects found missing from
     * the current list.
     */
    public void setObjectsRemoving(VbolRepObject[] aryObj) throws VboInsufficientInitException;
    public void setUseExistingObject(String objOwner, String objName, RepObjType objType, boolean exist) throws VboInsufficientInitException;
    public void setCopyRows(String objOwner, String objName, RepObjType objType, boolean copyRows) throws VboInsufficientInitException;
}
