package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboDBObject;

import org.omg.CORBA.portable.IDLEntity;

/**
 * interface defining things that you can do with a Logical-partnership object
 */
public interface VboLogicalAsst extends VboLogicalAsstOperations, VboDBObject, IDLEntity
{
  /**
   * general initialization
   */
  public static final int GENERAL_INIT = 1;

}
