package oracle.sysman.vxx.vxxl;

import java.util.Vector;

import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;

/**
 * VxxlTemplateObjectList - the objects of a deployment template
 * (VbolTemplateObject), with the names of their types.
 */
public class VxxlTemplateObjectList extends Vector
{
  /** The database's names of the types, by TemplateObjType value. */
  private static final String[] DB_TYPES =
  {
    "", "TABLE", "INDEX", "SYNONYM", "TRIGGER", "VIEW", "PROCEDURE",
    "FUNCTION", "PACKAGE", "PACKAGE BODY", "SNAPSHOT", "SEQUENCE",
    "DATABASE LINK", "MATERIALIZED VIEW"
  };

  public VxxlTemplateObjectList()
  {
  }

  public static String getDBStringType(TemplateObjType type)
  {
    return VxxlRepObjectList.typeName(DB_TYPES, type.value());
  }

  public static String getTranslatedStringType(TemplateObjType type)
  {
    return VxxlRepObjectList.shownName(getDBStringType(type));
  }

  /**
   * Returns the type that the database names so, UNKNOWN for another name.
   */
  public static TemplateObjType getTemplateObjType(String dbType)
  {
    return TemplateObjType.from_int(VxxlRepObjectList.typeIndex(DB_TYPES, dbType));
  }

  /**
   * Returns a new, empty object of a template (status NEW).
   */
  public static VbolTemplateObject createAnObject()
  {
    return new VbolTemplateObject(TemplateStatusType.NEW, "", TemplateObjType.UNKNOWN, "", "",
                                  TemplateObjType.UNKNOWN, "", "", "", new String[0], "",
                                  false, "");
  }

  /**
   * Returns an object that the template already holds (status NEUTRAL).
   */
  public static VbolTemplateObject createAnObject(String name, TemplateObjType type, String ddlText)
  {
    VbolTemplateObject object = createAnObject();
    object.status = TemplateStatusType.NEUTRAL;
    object.name = name;
    object.old_name = name;
    object.type = type;
    object.old_type = type;
    object.ddlText = (ddlText == null) ? "" : ddlText;
    return object;
  }

  public void addObject(VbolTemplateObject object)
  {
    addElement(object);
  }

  public int getSize()
  {
    return size();
  }

  public VbolTemplateObject objectAtIndex(int index)
  {
    return (VbolTemplateObject)elementAt(index);
  }

  public void removeAllObjects()
  {
    removeAllElements();
  }
}
