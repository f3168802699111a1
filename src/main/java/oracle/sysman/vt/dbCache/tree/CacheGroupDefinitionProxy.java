/*
 * Describes a single cache group definition in the tree. CacheGroupDefFolderSource creates one per
 * row of dba_ias_templates and pairs it with an EmptyDataSource, so it has no children. Its id 150
 * and VTO type equal those of CacheGroupDefFolderProxy, and getVtoObject builds the
 * CacheGroupDefinition for the given name.
 */
package oracle.sysman.vt.dbCache.tree;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.dbCache.CacheGroupDefinition;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// ---------------------------------------------------------------------------------
// Class: CacheGroupDefinitionProxy class definition
// ---------------------------------------------------------------------------------

public class CacheGroupDefinitionProxy extends VttAdminObjectProxy
{
    public CacheGroupDefinitionProxy(DataDrivenTree tree)
    {
        super(tree);
    }

    protected int getVxxObjectId()
    {
        return 150;
    }


    protected String getVtoObjectType()
    {
        return "oracle.sysman.vto.dbCache.CacheGroupDefinition";
    }

    // The tree calls this method whenever it needs a VtoObject
    // for the given object name.
    protected VtoObject getVtoObject(String objectName, VdbIDLSession session, VboDBServer dbServer) {
        try {
            return new CacheGroupDefinition(
                    objectName,
                    session,
                    0,
                    dbServer);
        }
        catch (VtoCreationFailureException e) {
            VxxtTRACE.out("CacheGroupDefinition getVtoObject VtoCreationFailureException");
            // A creation failure is traced and turned into null, so the caller receives no object
            // rather than an exception.
            return null;
        }
    }


}
