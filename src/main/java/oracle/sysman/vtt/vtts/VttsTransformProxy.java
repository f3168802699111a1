/*
 * Tree proxy that turns a transform node into a VtosTransform object built from the name, the
 * session and the database server. If the object cannot be created, the failure message is traced
 * and getVtoObject returns null.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosTransform;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsTransformProxy extends VttAdminObjectProxy
  {
  public VttsTransformProxy (DataDrivenTree ddt)
    {
    super (ddt);
    }

  protected String getVtoObjectType ()
    {
    // Fully qualified name of the class that getVtoObject instantiates.
    return "oracle.sysman.vto.vtos.VtosTransform";
    }

  protected VtoObject getVtoObject (String name, VdbIDLSession session,
                                    VboDBServer dbserver)
  {
    VtoObject obj = null;

    try
    {
      obj = new VtosTransform(name, session,
                              0,
                              dbserver);
    }
    catch (VtoCreationFailureException e)
    {
      // The exception is not rethrown; the caller sees null in place of an object.
      VxxtTRACE.out( e.getMessage(), 15);
      return null;
    }
    return obj;

  }
}
