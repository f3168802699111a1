package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosOnePartitionHelper;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * One partition of a table or index being defined, customized from the partitions page: the
 * storage of the partition (its tablespace and extents) and its storage options, on their own
 * sheet over the partition the page holds.
 */
public class VtosPartitionCustomize extends VtosSchemaObject
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  /**
   * @param partition the partition
   */
  public VtosPartitionCustomize(VbosOnePartition partition)
  {
    setBackendObj(partition);
  }

  public String getType()
  {
    return "oracle_sysman_partition";
  }

  public String getDisplayName()
  {
    return m_msgBundle.getMessage("3107", false);
  }

  public int getNumBasicPages()
  {
    return 2;
  }

  public int getNumAdvancedPages()
  {
    return 2;
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(380, 450);
  }

  public Dimension getMinimumPageSize()
  {
    return new Dimension(300, 350);
  }

  /**
   * The storage page, then the storage options page.
   */
  public VtoPropertyPage getPageAt(int n)
  {
    try
    {
      VbosOnePartition partition = VbosOnePartitionHelper.narrow(getBackendObj());
      switch (n)
      {
        case 0:
          return new VtosStorageGenPage(partition, this);
        case 1:
          return new VtosStorageOptsPage(partition, this);
        default:
          return null;
      }
    }
    catch (RuntimeException e)
    {
      VxxtTRACE.out("Exception: VtosPartitionCustomize.getPageAt: " + e.getMessage());
    }
    return null;
  }
}
