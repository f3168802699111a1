/*
 * Supplies a two-column grid and its column header for an object type's attributes. initialize
 * loads every attribute from the backend object into the attrs Vector, and the row-level getData
 * formats each attribute's name or datatype from it. The one-argument getData serves the header
 * labels built by createHeaderArray. Until initialize has run, the Vector is empty and the grid
 * reports no rows.
 */
package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosObjectType;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Handles getting the data and setting the data for the Object Type
 * Attribute SpreadSheet. 
 */
class VtosObjectTypeAttrDataSource extends VtxGridAndColHeadDataSource
{

  private Vector 		attrs = null;
  private VbosObjectType 	obj = null;
  private String[]		names;
  public static final int	NAME 			= 0;
  public static final int	DATATYPE 		= 1;

  private int 			numColumns 		= 2;	

  private static MessageBundle	msgBundle = new MessageBundle("Vtos");


  public VtosObjectTypeAttrDataSource(NullOneDDataSource header)
  {
    super(header);
    attrs = new Vector();
  }


  protected void createHeaderArray()
  {
    // Labels are indexed by the NAME and DATATYPE constants, and getItemCount reports numColumns,
    // so this array's length has to keep up with numColumns.
    names = new String[2];
    names[NAME] = msgBundle.getMessage("3049", false);
    names[DATATYPE]= msgBundle.getMessage("3050", false);
  }

  public void initialize(VbosObjectType o)
  {
    obj = o;
    // The row count is read before the Vector is emptied, so the grid removes exactly the rows it
    // showed for the previous object.
    removeRows(0, getRowCount());                                                          

    // Clean out old attrs array
    if (attrs != null)
    {
      attrs.removeAllElements();
    }
    
    int i = 0;
    VbosOTAttr[] objAttrs;
    try
    {
      // If the backend is not initialized, the exception is only traced, the Vector stays empty,
      // and the grid ends up with zero rows.
      objAttrs = obj.getAllAttrs();
      int count = objAttrs.length;
      for (i=0; i<count; i++)
      {
	attrs.addElement(objAttrs[i]);
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: "+"VtosObjectTypeAttrDataSource.initialize: "+e.getMessage());                                                
      e.printStackTrace();
    }

    addRows(getRowCount());
  }


  public VbosOTAttr getAttrAt(int index)
  {
    if ((index < 0) || (index >= attrs.size()))
    {
      return null;
    }
    
    return (VbosOTAttr)attrs.elementAt(index);
  }
  

  public int getColumnCount()
  {
    return numColumns;
  }


  /**
   * If the Vector is null, it is recreated so the other row methods can use it, and zero rows are
   * reported.
   */
  public int getRowCount()
  {
    if (attrs == null)
    {
      attrs = new Vector();
      return 0;
    }
    else
    {
      return attrs.size();
    }
  }


  public Object getData(int col, int row)
  {
    if ((row < 0) || (row >= attrs.size())) // Bad row or Bad row value
    {
      return null;
    }

    VbosOTAttr attr = (VbosOTAttr)attrs.elementAt(row); 

    Object returnValue = null;
    String tmpString = "";
    boolean bIsDatatype = false;

    switch (col)
    {
    case NAME :
      // A null name is replaced in place by an empty string, so later reads of this attribute see
      // the empty string too.
      if (attr.name == null)
      {
        attr.name = tmpString;
      }
      returnValue = attr.name;
      break;

    case DATATYPE :
      if (attr.typeName == null)
      {
        attr.typeName = tmpString;
      }

      tmpString = "";
      try
      {
        // The server version chooses the code passed to isPredefinedType. A server at or above 8.0
        // but below 8.1 gives 80, at or above 8.1 gives 815, and below 8.0 gives 70. If the
        // version check throws, bIsDatatype stays false and the type is shown in the user-defined
        // form.
        if (obj.compareDBVersionTo("8.0") >= 0)
        {
          if (obj.compareDBVersionTo("8.1") >= 0)
          {
            bIsDatatype = VxxDatatypeConstants.isPredefinedType(attr.typeName, 815);
          }
          else
          {
            bIsDatatype = VxxDatatypeConstants.isPredefinedType(attr.typeName, 80);
          }
        }
        else
        {
          bIsDatatype = VxxDatatypeConstants.isPredefinedType(attr.typeName, 70);
        }
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out(e.reason);
        e.printStackTrace();
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out(e.reason);
        e.printStackTrace();
      }

      if (bIsDatatype) // e.g. for NUMBER/VARCHAR2/LONG/etc, but NOT REFs
      {
        tmpString = tmpString+attr.typeName; 

        // Length and precision are added only when the length is non-empty. Length 10 with
        // precision 2 gives NUMBER(10, 2), length 20 alone gives VARCHAR2(20), and an empty length
        // gives the bare name.
        if (!attr.typeLength.equals(""))
        {
          if (attr.typePrecision.equals(""))
          {
            tmpString = tmpString+"("+attr.typeLength+")";
          }
          else
          {
            tmpString = tmpString+"("+attr.typeLength+", "+attr.typePrecision+")";
          }
        }
      }
      else  // user-defined type, possibly a REF
      {      
        // The reference keyword and schema prefix the name when present. For example, typeRef REF,
        // schema APP and name ADDR_T give REF APP.ADDR_T; an empty part is left out together with
        // its separator.
        if (!attr.typeRef.equals(""))
        {
          tmpString = tmpString+attr.typeRef+" ";
        }
        if (!attr.typeSchema.equals(""))
        {
          tmpString = tmpString+attr.typeSchema+".";
        }
        tmpString = tmpString+attr.typeName; 
      }
      returnValue = tmpString;
      break;

    default:
      break;
    }
    
    return returnValue;
  }


  public void setData(int col, int row, Object obj1)
  {
    VbosOTAttr attr = (VbosOTAttr)attrs.elementAt(row); 

    switch (col)
    {
    }
  }

  private void addRows(int index)
  {
    addRows(0, index);
  }


  public int getItemCount()
  {
    return numColumns;
  }


  /**
   * Returns the header label for a column index from the array built by createHeaderArray; an
   * index outside 0 to 1 throws.
   */
  public Object getData(int index)
  {
    return names[index];
  }

  public void setData(int index, Object obj1)
  {
  }

    
}
