package oracle.sysman.vxx;

import java.util.Vector;

/**
 * The server's built-in datatypes by datatype index, and the ones each server version offers
 * (70: 7.x, 80: 8.0, 815: 8.1.5 and later) for table columns and for object type attributes.
 * The character types (0, 1, 15, 16) carry a length and a length unit, RAW (5) a length, NUMBER (2)
 * a precision and scale.
 */
public class VxxDatatypeConstants
{
  // name, first version that has it, usable in an object type
  private static final Object[][] TYPES =
  {
    {"CHAR", 70, true},         // 0
    {"VARCHAR2", 70, true},     // 1
    {"NUMBER", 70, true},       // 2
    {"DATE", 70, true},         // 3
    {"LONG", 70, false},        // 4
    {"RAW", 70, true},          // 5
    {"LONG RAW", 70, false},    // 6
    {"ROWID", 70, false},       // 7
    {"MLSLABEL", 70, false},    // 8
    {"FLOAT", 70, true},        // 9
    {"BLOB", 80, true},         // 10
    {"CLOB", 80, true},         // 11
    {"NCLOB", 80, false},       // 12
    {"BFILE", 80, true},        // 13
    {"UROWID", 815, false},     // 14
    {"NCHAR", 80, false},       // 15
    {"NVARCHAR2", 80, false},   // 16
  };

  public static String typeIndexToName(int index)
  {
    return index >= 0 && index < TYPES.length ? (String)TYPES[index][0] : null;
  }

  /** The index of a datatype name (a length in parentheses is left out); -1 for other types. */
  public static int typeNameToIndex(String name)
  {
    if (name == null)
      return -1;
    int paren = name.indexOf('(');
    String base = (paren == -1 ? name : name.substring(0, paren)).trim();
    for (int i = 0; i < TYPES.length; i++)
      if (base.equalsIgnoreCase((String)TYPES[i][0]))
        return i;
    return -1;
  }

  /** The datatypes of table columns on a server of the version (70, 80 or 815). */
  public static Vector getPredefinedTypes(int version)
  {
    return list(version, false);
  }

  /** The datatypes an object type's attributes may have on a server of the version. */
  public static Vector getPredefinedObjectTypes(int version)
  {
    return list(version, true);
  }

  /** Whether the name is a built-in datatype of a server of the version (not a user type). */
  public static boolean isPredefinedType(String name, int version)
  {
    int index = typeNameToIndex(name);
    return index != -1 && ((Integer)TYPES[index][1]).intValue() <= version;
  }

  private static Vector list(int version, boolean objectTypes)
  {
    Vector v = new Vector();
    for (int i = 0; i < TYPES.length; i++)
      if (((Integer)TYPES[i][1]).intValue() <= version && (!objectTypes || ((Boolean)TYPES[i][2]).booleanValue()))
        v.addElement(TYPES[i][0]);
    return v;
  }
}
