/*
 * Tree proxy for database resources that holds one StandbyContext and shares it with every
 * DBResource it creates, with the selection data and with the menu factory. The object id and the
 * type name it reports are fixed constants. A creation failure is traced and yields null instead
 * of an exception.
 */
package oracle.sysman.vtt.standby;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.standby.DBResource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class DBResourceProxy extends VttStandbyProxy
{
  private StandbyContext ctx;
  
  public DBResourceProxy(DataDrivenTree tree, StandbyContext ctx) 
  {
    super(tree);
    VxxtTRACE.out("DBResourceProxy::constructor");

    m_bShowOnlyForRealSession = false;
    this.ctx = ctx;
  }

  protected int getVxxObjectId() 
  {
    VxxtTRACE.out("DBResourceProxy::getVxxObjectID()");
    return 133;
  }

  protected String getVtoObjectType() 
  {
    VxxtTRACE.out("DBResourceProxy::getVtoObjectType()");
    // Matches the class that getVtoObject instantiates.
    return "oracle.sysman.vto.standby.DBResource";
  }
  
  protected VtoObject getVtoObject( String identifier,
                                     VdbIDLSession session,
                                     VboDBServer host ) 
  {
    VxxtTRACE.out("DBResourceProxy::getVtoObject()");
    VtoObject standbyDB = null;
    
    try 
    {
      // Every resource built by this proxy receives the same ctx passed to the constructor.
      standbyDB = new DBResource(identifier, ctx, 
                                 session, 
                                 0, 
                                 host);
    }
    catch (VtoCreationFailureException e) 
    {
      // The failure is traced at level 15 and null is returned, so callers get no object rather
      // than an exception.
      VxxtTRACE.out(e.getMessage(), 15);
      return null;
    }
    
    return standbyDB;
  } 
  
  protected void setSelectionInfo( EMSelection selection, TreeItem sourceItem )
  {
    super.setSelectionInfo(selection, sourceItem);
    // Runs after the superclass has filled the selection, so the selection's data is the shared
    // context.
    selection.setData(ctx);
  }

  protected Object getMenuFactoryContext(TreeItem node)
  {
    // The menu factory receives the same context as the selection, whatever node is passed.
    return ctx;
  }
  
}
