package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.painter.Painter;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * EMMCWProperty - how a multi column widget shows the objects of a query: the query and the
 * session it runs in, the headers, widths and painters of the columns, and how each row makes
 * a selection -- its identifier from the id columns after the prefix, its type given or read
 * from the type column.
 */
public class EMMCWProperty
{
  /** The query of the rows. */
  public String dataSourceSQL;
  /** The session the query runs in. */
  public VdbIDLSession idlSession;
  /** The columns whose values, joined by ".", identify a row. */
  public int[] idColumns;
  /** The text the identifier of each row starts with, or null. */
  public String idPrefix;
  /** The type of the objects of the rows, unless a type column gives it. */
  public String type;
  /** The column that gives the type of each row, or -1. */
  public int typeColumn = -1;
  /** Data the selections of the rows carry. */
  public Object selectionData;
  /** The widths of the columns, or null. */
  public int[] defaultColumnWidths;
  /** Whether dates show with their time. */
  public boolean useTimestampFormat = false;

  private String[] m_columnHeaders;
  private Vector m_hiddenColumns = new Vector();
  private Hashtable m_painters = new Hashtable();
  private boolean m_specialParsing = false;

  public EMMCWProperty(String sql, VdbIDLSession session)
  {
    dataSourceSQL = sql;
    idlSession = session;
  }

  /**
   * Names the columns with the messages of the identifiers in the bundle of the facility.
   */
  public void setColumnHeaderMsgID(String facility, String[] messageIds)
  {
    MessageBundle bundle = MessageBundle.getMessageBundle(facility);
    m_columnHeaders = new String[messageIds.length];
    for (int i = 0; i < messageIds.length; i++)
      m_columnHeaders[i] = bundle.getMessage(messageIds[i], false);
  }

  /**
   * Returns the names of the columns, or null when the query names them.
   */
  public String[] getColumnHeaders()
  {
    return m_columnHeaders;
  }

  public void setColumnVisible(int column, boolean visible)
  {
    Integer c = new Integer(column);
    if (visible)
      m_hiddenColumns.removeElement(c);
    else if (!m_hiddenColumns.contains(c))
      m_hiddenColumns.addElement(c);
  }

  public boolean isColumnVisible(int column)
  {
    return !m_hiddenColumns.contains(new Integer(column));
  }

  /**
   * Paints the values of the column with the painter.
   */
  public void addPainterForColumn(int column, Painter painter)
  {
    m_painters.put(new Integer(column), painter);
  }

  /**
   * Returns the painter of the column, or null.
   */
  public Painter getPainterForColumn(int column)
  {
    return (Painter)m_painters.get(new Integer(column));
  }

  /**
   * Whether the identifiers of the rows are read as quoted names, their double quotes kept.
   */
  public void setSpecialParsing(boolean specialParsing)
  {
    m_specialParsing = specialParsing;
  }

  public boolean isSpecialParsing()
  {
    return m_specialParsing;
  }
}
