/*
 * Exposes a dimension definition as a CORBA tie object by wrapping a VbosDimensionOperations
 * delegate held in _impl. Every method other than the constructors and _delegate makes exactly one
 * call to _impl with its arguments unchanged and returns that call's result. Any checked exception
 * a method declares comes straight from the delegate, because nothing here catches or translates
 * it. The class keeps no state beyond the delegate reference, so any required call order, such as
 * initialising before reading properties or committing edits, is left to the delegate.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VbosDimension extends _VbosDimensionImplBase
{
  /**
   * The single delegate every forwarding call reads. It is not final, and only the one-argument
   * constructor assigns it, so it stays null for instances made with the no-argument constructor.
   */
  private VbosDimensionOperations _impl;

  /**
   * Leaves _impl null. The forwarding methods dereference _impl without a check, so calling any of
   * them on such an instance throws NullPointerException.
   */
  public _tie_VbosDimension()
  {
  }

  /**
   * Stores the given delegate as is. A null argument is accepted here and only surfaces at the
   * first forwarded call, as a NullPointerException.
   */
  public _tie_VbosDimension(VbosDimensionOperations operations)
  {
    this._impl = operations;
  }

  /**
   * This getter declares no checked exception, so the delegate's operation cannot throw one here
   * either. That differs from the property getters below, which declare
   * VboInsufficientInitException.
   */
  public boolean olapServerInstalled()
  {
    return this._impl.olapServerInstalled();
  }

  /**
   * The name, description, default-hierarchy, type and sort-order accessors from here down all
   * declare VboInsufficientInitException. This tie passes it up from the delegate unchanged.
   */
  public String getPluralName()
    throws VboInsufficientInitException
  {
    return this._impl.getPluralName();
  }

  public void setPluralName(String pluralName)
    throws VboInsufficientInitException
  {
    this._impl.setPluralName(pluralName);
  }

  public String getDisplayName()
    throws VboInsufficientInitException
  {
    return this._impl.getDisplayName();
  }

  public void setDisplayName(String displayName)
    throws VboInsufficientInitException
  {
    this._impl.setDisplayName(displayName);
  }

  public String getDescription()
    throws VboInsufficientInitException
  {
    return this._impl.getDescription();
  }

  public void setDescription(String description)
    throws VboInsufficientInitException
  {
    this._impl.setDescription(description);
  }

  public String getDefaultDisplayHierarchy()
    throws VboInsufficientInitException
  {
    return this._impl.getDefaultDisplayHierarchy();
  }

  public void setDefaultDisplayHierarchy(String hierarchyName)
    throws VboInsufficientInitException
  {
    this._impl.setDefaultDisplayHierarchy(hierarchyName);
  }

  /**
   * The dimension type travels as a plain int. No range check is done here, so whatever value a
   * caller gives setType reaches the delegate untouched.
   */
  public int getType()
    throws VboInsufficientInitException
  {
    return this._impl.getType();
  }

  public void setType(int type)
    throws VboInsufficientInitException
  {
    this._impl.setType(type);
  }

  public int getPrimaryDisplaySortOrder()
    throws VboInsufficientInitException
  {
    return this._impl.getPrimaryDisplaySortOrder();
  }

  public void setPrimaryDisplaySortOrder(int sortOrder)
    throws VboInsufficientInitException
  {
    this._impl.setPrimaryDisplaySortOrder(sortOrder);
  }

  public int getSecondaryDisplaySortOrder()
    throws VboInsufficientInitException
  {
    return this._impl.getSecondaryDisplaySortOrder();
  }

  public void setSecondaryDisplaySortOrder(int sortOrder)
    throws VboInsufficientInitException
  {
    this._impl.setSecondaryDisplaySortOrder(sortOrder);
  }

  public boolean getValid()
    throws VboInsufficientInitException
  {
    return this._impl.getValid();
  }

  /**
   * This flag pair declares no checked exception, unlike the existence flags that follow.
   */
  public boolean createMetaDataNeeded()
  {
    return this._impl.createMetaDataNeeded();
  }

  public void setCreateMetaDataNeeded(boolean needed)
  {
    this._impl.setCreateMetaDataNeeded(needed);
  }

  /**
   * The four existence flags below each come as a getter and setter pair. The tie does not link
   * them, so setting one here never changes another.
   */
  public boolean getIsLongDescExists()
    throws VboInsufficientInitException
  {
    return this._impl.getIsLongDescExists();
  }

  public void setIsLongDescExists(boolean exists)
    throws VboInsufficientInitException
  {
    this._impl.setIsLongDescExists(exists);
  }

  public boolean getIsShortDescExists()
    throws VboInsufficientInitException
  {
    return this._impl.getIsShortDescExists();
  }

  public void setIsShortDescExists(boolean exists)
    throws VboInsufficientInitException
  {
    this._impl.setIsShortDescExists(exists);
  }

  public boolean getIsEndDateExists()
    throws VboInsufficientInitException
  {
    return this._impl.getIsEndDateExists();
  }

  public void setIsEndDateExists(boolean exists)
    throws VboInsufficientInitException
  {
    this._impl.setIsEndDateExists(exists);
  }

  public boolean getIsTimeSpanExists()
    throws VboInsufficientInitException
  {
    return this._impl.getIsTimeSpanExists();
  }

  public void setIsTimeSpanExists(boolean exists)
    throws VboInsufficientInitException
  {
    this._impl.setIsTimeSpanExists(exists);
  }

  /**
   * Unlike addLevel and removeLevel, this method declares no checked exception. The two strings
   * are passed in old-name, new-name order.
   */
  public void renameLevels(String oldName, String newName)
  {
    this._impl.renameLevels(oldName, newName);
  }

  /**
   * Level list edits form one group: add, get, remove one by name, remove all, and isLevelNew, and
   * all of them declare VboInsufficientInitException. The per-level setters after the group
   * declare none.
   */
  public void addLevel(VbosDimLevel level)
    throws VboInsufficientInitException
  {
    this._impl.addLevel(level);
  }

  public VbosDimLevel[] getLevels()
    throws VboInsufficientInitException
  {
    // The array is handed back exactly as the delegate returned it, with no copy made in this
    // method.
    return this._impl.getLevels();
  }

  public void removeLevel(String levelName)
    throws VboInsufficientInitException
  {
    this._impl.removeLevel(levelName);
  }

  public void removeAllLevels()
    throws VboInsufficientInitException
  {
    this._impl.removeAllLevels();
  }

  public boolean isLevelNew(VbosDimLevel level)
    throws VboInsufficientInitException
  {
    return this._impl.isLevelNew(level);
  }

  /**
   * This method targets the level by int position, while the level setters after it target a level
   * by its name. Callers therefore need a position here but a name there.
   */
  public void setLevelName(String name, int index)
  {
    this._impl.setLevelName(name, index);
  }

  /**
   * Every per-level setter from here to setLevelType takes the new value first and the level name
   * last. When both are Strings, swapped arguments still compile, so check the order at call
   * sites.
   */
  public void setLevelDName(String displayName, String levelName)
  {
    this._impl.setLevelDName(displayName, levelName);
  }

  public void addLevelColumn(VbosDimColumn column, String levelName)
  {
    this._impl.addLevelColumn(column, levelName);
  }

  public void removeLevelColumn(VbosDimColumn column, String levelName)
  {
    this._impl.removeLevelColumn(column, levelName);
  }

  /**
   * This takes a VbosLevelAttribute, whereas addAttrLevelAttribute further down takes a
   * VbosLevelAttributeName. The two types are distinct.
   */
  public void addLevelAttribute(VbosLevelAttribute attribute, String levelName)
  {
    this._impl.addLevelAttribute(attribute, levelName);
  }

  public void removeLevelAttribute(VbosLevelAttribute attribute, String levelName)
  {
    this._impl.removeLevelAttribute(attribute, levelName);
  }

  public void setLevelDesc(String description, String levelName)
  {
    this._impl.setLevelDesc(description, levelName);
  }

  public void setLevelType(int type, String levelName)
  {
    this._impl.setLevelType(type, levelName);
  }

  /**
   * Dimension attributes repeat the level layout: a collection group that declares
   * VboInsufficientInitException, then per-attribute setters keyed by attribute name that declare
   * nothing.
   */
  public void addDimAttribute(VbosDimAttribute attribute)
    throws VboInsufficientInitException
  {
    this._impl.addDimAttribute(attribute);
  }

  public VbosDimAttribute[] getDimAttributes()
    throws VboInsufficientInitException
  {
    return this._impl.getDimAttributes();
  }

  public void removeDimAttribute(String attributeName)
    throws VboInsufficientInitException
  {
    this._impl.removeDimAttribute(attributeName);
  }

  public void removeAllDimAttributes()
    throws VboInsufficientInitException
  {
    this._impl.removeAllDimAttributes();
  }

  public boolean isDimAttributeNew(VbosDimAttribute attribute)
    throws VboInsufficientInitException
  {
    return this._impl.isDimAttributeNew(attribute);
  }

  /**
   * Like setLevelName, this addresses its target by index. setAttrDName and the setters after it
   * instead take the attribute name as their last argument.
   */
  public void setAttrName(String name, int index)
  {
    this._impl.setAttrName(name, index);
  }

  public void setAttrDName(String displayName, String attributeName)
  {
    this._impl.setAttrDName(displayName, attributeName);
  }

  public void addAttrLevelAttribute(VbosLevelAttributeName levelAttributeName, String attributeName)
  {
    this._impl.addAttrLevelAttribute(levelAttributeName, attributeName);
  }

  public void removeAttrLevelAttribute(VbosLevelAttributeName levelAttributeName, String attributeName)
  {
    this._impl.removeAttrLevelAttribute(levelAttributeName, attributeName);
  }

  public void setAttrDesc(String description, String attributeName)
  {
    this._impl.setAttrDesc(description, attributeName);
  }

  public void setAttrType(int type, String attributeName)
  {
    this._impl.setAttrType(type, attributeName);
  }

  /**
   * The hierarchy collection group follows the same layout as levels and attributes.
   * getHierarchies returns the delegate's array without copying it here.
   */
  public void addHierarchy(VbosDimHierarchy hierarchy)
    throws VboInsufficientInitException
  {
    this._impl.addHierarchy(hierarchy);
  }

  public VbosDimHierarchy[] getHierarchies()
    throws VboInsufficientInitException
  {
    return this._impl.getHierarchies();
  }

  public void removeHierarchy(String hierarchyName)
    throws VboInsufficientInitException
  {
    this._impl.removeHierarchy(hierarchyName);
  }

  public void removeAllHierarchies()
    throws VboInsufficientInitException
  {
    this._impl.removeAllHierarchies();
  }

  public boolean isHierarchyNew(VbosDimHierarchy hierarchy)
    throws VboInsufficientInitException
  {
    return this._impl.isHierarchyNew(hierarchy);
  }

  /**
   * This targets a hierarchy by index. The hierarchy setters that follow identify one by name,
   * passed as the last argument.
   */
  public void setHierName(String name, int index)
  {
    this._impl.setHierName(name, index);
  }

  public void setHierDName(String displayName, String hierarchyName)
  {
    this._impl.setHierDName(displayName, hierarchyName);
  }

  /**
   * The arguments are the level name, the hierarchy name, then an int position. The position is
   * not checked here, so handling of out-of-range values rests with the delegate.
   */
  public void insertLevelRollup(String levelName, String hierarchyName, int position)
  {
    this._impl.insertLevelRollup(levelName, hierarchyName, position);
  }

  /**
   * There is no position argument here, so the entry is identified only by the level and hierarchy
   * names.
   */
  public void removeLevelRollup(String levelName, String hierarchyName)
  {
    this._impl.removeLevelRollup(levelName, hierarchyName);
  }

  public void addHierJoinkey(VbosDimJoinKey joinKey, String hierarchyName)
  {
    this._impl.addHierJoinkey(joinKey, hierarchyName);
  }

  public void removeHierJoinkey(VbosDimJoinKey joinKey, String hierarchyName)
  {
    this._impl.removeHierJoinkey(joinKey, hierarchyName);
  }

  public void setHierDesc(String description, String hierarchyName)
  {
    this._impl.setHierDesc(description, hierarchyName);
  }

  /**
   * From here to cleanUp the methods are the general object operations. Their signatures match
   * those in _tie_VbosJavaClass.
   */
  public String getSchemaName()
  {
    return this._impl.getSchemaName();
  }

  public void setSchemaName(String schemaName)
  {
    this._impl.setSchemaName(schemaName);
  }

  public String getObjectName()
  {
    return this._impl.getObjectName();
  }

  public void setObjectName(String objectName)
  {
    this._impl.setObjectName(objectName);
  }

  public String getSQLText()
    throws VboInsufficientInitException
  {
    return this._impl.getSQLText();
  }

  public String getDefinitionText()
    throws VboInsufficientInitException
  {
    return this._impl.getDefinitionText();
  }

  public String getDBName()
  {
    return this._impl.getDBName();
  }

  public String getDBUsername()
  {
    return this._impl.getDBUsername();
  }

  /**
   * The database-facing calls declare VdbSQLException and VdbLostConnectionException. These reach
   * the caller unchanged, because this tie adds no retry or catch.
   */
  public String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.getDBVersion();
  }

  public int compareDBVersionTo(String version)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.compareDBVersionTo(version);
  }

  public boolean getDBProductOption(String option)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.getDBProductOption(option);
  }

  public void setObjectList(String[] objects)
  {
    this._impl.setObjectList(objects);
  }

  public boolean isBatchUpdateMode()
  {
    return this._impl.isBatchUpdateMode();
  }

  /**
   * The query and the String[][] result pass through as is. This method neither inspects the query
   * text nor copies the result.
   */
  public String[][] executeQuery(String query)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.executeQuery(query);
  }

  /**
   * The binds array goes to the delegate unchanged. Nothing here checks that the number of binds
   * matches the query.
   */
  public String[][] executeQueryWithBinds(String query, String[] binds)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.executeQueryWithBinds(query, binds);
  }

  public void doValidate()
    throws VboValidateException
  {
    this._impl.doValidate();
  }

  public boolean isOptionSupported(short option)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.isOptionSupported(option);
  }

  public int userHasSYSDBAPrivilege()
  {
    return this._impl.userHasSYSDBAPrivilege();
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    return this._impl.hasAdditionalDbappsPrivs();
  }

  /**
   * result is a CORBA IntHolder out-parameter: the delegate can store an int in its value field,
   * which the caller reads after the call, alongside the returned String.
   */
  public String generateReport(int reportType, int format, String parameter, IntHolder result)
    throws VboInitFailureException
  {
    return this._impl.generateReport(reportType, format, parameter, result);
  }

  /**
   * The server and session are handed to the delegate only. getCORBASession reads through that
   * same delegate, so the two calls work together only because they share _impl.
   */
  public void setSession(VboServer server, VdbCORBASession session)
  {
    this._impl.setSession(server, session);
  }

  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    return this._impl.getCORBASession();
  }

  /**
   * Two lifecycle sets are forwarded side by side. init, reinit, updateDataSource and
   * removeFromDataSource declare Vbo exceptions, while initialize, reinitialize, commit and remove
   * further down declare the emSDK exceptions. This tie maps neither set onto the other.
   */
  public void init(int mode)
    throws VboInitFailureException
  {
    this._impl.init(mode);
  }

  public void reinit()
    throws VboInitFailureException
  {
    this._impl.reinit();
  }

  public void updateDataSource(boolean validate)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    this._impl.updateDataSource(validate);
  }

  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    this._impl.removeFromDataSource();
  }

  public boolean sameBaseObject(VboObject object)
  {
    return this._impl.sameBaseObject(object);
  }

  public void useSimpleDiff(boolean simpleDiff)
  {
    this._impl.useSimpleDiff(simpleDiff);
  }

  /**
   * The byte arrays here are opaque to the tie. getObjectMods and applyDiffs pass them through
   * without reading them, and useSimpleDiff only forwards its flag.
   */
  public byte[] getObjectMods()
  {
    return this._impl.getObjectMods();
  }

  public byte[] applyDiffs(byte[] diffs)
    throws VboInsufficientInitException
  {
    return this._impl.applyDiffs(diffs);
  }

  public void initialize(int mode)
    throws InitFailureException
  {
    this._impl.initialize(mode);
  }

  public void reinitialize()
    throws InitFailureException
  {
    this._impl.reinitialize();
  }

  public void revert()
  {
    this._impl.revert();
  }

  /**
   * The validate flag is passed through as given. All three declared exceptions come from the
   * delegate's commit.
   */
  public void commit(boolean validate)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    this._impl.commit(validate);
  }

  public void remove()
    throws DataSourceUpdateException
  {
    this._impl.remove();
  }

  public String getRemoveWarning()
  {
    return this._impl.getRemoveWarning();
  }

  public boolean isCreating()
  {
    return this._impl.isCreating();
  }

  public boolean isModified()
  {
    return this._impl.isModified();
  }

  public void setName(String name)
  {
    this._impl.setName(name);
  }

  public String getName()
  {
    return this._impl.getName();
  }

  public boolean sameDataSourceObject(ServerObject object)
  {
    return this._impl.sameDataSourceObject(object);
  }

  public void cleanUp()
  {
    this._impl.cleanUp();
  }

  /**
   * Returns the very reference the tie forwards to, which is null if the no-argument constructor
   * was used. Calls made on it directly bypass this wrapper.
   */
  public VbosDimensionOperations _delegate()
  {
    return this._impl;
  }
}
