/*
 * Supplies a two-column grid and header for an object type's methods, showing each method's name
 * and method type. initialize copies every method from the backend object into m_meths, which all
 * the row methods read. getCopyOfMethAt gives callers a separate VbosOTMeth built from one stored
 * entry, so the caller can change it without touching the stored objects. The one-argument getData
 * serves the header labels built by createHeaderArray.
 */
package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosObjectType;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Handles getting the data and setting the data for the Object Type
 * Method SpreadSheet. 
 */
class VtosObjectTypeMethDataSource extends VtxGridAndColHeadDataSource
{

  private Vector 		m_meths = null;
  private VbosObjectType 	m_obj = null;
  private String[]		m_names;
  public static final int	NAME 			= 0;
  public static final int	METHTYPE 		= 1;

  private int 			numColumns 		= 2;	

  private static MessageBundle	m_msgBundle = new MessageBundle("Vtos");


  public VtosObjectTypeMethDataSource(NullOneDDataSource header)
  {
    super(header);
    m_meths = new Vector();
  }


  protected void createHeaderArray()
  {
    m_names = new String[2];
    m_names[NAME] = m_msgBundle.getMessage("3049", false);
    m_names[METHTYPE]= m_msgBundle.getMessage("4614", false);
  }

  public void initialize(VbosObjectType o)
  {
    m_obj = o;
    // The row count is taken before m_meths is cleared, so the grid removes exactly the rows that
    // belonged to the previous object.
    removeRows(0, getRowCount());                                                          

    // Clean out old meths array
    if (m_meths != null)
    {
      m_meths.removeAllElements();
    }
    
    int i = 0;
    VbosOTMeth[] objMeths;
    try
    {
      // If the backend is not initialized, the exception is only traced, m_meths stays empty, and
      // zero rows are added afterwards.
      objMeths = m_obj.getAllMeths();
      int count = objMeths.length;
      for (i=0; i<count; i++)
      {
	m_meths.addElement(objMeths[i]);
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: "+"VtosObjectTypeMethDataSource.initialize: "+e.getMessage());                                                
      e.printStackTrace();
    }

    addRows(getRowCount());
  }


  public VbosOTMeth getCopyOfMethAt(int index)
  {
    VbosOTMeth finalMeth = new VbosOTMeth();

    if ((index < 0) || (index >= m_meths.size()))
    {
         finalMeth.name = "";
         finalMeth.number = "";
         finalMeth.methType = "";
         finalMeth.paramList = new VbosOTMethParameter[0];
         finalMeth.retTypeSchema = "";
         finalMeth.retTypeName = "";
         finalMeth.retTypeRef = "";
         finalMeth.bPragmaWNDS = false;
         finalMeth.bPragmaWNPS = false;
         finalMeth.bPragmaRNDS = false;
         finalMeth.bPragmaRNPS = false;
         finalMeth.id = -1;
    }
    else
    {
      VbosOTMeth tmpMeth = (VbosOTMeth)m_meths.elementAt(index);

      finalMeth.name = tmpMeth.name;
      finalMeth.number = tmpMeth.number;
      finalMeth.methType = tmpMeth.methType;

      // The copy needs a parameter array to size from, so a stored method with a null list fails
      // this assertion before the loop runs.
      VtxAssert.notFalse(tmpMeth.paramList != null);

      // Copy over the parameters next
      finalMeth.paramList = new VbosOTMethParameter[tmpMeth.paramList.length];
      for(int i = 0; i < tmpMeth.paramList.length; i++) 
      {
        finalMeth.paramList[i] = new VbosOTMethParameter();
        finalMeth.paramList[i].name = tmpMeth.paramList[i].name;
        finalMeth.paramList[i].number = tmpMeth.paramList[i].number;

        finalMeth.paramList[i].typeSchema = tmpMeth.paramList[i].typeSchema;
        finalMeth.paramList[i].typeName = tmpMeth.paramList[i].typeName;
        finalMeth.paramList[i].typeRef = tmpMeth.paramList[i].typeRef;
        finalMeth.paramList[i].direction = tmpMeth.paramList[i].direction;
        finalMeth.paramList[i].id = tmpMeth.paramList[i].id;
      }

      finalMeth.retTypeSchema = tmpMeth.retTypeSchema;
      finalMeth.retTypeName = tmpMeth.retTypeName;
      finalMeth.retTypeRef = tmpMeth.retTypeRef;

      finalMeth.bPragmaWNDS = tmpMeth.bPragmaWNDS;
      finalMeth.bPragmaWNPS = tmpMeth.bPragmaWNPS;
      finalMeth.bPragmaRNDS = tmpMeth.bPragmaRNDS;
      finalMeth.bPragmaRNPS = tmpMeth.bPragmaRNPS;
      finalMeth.id = tmpMeth.id;
    }

    return finalMeth;
  }
  

  public int getColumnCount()
  {
    return numColumns;
  }


  public int getRowCount()
  {
    // If m_meths is null, it is recreated so getData and setData can use it, and zero rows are
    // reported.
    if (m_meths == null)
    {
      m_meths = new Vector();
      return 0;
    }
    else
    {
      return m_meths.size();
    }
  }


  public Object getData(int col, int row)
  {
    if ((row < 0) || (row >= m_meths.size())) // Bad row or Bad row value
    {
      return null;
    }

    VbosOTMeth meth = (VbosOTMeth)m_meths.elementAt(row); 

    Object returnValue = null;
    String tmpString = "";

    switch (col)
    {
    case NAME :
      // Null name or method type values are replaced in place by an empty string, so later reads
      // of the same stored method see the empty string as well.
      if (meth.name == null)
      {
        meth.name = tmpString;
      }
      returnValue = meth.name;
      break;

    case METHTYPE:
      if (meth.methType == null)
      {
        meth.methType = tmpString;
      }
      returnValue = meth.methType;
      break;

    default:
      break;
    }
    
    return returnValue;
  }


  public void setData(int col, int row, Object obj1)
  {
    VbosOTMeth meth = (VbosOTMeth)m_meths.elementAt(row); 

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


  public Object getData(int index)
  {
    // Returns the header label for a column index from the array built by createHeaderArray; an
    // index outside 0 to 1 throws.
    return m_names[index];
  }


  public void setData(int index, Object obj1)
  {
  }

    
}
