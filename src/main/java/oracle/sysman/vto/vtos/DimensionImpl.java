/*
 * Keeps the in-memory model of one dimension: ordered vectors of levels, hierarchies and dimension
 * attributes, plus display settings that matter when the OLAP server is installed. Adding or
 * removing a level or hierarchy sets or clears the child's back-reference and then fires a
 * numbered DimensionEvent, which processDimensionEvent routes to each registered listener. The
 * valid* methods report whether levels have columns, whether hierarchies have a name and at least
 * two levels, and whether adjacent levels on different tables have a usable join key. setDefault
 * reassigns type codes and, for a time dimension, creates any missing year, quarter, month and day
 * levels, calendar and fiscal hierarchies, end-date and time-span attributes, and optionally
 * lookup-table columns. The four *Exists flags record which default attributes are present so they
 * are not created twice.
 */
package oracle.sysman.vto.vtos;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosDimensionAttributes;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;

class DimensionImpl extends DynamicSMUIDimension
{
  /**
   * Shared by every instance; the constructor reads the localized default level, hierarchy and
   * attribute names from it.
   */
  private static  MessageBundle msgBundle = new MessageBundle("Vbo");

  private SMUISchema           _schema;
  private String               _name;
  /**
   * These three vectors stay null until the first add; the count methods treat null as zero, but
   * the index and name lookups assume the vector exists.
   */
  private Vector               _levels;
  private Vector               _hierarchies;
  private Vector               _attributes;
  // fields for OLAP selected parameters
  private String               _displayName;
  private String               _description;
  private String               _pluralName;
  private String               _defaultDisplayHierarchy;
  /**
   * Dimension type code; setDefault treats 0 as regular and 1 as time, and gives no defaults for
   * any other value.
   */
  private int                  _type;

  /**
   * Both sort orders are only stored and returned here.
   */
  private int                  _primaryDisplaySortOrder;
  private int                  _secondaryDisplaySortOrder;
  /**
   * When false, setDefault and createDefaultDimAttrs return at once and removeHierarchy leaves the
   * default display hierarchy untouched.
   */
  private boolean              _olapServerInstalled;
  /**
   * Created on the first addDimensionListener; while null, processDimensionEvent does nothing.
   */
  private ListenerManager     _listeners;
  private boolean              _longDescExists;
  private boolean              _shortDescExists;
  private boolean              _endDateExists;
  private boolean              _timeSpanExists;
  /**
   * setDefault reads this field directly, while getGenLookupTable hides it unless the type is
   * time.
   */
  private boolean               _genLookupTable;
  /**
   * Receives the generated columns when setDefault runs for a time dimension with the lookup flag
   * on, so it has to be set before then.
   */
  private LookupTable          _lookupTable;

  public boolean olapServerInstalled()
  {
    return _olapServerInstalled;
  }

  // constructor
  public DimensionImpl(boolean olapServerInstalled)
  {
    // Default names are loaded per instance; setDefault and the _createDefault* helpers compare
    // existing names to them ignoring case.
    TIME_DIMENSION_LEVEL_DAY = msgBundle.getMessage("8020", false);
    TIME_DIMENSION_LEVEL_MONTH = msgBundle.getMessage("8021", false);
    TIME_DIMENSION_LEVEL_QUARTER  = msgBundle.getMessage("8022", false);
    TIME_DIMENSION_LEVEL_YEAR = msgBundle.getMessage("8023", false);
    TIME_DIMENSION_HIERARCHY_CALENDAR = msgBundle.getMessage("8024", false);
    TIME_DIMENSION_HIERARCHY_FISCAL = msgBundle.getMessage("8025", false);
    TIME_DIMENSION_ATTRIBUTE_END_DATE = msgBundle.getMessage("8026", false);
    TIME_DIMENSION_ATTRIBUTE_TIME_SPAN  = msgBundle.getMessage("8027", false);
    DIMENSION_ATTRIBUTE_SHORT_DESCRIPTION = msgBundle.getMessage("8029", false);
    DIMENSION_ATTRIBUTE_LONG_DESCRIPTION = msgBundle.getMessage("8030", false);

    _name = "";

    // initialize Olap selected parameters
    _displayName = "";
    _description = "";
    _pluralName = "";
    _defaultDisplayHierarchy = "";

    // The type and sort orders keep the int default 0, so a new dimension counts as regular.
    _olapServerInstalled = olapServerInstalled;
    _longDescExists = false;
    _shortDescExists = false;
    _endDateExists = false;
    _timeSpanExists = false;
  }

  public void addDimensionListener(DimensionListener dimensionListener)
  {
    if (_listeners == null)
    {
      _listeners = new ListenerManager();
    }
    _listeners.addListener(dimensionListener);
  }

  /**
   * The count is taken before the vector is created, so it is 0 on the first add; inserting at the
   * count appends, e.g. with two attributes the new one lands at index 2. No event fires and no
   * *Exists flag changes.
   */
  public void addDimAttribute(SMUIDimAttribute dimensionAttribute)
  {
    int dAttrCount = getDimAttributeCount();

    if (_attributes == null)
    {
      _attributes = new Vector(1, 1);
    }

    _attributes.insertElementAt(dimensionAttribute, dAttrCount);

  }

  /**
   * Appends the hierarchy; only a HierarchyImpl gets its back-reference set. The event carries the
   * index it was inserted at, so the first hierarchy reports 0.
   */
  public void addHierarchy(SMUIHierarchy hierarchy)
  {
    int nHierarchies = getHierarchyCount();

    if (_hierarchies == null)
    {
      _hierarchies = new Vector(1, 1);
    }

    _hierarchies.insertElementAt(hierarchy, nHierarchies);

    if (hierarchy instanceof HierarchyImpl)
    {
      ((HierarchyImpl)hierarchy).setDimension(this);
    }

    // 2002: hierarchy added
    DimensionEvent e = new DimensionEvent(this,
                                          2002,
                                          hierarchy,
                                          nHierarchies);
    // Listeners run after the vector and back-reference are updated, so they already see the new
    // hierarchy in place.
    processDimensionEvent(e);
  }

  /**
   * Same pattern as addHierarchy, firing 2000 with the level's new index.
   */
  public void addLevel(SMUILevel dimensionLevel)
  {
    int nLevels = getLevelCount();

    if (_levels == null)
    {
      _levels = new Vector(1, 1);
    }

    _levels.insertElementAt(dimensionLevel, nLevels);

    if (dimensionLevel instanceof LevelImpl)
    {
      ((LevelImpl)dimensionLevel).setDimension(this);
    }

    // 2000: level added
    DimensionEvent e = new DimensionEvent(this,
                                          2000,
                                          dimensionLevel,
                                          nLevels);
    processDimensionEvent(e);
  }

  /**
   * Callers must stay below getHierarchyCount(); before the first add the vector is null.
   */
  public SMUIHierarchy getHierarchy(int index)
  {
    return (SMUIHierarchy)_hierarchies.elementAt(index);
  }

  public int getHierarchyCount()
  {
    return (_hierarchies == null) ? 0 : _hierarchies.size();
  }

  public SMUIDimAttribute getDimAttribute(int index)
  {
    return (SMUIDimAttribute)_attributes.elementAt(index);
  }


  /**
   * Linear scan returning the first exact, case-sensitive name match, or null; at least one
   * attribute must have been added.
   */
  public SMUIDimAttribute getDimAttribute(String name)
  {
    for (int i = 0; i < _attributes.size(); i++)
    {
      SMUIDimAttribute attr = (SMUIDimAttribute)_attributes.elementAt(i);
      if (attr.getName().equals(name))
      {
        return attr;
      }
    }
    return null;
  }

  /**
   * Returns the first attribute with this type code, or null.
   */
  public SMUIDimAttribute getDimAttributeByType(int type)
  {
    for (int i = 0; i < _attributes.size(); i++)
    {
      SMUIDimAttribute attr = (SMUIDimAttribute)_attributes.elementAt(i);
      if (attr.getType() == type)
      {
        return attr;
      }
    }
    return null;
  }

  public int getDimAttributeCount()
  {
    return (_attributes == null) ? 0 : _attributes.size();
  }

  public SMUILevel getLevel(int index)
  {
    return (SMUILevel)_levels.elementAt(index);
  }

  /**
   * First exact name match, or null; at least one level must have been added.
   */
  public SMUILevel getLevel(String name)
  {
    for (int i = 0; i < _levels.size(); i++)
    {
      SMUILevel level = (SMUILevel)_levels.elementAt(i);

      if (level.getName().equals(name))
      {
        return level;
      }
    }

    return null;
  }

  public int getLevelCount()
  {
    return (_levels == null) ? 0 : _levels.size();
  }

  /**
   * False with no levels or when any level has no column, e.g. three levels where the second has
   * zero columns gives false.
   */
  public boolean validLevels()
  {
    int nLevels = getLevelCount();

    if (nLevels > 0)
    {
      for (int i = 0; i < nLevels; i++)
      {
        SMUILevel level = (SMUILevel)_levels.elementAt(i);

        if (level.getColumnCount() == 0)
        {
          return false;
        }
      }
    }
    else
    {
      return false;
    }

    return true;
  }

  /**
   * Unlike validLevels, no hierarchies counts as valid; any hierarchy with an empty name or fewer
   * than two levels makes it false.
   */
  public boolean validHierarchies()
  {
    int nHierarchies = getHierarchyCount();

    if (nHierarchies > 0)
    {
      for (int i = 0; i < nHierarchies; i++)
      {
        SMUIHierarchy hierarchy = (SMUIHierarchy)_hierarchies.elementAt(i);

        if (hierarchy.getName().equals("") || (hierarchy.getLevelCount() < 2))
        {
          return false;
        }
      }
    }

    return true;
  }

  /**
   * True only if every hierarchy passes _validateJoinKeys; no hierarchies gives true.
   */
  public boolean validJoinKeys()
  {
    int nHierarchies = getHierarchyCount();

    if (nHierarchies > 0)
    {
      for (int i = 0; i < nHierarchies; i++)
      {
        SMUIHierarchy hierarchy = (SMUIHierarchy)_hierarchies.elementAt(i);

        if (!_validateJoinKeys(hierarchy))
        {
          return false;
        }
      }
    }

    return true;
  }

  /**
   * Walks each parent/child pair of adjacent levels. Pairs on the same table pass without a key;
   * pairs on different tables need the parent's join key, and for each parent column its child
   * column must exist with a non-empty table name and column name. A one-level hierarchy never
   * enters the loop and passes.
   */
  private boolean _validateJoinKeys(SMUIHierarchy hierarchy)
  {
    int nLevels = hierarchy.getLevelCount();

    // Stops one short of the end because the last level has no child.
    for (int i = 0; i < nLevels - 1; i++)
    {
      SMUILevel parentLevel = hierarchy.getLevel(i);

      String parentLevelTableName = (DimensionUtils.getTable(
        parentLevel)).getName();
      String childLevelTableName = (DimensionUtils.getTable(
        hierarchy.getLevel(i + 1))).getName();

      // Fetched for every pair but used only when the tables differ.
      SMUIJoinKey joinKey = DimensionUtils.getJoinKey(hierarchy, parentLevel);

      if (!parentLevelTableName.equals(childLevelTableName))
      {
        if (joinKey == null)
        {
          return false;
        }

        // The number of child columns checked equals the parent level's column count, e.g. a
        // two-column parent checks child columns 0 and 1.
        int nColumns = parentLevel.getColumnCount();

        for (int j = 0; j < nColumns; j++)
        {
          SMUIColumn childColumn = joinKey.getChildColumn(j);

          if ((childColumn == null) || (childColumn.getTable() == null) ||
              (childColumn.getTable().getName().equals("")) ||
              (childColumn.getName() == null) ||
              (childColumn.getName().equals("")))
          {
            return false;
          }
        }
      }
    }

    return true;
  }

  public String getName()
  {
    return _name;
  }

  public SMUISchema getSchema()
  {
    return _schema;
  }

  public int getPrimaryDisplaySortOrder()
  {
    return _primaryDisplaySortOrder;
  }

  public void setPrimaryDisplaySortOrder(int order)
  {
    _primaryDisplaySortOrder = order;
  }

  public int getSecondaryDisplaySortOrder()
  {
    return _secondaryDisplaySortOrder;
  }

  public void setSecondaryDisplaySortOrder(int order)
  {
    _secondaryDisplaySortOrder = order;
  }

  public void removeDimensionListener(DimensionListener dimensionListener)
  {
    if (_listeners != null)
    {
      _listeners.removeListener(dimensionListener);
    }
  }

  /**
   * Walks the attributes from last to first and asks each one to drop the mapping for this level
   * and attribute name, building a fresh name object for each; every element must be a
   * DimAttributeImpl.
   */
  public void removeLevelAttribute(String levelName, String attr)
  {
    int nAttrs;
    if ((_attributes == null) || (_attributes.size() == 0))
    {
      return;
    }
    nAttrs = _attributes.size();
    for (int i=nAttrs; i>0; i--)
    {
      DimAttributeImpl dimAttr = (DimAttributeImpl) _attributes.elementAt(i-1);
      VbosLevelAttributeName name = VbosDimensionAttributes.createLevelAttributeName();
      name.levelName = levelName;
      name.levelAttributeName = attr;
      dimAttr.removeAttribute(name);
    }
  }

  /**
   * Clears the long or short description flag for type 3 or 4 even when the attribute is not in
   * the vector, so createDefaultDimAttrs can recreate it; end-date and time-span flags stay as
   * they are and no event fires.
   */
  public void removeDimAttribute(SMUIDimAttribute dimensionAttr)
  {
    int index = _attributes.indexOf(dimensionAttr);

    switch (dimensionAttr.getType())
    {
    case 3: // long description
      this.setIsLongDescExists(false);
      break;
    case 4: // short description
      this.setIsShortDescExists(false);
      break;
    }

    if (index != -1)
    {
      _attributes.removeElementAt(index);
    }

  }

  /**
   * Before removing, if OLAP is installed and this hierarchy is the default display one (or none
   * is set), the default moves to another hierarchy: index 0 unless the removed one sits at index
   * 0 or is not found, then index 1. With [A, B, C], removing default A makes B the default,
   * removing default B makes A the default; if it is the only hierarchy the default becomes empty.
   */
  public void removeHierarchy(SMUIHierarchy hierarchy)
  {
    int index = _hierarchies.indexOf(hierarchy);

    String h = this.getDefaultDisplayHierarchy();

    if (olapServerInstalled() &&
        (h == null || h.equals(hierarchy.getName())))
    {
      if (this.getHierarchyCount()  > 1 )
      {
        if (index > 0)
        {
          this.setDefaultDisplayHierarchy(this.getHierarchy(0).getName());
        }
        else
        {
          this.setDefaultDisplayHierarchy(this.getHierarchy(1).getName());
        }
      }
      else
      {
        this.setDefaultDisplayHierarchy("");
      }
    }


    // Removal, clearing the back-reference and the 2003 event happen only when the hierarchy was
    // found; the event carries its old index.
    if (index != -1)
    {
      _hierarchies.removeElementAt(index);

      if (hierarchy instanceof HierarchyImpl)
      {
        ((HierarchyImpl)hierarchy).setDimension(null);
      }

      // 2003: hierarchy removed
      DimensionEvent e = new DimensionEvent(this,
                                            2003,
                                            hierarchy,
                                            index);
      processDimensionEvent(e);
    }
  }

  /**
   * A level still held by any hierarchy is rejected with IllegalArgumentException, so callers must
   * take it out of hierarchies first; a level not in the list is ignored.
   */
  public void removeLevel(SMUILevel dimensionLevel)
    throws     IllegalArgumentException
  {
    int index = _levels.indexOf(dimensionLevel);

    if (index != -1)
    {
      if (_isReferenced(dimensionLevel))
      {
        throw new IllegalArgumentException();
      }

      _levels.removeElementAt(index);

      if (dimensionLevel instanceof LevelImpl)
      {
        ((LevelImpl)dimensionLevel).setDimension(null);
      }

      // 2001: level removed
      DimensionEvent e = new DimensionEvent(this,
                                            2001,
                                            dimensionLevel,
                                            index);
      processDimensionEvent(e);
    }
  }

  public void setName(String name)
  {
    _name = name;
  }

  public void setSchema(SMUISchema schema)
  {
    _schema = schema;
  }

  /**
   * Maps event IDs to callbacks: 2000 level added, 2001 level removed, 2002 hierarchy added, 2003
   * hierarchy removed; any other ID reaches no callback. Listeners are called in the order
   * getListeners returns them.
   */
  protected void processDimensionEvent(DimensionEvent e)
  {
    if (_listeners == null)
    {
      return;
    }

    Enumeration listeners = _listeners.getListeners();

    while (listeners.hasMoreElements())
    {
      DimensionListener listener = (DimensionListener)listeners.nextElement();

      switch (e.getID())
      {
        case 2002:
          listener.hierarchyAdded(e);

          break;

        case 2003:
          listener.hierarchyRemoved(e);

          break;

        case 2000:
          listener.levelAdded(e);

          break;

        case 2001:
          listener.levelRemoved(e);

          break;
      }
    }
  }

  /**
   * Compares by reference, not equals, so a different level object with the same name does not
   * count.
   */
  private boolean _isReferenced(SMUILevel dimensionLevel)
  {
    int nHierarchies = getHierarchyCount();

    for (int i = 0; i < nHierarchies; i++)
    {
      SMUIHierarchy hierarchy = getHierarchy(i);
      int nLevels = hierarchy.getLevelCount();

      for (int j = 0; j < nLevels; j++)
      {
        if (dimensionLevel == hierarchy.getLevel(j))
        {
          return true;
        }
      }
    }

    return false;
  }

  // methods for the OLAP related parameters
  public String getDisplayName()
  {
    return _displayName;
  }

  public String getDescription()
  {
    return _description;
  }

  public String getPluralName()
  {
    return _pluralName;
  }

  public String getDefaultDisplayHierarchy()
  {
    return _defaultDisplayHierarchy;
  }

  public int getType()
  {
    return _type;
  }

  public void setDisplayName(String value)
  {
    _displayName = value;
  }

  public void setDescription(String value)
  {
    _description = value;
  }

  public void setPluralName(String value)
  {
    _pluralName = value;
  }

  public void setDefaultDisplayHierarchy(String value)
  {
    _defaultDisplayHierarchy = value;
  }

  public void setType(int value)
  {
    _type = value;
  }

  /**
   * Checks every mapping of every dimension attribute for an exact match on both the level name
   * and the level attribute name.
   */
  public boolean isLevelAttributeMapped(String levelName, String levelAttrName)
  {
    int nDimAttrs = getDimAttributeCount();
         for (int i=0; i<nDimAttrs; i++)
         {
                SMUIDimAttribute dimAttr = getDimAttribute(i);
                int nAttrs = dimAttr.getAttributeCount();
                for (int j=0; j<nAttrs; j++)
                {
                       if ( (dimAttr.getAttribute(j).levelName.equals(levelName)) &&
                                  (dimAttr.getAttribute(j).levelAttributeName.equals(levelAttrName))  )
                      {
                             return true;
                      }
                }
          }
          return false;
  }

  /**
   * Order matters: level types, then default levels, then hierarchies, then attribute types and
   * default attributes, and last the lookup components, which need the typed levels and the
   * hierarchies to exist already.
   */
  public void setDefault()
  {
    if (! olapServerInstalled())
      return;

    // reset level types (dimension type 0: regular, 1: time)
    if (_type == 0)
    {
      // Regular dimension: every level's type becomes -1; each level must be a LevelImpl.
      int nLevels = this.getLevelCount();
      for (int i=0; i<nLevels; i++)
      {
        LevelImpl l = (LevelImpl) this.getLevel(i);

        l.setType(-1);
      }
    }
    else if (_type == 1)
    {
      int nLevels = this.getLevelCount();
      for (int i=0; i<nLevels; i++)
      {
        LevelImpl l = (LevelImpl) this.getLevel(i);
        String levelName = l.getName();

        // A level whose name equals the localized year name, ignoring case, gets 8; quarter, month
        // and day get 7, 6 and 5; other names keep their type.
        if (levelName.equalsIgnoreCase(this.TIME_DIMENSION_LEVEL_YEAR))
        {
          l.setType(8);
        }
        else if (levelName.equalsIgnoreCase(this.TIME_DIMENSION_LEVEL_QUARTER))
        {
          l.setType(7);
        }
        else if (levelName.equalsIgnoreCase(this.TIME_DIMENSION_LEVEL_MONTH))
        {
          l.setType(6);
        }
        else if (levelName.equalsIgnoreCase(this.TIME_DIMENSION_LEVEL_DAY))
        {
          l.setType(5);
        }
      }

      // if our default levels (year, quarter, month and day) do not exist, create them
      _createDefaultTimeLevels();

    }

    // Hierarchies are created after levels so a time dimension has both before its attributes are
    // handled.
    if (_type == 1)
    {
      // if our two default hierarchies do not exist, create them
      _createDefaultTimeHierarchies();
    }


    // reset dimension attribute
    if (_type == 0)
    {
      // Regular dimension: end-date (9) and time-span (10) attributes stay in the list but their
      // types become -1, and both flags are cleared.
      this.setIsEndDateExists(false);
      this.setIsTimeSpanExists(false);
      int nDimAttrs = getDimAttributeCount();
      for (int i=0; i<nDimAttrs; i++)
      {
        DimAttributeImpl dimAttr = (DimAttributeImpl) getDimAttribute(i);
        if ((dimAttr.getType() == 9) ||
            (dimAttr.getType() == 10))
        {
          dimAttr.setType(-1);
        }
      }
    }
    else if (_type == 1)
    {
      int nDimAttrs = getDimAttributeCount();
      for (int i=0; i<nDimAttrs; i++)
      {
        DimAttributeImpl dimAttr = (DimAttributeImpl) getDimAttribute(i);
        String attrName = dimAttr.getName();

        // Only the first matching attribute of each kind is typed, because the flag is set at
        // once; if a flag is already true, nothing is retyped.
        if ((!getIsEndDateExists()) &&   (attrName.equalsIgnoreCase(this.TIME_DIMENSION_ATTRIBUTE_END_DATE)))
        {
          dimAttr.setType(9);
          setIsEndDateExists(true);
        }
        else if ((!getIsTimeSpanExists()) &&   (attrName.equalsIgnoreCase(this.TIME_DIMENSION_ATTRIBUTE_TIME_SPAN)))
        {
          dimAttr.setType(10);
          setIsTimeSpanExists(true);
        }
      }
      // Then creates whichever of the two is still missing and adds the default mappings to each
      // level.
      _createDefaultTimeDimAttributes();
    }

    // generate default components when the type is time and the (genlkup) bit is set
    if ((_type == 1) && _genLookupTable)
    {
      // Runs only for a time dimension with the stored lookup flag on.
      _createGenTableTimeDimDefaultComponents();
    }

  }

  /**
   * For each level typed 8, 7, 6 or 5 that has no column, adds a DATE column named after the level
   * to the lookup table and attaches it. Then, for every dimension attribute, adds a DATE column
   * named level_attribute, maps it on the attribute and adds it to the level as an attribute. With
   * levels L and M and attributes X and Y this creates columns L_X, L_Y, M_X and M_Y. Finally,
   * every hierarchy receives every level.
   */
  private void _createGenTableTimeDimDefaultComponents()
  {
    int nLevels = getLevelCount();

    // create columns in the lookup table
    for (int i=0; i<nLevels; i++)
    {
      LevelImpl l = (LevelImpl) getLevel(i);

      // check if the column exists or not
      if (((l.getType() == 8) ||
         (l.getType() == 7) ||
         (l.getType() == 6) ||
         (l.getType() == 5)) &&
         (l.getColumnCount() == 0))
      {
        LookupTabColumn col = new LookupTabColumn();
        col.setName(l.getName());
        col.setTable(getLookupTable());
        col.setDType("DATE");
        this.getLookupTable().addColumn(col);

        l.addColumn(col);
      }

      // create dimension attributes for each level and add them as attributes into levels
      int nDimAttrs = getDimAttributeCount();
      for (int j=0; j<nDimAttrs; j++)
      {
        DimAttributeImpl dimAttr = (DimAttributeImpl) getDimAttribute(j);
        LookupTabColumn col = new LookupTabColumn();
        // E.g. level "L" with attribute "X" gives the column and attribute name "L_X".
        String colName = l.getName() + "_" + dimAttr.getName();
        col.setName(colName);
        col.setTable(getLookupTable());
        col.setDType("DATE");
        this.getLookupTable().addColumn(col);

        // mapped by strings
        VbosLevelAttributeName attrName = VbosDimensionAttributes.createLevelAttributeName();
        attrName.levelName = l.getName();
        attrName.levelAttributeName = colName;
        dimAttr.addAttribute(attrName);

        AttributeImpl attr = new AttributeImpl();
        attr.setName(colName);
        attr.setColumn(col);
        l.addAttribute(attr);
      }
    }

    // Each hierarchy gets the levels in the dimension's order, each at its own index as the
    // position.
    int nHierarchies = this.getHierarchyCount();
    for (int k=0; k<nHierarchies; k++)
    {
      HierarchyImpl h = (HierarchyImpl) this.getHierarchy(k);
      for (int hl=0; hl<nLevels; hl++)
      {
        h.addLevel(this.getLevel(hl), hl);
      }
    }

  }

  /**
   * Adds a long description (type 3) and then a short description (type 4) only where the flags
   * say they are missing; does nothing without OLAP.
   */
  public void createDefaultDimAttrs()
  {
    if (! olapServerInstalled())
      return;

    if (!getIsLongDescExists())
    {
      DimAttributeImpl attr = new DimAttributeImpl();
      attr.setName(DIMENSION_ATTRIBUTE_LONG_DESCRIPTION);
      attr.setDisplayName(DIMENSION_ATTRIBUTE_LONG_DESCRIPTION);
      attr.setType(3);
      addDimAttribute(attr);

      setIsLongDescExists(true);
    }

    if (!getIsShortDescExists())
    {
      DimAttributeImpl attr = new DimAttributeImpl();
      attr.setName(DIMENSION_ATTRIBUTE_SHORT_DESCRIPTION);
      attr.setDisplayName(DIMENSION_ATTRIBUTE_SHORT_DESCRIPTION);
      attr.setType(4);
      addDimAttribute(attr);

      setIsShortDescExists(true);
    }
  }

  /**
   * Adds end date (type 9) and time span (type 10) where their flags are clear, then has every
   * level, which must be a LevelImpl, add its default time attributes.
   */
  protected void _createDefaultTimeDimAttributes()
  {
    // TIME, END_DATE from time dimension
    if (!getIsEndDateExists())
    {
      DimAttributeImpl attr = new DimAttributeImpl();
      attr.setName(TIME_DIMENSION_ATTRIBUTE_END_DATE);
      attr.setDisplayName(TIME_DIMENSION_ATTRIBUTE_END_DATE);
      attr.setType(9);
      addDimAttribute(attr);

      setIsEndDateExists(true);
    }

    // TIME, TIME_SPAN from time dimension
    if (!getIsTimeSpanExists())
    {
      DimAttributeImpl attr = new DimAttributeImpl();
      attr.setName(TIME_DIMENSION_ATTRIBUTE_TIME_SPAN);
      attr.setDisplayName(TIME_DIMENSION_ATTRIBUTE_TIME_SPAN);
      attr.setType(10);
      addDimAttribute(attr);

      setIsTimeSpanExists(true);
    }

    // add default end date and time span mappings into dimension levels
    int nLevels = getLevelCount();
    for (int i=0; i<nLevels; i++)
    {
      LevelImpl l = (LevelImpl) getLevel(i);

      l.addDefaultTimeLevelAttributes();
    }

  }


  /**
   * Looks for existing calendar and fiscal hierarchies by name, ignoring case, and appends any
   * that are missing, calendar first; each addHierarchy fires event 2002.
   */
  protected void _createDefaultTimeHierarchies()
  {

    boolean calendarHierExists = false;
    boolean fiscalHierExists = false;
    int nHierarchies = this.getHierarchyCount();
    for(int j=0; j<nHierarchies; j++)
    {
      String name = this.getHierarchy(j).getName();
      if (name.equalsIgnoreCase(this.TIME_DIMENSION_HIERARCHY_CALENDAR))
      {
        calendarHierExists = true;
      }
      else if (name.equalsIgnoreCase(this.TIME_DIMENSION_HIERARCHY_FISCAL))
      {
        fiscalHierExists = true;
      }
    }
    if (! calendarHierExists)
    {
      HierarchyImpl h = new HierarchyImpl();
      h.setName(this.TIME_DIMENSION_HIERARCHY_CALENDAR);
      h.setDisplayName(this.TIME_DIMENSION_HIERARCHY_CALENDAR);
      this.addHierarchy(h);
    }
    if (! fiscalHierExists)
    {
      HierarchyImpl h = new HierarchyImpl();
      h.setName(this.TIME_DIMENSION_HIERARCHY_FISCAL);
      h.setDisplayName(this.TIME_DIMENSION_HIERARCHY_FISCAL);
      this.addHierarchy(h);
    }

    // The count was taken before any were added, so this runs only when the dimension started with
    // no hierarchies; index 0 is then the new calendar hierarchy.
    if (nHierarchies == 0)
    {
      // set the initial default display hierarchy
      this.setDefaultDisplayHierarchy(getHierarchy(0).getName());
    }
  }


        /**
         * Adds each missing default level in year, quarter, month, day order, after any existing
         * levels, with types 8 to 5; each addLevel fires event 2000.
         */
        protected void _createDefaultTimeLevels()
        {
                if (! isLevelNameDuplicated(null, this.TIME_DIMENSION_LEVEL_YEAR, false))
                {
                        // this is the year level
                        LevelImpl l = new LevelImpl();
                        l.setName(this.TIME_DIMENSION_LEVEL_YEAR);
                        l.setDisplayName(this.TIME_DIMENSION_LEVEL_YEAR);
                        l.setType(8);
                        this.addLevel(l);
                }

                if (! isLevelNameDuplicated(null, this.TIME_DIMENSION_LEVEL_QUARTER, false))
                {
                        // this is the quarter level
                        LevelImpl l = new LevelImpl();
                        l.setName(this.TIME_DIMENSION_LEVEL_QUARTER);
                        l.setDisplayName(this.TIME_DIMENSION_LEVEL_QUARTER);
                        l.setType(7);
                        this.addLevel(l);
                }

                if (! isLevelNameDuplicated(null, this.TIME_DIMENSION_LEVEL_MONTH, false))
                {
                        // this is the month level
                        LevelImpl l = new LevelImpl();
                        l.setName(this.TIME_DIMENSION_LEVEL_MONTH);
                        l.setDisplayName(this.TIME_DIMENSION_LEVEL_MONTH);
                        l.setType(6);
                        this.addLevel(l);
                }

                if (! isLevelNameDuplicated(null, this.TIME_DIMENSION_LEVEL_DAY, false))
                {
                        // this is the day level
                        LevelImpl l = new LevelImpl();
                        l.setName(this.TIME_DIMENSION_LEVEL_DAY);
                        l.setDisplayName(this.TIME_DIMENSION_LEVEL_DAY);
                        l.setType(5);
                        this.addLevel(l);
                }
        }

  /**
   * Clearing all four flags lets the default attributes be created again; no event fires.
   */
  public void removeAllDimAttributes()
  {
    if (_attributes != null)
    {
      _attributes.removeAllElements();
    }
    setIsLongDescExists(false);
    setIsShortDescExists(false);
    setIsEndDateExists(false);
    setIsTimeSpanExists(false);
  }

  /**
   * Fires no events, leaves back-references and the default display hierarchy as they are.
   */
  public void removeAllHierarchies()
  {
    if (_hierarchies != null)
    {
      _hierarchies.removeAllElements();
    }
  }

  /**
   * Unlike removeLevel, this skips the hierarchy reference check and fires no events.
   */
  public void removeAllLevels()
  {
    if (_levels != null)
    {
      _levels.removeAllElements();
    }
  }

  public boolean getIsLongDescExists() {
    return _longDescExists;
  }

  public void setIsLongDescExists(boolean b) {
    _longDescExists = b;
  }

  public boolean getIsShortDescExists() {
    return _shortDescExists;
  }

  public void setIsShortDescExists(boolean b) {
    _shortDescExists = b;
  }

  public boolean getIsTimeSpanExists() {
    return _timeSpanExists;
  }

  public void setIsTimeSpanExists(boolean b) {
    _timeSpanExists = b;
  }

  public boolean getIsEndDateExists() {
    return _endDateExists;
  }

  public void setIsEndDateExists(boolean b) {
    _endDateExists = b;
  }

  public void setGenLookupTable(boolean b)
  {
    _genLookupTable = b;
  }

  /**
   * Non-time dimensions always report false, whatever flag was stored.
   */
  public boolean getGenLookupTable()
  {
    if (_type != 1)
    {
      return false;
    }
    else
    {
      return _genLookupTable;
    }
  }

  public void setLookupTable(LookupTable t)
  {
    _lookupTable = t;
  }

  public LookupTable getLookupTable()
  {
    return _lookupTable;
  }
}
