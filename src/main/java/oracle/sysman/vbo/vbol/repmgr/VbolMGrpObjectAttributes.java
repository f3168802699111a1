package oracle.sysman.vbo.vbol.repmgr;

/**
 *******************************************************************************
 **  NAME
 **  VbolMGrpObjectAttributes.java
 */

public class VbolMGrpObjectAttributes
  extends VbolRepGrpObjAttributes
  implements Cloneable
{
 /*
  * Attribute:
  *
  * alterDDLText - String - provides the appended DDL text of an ALTER statement
  */
 String alterDDLText = "";  


  /**
   * The shallow copy is enough here because alterDDLText is an immutable String.
   */
  public Object clone()
  {
    return (VbolMGrpObjectAttributes)super.clone();
  }

}
