/*
 * Supplies column header labels as a one-dimensional EWT data source backed by a Vector. Headers
 * are appended with addHeaderString or placed with setData, and they are read with getItemCount
 * and getData. Reading past the end returns the text "None" instead of throwing. Listeners are
 * kept in a ListenerManager that is created on the first addDataSourceListener call.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.event.ListenerManager;

public class EsmtEdHeaderDataSource implements OneDDataSource
{
  //member variables  ---------------------------------------------------
  private NullOneDDataSource  rowDataSource;
  /**
   * Stays null until the first listener is added, so removeDataSourceListener checks for null
   * first.
   */
  private ListenerManager oneDManager;
  private Vector m_headerItemList = new Vector();

  //setup methods  -----------------------------------------------
  public final void addDataSourceListener( OneDDataSourceListener l )
  {
    if ( oneDManager == null )
      oneDManager = new ListenerManager();
    oneDManager.addListener(l);
  }

  public final void removeDataSourceListener( OneDDataSourceListener l )
  {
    if ( oneDManager != null )
      oneDManager.removeListener(l);
  }
  //---------------------------------------------------------------
  public int getItemCount()
  {
    return m_headerItemList.size();
  }

  //---------------------------------------------------------------
  public Object getData( int coordinate )
  {
    Object headerString;

    // Only indexes past the end get the placeholder. For example, with two headers getData(2)
    // returns "None". A negative index still reaches elementAt and throws.
    if (coordinate < m_headerItemList.size())
      headerString = m_headerItemList.elementAt(coordinate);
    else
      headerString = new String("None");

    return headerString;
  }

  //---------------------------------------------------------------
  public void setData( int coordinate, Object data )
  {
    // Replaces an existing header; an index equal to the size appends. An index greater than the
    // size throws.
    if (coordinate < m_headerItemList.size())
      m_headerItemList.setElementAt(data, coordinate);
    else
      m_headerItemList.insertElementAt(data, coordinate);
  }
 
  public void addHeaderString(String headerString)
  {
    m_headerItemList.addElement(headerString);
  }
}
