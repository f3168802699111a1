package oracle.sysman.vbo.vbos;

/**
 * The message transformations known to the queue administration, as read from the dictionary.
 */
public class VbosQTransformationList extends java.util.Vector implements Cloneable
{
  /**
   * A transformation from one dictionary row: owner, name, from type, to type, attribute number
   * and expression, in that order.
   */
  public static VbosQTransformation createATransformation(String[] row)
  {
    VbosQTransformation t = new VbosQTransformation();
    t.owner = (row[0] == null) ? "" : row[0];
    t.name = (row[1] == null) ? "" : row[1];
    t.fromTypeName = (row[2] == null) ? "" : row[2];
    t.toTypeName = (row[3] == null) ? "" : row[3];
    try
    {
      t.attributeNumber = (row[4] == null) ? 0 : Integer.parseInt(row[4].trim());
    }
    catch (NumberFormatException e)
    {
      t.attributeNumber = 0;
    }
    t.transExpression = (row[5] == null) ? "" : row[5];
    t.mode = OperationType.NONE;
    // the rows of one transformation (one per attribute) share its owner.name
    t.combinedName = t.owner + "." + t.name;
    return t;
  }

  public void addTransformation(VbosQTransformation t)
  {
    addElement(t);
  }

  public VbosQTransformation transformAtIndex(int index)
  {
    return (VbosQTransformation) elementAt(index);
  }

  public void removeAllTransformations()
  {
    removeAllElements();
  }

  /**
   * The names of all transformations, as owner.name.
   */
  public String[] getTransformationNames()
  {
    return getTransformationNames(null);
  }

  /**
   * The names, as owner.name, of the transformations owned by schema (all of them for null).
   */
  public String[] getTransformationNames(String schema)
  {
    java.util.Vector names = new java.util.Vector();
    for (int i = 0; i < size(); i++)
    {
      VbosQTransformation t = (VbosQTransformation) elementAt(i);
      if (schema == null || schema.equalsIgnoreCase(t.owner))
        names.addElement(t.owner + "." + t.name);
    }
    String[] out = new String[names.size()];
    names.copyInto(out);
    return out;
  }

  public Object clone()
  {
    VbosQTransformationList copy = new VbosQTransformationList();
    for (int i = 0; i < size(); i++)
    {
      VbosQTransformation t = (VbosQTransformation) elementAt(i);
      copy.addTransformation(new VbosQTransformation(t.name, t.owner, t.fromTypeName, t.toTypeName,
                                                     t.combinedName, t.transExpression,
                                                     t.attributeNumber, t.mode));
    }
    return copy;
  }
}
