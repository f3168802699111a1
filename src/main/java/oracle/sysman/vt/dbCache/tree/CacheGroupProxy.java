package oracle.sysman.vt.dbCache.tree;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.dbCache.CacheGroup;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// ---------------------------------------------------------------------------------
// Class: CacheGroupProxy class definition
// This class displays details of the selected Cache Group
// It's returned by this class:
//     oracle.sysman.vt.dbCache.tree.CacheGroupFolderSource
// ---------------------------------------------------------------------------------

public class CacheGroupProxy extends VttAdminObjectProxy
{
    public CacheGroupProxy(DataDrivenTree tree)
    {
        super(tree);
    }

    protected int getVxxObjectId()
    {
        // Same id as CacheGroupFolderProxy, so the folder grid and these items agree on the type.
        return 151;
    }


    protected String getVtoObjectType()
    {
        return "oracle.sysman.vto.dbCache.CacheGroup";
    }

    // The tree calls this method whenever it needs a VtoObject
    // for the given object name.
    protected VtoObject getVtoObject(String objectName, VdbIDLSession session, VboDBServer dbServer) {
        // A creation failure is only traced, and the tree receives null instead of the exception.
        try {
            return new CacheGroup(
                    objectName,
                    session,
                    0,
                    dbServer);
        }
        catch (VtoCreationFailureException e) {
            VxxtTRACE.out("CacheGroupProxy getVtoObject VtoCreationFailureException");
            return null;
        }
    }


}
