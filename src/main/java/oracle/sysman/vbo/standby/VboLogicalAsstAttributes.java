/*
 * Holds two column-info lists, goodColInfo and badColInfo, as the attributes of the logical
 * standby assistant. The constructor and deserialization both reset them to fresh lists through
 * setDefault, and clone gives the copy its own clones of both lists.
 */
package oracle.sysman.vbo.standby;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * class defining the attributes of the logical standby assistant<br>
 */
public class VboLogicalAsstAttributes extends VboAttributesObject implements Cloneable
{
  LogicalNonUniqueColInfoList goodColInfo = new LogicalNonUniqueColInfoList();
  LogicalNonUniqueColInfoList badColInfo = new LogicalNonUniqueColInfoList();


  /**
   * constructor
   */
  public VboLogicalAsstAttributes()
  {
    super();
    setDefault();
  }

  /**
   * de-serialize
   * @param in ObjectInputStream
   */
  private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException
  {
    // Runs before defaultReadObject, so a field missing from the stream keeps a new empty list
    // instead of null.
    setDefault();
    in.defaultReadObject();
  }

  /**
   * reset defaults
   */
  private void setDefault()
  {
    goodColInfo = new LogicalNonUniqueColInfoList();
    badColInfo = new LogicalNonUniqueColInfoList();

  }

  /**
   * clone the object
   * @return Object cloned Object
   */
  public Object clone()
  {
  VboLogicalAsstAttributes newObj = null ;
  try
  {
    newObj = (VboLogicalAsstAttributes)super.clone();
  }
  catch(CloneNotSupportedException e)
  {
    VxxtTRACE.out("VboLogicalAsstAttributes.clone(): CloneNotSupportedException");
    // Callers get null, not an exception, when cloning fails.
    return (Object)null;
  }
  if( newObj != null )
  {
    // super.clone() is shallow, so without these lines the copy would share both list objects with
    // this one.
    newObj.goodColInfo = (LogicalNonUniqueColInfoList)goodColInfo.clone();
    newObj.badColInfo = (LogicalNonUniqueColInfoList)badColInfo.clone();
  }
  return newObj;
  }

}
