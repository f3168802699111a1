package oracle.sysman.vt.console.omsCommon;

import oracle.bali.share.sort.Comparator;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

/**
 * Orders the items of a tree of targets as CommonOwnerComparator orders owners: the items of the
 * preferred type first, then by type, then by name, simple names before global ones (with a
 * colon).
 */
public class CommonTreeComparator implements Comparator
{
  private String m_preferredType;

  /**
   * @param preferredType the type whose items come first, or null
   */
  public CommonTreeComparator(String preferredType)
  {
    m_preferredType = preferredType;
  }

  public int compare(Object o1, Object o2)
  {
    TreeItemData d1 = (TreeItemData)o1;
    TreeItemData d2 = (TreeItemData)o2;
    return CommonOwnerComparator.compare(m_preferredType, null,
                                         d1.type == null ? "" : d1.type,
                                         d1.label == null ? "" : d1.label,
                                         d2.type == null ? "" : d2.type,
                                         d2.label == null ? "" : d2.label);
  }
}
