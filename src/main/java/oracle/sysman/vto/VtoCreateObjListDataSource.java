package oracle.sysman.vto;

import java.awt.Image;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * The two-column list of the object types a create dialog offers: the icon of each type in
 * column 0 and its display name in column 1, one row per type of getObjectsList.
 */
public abstract class VtoCreateObjListDataSource extends VtxGridAndColHeadDataSource
{
  public static final int IMAGE = 0;
  public static final int OBJECT_TYPE = 1;

  private ImageLoader m_imgContainer;
  private VdbIDLSession m_session;
  private BufferedDialog m_dialog;
  private int[] m_types;
  private Image[] m_images;
  private String[] m_names;

  public VtoCreateObjListDataSource(ImageLoader imgContainer, VdbIDLSession session,
                                    BufferedDialog dialog)
  {
    super(null);
    m_imgContainer = imgContainer;
    m_session = session;
    m_dialog = dialog;
    m_types = getObjectsList();
    if (m_types == null)
    {
      m_types = new int[0];
    }
    m_images = new Image[m_types.length];
    m_names = new String[m_types.length];
    for (int i = 0; i < m_types.length; i++)
    {
      m_images[i] = VxxTypeConstants.getSmallIcon(m_types[i]);
      m_names[i] = VxxTypeConstants.typeIndextoDisplayName(m_types[i]);
    }
  }

  /**
   * The type indexes (VxxTypeConstants) to list.
   */
  protected abstract int[] getObjectsList();

  protected VdbIDLSession getSession()
  {
    return m_session;
  }

  protected BufferedDialog getDialog()
  {
    return m_dialog;
  }

  protected ImageLoader getImageLoader()
  {
    return m_imgContainer;
  }

  /**
   * The type index of the row.
   */
  public int getTypeAt(int row)
  {
    return m_types[row];
  }

  /**
   * The row of the type index, or -1 when the list does not hold it.
   */
  public int getRowOfType(int type)
  {
    for (int i = 0; i < m_types.length; i++)
    {
      if (m_types[i] == type)
      {
        return i;
      }
    }
    return -1;
  }

  public int getColumnCount()
  {
    return 2;
  }

  public int getRowCount()
  {
    return m_types.length;
  }

  public Object getData(int column, int row)
  {
    return (column == IMAGE) ? (Object) m_images[row] : (Object) m_names[row];
  }

  /**
   * The list is read-only.
   */
  public void setData(int column, int row, Object data)
  {
  }

  public int getItemCount()
  {
    return 0;
  }

  public Object getData(int row)
  {
    return null;
  }

  public void setData(int row, Object data)
  {
  }

  protected void createHeaderArray()
  {
  }
}
