package oracle.sysman.vtt.vtti;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Proxy of the stored configurations folder of an instance: the configurations of the
 * initialization parameters saved for the database, which a new configuration is created in.
 */
public class VttiInitParamStoConfigProxy extends VttAdminObjectProxy
{
  private String m_service;
  private VdbIDLSession m_session;

  /**
   * @param tree the tree of the folder
   * @param service the service of the database
   * @param session the session on the database
   */
  public VttiInitParamStoConfigProxy(DataDrivenTree tree, String service, VdbIDLSession session)
  {
    super(tree, VxxTypeConstants.emTypeStringToTypeIndex("oracle_sysman_store_config"),
          "oracle.sysman.vto.vtoi.VtoiInitParamCurConfig");
    m_service = service;
    m_session = session;
  }

  /**
   * The folder stands for the configurations of its database.
   */
  protected void setSelectionInfo(EMSelection selection, TreeItem item)
  {
    super.setSelectionInfo(selection, item);
    selection.setNodeTypeFolder();
    if (selection.getTargetSession() == null)
    {
      selection.setTargetSession(m_session);
      selection.setTargetName(m_service);
    }
  }
}
