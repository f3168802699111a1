/*
 * Describes the backend Configuration node to the tree. CacheFolderSource creates it with an
 * EmptyDataSource when DbCacheMisc.isBackend reports the session as backend, so the node has no
 * children. The two getters supply the fixed object id and VTO class name the base proxy works
 * with, and getVtoObject builds the matching BackendConfiguration on demand.
 */
package oracle.sysman.vt.dbCache.tree;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.dbCache.BackendConfiguration;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// ---------------------------------------------------------------------------------
// Class: BackendConfigurationProxy class definition
// ---------------------------------------------------------------------------------

public class BackendConfigurationProxy extends VttAdminObjectProxy
{
    public BackendConfigurationProxy(DataDrivenTree tree)
    {
        super(tree);
    }

    protected int getVxxObjectId()
    {
        return 152;
    }


    protected String getVtoObjectType()
    {
        return "oracle.sysman.vto.dbCache.BackendConfiguration";
    }

    // The tree calls this method whenever it needs a VtoObject
    // for the given object name.
    protected VtoObject getVtoObject(String objectName, VdbIDLSession session, VboDBServer dbServer) {
        try {
            return new BackendConfiguration(
                    objectName,
                    session,
                    0,
                    dbServer);
        }
        catch (VtoCreationFailureException e) {
            VxxtTRACE.out("BackendConfiguration getVtoObject VtoCreationFailureException");
            // A creation failure is only traced, so callers get null instead of an exception and
            // must handle a missing object.
            return null;
        }
    }


}
