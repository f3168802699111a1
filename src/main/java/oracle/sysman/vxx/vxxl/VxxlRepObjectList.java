package oracle.sysman.vxx.vxxl;

import java.util.Vector;

import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;

/**
 * VxxlRepObjectList - the objects of a replication group (VbolRepObject),
 * with the names of the object types: as the database writes them and as
 * they are shown. Two entries are the same object when their schema, name and
 * type are the same.
 */
public class VxxlRepObjectList extends Vector
{
  /** The database's names of the types, by RepObjType value. */
  private static final String[] DB_TYPES =
  {
    "", "TABLE", "INDEX", "SYNONYM", "TRIGGER", "VIEW", "PROCEDURE",
    "FUNCTION", "PACKAGE", "PACKAGE BODY", "SNAPSHOT", "SEQUENCE",
    "MATERIALIZED VIEW"
  };

  public VxxlRepObjectList()
  {
  }

  /**
   * Returns the database's name of a type ("PACKAGE BODY"), "" for UNKNOWN.
   */
  public static String getDBStringType(RepObjType type)
  {
    return typeName(DB_TYPES, type.value());
  }

  /**
   * Returns the shown name of a type ("Package Body").
   */
  public static String getTranslatedStringType(RepObjType type)
  {
    return shownName(getDBStringType(type));
  }

  /**
   * Returns the type that the database names so, UNKNOWN for another name.
   */
  public static RepObjType getRepObjType(String dbType)
  {
    return RepObjType.from_int(typeIndex(DB_TYPES, dbType));
  }

  /**
   * Returns a new object of a replication group, or null when its schema,
   * name or type is missing.
   */
  public static VbolRepObject createAnObject(String schema, String name, RepObjType type)
  {
    if (schema == null || name == null || type == null)
      return null;
    return new VbolRepObject(schema, name, type, "", 0, "", "", false, false,
                             false, false, false, new String[0], "", false, false);
  }

  /**
   * Returns a new object, as createAnObject(schema, name, type), that uses
   * the object already at the site or not.
   */
  public static VbolRepObject createAnObject(String schema, String name, RepObjType type,
                                             boolean useExisting)
  {
    VbolRepObject object = createAnObject(schema, name, type);
    if (object != null)
      object.useExisting = useExisting;
    return object;
  }

  public void addObject(VbolRepObject object)
  {
    addElement(object);
  }

  public int getSize()
  {
    return size();
  }

  public VbolRepObject objectAtIndex(int index)
  {
    return (VbolRepObject)elementAt(index);
  }

  /**
   * Returns the index of the same object, -1 when the list has none.
   */
  public int findObject(VbolRepObject object)
  {
    for (int i = 0; i < size(); i++)
    {
      VbolRepObject o = objectAtIndex(i);
      if (o.schema.equalsIgnoreCase(object.schema) && o.name.equalsIgnoreCase(object.name)
          && o.type.value() == object.type.value())
        return i;
    }
    return -1;
  }

  public boolean isObjectInList(VbolRepObject object)
  {
    return findObject(object) != -1;
  }

  /**
   * Returns the object of that schema, name and type, or null.
   */
  public VbolRepObject getObject(String schema, String name, RepObjType type)
  {
    int i = findObject(createAnObject(schema, name, type));
    return (i == -1) ? null : objectAtIndex(i);
  }

  public void removeObject(int index)
  {
    removeElementAt(index);
  }

  public void removeObject(VbolRepObject object)
  {
    int i = findObject(object);
    if (i != -1)
      removeElementAt(i);
  }

  public void removeAllObjects()
  {
    removeAllElements();
  }

  static String typeName(String[] names, int value)
  {
    return (value > 0 && value < names.length) ? names[value] : "";
  }

  static int typeIndex(String[] names, String name)
  {
    if (name != null)
    {
      String n = name.trim();
      for (int i = 1; i < names.length; i++)
        if (names[i].equalsIgnoreCase(n))
          return i;
    }
    return 0;
  }

  /**
   * "PACKAGE BODY" -> "Package Body".
   */
  static String shownName(String dbName)
  {
    StringBuffer sb = new StringBuffer(dbName.length());
    for (int i = 0; i < dbName.length(); i++)
    {
      char c = dbName.charAt(i);
      sb.append((i == 0 || dbName.charAt(i - 1) == ' ') ? c : Character.toLowerCase(c));
    }
    return sb.toString();
  }
}
