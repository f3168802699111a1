/*
 * Tree-node proxy for a single XML schema. It reports object id 158 and the VtosXMLSchema class
 * name to the base admin-proxy class, and getVtoObject constructs a VtosXMLSchema from the node
 * name, session and server.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosXMLSchema;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOneXMLSchemaProxy extends VttAdminObjectProxy
{
  public VttsOneXMLSchemaProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  protected int getVxxObjectId() {
    return 158;
  }

  protected String getVtoObjectType() {
    return "oracle.sysman.vto.vtos.VtosXMLSchema";
  }

  protected VtoObject getVtoObject(String name, VdbIDLSession vdbSession, VboDBServer dbServer)
  {
    // A creation failure is traced and returns null instead of throwing.
    VtoObject vtoObject = null;
    try {
      vtoObject = new VtosXMLSchema(name, vdbSession, 0, dbServer);
    }
    catch (VtoCreationFailureException ex)
    {
      VxxtTRACE.out(ex.getMessage());
      vtoObject = null;
    }
    return vtoObject;
  }
}
