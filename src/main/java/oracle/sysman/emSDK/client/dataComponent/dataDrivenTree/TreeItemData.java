package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

/**
 * TreeItemData - the data of a child node that a tree data source holds until the node is
 * made: its identifier, type, label and icon.
 */
public class TreeItemData
{
  public String id;
  public String type;
  public String label;
  public Image icon;

  /**
   * Data whose fields are set afterwards.
   */
  public TreeItemData()
  {
  }

  /**
   * Data of a node of the type and identifier, shown with the label and icon.
   */
  public TreeItemData(String type, String id, String label, Image icon)
  {
    this.id = id;
    this.type = type;
    this.label = label;
    this.icon = icon;
  }

  /**
   * Data of a node whose label is also its identifier.
   */
  public TreeItemData(String label, Image icon)
  {
    this(null, label, label, icon);
  }

  public String getLabel()
  {
    return label;
  }

  public Image getIcon()
  {
    return icon;
  }

  public String toString()
  {
    return label;
  }
}
