package oracle.sysman.vto.vtos;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;
import oracle.sysman.vbo.vbos.VbosDimensionAttributes;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute;
import oracle.sysman.vto.vtobui.VtoBUIColumn;
import oracle.sysman.vto.vtobui.VtoBUISchema;
import oracle.sysman.vto.vtobui.VtoBUITable;

/**
 * VtosSMUILevel wraps VbosDimLevel with an SMUILevel interface. 
 * 
 */
class VtosSMUILevel extends DynamicSMUILevel 
{  
  // -----------------------------------------------
  // members
  // -----------------------------------------------
  private VtosSMUIDimension _dimension;
  private VbosDimLevel _vboLevel;  
  private boolean _isNew;

  private Vector _columnList;
  private Vector _attrList;
  
  private ListenerManager _listeners;
  private ListenerManager _implListeners;

  // -----------------------------------------------
  // constructors
  // -----------------------------------------------

  /**
   * Construct an SMUILevel from an existing VbosDimLevel
   * for the given dimension.
   *
   * @param dimension the dimension to which this level belongs.
   * @param level the level to wrap and expose
   */
  public VtosSMUILevel(VtosSMUIDimension dimension,VbosDimLevel level) {
    _dimension = dimension;
    // The wrapped level comes from cloneLevel, not from the argument itself, and the setters below
    // change only this object.
    _vboLevel = VbosDimensionAttributes.cloneLevel(level);
    _attrList = null;
    _columnList = null;
    // Both lists are built at construction from the level. The caches were just set to null, so
    // each getter rebuilds from _vboLevel.
    _attrList = _getAttrList();
    _columnList = _getColumnList();
    // Raises the dimension's latest level ID to at least this level's ID, so a level created later
    // gets a larger ID.
    int lid = _vboLevel.id;
    if (lid > dimension.getLevelLatestID())
      dimension.setLevelLatestID(lid); 
    _isNew = false;
  }  

  /**
   * Construct an SMUILevel from a new VbosDimLevel
   * for the given dimension.
   *
   * @param dimension the dimension to which this level belongs.
   */
  public VtosSMUILevel(VtosSMUIDimension dimension) {
    _dimension = dimension;
    _vboLevel = VbosDimensionAttributes.createDimLevel();    
    _attrList = null;
    _columnList = null;
    _attrList = _getAttrList();
    _columnList = _getColumnList();
    // A new level takes the next ID after the dimension's latest and records it. For example, a
    // latest ID of 4 gives this level 5 and sets the latest to 5.
    _vboLevel.id = dimension.getLevelLatestID() + 1;
    dimension.setLevelLatestID(_vboLevel.id);
    _isNew = true;
  }
  

  // -----------------------------------------------
  // Public Methods 
  // -----------------------------------------------

  /**
   * Determines whether this is a newly created SMUILevel.
   *
   * @return whether this is a newly created SMUILevel.
   */
  public boolean getIsNew() {
    return _isNew;
  }


  /**
   * Sets whether this is a newly created SMUILevel
   * or not.
   *
   * @param isNew whether this is a newly created SMUILevel.
   */
  public void setIsNew(boolean isNew) {
    _isNew = isNew;
  }


  /**
   * Get the id of the adapted SMUI level.
   *
   * @return the id.
   */
  public int getId() {
    return _vboLevel.id; 
  }


  /**
   * Get the name of the adapted SMUI level.
   *
   * @return the name.
   */
  public String getName() {
    return _vboLevel.levelName;
  }


  /**
   * Set the name of the adapted SMUI level.
   *
   * @param name the name.
   */
  public void setName(String name) {
    // The dimension is updated by ID, because the name is the value being changed. The local copy
    // is changed after it.
    VtosSMUIDimension dimension = _dimension;
    dimension.getVbosDimension().setLevelName(name, getId()); 
    _vboLevel.levelName = name;  
  }


  /**
   * Get the display name of the adapted SMUI level.
   *
   * @return the display name.
   */
  public String getDisplayName() {
    return _vboLevel.displayName;
  }


  /**
   * Set the display name of the adapted SMUI level.
   *
   * @param displayName the display name.
   */
  public void setDisplayName(String displayName) {
    VtosSMUIDimension dimension = _dimension;
    // The dimension looks up the level by its current name, which this call does not change.
    dimension.getVbosDimension().setLevelDName(displayName, getName());
    _vboLevel.displayName = displayName;
  }


  /**
   * Get the description of the adapted SMUI level.
   *
   * @return the description.
   */
  public String getDescription() {
    return _vboLevel.description;
  }


  /**
   * Set the description of the adapted SMUI level.
   *
   * @param description the description.
   */
  public void setDescription(String description) {
    VtosSMUIDimension dimension = _dimension;
    dimension.getVbosDimension().setLevelDesc(description, getName());
    _vboLevel.description = description;    
  }


  /**
  * Set the underlying VbosLevel object.
  */
  public void setVbosLevel(VbosDimLevel vboLevel) {
    _vboLevel = VbosDimensionAttributes.cloneLevel(vboLevel);
    _attrList = null;
    _columnList = null;
    _attrList = _getAttrList();
    _columnList = _getColumnList();
  }


  /**
  * Get the underlying VbosLevel object.
  */
  public VbosDimLevel getVbosLevel() {
    // Callers get a value from cloneLevel, not the field itself.
    return VbosDimensionAttributes.cloneLevel(_vboLevel);
  } 


  /**
   * Fetch the dimension containing the adapted level
   *
   * @return the dimension which contains the level
   */
  public SMUIDimension getDimension() {
    return _dimension;
  }


  /**
   * A null list counts as no columns.
   */
  public int getColumnCount() {
    Vector columnVector = _getColumnList();
    if (columnVector != null)
      return columnVector.size();
    else
      return 0;
  }


  public SMUIColumn getColumn(int index) {
    Vector columnVector = _getColumnList();
    if (columnVector != null)
      return (SMUIColumn)columnVector.elementAt(index);
    else
      return null;
  }


  /**
   * Fetch the attribute count
   *
   * @return atribute count
   */
  public int getAttributeCount() {
    // A null list means the level has no attribute columns, so the count is 0.
    Vector attrVector = _getAttrList();
    if (attrVector != null)
      return attrVector.size();
    else
      return 0;
  }  
  

  /**
   * Fetch the attribute at the specified index
   *   
   * @param index of attribute 
   * @return attribute 
   */
  public SMUIAttribute getAttribute(int index) {
    Vector attrVector = _getAttrList();
    if (attrVector != null)
      return (SMUIAttribute)attrVector.elementAt(index);
    else
      return null;
  }


  /**
   * Fetch the attribute with the specified name
   *   
   * @param attributeName attribute name 
   * @return attribute 
   */
  public SMUIAttribute getAttribute (String attributeName) {
    // The first attribute whose name matches exactly, case-sensitively, is returned. Returns null
    // if none matches.
    SMUIAttribute attr;
    Vector attrVector = _getAttrList();
    for (int i = 0; attrVector != null && i < attrVector.size(); i++) {
      attr = (SMUIAttribute) attrVector.elementAt(i);
      if (attr.getName().equals(attributeName))
        return attr;
    }
    return null;
  }


  /**
   * Add the level column's column to this level as an attribute. 
   */
  public void addDefaultTimeLevelAttributes()
    {
    // Without a level table, or with a table that has no columns, nothing is added.
    SMUITable levelTable = DimensionUtils.getTable(this);
    if (levelTable == null || levelTable.getColumnCount() == 0)
      return;

    String lname = getName();
    // The default attribute is always the first column of the level table.
    SMUIColumn column = levelTable.getColumn(0);
    String colname = column.getName();

    // An attribute with that column's name is reused, so repeated calls add no second level
    // attribute. The two dimension attributes below are still given the name pair on every call.
    VtosSMUIAttribute attr = (VtosSMUIAttribute)getAttribute(colname);
    if (attr == null)
      {
      attr = new VtosSMUIAttribute();
      attr.setName(colname);
      attr.setDisplayName(colname);
      attr.setColumn(column);
      addAttribute(attr);
      }  
  
    ((DynamicSMUIDimAttribute)_dimension.getDimAttributeByType(9)).addAttribute(lname, colname);
  
    ((DynamicSMUIDimAttribute)_dimension.getDimAttributeByType(10)).addAttribute(lname, colname);
    }


  /**
   * Add the level column's column to this level as an attribute. 
   */
  public void addDefaultLevelAttributes()
    {
    SMUITable levelTable = DimensionUtils.getTable(this);
    if (levelTable == null || levelTable.getColumnCount() == 0)
      return;

    // Either of these may be null. Only the ones present receive the level and column names.
    DynamicSMUIDimAttribute type5 = (DynamicSMUIDimAttribute)_dimension.getDimAttributeByType(3);
    DynamicSMUIDimAttribute type6 = (DynamicSMUIDimAttribute)_dimension.getDimAttributeByType(4);

    /* if both are null then there is nothing to add the default attribute to */
    if (type5 == null && type6 == null)
      return;

    // This is reached only when at least one dimension attribute exists, so no level attribute is
    // created without one to register it with.
    String lname = getName();
    SMUIColumn column = levelTable.getColumn(0);
    String colname = column.getName();

    VtosSMUIAttribute attr = (VtosSMUIAttribute)getAttribute(colname);
    if (attr == null)
      {
      attr = new VtosSMUIAttribute();
      attr.setName(colname);
      attr.setDisplayName(colname);
      attr.setColumn(column);
      addAttribute(attr);
      }  
  
    if (type5 != null)
      type5.addAttribute(lname, colname);
  
    if (type6 != null)
      type6.addAttribute(lname, colname);
    }


  /**
   * Add an attribute to this level.
   * @param attr the attribute to add
   */
  public void addAttribute(SMUIAttribute attr)
  {
    Vector attrVector = _getAttrList();
    // The index is the count before insertion, so the attribute is appended and the event carries
    // its new position.
    int index = getAttributeCount();
    if (attrVector == null)
      attrVector = _attrList = new Vector();    
    attrVector.insertElementAt(attr, index);

    VbosLevelAttribute vboAttr = VtosSMUIDimension.createVbosLevelAttribute(attr);
    VtosSMUIDimension dimension = _dimension;
    dimension.getVbosDimension().addLevelAttribute(vboAttr, getName());  
    // The event is fired after both the local list and the dimension are updated.
    processLevelEvent(new LevelEvent(this, 2000, index));
  }


  /**
   * Add a column to this level.
   * @param col the column to add
   */
  public void addColumn(SMUIColumn col)
  {
    Vector colVector = _getColumnList();
    // The column-added event is fired before the column is inserted. Listeners run while the list
    // still has the old count.
    int index = getColumnCount();
    processLevelImplEvent(new LevelImplEvent(this, 2000, index));
    colVector.insertElementAt(col, index);

    VbosDimColumn vboCol = VtosSMUIDimension.createVbosDimColumn(col);
    VtosSMUIDimension dimension = _dimension;
    dimension.getVbosDimension().addLevelColumn(vboCol, getName());
  }

  
  /**
   * Remove all attributes from this level.
   */
  public void removeAllAttributes()
  {
    VtosSMUIDimension dimension = _dimension;
    SMUIAttribute attr;
    Vector attrVector = _getAttrList();
    int remainingCount = attrVector == null ? 0 : attrVector.size();
    // Attributes are removed from the end, so removing one never shifts the position of those
    // still to be removed.
    while (remainingCount > 0)
      {
      attr = (SMUIAttribute) attrVector.elementAt(remainingCount - 1);
      attrVector.removeElementAt(remainingCount - 1);

      // The dimension's removeLevelAttribute is called only when the OLAP server is installed. The
      // vbos dimension below is updated either way.
      if(dimension.olapServerInstalled())
        {
        dimension.removeLevelAttribute(getName(), attr.getName());
        }

      VbosLevelAttribute vboAttr = VtosSMUIDimension.createVbosLevelAttribute(attr);
      dimension.getVbosDimension().removeLevelAttribute(vboAttr, getName());
      processLevelEvent(new LevelEvent(this, 2001, remainingCount - 1));
      remainingCount--;
      }
  }
  

  /**
   * Remove an attribute from this level.
   * @param attr the attribute to remove.
   */
  public void removeAttribute(SMUIAttribute attr)
  {
    Vector attrVector = _getAttrList();
    int count = attrVector == null ? 0 : attrVector.size();
    int index = -1;
    SMUIAttribute attrToCompare;
    for (int i = 0; i < count; i++)
      {
      attrToCompare = (SMUIAttribute) attrVector.elementAt(i);
      // Attributes match by their columns, not by attribute name. The table must be the same
      // object (reference equality), and the column names must be equal.
      if ((attr.getColumn().getTable() == attrToCompare.getColumn().getTable()) &&
          (attr.getColumn().getName().equals(attrToCompare.getColumn().getName())))
        {
        index = i;
        break;          
        }
      }
    // If no attribute has a matching column, nothing changes and no event is fired.
    if (index == -1)
      return;
    // The vbos attribute is built from the stored element, not the argument, and before that
    // element is removed.
    VbosLevelAttribute vboAttr = 
      VtosSMUIDimension.createVbosLevelAttribute((SMUIAttribute) attrVector.elementAt(index));
    attrVector.removeElementAt(index);
    
    VtosSMUIDimension dimension = _dimension;
    dimension.getVbosDimension().removeLevelAttribute(vboAttr, getName());
    processLevelEvent(new LevelEvent(this, 2001, index)); 
  }


  /**
   * Remove all columns from this level.
   */
  public void removeAllColumns()
  {
    SMUIColumn col;
    Vector colVector = _getColumnList();
    int remainingCount = colVector.size();
    // Columns are removed from the end, so the remaining indexes stay valid.
    while (remainingCount > 0)
      {
      col = (SMUIColumn) colVector.elementAt(remainingCount - 1);  
      colVector.removeElementAt(remainingCount - 1);

      VbosDimColumn vboCol = VtosSMUIDimension.createVbosDimColumn(col);
      VtosSMUIDimension dimension = _dimension;
      dimension.getVbosDimension().removeLevelColumn(vboCol, getName());

      processLevelImplEvent(new LevelImplEvent(this, 2001, remainingCount - 1));      
      remainingCount--;
      }
  }

  
  /**
   * Remove a column from this level.
   * @param col the column to remove.
   */
  public void removeColumn(SMUIColumn col)
  {
    Vector colVector = _getColumnList();
    int count = colVector.size();
    int index = -1;
    SMUIColumn colToCompare;
    for (int i = 0; i < count; i++)
      {
      colToCompare = (SMUIColumn) colVector.elementAt(i);  

      // Columns match on the same table object and an equal, case-sensitive name.
      if ((col.getTable() == colToCompare.getTable()) &&
          (col.getName().equals(colToCompare.getName())))
        {
        index = i;
        break;          
        }
      }
    // If no column matches, nothing changes and no event is fired.
    if (index == -1)
      return;

    colVector.removeElementAt(index);

    // Unlike removeAttribute, the vbos column is built from the argument, not the stored element.
    VbosDimColumn vboCol = VtosSMUIDimension.createVbosDimColumn(col);
    VtosSMUIDimension dimension = _dimension;
    dimension.getVbosDimension().removeLevelColumn(vboCol, getName());
    
    processLevelImplEvent(new LevelImplEvent(this, 2001, index));      
  }


  /**
   * Add a listener for this level.
   *
   * @param listener the listener to add.
   */
  public void addLevelListener(LevelListener listener) 
  {
    // The listener manager is created on the first add. Until then, events are dropped.
    if (_listeners == null)
      _listeners = new ListenerManager();
    _listeners.addListener(listener); 
  }


  /**
   * Remove a listener for this level
   *
   * @param listener the listener to remove.
   */
  public void removeLevelListener(LevelListener listener) 
  {
    // Removing a listener before any was added does nothing.
    if (_listeners != null)
      _listeners.removeListener(listener); 
  }


  /**
   * Add a listener for this level impl.
   *
   * @param listener the listener to add.
   */
  public void addLevelImplListener(LevelImplListener listener) 
  {
    // Created on the first add, as for level listeners.
    if (_implListeners == null)
      _implListeners = new ListenerManager();
    _implListeners.addListener(listener); 
  }


  /**
   * Remove a listener for this level impl.
   *
   * @param listener the listener to remove.
   */
  public void removeLevelImplListener(LevelImplListener listener) 
  {
    if (_implListeners != null)
      _implListeners.removeListener(listener); 
  }


  // -----------------------------------------------
  // Protected Methods 
  // -----------------------------------------------  
    
  /**
   * Fire attribute added, removed events
   */  
  protected void processLevelEvent(LevelEvent evt)
  {
    if (_listeners == null)
      return;

    Enumeration listeners = _listeners.getListeners();
    while (listeners.hasMoreElements())
      {
      LevelListener listener = (LevelListener)listeners.nextElement();
      // 2000 means added and 2001 means removed. Any other ID reaches no listener.
      switch (evt.getID()) 
        {
        case 2000:
          listener.attributeAdded(evt);
          break;
        case 2001:
          listener.attributeRemoved(evt);
          break;
        }
      }
  }


  /**
  * Fire column added, removed events
  */  
  protected void processLevelImplEvent(LevelImplEvent evt)
  {
    if (_implListeners == null)
      return;

    Enumeration listeners = _implListeners.getListeners();
    while (listeners.hasMoreElements())
      {
      LevelImplListener listener = (LevelImplListener)listeners.nextElement();
      // The same ID mapping as processLevelEvent, applied to columns.
      switch (evt.getID()) 
        {
        case 2000:
          listener.columnAdded(evt);
          break;
        case 2001:
          listener.columnRemoved(evt);
          break;
        }
      }
  }

    
  /**
   * Initialize the  list of columns for the level
   *
   */
  private Vector _getColumnList()
  {
    // The list is built once and then cached. setVbosLevel clears the cache to force a rebuild.
    if (_columnList != null)
      {
      return _columnList;
      }
    
    Vector columnList = new Vector();
    String schemaName;
    String tableName;
    int dot;   
    VtoBUISchema schema = null;
    VtoBUITable table = null;
    
    for (int i = 0; i < _vboLevel.levelColumns.length; i++)
    {
      VbosDimColumn vboColumn = _vboLevel.levelColumns[i];
      schemaName = null;
      tableName = null;
      // A stored table name may carry a schema prefix, split at the first dot. "S.T" gives schema
      // "S" and table "T". Without a dot the whole string is the table name, in the dimension's
      // schema.
      dot = vboColumn.tableName.indexOf(".");
      if( dot != -1)
        {
        schemaName = vboColumn.tableName.substring(0, dot);
        tableName = vboColumn.tableName.substring(dot+1);
        }
      else
        tableName = vboColumn.tableName;

      schema = null;
      if(schemaName != null)
        schema = _dimension.getDatabase().getSchemaByName(schemaName);
      else
        schema = (VtoBUISchema)_dimension.getSchema();
      table = schema.getTableByName(tableName);
      // Each level column becomes a new VtoBUIColumn bound to the table found by name.
      VtoBUIColumn column =  new VtoBUIColumn(table, vboColumn.columnName);

      columnList.addElement(column);
    }

    _columnList = columnList;
    return _columnList;
  }


  /**
   * Initialize the  list of attributes for the level
   *
   */
  private Vector _getAttrList()
  {
    // A null attrColumns gives a null list, not an empty one, and nothing is cached. Callers treat
    // null as no attributes.
    if (_attrList != null)
      return _attrList;
    else if (_vboLevel.attrColumns == null)
      return null;

    Vector attrList = new Vector();
    String schemaName;
    String tableName;
    int dot;   
    VtoBUISchema schema = null;
    VtoBUITable table = null;
    
    for (int i = 0; i < _vboLevel.attrColumns.length; i++)
      {
      VbosDimColumn vboColumn = _vboLevel.attrColumns[i].attrColumn;
      schemaName = null;
      tableName = null;
      dot = vboColumn.tableName.indexOf(".");
      if( dot != -1)
        {
        schemaName = vboColumn.tableName.substring(0, dot);
        tableName = vboColumn.tableName.substring(dot+1);
        }
      else
        tableName = vboColumn.tableName;

      schema = null;
      if(schemaName != null)
        schema = _dimension.getDatabase().getSchemaByName(schemaName);
      else
        schema = (VtoBUISchema)_dimension.getSchema();
      table = schema.getTableByName(tableName);
      VtoBUIColumn column =  new VtoBUIColumn(table, vboColumn.columnName);

      // Each attribute keeps its level attribute entry and is bound to a column resolved the same
      // way as in _getColumnList.
      VtosSMUIAttribute attr = new VtosSMUIAttribute(_vboLevel.attrColumns[i]);
      attr.setColumn(column);

      attrList.addElement(attr);
      }

    _attrList = attrList;
    return _attrList;
  }


    /**
    * Get the level type
    *
    * @return level type
    */
    public int getType()
    {
    return _vboLevel.type;
    }

    
    /**
    * Set the level type
    *
    * @param type int representing level type
    */
    public void setType(int type)
    {
    VtosSMUIDimension dimension = _dimension;
    dimension.getVbosDimension().setLevelType(type, getName());
    _vboLevel.type = type;
    }

}
