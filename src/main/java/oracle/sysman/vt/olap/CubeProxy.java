/*
 * Admin-object proxy for OLAP folders, cubes and measures, chosen by the type code passed in.
 * getVtoObjectType names the class for that type, and getVtoObject constructs the matching
 * VtoFolder, VtoCube or VtoMeasure for a given name, session and server.
 */
package oracle.sysman.vt.olap;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.olap.VtoCube;
import oracle.sysman.vto.olap.VtoFolder;
import oracle.sysman.vto.olap.VtoMeasure;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CubeProxy extends VttAdminObjectProxy
{
  /**
   * Only 104, 105 and 106 are handled. Any other code gives null from both getVtoObjectType and
   * getVtoObject.
   */
  private int type=0;

  protected int getVxxObjectId()
  {
    return type;
  }

  protected String getVtoObjectType()
  {
    String retVal = null;
    switch(type)
    {
      case 104: // folder
        retVal = "oracle.sysman.vto.olap.VtoFolder";
        break;
      case 105: // cube
        retVal = "oracle.sysman.vto.olap.VtoCube";
        break;
      case 106: // measure
        retVal = "oracle.sysman.vto.olap.VtoMeasure";
        break;
    }
    return retVal;
  }

  public CubeProxy(DataDrivenTree dataDrivenTree, int type)
  {
    super(dataDrivenTree);
    this.type = type;
  }

  protected VtoObject getVtoObject(String name, VdbIDLSession session, VboDBServer server)
  {
    VtoDBObject obj = null;
    try
    {
      switch(type)
      {
        case 104: // folder
          obj = new VtoFolder(name, session, 0, server);
          break;
        case 105: // cube
          obj = new VtoCube(name, session, 0, server);
          break;
        case 106: // measure
          obj = new VtoMeasure(name, session, 0, server);
          break;
      }
    }
    catch(VtoCreationFailureException e)
    {
      // A failed construction is traced and turned into a null return instead of an exception, so
      // callers must expect null.
      VxxtTRACE.out(e.getMessage());
      obj = null;
    }
    return obj;
  }
}
