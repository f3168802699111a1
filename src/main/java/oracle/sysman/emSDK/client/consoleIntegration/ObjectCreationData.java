package oracle.sysman.emSDK.client.consoleIntegration;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

/**
 * ObjectCreationData - an entry of the console's Create dialog: a kind of object, whether the
 * system's create (property sheet) and its wizard apply to it, and the data source of the
 * kinds under it, if any.
 */
public class ObjectCreationData extends TreeItemData
{
  public String datasourceClassName;
  public boolean useSYSCreate;
  public boolean useSYSCreateWithWizard;
}
