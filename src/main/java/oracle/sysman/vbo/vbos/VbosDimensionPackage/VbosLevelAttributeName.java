/*
 * Pairs a level name with a level attribute name as a CORBA struct value;
 * VbosLevelAttributeNameHelper reads and writes levelName first, then levelAttributeName.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

public final class VbosLevelAttributeName implements org.omg.CORBA.portable.IDLEntity
{
  public String levelName = null;
  public String levelAttributeName = null;

  public VbosLevelAttributeName ()
  {
  } // ctor

  public VbosLevelAttributeName (String _levelName, String _levelAttributeName)
  {
    levelName = _levelName;
    levelAttributeName = _levelAttributeName;
  } // ctor

} // class VbosLevelAttributeName
