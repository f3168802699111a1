/*
 * Represents one saved search object in the tree, identified by name, numeric id and type index.
 * It names the front-end class the inherited admin-object proxy should use and builds that front
 * end from the current session and server. It fills the selection with the target, the type and an
 * "id,type" data string. It also offers a right-click menu whose entries depend on the type.
 */
package oracle.sysman.vt.lmviewer;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.lmviewer.Constants;
import oracle.sysman.vto.lmviewer.SearchObjectFrontEnd;
import oracle.sysman.vtt.VttAdminObjectProxy;

public class SearchObjectProxy extends VttAdminObjectProxy
  implements TreeNodeSelectionListener, PopupMenuSource
{
  private String m_searchObjectName;
  private int m_searchObjectId;
  private int m_searchObjectType;

  public SearchObjectProxy(DataDrivenTree tree, String searchObjectName, int searchObjectId, int searchObjectType)
  {
    super(tree);
    this.m_searchObjectName = searchObjectName;
    this.m_searchObjectId = searchObjectId;
    this.m_searchObjectType = searchObjectType;
    this.m_bShowOnlyForRealSession = false;
  }

  protected int getVxxObjectId()
  {
    return super.getVxxObjectId();
  }

  protected String getVtoObjectType() {
    return "oracle.sysman.vto.lmviewer.SearchObjectFrontEnd";
  }

  protected VtoObject getVtoObject(String name, VdbIDLSession session, VboDBServer server) {
    VtoObject vtoObject = null;
    try {
      // If creation fails, the user sees an alert carrying the exception message and null is
      // returned, so callers must handle a null object.
      vtoObject = new SearchObjectFrontEnd(name, session, 0, server, this.m_searchObjectId, this.m_searchObjectType);
    }
    catch (VtoCreationFailureException e) {
      Object[] args = { e.getMessage() };
      new AppAlert(App.getParentFrame(), MsgStr.getMessage("6216", args), 2, 1).runAlert();

      vtoObject = null;
    }
    return vtoObject;
  }

  protected void setSelectionInfo(EMSelection selection, TreeItem item) {
    // The item must be a VtaEmTreeSQLParentNode, as SearchObjectSource.createItem builds, or the
    // cast fails.
    selection.setTargetName(((VtaEmTreeSQLParentNode)item).getTargetName());
    selection.setTargetType(Constants.typeIndexToTypeName(this.m_searchObjectType));

    // Joins id and type with a comma, so id 42 and type 3 give "42,3".
    String data = "" + this.m_searchObjectId + "," + this.m_searchObjectType;

    selection.setData(data);
    selection.setTargetSession(((VtaEmTreeSQLParentNode)item).getSession());
  }

  public Vector getRMenuCommandItems(TreeItem item)
  {
    Vector items = new Vector();

    String type = item.getType();

    // Commands 6000 and 6003 are always added, and 6001 and 6002 only for type 1 or 3, so type 2
    // gets two entries and types 1 and 3 get four.
    items.addElement(new PopupMenuCommandItem(6000, MsgStr.getMessage("6193"), type, 2));

    if ((this.m_searchObjectType == 1) || (this.m_searchObjectType == 3))
    {
      items.addElement(new PopupMenuCommandItem(6001, MsgStr.getMessage("6083"), type, 2));

      items.addElement(new PopupMenuCommandItem(6002, MsgStr.getMessage("6084"), type, 2));
    }

    items.addElement(new PopupMenuCommandItem(6003, MsgStr.getMessage("6085"), type, 2));

    return items;
  }
}
