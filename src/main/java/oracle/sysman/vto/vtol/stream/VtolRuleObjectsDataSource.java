package oracle.sysman.vto.vtol.stream;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.stream.ObjectType;
import oracle.sysman.vbo.vbol.stream.VbolRuleObject;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxQuotedTextField;

//======================================================================
/**
 * VtolRuleObjectsDataSource
 * extends VtxGridAndColHeadDataSource
 *
 */
public class VtolRuleObjectsDataSource extends VtxGridAndColHeadDataSource
{
  // -----------------------------------------------------------------

  protected static MessageBundle s_msgBundle  = new MessageBundle("Vtol");

  // This Vector will contain only the objects found in a
  // VbolRuleObject array that have unique occurrences in terms
  // of fields name,type,owner, process_name, process_type,
  // source_database.
  // Occurrences for DDL and DML on the same object will be
  // aggregated into a single entry so that rule_type(ddl) with
  // rule_type(dml) merges into 'DML and DDL'.
  private Vector              m_objectList = new Vector();

  private String[]            m_columnNames;

  public  static final int PROCESS_STATUS   = 0;
  public  static final int OBJECT_NAME      = 1;
  public  static final int OBJECT_TYPE      = 2;
  public  static final int CHANGE_TYPE      = 3;
  public  static final int PROCESS_NAME     = 4;
  public  static final int PROCESS_TYPE     = 5;
  public  static final int SOURCE_DATABASE  = 6;

  // These columns are hidden, not viewable.
  public  static final int OBJECT_TYPE_I    = 7;
  public  static final int OBJECT_NAME_I    = 8;
  public  static final int OBJECT_OWNER_I   = 9;

  private final int      NUM_COLUMNS          = 10;

  private static final String   DDL          = "DDL";
  private static final String DML            = "DML";
  private static final String   DML_DDL      = "DML and DDL";

//----------------------------------------------------------------------

  public
  VtolRuleObjectsDataSource(NullOneDDataSource source)
  {
    super(source);
    createHeaderArray();
  }

//----------------------------------------------------------------------

  protected void
  populate(VbolRuleObject[] objects)
  {
    // Remove all row's
    removeRows(0, this.getRowCount());
    m_objectList.removeAllElements();

    m_objectList = getObjects(objects);

    // Add all row's
    addRows(0, m_objectList.size());
  }

//----------------------------------------------------------------------

  protected void
  createHeaderArray()
  {
    m_columnNames               = new String[NUM_COLUMNS];

    m_columnNames[OBJECT_NAME] = s_msgBundle.getMessage("3501", false);     // Name
    m_columnNames[OBJECT_TYPE] = s_msgBundle.getMessage("9027", false);     // type

    m_columnNames[CHANGE_TYPE] = s_msgBundle.getMessage("8977", false);  // Change Type
    m_columnNames[PROCESS_NAME] = s_msgBundle.getMessage("8978", false); // process_name
    m_columnNames[PROCESS_TYPE] = s_msgBundle.getMessage("8979", false); // process_type
    m_columnNames[SOURCE_DATABASE] = s_msgBundle.getMessage("8829", false); // Source Database
    m_columnNames[PROCESS_STATUS] = s_msgBundle.getMessage("9018", false);   //Status


    m_columnNames[OBJECT_TYPE_I] = s_msgBundle.getMessage("9027", false);     // type

    m_columnNames[OBJECT_NAME_I] = s_msgBundle.getMessage("3501", false);     // Name

    m_columnNames[OBJECT_OWNER_I] = s_msgBundle.getMessage("3969",false);     // owner
  }

//----------------------------------------------------------------------
// Methods from VtxGridAndColHeadDataSource
//----------------------------------------------------------------------

  public int getColumnCount()
  {
    // The count includes the three trailing columns, so header and data arrays must have room for
    // index 9.
    return NUM_COLUMNS;
  }

//----------------------------------------------------------------------

  public int getRowCount()
  {
    if (m_objectList == null)
    {
      return 0;
    }
    else
    {
      return m_objectList.size();
    }
  }

//----------------------------------------------------------------------

  public Object getData(int col, int row)
  {
    Object retVal       = null;

    // Extract out the object elemnt of the vector.
    VbolRuleObject obj = (VbolRuleObject)m_objectList.elementAt(row);

    if ( col == OBJECT_NAME)
    {
      retVal = VtxQuotedTextField.addQuotesIfNeeded(obj.name);

      // Only tables are qualified with their owner, e.g. owner HR and name EMP give HR.EMP, each
      // part quoted only if needed.
      if( obj.type == ObjectType.TABLE )
      {
        retVal = VtxQuotedTextField.addQuotesIfNeeded(obj.owner) + "." + retVal;
      }
    }
    else if ( col == OBJECT_TYPE )
    {
      // Any other object type leaves this column null.
      if ( obj.type == ObjectType.DATABASE)
        retVal = s_msgBundle.getMessage("4084", false);
      else if ( obj.type == ObjectType.SCHEMA)
        retVal   = s_msgBundle.getMessage("9004", false);
      else if ( obj.type == ObjectType.TABLE)
        retVal   = s_msgBundle.getMessage("9005", false);
    }
    else if ( col == CHANGE_TYPE )
    {
      retVal = obj.ruleType;
    }
    else if ( col == PROCESS_NAME )
    {
      retVal = obj.processName;
    }
    else if ( col == PROCESS_TYPE )
    {
      retVal = obj.processType;
    }
    else if ( col == SOURCE_DATABASE )
    {
      retVal = obj.sourceDatabase;
    }
    else if( col == PROCESS_STATUS )
    {
      retVal = obj.processStatus;
    }
    else if ( col == OBJECT_TYPE_I )
    {
      retVal = obj.type;
    }
    else if ( col == OBJECT_NAME_I )
    {
      retVal = obj.name;
    }
    else if ( col == OBJECT_OWNER_I )
    {
      retVal = obj.owner;
    }
    return retVal;
  }

//----------------------------------------------------------------------

  public void setData(int col, int row, Object data)
  {
    // Not implemented.
  }

//----------------------------------------------------------------------
// Methods from VtxGridAndColHeadDataSource
//----------------------------------------------------------------------

  public int getItemCount()
  {
    return NUM_COLUMNS;
  }

//----------------------------------------------------------------------

  public Object getData(int col)
  {
    return m_columnNames[col];
  }

//----------------------------------------------------------------------

  public void setData(int col, Object data)
  {
    // Not implemented.
  }

//----------------------------------------------------------------------

  protected void
  removeRow(int removeIndex)
  {
    // The entry is removed from the list before the view is notified, so the row count already
    // reflects the removal.
    m_objectList.removeElementAt(removeIndex);
    removeRows(removeIndex, 1);
  }

//----------------------------------------------------------------------

  protected Vector
  getObjects(VbolRuleObject[] roArray)
  {
    Vector retObjList = new Vector();

    if ((roArray == null) || (roArray.length == 0))
    {
      // Empty list of objects.
      return retObjList;
    }

    // Current VbolRuleObject under evaluation.
    VbolRuleObject curObj   = null;

    // Previously evaluated VbolRuleObject.
    VbolRuleObject preObj   = null;

    //
    // Aggregate occurrences of the same object that are associated with
    // the different rules (i.e. DDL and DML) into a single entry.
    //
    for (int i = 0; i < roArray.length; i++)
    {
      curObj  = roArray[i];

      //
      // In both objects the attributes name, owner, type,
      // process_name, process_type, and source_database have to
      // be the same to consider it as a repeated object, to be
      // aggregated, since the processes could be different.
      // A previously evaluated object must exists in order to
      // compare it with the current object.
      //
      if (  (preObj != null) && isSameObject(preObj,curObj)  )
      {
        //
        // If DDL+DML or DML+DDL merge it into a single entry.
        //
        if ( (preObj.ruleType.equals(DDL) && curObj.ruleType.equals(DML)) ||
             (preObj.ruleType.equals(DML) && curObj.ruleType.equals(DDL))  )
        {
          // Only a DDL/DML pair merges. Any later duplicate, or a duplicate with the same or
          // another rule type, collapses into the first entry without changing it.
          preObj.ruleType = DML_DDL;
        }
      }
      else
      {
        //
        // It's a new unique object.
        //
        preObj  = curObj;
        // The first entry of each run stands for the whole run.
        retObjList.addElement(preObj);
      }
    } // for (int i = 0; i < roArray.length; i++)

    return retObjList;
  }

//----------------------------------------------------------------------

  private boolean
  isSameObject(VbolRuleObject obj1, VbolRuleObject obj2)
  {
    //
    // For two objects to be consider the same the attributes
    // name, owner, type, source_database, process_name and
    // process_type must have the same values.
    //
    if ( obj1.name == null && obj2.name != null ||
         obj1.name != null && obj2.name == null   )
    {
      return false;
    }
    else if ( obj1.name != null && obj2.name != null )
    {
      if ( ! obj1.name.equals(obj2.name) )
      {
        return false;
      }
    }

    if ( obj1.owner == null && obj2.owner != null ||
         obj1.owner != null && obj2.owner == null   )
    {
      return false;
    }
    else if ( obj1.owner != null && obj2.owner != null )
    {
      if ( ! obj1.owner.equals(obj2.owner) )
      {
        return false;
      }
    }

    // Types are compared by reference.
    if ( obj1.type != obj2.type)
    {
      return false;
    }

    if ( obj1.sourceDatabase == null && obj2.sourceDatabase != null ||
         obj1.sourceDatabase != null && obj2.sourceDatabase == null   )
    {
      return false;
    }
    else if ( obj1.sourceDatabase != null && obj2.sourceDatabase != null )
    {
      if ( ! obj1.sourceDatabase.equals(obj2.sourceDatabase) )
      {
        return false;
      }
    }

    if ( obj1.processName == null && obj2.processName != null ||
         obj1.processName != null && obj2.processName == null   )
    {
      return false;
    }
    else if ( obj1.processName != null && obj2.processName != null )
    {
      if ( ! obj1.processName.equals(obj2.processName) )
      {
        return false;
      }
    }

    if ( obj1.processType == null && obj2.processType != null ||
        obj1.processType != null && obj2.processType == null   )
    {
      return false;
    }
    else if ( obj1.processType != null && obj2.processType != null )
    {
      if ( ! obj1.processType.equals(obj2.processType) )
      {
        return false;
      }
    }

    // They're equal.
    return true;
  }

//----------------------------------------------------------------------

} // class
