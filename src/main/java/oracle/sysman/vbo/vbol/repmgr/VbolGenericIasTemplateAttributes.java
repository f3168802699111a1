/*
 * Holds a template's object list, owner and comment. Copies get their own object list, with
 * entries that are not shared with the source.
 */
package oracle.sysman.vbo.vbol.repmgr;

/**
 * The values of the VbolGenericIasTemplate server object.
 */
public class VbolGenericIasTemplateAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{
  public java.util.Vector objects = new java.util.Vector();
  public String owner = "";
  public String comment = "";

  /** A copy of the template's objects, each IasTemplateObjectInfo copied. */
  public java.util.Vector cloneObjects()
  {
    java.util.Vector copy = new java.util.Vector();
    for (int i = 0; i < objects.size(); i++)
    {
      // Each element must be an IasTemplateObjectInfo, or the cast throws ClassCastException. The
      // copy is rebuilt from its objectType, schema and name.
      oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo o = (oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo) objects.elementAt(i);
      copy.addElement(new oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo(o.objectType, o.schema, o.name));
    }
    return copy;
  }

  /** A copy with its own object list. */
  public Object clone()
  {
    try
    {
      // The field-by-field copy shares objects with this instance until the next line replaces it.
      // owner and comment stay shared, since Strings cannot change.
      VbolGenericIasTemplateAttributes copy = (VbolGenericIasTemplateAttributes) super.clone();
      copy.objects = cloneObjects();
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("VbolGenericIasTemplateAttributes.clone: " + e);
      return null;
    }
  }
}
