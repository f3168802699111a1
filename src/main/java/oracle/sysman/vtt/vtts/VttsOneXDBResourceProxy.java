/*
 * Proxy for one XDB repository resource, identified by its full path rather than by the node name.
 * getVtoObject builds a VtosXDBResource from the stored path. setSelectionInfo fills an
 * EMSelection with the session, type, path, parent data and whether the node is a file or a
 * folder.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosXDBResource;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOneXDBResourceProxy extends VttAdminObjectProxy
{
  private String m_fullPath;
  private String m_owner;
  private boolean m_bResFile;

  public VttsOneXDBResourceProxy(DataDrivenTree tree, String owner, String fullPath, boolean bResFile)
  {
    super(tree);

    this.m_fullPath = null;
    this.m_owner = null;
    this.m_bResFile = false;

    this.m_owner = owner;
    this.m_fullPath = fullPath;
    this.m_bResFile = bResFile;
  }

  protected int getVxxObjectId()
  {
    return 164;
  }

  protected String getVtoObjectType() {
    return "oracle.sysman.vto.vtos.VtosXDBResource";
  }

  protected VtoObject getVtoObject(String name, VdbIDLSession vdbSession, VboDBServer dbServer)
  {
    VtoObject vtoObject = null;
    try {
      // The name argument is not used; the path stored at construction identifies the resource.
      vtoObject = new VtosXDBResource(this.m_fullPath, vdbSession, 0, dbServer);
    }
    catch (VtoCreationFailureException ex)
    {
      VxxtTRACE.out(ex.getMessage());
      vtoObject = null;
    }
    return vtoObject;
  }

  protected void setSelectionInfo(EMSelection selection, TreeItem ti)
  {
    VtaEmTreeSQLNode item = (VtaEmTreeSQLNode)ti;
    selection.setTargetSession(item.getSession());
    selection.setVtoType(getVtoObjectType());
    selection.setID(this.m_fullPath);
    // For a file, the data is the parent folder path. With m_fullPath "/home/docs/a.xml" (16
    // characters) and node ID "a.xml" (5 characters), 16 - 5 - 1 = 10, so the data is
    // "/home/docs". The path must end with "/" plus the node ID.
    if (this.m_bResFile)
      selection.setData(this.m_fullPath.substring(0, this.m_fullPath.length() - ti.getID().length() - 1));
    else {
      selection.setData(this.m_fullPath);
    }
    selection.setVxxType(164);

    // Files become instance nodes and containers become folder nodes.
    if (this.m_bResFile)
      selection.setNodeTypeInstance();
    else {
      selection.setNodeTypeFolder();
    }

    // The target name is set only when the node has a session; the target type is set whenever the
    // node is a VtaEmTreeSQLNode.
    if ((ti instanceof VtaEmTreeSQLNode))
    {
      selection.setTargetSession(item.getSession());
      if (item.getSession() != null)
        selection.setTargetName(item.getSession().getService());
      selection.setTargetType("oracle_sysman_database");
    }
  }
}
