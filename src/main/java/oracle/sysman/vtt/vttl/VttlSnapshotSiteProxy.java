/*
 * Proxy for snapshot site items: it names the VtoObject class by its fully qualified name, builds
 * a VtolSnapshotSite from a name, a session and a server, and offers one right-click command.
 * getVtoObject passes 0 as the third constructor argument. A creation failure becomes a traced
 * message and a null result, so callers must handle null.
 */
package oracle.sysman.vtt.vttl;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.repmgr.VtolSnapshotSite;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttlSnapshotSiteProxy extends VttAdminObjectProxy implements PopupMenuSource
{
  private static MessageBundle menuBundle = MessageBundle.getMessageBundle("VtolMenu");

  public VttlSnapshotSiteProxy( DataDrivenTree tree )
  {
    super(tree);
  }

  protected String getVtoObjectType()
  {
    // This string must stay equal to the fully qualified name of the VtolSnapshotSite class that
    // getVtoObject creates.
    return "oracle.sysman.vto.vtol.repmgr.VtolSnapshotSite";
  }

  protected VtoObject getVtoObject( String objectName, VdbIDLSession session, VboDBServer server )
  {
    VtoObject object = null;

    final int FORCE_REFRESH = 0;

    try
    {
      object = new VtolSnapshotSite( objectName, session, FORCE_REFRESH, server );
    }
    catch( VtoCreationFailureException e )
    {
      // The exception is swallowed after tracing, so the caller only sees null and not the reason.
      VxxtTRACE.out( e.getMessage() );
      return null;
    }

    return object;
  }

  protected int getVxxObjectId()
  {
    return 127; 
  }

  public Vector getRMenuCommandItems( TreeItem trItem )
  {
    Vector menuItems = new Vector();
    String itemtype = trItem.getType();
    PopupMenuCommandItem item = null;

    // The single entry uses command 6181, a label from the VtolMenu bundle and the clicked item's
    // type.
    item = new PopupMenuCommandItem( 6181, menuBundle.getMessage("3020", false),
                                     itemtype, 2);
    menuItems.addElement( item );

    return menuItems;
  }
}
