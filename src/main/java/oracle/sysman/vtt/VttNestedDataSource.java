package oracle.sysman.vtt;

import java.awt.Image;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;

/**
 * Tree data source that nests the rows of one flat table by a path in their key column (the Java
 * classes of a schema by package, for one). The top source holds the table; each level lists the
 * distinct first parts of the keys of the rows under it, as getKeyValuePair splits a key into its
 * first part and the rest, and a child source made for a first part lists the rest of its keys.
 */
public abstract class VttNestedDataSource extends TreeDataSource
{
  private VttNestedDataSource m_parent;
  private String m_inVal;
  private VttRefreshableTwoDDataSource m_jesusDS;
  private boolean m_dataReady = false;

  /** The rest of the keys under each item of this level, by the item's key. */
  private Hashtable m_rests = new Hashtable();

  /**
   * @param tree the tree of the node
   * @param parent the source of the level above, null for the top
   * @param inVal the key of the node in the level above, null for the top
   * @param originalDS the table, null for the top (set with setJesusDS)
   */
  public VttNestedDataSource(DataDrivenTree tree, VttNestedDataSource parent, String inVal,
                             VttRefreshableTwoDDataSource originalDS)
  {
    super(tree);
    m_parent = parent;
    m_inVal = inVal;
    m_jesusDS = originalDS;
  }

  /**
   * Sets the table the levels are made of.
   */
  public void setJesusDS(VttRefreshableTwoDDataSource ds)
  {
    m_jesusDS = ds;
    m_dataReady = false;
  }

  public VttRefreshableTwoDDataSource getJesusDS()
  {
    return m_jesusDS;
  }

  /**
   * Returns the column of the table that holds the keys.
   */
  protected abstract int getKeyColumn();

  /**
   * Splits a key into the key of its item at this level and the rest of it, empty for a leaf.
   * @param keyValue the key
   * @param rowIndex the row of the table the key is in
   */
  protected abstract String[] getKeyValuePair(String keyValue, int rowIndex);

  /**
   * Has the next reading of the levels read the table anew.
   */
  protected void resetDataReady()
  {
    m_dataReady = false;
  }

  /**
   * Returns the key of the item at the index of this level.
   */
  protected String getDataAt(int index)
  {
    return (String)super.internal_getData(index);
  }

  /**
   * Returns the image at the index of the image list.
   */
  protected Image getIconAt(int index)
  {
    Image[] images = getImageList();
    return (images == null || index >= images.length) ? null : images[index];
  }

  /**
   * Lists the keys of this level: at the top, the first parts of the keys of all rows; below, the
   * first parts of the rests of the keys under this node's item in the level above.
   */
  protected void populateData()
  {
    m_rests.clear();
    if (m_parent == null)
    {
      if (m_jesusDS == null)
        return;
      if (!m_dataReady)
      {
        m_jesusDS.refresh();
        m_dataReady = true;
      }
      int rows = m_jesusDS.getRowCount();
      for (int row = 0; row < rows; row++)
        addKey((String)m_jesusDS.getData(getKeyColumn(), row), row);
    }
    else
    {
      Vector rests = m_parent.getRests(m_inVal);
      for (int i = 0; i < rests.size(); i++)
        addKey((String)rests.elementAt(i), -1);
    }
  }

  private void addKey(String key, int row)
  {
    if (key == null)
      return;
    String[] pair = getKeyValuePair(key, row);
    Vector rests = (Vector)m_rests.get(pair[0]);
    if (rests == null)
    {
      rests = new Vector();
      m_rests.put(pair[0], rests);
      addData(pair[0]);
    }
    if (pair[1] != null && pair[1].length() > 0)
      rests.addElement(pair[1]);
  }

  /**
   * Returns the rests of the keys under an item of this level.
   */
  Vector getRests(String key)
  {
    initData();
    Vector rests = (Vector)m_rests.get(key);
    return (rests == null) ? new Vector() : rests;
  }
}
