/*
 * A table model for administrative requests. Each added request becomes one row with an icon and
 * eight more cells, and the request object itself is kept in a separate vector. Rows and vector
 * entries are matched by content, not by position: findItem reads the row's ID, source, role and
 * master cells and searches the vector for the first request with the same four values.
 * removeRowAt and getObjectAtRow both go through findItem, so they act only when such a match
 * exists.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest;

public class VtolAdminRequestDataSource extends SortableTwoDDataSource
{
  private static MessageBundle msgBundle  =
    MessageBundle.getMessageBundle("Vtol");

  /**
   * These are column indexes into each row. NUM_COLUMNS must stay one past the last index, because
   * it sizes both the data source and the header array.
   */
  public static final int IMAGE                     = 0;
  public static final int REQUEST                   = 1;
  public static final int STATUS                    = 2;
  public static final int ID                        = 3;
  public static final int SOURCE                    = 4;
  public static final int USERID                    = 5;
  public static final int WHEN                      = 6;
  public static final int ROLE                      = 7;
  public static final int MASTER                    = 8;
  public static final int NUM_COLUMNS               = 9;

  /**
   * Holds the VbolAdminRequest objects added by addObject. removeAllRows and removeRowAt keep it
   * in step with the table rows.
   */
  protected Vector        items                     = null;
  private ImageLoader     m_imgContainer            = null; 
  private Image           m_image;
  private ImageBundle     m_imgBundle; 

  public VtolAdminRequestDataSource(ImageLoader container)
  {
    super(NUM_COLUMNS, 0);
    m_imgContainer      = container;
    m_imgBundle         = 
      new ImageBundle(m_imgContainer, "Vtl");
    // One icon is loaded once and shared by the IMAGE cell of every row.
    m_image             = m_imgBundle.getImage("1023");
    items               = new Vector();
  }

  public String[] getColumnHeaderStrings()
  {
    String     retval[]= new String[NUM_COLUMNS];
    // The icon column gets an empty header. The role and master headers below are literal strings,
    // not bundle messages.
    retval[IMAGE]      = "";
    retval[REQUEST]       = msgBundle.getMessage("3400", false);
    retval[STATUS]     = msgBundle.getMessage("9018", false);
    retval[ID]         = msgBundle.getMessage("3950", false);
    retval[SOURCE]     = msgBundle.getMessage("3450", false);
    retval[USERID]     = msgBundle.getMessage("3453", false);
    retval[WHEN]       = msgBundle.getMessage("3452", false);
    retval[ROLE]       = "role";
    retval[MASTER]     = "master";
    
    return retval;
  }

  public void addObject(VbolAdminRequest adminRequest)
  {
    items.addElement(adminRequest);
    // The new row index is the old row count, so a table with 3 rows gets the new request at row
    // 3.
    int row = getRowCount();
    addRows(row, 1);

    setData(IMAGE,         row,  m_image);
    setData(REQUEST,       row,  adminRequest.request);
    setData(STATUS,        row,  adminRequest.status);
    // The ID is boxed as an Integer, and findItem casts the cell back to Integer, so this cell
    // type must not change.
    setData(ID,            row,  new Integer(adminRequest.requestID));
    setData(SOURCE,        row,  adminRequest.requestSource);
    setData(USERID,        row,  adminRequest.userID);
    setData(WHEN,          row,  adminRequest.timeStamp);
    setData(ROLE,          row,  adminRequest.role);
    setData(MASTER,        row,  adminRequest.master);
  }

  public void removeAllRows()
  {
    removeRows(0, getRowCount());
    items.removeAllElements();
  }

  public void removeRowAt(int row)
  {
    int index = findItem(row);
    // If no request matches the row, neither the vector nor the rows change.
    if (index != -1)
    { 
      items.removeElementAt(index);
      removeRows(row, 1);
    }
  }

  private int findItem(int row)
  {
    int retVal = -1;
    int itemsSize = items.size();
    // The source, role and master cells must be non-null, because equals is called on them. Two
    // requests equal in all four values cannot be told apart, and the first one in the vector
    // wins.
    int mID = ((Integer)getData(ID, row)).intValue();
    String mSource = (String)getData(SOURCE, row);
    String mRole = (String)getData(ROLE, row);
    String mMaster = (String)getData(MASTER, row);
    for (int i=0;i<itemsSize;i++)
    {
      VbolAdminRequest item = (VbolAdminRequest)items.elementAt(i);
      if ((mID == item.requestID) && mSource.equals(item.requestSource)  &&
          mRole.equals(item.role) && mMaster.equals(item.master))
      {
        retVal = i;
        break;
      }
    }
    return retVal;
  }

  public VbolAdminRequest getObjectAtRow(int row)
  {
    VbolAdminRequest retval = null;
    int index = findItem(row);
    if (index != -1)
    {
      retval = (VbolAdminRequest)items.elementAt(index);
    }
    return retval;
  }
}
