/*
 * Supplies a fixed pair of child nodes under one policy in the data-driven tree, each labelled
 * from the Lbac message bundle. populateItemList registers both labels with the policy name, and
 * internal_createStaticItem is later called with each label to build its node. The label decides
 * the wiring: message 1061 pairs a schemas-to-tables source with the table proxy, and message 1062
 * pairs the policy's schema source with the schema proxy.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class PolicyPrtObjsDataSource extends StaticItemSource
{
  /**
   * Static, so every instance shares it; each constructor points it at the same resource package
   * before any lookup.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
  private String[] m_items;
  private Image[] m_icons;
  private String m_policy;

  public PolicyPrtObjsDataSource(DataDrivenTree tree, String policy)
  {
    super(tree);
    this.m_policy = policy;

    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
  }

  protected void populateItemList() {
    // These labels must match the lookups in internal_createStaticItem exactly, because that
    // method compares strings to choose the branch.
    addItem(m_msgBundle.getMessage("1061", false), this.m_policy);
    addItem(m_msgBundle.getMessage("1062", false), this.m_policy);
  }

  protected DTreeItem internal_createStaticItem(String label, String policy) {
    TreeParentNode parentNode = null;
    // A label matching neither message leaves parentNode null, and that null is what gets
    // returned.
    if (label.equals(m_msgBundle.getMessage("1061", false))) {
      PolicyPrtTableObjsProxy tableObjsProxy = new PolicyPrtTableObjsProxy(getTree(), policy);
      SchemasToTablesDataSource schemasToTablesSource = new SchemasToTablesDataSource(getTree(), policy);

      TreeItemData itemData = new TreeItemData(
        getNode().getType(), 
        getNode().getType(), 
        label, 
        null);

      parentNode = 
        new TreeParentNode(schemasToTablesSource, 
        tableObjsProxy, 
        itemData);
    }
    else if (label.equals(m_msgBundle.getMessage("1062", false))) {
      PolicyPrtSchemaObjsProxy schemaObjsProxy = new PolicyPrtSchemaObjsProxy(getTree(), policy);
      PolicySchemasDataSource schemasSource = new PolicySchemasDataSource(getTree(), policy);

      TreeItemData itemData = new TreeItemData(
        getNode().getType(), 
        getNode().getType(), 
        label, 
        null);

      parentNode = 
        new TreeParentNode(schemasSource, 
        schemaObjsProxy, 
        itemData);
    }

    return parentNode;
  }
}
