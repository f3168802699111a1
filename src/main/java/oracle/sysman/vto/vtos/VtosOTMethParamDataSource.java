package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosObjectType;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter;

/**
 * The parameters of a method of an object type, as the method page's table shows and edits them:
 * one row per parameter (VbosOTMethParameter) of the vector given to populate, columns name, type
 * schema, type name, REF (a Boolean) and direction. Edits are written into the parameters.
 * <p>
 * It is also the table's column header (the columns' labels), and keeps the row header (a
 * NullOneDDataSource) as long as itself.
 */
public class VtosOTMethParamDataSource extends AbstractTwoDDataSource implements OneDDataSource
{
  /** The columns. */
  public static final int NAME = 0;
  public static final int TYPE_SCHEMA = 1;
  public static final int TYPE_NAME = 2;
  public static final int REF = 3;
  public static final int DIRECTION = 4;
  private static final int COLUMN_COUNT = 5;

  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  private NullOneDDataSource m_rowHeader;
  private VbosObjectType m_objectType;
  private Vector m_params = new Vector();
  private String[] m_headers;

  /**
   * @param rowHeader the table's row header, kept as long as the rows
   * @param objectType the object type whose method it is
   */
  public VtosOTMethParamDataSource(NullOneDDataSource rowHeader, VbosObjectType objectType)
  {
    m_rowHeader = rowHeader;
    m_objectType = objectType;
    m_headers = new String[COLUMN_COUNT];
    for (int i = 0; i < COLUMN_COUNT; i++)
    {
      m_headers[i] = m_msgBundle.getMessage(String.valueOf(4607 + i), false);
    }
  }

  /**
   * Shows these parameters, the vector itself: edits and added rows go into it.
   * @param params the parameters (VbosOTMethParameter)
   */
  public void populate(Vector params)
  {
    int old = m_rowHeader.getItemCount();
    if (old > 0)
    {
      m_rowHeader.removeItems(0, old);
      fireDataSourceEvent(TwoDDataSourceEvent.ROWS_REMOVED, 0, old);
    }
    m_params = (params != null) ? params : new Vector();
    int count = m_params.size();
    if (count > 0)
    {
      m_rowHeader.addItems(0, count);
      fireDataSourceEvent(TwoDDataSourceEvent.ROWS_ADDED, 0, count);
    }
  }

  /**
   * Adds an empty parameter (IN) at the end.
   */
  public void addEmptyParam()
  {
    int row = m_params.size();
    VbosOTMethParameter param =
      new VbosOTMethParameter("IN", (short) 0, "", String.valueOf(row + 1), "", "", "");
    m_params.addElement(param);
    m_rowHeader.addItems(row, 1);
    fireDataSourceEvent(TwoDDataSourceEvent.ROWS_ADDED, row, 1);
  }

  /**
   * @param row a row
   * @return the parameter of the row
   */
  public VbosOTMethParameter getParamAt(int row)
  {
    return (VbosOTMethParameter) m_params.elementAt(row);
  }

  /** @return the object type whose method it is */
  public VbosObjectType getObjectType()
  {
    return m_objectType;
  }

  public int getColumnCount()
  {
    return COLUMN_COUNT;
  }

  public int getRowCount()
  {
    return m_params.size();
  }

  public Object getData(int column, int row)
  {
    VbosOTMethParameter param = getParamAt(row);
    switch (column)
    {
      case NAME: return param.name;
      case TYPE_SCHEMA: return param.typeSchema;
      case TYPE_NAME: return param.typeName;
      case REF: return Boolean.valueOf("REF".equals(param.typeRef));
      default: return param.direction;
    }
  }

  public void setData(int column, int row, Object data)
  {
    VbosOTMethParameter param = getParamAt(row);
    String value = (data == null) ? "" : data.toString();
    switch (column)
    {
      case NAME: param.name = value; break;
      case TYPE_SCHEMA: param.typeSchema = value; break;
      case TYPE_NAME: param.typeName = value; break;
      case REF: param.typeRef = Boolean.TRUE.equals(data) || "REF".equals(value) ? "REF" : ""; break;
      default: param.direction = value; break;
    }
    fireDataSourceEvent(TwoDDataSourceEvent.INVALIDATE_CELLS, column, 1, row, 1);
  }

  // The column header: the columns' labels.

  public int getItemCount()
  {
    return COLUMN_COUNT;
  }

  public Object getData(int index)
  {
    return m_headers[index];
  }

  public void setData(int index, Object data)
  {
    m_headers[index] = (data == null) ? "" : data.toString();
  }

  public void addDataSourceListener(OneDDataSourceListener listener)
  {
  }

  public void removeDataSourceListener(OneDDataSourceListener listener)
  {
  }
}
