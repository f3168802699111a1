package oracle.sysman.vto.vtos;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosDimension;
import oracle.sysman.vbo.vbos.VbosDimensionAttributes;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;
import oracle.sysman.vto.vtobui.VtoBUIDatabase;
import oracle.sysman.vto.vtobui.VtoBUIQueryEngine;
import oracle.sysman.vto.vtobui.VtoBUIVboQueryEngine;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is the VTO implementation of the SMUIDimension interface.  It uses
 * a VbosDimension to do the DB interaction.
 */
class VtosSMUIDimension extends DynamicSMUIDimension
{
  private static MessageBundle msgBundle = new MessageBundle("Vbo");
  /**
   * These ID counters are only stored and returned here; this class never increments them.
   */
  private int levelLatestID = 0;
  private int hierarchyLatestID = 0;
  private int attributeLatestID = 0;
  private VtoBUIQueryEngine _queryEngine;
  private VbosDimension _dimObj;
  private boolean _olapServerInstalled;
  private VtoBUIDatabase _smuiDatabase;
  private SMUISchema _smuiSchema;
  private String _objName;
  private String _schemaName;
  private int _type;
  private int _primaryDisplaySortOrder;
  private int _secondaryDisplaySortOrder;
  private boolean _valid;
  private boolean _olapValid;

  public int getLevelLatestID()
  {
    return levelLatestID;
  }

  public void setLevelLatestID(int aID)
  {
    levelLatestID = aID;
  }

  public int getHierarchyLatestID()
  {
    return hierarchyLatestID;
  }

  public void setHierarchyLatestID(int aID)
  {
    hierarchyLatestID = aID;
  }

  public int getAttributeLatestID()
  {
    return attributeLatestID;
  }

  public void setAttributeLatestID(int aID)
  {
    attributeLatestID = aID;
  }

    static public VbosDimLevel createVbosDimLevel(
        SMUILevel                      levelObj)
    {
        VbosDimLevel vbosLevel = new VbosDimLevel();

        // set the name
        vbosLevel.levelName = levelObj.getName();

        // set the level columns
        int numberOfLevelColumns      = levelObj.getColumnCount();
        vbosLevel.levelColumns        = new VbosDimColumn[numberOfLevelColumns];
        for (int z = 0; z < numberOfLevelColumns; z++)
        {
            SMUIColumn                 levelColumn = levelObj.getColumn(z);
            vbosLevel.levelColumns[z] = createVbosDimColumn(levelColumn);
        }

        // set the attribute columns
        int numberOfAttributeColumns  = levelObj.getAttributeCount();
        vbosLevel.attrColumns         =
            new VbosLevelAttribute[numberOfAttributeColumns];

        for (int z = 0; z < numberOfAttributeColumns; z++)
        {
          SMUIAttribute attrObj = levelObj.getAttribute(z);
          vbosLevel.attrColumns[z] = createVbosLevelAttribute(attrObj);
        }

        // NLS display names
        vbosLevel.displayName         = levelObj.getDisplayName();
        vbosLevel.description         = levelObj.getDescription();

        // set level type
        vbosLevel.type = levelObj.getType();

        return vbosLevel;
    }

    static public VbosLevelAttribute createVbosLevelAttribute(
        SMUIAttribute                      attrObj)
    {
        VbosLevelAttribute vbosAttribute = new VbosLevelAttribute();

        // set the name
        vbosAttribute.attributeName = attrObj.getName();

        // set the corresponding attribute column
        SMUIColumn attributeColumn     = attrObj.getColumn();
        vbosAttribute.attrColumn       = createVbosDimColumn(attributeColumn);

        // NLS display names
        vbosAttribute.displayName         = attrObj.getDisplayName();
        vbosAttribute.description         = attrObj.getDescription();

        // The created attribute is stored back on the SMUI attribute when it is a
        // VtosSMUIAttribute.
        if (attrObj instanceof VtosSMUIAttribute)
        {
          ((VtosSMUIAttribute) attrObj).setVbosAttribute(vbosAttribute);
        }

        return vbosAttribute;
     }

    /**
    * createVbosDimAttribute - Creates a new VbosDimAttribute from a given SMUIDimAttribute object
    * param SMUIDimAttribute - given SMUI object to read off from
    * Unlike createVbosLevelAttribute, the result is not attached back to the
    * given object.
    */
     static public VbosDimAttribute createVbosDimAttribute(
        SMUIDimAttribute                      attrObj)
    {
        VbosDimAttribute vbosAttribute = new VbosDimAttribute();

        // set the name
        vbosAttribute.attributeName = attrObj.getName();

        // NLS display names
        vbosAttribute.displayName         = attrObj.getDisplayName();
        vbosAttribute.description         = attrObj.getDescription();

        // set attribute type
        vbosAttribute.type = attrObj.getType();

        // Collection of level-attribute names        
        int numberOfAttributes  = attrObj.getAttributeCount();
        vbosAttribute.levelAttributeNames =
          new VbosLevelAttributeName[numberOfAttributes];

        for (int z = 0; z < numberOfAttributes; z++)
        {
          VbosLevelAttributeName attrName = attrObj.getAttribute(z);
          vbosAttribute.levelAttributeNames[z] = attrName;
        }

        return vbosAttribute;
     }

    /**
     * Creates a VbosDimColumn object from the corresponding SMUI object.
     */
    static public VbosDimColumn createVbosDimColumn(SMUIColumn columnObj)
    {
        VbosDimColumn vbosColumn = new VbosDimColumn();

        // guard up front ...
        if (columnObj == null)
	{
            return null;
        }

        SMUITable tableObj = columnObj.getTable();

        // The table name is qualified by its schema, for example schema S1 and table T1 give
        // "S1.T1".
        vbosColumn.tableName = 
            new StringBuffer()
              .append(tableObj.getSchema().getName())
              .append(".")
              .append(tableObj.getName()).toString();
	vbosColumn.columnName = columnObj.getName();

        return vbosColumn;
    }

    /**
     * Creates a VbosDimHierarchy object from the corresponding SMUI object.
     */
    static public VbosDimHierarchy createVbosDimHierarchy(
        SMUIHierarchy                      hierarchyObj)
    {
        VbosDimHierarchy vbosHierarchy = new VbosDimHierarchy();

        // Name
        vbosHierarchy.hierarchyName = hierarchyObj.getName();

        // Level roll up
        int numberOfLevels = hierarchyObj.getLevelCount();
        // Level names are kept in the hierarchy's own level order.
        vbosHierarchy.levelRollup = new String[numberOfLevels];

        for (int z = 0; z < numberOfLevels; z++)
        {
            SMUILevel levelObj = hierarchyObj.getLevel(z);
            vbosHierarchy.levelRollup[z] = levelObj.getName();
        }

        // Join Keys
        int numberOfJoinKeys = hierarchyObj.getJoinKeyCount();
        vbosHierarchy.joinKeys = new VbosDimJoinKey[numberOfJoinKeys];

        for (int z = 0; z < numberOfJoinKeys; z++)
        {
            SMUIJoinKey joinKey = hierarchyObj.getJoinKey(z);
            vbosHierarchy.joinKeys[z] = createVbosDimJoinKey(joinKey);
        }

        // set the NLS related names
        vbosHierarchy.displayName = hierarchyObj.getDisplayName();
        vbosHierarchy.description = hierarchyObj.getDescription();

        return vbosHierarchy;
    }

    
    /**
    * Creates a VbosDimJoinKey object from the corresponding SMUI
    * object.
    */
    static public VbosDimJoinKey createVbosDimJoinKey(SMUIJoinKey joinKeyObj)
    {
        VbosDimJoinKey vbosJoinKey = new VbosDimJoinKey();

        // Get the Level
        SMUILevel parentLevel = joinKeyObj.getParentLevel();

        // Set the Parent Level Name
        vbosJoinKey.parentLevelName = parentLevel.getName();

        // Set child keys
        int numberOfColumns       = parentLevel.getColumnCount();
        // The array is sized by the parent level's column count, one slot per child column index.
        // A null child column leaves its slot null. For example, with two parent columns and child
        // column 1 null, the result is [column0, null].
        vbosJoinKey.childKeyColumns = new VbosDimColumn[numberOfColumns];

        for (int z = 0; z < numberOfColumns; z++)
        {
            //Right now allowing column to be NULL
            if (joinKeyObj.getChildColumn(z) != null)
            {
                vbosJoinKey.childKeyColumns[z] =
                    createVbosDimColumn(joinKeyObj.getChildColumn(z));
            }
        }

        return vbosJoinKey;
    }

  /**
   * Makes a dimension wrapping the given VbosDimension.
   *
   * @param dimension: the underlying dimension object.
   * @param listener: the listener tagged onto every level.
   */
  public VtosSMUIDimension(VbosDimension dimension, LevelListener listener)
  {
    this._dimObj = dimension; 
    // The listener must be set before the level list is loaded below, because _getLevelList
    // attaches it to every level it builds.
    this._levelListener = listener;

    _olapServerInstalled = _dimObj.olapServerInstalled();

    // -1 marks the type and both sort orders as not yet read. Their getters ask _dimObj while the
    // value is still -1, including when _dimObj itself answers -1.
    _type = -1;
    _primaryDisplaySortOrder = -1;
    _secondaryDisplaySortOrder = -1;

    TIME_DIMENSION_LEVEL_DAY = msgBundle.getMessage("8020", false);
    TIME_DIMENSION_LEVEL_MONTH = msgBundle.getMessage("8021", false);
    TIME_DIMENSION_LEVEL_QUARTER = msgBundle.getMessage("8022", false);
    TIME_DIMENSION_LEVEL_YEAR = msgBundle.getMessage("8023", false);
    TIME_DIMENSION_HIERARCHY_CALENDAR = msgBundle.getMessage("8024", false);
    TIME_DIMENSION_HIERARCHY_FISCAL = msgBundle.getMessage("8025", false);
    TIME_DIMENSION_ATTRIBUTE_END_DATE = msgBundle.getMessage("8026", false);
    TIME_DIMENSION_ATTRIBUTE_TIME_SPAN = msgBundle.getMessage("8027", false);
    DIMENSION_ATTRIBUTE_SHORT_DESCRIPTION = msgBundle.getMessage("8029", false);
    DIMENSION_ATTRIBUTE_LONG_DESCRIPTION = msgBundle.getMessage("8030", false);

    // The lists are loaded eagerly here. If _dimObj throws or returns null, a list stays null, and
    // the lazy getters try again on later calls.
    _attrList    = null;
    _levelList   = null;
    _hierList    = null;

    _attrList    = this._getDimAttrList();
    _levelList   = this._getLevelList();
    _hierList    = this._getHierList();
  }

  /**
   * Answers whether the OLAP server is installed.
   */
  public boolean olapServerInstalled()
  {
    return _olapServerInstalled;
  }

  /**
   * Returns the VbosDimension that this object is wrapping.
   */
  public VbosDimension getVbosDimension()
  {
      return _dimObj;
  }

  /**
   * Answers the IQueryEngine for the particular dimension.
   */
  public VtoBUIQueryEngine getQueryEngine()
  {
    if( _queryEngine == null)
    {
      _queryEngine = new VtoBUIVboQueryEngine(_dimObj);
    }
    return _queryEngine;
  }

  /**
   * Answers the Database for this particular schema.
   */
  public VtoBUIDatabase getDatabase()
  {
    // The database name is read only once. The database shares this dimension's query engine,
    // which is also created on first use.
    if( _smuiDatabase == null)
    {
      String dbname = _dimObj.getDBName();
      _smuiDatabase = new VtoBUIDatabase(dbname, this.getQueryEngine());
    }
    return _smuiDatabase;
  }

  /**
   * Answers the SMUISchema for the particular dimension.
   */
  public SMUISchema getSchema()
  {
    // if this is my first time around, I better initialize the name ...
    if (_schemaName == null)
    {
      _schemaName = _dimObj.getSchemaName();
    }

    // The cached schema is reused only while its name equals _schemaName. After setSchemaName, the
    // next call looks the schema up again through the database.
    if (_smuiSchema != null)
    {
      if (_smuiSchema.getName().equals(_schemaName))
      {
        return _smuiSchema;
      }
    }

    VtoBUIDatabase db = this.getDatabase();
    _smuiSchema = db.getSchemaByName(_schemaName);
    return _smuiSchema;
  }

  /**
   * Sets the Dimension's Schema name.
   */
  public void setSchemaName(String name)
  {
    // The new name is stored locally as well as in _dimObj, so getSchema compares against it on
    // the next call.
    _schemaName = name;
    _dimObj.setSchemaName(_schemaName);
  }

  /**
   * Answers the name of the dimension.
   */
  public String getName()
  {
    if (_objName != null)
    {
      return _objName;
    }

    _objName = _dimObj.getObjectName();
    return _objName;
  }

  /**
   * Sets the name of the dimension.
   */
  public void setName(String name)
  {
    _dimObj.setObjectName(name);

    if (_objName  != null)
    {
       _objName = name;
    }
    else
    {
      _objName = new String(name);
    }

  }

  /**
   * Answers the plural name of the dimension.
   */
  public String getPluralName()
  {
    // A null cache means not read yet. If _dimObj throws, the value stays null and the next call
    // asks again. The same applies to the display name, description and default hierarchy getters.
    if (_pluralName != null)
    {
      return _pluralName;
    }

    try
    {
      _pluralName = _dimObj.getPluralName();
    }
    catch (VboInsufficientInitException ex)
    {
        VxxtTRACE.out(ex);
    }

    return _pluralName;
  }

  public void setPluralName(String p_pluralName)
  {
    try
    {
      // The local value is replaced even if _dimObj rejects the new one.
      _dimObj.setPluralName(p_pluralName);
    }
    catch (VboInsufficientInitException ex)
    {
        VxxtTRACE.out(ex);
    }

    if (_pluralName != null)
    {
       _pluralName = p_pluralName;
    }
    else
    {
      _pluralName = new String(p_pluralName);
    }
  }

  /**
   * Answers the name of the dimension to be shown in a GUI.
   */
  public String getDisplayName()
  {
    if (_displayName != null)
    {
      return _displayName;
    }

    try
    {
      _displayName = _dimObj.getDisplayName();
    }
    catch (VboInsufficientInitException ex)
    {
        VxxtTRACE.out(ex);
    }

    return _displayName;
  }

  public void setDisplayName(String p_display)
  {

    try
    {
      _dimObj.setDisplayName(p_display);
    }
    catch (VboInsufficientInitException ex)
    {
        VxxtTRACE.out(ex);
    }
    if (_displayName != null)
    {
      _displayName = p_display;
    }
    else
    {
      _displayName  = new String(p_display);
    }

  }

  /**
   * Answers the description of the dimension.
   */
  public String getDescription()
  {
    if (_description != null)
    {
      return _description;
    }

    try
    {
      _description = _dimObj.getDescription();
    }
    catch (VboInsufficientInitException ex)
    {
        VxxtTRACE.out(ex);
    }

    return _description;
  }

  /**
   * Sets the description of the dimension.
   */
  public void setDescription(String p_description)
  {
    try
    {
      _dimObj.setDescription(p_description);
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out(ex);
    }

    if (_description != null)
    {
      _description = p_description;
    }
    else
    {
      _description = new String(p_description);
    }

  }

  /**
   * Answers the default hierarchy associated with the dimension.
   */
  public String getDefaultDisplayHierarchy()
  {
    if (_defaultHierarchy != null)
    {
      return _defaultHierarchy;
    }

    try
    {
      _defaultHierarchy = _dimObj.getDefaultDisplayHierarchy();
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out(ex);
    }

    return _defaultHierarchy;
  }

  /**
   * Sets the default hierarchy of the dimension.
   */

  public void setDefaultDisplayHierarchy(String p_defaultHierarchy)
  {
    try
    {
      _dimObj.setDefaultDisplayHierarchy(p_defaultHierarchy);
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out(ex);
    }

    if (_defaultHierarchy != null)
    {
      _defaultHierarchy = p_defaultHierarchy;
    }
    else
    {
      _defaultHierarchy = new String(p_defaultHierarchy);
    }
  }

  /**
   * Applies the default levels, hierarchies and attributes for the
   * dimension's type.
   */
  public void setDefault()
  {
      // Without the OLAP server, no level, hierarchy or attribute type is touched.
      if (olapServerInstalled() == false)
	  return;

    // make sure the cached type has been read from the dimension.
    this.getType();

    // set unset any pre-existing time-type on levels only.
    if (_type == 0) // value dimension
    {
      for (int i = 0; i < this.getLevelCount(); i++)
      {
        VtosSMUILevel olap = (VtosSMUILevel) this.getLevel(i);
        olap.setType(-1);
      }
    }
    else if (_type == 1) // time dimension
    {
      // Existing levels whose names match the localized time level names, ignoring case, are typed
      // first. _createDefaultTimeLevels then adds only the names that are still missing.
      for (int i = 0; i < this.getLevelCount(); i++)
      {
        VtosSMUILevel olap = (VtosSMUILevel) this.getLevel(i);
        String levelname = olap.getName();

        // for all levels, just set 'em here. Create the 4 time specific levels
        if (levelname.equalsIgnoreCase(TIME_DIMENSION_LEVEL_YEAR))
        {
          olap.setType(8); // SMUILevel.TYPE_TIME_YEAR
        }
        else if (levelname.equalsIgnoreCase(TIME_DIMENSION_LEVEL_QUARTER))
        {
          olap.setType(7); // SMUILevel.TYPE_TIME_QUARTER
        }
        else if (levelname.equalsIgnoreCase(TIME_DIMENSION_LEVEL_MONTH))
        {
          olap.setType(6); //SMUILevel.TYPE_TIME_MONTH
        }
        else if (levelname.equalsIgnoreCase(TIME_DIMENSION_LEVEL_DAY))
        {
          olap.setType(5); // SMUILevel.TYPE_TIME_DAY
        }
      }

      this._createDefaultTimeLevels();
    }

    if (_type == 1) // time dimension
    {
        // create calendar and fiscal hierarchies
        this._createDefaultTimeHierarchies();
    }

    // Set dimension attribute stuff here.
    if (_type == 0) // value dimension
    {
      this.setIsEndDateExists(false);
      this.setIsTimeSpanExists(false);

      int count = this.getDimAttributeCount();
      for (int i = 0; i < count; i++)
      {
        VtosSMUIDimAttribute attr = (VtosSMUIDimAttribute)this.getDimAttribute(i);
        int atype = attr.getType();

        // check if the end date or time span are set, and unset it here.
        if ((atype == 9) ||
            (atype == 10))
        {
          attr.setType(-1);
        }
      }
    }
    else if (_type == 1) // time dimension
    {
      int count = this.getDimAttributeCount();
      for (int i = 0; i < count; i++)
      {
        VtosSMUIDimAttribute attr = (VtosSMUIDimAttribute)this.getDimAttribute(i);
        String attrname = attr.getName();

        // now do the distinctive attr type settings for the certain attr columns necessary for validation.
        if (!this.getIsEndDateExists() && attrname.equalsIgnoreCase(TIME_DIMENSION_ATTRIBUTE_END_DATE))
        {
          this.setDimAttrType(attr, 9);
        }
        // time span attribute
        else if (!this.getIsTimeSpanExists() && attrname.equalsIgnoreCase(TIME_DIMENSION_ATTRIBUTE_TIME_SPAN))
        {
          this.setDimAttrType(attr, 10);
        }
      }

      // create time specific attrs
      _createDefaultTimeDimAttributes();
    }
  }


    public boolean             isLevelNew(VbosDimLevel  level)
    {
        // Each of these isNew checks answers false when _dimObj throws.
        boolean                       result = false;

        try
        {
            result = _dimObj.isLevelNew(level);
        }
        catch(VboInsufficientInitException ie)
        {
            VxxtTRACE.out(ie);
        }

        return result;
    }


    public boolean             isHierarchyNew(VbosDimHierarchy  hier)
    {
        boolean                       result = false;

        try
        {
            result = _dimObj.isHierarchyNew(hier);
        }
        catch(VboInsufficientInitException ie)
        {
            VxxtTRACE.out(ie);
        }

        return result;
    }


    public boolean             isDimAttributeNew(VbosDimAttribute  att)
    {
        boolean                       result = false;

        try
        {
            result = _dimObj.isDimAttributeNew(att);
        }
        catch(VboInsufficientInitException ie)
        {
            VxxtTRACE.out(ie);
        }

        return result;
    }


  /**
   * Answers the level at index `index'.
   */
  public SMUILevel getLevel(int index)
  {
    Vector levels = this._getLevelList();
    if (levels == null)
    {
      return null;
    }
    return (SMUILevel)levels.elementAt(index);
  }

  /**
   * Answers the level named `name'.
   */
  public SMUILevel getLevel(String levelName)
  {
    Vector levels = this._getLevelList();
    // Names are compared exactly, including case, unlike the case-insensitive matching in
    // setDefault.
    for (int i = 0; i < levels.size(); i++)
    {
      SMUILevel level = (SMUILevel)levels.elementAt(i);
      if (level.getName().equals(levelName))
      {
        return level;
      }
    }
    return null;
  }

  /**
   * Answers the count of the levels of this dimension.
   */
  public int getLevelCount()
  {
    Vector levels = this._getLevelList();
    if (levels == null)
    {
      return 0;
    }
    return levels.size();
  }

  /**
   * Answers the dimension attribute at `index'.
   */
  public SMUIDimAttribute getDimAttribute(int index)
  {

    Vector dim = _getDimAttrList();
    if (dim == null)
    {
      return null;
    }

    return (VtosSMUIDimAttribute)dim.elementAt(index);
  }
  
  /** 
   * Answers the dimension attribute `name'.
   */

  public SMUIDimAttribute getDimAttribute(String name)
  {
      Vector dim = _getDimAttrList();
      for( int i = 0;i < dim.size(); i++)
      {
        SMUIDimAttribute dimObj = (VtosSMUIDimAttribute)dim.elementAt(i);
        if( dimObj.getName().equals(name))
        {
              return dimObj;
        }
      }
    return null;  
  }
  
  /*
   * Answers the dimension attribute with the specified type 
   */
  public SMUIDimAttribute getDimAttributeByType(int type)
  {
      // This returns the first attribute with the given type, or null if none has it.
      Vector dim = _getDimAttrList();      
      for( int i = 0;i < dim.size();i++)
      {
        SMUIDimAttribute dimObj = (VtosSMUIDimAttribute) dim.elementAt(i);
        if( dimObj.getType() == type)
        {
            return dimObj;    
        }
      }
    return null;      
  } 

  /**
   * Answers the count of attributes for this dimension.
   */
  public int getDimAttributeCount()
  {
    Vector dim = _getDimAttrList();
    if (dim == null)
    {
      return 0;
    }
    return dim.size();
  }

  /**
   * Returns true if the specified level attribute is mapped within
   * a dimension attribute
   * @param levelName
   * @param levelAttributeName
   * @return boolean
   */
  public boolean isLevelAttributeMapped(String levelName, String levelAttributeName)
  {
    SMUIDimAttribute dimAttr = null;

    // The result is true for the first dimension attribute that maps both the level name and the
    // level attribute name.
    for (int i = 0; i < this.getDimAttributeCount(); i++)
    {
      dimAttr = this.getDimAttribute(i);

      for (int j = 0; j < dimAttr.getAttributeCount(); j++)
      {
        if (dimAttr.getAttribute(j).levelName.equals(levelName) &&
            dimAttr.getAttribute(j).levelAttributeName.equals(levelAttributeName))
          return true;
      }
    }

    return false;
  }

  /**
   * Answers the hierarchy at `index'.
   */
  public SMUIHierarchy getHierarchy(int index)
  {

    Vector hierarchies = this._getHierList();
    if (hierarchies == null)
    {
      return null;
    }
    return (SMUIHierarchy)hierarchies.elementAt(index);
  }

  /**
   * Answers the count of hierarchies of this dimension.
   */
  public int getHierarchyCount()
  {
    Vector hierarchies = this._getHierList();
    if (hierarchies == null)
    {
      return 0;
    }
    return hierarchies.size();
  }

  /**
   * Adds the specified level at the end of this dimension's level list.
   */
  public void addLevel(SMUILevel levelObj)
  {
    Vector levels = this._getLevelList();
    // The count is read before insertion, so it equals the new level's index, and the event
    // carries that index.
    int i         = getLevelCount();
    levels.insertElementAt(levelObj, i);

    // Tag the level listener onto the SMUILevel.
    if (levelObj instanceof DynamicSMUILevel)
    {
      ((DynamicSMUILevel)levelObj).addLevelListener(this._levelListener);
    }

        /* sync with schema */
        VbosDimLevel               vboLevelObj =
            ((VtosSMUILevel)levelObj).getVbosLevel();

    try
    {
      _dimObj.addLevel(vboLevelObj);
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out(ex);
    }

    // Listeners are told about the level even when _dimObj rejected it, because the local list has
    // already changed.
    this.processDimensionEvent(
      new DimensionEvent(this, 2000, levelObj, i));

  }

  /**
   * Adds a dim attribute at the end of the dim attribute list.
   */
  public void addDimAttribute(SMUIDimAttribute dimAttr)
  {
    // Adds at the end
    VbosDimAttribute newDimAttr = null;

    // Update SMUIDimension
    this._getDimAttrList().insertElementAt(dimAttr, getDimAttributeCount());

    // Unlike levels and hierarchies, adding a dimension attribute fires no DimensionEvent.
    newDimAttr = ((VtosSMUIDimAttribute)dimAttr).getVbosAttribute();
    try
    {
        _dimObj.addDimAttribute(newDimAttr);
    }
    catch (VboInsufficientInitException ex)
    {
        VxxtTRACE.out(ex);
    }
  }

  /**
   * Removes the level with the same name as the given one, if present.
   */
  public void removeLevel(SMUILevel levelObj) throws IllegalArgumentException
  {
    Vector levels = this._getLevelList();
    int whichLev  = -1;

    // find position of level
    for (int i = 0; i < levels.size(); i++)
    {
      SMUILevel tempLevel = (SMUILevel)levels.elementAt(i);
      if (levelObj.getName().equals(tempLevel.getName()))
      {
        whichLev = i;
        break;
      }
    }

    // If no level has this name, nothing changes and no event is fired.
    if (whichLev == -1)
    {
      return;
    }

    levels.removeElementAt(whichLev);

    // now remove the level from the underlying dimension.
    try
    {
      _dimObj.removeLevel(levelObj.getName());
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out(ex);
    }

    this.processDimensionEvent(
      new DimensionEvent(this,
                         2001,
                         levelObj,
                         whichLev)
    );

  }

  /**
   * This method assumes the SMUILevel exists in the SMUIDimension.
   */
  public void removeLevel(int whichLevel) throws IllegalArgumentException
  {
    Vector levels = this._getLevelList();

    if (whichLevel == -1)
    {
      return;
    }

    SMUILevel levelObj = (SMUILevel)levels.elementAt(whichLevel);

    levels.removeElementAt(whichLevel);

    // now remove the level from the underlying dimension.
    try
    {
      _dimObj.removeLevel(levelObj.getName());
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out(ex);
    }

    this.processDimensionEvent(
      new DimensionEvent(this,
                         2001,
                         levelObj,
                         whichLevel)
    );

  }

  /**
   * Removes all levels, looping from end to start.
   */
  public void removeAllLevels() throws IllegalArgumentException
  {
    Vector levels = this._getLevelList();
    // The loop runs backwards so earlier indexes stay valid. Each removal fires its own
    // level-removed event with that level's index.
    for(int i = levels.size() -1; i >= 0; i-- )
    {
       this.removeLevel(i);
    }
  }

  /**
   * Removes the dim attribute with the same name as the given one, if present.
   */
  public void removeDimAttribute(SMUIDimAttribute dimAttrObj)
    throws IllegalArgumentException
  {
    Vector dimAttributes = this._getDimAttrList();
    int whichLev         = -1;

    // find position of dim attr
    for (int i = 0; i < dimAttributes.size(); i++)
    {
      VtosSMUIDimAttribute tempLevel =
        (VtosSMUIDimAttribute)dimAttributes.elementAt(i);
      if (dimAttrObj.getName().equals(tempLevel.getName()))
      {
        whichLev = i;
        break;
      }
    }

    if (whichLev == -1)
    {
      return;
    }

    // remove the long and short descriptions
    switch (dimAttrObj.getType())
    {
      case 3: // long description
        this.setIsLongDescExists(false);
        break;

      case 4: // short description
        this.setIsShortDescExists(false);
        break;

      default:
        break;
    }

    // we found the desired dimension attribute
    dimAttributes.removeElementAt(whichLev);

    // now remove the dimAttr from the underlying dimension.
    try
    {
      _dimObj.removeDimAttribute(dimAttrObj.getName());
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out(ex);
    }

  }

  /**
   * This method assumes the SMUIDimAttribute exists in the SMUIDimension.
   */
  public void removeDimAttribute(int whichLev) throws IllegalArgumentException
  {
    Vector dimAttributes = this._getDimAttrList();
    VtosSMUIDimAttribute dimAttrObj =
      (VtosSMUIDimAttribute)dimAttributes.elementAt(whichLev);

    if (whichLev == -1)
    {
      return;
    }

    // remove the long and short descriptions
    switch (dimAttrObj.getType())
    {
      case 3: // long description
        this.setIsLongDescExists(false);
        break;

      case 4: // short description
        this.setIsShortDescExists(false);
        break;

      default:
        break;
    }

    // we found the desired dimension attribute
    dimAttributes.removeElementAt(whichLev);

    // now remove the dimAttr from the underlying dimension.
    try
    {
      _dimObj.removeDimAttribute(dimAttrObj.getName());
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out(ex);
    }

  }

  public void addLevelAttribute(
      String                  dimAttrName,
      String                  levelName,
      String                  levelAttrName)
  {
    VtosSMUIDimAttribute      dimAttr;
    Vector                    dimAttrList = _getDimAttrList();
    int                       numElements = dimAttrList.size();

      for (int i = 0; i < numElements; i++)
      {
        dimAttr = (VtosSMUIDimAttribute)dimAttrList.elementAt(i);

        // Only the first dimension attribute with this exact name gets the mapping. If no name
        // matches, the call does nothing.
        if (dimAttr.getName().equals(dimAttrName))
        {
          VbosLevelAttributeName attrObj =
              VbosDimensionAttributes.createLevelAttributeName();

          attrObj.levelName = levelName;
          attrObj.levelAttributeName = levelAttrName;

          dimAttr.addAttribute(attrObj);
          break;
        }
      }
    }

    public void removeLevelAttribute(
        String                  dimAttrName,
        String                  levelName,
        String                  levelAttrName)
  {
    VtosSMUIDimAttribute      dimAttr;
    Vector                    dimAttrList = _getDimAttrList();
    int                       numElements = dimAttrList.size();

      for (int i = 0; i < numElements; i++)
      {
        dimAttr = (VtosSMUIDimAttribute)dimAttrList.elementAt(i);

        // Only the first dimension attribute with this exact name is changed. If no name matches,
        // nothing happens.
        if (dimAttr.getName().equals(dimAttrName))
        {
          VbosLevelAttributeName attrObj =
              VbosDimensionAttributes.createLevelAttributeName();

          attrObj.levelName = levelName;
          attrObj.levelAttributeName = levelAttrName;

          dimAttr.removeAttribute(attrObj);
          break;
        }
      }
  }

  public void removeLevelAttribute(
      String                  levelName,
      String                  levelAttrName)
  {
    VtosSMUIDimAttribute      dimAttr;
    VbosLevelAttributeName attrObj;
    Vector                    dimAttrList = _getDimAttrList();
    int                       numElements = dimAttrList.size();

    // This walks every dimension attribute from last to first and removes the level-attribute
    // mapping from each one, not just the first match.
    while (numElements > 0)
    {
        dimAttr = (VtosSMUIDimAttribute)dimAttrList.elementAt(numElements-1);
        attrObj = VbosDimensionAttributes.createLevelAttributeName();

        attrObj.levelName = levelName;
        attrObj.levelAttributeName = levelAttrName;

        dimAttr.removeAttribute(attrObj);

        numElements--;
    }
  }

  /**
   * Removes all dim attributes, looping from end to start.
   */
  public void removeAllDimAttributes() throws IllegalArgumentException
  {
    Vector dimAttrList = _getDimAttrList();

    // The loop runs from the end so each removal leaves the indexes of the remaining entries
    // unchanged.
    for(int i = dimAttrList.size() -1; i >= 0; i-- )
    {
       this.removeDimAttribute(i);
    }

    // Removal by index clears only the long and short description flags, by type. The end date and
    // time span flags are reset here explicitly.
    this.setIsLongDescExists(false);
    this.setIsShortDescExists(false);
    this.setIsEndDateExists(false);
    this.setIsTimeSpanExists(false);

  }

  /**
   *Add hierarchy at last position of hierarchy List.
   */
  public void addHierarchy(SMUIHierarchy hier)
  {
    int hierCount = getHierarchyCount();
    this._getHierList().insertElementAt(hier, hierCount);

    VbosDimHierarchy newHierarchy =
      ((VtosSMUIHierarchy)hier).getVbosHierarchy();

    try
    {
      _dimObj.addHierarchy(newHierarchy);
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out(ex);
    }

    this.processDimensionEvent(
      new DimensionEvent(this, 2002, hier, hierCount));
  }

  /**
   *loop in reverse order from end to start, in particular
   */
  public void removeAllHierarchies()
  {
    Vector hierList = _getHierList();
    // The loop runs backwards so earlier indexes stay valid. Each removal fires a
    // hierarchy-removed event. This path does not reset the default hierarchy.
    for(int i = hierList.size() -1; i >= 0; i-- )
    {
       this.removeHierarchy(i);
    }
  }

  /**
   *remove this hierarchy
   */
  public void removeHierarchy(SMUIHierarchy hier)
  {
    Vector hierarchys  = this._getHierList();
    int whichHierarchy = -1;

    // find position of hierarchy
    for (int i = 0; i < hierarchys.size(); i++)
    {
      SMUIHierarchy tempHierarchy = (SMUIHierarchy)hierarchys.elementAt(i);
      if (hier.getName().equals(tempHierarchy.getName()))
      {
        whichHierarchy = i;
        break;
      }
    }

    // handle cases where error occurs
    if (whichHierarchy == -1)
    {
      return;
    }

    // if current hierarchy is default one, reset the default hierarchy
    String defaultHier = getDefaultDisplayHierarchy();

    // The default is reset before the hierarchy leaves the list, so indexes 0 and 1 still count
    // the one being removed. If it sits after index 0, the first hierarchy survives and becomes
    // the default. If it is at index 0, the one at index 1 becomes the new first. For example,
    // with [A, B, C], removing A makes B the default and removing C makes A the default. A null
    // default is treated like a match, so one gets set. Nothing changes unless the OLAP server is
    // installed.
    if (olapServerInstalled() == true
        && (defaultHier == null || defaultHier.equals(hier.getName())))
    {
      if (this.getHierarchyCount() > 1) // just need to reset default one
      {
        if (whichHierarchy > 0)
        {
          setDefaultDisplayHierarchy(this.getHierarchy(0).getName());
        }
        else
        {
          setDefaultDisplayHierarchy(this.getHierarchy(1).getName());
        }
      }
      else // need to set default value to empty since there is no hierarchy left
      {
        // This is the last hierarchy, so the default becomes the empty string rather than null.
        setDefaultDisplayHierarchy("");
      }
    }

    // Remove from vector and reset index
    hierarchys.removeElementAt(whichHierarchy);

    try
    {
      _dimObj.removeHierarchy(hier.getName());
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out(ex);
    }

    this.processDimensionEvent(
        new DimensionEvent(this,
                           2003,
                           hier, whichHierarchy));
  }

  /**
   *remove this hierarchy at index position
   */
  public void removeHierarchy(int index)
  {
    Vector hierarchys      = this._getHierList();
    SMUIHierarchy hierObj  = (SMUIHierarchy)hierarchys.elementAt(index);
    int   whichHierarchy   = index;

    // handle cases where error occurs
    if (whichHierarchy == -1)
    {
      return;
    }

    // Remove from vector and reset index
    hierarchys.removeElementAt(index);

    try
    {
      _dimObj.removeHierarchy(hierObj.getName());
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out(ex);
    }

    this.processDimensionEvent(
        new DimensionEvent(
            this, 2003, hierObj, whichHierarchy));
  }

  /**
   * Adds a DimensionListener that will be notified on changes
   * to this dimension.  No filtering of events is supported
   * in this interface.  If a listener is added twice or more times,
   * it will be notified 2 or more times.
   */
  public void addDimensionListener(DimensionListener listener)
  {
    if (_listeners == null)
    {
      _listeners = new ListenerManager();
    }
    _listeners.addListener(listener);
  }

  /**
   * Removes the DimensionListener from the manager (if it
   * exists.)
   */
  public void removeDimensionListener(DimensionListener listener)
  {
    if (_listeners != null)
    {
      _listeners.removeListener(listener);
    }
  }

  /**
   * Sends the appropriate message to the dimension listeners.
   */
  protected void processDimensionEvent(DimensionEvent e)
  {
    if (_listeners == null)
    {
      return;
    }

    Enumeration listenerList = _listeners.getListeners();
    for (; listenerList.hasMoreElements(); )
    {
      DimensionListener nextListener =
        (DimensionListener)listenerList.nextElement();
      // Only IDs 2000 to 2003 reach a listener; any other ID is ignored. A listener added twice
      // receives each event twice.
      switch (e.getID())
      {
        case 2000: // level added
          nextListener.levelAdded(e);
          break;
        case 2001: // level removed
          nextListener.levelRemoved(e);
          break;
        case 2002: // hierarchy added
          nextListener.hierarchyAdded(e);
          break;
        case 2003: // hierarchy removed
          nextListener.hierarchyRemoved(e);
          break;
        default:
          break;
      }
    }
  }

  /**
   * Interanl method to populate level list, lazily.
   */
  private Vector _getLevelList()
  {
    // Nothing is cached when _dimObj throws or has no levels, so every call until one succeeds
    // asks _dimObj again. Callers get null; getLevelCount turns that into 0.
    if (_levelList == null)
    {
      VbosDimLevel[] levelObjs = null;
      try
      {
        levelObjs = _dimObj.getLevels();
      }
      catch (VboInsufficientInitException ex)
      {
        VxxtTRACE.out(ex);
      }

      if (levelObjs == null)
      {
        return null;
      }

      Vector levels = new Vector();
      for (int i = 0; i < levelObjs.length; i++)
      {
        VbosDimLevel levelObj = levelObjs[i];

        VtosSMUILevel level = new VtosSMUILevel(this, levelObj);
        levels.addElement(level);

        // tag *every* level with the listener.
        level.addLevelListener(this._levelListener);
      }

      // Cache this result
      _levelList = levels;
    }

    return _levelList;
  }

  /**
   * Interanl method to populate dimension attribute list, lazily.
   */
  private Vector _getDimAttrList()
  {
    // Same loading and retry rule as _getLevelList. Attributes get no level listener.
    if (_attrList == null)
    {
      VbosDimAttribute[] dimAttributeObjs = null;
      try
      {
        dimAttributeObjs = _dimObj.getDimAttributes();
      }
      catch (VboInsufficientInitException ex)
      {
        VxxtTRACE.out(ex);
      }

      if (dimAttributeObjs == null)
      {
        return null;
      }

      Vector dimAttributes = new Vector();
      for (int i = 0; i < dimAttributeObjs.length; i++)
      {
        VbosDimAttribute dimAttrObj = dimAttributeObjs[i];

        VtosSMUIDimAttribute dimAttr = new VtosSMUIDimAttribute(this, dimAttrObj);
        dimAttributes.addElement(dimAttr);
      }

      // Cache this result
      _attrList = dimAttributes;
    }

    return _attrList;
  }

  /**
   * Interanl method to populate hierarchy list, lazily.
   */
  private Vector _getHierList()
  {
    // Same loading and retry rule as _getLevelList.
    if (_hierList == null)
    {
      VbosDimHierarchy[] hierarchyObjs = null;
      try
      {
        hierarchyObjs = _dimObj.getHierarchies();
      }
      catch (VboInsufficientInitException ex)
      {
        VxxtTRACE.out(ex);
      }

      if (hierarchyObjs == null)
      {
        return null;
      }

      Vector hierarchies = new Vector();
      for (int i = 0; i < hierarchyObjs.length; i++)
      {
        VbosDimHierarchy hierObj = hierarchyObjs[i];
        VtosSMUIHierarchy hier   = new VtosSMUIHierarchy(this, hierObj);
        hierarchies.addElement(hier);
      }

      // Cache this result
      _hierList = hierarchies;
    }

    return _hierList;
  }

  /**
   * This method creates the time dimension attributes | end date | time span into the dimension attributes vector.
   */
  protected void _createDefaultTimeDimAttributes()
  {
    // create missing end date and time span attrs
    VtosSMUIDimAttribute dimAttr;

    // Each flag is set after its attribute is added, so calling this again does not add
    // duplicates.
    if (!this.getIsEndDateExists())
    {
      dimAttr = new VtosSMUIDimAttribute(this);
      dimAttr.setName(TIME_DIMENSION_ATTRIBUTE_END_DATE);
      dimAttr.setDisplayName(TIME_DIMENSION_ATTRIBUTE_END_DATE);
      dimAttr.setType(9); // end date
      this.addDimAttribute(dimAttr);
      this.setIsEndDateExists(true);
    }

    if (!this.getIsTimeSpanExists())
    {
      dimAttr = new VtosSMUIDimAttribute(this);
      dimAttr.setName(TIME_DIMENSION_ATTRIBUTE_TIME_SPAN);
      dimAttr.setDisplayName(TIME_DIMENSION_ATTRIBUTE_TIME_SPAN);
      dimAttr.setType(10); // time span
      this.addDimAttribute(dimAttr);
      this.setIsTimeSpanExists(true);
    }

    // create all the level attributes for our special time levels,
    // going through all the levels.
    int cc = this.getLevelCount();
    VtosSMUILevel lev;

    // Every level is visited, not only the four time levels.
    for (int i = 0; i < cc; i++)
    {
      lev = (VtosSMUILevel)this.getLevel(i);
      lev.addDefaultTimeLevelAttributes();
    }
  }

  /**
   * Creates the calendar and fiscal hierarchies if they are missing.
   */
  protected void _createDefaultTimeHierarchies()
  {
    // b1 records that a calendar hierarchy was found and b2 a fiscal one. Names are matched
    // case-insensitively against the localized names.
    boolean b1, b2;
    b1 = b2 = false;
    int count = this.getHierarchyCount();

    for (int i = 0; i < count; i++)
    {
      SMUIHierarchy hier = this.getHierarchy(i);
      String hiername = hier.getName();

      if(hiername.equalsIgnoreCase(this.TIME_DIMENSION_HIERARCHY_CALENDAR))
      {
        b1 = true;
      }
      else if (hiername.equalsIgnoreCase(this.TIME_DIMENSION_HIERARCHY_FISCAL))
      {
        b2 = true;
      }
    }

    // add the hierarchies that were not found.
    if (b1 == false)
    {
      VtosSMUIHierarchy hierObj = new VtosSMUIHierarchy(this);
      hierObj.setName(this.TIME_DIMENSION_HIERARCHY_CALENDAR);
      hierObj.setDisplayName(this.TIME_DIMENSION_HIERARCHY_CALENDAR);

      // Updates UI and bus
      this.addHierarchy(hierObj);

    }

    if (b2 == false)
    {
      VtosSMUIHierarchy hierObj = new VtosSMUIHierarchy(this);
      hierObj.setName(this.TIME_DIMENSION_HIERARCHY_FISCAL);
      hierObj.setDisplayName(this.TIME_DIMENSION_HIERARCHY_FISCAL);

      // Updates UI and bus
      this.addHierarchy(hierObj);
    }

    // Set default values to calendar
    if (count == 0)
    {
      SMUIHierarchy hierObj = this.getHierarchy(0);
      this.setDefaultDisplayHierarchy(hierObj.getName());
    }
  }

  /**
   * This method creates the long and short description attrs into the dimension attributes vector.
   */
  public void createDefaultDimAttrs()
  {
      // Without the OLAP server, no description attributes are created.
      if (olapServerInstalled() == false)
	  return;

    if (!this.getIsLongDescExists())
    {
      VtosSMUIDimAttribute desc = new VtosSMUIDimAttribute(this);
      desc.setName(this.DIMENSION_ATTRIBUTE_LONG_DESCRIPTION);
      desc.setDisplayName(this.DIMENSION_ATTRIBUTE_LONG_DESCRIPTION);
      desc.setType(3); // long description
      this.addDimAttribute(desc);
      this.setIsLongDescExists(true);
    }

    if (!this.getIsShortDescExists())
    {
      VtosSMUIDimAttribute desc = new VtosSMUIDimAttribute(this);
      desc.setName(this.DIMENSION_ATTRIBUTE_SHORT_DESCRIPTION);
      desc.setDisplayName(this.DIMENSION_ATTRIBUTE_SHORT_DESCRIPTION);
      desc.setType(4); // short description
      this.addDimAttribute(desc);
      this.setIsShortDescExists(true);
    }
  }

  /**
   * This method creates the year, quarter, month and day time levels if they are missing.
   */
  protected void _createDefaultTimeLevels()
  {
    // year level
    if (!this.isLevelNameDuplicated(null, this.TIME_DIMENSION_LEVEL_YEAR, false))
    {
      VtosSMUILevel lev = new VtosSMUILevel(this);
      lev.setName(this.TIME_DIMENSION_LEVEL_YEAR);
      lev.setDisplayName(this.TIME_DIMENSION_LEVEL_YEAR);
      lev.setType(8); //SMUILevel.TYPE_TIME_YEAR

      // Updates UI and bus
      this.addLevel(lev);
    }

    // quarter level
    if (!this.isLevelNameDuplicated(null, this.TIME_DIMENSION_LEVEL_QUARTER, false))
    {
      VtosSMUILevel lev = new VtosSMUILevel(this);
      lev.setName(this.TIME_DIMENSION_LEVEL_QUARTER);
      lev.setDisplayName(this.TIME_DIMENSION_LEVEL_QUARTER);
      lev.setType(7); //SMUILevel.TYPE_TIME_QUARTER

      // Updates UI and bus
      this.addLevel(lev);
    }

    // month level
    if (!this.isLevelNameDuplicated(null, this.TIME_DIMENSION_LEVEL_MONTH, false))
    {
      VtosSMUILevel lev = new VtosSMUILevel(this);
      lev.setName(this.TIME_DIMENSION_LEVEL_MONTH);
      lev.setDisplayName(this.TIME_DIMENSION_LEVEL_MONTH);
      lev.setType(6); //SMUILevel.TYPE_TIME_MONTH

      // Updates UI and bus
      this.addLevel(lev);
    }

    // day level
    if (!this.isLevelNameDuplicated(null, this.TIME_DIMENSION_LEVEL_DAY, false))
    {
      VtosSMUILevel lev = new VtosSMUILevel(this);
      lev.setName(this.TIME_DIMENSION_LEVEL_DAY);
      lev.setDisplayName(this.TIME_DIMENSION_LEVEL_DAY);
      lev.setType(5); //SMUILevel.TYPE_TIME_DAY

      // Updates UI and bus
      this.addLevel(lev);
    }
  }

  /**
   * Sets the type of this dimension.
   */
  public void setType(int type)
  {
    // The cached type changes only if _dimObj accepts the new type.
    try
    {
      _dimObj.setType(type);
      _type = type;
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out(ex);
    }
  }

  /**
   * Gets the type associated with this dimension.
   */
  public int getType()
  {
    // -1 means not yet read, so a failed read is retried on the next call.
    if (_type != -1)
    {
      return _type;
    }

    try
    {
        _type = _dimObj.getType();
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out(ex);
    }
    return _type;
  }

  /**
   * Gets the valid status of the dimension.
   */
  public boolean getValid()
  {
    // Unlike the other getters, validity is read from _dimObj on every call. If that call throws,
    // the last value read is returned, which is false before any successful read.
    try
    {
        _valid = _dimObj.getValid();
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out(ex);
    }
    return _valid;
  }


  /**
   * Gets the primary display sort order of the dimension.
   *
   */
  public int getPrimaryDisplaySortOrder()
  {
    if (_primaryDisplaySortOrder != -1)
    {
        return _primaryDisplaySortOrder;
    }

    try
    {
        _primaryDisplaySortOrder = _dimObj.getPrimaryDisplaySortOrder();
    }
    catch (VboInsufficientInitException ex)
    {
        VxxtTRACE.out(ex);
    }
    return _primaryDisplaySortOrder;
  }


  /**
   * Sets the primary display sort order of the dimension.
   */
  public void setPrimaryDisplaySortOrder(int p_sortOrder)
  {
    // The cache changes only when _dimObj accepts the value, so a rejected value is not reported
    // back by the getter.
    try
    {
      _dimObj.setPrimaryDisplaySortOrder(p_sortOrder);
      _primaryDisplaySortOrder = p_sortOrder;
    }
    catch (VboInsufficientInitException ex)
    {
        VxxtTRACE.out(ex);
    }
  }


  /**
   * Gets the secondary display sort order of the dimension.
   */
  public int getSecondaryDisplaySortOrder()
  {
    if (_secondaryDisplaySortOrder != -1)
    {
        return _secondaryDisplaySortOrder;
    }

    try
    {
        _secondaryDisplaySortOrder = _dimObj.getSecondaryDisplaySortOrder();
    }
    catch (VboInsufficientInitException ex)
    {
        VxxtTRACE.out(ex);
    }

    return _secondaryDisplaySortOrder;
  }

  /**
   * Sets the secondary display sort order of the dimension.
   */
  public void setSecondaryDisplaySortOrder(int p_sortOrder)
  {
    try
    {
        _dimObj.setSecondaryDisplaySortOrder(p_sortOrder);
        _secondaryDisplaySortOrder = p_sortOrder;
    }
    catch (VboInsufficientInitException ex)
    {
        VxxtTRACE.out(ex);
    }
  }

  /**
   * Gets out if the long description attribute of this dimension exists or not.
   * @return boolean
   */
  public boolean getIsLongDescExists()
  {
      try
      {
          if( _longDescExists == 0)
            _longDescExists = _dimObj.getIsLongDescExists()?1:-1;
      }
      catch (VboInsufficientInitException ex) 
      {
      }

    return _longDescExists>0;
  }

  /**
   *  Sets if the long description attribute exists or not.
   * @param bool boolean
   */
  public void setIsLongDescExists(boolean bool)
  {
    // The cached flag changes even if _dimObj rejects the update, so the two can disagree
    // afterwards.
    _longDescExists=bool?1:-1;
      try
      {
        _dimObj.setIsLongDescExists(bool);
      } 
      catch (VboInsufficientInitException ex) 
      {
      }
  }

  /**
   * Gets out if the short description attribute of this dimension exists or not.
   * @return boolean
   */
  public boolean getIsShortDescExists()
  {
      try
      {
          if( _shortDescExists == 0)
            _shortDescExists = _dimObj.getIsShortDescExists()?1:-1;
      }
      catch (VboInsufficientInitException ex) 
      {
      }

    return _shortDescExists>0;
  }

  /**
   *  Sets if the short description attribute exists or not.
   * @param bool boolean
   */
  public void setIsShortDescExists(boolean bool)
  {
    _shortDescExists=bool?1:-1;
      try
      {
        _dimObj.setIsShortDescExists(bool);
      }
      catch (VboInsufficientInitException ex) 
      {
      }
  }

  /**
   *  Gets out if the timeSpan attribute of this dimension exists or not.
   * @return boolean
   */
  public boolean getIsTimeSpanExists()
  {
      try
      {
          if( _timeSpanExists == 0)
            _timeSpanExists = _dimObj.getIsTimeSpanExists()?1:-1;
      }
      catch (VboInsufficientInitException ex) 
      {
      }

    return _timeSpanExists>0;
  }

  /**
   * Sets if the timeSpan attribute of this dimension exists or not.
   * @param bool boolean
   */
  public void setIsTimeSpanExists(boolean bool)
  {
    _timeSpanExists=bool?1:-1;
      try
      {
        _dimObj.setIsTimeSpanExists(bool);
      } 
      catch (VboInsufficientInitException ex) 
      {
      }
  }

  /**
   *  Gets out if the endDate attribute of this dimension exists or not.
   * @return boolean
   */
  public boolean getIsEndDateExists()
  {
      try
      {
          if( _endDateExists == 0)
            _endDateExists = _dimObj.getIsEndDateExists()?1:-1;
      }
      catch (VboInsufficientInitException ex) 
      {
      }

    return _endDateExists>0;
  }


  /**
   *  Sets if the endDate attribute of this dimension exists or not.
   * @param bool boolean
   */
  public void setIsEndDateExists(boolean bool)
  {
    _endDateExists=bool?1:-1;
      try
      {
        _dimObj.setIsEndDateExists(bool);
      } 
      catch (VboInsufficientInitException ex) 
      {
      }
  }

  /**
   *  Renames all of the levels names for this dimension.
   * @param oldValue String
   * @param newValue String
   */
  public void renameLevels(String oldValue, String newValue)
  {
    // The rename is applied in the superclass and in _dimObj first. Then every hierarchy's level
    // names and join-key parent names are updated wherever they equal oldValue exactly, including
    // case.
    super.renameLevels(oldValue,newValue);
    _dimObj.renameLevels(oldValue, newValue);

    // Update all the hierarchies.
    int count = getHierarchyCount();
    for (int i = 0; i < count; i++)
    {
        DynamicSMUIHierarchy hierLoop = (DynamicSMUIHierarchy)getHierarchy(i);
        // First set all the levels in the hierarchy.

        int hierLevelCount = hierLoop.getLevelCount();

        for (int j = 0; j < hierLevelCount; j++)
        {
          DynamicSMUILevel lev = (DynamicSMUILevel)hierLoop.getLevel(j);
          if (lev.getName().equals(oldValue))
          {
            lev.setName(newValue);
          }
        }

        // Then set all the join keys in the hierarchy.
        int joinKeyCount = hierLoop.getJoinKeyCount();
        for (int j = 0; j < joinKeyCount; j++)
        {
          VtosSMUIJoinKey joinkey = (VtosSMUIJoinKey)hierLoop.getJoinKey(j);
          if (joinkey.getParentLevelName().equals(oldValue))
          {
            joinkey.setParentLevelName(newValue);
          }
        }
      }
  }

  // This is the one with the longDesc and ShortDesc attributes.
  private int _longDescExists  = 0;
  /**
   * These flags have three states: 0 means not yet read from _dimObj, 1 means the attribute
   * exists, and -1 means it is absent. A getter asks _dimObj only while the flag is 0. If that
   * call throws, the flag stays 0, the getter answers false and the next call asks again.
   */
  private int _shortDescExists = 0;

  // This is the one with the time span attribute.
  private int _endDateExists   = 0;
  private int _timeSpanExists  = 0;
    
  private String _pluralName;
  private String _displayName;
  private String _description;
  private String _defaultHierarchy;
  private Vector _levelList;
  private Vector _hierList;
  private Vector _attrList;

  private ListenerManager _listeners;
  private LevelListener _levelListener;
}
