package oracle.sysman.vto.vtos;

import java.util.ResourceBundle;

/**
 * The SMUI represenation of a <code>Dimension</code> level.
 *
 */
public abstract class SMUILevel
{
  /**
   * Gets the number of attributes in this level.
   * @return Number of attributes.
   */
  public abstract int getAttributeCount();
  
  /**
   * Gets an attribute.
   * @param index Zero-based attribute index.
   * @return Attribute object.
   */
  public abstract SMUIAttribute getAttribute(int index);
  
  /**
   * Gets an attribute.
   * @param name Attribute name.
   * @return Attribute object or <code>null</code>
   * if not found.
   */
  public abstract SMUIAttribute getAttribute(String name);
  
  /**
   * Gets the number of columns in the underlying implementation tables.
   * @return Number of columns.
   */
  public abstract int getColumnCount();
  
  /**
   * Gets a column that supports this level.
   * @param index Zero-based column index.
   * @return Column object. 
   */
  public abstract SMUIColumn getColumn(int index);
  
  /**
   * Gets the dimension to which this level belongs.
   * @return Dimension object.
   */
  public abstract SMUIDimension getDimension();
  
  /**
   * Gets the name of the level. It will be unique within
   * a dimension.
   * @return Level name.
   */
  public abstract String getName();
  
  /**
   * Gets the display name for the level. It will be unique
   * within a dimension.
   * @return Display name.
   */
  public abstract String getDisplayName();
  
  /**
   * Gets the description of this level.
   * @return Description string.
   */
  public abstract String getDescription();
  
  /**
   * Get the type of the level
   * @return the type
   */
  public abstract int getType();

/**
   * Gets the ID for the name of a type.
   * @param typeName the name of the type to look for.
   * @return	The ID that represents the type (5 day, 6 month, 7 quarter, 8 year).
   * 			If no corresponding ID is found, returns -1.
   */
  public static int getTypeID(String typeName) {
  	// Stays -1 when the name matches none of the four time labels, including the normal label.
  	int id = -1;
  	
  	// This method needs to be as efficient as possible, so we
  	// need to load the messages only when necessary.
  	_updateMessages();
  	
  	// The labels are cached in static fields and never reloaded, so they stay in the default
  	// locale that was current on first use.
  	if (typeName.equals(_dayString)) {
  		id = 5;
  	}
  	else if (typeName.equals(_monthString)) {
  		id = 6;
  	}
  	else if (typeName.equals(_quarterString)) {
  		id = 7;
  	}
  	else if (typeName.equals(_yearString)) {
  		id = 8;
  	}
  	
  	return id;
  }

/**
   * Gets the name of a type, for display.
   * @param typeID the ID of the type (5 day, 6 month, 7 quarter, 8 year).
   * @return	The display name that corresponds to typeID; the normal
   * 			name for any other ID.
   */
  public static String getTypeName(int typeID) {
  	
  	// This method needs to be as efficient as possible, so we
  	// need to load the messages only when necessary.
  	_updateMessages();
  	
  	String typeName;
  	
  	// Maps the same IDs as getTypeID, so getTypeName(getTypeID(s)) returns s for the four time
  	// labels. Any other ID, including -1, gives the normal label.
  	switch (typeID) {
  		case 5:	typeName = _dayString;	break;
  		case 6:	typeName = _monthString;	break;
  		case 7:	typeName = _quarterString;	break;
  		case 8:	typeName = _yearString;	break;
  		default:	typeName = _normalString;
  	}
  		
  	return typeName;
  }

	/**
	 * Determines whether or not this level is a default level of a time dimension.
	 *
	 * @return <code>true</code> if this level is a default level, <code>false</code> otherwise.
	 */
	public boolean isTimeDimDefaultLevel() {
		int id = getType();
		
		// These are the four IDs that getTypeID and getTypeName know; every other type is not a
		// default time level.
		return ( (id == 8) ||
					(id == 7) ||
					(id == 6) ||
					(id == 5) );
	}

/**
 * Each label is fetched only while its field is still null, so later calls cost five null checks.
 * If a key is missing, getString throws; that label and the ones after it stay null and are tried
 * again on the next call.
 */
private static void _updateMessages() {
  if (_bundle == null) {
    _bundle = ResourceBundle.getBundle(_BUNDLE_NAME);
  }
  if (_normalString == null) {
    _normalString = _bundle.getString(_NORMAL_TYPE);
  }
  if (_dayString == null) {
  	_dayString = _bundle.getString(_DAY_TYPE);
  }
  if (_monthString == null) {
  	_monthString = _bundle.getString(_MONTH_TYPE);
  }
  if (_quarterString == null) {
  	_quarterString = _bundle.getString(_QUARTER_TYPE);
  }
  if (_yearString == null) {
  	_yearString = _bundle.getString(_YEAR_TYPE);
  }
}

/**
 * Loaded on first use by _updateMessages and never cleared.
 */
private static ResourceBundle _bundle = null;
private static String _normalString = null;
private static String _dayString = null;
private static String _monthString = null;
private static String _quarterString = null;
private static String _yearString = null;
private static final String _NORMAL_TYPE = "NORMAL_LABEL";
private static final String _DAY_TYPE = "DAY_LABEL";
private static final String _MONTH_TYPE = "MONTH_LABEL";
private static final String _QUARTER_TYPE = "QUARTER_LABEL";
private static final String _YEAR_TYPE = "YEAR_LABEL";
private static final String _BUNDLE_NAME = "oracle.sysman.resources.DimensionBundle";

}
