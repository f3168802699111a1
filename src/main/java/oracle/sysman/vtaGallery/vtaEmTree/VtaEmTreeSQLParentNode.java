package oracle.sysman.vtaGallery.vtaEmTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbGraphicProxy;

/**
 * A parent node of the navigator tree whose children are fetched with SQL on the session of its
 * target database. Expanding runs in a thread of its own, so the tree does not freeze while the
 * children are fetched.
 */
public class VtaEmTreeSQLParentNode extends TreeParentNode
  implements VtaEmTreeSQLNode
{
  protected static MessageBundle m_msgBundleVtc =
    MessageBundle.getMessageBundle("Vtc");

  private VdbIDLSession m_session = null;
  private String m_targetName;
  private String m_id;

  /**
   * Set by setPopupError, cleared once its alert has been shown.
   */
  public boolean m_bToPopError = false;

  /**
   * Guards isExpanded() between the tree load thread and the AWT thread.
   */
  private Object m_expandMonitor = new Object();

  public VtaEmTreeSQLParentNode(TreeDataSource source,
                                TreeProxy parentProxy,
                                String type,
                                VdbIDLSession session)
  {
    super(source, parentProxy, type);
    m_session = session;
  }

  public VdbIDLSession getSession()
  {
    return m_session;
  }

  public void setSession(VdbIDLSession session)
  {
    m_session = session;
  }

  /**
   * The name given by setTargetName, else the service of the node's session.
   */
  public String getTargetName()
  {
    if (m_targetName == null && m_session != null)
      m_targetName = m_session.getService();
    return m_targetName;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  /**
   * The ID given by setID, else the node's label.
   */
  public String getID()
  {
    return (m_id != null) ? m_id : getLabel();
  }

  public void setID(String id)
  {
    m_id = id;
  }

  /**
   * The label of the item data at this node's index, or null without a deferring parent.
   */
  public String getLabel()
  {
    String label = null;
    DTreeDeferringParent parent = getDeferringParent();

    if (parent != null)
    {
      TreeItemData data = (TreeItemData)parent.getChildData(getIndex());
      if (data != null)
        label = data.getLabel();
    }
    return label;
  }

  public Image getIcon()
  {
    Image icon = null;
    DTreeDeferringParent parent = getDeferringParent();

    if (parent != null)
    {
      TreeItemData data = (TreeItemData)parent.getChildData(getIndex());
      if (data != null)
        icon = data.getIcon();
    }
    if (icon == null && getProxy() instanceof VTADbGraphicProxy)
      icon = ((VTADbGraphicProxy)getProxy()).getImage();
    return icon;
  }

  public void setExpanded(boolean flag)
  {
    // Only a real expand runs on a thread of its own; collapsing runs on the calling thread.
    if (isExpanded() != flag && flag)
      new ExpansionThread(this, flag).start();
    else
      expandHelper(flag);
  }

  static class ExpansionThread extends Thread
  {
    private VtaEmTreeSQLParentNode m_node;
    private boolean m_isExpanded;

    ExpansionThread(VtaEmTreeSQLParentNode node, boolean isExpanded)
    {
      super("VtaEmTreeSQLParentNode-Expand-Thread");
      m_node = node;
      m_isExpanded = isExpanded;
    }

    public void run()
    {
      m_node.expandHelper(m_isExpanded);
    }
  }

  /**
   * Does the work of setExpanded, thread safe; shows the pending error alert once.
   */
  public void expandHelper(boolean flag)
  {
    synchronized (m_expandMonitor)
    {
      super.setExpanded(flag);
    }

    if (m_bToPopError)
    {
      String errMsg = m_msgBundleVtc.getMessage("1125", true);
      AppAlert alertObj = new AppAlert(((VtaEmTree)getTree()).getFrame(), errMsg, 2, 1);
      alertObj.runAlert();
      m_bToPopError = false;
    }
  }

  public void setPopupError(boolean bPopError)
  {
    m_bToPopError = bPopError;
  }
}
