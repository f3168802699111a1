/*
 * Describes the midtier Configuration node. CacheFolderSource creates it with an EmptyDataSource
 * when a backend database name is found and its cache groups are visible, so the node has no
 * children. The getters supply the fixed id 153 and VTO class name, and getVtoObject builds the
 * MidTierConfiguration on demand.
 */
package oracle.sysman.vt.dbCache.tree;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.dbCache.MidTierConfiguration;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// ---------------------------------------------------------------------------------
// Class: MidTierConfigurationProxy class definition
// ---------------------------------------------------------------------------------

public class MidTierConfigurationProxy extends VttAdminObjectProxy {
    public MidTierConfigurationProxy(DataDrivenTree tree) {
        super(tree);
    }

    protected int getVxxObjectId()
    {
        return 153;
    }


    protected String getVtoObjectType()
    {
        return "oracle.sysman.vto.dbCache.MidTierConfiguration";
    }

    // The tree calls this method whenever it needs a VtoObject
    // for the given object name.
    protected VtoObject getVtoObject(String objectName, VdbIDLSession session, VboDBServer dbServer) {
        try {
            return new MidTierConfiguration(
                    objectName,
                    session,
                    0,
                    dbServer);
        }
        catch (VtoCreationFailureException e) {
            VxxtTRACE.out("MidTierConfiguration getVtoObject VtoCreationFailureException");
            // A failed creation is traced and returned as null rather than thrown, leaving callers
            // to handle the missing object.
            return null;
        }
    }


}
