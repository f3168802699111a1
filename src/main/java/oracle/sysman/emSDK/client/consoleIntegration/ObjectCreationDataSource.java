package oracle.sysman.emSDK.client.consoleIntegration;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.ObjectCreationInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.vto.VtoCreateObjListDialog;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * ObjectCreationDataSource - the kinds of object the console's Create dialog offers: those the
 * integration components registered (ObjectCreationInfo), named by their display drivers. A
 * kind with a data source of its own opens into the kinds that source gives, in the same launch
 * context (the selections the dialog was opened on).
 */
public class ObjectCreationDataSource extends TreeDataSource
{
  private Selection[] m_launchContext;

  public void setLaunchContext(Selection[] selections)
  {
    m_launchContext = selections;
  }

  public Selection[] getLaunchContext()
  {
    return m_launchContext;
  }

  /**
   * Adds the kinds the integration components registered, at the dialog's root; the source of a
   * kind (a subclass) adds them to none of its own children.
   */
  protected void populateData()
  {
    if (getNode() instanceof TreeParentNode)
      return;
    ClientRuntime rt = (getTree() != null) ? getTree().getClientRuntime() : ClientRuntime.getDefault();
    ObjectCreationInfo[] infos = Registration.getInstance(rt).getObjectCreationInfos();
    for (int i = 0; i < infos.length; i++)
    {
      ObjectCreationData data = new ObjectCreationData();
      data.type = infos[i].type;
      data.label = infos[i].type;
      if (infos[i].displayDriverClassName != null)
      {
        Object driver = createInstance(infos[i].displayDriverClassName);
        if (driver instanceof DisplayDriver)
        {
          ((DisplayDriver)driver).setClientRuntime(rt);
          String label = ((DisplayDriver)driver).getLabel(infos[i].type, null);
          if (label != null && label.length() > 0)
            data.label = label;
          data.icon = ((DisplayDriver)driver).getIcon(infos[i].type, infos[i].type, 0);
        }
      }
      data.datasourceClassName = infos[i].datasourceClassName;
      data.useSYSCreate = infos[i].useSYSCreate;
      data.useSYSCreateWithWizard = infos[i].useSYSCreateWithWizard;
      addData(data);
    }
  }

  /**
   * A kind with a data source opens into the kinds it gives; the others are leaves.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    Object data = getData(index);
    if (data instanceof ObjectCreationData && ((ObjectCreationData)data).datasourceClassName != null)
    {
      Object source = createInstance(((ObjectCreationData)data).datasourceClassName);
      if (source instanceof TreeDataSource)
      {
        if (source instanceof ObjectCreationDataSource)
          ((ObjectCreationDataSource)source).setLaunchContext(m_launchContext);
        return new TreeParentNode((TreeDataSource)source, null, (ObjectCreationData)data);
      }
    }
    if (data instanceof ObjectCreationData)
      return new TreeChildNode(null, ((ObjectCreationData)data).type);
    return super.internal_createItem(parent, index);
  }

  /**
   * Returns what is created at the index: a selection of its kind, carrying the launch context
   * it is created in. A database's kind of object launched on a database's object is an object of
   * that database (its session, type index and tool object class), as the object command handler
   * creates it; another kind (a group) names no parent.
   */
  public Selection getCreationContext(int index)
  {
    Object data = getData(index);
    if (!(data instanceof ObjectCreationData))
      return null;
    ObjectCreationData ocd = (ObjectCreationData)data;
    Selection selection = new Selection(ocd.type, ocd.id);
    int vxxType = VxxTypeConstants.emTypeStringToTypeIndex(ocd.type);
    if (vxxType != -1 && m_launchContext != null && m_launchContext.length > 0
        && m_launchContext[0] instanceof EMSelection)
    {
      EMSelection target = (EMSelection)m_launchContext[0];
      EMSelection object = new EMSelection(ocd.type, target.getID());
      object.setTargetName(target.getTargetName());
      object.setTargetType(target.getTargetType());
      object.setTargetSession(target.getTargetSession());
      object.setVxxType(vxxType);
      object.setVtoType(VtoCreateObjListDialog.getVtoClassName(vxxType));
      selection = object;
    }
    selection.setData(m_launchContext);
    return selection;
  }
}
