package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol.VbolSchemaAttributes;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;

/**
 * object's attributes that represent RepGrp object.
 */
public class VbolRepGrpObjAttributes extends VbolSchemaAttributes implements Cloneable
{
  /**
   * Remark of a replicated objects.
   */
  String                                remark = " ";

  /**
   * Name of the replication group to which this replication object belongs.
   */
  String                                groupName = " ";

  /**
   * ObjectType of the replication object. Note that the type should reflect the concrete type of
   * the replication object.
   */
  ObjectType                            type = ObjectType.UNKNOWN;


  /**
   * clone the object.
   */
  public Object clone()
  {
    // Shallow copy: the clone shares the String and ObjectType references with this object, and
    // saveSelectiveState only reassigns those fields.
    try
      {
        return super.clone();
      }
    catch (CloneNotSupportedException e)
      {
        // Not expected, as this class implements Cloneable; callers still need to handle a null
        // result.
        return null;
      }
  } // clone


}
