/*
 * Models one database dimension as two VbosDimensionAttributes snapshots and turns the differences
 * between them into DDL and CWM OLAP catalog calls. _initGeneral and _initOlap fill current from
 * catalog queries, the public add, remove and set methods edit current, and saveSelectiveState
 * copies current into original. updateDataSource runs validate, then doSQL, whose _get...Clause
 * builders compare current with original to emit CREATE or ALTER DIMENSION text and PL/SQL blocks,
 * and then calls saveState. The olapServerInstalled flag, set by probing the catalog, gates OLAP
 * loading, OLAP SQL and OLAP report rows. The static descriptorIds table maps integer type and
 * sort-order codes to catalog descriptor ids, and generateReport renders the same model into
 * report tables through inherited helpers.
 */
package oracle.sysman.vbo.vbos;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vto.vtos.SMUILevel;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.IntHolder;

public class VbosDimensionImpl extends VbosSchemaObjectImpl implements VbosDimensionOperations
{
/**
 * Static Vbo message bundle shared by all instances; it supplies the time level labels below, the
 * remove warning and report init-failure text, while validation and SQL errors use the
 * vboMsgBundle referenced elsewhere in this class.
 */
private static MessageBundle msgBundle = new MessageBundle("Vbo");
/**
 * Report label bundle, created on first use by setReportMsgBundle; it stays null until then, so
 * the report helpers depend on generateReport calling setReportMsgBundle before them.
 */
private ResourceBundle m_dimMsgBundle = null;
private static final String _BUNDLE_NAME = "oracle.sysman.resources.DimensionBundle";
/**
 * Snapshot of the dimension as last saved; every diff and every DROP or remove clause reads it,
 * while the public mutators only touch current.
 */
private VbosDimensionAttributes original;
/**
 * Working copy that the public mutators, the loaders and the _synchronize methods edit; doSQL
 * turns its differences from original into statements.
 */
private VbosDimensionAttributes current;
/**
 * Starts true and is overwritten by the _olapServerInstalled probe in _initGeneral and in each
 * initCreating; while false, OLAP loading, OLAP SQL and OLAP report rows are skipped.
 */
private boolean olapServerInstalled = true;
/**
 * Set by _synchronizeOlapAndOracleServer during saveSelectiveState: true when default OLAP
 * metadata was generated into current because the catalog held no dimension attributes.
 */
private boolean createMetaDataNeeded = false;
/**
 * Shared by every instance and filled by _populateOlapDescriptors. The index is the integer code
 * stored in type and sort-order fields (1 time dimension, 2 to 4 description kinds, 5 to 8 Day to
 * Year levels, 9 to 12 time attribute kinds, 13 and 14 primary order, 15 and 16 secondary order),
 * and the value is the descriptor id passed to cwm_classify. Index 0 is never assigned, and slots
 * with no matching row stay 0.
 */
private static int [] descriptorIds = null;



/**
 * Descriptor type names as they appear in the third column of the GetOlapDescriptors rows;
 * _populateOlapDescriptors switches on them.
 */
private final String DIMENSION_TYPE                         = "Dimension Type";
private final String DIMENSION_PRIMARY_DISPLAY_SORT_ORDER   = "Dimension Primary Display Sort Order";
private final String DIMENSION_SECONDARY_DISPLAY_SORT_ORDER = "Dimension Secondary Display Sort Order";
private final String DIMENSIONAL_ATTRIBUTE_DESCRIPTOR       = "Dimensional Attribute Descriptor";
private final String TIME_DIMENSION_LEVEL_TYPE              = "Time Dimension Level Type";
private final String TIME_DIMENSION_ATTRIBUTE_TYPE          = "Time Dimension Attribute Type";

/**
 * Descriptor values matched against catalog text, both when building descriptorIds and when the
 * _populateOlapDim... and time loaders turn a classification into an integer code; changing a
 * value here stops that match.
 */
public final String DIMENSION_TYPE_TIME                         = "Time";
public final String DIMENSION_PRIMARY_DISPLAY_SORT_ORDER_HIERARCHICAL  = "Hierarchical";
public final String DIMENSION_PRIMARY_DISPLAY_SORT_ORDER_LEVEL  = "Level";
public final String DIMENSION_SECONDARY_DISPLAY_SORT_ORDER_ASCENDING  = "Ascending";
public final String DIMENSION_SECONDARY_DISPLAY_SORT_ORDER_DESCENDING = "Descending";
public final String DIMENSIONAL_ATTRIBUTE_DESCRIPTOR_DESCRIPTION = "Description";
public final String DIMENSIONAL_ATTRIBUTE_DESCRIPTOR_SHORT_DESCRIPTION = "Short Description";
public final String DIMENSIONAL_ATTRIBUTE_DESCRIPTOR_LONG_DESCRIPTION = "Long Description";
public final String TIME_DIMENSION_LEVEL_TYPE_DAY = "Day";
public final String TIME_DIMENSION_LEVEL_TYPE_MONTH = "Month";
public final String TIME_DIMENSION_LEVEL_TYPE_QUARTER = "Quarter";
public final String TIME_DIMENSION_LEVEL_TYPE_YEAR = "Year";
public final String TIME_DIMENSION_ATTRIBUTE_TYPE_END_DATE = "End Date";
public final String TIME_DIMENSION_ATTRIBUTE_TYPE_TIME_SPAN = "Time Span";
public final String TIME_DIMENSION_ATTRIBUTE_TYPE_PRIOR_PERIOD = "Prior Period";
public final String TIME_DIMENSION_ATTRIBUTE_TYPE_YEAR_AGO_PERIOD = "Year Ago Period";


/**
 * Localised labels read from the static bundle each time an instance is constructed.
 */
public final String TIME_DIMENSION_LEVEL_DAY = VbosDimensionImpl.msgBundle.getMessage("8020", false);
public final String TIME_DIMENSION_LEVEL_MONTH = VbosDimensionImpl.msgBundle.getMessage("8021", false);
public final String TIME_DIMENSION_LEVEL_QUARTER = VbosDimensionImpl.msgBundle.getMessage("8022", false);
public final String TIME_DIMENSION_LEVEL_YEAR = VbosDimensionImpl.msgBundle.getMessage("8023", false);
public final String TIME_DIMENSION_ATTRIBUTE_END_DATE = VbosDimensionImpl.msgBundle.getMessage("8026", false);
public final String TIME_DIMENSION_ATTRIBUTE_TIME_SPAN = VbosDimensionImpl.msgBundle.getMessage("8027", false);


/**
 * Keys into the DimensionBundle resource bundle; each names a heading or label that the report
 * methods look up through m_dimMsgBundle.getString.
 */
private static final String _GENERAL_KEY = "GENERAL";
private static final String _LEVELS_KEY = "LEVELS";
private static final String _ATTRIBUTES_KEY = "ATTRIBUTES";
private static final String _HIERARCHIES_KEY = "HIERARCHIES";
private static final String _JOINKEYS_KEY = "JOIN_KEYS";
private static final String _DISPLAY_NAME_COL = "DISPLAY_NAME_COL";
private static final String _PLURAL_NAME = "PLURAL_NAME";
private static final String _DEFAULT_HIERARCHY = "DEFAULT_HIERARCHY";
private static final String _STATUS = "STATUS_LABEL";
private static final String _OLAP_STATUS = "OLAP_STATUS_LABEL";
private static final String _VALID = "VALID";
private static final String _INVALID = "INVALID";
private static final String _TYPE_LABEL = "TYPE_LABEL";
private static final String _TIME = "TIME_LABEL";
private static final String _NORMAL = "NORMAL_LABEL";
private static final String _DESCRIPTION_COL = "DESCRIPTION_COL";
private static final String _NAME = "NAME";
private static final String _SCHEMA = "SCHEMA";
private static final String _TABLE = "TABLE";
private static final String _COLUMNS = "COLUMNS";
private static final String _DISPLAY_NAME = "DISPLAY_NAME";
private static final String _DESCRIPTION = "DESCRIPTION";
private static final String _ATTRIBUTE = "ATTRIBUTE";
private static final String _LEVEL = "LEVEL";
private static final String _SOURCECOLUMN = "SOURCECOLUMN";
private static final String _HIERARCHY = "HIERARCHY";
private static final String _PARENT_LEVEL = "PARENT_LEVELS";
private static final String _PARENT_COLUMN = "PARENT_COLUMNS";
private static final String _CHILD_LEVEL = "CHILD_LEVELS";
private static final String _CHILD_COLUMN = "CHILD_COLUMNS";
private static final String _CREATED_DATE  = "CREATED_DATE";
private static final String _MODIFIED_DATE = "MODIFIED_DATE";

//-----------------------------------------------------------------------------

public VbosDimensionImpl()
{
	super();
	// Separate objects for the two snapshots, so edits to current leave original untouched until
	// saveSelectiveState copies fields across.
	this.original = new VbosDimensionAttributes();
	this.current  = new VbosDimensionAttributes();
	useSimpleDiff(true);
}

/**
 * Takes the schema from before the first dot and the object name from after the next dot, skipping
 * the middle part. Example: "SH.DIMENSION.TIMES" gives schema SH and name TIMES; with a single
 * dot, "SH.TIMES", the second indexOf returns -1 and substring(0) keeps TIMES. A name with no dot
 * at all makes substring(0, -1) throw StringIndexOutOfBoundsException.
 */
protected void parseName(String fullName)
{
   int dotIndex1 = fullName.indexOf('.');
   this.setSchemaName(fullName.substring(0, dotIndex1));
   String remString = fullName.substring(dotIndex1 + 1);
   int dotIndex2 = remString.indexOf('.');
   this.setObjectName(remString.substring(dotIndex2 + 1));
}

/**
 * Keeps only the text before the first dot, so "SH.TIMES" stores SH; null is handed to the
 * superclass unchanged.
 */
public void setSchemaName(String schemaName)
{
  // only takes the schema name
  if (schemaName != null) {
    int dotIndex = schemaName.indexOf(".");
    if (dotIndex != -1)
    schemaName = schemaName.substring(0,dotIndex);
  }
  super.setSchemaName(schemaName);
}

public boolean olapServerInstalled()
{
    return olapServerInstalled;
}

/**
 * Returns true at the first difference between current and original, and false only when every
 * check passes: dimension type, the two sort orders, plural, default hierarchy, display name and
 * description, then levels, hierarchies and dimension attributes. The string checks are one-sided:
 * a null current value never counts as a change, so only values that were set are compared.
 */
protected boolean simpleDiff()
{
    if (original.type != current.type) {
        return true;
    }
 
    // While creating, the primary order is compared with 13, the Hierarchical code that
    // _populateOlapDimPrimaryDisplaySortOrder uses as its default, rather than with original;
    // _getDimPrimaryOrderClause skips the same case.
    if (isCreating() && current.primaryDisplaySortOrder != 13)
    {
      return true;
    }
 
    if (!isCreating() && original.primaryDisplaySortOrder != current.primaryDisplaySortOrder)
    {
      return true;
    }
 
    if (original.secondaryDisplaySortOrder != current.secondaryDisplaySortOrder)
    {
      return true;
    }
 
    // Example: current "Products" with original null reports a change; current null with original
    // "Products" does not.
    if (current.pluralName != null && !(original.pluralName != null && current.pluralName.equals(original.pluralName))){
	return true;
    }

    // An empty current hierarchy name against a null original counts as unchanged, matching
    // _getDefaultDisplayHierarchyClause, which emits nothing for that pair; an empty name against
    // a non-null original is a change and is written as SQL NULL.
    if (current.defaultDisplayHierarchy != null && 
	!((original.defaultDisplayHierarchy == null && current.defaultDisplayHierarchy.equals("")) ||
	  (original.defaultDisplayHierarchy != null && current.defaultDisplayHierarchy.equals(original.defaultDisplayHierarchy)))){
	return true;
    }
 
    if (current.displayName != null && !(original.displayName != null && current.displayName.equals(original.displayName))){
	return true;
    }
 
    if (current.description != null && !(original.description != null && current.description.equals(original.description))){
	return true;
    }

    // Levels are paired by name. Equal sizes plus the two loops below, every saved name present in
    // current and every current name present and unchanged in original, establish that the level
    // sets match.
    if (current.levels.size() != original.levels.size()) {
        return true;
    }

    for (int i=0; i< original.levels.size(); i++) {
        VbosDimLevel l = (VbosDimLevel)original.levels.elementAt(i);
        if (_findLevel(current.levels, l.levelName) == null) {
            return true;
        }
    }

    for (int i=0; i< current.levels.size(); i++) {
        VbosDimLevel l = (VbosDimLevel)current.levels.elementAt(i);
        VbosDimLevel ol = _findLevel(original.levels, l.levelName);
        if (ol == null) {
            return true;
        }
 
        // Passing false for checkAttr makes _diffLevel also compare each level's attribute
        // columns; _diffOlapLevel then checks labels, time level type and level attribute names.
        if (_diffLevel(l, ol, false)) {
            return true;
        }

        if (_diffOlapLevel(l, ol, false)) {
	    return true;
        }
    }

    if (current.hierarchies.size() != original.hierarchies.size()) {
        return true;
    }

    // Hierarchies, unlike levels, are paired by id, so a renamed hierarchy keeps its partner and
    // the rename is caught by the name check in _diffHierarchy.
    for (int i=0; i< original.hierarchies.size(); i++) {
        VbosDimHierarchy h = (VbosDimHierarchy)original.hierarchies.elementAt(i);
        if (_findHierarchy(current.hierarchies, h.id) == null) {
            return true;
        }
    }

    for (int i=0; i< current.hierarchies.size(); i++) {
        VbosDimHierarchy h = (VbosDimHierarchy)current.hierarchies.elementAt(i);
        VbosDimHierarchy oh = _findHierarchy(original.hierarchies, h.id);
        if (oh == null) {
            return true;
        }
 
        if (_diffHierarchy(h, oh)) {
            return true;
        }
 
        if (_diffOlapHierarchy(h, oh)) {
	    return true;
        }

    }

    if (current.attributes.size() != original.attributes.size()) {
        return true;
    }

    // Dimension attributes are paired by id as well, which _populateOlapDimAttributes assigns from
    // 0 in load order.
    for (int i = 0; i< original.attributes.size(); i++) {
 	VbosDimAttribute a = (VbosDimAttribute)original.attributes.elementAt(i);
	if (_findDimAttribute(current.attributes, a.id) == null) {
	    return true;
	}
    }

    for (int i = 0; i< current.attributes.size(); i++) {
 	VbosDimAttribute a = (VbosDimAttribute)current.attributes.elementAt(i);
	VbosDimAttribute oa = _findDimAttribute(original.attributes, a.id);
        if (oa == null) {
	    return true;
	}
	if (_diffDimAttribute(a, oa)) {
	    return true;
	}
    }
 

    return false;
}

/**
 * Compares two dimension attributes field by field and returns true at the first difference.
 * attributeName is compared with equals and must be non-null on a1; display name and description
 * use the one-sided rule where a null a1 value means unchanged.
 */
private boolean _diffDimAttribute(VbosDimAttribute a1, VbosDimAttribute a2) {

    if (a1 == a2) {
        return false;
    }
     
    if (!a1.attributeName.equals(a2.attributeName)) {
        return true;
    }     
    
    if (a1.displayName != null && !(a2.displayName != null && a1.displayName.equals(a2.displayName))){
	return true;
    }
 
    if (a1.description != null && !(a2.description != null && a1.description.equals(a2.description))) {
	return true;
    }
 
    if (a1.type != a2.type) {
	return true;
    }
     
    // Level attribute names are compared in array order, so the same mappings in another order
    // count as a change.
    if (_diffLevelAttributeNames(a1.levelAttributeNames, a2.levelAttributeNames)) {
        return true;
    }

    return false;
}


/**
 * Positional comparison of the level name and level attribute name in two mapping arrays. A null
 * c1 value is not checked, and c1 "" matches c2 null. Example: c1 {CITY, POP} against c2 {CITY,
 * null} differs, while c1 {CITY, ""} against c2 {CITY, null} does not. Arrays of different length
 * return true; the same array object returns false.
 */
private boolean _diffLevelAttributeNames(VbosLevelAttributeName c1[], VbosLevelAttributeName c2[]) {

    if (c1 == c2) {
        return false;
    }

    if (c1.length != c2.length) {
        return true;
    }

    for (int i=0; i<c1.length; i++) {
        if (c1[i].levelName != null) {
          if (c2[i].levelName == null && !c1[i].levelName.equals(""))
            return true;
          if (c2[i].levelName != null && !c1[i].levelName.equals(c2[i].levelName))
            return true;
        }

        if (c1[i].levelAttributeName != null) {
          if (c2[i].levelAttributeName == null && !c1[i].levelAttributeName.equals(""))
            return true;
          if (c2[i].levelAttributeName != null && !c1[i].levelAttributeName.equals(c2[i].levelAttributeName))
            return true;
        }
    }

    return false;
}

/**
 * Structural comparison of two levels: name, number of key columns, then each column's table and
 * column name by position. A column pair is skipped when either side or any of its names is null.
 * checkAttr true leaves attribute columns out, as the DDL builders call it, since attribute
 * changes get their own ATTRIBUTE clauses; false adds the _diffAttributes check.
 */
private boolean _diffLevel(VbosDimLevel l1, VbosDimLevel l2, boolean checkAttr) {

    if (l1 == l2) {
        return false;
    }

    if (!l1.levelName.equals(l2.levelName)) {
        return true;
    }

    if (l1.levelColumns.length != l2.levelColumns.length) {
        return true;
    }

    for (int i=0; i<l1.levelColumns.length; i++)
    {
      VbosDimColumn col1 = l1.levelColumns[i];
      VbosDimColumn col2 = l2.levelColumns[i];
    
      if (col1 != null && col2 != null && col1.tableName != null && col1.columnName != null && 
         col2.tableName != null && col2.columnName != null &&
         (!col1.tableName.equals(col2.tableName) ||!col1.columnName.equals(col2.columnName))) {
        return true;
      }
    }

    if (!checkAttr && _diffAttributes(l1.attrColumns, l2.attrColumns)) {
        return true;
    }

    return false;
}

/**
 * OLAP-side comparison of two levels: display name, description, time level type and, when
 * checkAttr is false, level attribute labels. A null l2 means the level has no saved partner and
 * counts as changed, which is how _getOlapLevelClause routes new levels into
 * _getOneOlapLevelClause.
 */
private boolean _diffOlapLevel(VbosDimLevel l1, VbosDimLevel l2, boolean checkAttr) {

    if (l2 == null && l1 != null) {
	return true;
    }
    
    if (l1 == l2) {
        return false;
    }

    // Example: l1 "" with l2 null is unchanged; l1 "City" with l2 null, or l1 null with l2 "City",
    // is a change.
    if (l1.displayName != null ) {
      if (l2.displayName == null && !l1.displayName.equals(""))
        return true;
      if (l2.displayName != null && !l1.displayName.equals(l2.displayName))
        return true;
    } else if (l2.displayName != null)
        return true;

    if (l1.description != null) {
      if (l2.description == null && !l1.description.equals(""))
        return true;
      if (l2.description != null && !l1.description.equals(l2.description))
        return true;
    } else if (l2.description != null)
        return true;

    if (l1.type != l2.type) {
        return true;
    }

    if (!checkAttr && _diffOlapLevelAttributes(l1.attrColumns, l2.attrColumns)) {
        return true;
    }

    return false;
}

/**
 * OLAP-side comparison of hierarchy display name and description; a missing saved partner counts
 * as a change, and a null h1 value never does, unlike the level version.
 */
private boolean _diffOlapHierarchy(VbosDimHierarchy h1, VbosDimHierarchy h2) {

    if (h2 == null && h1 != null) {
	return true;
    }

    if (h1 == h2) {
        return false;
    }

    if (h1.displayName != null) {
      if (h2.displayName == null && !h1.displayName.equals(""))
        return true;
      if (h2.displayName != null && !h1.displayName.equals(h2.displayName))
        return true;
    }

    if (h1.description != null) {
      if (h2.description == null && !h1.description.equals(""))
        return true;
      if (h2.description != null && !h1.description.equals(h2.description))
        return true;
    }

    return false;
}

/**
 * Structural comparison of two hierarchies: name, levelRollup entries in order, then join keys by
 * position, each by parent level name and child key columns. A difference here makes
 * _getDropHierClause drop the hierarchy and _getAddHierClause add it again.
 */
private boolean _diffHierarchy(VbosDimHierarchy h1, VbosDimHierarchy h2) {

    if (h1 == h2) {
        return false;
    }

    if (!h1.hierarchyName.equals(h2.hierarchyName)) {
        return true;
    }

    if (h1.levelRollup.length != h2.levelRollup.length) {
        return true;
    }

    for (int i=0; i<h1.levelRollup.length; i++) {
        if (!h1.levelRollup[i].equals(h2.levelRollup[i])) {
            return true;
        }
    }


    if (h1.joinKeys.length != h2.joinKeys.length) {
        return true;
    }

    for (int i=0; i<h1.joinKeys.length; i++)
    {
      VbosDimJoinKey key1 = h1.joinKeys[i];
      VbosDimJoinKey key2 = h2.joinKeys[i];
    
      if (!key1.parentLevelName.equals(key2.parentLevelName)) {
        return true;
      }

      if (_diffColumns(key1.childKeyColumns, key2.childKeyColumns)) {
        return true;
      }
    }
    
    return false;
}

/**
 * Compares only the table and column of each attribute column, by position; attribute names and
 * labels are left to _diffOlapLevelAttributes. The l1 side must have non-null table and column
 * names.
 */
private boolean _diffAttributes(VbosLevelAttribute l1[], VbosLevelAttribute l2[]) {

    if (l1 == l2) {
        return false;
    }

    if (l1.length != l2.length) {
        return true;
    }

    for (int i=0; i<l1.length; i++)
    {
      if (!l1[i].attrColumn.tableName.equals(l2[i].attrColumn.tableName) || 
          !l1[i].attrColumn.columnName.equals(l2[i].attrColumn.columnName)) {
        return true;
      }
    }

    return false;
}

/**
 * Compares catalog name, display name and description of level attributes by position, with the
 * same one-sided rule as the other OLAP diffs: a null l1 value is unchanged and l1 "" matches l2
 * null.
 */
private boolean _diffOlapLevelAttributes(VbosLevelAttribute l1[], VbosLevelAttribute l2[]) {

    if (l1 == l2) {
        return false;
    }

    if (l1.length != l2.length) {
        return true;
    }

    for (int i=0; i<l1.length; i++)
    {
      if (l1[i].attributeName != null) {
        if (l2[i].attributeName == null && !l1[i].attributeName.equals(""))
          return true;
        if (l2[i].attributeName != null && !l1[i].attributeName.equals(l2[i].attributeName))
          return true;
      }
      
      if (l1[i].displayName != null) {
        if (l2[i].displayName == null && !l1[i].displayName.equals(""))
          return true;
        if (l2[i].displayName != null && !l1[i].displayName.equals(l2[i].displayName))
          return true;
      }

      if (l1[i].description != null) {
        if (l2[i].description == null && !l1[i].description.equals(""))
          return true;
        if (l2[i].description != null && !l1[i].description.equals(l2[i].description))
          return true;
      }
    }

    return false;

}

/**
 * Positional table-and-column comparison of two key column arrays; names on the c1 side must be
 * non-null.
 */
private boolean _diffColumns(VbosDimColumn c1[], VbosDimColumn c2[]) {

    if (c1 == c2) {
        return false;
    }

    if (c1.length != c2.length) {
        return true;
    }

    for (int i=0; i<c1.length; i++)
    {
      if (!c1[i].tableName.equals(c2[i].tableName) || 
          !c1[i].columnName.equals(c2[i].columnName)) {
        return true;
      }
    }

    return false;
}


/**
 * Copies parts of current into original, chosen by bits of state. Bit 1 copies validity, dates,
 * levels and hierarchies; bit 2, honoured only with the catalog present, copies those plus every
 * OLAP field. Levels, hierarchies and attributes go through the VbosDimensionAttributes clone
 * helpers instead of assigning current's Vector references.
 */
protected void saveSelectiveState(int state)
{
  super.saveSelectiveState(state);

  if ((state & 1) > 0)
  {
    original.valid          = current.valid;
    original.createdDate    = current.createdDate;
    original.modifiedDate   = current.modifiedDate;
    original.levels         = VbosDimensionAttributes.cloneLevelVector(current.levels);
    original.hierarchies    = VbosDimensionAttributes.cloneHierarchyVector(current.hierarchies);
  }

  if ((state & 2) > 0 && olapServerInstalled)
  {
    original.valid            = current.valid;
    original.pluralName        = current.pluralName;
    original.displayName       = current.displayName;
    original.description       = current.description;
    original.defaultDisplayHierarchy = current.defaultDisplayHierarchy;
    original.levels            = VbosDimensionAttributes.cloneLevelVector(current.levels);
    original.hierarchies       = VbosDimensionAttributes.cloneHierarchyVector(current.hierarchies);
    original.attributes        = VbosDimensionAttributes.cloneDimAttributeVector(current.attributes);
    original.type              = current.type;
    original.primaryDisplaySortOrder = current.primaryDisplaySortOrder;
    original.secondaryDisplaySortOrder = current.secondaryDisplaySortOrder;
    original.createdDate       = current.createdDate;
    original.modifiedDate      = current.modifiedDate;
    original.longDescExists    = current.longDescExists;
    original.shortDescExists   = current.shortDescExists;
    original.descExists        = current.descExists;
    original.endDateExists     = current.endDateExists;
    original.timeSpanExists    = current.timeSpanExists;

    // Runs after the copy because it reads original to decide whether OLAP metadata is missing;
    // any defaults it writes land only in current, so the next diff reports them as changes and
    // doSQL writes them to the catalog.
    _synchronizeOlapAndOracleServer();

  }
 
}

/**
 * True when any saved level has at least one attribute column; it reads original, so it reflects
 * the last saved structure rather than pending edits.
 */
private boolean _levelAttributeExists()
{
  int length = original.levels.size();

  for (int i=0; i<length; i++)
  {
    VbosDimLevel level = (VbosDimLevel)original.levels.elementAt(i);
  
    if (level.attrColumns.length != 0)
    {
      return true;
    }
  }

  return false;
}

/**
 * Read by callers after a save to learn whether default OLAP metadata was generated into current.
 */
public boolean createMetaDataNeeded()
{
   return createMetaDataNeeded;
}

public void setCreateMetaDataNeeded(boolean flag)
{
   createMetaDataNeeded = flag;
}

/**
 * When the catalog holds no dimension attributes but the saved levels have attribute columns,
 * fills current with default OLAP names and mappings and sets createMetaDataNeeded; otherwise
 * clears it. Example: a dimension defined only by DDL with ATTRIBUTE CITY DETERMINES POP loads
 * with no OLAP attributes, so POP becomes a dimension attribute mapped to level CITY.
 */
private void _synchronizeOlapAndOracleServer()
{
  if (original.attributes.size() == 0 && _levelAttributeExists())
  {
    // generate olap metadata automatically if the user didn't specify it.

    createMetaDataNeeded = true;
    // default general info.
    _synchronizeDimension();

    // default levels info
    _synchronizeLevels();

    // default hierarchies info
    _synchronizeHierarchies();

    // default dim attributes info
    _synchronizeDimAttributes();
  } else {
    createMetaDataNeeded = false;
  }
}

/**
 * Uses the object name for both display and plural name, and picks the first hierarchy as default
 * display hierarchy when none is set; with no hierarchies the default stays as it was.
 */
private void _synchronizeDimension()
{
  current.displayName = current.objectName;
  current.pluralName = current.objectName;

  if (current.hierarchies.size() > 0 && (current.defaultDisplayHierarchy == null || current.defaultDisplayHierarchy.equals("")))
  {
     current.defaultDisplayHierarchy = ((VbosDimHierarchy)current.hierarchies.firstElement()).hierarchyName;
  }
}

/**
 * Level display names default to the level names.
 */
private void _synchronizeLevels()
{
  int length = current.levels.size();

  for (int i=0; i<length; i++)
  {
    VbosDimLevel level = (VbosDimLevel)current.levels.elementAt(i);
    level.displayName = level.levelName;
  }
}

/**
 * Hierarchy display names default to the hierarchy names.
 */
private void _synchronizeHierarchies()
{
  int length = current.hierarchies.size();

  for (int i=0; i<length; i++)
  {
    VbosDimHierarchy hier = (VbosDimHierarchy)current.hierarchies.elementAt(i);
    hier.displayName = hier.hierarchyName;
  }
}

/**
 * Builds dimension attributes from the level attribute columns, one per distinct column name. Each
 * level attribute is renamed to its column name, and the matching dimension attribute gains a
 * (level name, column name) mapping. Example: levels CITY and STATE both with column POP give one
 * attribute POP mapped as (CITY, POP) and (STATE, POP).
 */
private void _synchronizeDimAttributes()
{
  int length = current.levels.size()  ;

  if (length == 0)
  {
    return;
  }

  
  int size = current.attributes.size();

  for (int i=0; i<length; i++)
  {
    VbosDimLevel level = (VbosDimLevel)current.levels.elementAt(i);
    int len = level.attrColumns.length;

    for (int j=0; j<len; j++)
    {
      boolean isNewAttr = false;
      VbosLevelAttribute attr = level.attrColumns[j];
      attr.attributeName      = attr.attrColumn.columnName;

      // Lookup is by name, so a column name that already has a dimension attribute, from the
      // catalog or from an earlier level in this loop, gets a new mapping instead of a second
      // attribute.
      VbosDimAttribute attrOnAllLevels = _findDimAttribute(current.attributes, attr.attributeName);

      if (attrOnAllLevels == null) {
        attrOnAllLevels = VbosDimensionAttributes.createDimAttribute();
        attrOnAllLevels.attributeName = attr.attributeName;
        attrOnAllLevels.displayName   = attr.attributeName;

        isNewAttr = true;
      }

      VbosLevelAttributeName name = VbosDimensionAttributes.createLevelAttributeName();
    
      name.levelName          = level.levelName;
      name.levelAttributeName = attr.attributeName;
      attrOnAllLevels.levelAttributeNames = 
         VbosDimensionAttributes.appendLevelAttributeName(attrOnAllLevels.levelAttributeNames, 
                                                          name);

      // Only attributes created in this pass are appended; existing ones were extended in place
      // through attrOnAllLevels.
      if (isNewAttr)
      {
        current.attributes.addElement(attrOnAllLevels);
      }
    }
  }
}

/**
 * Checks the current definition before any SQL is built and throws VboValidateException at the
 * first failed rule: a valid object name, at least one real level, at least one key column per
 * level, and per hierarchy at least two levels, no repeated time level type, and join keys where
 * adjacent levels use different tables. Later checks rely on earlier ones; _validateJoinKeys reads
 * levelColumns[0], which the key column check guarantees.
 */
protected void validate() throws VboValidateException
{
  if (!VxxnStringUtil.isValidOracleID(getObjectName()))
  {
    // throw Vbo exception
    String msg = vboMsgBundle.getMessage("1506", true);
    throw new VboValidateException(0, msg, new String[0]);
  }
  
  int levelsSize = current.levels.size();
  
  if (levelsSize == 0) {
    // throw Vbo exception
    String msg = vboMsgBundle.getMessage("8031", false);
    throw new VboValidateException(0, msg, new String[0]);
  }

  // A lone level with an empty name and no columns counts as no levels and gets the same message.
  if (current.levels.size() == 1)
  {
    VbosDimLevel firstLevel = (VbosDimLevel) current.levels.elementAt(0);

    if (firstLevel.levelName.equals("") && (firstLevel.levelColumns.length == 0))
    {
      // throw Vbo exception
      String msg = vboMsgBundle.getMessage("8031", false);
      throw new VboValidateException(0, msg, new String[0]);
    }
  }

  // Every level needs a key column; this also makes levelColumns[0] safe for _validateJoinKeys and
  // the report code.
  for (int i=0; i<levelsSize; i++)
  {
    VbosDimLevel level = (VbosDimLevel) current.levels.elementAt(i);

    if (level.levelColumns.length == 0)
    {
      // throw Vbo exception
      String msg = vboMsgBundle.getMessage("8034", false);
      throw new VboValidateException(0, msg, new String[0]);
    }
  }

  int hierSize = current.hierarchies.size();
  
  for (int i=0; i<hierSize; i++)
  {
    VbosDimHierarchy hier = (VbosDimHierarchy) current.hierarchies.elementAt(i);

    // A hierarchy of fewer than two levels is rejected; the hierarchy name is the only message
    // argument.
    if (hier.levelRollup.length < 2) {
      // throw Vbo exception
      String args [] = new String [1];
      args [0] = hier.hierarchyName;
      String msg = vboMsgBundle.getMessage("8032", false, args);
      throw new VboValidateException(0, msg, new String[0]);
    }

    // A non-null result is the type name of a repeated time level, passed with the hierarchy name
    // as message arguments.
    String levelType = _validateHierarchyLevels(hier);
    if (levelType != null) 
    {
      // throw Vbo exception
      String args [] = new String [2];
      args [0] = levelType;
      args [1] = hier.hierarchyName;
      String msg = vboMsgBundle.getMessage("8035", false, args);
      throw new VboValidateException(0, msg, new String[0]);
    }

    // Join key failures are reported with the hierarchy name as the only message argument.
    if (!_validateJoinKeys(hier))
    {
      // throw Vbo exception
      String args [] = new String [1];
      args [0] = hier.hierarchyName;
      String msg = vboMsgBundle.getMessage("8033", false, args);
      throw new VboValidateException(0, msg, new String[0]);
    }
  }
  
}

// Returns null if the hierarchy is valid, otherwise the type name of
// a time level type that occurs more than once in the hierarchy.
private String _validateHierarchyLevels(VbosDimHierarchy hier)
{
  // don't validate for regular plain dimension.
  if (current.type == 0) {
     return null;
  }

  // One flag per time level type; the second level of the same type returns that type's name.
  // Codes 5 to 8 are the ones _populateOlapTimeDefaultLevels assigns for Day, Month, Quarter and
  // Year, and case 8 uses aTime. Example: a rollup whose levels have types 5, 6 and 5 returns the
  // name for type 5 at the third level.
  int hierLevelSize  = hier.levelRollup.length;
  String returnValue = null;
  boolean aTime      = false;
  boolean aQuarter   = false;
  boolean aMonth     = false;
  boolean aDay       = false;

  for (int i=0; i<hierLevelSize; i++)
  {
    VbosDimLevel level = _findLevel(current.levels, hier.levelRollup[i]);

    // Type codes other than 5 to 8 fall through the switch and are not checked for repeats.
    switch(level.type) {

      case 5:
      {
        if (aDay) {
           return SMUILevel.getTypeName(level.type);
        } else {
           aDay = true;
        }
        break;
      }

      case 6:
      {
        if (aMonth) {
           return SMUILevel.getTypeName(level.type);
        } else {
           aMonth = true;
        }
        break;
      }

      case 7:
      {
        if (aQuarter) {
           return SMUILevel.getTypeName(level.type);
        } else {
           aQuarter = true;
        }
        break;
      }

      case 8:
      {
        if (aTime) {
           return SMUILevel.getTypeName(level.type);
        } else {
           aTime = true;
        }
        break;
      }
    }
  } 

  return null;
}

/**
 * Walks adjacent rollup pairs, l1 at position i and l2 at i+1, and compares the tables of their
 * first key columns. Where they differ, a join key whose parent level is l1 must exist with at
 * least one child column whose table and column names are non-empty; same-table pairs need no key.
 * Example: [YEAR, MONTH] with YEAR on CAL and MONTH on SALES needs a key with parent YEAR.
 */
private boolean _validateJoinKeys(VbosDimHierarchy hier)
{
  int size = hier.levelRollup.length;
  VbosDimLevel l1 = null;
  VbosDimLevel l2;

  for (int i = 0; i<size-1; i++) 
  {
    if (l1 == null) {
      l1 = _findLevel(current.levels, hier.levelRollup[i]);
    }

    l2 = _findLevel(current.levels, hier.levelRollup[i+1]);

    if (!l1.levelColumns[0].tableName.equals(l2.levelColumns[0].tableName)) 
    {
      VbosDimJoinKey jk = _findJoinKey(hier.joinKeys, l1.levelName);
      
      if (jk == null) 
      {
        return false;
      }

      int jkColLen = jk.childKeyColumns.length; 

      if (jkColLen == 0) 
      {
        return false;
      }

      for (int j=0; j < jkColLen; j++) 
      {
        VbosDimColumn col = jk.childKeyColumns[j];
        if ( col == null || col.tableName == null || col.tableName.equals("") || col.columnName == null ||
             col.columnName.equals(""))
        {
          return false;
        }
      }
    } 

    // Reuses the level just found as the next pair's first level, so each level is looked up once.
    l1 = l2;
  }

  return true;
}

/**
 * Builds the statement list for pending changes, then runs it or exposes it as text depending on
 * action. Creation and DEFINITION produce one CREATE DIMENSION; an existing dimension gets an
 * optional PL/SQL block removing stale level attribute maps, an ALTER DIMENSION with DROP clauses
 * and an ALTER DIMENSION with ADD clauses, in that order. With the catalog present a last PL/SQL
 * block writes names, descriptions and descriptor uses.
 */
protected void doSQL(short action)
throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
{
    // Both the CREATE and ALTER paths read levels and hierarchies, which the general init stage
    // loads.
    checkInit(VbosDimension.GENERAL_INIT);

    Vector sql = new Vector();
    // DEFINITION is treated like creation, so it yields the full CREATE statement even for an
    // existing dimension.
    boolean isCreate = (isCreating() || action == DEFINITION);

    if (isCreate) {
    sql.addElement("CREATE DIMENSION" 
		  + _getNameClause()       
       		  + " \n" + _getLevelClause()
		  + " \n" + _getHierarchyClause()
 		  + " \n" + _getAttributeClause()
                  + " \n");
    } else {

    // descriptorIds is static and loaded here only while still null; a load failure is printed and
    // the method carries on.
    if (olapServerInstalled && descriptorIds == null) {
       try {
         _initDescriptors();
       } catch (VboInitFailureException vie) {
         System.out.println("init descriptors fail");
       }
    }

    // Level attribute removals go in their own committed block ahead of the ALTER statements,
    // built from the difference between the saved and current attribute mappings.
    if (olapServerInstalled) {
        String olapRemoveOldLevelAttributeClause ="";
        olapRemoveOldLevelAttributeClause += _getDropLevelAttrClause();
        
        if (!olapRemoveOldLevelAttributeClause.equals("")) {
           sql.addElement("begin \n" + olapRemoveOldLevelAttributeClause + "commit; \nend; \n");
        }
    }

    // Drops precede adds because a changed level, hierarchy or attribute is replaced by dropping
    // the old definition and adding the new one under the same name.
    String alterClause = "";

    alterClause += _getDropLevelClause();
    alterClause += _getDropHierClause();
    alterClause += _getDropAttrClause();

    if (!alterClause.equals(""))
    {
      alterClause = "ALTER DIMENSION" + _getNameClause() + " \n" + alterClause;
      sql.addElement(alterClause);
    }

    alterClause = "";
    alterClause += _getAddLevelClause();
    alterClause += _getAddHierClause();
    alterClause += _getAddAttrClause();

    if (!alterClause.equals(""))
    {
      alterClause = "ALTER DIMENSION" + _getNameClause() + " \n" + alterClause;
      sql.addElement(alterClause);
    }

   }

   // This block follows the DDL entries in the list, so when executed it runs against the levels
   // and hierarchies those statements created.
   if (olapServerInstalled)
   {
    if (descriptorIds == null)
    {
       try {
         _initDescriptors();
       } catch (VboInitFailureException vie) {
         System.out.println("init descriptors fail");
       }
    }

    // Clause order: dimension properties, levels, hierarchies, dimension attributes (creates then
    // drops), level attribute mappings, then level attribute descriptor uses; the block commits at
    // its end.
    String olapModifyDimsClause="";
    olapModifyDimsClause += _getOlapDimensionClause();
    olapModifyDimsClause += _getOlapLevelClause();
    olapModifyDimsClause += _getOlapHierarchyClause();
    olapModifyDimsClause += _getOlapDimAttrClause();
    olapModifyDimsClause += _getOlapLevelAttrClause();
    olapModifyDimsClause += _getOlapLevelAttrDescClause();
    
    if (!olapModifyDimsClause.equals("")) {
        sql.addElement("begin \n" + olapModifyDimsClause + "commit; \nend; \n");
    }
}

    // EXECUTE runs each entry as its own statement in list order, and an exception stops the
    // remaining ones; SHOW_SQL and DEFINITION only concatenate the entries and store the text
    // through setSQLText or setDefinitionText.
    if(action == EXECUTE)
    {
	if (!sql.isEmpty()) {
	    // clear the CWM object-in-error state before applying the changes
	    if (olapServerInstalled) {
		  executeDDL("begin cwm_utility.set_object_in_error(null, null, null, null); commit; end; ");
            }
	    for (int i=0; i<sql.size(); i++) {
		executeDDL((String)sql.elementAt(i));
	    }
	}
    }
    else if(action == SHOW_SQL || action == DEFINITION)
    {
	String sqlText = "";
	for(int i = 0; i < sql.size(); i++)
	{
	    sqlText = sqlText + (String) sql.elementAt(i);
	}

	if(action == SHOW_SQL)
	    setSQLText(sqlText);
	else
	    setDefinitionText(sqlText);
    }
}


/**
 * Writes pending changes only when the object is modified or being created: validate, then
 * doSQL(EXECUTE), then setCreating(false) and saveState. When validation or any statement fails,
 * the last two steps are skipped, so original keeps its old contents and the next attempt produces
 * the same diff.
 */
public void updateDataSource(boolean preserve)
throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
{
    boolean updateNeeded = (isModified() || isCreating());

    try{

	if(updateNeeded)
	{
	    validate();
	    doSQL(EXECUTE);
	    setCreating(false);
            saveState();
	}

    }
    catch(VdbLostConnectionException e1)
    {
    	System.out.println("VdbLostConnectionException");
	throw new VboDataSourceUpdateException(e1.oracleError, e1.reason, new String[0]);
    }
    catch(VdbSQLException e1)
    {
        // For SQL failures with the catalog present, the catalog's object-in-error text is
        // preferred, falling back to the driver's reason when _getObjectError returns null; lost
        // connections use the driver's reason.
        String theMessage = null;
        if ( olapServerInstalled) {
              theMessage = _getObjectError();
              if (theMessage == null) {
                theMessage = e1.reason;
              }
        } else {
        theMessage = e1.reason;
        }
	    throw new VboDataSourceUpdateException(e1.oracleError, theMessage, new String[0]);   

    }

}

/**
 * Get a detailed error message so the user can fix it.
 */
private String _getObjectError()
{
   // Reads the catalog's object-in-error record through the five VARCHAR output parameters of
   // GetObjectInError, then, when the first three are set, fetches the last error description
   // through GetLastErrorDesc and formats message 1600 with it. Returns null when no record is set
   // or when either call fails; failures are only traced.
   String objectError = null;
   VdbCallableStatement cstatement = null;

    try {
       VdbAutoCommitSession session = getSession();

       cstatement = 
                session.createCallableStatement(VbosDimensionSQLList.sqlList.getSQLItem("GetObjectInError").getStatement());

          cstatement.registerOutParameter(1, java.sql.Types.VARCHAR);
          cstatement.registerOutParameter(2, java.sql.Types.VARCHAR);
          cstatement.registerOutParameter(3, java.sql.Types.VARCHAR);
          cstatement.registerOutParameter(4, java.sql.Types.VARCHAR);
          cstatement.registerOutParameter(5, java.sql.Types.VARCHAR);          
         

       session.executeQuery(cstatement);

       String errorCode = cstatement.getString(1);
       String objectOwner = cstatement.getString(2);
       String objectType = cstatement.getString(3);
       String objectName = cstatement.getString(4);
       String objectSubName = cstatement.getString(5);

       if (!(errorCode == null || objectOwner == null || objectType == null) )
       {
           // The path joins owner and type, then any non-empty name and sub-name: owner SH, type
           // DIMENSION, name TIMES and an empty sub-name give SH.DIMENSION.TIMES.
           java.lang.String objectPath = objectOwner +"." + objectType;
           if (objectName != null && !objectName.equals(""))
             objectPath = objectPath + "." + objectName;

           if (objectSubName != null && !objectSubName.equals(""))
             objectPath = objectPath + "." + objectSubName;

           // The first statement is closed before the second is created on the same session;
           // setting it to null keeps the finally block from closing it again.
           cstatement.close();
           cstatement = null;

           cstatement = session.createCallableStatement(VbosDimensionSQLList.sqlList.getSQLItem("GetLastErrorDesc").getStatement());
           cstatement.registerOutParameter(1, java.sql.Types.VARCHAR);
           session.executeQuery(cstatement);

           java.lang.String errorDesc = cstatement.getString(1);
           cstatement.close();
           cstatement = null;

           String [] args = new String[3];
           // Underscores in the description become spaces; the arguments are description, error
           // code and object path in that order.
           args[0]= errorDesc.replace('_', ' ');
           args[1]= errorCode;
           args[2]= objectPath;
           objectError =  vboMsgBundle.getMessage("1600", false, args);
       }
    }
    catch(VdbLostConnectionException exSQL)
    {
      VxxtTRACE.out("Failed to initialize general information. "
                           + "Caught VdbLostConnectionException. " + exSQL.reason);
      VxxtTRACE.stackTrace();
    }
    catch(VdbSQLException exSQL2)
    {
      VxxtTRACE.out("Failed to initialize general information. "
                           + "Caught VdbSQLException. " + exSQL2.reason);
      VxxtTRACE.stackTrace();
    }
    finally
    {
      if (cstatement != null)
      {
        try
        {
          cstatement.close();
        } catch (VdbLostConnectionException e1) {}
          catch (VdbSQLException e2) {}
      }
    }

  return objectError;
}

/**
 * Returns a new _tie_VbosDimension wrapping this object on every call.
 */
public VboObject getTieObject()
{
	return new _tie_VbosDimension(this);
}

protected VboAttributesObject getCurrent()
{
  	return current;
}

protected VboAttributesObject getOriginal()
{
  	return original;
}

/**
 * The cast requires a VbosDimensionAttributes; any other VboAttributesObject throws
 * ClassCastException, and setOriginal casts the same way.
 */
protected void setCurrent(VboAttributesObject c)
{
  	this.current = (VbosDimensionAttributes) c;
}

protected void setOriginal(VboAttributesObject o)
{
  	this.original = (VbosDimensionAttributes) o;
}

/**
 * step is a bit set of init stages. The general stage runs first and re-probes the catalog, so
 * when both bits are set the probe made in this call decides whether the OLAP stage runs; when
 * that stage is skipped, OLAP_INIT is not marked.
 */
protected void initFromDataSource(int step) throws VboInitFailureException
{
    if((step & VbosDimension.GENERAL_INIT) > 0)
    {
    	_initGeneral();
        setInit(VbosDimension.GENERAL_INIT);
    }

    // for olap-server-is-not-installed scenario, we don't support olap information.
    if((step & VbosDimension.OLAP_INIT) > 0 && olapServerInstalled)
    {
        _initOlap();
        setInit(VbosDimension.OLAP_INIT);
    }

}

/**
 * Drops the dimension by its quoted schema.name; failures are rethrown with message 4573 prefixed
 * to the driver reason, and SQL errors also carry the failing statement text.
 */
public void removeFromDataSource()
throws VboDataSourceUpdateException
{
    String sql = "DROP DIMENSION" + _getNameClause();

    try
    {
    	executeDDL(sql);
    }
    catch(VdbLostConnectionException e)
    {
	throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("4573", true) +
		e.reason, new String[0]);
    }
    catch(VdbSQLException e)
    {
	throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("4573", true) +
		e.reason, new String[]{e.sqlStmt});
    }
}


/**
 * Appends without checking for a duplicate name; name lookups such as _findLevel return the first
 * match only.
 */
public void addLevel(VbosDimLevel l) throws VboInsufficientInitException
{
  checkInit(VbosDimension.GENERAL_INIT);
  current.levels.addElement(l);
}

public void addDimAttribute(VbosDimAttribute a) throws VboInsufficientInitException
{
  checkInit(VbosDimension.GENERAL_INIT);
  current.attributes.addElement(a);
}

public VbosDimAttribute[] getDimAttributes() throws VboInsufficientInitException
{
  checkInit(VbosDimension.GENERAL_INIT);
  // The array is new, but its elements are the objects held in current, so edits made through them
  // change current directly; the other getters work the same way.
  VbosDimAttribute tmp[] = new VbosDimAttribute[current.attributes.size()];
  current.attributes.copyInto(tmp);
  return tmp;
}

public VbosDimLevel[] getLevels() throws VboInsufficientInitException
{
  checkInit(VbosDimension.GENERAL_INIT);
  VbosDimLevel tmp[] = new VbosDimLevel[current.levels.size()];
  current.levels.copyInto(tmp);
  return tmp;
}

public void removeAllLevels() throws VboInsufficientInitException
{
  checkInit(VbosDimension.GENERAL_INIT);
  current.levels.removeAllElements();
}

public void removeLevel(String levelName) throws VboInsufficientInitException
{
  checkInit(VbosDimension.GENERAL_INIT);
  
  // Removes only the first level with that name; hierarchies, join keys and attribute mappings
  // that name it are left as they are.
  for (int i=0; i<current.levels.size(); i++)
  {
    if (levelName.equals(((VbosDimLevel)current.levels.elementAt(i)).levelName))
    {
      current.levels.removeElementAt(i);
      break;
    }
  }
}

public void removeAllDimAttributes() throws VboInsufficientInitException
{
  checkInit(VbosDimension.GENERAL_INIT);
  current.attributes.removeAllElements();
}

public void removeDimAttribute(String attrName) throws VboInsufficientInitException
{
  checkInit(VbosDimension.GENERAL_INIT);

  for (int i=0; i<current.attributes.size(); i++)
  {
    if (attrName.equals(((VbosDimAttribute)current.attributes.elementAt(i)).attributeName))
    {
      current.attributes.removeElementAt(i);
      break;
    }
  }
}

/**
 * Appends without a duplicate check; the hierarchy's id is whatever the caller set, and
 * _getDropHierClause pairs hierarchies with original by that id.
 */
public void addHierarchy(VbosDimHierarchy h) throws VboInsufficientInitException
{
  checkInit(VbosDimension.GENERAL_INIT);
  current.hierarchies.addElement(h);
}

public VbosDimHierarchy[] getHierarchies() throws VboInsufficientInitException
{
  checkInit(VbosDimension.GENERAL_INIT);
  VbosDimHierarchy tmp[] = new VbosDimHierarchy[current.hierarchies.size()];
  current.hierarchies.copyInto(tmp);
  return tmp;
}

public void removeAllHierarchies() throws VboInsufficientInitException
{
  checkInit(VbosDimension.GENERAL_INIT);
  current.hierarchies.removeAllElements();
}

/**
 * Removes only the first hierarchy with the given name.
 */
public void removeHierarchy(String hierName) throws VboInsufficientInitException
{
  checkInit(VbosDimension.GENERAL_INIT);

  for (int i=0; i<current.hierarchies.size(); i++)
  {
    if (hierName.equals(((VbosDimHierarchy)current.hierarchies.elementAt(i)).hierarchyName))
    {
      current.hierarchies.removeElementAt(i);
      break;
    }
 }
}

/**
 * Loads the relational definition into current with five queries bound to schema and object name:
 * status, level key columns, hierarchies, level attribute columns and join keys. Order matters:
 * attributes attach to loaded levels, and join keys look up both hierarchies and levels. The
 * catalog probe runs only after a successful load, since failures are rethrown before it.
 */
private void _initGeneral()
 throws VboInitFailureException
{
   VdbStatement      statement      = null;

   try {
    VbosDimensionSQLList sqlList = VbosDimensionSQLList.sqlList;
    VdbParamList params = new VdbParamList();

    params.addItem(getSchemaName());
    params.addItem(getObjectName());

    // initialize status
    statement = createStatement(sqlList.getSQLItem("GetDimStatus"), params);
    VdbResultSet rs = executeQuery(statement);

    // Without a status row, valid keeps its previous value; any text other than VALID makes it
    // false.
    if(rs.next())
    { 
       current.valid = (rs.getString(1)).equals(_VALID); 
    }
    statement.close();

    // initialize levels
    statement = createStatement(sqlList.getSQLItem("GetLevels"), params);
    rs = executeQuery(statement);
    // Levels must be loaded before attributes and join keys, which find them by name.
    _populateLevels(rs);

    statement.close();

    // initialize hierarchies
    statement = createStatement(sqlList.getSQLItem("GetHiers"), params);
    rs = executeQuery(statement);
    _populateHierarchies(rs);

    statement.close();

   // initialize attributes
    statement = createStatement(sqlList.getSQLItem("GetAttrs"), params);
    rs = executeQuery(statement);
    _populateAttributes(rs);
    statement.close();

    // initialize join keys
    statement = createStatement(sqlList.getSQLItem("GetJoinKeys"), params);
    rs = executeQuery(statement);
    // Join keys need both the hierarchies' rollups and the levels' key columns loaded above.
    _populateJoinKeys(rs);

    statement.close();
    statement = null;

    params.clearParameters();
  }
  catch(VdbLostConnectionException exSQL)
  {
    VxxtTRACE.stackTrace();
    throw new VboInitFailureException(exSQL.oracleError, vboMsgBundle.getMessage("1508", true) + exSQL.reason, new String[0]);
  }
  catch(VdbSQLException exSQL2)
  {
    VxxtTRACE.stackTrace();
    throw new VboInitFailureException(exSQL2.oracleError, vboMsgBundle.getMessage("1508", true) + exSQL2.reason, new String[0]);
  }
  finally
  {
    if (statement != null) 
    {
      try
      {
        statement.close();
      } catch (VdbLostConnectionException e1) {}
        catch (VdbSQLException e2) {}
    } 
  }

  olapServerInstalled = _olapServerInstalled();
}

/**
 * Loads the OLAP catalog view into current. Dimension attributes come first because the early
 * return and several later loaders depend on them; the later queries fill names, level and
 * hierarchy labels, level attribute labels, type, mappings, sort orders and descriptor types, and
 * the two time queries run only when the type query just set type 1.
 */
private void _initOlap()
 throws VboInitFailureException
{
   VdbStatement      statement      = null;

   try {
    VbosDimensionSQLList sqlList = VbosDimensionSQLList.sqlList;
    VdbParamList params = new VdbParamList();

    params.addItem(getSchemaName());
    params.addItem(getObjectName());
    VdbResultSet rs = null;

  
    statement = createStatement(sqlList.getSQLItem("GetOlapDimAttrs"), params);
    rs = executeQuery(statement);
    _populateOlapDimAttributes(rs);
    statement.close();

    // No catalog attributes while saved levels have attribute columns means the catalog holds no
    // metadata for this dimension; the remaining queries are skipped and saveSelectiveState later
    // fills defaults. _levelAttributeExists reads original, not current.
    if (current.attributes.size() == 0 && _levelAttributeExists())
    {
       return;
    }

    // initialize dimensional
    statement = createStatement(sqlList.getSQLItem("GetOlapDim"), params);
    rs = executeQuery(statement);
    _populateOlapDim(rs);
    statement.close();

    // initialize levels
    statement = createStatement(sqlList.getSQLItem("GetOlapLevels"), params);
    rs = executeQuery(statement);
    _populateOlapLevels(rs);

    statement.close();

    // initialize hierarchies
    statement = createStatement(sqlList.getSQLItem("GetOlapHiers"), params);
    rs = executeQuery(statement);
    _populateOlapHierarchies(rs);

    statement.close();

    // initialize level attributes
    statement = createStatement(sqlList.getSQLItem("GetOlapLevelAttrs"), params);
    rs = executeQuery(statement);
    _populateOlapLevelAttributes(rs);

    statement.close();
 
    // initialize dimension type
    statement = createStatement(sqlList.getSQLItem("GetOlapDimType"), params);
    rs = executeQuery(statement);
    _populateOlapDimType(rs);

    statement.close();

    // initialize level attribute names
    statement = createStatement(sqlList.getSQLItem("GetOlapLevelAttrNames"), params);
    rs = executeQuery(statement);
    _populateOlapLevelAttrNames(rs);

    statement.close();

    // initialize dimension primary display sort order
    statement = createStatement(sqlList.getSQLItem("GetOlapDimPrimaryDisplaySortOrder"), params);
    rs = executeQuery(statement);
    _populateOlapDimPrimaryDisplaySortOrder(rs);

    statement.close();

    // initialize dimension secondary display sort order
    statement = createStatement(sqlList.getSQLItem("GetOlapDimSecondaryDisplaySortOrder"), params);
    rs = executeQuery(statement);
    _populateOlapDimSecondaryDisplaySortOrder(rs);

    statement.close();
    
    // initialize attribute descriptors
    statement = createStatement(sqlList.getSQLItem("GetOlapAttrDescEntities"), params);
    rs = executeQuery(statement);
    _populateOlapAttributeTypes(rs);

    statement.close();
    
    // Type 1 is the time dimension code set by _populateOlapDimType just above.
    if (current.type == 1) {

      // find end_date and time_span attributes
      statement = createStatement(sqlList.getSQLItem("GetOlapTimeDefaultAttributes"), params);
      rs = executeQuery(statement);
      _populateOlapTimeDefaultAttributes(rs);

      statement.close();

      // find a set of predefined levels for time dimension
      statement = createStatement(sqlList.getSQLItem("GetOlapTimeLevelTypes"), params);
      rs = executeQuery(statement);
      _populateOlapTimeDefaultLevels(rs);

      statement.close();
    }

    statement = null;
    params.clearParameters();
  }
  catch(VdbLostConnectionException exSQL)
  {
    VxxtTRACE.stackTrace();
    throw new VboInitFailureException(exSQL.oracleError, vboMsgBundle.getMessage("1508", true) + exSQL.reason, new String[0]);
  }
  catch(VdbSQLException exSQL2)
  {
    VxxtTRACE.stackTrace();
    throw new VboInitFailureException(exSQL2.oracleError, vboMsgBundle.getMessage("1508", true) + exSQL2.reason, new String[0]);
  }
  finally
  {
    if (statement != null) 
    {
      try
      {
        statement.close();
      } catch (VdbLostConnectionException e1) {}
        catch (VdbSQLException e2) {}
    } 
  }
}

/**
 * Fills the static descriptorIds table from GetOlapDescriptors; that statement is created without
 * the schema and object parameters, so the result applies to every dimension, as befits a static
 * table. Failures are rethrown as VboInitFailureException.
 */
private void _initDescriptors()
 throws VboInitFailureException
{
   VdbStatement      statement      = null;

   try {
    VbosDimensionSQLList sqlList = VbosDimensionSQLList.sqlList;
    VdbParamList params = new VdbParamList();

    params.addItem(getSchemaName());
    params.addItem(getObjectName());
    VdbResultSet rs = null;

    // find descriptors
    statement = createStatement(sqlList.getSQLItem("GetOlapDescriptors"));
    rs = executeQuery(statement);
    _populateOlapDescriptors(rs);
    statement.close();

    statement = null;
    params.clearParameters();
  }
  catch(VdbLostConnectionException exSQL)
  {
    VxxtTRACE.stackTrace();
    throw new VboInitFailureException(exSQL.oracleError, vboMsgBundle.getMessage("1508", true) + exSQL.reason, new String[0]);
  }
  catch(VdbSQLException exSQL2)
  {
    VxxtTRACE.stackTrace();
    throw new VboInitFailureException(exSQL2.oracleError, vboMsgBundle.getMessage("1508", true) + exSQL2.reason, new String[0]);
  }
  finally
  {
    if (statement != null) 
    {
      try
      {
        statement.close();
      } catch (VdbLostConnectionException e1) {}
        catch (VdbSQLException e2) {}
    } 
  }
}

/**
 * Each row is (name, display name, description); rows naming a hierarchy not loaded by
 * _initGeneral are skipped after printing a message.
 */
private void _populateOlapHierarchies(VdbResultSet rs) throws VdbSQLException, VdbLostConnectionException
{
     while (rs.next())
     {
       String hierName     = rs.getString(1);
       String hierDName    = rs.getString(2);
       String hierDesc     = rs.getString(3);
       
       VbosDimHierarchy hier = _findHierarchy(current.hierarchies, hierName);

       if (hier == null)
       {
        System.out.println("error! shouldn't happen after init general");
        continue;
       }

       hier.displayName     = hierDName;
       hier.description     = hierDesc;
     }

}

/**
 * Same scheme as the hierarchy labels, matched by level name.
 */
private void _populateOlapLevels(VdbResultSet rs) throws VdbSQLException, VdbLostConnectionException
{
     while (rs.next())
     {
       String levelName     = rs.getString(1);
       String levelDName    = rs.getString(2);
       String levelDesc     = rs.getString(3);

       VbosDimLevel level = _findLevel(current.levels, levelName);

       if(level == null)
       {
         System.out.println("error! shouldn't happen after init general");
         continue;
       }
       
       level.displayName     = levelDName;
       level.description     = levelDesc;
     }
}

/**
 * Copies plural name, display name and description from each row, so with several rows the last
 * wins. The default display hierarchy is taken only when it names a loaded hierarchy; otherwise
 * current keeps its previous value.
 */
private void _populateOlapDim(VdbResultSet rs) throws VdbSQLException, VdbLostConnectionException
{
     while (rs.next())
     {
       String dimPluralName    = rs.getString(1);
       String dimDName          = rs.getString(2);
       String dimDescription    = rs.getString(3);
       String dimDefaultDisplayHierarchy    = rs.getString(4);
       
       current.pluralName          = dimPluralName;
       current.displayName          = dimDName;
       current.description          = dimDescription;

       if (dimDefaultDisplayHierarchy != null && _findHierarchy(current.hierarchies, dimDefaultDisplayHierarchy) != null)
       {
         current.defaultDisplayHierarchy = dimDefaultDisplayHierarchy;
       }
     }
}


/**
 * Each row is one key column of a level (level, owner, table, position, column); rows are grouped
 * by level name and columns appended in row order.
 */
private void _populateLevels(VdbResultSet rs) throws VdbSQLException, VdbLostConnectionException
{
	int levId = 0;

        // Clearing first makes a reload replace every level and restart ids at 0, in first-seen
        // order; the id-based diff methods pair levels with original through these ids.
        current.levels.removeAllElements();

	while(rs.next())
	{
        String levelName          = rs.getString(1);
	String cOwner             = rs.getString(2);
	String cTableName         = rs.getString(3);
	int    cPosition          = rs.getInt(4);
	String cColumnName        = rs.getString(5);

        VbosDimLevel level = _findLevel(current.levels, levelName);
        if (level == null) {
           level = VbosDimensionAttributes.createDimLevel();
           level.levelName = levelName;
           level.id = levId++;
           current.levels.addElement(level);
       }

       VbosDimColumn col = VbosDimensionAttributes.createDimColumn();

       // Prefixes the table with a non-blank owner, so with an empty starting table name owner SH
       // and table SALES become SH.SALES; _getTableName strips that prefix again when it equals
       // the dimension's schema.
       if( cOwner != null && !cOwner.equals("")) {
         col.tableName += cOwner + "." ;
       }
    
       col.tableName = col.tableName + cTableName;
       col.columnName = cColumnName;
    
       level.levelColumns = VbosDimensionAttributes.appendColumn(level.levelColumns, col);
	}
}

/**
 * Rebuilds the attribute list from (name, display name, description) rows; a repeated name keeps
 * its first row, and ids run from 0 in first-seen order.
 */
private void _populateOlapDimAttributes(VdbResultSet rs) throws VdbSQLException, VdbLostConnectionException
{
     current.attributes.removeAllElements();
     int attrId = 0;

     while (rs.next())
     {
       String dimAttrName    = rs.getString(1);
       String dimAttrDName    = rs.getString(2);
       String dimAttrDesc     = rs.getString(3);

       VbosDimAttribute dimAttr = _findDimAttribute(current.attributes, dimAttrName);

       if (dimAttr == null) {
         dimAttr = VbosDimensionAttributes.createDimAttribute();
         dimAttr.id              = attrId++;
         dimAttr.attributeName  = dimAttrName;
         dimAttr.displayName    = dimAttrDName;
         dimAttr.description    = dimAttrDesc;
         current.attributes.addElement(dimAttr);
       }
     }
}


/**
 * Adds one (level, level attribute name) mapping per row to the named dimension attribute; rows
 * for unknown attributes are skipped after printing a message.
 */
private void _populateOlapLevelAttrNames(VdbResultSet rs) throws VdbSQLException, VdbLostConnectionException
{
     while (rs.next())
     {
       String attrName         = rs.getString(1);
       String levelName        = rs.getString(2);
       String levelAttrName    = rs.getString(3);

       VbosDimAttribute attr = _findDimAttribute(current.attributes, attrName);
       
       if (attr == null) {
        System.out.println("error! dimension attribute not found");
        continue;
       }

       VbosLevelAttributeName name = VbosDimensionAttributes.createLevelAttributeName();

       name.levelName          = levelName;
       name.levelAttributeName = levelAttrName;
       attr.levelAttributeNames = VbosDimensionAttributes.appendLevelAttributeName(
                                             attr.levelAttributeNames, name);
     }
}

/**
 * Groups rows of (hierarchy, column 2, column 3) by hierarchy, with ids from 0 in first-seen
 * order, after clearing the old list.
 */
private void _populateHierarchies(VdbResultSet rs) throws VdbSQLException, VdbLostConnectionException
{
	int hierId = 0;

        current.hierarchies.removeAllElements();

	while(rs.next())
	{
        String hierName           = rs.getString(1);     
        String parentLevel        = rs.getString(2);
        String currentLevel       = rs.getString(3);

        VbosDimHierarchy hier = _findHierarchy(current.hierarchies, hierName);
        if (hier == null) {
          hier = VbosDimensionAttributes.createDimHierarchy();
          hier.hierarchyName = hierName;
          hier.id = hierId++;
          hier.levelRollup = VbosDimensionAttributes.appendLevelRollup(hier.levelRollup, parentLevel);
          current.hierarchies.addElement(hier);
        }
        // The first row of a hierarchy seeds levelRollup with its column 2 value, and every row
        // inserts its column 3 value at position 0. Example: rows (H, A, B) then (H, C, D) give
        // [A], then [B, A], then [D, B, A].
        hier.levelRollup = VbosDimensionAttributes.insertLevelRollup(hier.levelRollup, currentLevel, 0);
	}
}

/**
 * Each row (level, column) adds one attribute column to the named level; rows for unknown levels
 * are traced and skipped.
 */
private void _populateAttributes(VdbResultSet rs) throws VdbSQLException, VdbLostConnectionException
{

	while(rs.next())
	{
        String levelName          = rs.getString(1);
        String attrColumn         = rs.getString(2);

        VbosDimLevel level = _findLevel(current.levels, levelName);

        if(level == null)
        {
		VxxtTRACE.out("invalid attribute");
                continue;
        }

        VbosLevelAttribute a = VbosDimensionAttributes.createLevelAttribute();

        // The row carries no table, so the level's first key column supplies it.
        a.attrColumn.tableName = level.levelColumns[0].tableName;
        a.attrColumn.columnName = attrColumn;
        
        level.attrColumns = VbosDimensionAttributes.appendAttribute(level.attrColumns, a);
	}

}

/**
 * Allocates a fresh 17-slot table on each call and stores each row's descriptor id in the slot for
 * its type and value; unlisted pairs leave their slot at 0. Example: a row whose type is Dimension
 * Primary Display Sort Order and value Level stores its id in slot 14.
 */
private void _populateOlapDescriptors(VdbResultSet rs) throws VdbSQLException, VdbLostConnectionException
{
        descriptorIds = new int [17];   
    
        while(rs.next())
	{
        int descIdSeq              = rs.getInt(1);
        String descValue           = rs.getString(2);
        String descType            = rs.getString(3);

        if (descType.equals(DIMENSION_TYPE)){
          if (descValue.equals(DIMENSION_TYPE_TIME)) {
            descriptorIds[1]= descIdSeq;
          }
        } else if (descType.equals(DIMENSION_PRIMARY_DISPLAY_SORT_ORDER)){
          if (descValue.equals(DIMENSION_PRIMARY_DISPLAY_SORT_ORDER_HIERARCHICAL)) {
            descriptorIds[13]= descIdSeq;
          } else if (descValue.equals(DIMENSION_PRIMARY_DISPLAY_SORT_ORDER_LEVEL)){
            descriptorIds[14]= descIdSeq;
          }
        } else if (descType.equals(DIMENSION_SECONDARY_DISPLAY_SORT_ORDER)){
          if (descValue.equals(DIMENSION_SECONDARY_DISPLAY_SORT_ORDER_ASCENDING)){
            descriptorIds[15]= descIdSeq;
          } else if (descValue.equals(DIMENSION_SECONDARY_DISPLAY_SORT_ORDER_DESCENDING)){
            descriptorIds[16]= descIdSeq;
          }
        } else if (descType.equals(DIMENSIONAL_ATTRIBUTE_DESCRIPTOR)){
          if (descValue.equals(DIMENSIONAL_ATTRIBUTE_DESCRIPTOR_DESCRIPTION)){
            descriptorIds[2]= descIdSeq;
          } else if (descValue.equals(DIMENSIONAL_ATTRIBUTE_DESCRIPTOR_LONG_DESCRIPTION)){
            descriptorIds[3]= descIdSeq;
          } else if (descValue.equals(DIMENSIONAL_ATTRIBUTE_DESCRIPTOR_SHORT_DESCRIPTION)){
            descriptorIds[4]= descIdSeq;
          }
        }  else if (descType.equals(TIME_DIMENSION_LEVEL_TYPE)){
          if (descValue.equals(TIME_DIMENSION_LEVEL_TYPE_DAY)) {
            descriptorIds[5]= descIdSeq;
          } else if (descValue.equals(TIME_DIMENSION_LEVEL_TYPE_MONTH)) {
            descriptorIds[6]= descIdSeq;
          } else if (descValue.equals(TIME_DIMENSION_LEVEL_TYPE_QUARTER)) {
            descriptorIds[7]= descIdSeq;
          } else if (descValue.equals(TIME_DIMENSION_LEVEL_TYPE_YEAR)) {
            descriptorIds[8]= descIdSeq;
          } 
        }  else if (descType.equals(TIME_DIMENSION_ATTRIBUTE_TYPE)){
          if (descValue.equals(TIME_DIMENSION_ATTRIBUTE_TYPE_END_DATE)) {
            descriptorIds[9]= descIdSeq;
          } else if (descValue.equals(TIME_DIMENSION_ATTRIBUTE_TYPE_TIME_SPAN)) {
            descriptorIds[10]= descIdSeq;
          } else if (descValue.equals(TIME_DIMENSION_ATTRIBUTE_TYPE_PRIOR_PERIOD)) {
            descriptorIds[11]= descIdSeq;
          } else if (descValue.equals(TIME_DIMENSION_ATTRIBUTE_TYPE_YEAR_AGO_PERIOD)) {
            descriptorIds[12]= descIdSeq;
          } 
        }
	}
}

/**
 * No row means a plain dimension, code 0; a Time classification gives 1, and any other
 * classification leaves type unchanged.
 */
private void _populateOlapDimType(VdbResultSet rs) throws VdbSQLException, VdbLostConnectionException
{
  if (rs.next()){
      String classification = rs.getString(1);
      if (classification.equals(DIMENSION_TYPE_TIME)) {
         current.type = 1;
      } 
  } else {
      current.type = 0;
  }
}

/**
 * No row defaults to 13 (Hierarchical); Level gives 14; any other value leaves the field
 * unchanged.
 */
private void _populateOlapDimPrimaryDisplaySortOrder(VdbResultSet rs) 
        throws VdbSQLException, VdbLostConnectionException
{
  if (rs.next()){
      String classification = rs.getString(1);
      if (classification.equals(DIMENSION_PRIMARY_DISPLAY_SORT_ORDER_HIERARCHICAL)) {
         current.primaryDisplaySortOrder = 13;
      } else if (classification.equals(DIMENSION_PRIMARY_DISPLAY_SORT_ORDER_LEVEL)) {
         current.primaryDisplaySortOrder = 14;
      } 
  } else {
      current.primaryDisplaySortOrder = 13;
  }
}

/**
 * Same scheme for the secondary order: no row defaults to 15 (Ascending), Descending gives 16.
 */
private void _populateOlapDimSecondaryDisplaySortOrder(VdbResultSet rs) 
        throws VdbSQLException, VdbLostConnectionException
{
  if (rs.next()){
      String classification = rs.getString(1);
      if (classification.equals(DIMENSION_SECONDARY_DISPLAY_SORT_ORDER_ASCENDING)) {
         current.secondaryDisplaySortOrder = 15;
      } else if (classification.equals(DIMENSION_SECONDARY_DISPLAY_SORT_ORDER_DESCENDING)) {
         current.secondaryDisplaySortOrder = 16;
      } 
  } else {
      current.secondaryDisplaySortOrder = 15;
  }
}

/**
 * Rows are (level, column, name, display name, description); each is matched to a loaded level,
 * then to that level's attribute column by column name, and unmatched rows are traced and skipped.
 */
private void _populateOlapLevelAttributes(VdbResultSet rs) throws VdbSQLException, VdbLostConnectionException
{
     while (rs.next())
     {
       String levelName     = rs.getString(1);
       String columnName    = rs.getString(2);
       String attrName      = rs.getString(3);
       String attrDName     = rs.getString(4);
       String attrDesc      = rs.getString(5);


       VbosDimLevel level = _findLevel(current.levels, levelName);

       if (level == null)
       {
        VxxtTRACE.out("invalid attribute");
        continue;
       }

       VbosLevelAttribute a = _findAttribute(level, columnName);

       if (a ==  null)
       {
        VxxtTRACE.out("invalid attribute");
        continue;
       }

       a.attributeName = attrName;
       a.displayName   = attrDName;
       a.description   = attrDesc;
     }
}

/**
 * Marks the End Date and Time Span attributes of a time dimension: the matching exists flag on
 * current is set and the named attribute gets type 9 or 10. The attribute must have been loaded by
 * _populateOlapDimAttributes.
 */
private void _populateOlapTimeDefaultAttributes(VdbResultSet rs) 
        throws VdbSQLException, VdbLostConnectionException
{
     while (rs.next())
     {
       String classification = rs.getString(1);
       String attrOwner      = rs.getString(2);
       String attrName       = rs.getString(3);

       VbosDimAttribute dimAttr = _findDimAttribute(current.attributes, attrName);
        if (classification.equals(TIME_DIMENSION_ATTRIBUTE_TYPE_END_DATE)) {
             current.endDateExists = true;
             dimAttr.type   = 9;
        } else if (classification.equals(TIME_DIMENSION_ATTRIBUTE_TYPE_TIME_SPAN)) {
             current.timeSpanExists = true;
             dimAttr.type   = 10;
        } 
     }
}

/**
 * Sets level types 5 (Day), 6 (Month), 7 (Quarter) and 8 (Year) from the classification rows; the
 * named level must have been loaded by _initGeneral.
 */
private void _populateOlapTimeDefaultLevels(VdbResultSet rs) 
        throws VdbSQLException, VdbLostConnectionException
{
     while (rs.next())
     {
       String classification = rs.getString(1);
       String levelOwner    = rs.getString(2);
       String levelName     = rs.getString(3);

       VbosDimLevel level = _findLevel(current.levels, levelName);

       if (classification.equals(TIME_DIMENSION_LEVEL_TYPE_DAY)) {
	     level.type = 5;
       } else if (classification.equals(TIME_DIMENSION_LEVEL_TYPE_MONTH)) {
	     level.type = 6;
       } else if (classification.equals(TIME_DIMENSION_LEVEL_TYPE_QUARTER)) {
	     level.type = 7;
       } else if (classification.equals(TIME_DIMENSION_LEVEL_TYPE_YEAR)) {
	     level.type = 8;
       }
     }
}

/**
 * Sets each named dimension attribute's type from its descriptor, 3 long description, 4 short
 * description, 2 description, together with the matching exists flag on current.
 */
private void _populateOlapAttributeTypes(VdbResultSet rs) 
         throws VdbSQLException, VdbLostConnectionException
{
     while (rs.next())
     {
       String classification = rs.getString(1);
       String attrOwner    = rs.getString(2);
       String attrName     = rs.getString(3);
       String tableName    = rs.getString(4);

       // only descriptors that are not bound to a table are considered
       if (tableName != null)
           continue;

       // Any other classification leaves id at -1, a type none of the SQL builders attach a
       // descriptor for.
       int id = -1;

       if (classification.equals(DIMENSIONAL_ATTRIBUTE_DESCRIPTOR_LONG_DESCRIPTION)) {
             id    = 3;
             current.longDescExists = true;
       } else if (classification.equals(DIMENSIONAL_ATTRIBUTE_DESCRIPTOR_SHORT_DESCRIPTION)) {
             id   = 4;
             current.shortDescExists = true;
       } else if (classification.equals(DIMENSIONAL_ATTRIBUTE_DESCRIPTOR_DESCRIPTION)) {
             id   = 2;
             current.descExists = true;
       } 

       VbosDimAttribute dimAttr = _findDimAttribute(current.attributes, attrName);
       dimAttr.type = id;
     }
}

/**
 * Finds a level's attribute column by column name; a null level returns null, which lets
 * _getOneOlapLevelClause pass a missing saved level.
 */
private VbosLevelAttribute _findAttribute(VbosDimLevel level, String columnName)
{
  if (level == null)
  {
    return null;
  }

  for (int i=0; i< level.attrColumns.length; i++)
  {
    if (level.attrColumns[i].attrColumn.columnName.equals(columnName))
    {
      return level.attrColumns[i];
    }
  }

  return null;
}

/**
 * Each row (hierarchy, parent level, child column) adds one child key column to the join key for
 * that parent, creating the key on first sight; rows whose hierarchy, parent or child level cannot
 * be found are traced and skipped.
 */
private void _populateJoinKeys(VdbResultSet rs) throws VdbSQLException, VdbLostConnectionException
{

	while(rs.next())
	{
        String hierName           = rs.getString(1);
        String parentLevelName    = rs.getString(2);
        String attrColumn         = rs.getString(3);

        VbosDimHierarchy hier = _findHierarchy(current.hierarchies, hierName);

        if(hier == null)
        {
		VxxtTRACE.out("invalid hierarchy");
                continue;
        }
        
        boolean isNewKey = false;

        VbosDimJoinKey jk = _findJoinKey(hier.joinKeys, parentLevelName);

        if (jk == null) {
           jk = VbosDimensionAttributes.createDimJoinKey();
           jk.parentLevelName = parentLevelName;
           isNewKey = true;
        }

        // Finds the parent's position in the rollup; a parent not in it is traced and skipped.
        int index= 0;
        
        while (index < hier.levelRollup.length && !parentLevelName.equals(hier.levelRollup[index]))
        {
          index++;
        }

        if (index == hier.levelRollup.length)
        {
          VxxtTRACE.out("invalid parent level");
          continue;
        }

        // The child is the rollup entry right after the parent, the same rule _getChildLevelName
        // and _validateJoinKeys use.
        String childLevelName = hier.levelRollup[index + 1];
        VbosDimLevel level = _findLevel(current.levels, childLevelName);
        if (level == null)
        {
          VxxtTRACE.out("can't find child level");
          continue;
        }

        VbosDimColumn col = new VbosDimColumn();
        col.tableName = level.levelColumns[0].tableName; // we use the first key on the child level.
        col.columnName = attrColumn;

        jk.childKeyColumns = VbosDimensionAttributes.appendColumn(jk.childKeyColumns, col);

        // A new key is appended once, on its first row; later rows for the same parent extend its
        // childKeyColumns in place.
        if (isNewKey)
        {
          hier.joinKeys = VbosDimensionAttributes.appendJoinKey(hier.joinKeys, jk);
        }

	}

}


/**
 * First level whose name equals the argument, or null; the name must be non-null since equals is
 * called on it.
 */
private VbosDimLevel _findLevel(Vector levels, String name)
{
  VbosDimLevel level = null;
 
  for (int i=0; i<levels.size(); i++)
  {
    VbosDimLevel temp = (VbosDimLevel)levels.elementAt(i);
   
    if (name.equals(temp.levelName))
    {
      level = temp;
      break;
    }
  }

  return level;
}

/**
 * First level with the given id, or null; ids come from _populateLevels or the caller.
 */
private VbosDimLevel _findLevel(Vector levels, int id)
{
  VbosDimLevel level = null;
 
  for (int i=0; i<levels.size(); i++)
  {
    VbosDimLevel temp = (VbosDimLevel)levels.elementAt(i);
   
    if (id == temp.id)
    {
      level = temp;
      break;
    }
  }

  return level;
}

/**
 * Index of the first equal entry or -1; every entry must be non-null.
 */
private int _findString(String list[], String target)
{
  int index = -1; 
  int len = list.length;

  for (int i=0; i<len; i++)
  {
    if (list[i].equals(target))
    {
      index = i;
      break;
    }
  }

  return index;
}

/**
 * First dimension attribute with the given name, or null; the name must be non-null.
 */
private VbosDimAttribute _findDimAttribute(Vector attributes, String name)
{
  VbosDimAttribute attribute = null;
 
  for (int i=0; i<attributes.size(); i++)
  {
    VbosDimAttribute temp = (VbosDimAttribute)attributes.elementAt(i);
   
    if (name.equals(temp.attributeName))
    {
      attribute = temp;
      break;
    }
  }

  return attribute;
}

/**
 * First dimension attribute with the given id, or null.
 */
private VbosDimAttribute _findDimAttribute(Vector attributes, int id)
{
  VbosDimAttribute attribute = null;
 
  for (int i=0; i<attributes.size(); i++)
  {
    VbosDimAttribute temp = (VbosDimAttribute)attributes.elementAt(i);
   
    if (id == temp.id)
    {
      attribute = temp;
      break;
    }
  }

  return attribute;
}

/**
 * Matches a column by both table and column name; the argument's names must be non-null.
 */
private VbosDimColumn _findColumn(VbosDimColumn cols[], VbosDimColumn column)
{
  VbosDimColumn result = null;

  for (int i=0; i<cols.length; i++)
  {
    if (column.tableName.equals(cols[i].tableName) && 
        column.columnName.equals(cols[i].columnName))
    {
      result = cols[i]; 
      break;
    }
  }

  return result;
}

/**
 * Matches a mapping by both level name and level attribute name and returns the element from cols,
 * not a.
 */
private VbosLevelAttributeName _findLevelAttributeName(VbosLevelAttributeName cols[], VbosLevelAttributeName a)
{
  VbosLevelAttributeName result = null;

  for (int i=0; i<cols.length; i++)
  {
    if (a.levelName.equals(cols[i].levelName) && 
        a.levelAttributeName.equals(cols[i].levelAttributeName))
    {
      result = cols[i]; 
      break;
    }
  }

  return result;
}

/**
 * First hierarchy with the given name, or null; the name must be non-null.
 */
private VbosDimHierarchy _findHierarchy(Vector hiers, String name)
{
  VbosDimHierarchy hier = null;
 
  for (int i=0; i<hiers.size(); i++)
  {
    VbosDimHierarchy temp = (VbosDimHierarchy)hiers.elementAt(i);
   
    if (name.equals(temp.hierarchyName))
    {
      hier = temp;
      break;
    }
  }

  return hier;
}

/**
 * First hierarchy with the given id, or null.
 */
private VbosDimHierarchy _findHierarchy(Vector hiers, int id)
{
  VbosDimHierarchy hier = null;
 
  for (int i=0; i<hiers.size(); i++)
  {
    VbosDimHierarchy temp = (VbosDimHierarchy)hiers.elementAt(i);
   
    if (id == temp.id)
    {
      hier = temp;
      break;
    }
  }

  return hier;
}

/**
 * Matches a join key by parent level name; _populateJoinKeys keeps one key per parent level, so
 * the first match is the only one it builds.
 */
private VbosDimJoinKey _findJoinKey(VbosDimJoinKey keys[], String parentLevel)
{
  VbosDimJoinKey key = null;
 
  for (int i=0; i< keys.length; i++)
  {
    if (parentLevel.equals(keys[i].parentLevelName))
    {
      key = keys[i];
      break;
    }
  }

  return key;
}



// ************************* SQL generation functions *******************************

private String _getNameClause() 
{
    // The leading space lets callers append directly after a keyword, so "DROP DIMENSION" plus
    // this gives DROP DIMENSION SH.TIMES; schema and name are quoted separately.
    return " " + _addQuotesIfNeeded(getSchemaName()) + "." + _addQuotesIfNeeded(getObjectName());
}

/**
 * Level clauses for CREATE DIMENSION, joined by " \n" with no separator after the last.
 */
private String _getLevelClause()
{
    String clause = "";
    Vector levels = current.levels;

    for(int i = 0; i < levels.size(); i++)
    {
      VbosDimLevel level = (VbosDimLevel)levels.elementAt(i);
      clause += _getOneLevelClause(level);

      if(i < levels.size() - 1)
	  clause += " \n";
    }

    return clause;
}

private String _getDropLevelClause()
{
  // drop levels that were removed or whose columns changed

  String clause = "";

  // Levels are paired by name, so a renamed level gives a DROP of the old name here and an ADD of
  // the new one in _getAddLevelClause; checkAttr true keeps attribute-only changes out, since the
  // ATTRIBUTE clauses handle those.
  for(int i = 0; i < original.levels.size(); i++)
  {
    VbosDimLevel level1 = (VbosDimLevel)original.levels.elementAt(i);
    VbosDimLevel level2 = _findLevel(current.levels, level1.levelName);

    if (level2 == null || _diffLevel(level1, level2, true))
    {
      clause += "DROP LEVEL " + _addQuotesIfNeeded(level1.levelName) + " \n";
    }
  }

   
  return clause;
}

private String _getAddLevelClause()
{
    String clause = "";
    Vector levels = current.levels;

    for(int i = 0; i < levels.size(); i++)
    {
      VbosDimLevel level = (VbosDimLevel)levels.elementAt(i);

      VbosDimLevel originalLevel = _findLevel(original.levels, level.levelName); 
      // Levels present in original with the same structure are skipped; new or changed ones get an
      // ADD LEVEL clause.
      if (originalLevel != null && !_diffLevel(level, originalLevel, true))
      {
        continue;
      }

      clause += "ADD" + _getOneLevelClause(level) + " \n";
    }

    return clause;
}

/**
 * Example: level CITY with columns SH.CUSTOMERS.CITY_ID and SH.CUSTOMERS.CITY_NAME in schema SH
 * gives " LEVEL CITY IS (CUSTOMERS.CITY_ID, CUSTOMERS.CITY_NAME)"; a single column is written
 * without parentheses.
 */
private String _getOneLevelClause(VbosDimLevel level)
{
    String clause = "";

    clause += "" + " LEVEL " + _addQuotesIfNeeded(level.levelName) + " IS ";
    if (level.levelColumns.length > 1)
    {
      clause += "(";
    }
  
    for (int i=0; i<level.levelColumns.length; i++)
    {
      VbosDimColumn column = level.levelColumns[i];

      clause += _getTableName(column.tableName) + "." + _addQuotesIfNeeded(column.columnName);

      if (i < level.levelColumns.length - 1)
      {
        clause += ", ";
      }
    }

    if (level.levelColumns.length > 1)
    {
      clause += ")";
    }

    return clause;
}

/**
 * Emits cwm_olap_level_attribute.set_name when the attribute is new to this level or its name
 * changed. With no saved attribute, the name being replaced is taken to be the column name, so
 * column POP named Population gives set_name with 'POP' then 'Population'. A saved attribute's
 * name must be non-null.
 */
private String _getOneOlapLevelAttributeClause(VbosLevelAttribute attr, VbosLevelAttribute oAttr, String levelName)
{
    String clause     = "";
    String schemaName = getSchemaName();
    String dimName    = getObjectName();
    String colName    = attr.attrColumn.columnName;

    if (oAttr == null || !oAttr.attributeName.equals(attr.attributeName)) {
        clause = clause + "cwm_olap_level_attribute.set_name('" + schemaName + "', " +
                "'"+ dimName + "', " + 
                "'" + levelName + "', " + 
                "'" + _escapeLiteral(oAttr == null ? colName : oAttr.attributeName)  + "', " +
                "'" + _escapeLiteral(attr.attributeName)  + "'); \n";
    }

    return clause;
}

/**
 * Builds the PL/SQL calls for one level whose OLAP side changed; oLevel is null for a level with
 * no saved partner.
 */
private String _getOneOlapLevelClause(VbosDimLevel level, VbosDimLevel oLevel)
{
    String clause = "";

    String schemaName = getSchemaName();
    String dimName    = getObjectName();
    String levelName  = level.levelName;

    // Writes the display name when set and different from the saved one: for a new level only a
    // non-empty name counts, for an existing one any change, including to "". Example: saved
    // "Town" and current "" writes set_display_name with ''.
    if (level.displayName != null && 
      (oLevel != null || !level.displayName.equals("")) && 
      ((oLevel == null && !level.displayName.equals("")) ||
       (oLevel.displayName == null && !level.displayName.equals("")) ||
       (oLevel.displayName != null && !level.displayName.equals(oLevel.displayName)))
       ) {

        clause = clause + "cwm_olap_level.set_display_name('" + schemaName + "', " +
                "'"+ dimName + "', " + 
                "'" + levelName + "', " + 
                "'" + _escapeLiteral(level.displayName)  + "'); \n";
    }

    if (level.description != null && 
      (oLevel != null || !level.description.equals("")) && 
      ((oLevel == null && !level.description.equals("")) ||
       (oLevel.description == null && !level.description.equals("")) ||
       (oLevel.description != null && !level.description.equals(oLevel.description)))
       ) {

        clause = clause + "cwm_olap_level.set_description('" + schemaName + "', " +
                "'"+ dimName + "', " + 
                "'" + levelName + "', " + 
                "'" + _escapeLiteral(level.description)  + "'); \n";
    }

    // detach the descriptor of the old level type
    if (oLevel != null && oLevel.type != level.type) {
       // Detaches the old time level descriptor when the type changed away from one of 5 to 8,
       // using the descriptorIds slot of the old type.
       if (_isTimeDimDefaultLevel(oLevel.type)) 
       {
        clause = clause + "cwm_classify.remove_entity_descriptor_use(" + descriptorIds[oLevel.type] + 
                 ", " + "cwm_utility.LEVEL_TYPE, "+
                 "'" + original.schemaName + "', " +
                 "'" + original.objectName + "', "+
                 "'" + oLevel.levelName + "'); \n";
       }
    }

    // Attaches the new time level descriptor when creating, when the level is new or when its type
    // changed, but only on a time dimension (type 1).
    if ((isCreating() || oLevel == null || level.type != oLevel.type) &&
        current.type == 1 && _isTimeDimDefaultLevel(level.type))
    {
        clause = clause + "cwm_classify.add_entity_descriptor_use(" + descriptorIds[level.type] + 
                 ", " + "cwm_utility.LEVEL_TYPE, "+
                 "'" + current.schemaName + "', " +
                 "'" + current.objectName + "', " +
                 "'" + level.levelName +"'); \n";
    }

    // && binds tighter than ||, so this reads: a new level with an attribute array, or attribute
    // labels that differ from the saved level's.
    if (oLevel == null && level.attrColumns != null || _diffOlapLevelAttributes(level.attrColumns, oLevel.attrColumns)){
	int len =  level.attrColumns.length;
	for (int i=0; i<len; i++) {
	    VbosLevelAttribute attr = level.attrColumns[i];
	    if (attr.attrColumn != null){
		VbosLevelAttribute oAttr = _findAttribute(oLevel, attr.attrColumn.columnName); 
		clause = clause + _getOneOlapLevelAttributeClause(attr, oAttr, levelName);
           }
       }
    }

    return clause;
}

/**
 * Same change rules as _getOneOlapLevelClause, for hierarchy display name and description.
 */
private String _getOneOlapHierarchyClause(VbosDimHierarchy hier, VbosDimHierarchy oHier)
{
    String clause = "";

    String schemaName = getSchemaName();
    String dimName    = getObjectName();
    String hierName  = hier.hierarchyName;

    if (hier.displayName != null && 
      (oHier != null || !hier.displayName.equals("")) && 
      ((oHier == null && !hier.displayName.equals("")) ||
       (oHier.displayName == null && !hier.displayName.equals("")) ||
       (oHier.displayName != null && !hier.displayName.equals(oHier.displayName)))
       ) {

        clause = clause + "cwm_olap_hierarchy.set_display_name('" + schemaName + "', " +
                "'"+ dimName + "', " + 
                "'" + hierName + "', " + 
                "'" + _escapeLiteral(hier.displayName)  + "'); \n";
    }

    if (hier.description != null && 
      (oHier != null || !hier.description.equals("")) && 
      ((oHier == null && !hier.description.equals("")) ||
       (oHier.description == null && !hier.description.equals("")) ||
       (oHier.description != null && !hier.description.equals(oHier.description)))
       ) {

        clause = clause + "cwm_olap_hierarchy.set_description('" + schemaName + "', " +
                "'"+ dimName + "', " + 
                "'" + hierName + "', " + 
                "'" + _escapeLiteral(hier.description)  + "'); \n";
    }

    return clause;
}

/**
 * Hierarchy clauses for CREATE DIMENSION, joined by " \n" with no separator after the last.
 */
private String _getHierarchyClause()
{
    String clause = "";
    Vector hiers = current.hierarchies;

    for(int i = 0; i < hiers.size(); i++)
    {
      VbosDimHierarchy hier = (VbosDimHierarchy)hiers.elementAt(i);

      clause += _getOneHierarchyClause(hier);

      if(i < hiers.size() - 1)
	  clause += " \n";
    }

    return clause;
}

private String _getDropHierClause()
{
  String clause = "";

  for(int i = 0; i < original.hierarchies.size(); i++)
  {
    VbosDimHierarchy hier1 = (VbosDimHierarchy)original.hierarchies.elementAt(i);
    // Hierarchies are paired by id here but by name in _getAddHierClause. A rename therefore drops
    // the old name here, because _diffHierarchy sees the names differ, and adds the new name
    // there, because no saved hierarchy has it.
    VbosDimHierarchy hier2 = _findHierarchy(current.hierarchies, hier1.id);

    if (hier2 == null || _diffHierarchy(hier1, hier2))
    {
      clause += "DROP HIERARCHY " + _addQuotesIfNeeded(hier1.hierarchyName) + " \n";
    }
  }

   
  return clause;
}

private String _getAddHierClause()
{
    String clause = "";
    Vector hiers = current.hierarchies;

    for(int i = 0; i < hiers.size(); i++)
    {
      VbosDimHierarchy hier = (VbosDimHierarchy)hiers.elementAt(i);
      // A hierarchy with an unchanged same-named saved partner is skipped; all others get an ADD
      // HIERARCHY clause.
      VbosDimHierarchy oHier = _findHierarchy(original.hierarchies, hier.hierarchyName);
      if (oHier != null && !_diffHierarchy(hier, oHier)) 
      {
        continue;
      }

      clause += "ADD" + _getOneHierarchyClause(hier) + " \n";
    }

    return clause;
}

/**
 * Drops the ATTRIBUTE clause, which is named after its level, for saved levels with attribute
 * columns and no current level of the same id, and in the second loop for kept levels whose
 * attribute columns changed; _getAddAttrClause adds the changed ones back.
 */
private String _getDropAttrClause()
{
  String clause = "";

  for (int i=0; i<original.levels.size(); i++)
  {
    VbosDimLevel level1 = (VbosDimLevel) original.levels.elementAt(i);
    VbosDimLevel level2 = _findLevel(current.levels, level1.id);

    if (level2 == null &&  level1.attrColumns.length > 0)
    {
      clause += "DROP ATTRIBUTE " + _addQuotesIfNeeded(level1.levelName) + " \n";
    }
  }

  for (int i=0; i<current.levels.size(); i++)
  {
    // if the attributes for the level is changed, drop it and add it.
    VbosDimLevel level2 = (VbosDimLevel) current.levels.elementAt(i);
    VbosDimLevel level1 = _findLevel(original.levels, level2.id);

    if (level1 == null || level1.attrColumns.length == 0)
    {
      continue;
    }

    if (_diffAttributes(level2.attrColumns, level1.attrColumns))
    {
      clause += "DROP ATTRIBUTE " + _addQuotesIfNeeded(level1.levelName) + " \n";
    }
  }
  
  return clause;
}

/**
 * Adds an ATTRIBUTE clause for each current level with attribute columns that is new by id or
 * whose columns differ from its saved level.
 */
private String _getAddAttrClause()
{
  String clause = "";

  for(int i = 0; i < current.levels.size(); i++)
  {
      VbosDimLevel level2 = (VbosDimLevel) current.levels.elementAt(i);
      VbosDimLevel level1 = _findLevel(original.levels, level2.id);

      if (level2.attrColumns.length == 0)
      {
        continue;
      }

      if (level1 != null && !_diffAttributes(level2.attrColumns, level1.attrColumns))
      {
        continue;
      }

      clause += "ADD" + _getOneAttributeClause(level2.levelName, level2.attrColumns) + " \n";
  }
  
  return clause;
}

/**
 * Writes the rollup from last entry to first joined by CHILD OF, then one JOIN KEY per key.
 * Example: rollup [YEAR, MONTH] and a key on SALES.YEAR_ID with parent YEAR give " HIERARCHY CAL
 * (MONTH CHILD OF YEAR JOIN KEY SALES.YEAR_ID REFERENCES YEAR)".
 */
private String _getOneHierarchyClause(VbosDimHierarchy hier)
{
    String clause = "";
    clause += "" + " HIERARCHY " + _addQuotesIfNeeded(hier.hierarchyName) + " (";

    // cwm model orders the hierarchy from root to leaf
     for (int j=hier.levelRollup.length-1; j >= 0; j--)
     {
       clause += _addQuotesIfNeeded(hier.levelRollup[j]);
       if (j > 0)
       {
         clause += " CHILD OF ";
       }
     } 

    for (int i=0; i<hier.joinKeys.length; i++)
    {
      VbosDimJoinKey jk = hier.joinKeys[i];
      clause += " JOIN KEY ";
      clause += _getColumnClause(jk.childKeyColumns) + " REFERENCES " + _addQuotesIfNeeded(jk.parentLevelName);
    }

    clause += ")";

    return clause;
}

/**
 * Concatenates the dimension-level OLAP calls; each part returns "" when its value is unchanged.
 */
private String _getOlapDimensionClause()
{
    String clause = "";

    clause += _getDimTypeClause();
    clause += _getPluralNameClause();
    clause += _getDefaultDisplayHierarchyClause();
    clause += _getDimDisplayNameClause();
    clause += _getDimDescriptionClause();
    clause += _getDimPrimaryOrderClause();
    clause += _getDimSecondaryOrderClause();

    return clause;
}

/**
 * Any change of type emits a descriptor call for slot 1: an add when the new type is 1, a removal
 * otherwise, so 1 to 0 removes and 0 to 1 adds.
 */
private String _getDimTypeClause(){

    String clause = "";

    if (original.type != current.type) {
      if (current.type   == 1) {
        clause = "cwm_classify.add_entity_descriptor_use(" + descriptorIds[1] + ", " + 
                                "cwm_utility.DIMENSION_TYPE, " +
				"'" + current.schemaName + "', " +
				"'" + current.objectName + "'" + "); \n"; 
      } else {
        clause = "cwm_classify.remove_entity_descriptor_use(" + descriptorIds[1] + ", " + 
                                "cwm_utility.DIMENSION_TYPE, " +
				"'" + current.schemaName + "', " +
				"'" + current.objectName + "'" + "); \n"; 
      }
      
    } 
    
    return clause;
}

private String _getDimPrimaryOrderClause()
{
    String clause = "";

    // While creating, the default 13 needs no call; otherwise a changed order emits an add for
    // slot 13 or 14, and other values emit nothing.
    if (isCreating() && current.primaryDisplaySortOrder == 13)
    {
      return clause;
    }

    if (original.primaryDisplaySortOrder != current.primaryDisplaySortOrder) {

    if (current.primaryDisplaySortOrder   == 13) {
      clause = "cwm_classify.add_entity_descriptor_use(" + descriptorIds[13] + ", " + 
                                "cwm_utility.DIMENSION_TYPE, " +
				"'" + current.schemaName + "', " +
				"'" + current.objectName + "'" + "); \n"; 
    } else if (current.primaryDisplaySortOrder   == 14) {
      clause = "cwm_classify.add_entity_descriptor_use(" + descriptorIds[14] + ", " + 
                                "cwm_utility.DIMENSION_TYPE, " +
				"'" + current.schemaName + "', " +
				"'" + current.objectName + "'" + "); \n"; 
  }
}
    
    return clause;
}

/**
 * Same scheme for the secondary order, with default 15 and slots 15 and 16.
 */
private String _getDimSecondaryOrderClause()
{
    String clause = "";

    if (isCreating() && current.secondaryDisplaySortOrder == 15)
    {
      return clause;
    }

    if (original.secondaryDisplaySortOrder != current.secondaryDisplaySortOrder) {

    if (current.secondaryDisplaySortOrder   == 15) {
      clause = "cwm_classify.add_entity_descriptor_use(" + descriptorIds[15] + ", " + 
                                "cwm_utility.DIMENSION_TYPE, " +
				"'" + current.schemaName + "', " +
				"'" + current.objectName + "'" + "); \n"; 
    } else if (current.secondaryDisplaySortOrder   == 16) {
      clause = "cwm_classify.add_entity_descriptor_use(" + descriptorIds[16] + ", " + 
                                "cwm_utility.DIMENSION_TYPE, " +
				"'" + current.schemaName + "', " +
				"'" + current.objectName + "'" + "); \n"; 
  }
  }
    return clause;
}
/**
 * First loop: for each current level whose OLAP side differs from its same-named saved level, new
 * levels included, append its calls. Second loop: for each saved level no longer present by name,
 * detach its time level descriptor.
 */
private String _getOlapLevelClause()
{
    String clause = "";

    for (int i=0; i< current.levels.size(); i++)
    {
        VbosDimLevel level = (VbosDimLevel)current.levels.elementAt(i);
        VbosDimLevel oLevel = _findLevel(original.levels, level.levelName);       

        if (!_diffOlapLevel(level, oLevel, false))
        {
            continue;
        }

        clause = clause + _getOneOlapLevelClause(level, oLevel);
    }

    // detach all descriptors that were used by a removed level. 
    for (int j=0; j< original.levels.size(); j++)
    {
        VbosDimLevel oLevel = (VbosDimLevel)original.levels.elementAt(j);
        VbosDimLevel level = _findLevel(current.levels, oLevel.levelName);
 
        if (level == null && _isTimeDimDefaultLevel(oLevel.type)) {
            clause += "cwm_classify.remove_entity_descriptor_use(" + descriptorIds[oLevel.type] + 
                 ", " + "cwm_utility.LEVEL_TYPE, "+
                 "'" + original.schemaName + "', " +
                 "'" + original.objectName + "', "+
                 "'" + oLevel.levelName + "'); \n";
	}

    }
    return clause;
}

/**
 * Codes 5 to 8, the Day, Month, Quarter and Year level types set by
 * _populateOlapTimeDefaultLevels.
 */
private boolean _isTimeDimDefaultLevel(int type){

    return (type == 8) ||
           (type == 7) ||
           (type == 6) ||
           (type == 5);
}

/**
 * Codes 9 and 10, the End Date and Time Span attribute types set by
 * _populateOlapTimeDefaultAttributes.
 */
private boolean _isTimeDimDefaultAttribute(int attrType){

    return (attrType == 9) ||
           (attrType == 10);
}

/**
 * Doubles each single quote for a SQL string literal, so O'Brien becomes O''Brien; null is
 * returned as is.
 */
private String _escapeLiteral(String value)
{
    if (value == null)
        return value;

    StringBuffer buf = new StringBuffer(value.length());
    for (int i=0; i<value.length(); i++) {
        char c = value.charAt(i);
        if (c == '\'')
            buf.append('\'');
        buf.append(c);
    }
    return buf.toString();
}


/**
 * Hierarchy OLAP calls for hierarchies that differ from their same-named saved partner; new names
 * have none and count as changed.
 */
private String _getOlapHierarchyClause()
{
    String clause = "";

    for (int i=0; i< current.hierarchies.size(); i++)
    {
        VbosDimHierarchy hier = (VbosDimHierarchy)current.hierarchies.elementAt(i);
        VbosDimHierarchy oHier = _findHierarchy(original.hierarchies, hier.hierarchyName);       

        if (!_diffOlapHierarchy(hier, oHier))
        {
            continue;
        }

        clause = clause + _getOneOlapHierarchyClause(hier, oHier);
    }

    return clause;
}



/**
 * Emits set_display_name when the value is set and differs from the saved one; a null saved value
 * with "" is not a change, while a non-null saved value with "" writes ''.
 */
private String _getDimDisplayNameClause()
{

    String clause = "";

    String schemaName = getSchemaName();
    String objectName = getObjectName();

    if (current.displayName != null &&
      ((original.displayName != null && !current.displayName.equals(original.displayName)) ||
       (original.displayName == null && !current.displayName.equals(""))))
    {

        clause = clause + "cwm_olap_dimension.set_display_name('" + schemaName + "', " +
                "'"+ objectName + "', " + 
                "'" + _escapeLiteral(current.displayName)  + "'); \n";
    }

    return clause;
}


/**
 * Same change rule as the display name, for the dimension description.
 */
private String _getDimDescriptionClause()
{

    String clause = "";

    String schemaName = getSchemaName();
    String objectName = getObjectName();

    if (current.description != null &&
      ((original.description != null && !current.description.equals(original.description)) ||
       (original.description == null && !current.description.equals(""))))
    {

        clause = clause + "cwm_olap_dimension.set_description('" + schemaName + "', " +
                "'"+ objectName + "', " + 
                "'" + _escapeLiteral(current.description)  + "'); \n";
    }

    return clause;
}

 

/**
 * Same change rule as the display name, for the plural name.
 */
private String _getPluralNameClause()
{

    String clause = "";

    String schemaName = getSchemaName();
    String objectName = getObjectName();

    if (current.pluralName != null &&
      ((original.pluralName != null && !current.pluralName.equals(original.pluralName)) ||
       (original.pluralName == null && !current.pluralName.equals(""))))
    {

        clause = clause + "cwm_olap_dimension.set_plural_name('" + schemaName + "', " +
                "'"+ objectName + "', " + 
                "'" + _escapeLiteral(current.pluralName)  + "'); \n";
    }

    return clause;
}
 


/**
 * Same change rule as the display name, except that "" is written as SQL NULL rather than ''.
 * Example: saved CAL and current "" give set_default_display_hierarchy with NULL as the last
 * argument.
 */
private String _getDefaultDisplayHierarchyClause()
{

    String clause = "";

    String schemaName = getSchemaName();
    String objectName = getObjectName();

    if (current.defaultDisplayHierarchy != null &&
      ((original.defaultDisplayHierarchy != null && !current.defaultDisplayHierarchy.equals(original.defaultDisplayHierarchy)) ||
       (original.defaultDisplayHierarchy == null && !current.defaultDisplayHierarchy.equals(""))))
    {

        clause = clause + "cwm_olap_dimension.set_default_display_hierarchy('" + schemaName + "', " +
                "'"+ objectName + "', " ;

       if (current.defaultDisplayHierarchy.equals("")){
       	 clause = clause + "NULL";	
      } else {
        clause = clause + "'" + _escapeLiteral(current.defaultDisplayHierarchy)  + "'";
      }

        clause = clause + "); \n";
    }

    return clause;
}


/**
 * Creates new dimension attributes before dropping removed ones, both paired by name.
 */
private String _getOlapDimAttrClause()
{
    String clause = "";

    clause = clause + _getAddOlapDimAttrClause();
    clause = clause + _getDropOlapDimAttrClause();

    return clause;
}

/**
 * Level-attribute descriptor uses for types 3, 4, 9 and 10 only. The first loop removes the use
 * from every level mapping of a saved attribute that is gone or changed type; the second adds it
 * to every mapping of a current attribute that is new or changed type. Pairing is by attribute
 * name.
 */
private String _getOlapLevelAttrDescClause(){
    String clause = "";

    for (int i=0; i<original.attributes.size(); i++) {
        VbosDimAttribute attr1 = (VbosDimAttribute)original.attributes.elementAt(i);
        VbosDimAttribute attr2 = _findDimAttribute(current.attributes, attr1.attributeName);
              
        if ((attr2 == null || attr1.type != attr2.type) && (attr1.type == 3 || 
             attr1.type == 4 || 
             _isTimeDimDefaultAttribute(attr1.type))) {
		int len = attr1.levelAttributeNames.length;
		for (int j=0; j<len; j++) {
			clause += "cwm_classify.remove_entity_descriptor_use(" + descriptorIds[attr1.type] + 
				", " + "cwm_utility.LEVEL_ATTRIBUTE_TYPE, "+
				"'" + current.schemaName + "', " +
				"'" + current.objectName + "', " +
				"'" + attr1.levelAttributeNames[j].levelName +"', " +
				"'" + attr1.levelAttributeNames[j].levelAttributeName +"'); \n";
		}
        } 
    }
  
    for (int i=0; i<current.attributes.size(); i++){
        VbosDimAttribute attr2 = (VbosDimAttribute)current.attributes.elementAt(i);
        VbosDimAttribute attr1 = _findDimAttribute(original.attributes, attr2.attributeName);
              
        if ((attr1 == null || attr1.type != attr2.type) && (attr2.type == 3 || 
             attr2.type == 4 || 
             _isTimeDimDefaultAttribute(attr2.type))) {
		int len = attr2.levelAttributeNames.length;
		for (int j=0; j<len; j++) {
			clause += "cwm_classify.add_entity_descriptor_use(" + descriptorIds[attr2.type] + 
				", " + "cwm_utility.LEVEL_ATTRIBUTE_TYPE, "+
				"'" + current.schemaName + "', " +
				"'" + current.objectName + "', " +
				"'" + attr2.levelAttributeNames[j].levelName +"', " +
				"'" + attr2.levelAttributeNames[j].levelAttributeName +"'); \n";
		}
        } 
    }

return clause;
}

/**
 * For each current attribute with no same-named saved one, creates it and attaches its descriptor
 * when it is a long or short description (3 or 4) or, on a time dimension, an end date or time
 * span (9 or 10).
 */
private String _getAddOlapDimAttrClause()
{
    String clause = "";
    String schemaName = getSchemaName();
    String objectName = getObjectName();

    Vector attrs = current.attributes;
    for (int i=0; i<attrs.size(); i++){
        VbosDimAttribute attr2 = (VbosDimAttribute)attrs.elementAt(i);
        VbosDimAttribute attr1 = _findDimAttribute(original.attributes, attr2.attributeName);

        if (attr1 == null) {

              clause = clause +  "cwm_olap_dim_attribute.create_dimension_attribute('" + schemaName + "', " +
                    "'"+ objectName + "', " + 
                    "'" + attr2.attributeName + "', " + 
                    "'" +  _escapeLiteral(attr2.displayName) + "', " + 
                    "'" +  _escapeLiteral(attr2.description) + "'); \n";

	      if ((current.type == 1 && _isTimeDimDefaultAttribute(attr2.type)) || 
                  attr2.type == 3 || attr2.type == 4) {
		clause += "cwm_classify.add_entity_descriptor_use(" + descriptorIds[attr2.type] + 
				", " + "cwm_utility.DIMENSION_ATTRIBUTE_TYPE, "+
				"'" + current.schemaName + "', " +
				"'" + current.objectName + "', " +
				"'" + attr2.attributeName + "'); \n";
		}

        } else if (_diffDimAttribute(attr2, attr1)) {
          // Existing attributes that differ get only their changed fields written by
          // _getOneDimAttributeClause.
          clause = clause + _getOneDimAttributeClause(attr2, attr1); 
        }
    }

    return clause;
}

/**
 * Writes changed display name and description, where a null new value is not written, then handles
 * a type change.
 */
private String _getOneDimAttributeClause(VbosDimAttribute newAttr, VbosDimAttribute oAttr) {

    String clause = "";
    String schemaName = getSchemaName();
    String objectName = getObjectName();

    if (newAttr.displayName != null && 
      !(oAttr.displayName != null && 
      (newAttr.displayName.equals(oAttr.displayName)))){
        clause = clause + "cwm_olap_dim_attribute.set_display_name('" + schemaName + "', " + 
                 "'"+ objectName + "', " + 
                 "'" + newAttr.attributeName  + "', " +
                 "'" + _escapeLiteral(newAttr.displayName)  + "'); \n";
    }

    if (newAttr.description != null && 
      !(oAttr.description != null && 
      (newAttr.description.equals(oAttr.description)))){
        clause = clause + "cwm_olap_dim_attribute.set_description('" + schemaName + "', " + 
                 "'"+ objectName + "', " + 
                 "'" + newAttr.attributeName  + "', " +
                 "'" + _escapeLiteral(newAttr.description)  + "'); \n";
    }

    // On a type change, detaches the old descriptor and attaches the new one, each only if that
    // type is 3, 4, 9 or 10.
    if (newAttr.type != oAttr.type) {
        if (oAttr.type == 3 || oAttr.type == 4 || 
	    _isTimeDimDefaultAttribute(oAttr.type)) {
		clause += "cwm_classify.remove_entity_descriptor_use(" + descriptorIds[oAttr.type] + 
				", " + "cwm_utility.DIMENSION_ATTRIBUTE_TYPE, "+
				"'" + current.schemaName + "', " +
				"'" + current.objectName + "', " +
				"'" + oAttr.attributeName + "'); \n";
	}
 
        if (newAttr.type == 3 || newAttr.type == 4 ||
	    _isTimeDimDefaultAttribute(newAttr.type)) {
		clause += "cwm_classify.add_entity_descriptor_use(" + descriptorIds[newAttr.type] + 
				", " + "cwm_utility.DIMENSION_ATTRIBUTE_TYPE, "+
				"'" + current.schemaName + "', " +
				"'" + current.objectName + "', " +
				"'" + newAttr.attributeName + "'); \n";
		
	}
     }
    return clause;
}


/**
 * Per current level, paired with its saved level by id: when the level has attribute columns that
 * are new or changed, every mapping to it is written again through _getReAddLevelAttributeClause,
 * since _getDropLevelAttrClause removes the mappings of changed levels in an earlier block;
 * otherwise only mappings missing from the saved attribute are added.
 */
private String _getOlapLevelAttrClause()
{
    String clause = "";
    String schemaName = getSchemaName();
    String objectName = getObjectName();

    for(int i = 0; i < current.levels.size(); i++)
    {
      VbosDimLevel level2 = (VbosDimLevel) current.levels.elementAt(i);
      VbosDimLevel level1 = _findLevel(original.levels, level2.id);

      if (level2.attrColumns.length > 0 && (level1 == null || _diffAttributes(level2.attrColumns, level1.attrColumns)))
      {
        clause +=  _getReAddLevelAttributeClause(level2.levelName);
      } else {
        clause +=  _getAddLevelAttrClause(level2.levelName);
      }
    }

    return clause;
}

/**
 * Adds every current mapping whose level name matches, whatever was saved.
 */
private String _getReAddLevelAttributeClause(String levelName){
    String clause = "";

    String schemaName = getSchemaName();
    String objectName = getObjectName();

    int attrSize = current.attributes.size();

    for (int i=0; i<attrSize; i++) {
       VbosDimAttribute attr = (VbosDimAttribute)current.attributes.elementAt(i);

       int levelAttrSize = attr.levelAttributeNames.length;
    
       for (int j=0; j<levelAttrSize; j++) {
          VbosLevelAttributeName a = attr.levelAttributeNames[j];
  
          if (a.levelName.equals(levelName)) {
            clause +=  "cwm_olap_dim_attribute.add_level_attribute('" + schemaName + "', " +
              "'"+ objectName + "', " + 
              "'"+ _escapeLiteral(attr.attributeName)  + "', " + 
              "'"+ _escapeLiteral(a.levelName)  + "', " + 
              "'"+ _escapeLiteral(a.levelAttributeName)  + "'); \n";
          }
       }
   }


   return clause;
}

/**
 * Adds only mappings for this level that the same-named saved attribute lacks, compared by level
 * and level attribute name; for a new attribute every mapping counts as missing.
 */
private String _getAddLevelAttrClause(String levelName){
    String clause = "";

    String schemaName = getSchemaName();
    String objectName = getObjectName();

    int attrSize = current.attributes.size();


   for (int i=0; i<attrSize; i++) {
       VbosDimAttribute attr2  = (VbosDimAttribute)current.attributes.elementAt(i);
       VbosDimAttribute attr1  = _findDimAttribute(original.attributes, attr2.attributeName);
      
       int levelAttrSize = attr2.levelAttributeNames.length;
       for (int j=0; j<levelAttrSize; j++) {
          VbosLevelAttributeName a2 = attr2.levelAttributeNames[j];
          VbosLevelAttributeName a1 = null;

          if (a2.levelName.equals(levelName)) {

          if (attr1 != null) {
            a1 = _findLevelAttributeName(attr1.levelAttributeNames, a2);
          }
          
          if (a1 == null) 
          {
              clause +=  "cwm_olap_dim_attribute.add_level_attribute('" + schemaName + "', " +
                 "'"+ objectName + "', " + 
                 "'"+ _escapeLiteral(attr2.attributeName)  + "', " + 
                 "'"+ _escapeLiteral(a2.levelName)  + "', " + 
                 "'"+ _escapeLiteral(a2.levelAttributeName)  + "'); \n";
          }
        }
       }
   }

   return clause;
}

private String _getDropLevelAttrClause(){
    String clause = "";

    String schemaName = getSchemaName();
    String objectName = getObjectName();

   // drop level attribute map, if the level associated with the dim. attribute is dropped
  
   int attrSize1 = current.attributes.size();

   // First pass: for attributes present in both snapshots whose mapping arrays differ, remove each
   // saved mapping that current no longer has.
   for (int i=0; i<attrSize1; i++) {
       VbosDimAttribute attr2  = (VbosDimAttribute)current.attributes.elementAt(i);
       VbosDimAttribute attr1  = _findDimAttribute(original.attributes, attr2.attributeName);
  
       if (attr1 != null &&
         _diffLevelAttributeNames(attr2.levelAttributeNames, attr1.levelAttributeNames)) {
       
         int levelAttrSize = attr1.levelAttributeNames.length;

         for (int j=0; j<levelAttrSize; j++) {
           VbosLevelAttributeName a1 = attr1.levelAttributeNames[j];
           VbosLevelAttributeName a2 = _findLevelAttributeName(attr2.levelAttributeNames, a1);
           // levelAttribute is removed.
           if (a2 == null) 
           {
              clause +=  "cwm_olap_dim_attribute.remove_level_attribute('" + 
                  schemaName + "', " +
                  "'"+ objectName + "', " + 
                  "'"+ attr1.attributeName  + "', " + 
                  "'"+ a1.levelName  + "', " + 
                  "'"+ a1.levelAttributeName  + "'); \n";
           }
         }

      }
 }

 // Second pass: for kept levels, paired by id, whose attribute columns changed, remove the mapping
 // (level, saved attribute name) from every attribute that holds it in both snapshots;
 // _getReAddLevelAttributeClause writes the current ones back later.
 int levelSize1 = current.levels.size();

 for (int i=0; i<levelSize1; i++) {
       VbosDimLevel level2 = (VbosDimLevel)current.levels.elementAt(i);
       VbosDimLevel level1 = _findLevel(original.levels, level2.id);
     
       if (level1 != null && level1.attrColumns.length > 0
          && _diffAttributes(level2.attrColumns, level1.attrColumns)) {
   
         for (int j=0; j < level1.attrColumns.length; j++) {
            String attrName = level1.attrColumns[j].attributeName;
 
            // there is a level attribute map between level1 and attrName;
            for (int c=0; c < original.attributes.size(); c++) {
         
               VbosDimAttribute attr1 = (VbosDimAttribute)original.attributes.elementAt(c);
               VbosDimAttribute attr2 = _findDimAttribute(current.attributes, attr1.attributeName);

        if (attr2 != null && attr1 != null) {           
              VbosLevelAttributeName a1 = VbosDimensionAttributes.createLevelAttributeName();
              a1.levelName = level1.levelName;
              a1.levelAttributeName = attrName;
   
               // The pair is looked up in both snapshots; only a mapping present in both is
               // removed here, since one present only in original was handled by the first pass.
               VbosLevelAttributeName a2 = _findLevelAttributeName(attr1.levelAttributeNames, a1);
               VbosLevelAttributeName a3 = _findLevelAttributeName(attr2.levelAttributeNames, a1);

 
		        // level attribute map is invalid.
		        if (a2 != null && a3 != null) {
                clause +=  "cwm_olap_dim_attribute.remove_level_attribute('" + 
                   schemaName + "', " +
                  "'"+ objectName + "', " + 
                  "'"+ attr1.attributeName  + "', " + 
                  "'"+ a1.levelName  + "', " + 
                  "'"+ a1.levelAttributeName  + "'); \n";   
		        }
           }
         } // done for each attribute that refers to the level.
       }
     }
   }
                                                                                                        


   return clause;
}


/**
 * For saved attributes with no same-named current one, detaches a description descriptor (3 or 4)
 * or, when the saved dimension type was 1, a time one (9 or 10), then drops the attribute.
 */
private String _getDropOlapDimAttrClause()
{
    String clause = "";
    String schemaName = getSchemaName();
    String objectName = getObjectName();

    Vector attrs = original.attributes;
    for (int i=0; i<attrs.size(); i++){
        VbosDimAttribute attr1 = (VbosDimAttribute)attrs.elementAt(i);
        VbosDimAttribute attr2 = _findDimAttribute(current.attributes, attr1.attributeName);

        if (attr2 == null) {
              if ((original.type == 1 && _isTimeDimDefaultAttribute(attr1.type)) ||
                   attr1.type == 3 ||
                   attr1.type == 4) {
     
		clause += "cwm_classify.remove_entity_descriptor_use(" + descriptorIds[attr1.type] + 
				", " + "cwm_utility.DIMENSION_ATTRIBUTE_TYPE, "+
				"'" + schemaName + "', " +
				"'" + objectName  + "', " +
				"'" + attr1.attributeName +"'); \n";
		}

              clause = clause +  "cwm_olap_dim_attribute.drop_dimension_attribute('" + schemaName + "', " +
                    "'"+ objectName + "', " + 
                    "'" + attr1.attributeName + "'); \n";


        }
    }

    return clause;
}


/**
 * ATTRIBUTE clauses for CREATE DIMENSION, for levels with attribute columns only.
 */
private String _getAttributeClause()
{
    String clause = "";

    Vector levels = current.levels;

    for(int i = 0; i < levels.size(); i++)
    {
      VbosDimLevel level = (VbosDimLevel)levels.elementAt(i);

      if (level.attrColumns.length == 0)
      {
        continue;
      }

      clause += _getOneAttributeClause(level.levelName, level.attrColumns) ;
      // The separator depends on position among all levels, so levels without attributes still
      // affect where " \n" appears.
      if(i < levels.size() - 1)
	  clause += " \n";
    }

    return clause;
}

/**
 * Example: level CITY with attribute columns CUSTOMERS.POP and CUSTOMERS.AREA gives " ATTRIBUTE
 * CITY DETERMINES (CUSTOMERS.POP, CUSTOMERS.AREA)".
 */
private String _getOneAttributeClause(String levelName, VbosLevelAttribute attrs[])
{
    String clause = "";
  
    clause += "" + " ATTRIBUTE " + _addQuotesIfNeeded(levelName) + " DETERMINES ";
    clause += _getAttributeClause(attrs);

    return clause;
}

private String _getAttributeClause(VbosLevelAttribute attrs[])
{
    String clause = "";

    if (attrs.length > 1)
    {
      clause += "(";
    }
  
    for (int i=0; i<attrs.length; i++)
    {
      // A null attrColumn entry is left out, but its comma separator is still written.
      VbosDimColumn column = attrs[i].attrColumn;

      if (column != null)
        clause += _getTableName(column.tableName) + "." + _addQuotesIfNeeded(column.columnName);

      if (i < attrs.length - 1)
      {
        clause += ", ";
      }
    }

    if (attrs.length > 1)
    {
      clause += ")";
    }

    return clause;
}

/**
 * Same format for key columns, with parentheses only when there is more than one.
 */
private String _getColumnClause(VbosDimColumn columns[])
{
    String clause = "";

    if (columns.length > 1)
    {
      clause += "(";
    }
  
    for (int i=0; i<columns.length; i++)
    {
      VbosDimColumn column = columns[i];

      if (column != null)
        clause += _getTableName(column.tableName) + "." + _addQuotesIfNeeded(column.columnName);

      if (i < columns.length - 1)
      {
        clause += ", ";
      }
    }

    if (columns.length > 1)
    {
      clause += ")";
    }

    return clause;
}

/**
 * Strips the schema prefix only when it matches the dimension's own schema, then quotes as needed.
 * Example: in schema SH, "SH.SALES" becomes SALES while "HR.EMP" stays HR.EMP; null passes
 * through.
 */
private String _getTableName(String fullName){

   String name = fullName;

   if (name != null) {
     int dotIndex =  name.indexOf(".");

     if (dotIndex >= 0){
       String schemaName =  name.substring(0,dotIndex);       
       if (schemaName.equals(current.schemaName)) 
           name = name.substring(dotIndex + 1);
     } 
   }

   return _addQuotesIfNeeded(name);
}

/**
 * Level newness is decided by id, while hierarchy and attribute newness below are decided by name.
 */
public boolean isLevelNew(VbosDimLevel level) throws VboInsufficientInitException
{
  checkInit(VbosDimension.GENERAL_INIT);
  return _findLevel(original.levels, level.id) == null;
}

public boolean isHierarchyNew(VbosDimHierarchy hier) throws VboInsufficientInitException
{
  checkInit(VbosDimension.GENERAL_INIT);
  return _findHierarchy(original.hierarchies, hier.hierarchyName) == null;
}

public boolean isDimAttributeNew(VbosDimAttribute attr) throws VboInsufficientInitException
{
  checkInit(VbosDimension.GENERAL_INIT);
  return _findDimAttribute(original.attributes, attr.attributeName) == null;
}

/**
 * Guarded only by GENERAL_INIT, while setType requires OLAP_INIT; the value itself is loaded by
 * the OLAP stage.
 */
public int getType() throws VboInsufficientInitException
{
  checkInit(VbosDimension.GENERAL_INIT);
  return current.type;
}
 
public boolean getValid() throws VboInsufficientInitException
{
  checkInit(VbosDimension.GENERAL_INIT);
  return current.valid;
}

public void setType(int type) throws VboInsufficientInitException
{
  checkInit(VbosDimension.OLAP_INIT);
  current.type = type;
}

/**
 * These OLAP getters and setters require OLAP_INIT, which initFromDataSource marks only when the
 * catalog probe succeeded.
 */
public int getPrimaryDisplaySortOrder() throws VboInsufficientInitException
{
  checkInit(VbosDimension.OLAP_INIT);
  return current.primaryDisplaySortOrder;
}

public void setPrimaryDisplaySortOrder(int order) throws VboInsufficientInitException
{
  checkInit(VbosDimension.OLAP_INIT);
  current.primaryDisplaySortOrder = order;
}

public int getSecondaryDisplaySortOrder() throws VboInsufficientInitException
{
  checkInit(VbosDimension.OLAP_INIT);
  return current.secondaryDisplaySortOrder;
}

public void setSecondaryDisplaySortOrder(int order) throws VboInsufficientInitException
{
  checkInit(VbosDimension.OLAP_INIT);
  current.secondaryDisplaySortOrder = order;
}

public String getPluralName() throws VboInsufficientInitException
{
   checkInit(VbosDimension.OLAP_INIT);
   return current.pluralName;
}

public void setPluralName(String name) throws  VboInsufficientInitException
{
   checkInit(VbosDimension.OLAP_INIT);
   current.pluralName = name;
}

public String getDisplayName() throws VboInsufficientInitException
{
   checkInit(VbosDimension.OLAP_INIT);
   return current.displayName;
}

public void setDisplayName(String name) throws  VboInsufficientInitException
{
   checkInit(VbosDimension.OLAP_INIT);
   current.displayName = name;
}

public String getDescription() throws VboInsufficientInitException
{
   checkInit(VbosDimension.OLAP_INIT);
   return current.description;
}

public void setDescription(String desc) throws  VboInsufficientInitException
{
   checkInit(VbosDimension.OLAP_INIT);
   current.description = desc;
}

public String getDefaultDisplayHierarchy() throws VboInsufficientInitException
{
   checkInit(VbosDimension.OLAP_INIT);
   return current.defaultDisplayHierarchy;
}

public void setDefaultDisplayHierarchy(String defaultDisplayHier) throws  VboInsufficientInitException
{
   checkInit(VbosDimension.OLAP_INIT);
   current.defaultDisplayHierarchy = defaultDisplayHier;
}

public boolean getIsLongDescExists() throws  VboInsufficientInitException
{
   checkInit(VbosDimension.OLAP_INIT);
   return current.longDescExists;
}

public void setIsLongDescExists(boolean tf) throws  VboInsufficientInitException
{
   checkInit(VbosDimension.OLAP_INIT);
   current.longDescExists = tf;
}

public boolean getIsShortDescExists() throws  VboInsufficientInitException
{
   checkInit(VbosDimension.OLAP_INIT);
   return current.shortDescExists;
}

public void setIsShortDescExists(boolean tf) throws  VboInsufficientInitException
{
   checkInit(VbosDimension.OLAP_INIT);
   current.shortDescExists = tf;
}

public boolean getIsEndDateExists() throws  VboInsufficientInitException
{
   checkInit(VbosDimension.OLAP_INIT);
   return current.endDateExists;
}

public void setIsEndDateExists(boolean tf) throws  VboInsufficientInitException
{
   checkInit(VbosDimension.OLAP_INIT);
   current.endDateExists = tf;
}

public boolean getIsTimeSpanExists() throws  VboInsufficientInitException
{
   checkInit(VbosDimension.OLAP_INIT);
   return current.timeSpanExists;
}

public void setIsTimeSpanExists(boolean tf) throws  VboInsufficientInitException
{
   checkInit(VbosDimension.OLAP_INIT);
   current.timeSpanExists = tf;
}





/**
 * Rewrites references to a level name in current: attribute mappings, rollup entries and join key
 * parent names. The level itself is renamed by setLevelName, which finds it by id, so the two
 * calls work in either order.
 */
public void renameLevels(String oldName, String newName)
{
  for (int i=0; i<current.attributes.size(); i++)
  {
    VbosDimAttribute attr = (VbosDimAttribute)current.attributes.elementAt(i);
    int len = attr.levelAttributeNames.length;

    for (int j=0; j<len; j++)
    {
      VbosLevelAttributeName name = attr.levelAttributeNames[j];

      if (name.levelName.equals(oldName))
      {
        name.levelName = newName;
      }
    }
  }

  // Rollup entries and join key parents are compared with equals, so each must be non-null.
  for (int i=0; i<current.hierarchies.size(); i++)
  {
    VbosDimHierarchy hier = (VbosDimHierarchy)current.hierarchies.elementAt(i);
    int len = hier.levelRollup.length;

    for (int j=0; j<len; j++)
    {
      if (hier.levelRollup[j].equals(oldName))
      {
        hier.levelRollup[j] = newName;
      }
    }

    int jklen = hier.joinKeys.length;

    for (int j=0; j<jklen; j++)
    {
      if (hier.joinKeys[j].parentLevelName.equals(oldName))
      {
        hier.joinKeys[j].parentLevelName = newName;
      }
    }

  }

}

/**
 * Finds the level by id, so it still works after renameLevels changed the references to the old
 * name.
 */
public void setLevelName(String newName, int id)
{
  VbosDimLevel level = _findLevel(current.levels, id);
  if (level != null)
  {
    level.levelName = newName;
  }
}

/**
 * Missing levels are ignored, as in the other level setters below.
 */
public void setLevelDName(String dName, String levelName)
{
  VbosDimLevel level = _findLevel(current.levels, levelName);
  if (level != null)
  {
    level.displayName = dName;
  }
}

/**
 * No-op when the level is missing or already has a column with the same table and column name.
 */
public void addLevelColumn(VbosDimColumn column, String levelName)
{
  VbosDimLevel level = _findLevel(current.levels, levelName);
  if (level != null && _findColumn(level.levelColumns, column) == null)
  {
    level.levelColumns = VbosDimensionAttributes.appendColumn(level.levelColumns, column);
  }
}

/**
 * Removal happens only when a matching table-and-column pair exists in the level.
 */
public void removeLevelColumn(VbosDimColumn column, String levelName)
{
  
  VbosDimLevel level = _findLevel(current.levels, levelName);
  if (level != null && _findColumn(level.levelColumns, column) != null)
  {
    level.levelColumns = VbosDimensionAttributes.removeColumn(level.levelColumns, column);
  }
}

public void setLevelType(int type, String levelName)
{
  VbosDimLevel level = _findLevel(current.levels, levelName);
  if (level != null)
  {
    level.type = type;
  }
}


/**
 * Duplicates are detected by column name only, so the same column name from another table counts
 * as present.
 */
public void addLevelAttribute(VbosLevelAttribute attr, String levelName)
{
  VbosDimLevel level = _findLevel(current.levels, levelName);
  if (level != null && _findAttribute(level, attr.attrColumn.columnName) == null)
  {
    level.attrColumns = VbosDimensionAttributes.appendAttribute(level.attrColumns, attr);
  }
}

/**
 * Removal requires a column-name match in the level; VbosDimensionAttributes.removeAttribute does
 * the array work.
 */
public void removeLevelAttribute(VbosLevelAttribute attr, String levelName)
{
  
  VbosDimLevel level = _findLevel(current.levels, levelName);
  if (level != null && _findAttribute(level, attr.attrColumn.columnName) != null)
  {
    level.attrColumns = VbosDimensionAttributes.removeAttribute(level.attrColumns, attr);
  }
}


public void setLevelDesc(String desc, String levelName)
{
  VbosDimLevel level = _findLevel(current.levels, levelName);
  if (level != null)
  {
    level.description = desc;
  }
}

/**
 * Finds the hierarchy by id, so the rename is paired correctly by _getDropHierClause.
 */
public void setHierName(String newName, int id)
{
  VbosDimHierarchy hier = _findHierarchy(current.hierarchies, id);
  if (hier != null)
  {
    hier.hierarchyName = newName;
  }
}

public void setHierDName(String dName, String hierName)
{
  VbosDimHierarchy hier = _findHierarchy(current.hierarchies, hierName);
  if (hier != null)
  {
    hier.displayName = dName;
  }
}



/**
 * Ignores a level already in the rollup; position is handed to
 * VbosDimensionAttributes.insertLevelRollup unchanged.
 */
public void insertLevelRollup(String level, String hierarchyName, int position){
  VbosDimHierarchy hier = _findHierarchy(current.hierarchies, hierarchyName);
  if (hier != null && _findString(hier.levelRollup, level) == -1) {
    hier.levelRollup = VbosDimensionAttributes.insertLevelRollup(hier.levelRollup, level, position);

  }

}

public void removeLevelRollup(String level, String hierarchyName)
{
  VbosDimHierarchy hier = _findHierarchy(current.hierarchies, hierarchyName);
  if (hier != null && _findString(hier.levelRollup, level) != -1) {
    hier.levelRollup = VbosDimensionAttributes.removeLevelRollup(hier.levelRollup, level);
  }
}

/**
 * Appends without checking for an existing key on the same parent level, while removal first
 * requires a key with that parent.
 */
public void addHierJoinkey(VbosDimJoinKey key, String hierarchyName){
  VbosDimHierarchy hier = _findHierarchy(current.hierarchies, hierarchyName);
  if (hier != null) {
    hier.joinKeys = VbosDimensionAttributes.appendJoinKey(hier.joinKeys, key);
  }
}

public void removeHierJoinkey(VbosDimJoinKey key, String hierarchyName)
{
  VbosDimHierarchy hier = _findHierarchy(current.hierarchies, hierarchyName);
  if (hier != null && _findJoinKey(hier.joinKeys, key.parentLevelName) != null) {
       hier.joinKeys = VbosDimensionAttributes.removeJoinKey(hier.joinKeys, key);
  }
}


public void setHierDesc(String desc, String hierarchyName)
{
  VbosDimHierarchy hier = _findHierarchy(current.hierarchies, hierarchyName);
  if (hier != null)
  {
    hier.description = desc;
  }
}



/**
 * Finds the attribute by id, so a rename does not break the id pairing in simpleDiff.
 */
public void setAttrName(String newName, int id)
{
  VbosDimAttribute attr = _findDimAttribute(current.attributes, id);
  if (attr != null)
  {
    attr.attributeName = newName;
  }
}

public void setAttrDName(String dName, String attributeName)
{
  VbosDimAttribute attr = _findDimAttribute(current.attributes, attributeName);
  if (attr != null)
  {
    attr.displayName = dName;
  }
}


/**
 * Adds the mapping only when the attribute exists and lacks an equal (level, level attribute name)
 * pair.
 */
public void addAttrLevelAttribute(VbosLevelAttributeName a, String attributeName)
{
  VbosDimAttribute attr = _findDimAttribute(current.attributes, attributeName);
  if (attr != null && _findLevelAttributeName(attr.levelAttributeNames, a) == null) {
    attr.levelAttributeNames = VbosDimensionAttributes.appendLevelAttributeName(attr.levelAttributeNames, a);
   }
}


public void removeAttrLevelAttribute(VbosLevelAttributeName a, String attributeName)
{
  VbosDimAttribute attr = _findDimAttribute(current.attributes, attributeName);
  if (attr != null && _findLevelAttributeName(attr.levelAttributeNames, a) != null) {
        attr.levelAttributeNames = VbosDimensionAttributes.removeLevelAttributeName(attr.levelAttributeNames, a);
  }
}

public void setAttrDesc(String desc, String attributeName)
{
  VbosDimAttribute attr = _findDimAttribute(current.attributes, attributeName);
  if (attr != null)
  {
    attr.description = desc;
  }
}


/**
 * The SQL builders attach descriptors only for types 3, 4, 9 and 10; other values add no
 * descriptor use.
 */
public void setAttrType(int type, String attributeName)
{
  VbosDimAttribute attr = _findDimAttribute(current.attributes, attributeName);
  if (attr != null)
  {
    attr.type = type;
  }

}


/**
 * Builds report text: inherited header, table of contents, then general, levels, attributes and
 * hierarchies sections. Data is reloaded first, both stages when the catalog is present and only
 * stage 1 otherwise, and creation and modification dates are fetched for the general section.
 */
public String generateReport(int headerLevel, int bitMap, String repCollID, IntHolder returnCODE)
        throws VboInitFailureException
{

    String res = super.generateReport(headerLevel, bitMap, repCollID, returnCODE);

    // We need to init the attributes:
    if(this.olapServerInstalled())                       // needed for CWMLITE
      this.initFromDataSource(-1);    // olap and ODS both
    else
        this.initFromDataSource(1); // only ODS needed

    setReportMsgBundle(); 

    m_currHeaderIndex = headerLevel;
    res += getTableOfContents();
    // The header index is set again after the table of contents so the section headers start at
    // the same level the contents did.
    m_currHeaderIndex = headerLevel;
    
    try {
      _initCreatedAndModifiedDate();

      res += generateHeader2ForLink(m_dimMsgBundle.getString(_GENERAL_KEY));
      res += generateGeneralReport();

      res += generateHeader2ForLink(m_dimMsgBundle.getString(_LEVELS_KEY));
      res += generateLevelsReport(); 

      res += generateHeader2ForLink(m_dimMsgBundle.getString(_ATTRIBUTES_KEY));
      res += generateAttributesReport(); 

      res += generateHeader2ForLink(m_dimMsgBundle.getString(_HIERARCHIES_KEY));
      res += generateHierarchiesReport();

      return res;
    }
    catch (VboInsufficientInitException viie)
    {
      // The insufficient-init case is rethrown as an init failure carrying the required init
      // level.
      throw new VboInitFailureException(0, msgBundle.getMessage("1508", true) + "Necessary init level: " + new Integer(viie.necessaryInit), new String[0]);
    }
}

/**
 * Both bundles are created once per instance, on the first report.
 */
protected void setReportMsgBundle()
{
  if (m_dimMsgBundle == null)
  {
    m_dimMsgBundle = ResourceBundle.getBundle(_BUNDLE_NAME);
  }

  if (m_vtosMsgBundle == null){
    m_vtosMsgBundle = new MessageBundle("Vtos");
  }

}

/**
 * Uses the same four keys in the same order as the section headers in generateReport.
 */
private String getTableOfContents()
{

  String res = "";

  res += addTOCEntry(m_dimMsgBundle.getString(_GENERAL_KEY));
  res += addTOCEntry(m_dimMsgBundle.getString(_LEVELS_KEY));
  res += addTOCEntry(m_dimMsgBundle.getString(_ATTRIBUTES_KEY));
  res += addTOCEntry(m_dimMsgBundle.getString(_HIERARCHIES_KEY));

  return res;
}

/**
 * Rows: name and schema, then display, plural and default hierarchy when the catalog is present,
 * status, type (Time for 1, normal otherwise), description when present, created and modified
 * dates.
 */
protected String generateGeneralReport() throws VboInsufficientInitException
{
  String res = "";

  res += startTable();

  res += addNameAndSchemaRows(current);

  if (olapServerInstalled()) {
      res += startTableRow();
      res += writeTableReverseHeader(m_dimMsgBundle.getString(_DISPLAY_NAME_COL));
      res += writeTableContent(current.displayName);
      res += endTableRow();

      res += startTableRow();
      res += writeTableReverseHeader(m_dimMsgBundle.getString(_PLURAL_NAME));
      res += writeTableContent(current.pluralName);
      res += endTableRow();


      res += startTableRow();
      res += writeTableReverseHeader(m_dimMsgBundle.getString(_DEFAULT_HIERARCHY));
      res += writeTableContent(current.defaultDisplayHierarchy);
      res += endTableRow();
  }

  res += startTableRow();
  res += writeTableReverseHeader(m_dimMsgBundle.getString(_STATUS));
  if (current.valid)
    res += writeTableContent(m_dimMsgBundle.getString(_VALID));
  else
    res += writeTableContent(m_dimMsgBundle.getString(_INVALID));
  res += endTableRow();


  res += startTableRow();
  res += writeTableReverseHeader(m_dimMsgBundle.getString(_TYPE_LABEL));
  if (current.type == 1)
    res += writeTableContent(m_dimMsgBundle.getString(_TIME));
  else
    res += writeTableContent(m_dimMsgBundle.getString(_NORMAL));
  res += endTableRow();


  if (olapServerInstalled()) {
     res += startTableRow();
     res += writeTableReverseHeader(m_dimMsgBundle.getString(_DESCRIPTION_COL));
     res += writeTableContent(current.description);
     res += endTableRow();
  }

  res += startTableRow();
  res += writeTableReverseHeader(m_dimMsgBundle.getString(_CREATED_DATE));
  res += writeTableContent(current.createdDate);
  res += endTableRow();

  res += startTableRow();
  res += writeTableReverseHeader(m_dimMsgBundle.getString(_MODIFIED_DATE));
  res += writeTableContent(current.modifiedDate);
  res += endTableRow();

  res += endTable();

  return res;
}


/**
 * Fills createdDate and modifiedDate from one row; with no row they keep their values.
 */
private void _initCreatedAndModifiedDate() throws VboInitFailureException
{
    VdbStatement      statement      = null;

    try {
        VbosDimensionSQLList sqlList = VbosDimensionSQLList.sqlList;

        VdbParamList params = new VdbParamList();

        params.addItem(getSchemaName());
        params.addItem(getObjectName());

        statement = createStatement(sqlList.getSQLItem("GetDimCreatedAndModifiedDate"), params);
        VdbResultSet rs = executeQuery(statement);

        if(rs.next())
        {
            current.createdDate   = rs.getString(1);
            current.modifiedDate  = rs.getString(2);
        }

        statement.close();
        statement = null;
        params.clearParameters();
    }
    catch(VdbLostConnectionException exSQL)
    {
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(exSQL.oracleError, vboMsgBundle.getMessage("1508", true)
                                          + exSQL.reason, new String[0]);
    }
    catch(VdbSQLException exSQL2)
    {
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(exSQL2.oracleError, vboMsgBundle.getMessage("1508", true)
                                          + exSQL2.reason, new String[0]);
    }
    finally
    {
        if (statement != null)
        {
            try
            {
                statement.close();
            } catch (VdbLostConnectionException e1)
            {
            } catch (VdbSQLException e2)
            {
            }
        }
    }
}

/**
 * One row per level: name, display name (catalog only), the dimension's schema, the first key
 * column's table with any owner removed, the column names joined by ", ", and description (catalog
 * only). Returns "" when there are no levels.
 */
protected String generateLevelsReport()
{
     String res = "";

     if(current.levels.size() == 0)
     {
         return res;
     }

    VbosDimColumn col;
    res += startTable();

    res += writeTableHeader(m_dimMsgBundle.getString(_NAME));
    if (olapServerInstalled())
    {
      res += writeTableHeader(m_dimMsgBundle.getString(_DISPLAY_NAME));
    }
    res += writeTableHeader(m_dimMsgBundle.getString(_SCHEMA));
    res += writeTableHeader(m_dimMsgBundle.getString(_TABLE));
    res += writeTableHeader(m_dimMsgBundle.getString(_COLUMNS));
    if (olapServerInstalled())
    {
       res += writeTableHeader(m_dimMsgBundle.getString(_DESCRIPTION));
    }

    String colHolder = null;
    String tabHolder = null;
    String schHolder = current.schemaName;
    int levelsSize = current.levels.size();

    for(int i=0; i<levelsSize; i++)
    {
      VbosDimLevel level = (VbosDimLevel)current.levels.elementAt(i);

      // Parse the table name for the details of the level
      tabHolder = _parseTableName(level.levelColumns[0].tableName);

      res += startTableRow();
      res += writeTableContent(level.levelName);
      if (olapServerInstalled())
      {
        res += writeTableContent(level.displayName);
      }
      res += writeTableContent(schHolder);
      res += writeTableContent(tabHolder);

      colHolder = "";

      int len = level.levelColumns.length;
      for (int j=0; j<len; j++)
      {
        if (j != 0)
        {
          colHolder +=  ", ";
        } 
 
        col= level.levelColumns[j];
        colHolder += col.columnName;
      }

      res += writeTableContent(colHolder);
      if (olapServerInstalled())
      {
        res += writeTableContent(level.description);
      }

      res += endTableRow();
    }

    res += endTable();

    return res;
}

/**
 * Removes everything up to the first dot, so "SH.SALES" gives SALES; a name without a dot is
 * returned unchanged.
 */
private String _parseTableName(String tabCol)
{
  int dIndex = -1;

  dIndex = tabCol.indexOf(".");
  // No schema seen--return original String
  if (dIndex < 0)
    return tabCol;

  return tabCol.substring(dIndex+1);
}

/**
 * With the catalog present, first a summary table of name, display name and description; then, for
 * every attribute, a sub-header and a table of its level mappings, each with the source column
 * found by _getLevelAttributeColumnName.
 */
protected String generateAttributesReport()
{
     String res = "";

     if(current.attributes.size() == 0)
     {
         return res;
     }

    VbosDimAttribute attr;
    int aSize = current.attributes.size();

    if (olapServerInstalled())
    {
         res += startTable();

         res += writeTableHeader(m_dimMsgBundle.getString(_NAME));
         res += writeTableHeader(m_dimMsgBundle.getString(_DISPLAY_NAME));
         res += writeTableHeader(m_dimMsgBundle.getString(_DESCRIPTION));

         for (int a=0; a<aSize; a++)
         {
            attr = (VbosDimAttribute)current.attributes.elementAt(a);
            res += startTableRow();
            res += writeTableContent(attr.attributeName);
            res += writeTableContent(attr.displayName);
            res += writeTableContent(attr.description);
            res += endTableRow();
         }

         res += endTable();
    }

    VbosLevelAttributeName col;
    String headerString = m_dimMsgBundle.getString(_ATTRIBUTE);
    int len = 0;
    for (int b=0; b<aSize; b++)
    {
       attr = (VbosDimAttribute)current.attributes.elementAt(b);

       res += generateHeader3ForLink(headerString + " \"" +
                                    attr.attributeName + "\"");

       res += startTable();
       res += writeTableHeader(m_dimMsgBundle.getString(_LEVEL));
       res += writeTableHeader(m_dimMsgBundle.getString(_SOURCECOLUMN));

       len = attr.levelAttributeNames.length;

      for (int j=0; j<len; j++)
      {
          col = attr.levelAttributeNames[j];
          res += startTableRow();
          res += writeTableContent(col.levelName);
          // find the source column name
          String cName = _getLevelAttributeColumnName(col.levelName, col.levelAttributeName);

          res += writeTableContent(cName);

          res += endTableRow();
      }

      res += endTable();
    }

    return res;
}

/**
 * Finds the column behind a mapping by level name and level attribute name; "" when not found.
 */
private String _getLevelAttributeColumnName(String levelName, String levelAttributeName)
{
   int levelsSize = current.levels.size();

   for (int i=0; i<levelsSize; i++){
       VbosDimLevel level = (VbosDimLevel)current.levels.elementAt(i);
       if (level.levelName.equals(levelName)) {
           int len = level.attrColumns.length;
           for (int j=0; j<len; j++) {
                VbosLevelAttribute levelAttribute = level.attrColumns[j];
                if (levelAttribute.attributeName.equals(levelAttributeName)) {
                    return levelAttribute.attrColumn.columnName;
                }
           }
       }
   }

   return "";
}

/**
 * Summary table (catalog only), then per hierarchy: its rollup printed from last entry to first
 * and, when it has join keys, one row per child key column pairing the parent level's key column
 * at the same position with that child column.
 */
protected String generateHierarchiesReport()
{
     String res = "";

     if(current.hierarchies.size() == 0)
     {
         return res;
     }

    int jklen = 0;
    VbosDimJoinKey jk1;
    String parentLevel1 = null;
    String ptabName = null;
    String pcolName = null;
    String cLevelName = null;
    String ctabName = null;
    String ccolName = null;

    VbosDimHierarchy hier;
    VbosDimColumn pLevel[];
    int hSize = current.hierarchies.size();
    if (olapServerInstalled())
    {
          res += startTable();

          res += writeTableHeader(m_dimMsgBundle.getString(_NAME));
          res += writeTableHeader(m_dimMsgBundle.getString(_DISPLAY_NAME));
          res += writeTableHeader(m_dimMsgBundle.getString(_DESCRIPTION));

          for (int h=0; h<hSize; h++)
          {
           hier = (VbosDimHierarchy)current.hierarchies.elementAt(h);
           res += startTableRow();
           res += writeTableContent(hier.hierarchyName);
           res += writeTableContent(hier.displayName);
           res += writeTableContent(hier.description);
           res += endTableRow();
          }

          res += endTable();

    } 

    String headerString = m_dimMsgBundle.getString(_HIERARCHY);

    for (int h=0; h<hSize; h++)
    {
       hier = (VbosDimHierarchy)current.hierarchies.elementAt(h);

       res += generateHeader3ForLink(headerString + " \"" +
                                    hier.hierarchyName + "\"");
    res += startTable();

    res += writeTableHeader(m_dimMsgBundle.getString(_LEVELS_KEY));

    for (int j=hier.levelRollup.length-1; j >= 0 ; j--)
    {
       res += startTableRow();
       res += writeTableContent(hier.levelRollup[j]);
       res += endTableRow();
    }

    res += endTable();

    jklen = hier.joinKeys.length;

    if (jklen > 0) {

      res += generateParagraph("");

      res += startTable();

      res += writeTableHeader(m_dimMsgBundle.getString(_PARENT_LEVEL));
      res += writeTableHeader(m_dimMsgBundle.getString(_PARENT_COLUMN));
      res += writeTableHeader(" ");
      res += writeTableHeader(m_dimMsgBundle.getString(_CHILD_LEVEL));
      res += writeTableHeader(m_dimMsgBundle.getString(_CHILD_COLUMN));

      for (int y=0;y<jklen;y++) 
      {
          jk1 = hier.joinKeys[y];
          parentLevel1 = jk1.parentLevelName;

          // Parent level details
        ptabName = "";
        pcolName = "";
        // The parent's key columns are indexed by the child column position below, so the parent
        // level needs at least as many key columns as the join key has child columns.
        pLevel = _getLevelColumnNames(parentLevel1);

        cLevelName = _getChildLevelName(hier.hierarchyName, parentLevel1);

        int keysize = jk1.childKeyColumns.length;
        for (int z=0;z<keysize;z++)
        {
          // Child level details
          ctabName = "";
          ccolName = "";

          res += startTableRow();
          res += writeTableContent(parentLevel1);
          ptabName = _parseTableName(pLevel[z].tableName);
          pcolName = ptabName +"."+pLevel[z].columnName;

          res += writeTableContent(pcolName);
          res += writeTableContent("=");

          res += writeTableContent(cLevelName);

          ctabName = _parseTableName(jk1.childKeyColumns[z].tableName);
          ccolName = ctabName +"."+jk1.childKeyColumns[z].columnName;

          res += writeTableContent(ccolName);

           pcolName = "";
           ctabName = "";
           ccolName = "";

           res += endTableRow();
         }
      }

        res += endTable();

	}  // check for jklen > 0
      }

      return res;
}

// Generates a flat list of join keys.
protected String generateJoinkeysReport()
{
     // Same rows as the join key part of generateHierarchiesReport, but for all hierarchies in one
     // flat table; returns "" with no hierarchies.
     String res = "";

     if(current.hierarchies.size() == 0)
     {
         return res;
     }

    res += startTable();


    res += writeTableHeader(m_dimMsgBundle.getString(_PARENT_LEVEL));
    res += writeTableHeader(m_dimMsgBundle.getString(_PARENT_COLUMN));
    res += writeTableHeader(" ");

    res += writeTableHeader(m_dimMsgBundle.getString(_CHILD_LEVEL));
    res += writeTableHeader(m_dimMsgBundle.getString(_CHILD_COLUMN));

    int jklen = 0;
    VbosDimJoinKey jk;
    String parentLevel = null;
    String cLevel = null;

    String ptabName = null;
    String pcolName = null;

    String ccolName = null;
    VbosDimHierarchy hier;
    VbosDimColumn pLevel[];
    String ctabName = null;

    int hSize = current.hierarchies.size();

    for (int h=0; h<hSize; h++)
    {
       hier = (VbosDimHierarchy)current.hierarchies.elementAt(h);

       jklen = hier.joinKeys.length;

      for (int y=0;y<jklen;y++) {

          jk= hier.joinKeys[y];
          parentLevel = jk.parentLevelName;
          // Parent level details
          ptabName = "";
          pcolName = "";
          pLevel = _getLevelColumnNames(parentLevel);

          cLevel = _getChildLevelName(hier.hierarchyName, parentLevel);

          int keysize = jk.childKeyColumns.length;
          for (int z=0;z<keysize;z++) 
          {
            // Child level details
            ccolName = "";
            ctabName = "";
            
            res += startTableRow();
            res += writeTableContent(parentLevel);

            ptabName = _parseTableName(pLevel[z].tableName);
            pcolName = ptabName +"."+pLevel[z].columnName;

            res += writeTableContent(pcolName);
            res += writeTableContent("=");

            res += writeTableContent(cLevel);

            ctabName = _parseTableName(jk.childKeyColumns[z].tableName);
            ccolName = ctabName +"."+jk.childKeyColumns[z].columnName;

            res += writeTableContent(ccolName);

           pcolName = "";
           ctabName = "";
           ccolName = "";

           res += endTableRow();
         }
      }
   }

     res += endTable();

     return res;
}

// This function is for joinKeys in generateHierarchiesReport
private VbosDimColumn[] _getLevelColumnNames(String levelName)
{

    // Key columns of the first level with that name; null when none matches.
    int hSize = current.levels.size();

    for (int h=0; h<hSize; h++)
    {
       VbosDimLevel tasteLevel = (VbosDimLevel)current.levels.elementAt(h);
       if (tasteLevel.levelName.equals(levelName))
         return tasteLevel.levelColumns;
    }
    return null;
}

/**
 * Returns the rollup entry after the given level in the named hierarchy, the same child rule
 * _populateJoinKeys uses; null when the hierarchy or level is not found.
 */
private String _getChildLevelName(String hierName, String levelName)
{
   int hSize = current.hierarchies.size();

   for (int h=0; h<hSize; h++) {
       VbosDimHierarchy hier = (VbosDimHierarchy)current.hierarchies.elementAt(h);
       if (hier.hierarchyName.equals(hierName)) {
	   int len = hier.levelRollup.length;

           for (int i=0; i< len; i++){
                if (hier.levelRollup[i].equals(levelName))
                	return hier.levelRollup[i+1]; // return the child level name
           }
       }
   }

   return null;
}

/**
 * Message 8001 with the object name as its only argument.
 */
public String getRemoveWarning()
{
String args[] = new String[1];
args[0] = getObjectName();
return msgBundle.getMessage("8001", false, args);
}

/**
 * Each initCreating overload re-probes the catalog after the superclass setup, so a new dimension
 * knows whether to generate OLAP calls.
 */
public void
initCreating(Locale locale, VdbAutoCommitSession userConn)
 throws VboInitFailureException
{
	super.initCreating(locale, userConn);
	
	//set olapserver flag
	olapServerInstalled = _olapServerInstalled();
}

public void
initCreating(Locale locale, VboObject object, VdbAutoCommitSession userConn)
 throws VboInitFailureException
{
	super.initCreating(locale, object, userConn);
        //set olapserver flag
        olapServerInstalled = _olapServerInstalled();
}

public void
initCreating(Locale locale, VboObjectImpl objectImpl, VdbAutoCommitSession userConn)
 throws VboInitFailureException
{
	super.initCreating(locale, objectImpl, userConn);
        //set olapserver flag
        olapServerInstalled = _olapServerInstalled();
}


/**
 * Returns true when the GetCWMVersion call succeeds, whatever version it reports; any SQL or
 * connection error returns false, so catalog presence is judged only by that call working. The
 * version is only traced.
 */
private boolean _olapServerInstalled(){
   VdbCallableStatement cstatement = null;
   try {
       VdbAutoCommitSession session = getSession();
       cstatement = 
                session.createCallableStatement(VbosDimensionSQLList.sqlList.getSQLItem("GetCWMVersion").getStatement());
       cstatement.registerOutParameter(1, java.sql.Types.VARCHAR);
       session.executeQuery(cstatement);
       String version = cstatement.getString(1);
       VxxtTRACE.out("CWMLite version is "+ version);
       cstatement.close();
       cstatement = null;
   } catch (VdbLostConnectionException exSQL) {
      VxxtTRACE.out("Failed to get CWM version. "
                           + "Caught VdbLostConnectionException. " + exSQL.reason);
      VxxtTRACE.stackTrace();
      return false;
   }  catch(VdbSQLException exSQL2) {
      return false;   

   } finally {
      if (cstatement != null) {
        try {
          cstatement.close();
        } catch (VdbLostConnectionException e1) {}
          catch (VdbSQLException e2) {}
      }
   }

  return true;
}

/**
 * Trims, leaves already double-quoted values alone, and otherwise quotes when the text is not all
 * upper case or contains a space. The case test compares the trimmed upper-case text with the
 * untrimmed value, so surrounding blanks also force quotes. Examples: SALES stays SALES, Sales
 * becomes "Sales", " SALES" becomes "SALES" in quotes, SALES_2 stays unquoted.
 */
private String _addQuotesIfNeeded (String value) {

   if (value == null)
      return value;
      
   String result = value.trim();

   //don't add quotes if already quoted
   if (result.startsWith("\"") && result.endsWith("\""))
      return result;
   
   //force user to explicitly quote identifiers that use lower case and/or have spaces
   boolean caseSensitive = !result.toUpperCase().equals(value);
   boolean hasSpace = (value.indexOf(" ") != -1);
   
   //addQuotes by default
   if (caseSensitive || hasSpace) {
      result = "\"" + result + "\"";
   }
        
   return result;
   
}

}
