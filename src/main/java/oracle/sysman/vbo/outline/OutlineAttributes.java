/*
 * Holds the state of one outline (query text, category name, several flags, execution error and
 * statistics strings, pre-SQL text and a layout list) as a serializable, cloneable attribute
 * object. Deserialization restores an empty layout list if none was read. Cloning copies the
 * object and then rebuilds the layout list from fresh element copies.
 */
package oracle.sysman.vbo.outline;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class OutlineAttributes
    extends VboAttributesObject
    implements Cloneable
{
  String queryText = "";
  String categoryName = "";
  boolean used = false;
  boolean ruleBased = false;
  boolean starTransform = false;
  boolean executionComplete = false;
  String executionError = "";
  boolean cancelExecution = false;
  String executionStats = "";
  String preSql = "";
  /**
   * Holds OutlineLayoutObject elements; clone casts every element to that type.
   */
  Vector layoutList = new Vector();
  
  
  /**
   * Field initializers do not run when an object is deserialized, so a stream without a layoutList
   * leaves it null. Replacing it with an empty Vector lets clone and other callers enumerate it
   * without a null check.
   */
  private void readObject (ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    if (layoutList == null)
    {
      layoutList = new Vector();
    }
  }

  
  /**
   * super.clone copies fields shallowly, so the clone would share the layoutList Vector with this
   * object; the code after the try replaces it.
   */
  public Object clone()
  {
    OutlineAttributes newObj;
    Enumeration elements;

    try
    {
      newObj = (OutlineAttributes)super.clone();
    }
    catch (CloneNotSupportedException ce)
    {
      VxxtTRACE.out(ce.getMessage());
      VxxtTRACE.stackTrace();
      // A failed clone is traced and reported as a null result rather than an exception.
      return null;
    }

    if (newObj != null)
    {
      // A new Vector keeps additions and removals on the clone from changing this object's list.
      newObj.layoutList = new Vector();
      elements = layoutList.elements();
      while (elements.hasMoreElements())
      {
        OutlineLayoutObject layoutObj = 
            (OutlineLayoutObject)elements.nextElement();

        // Each layout entry is rebuilt by assigning its fields one by one, so two entries give two
        // new objects in the same order, while any object-valued field still refers to the same
        // value as the original.
        OutlineLayoutObject newLayoutObj = new OutlineLayoutObject();
        newLayoutObj.name = layoutObj.name;
        newLayoutObj.alias = layoutObj.alias;
        newLayoutObj.schema = layoutObj.schema;
        newLayoutObj.accessType = layoutObj.accessType;
        newLayoutObj.index = layoutObj.index;
        newLayoutObj.parent = layoutObj.parent;
        newLayoutObj.joinPos = layoutObj.joinPos;
        newLayoutObj.joinType = layoutObj.joinType;
        newLayoutObj.nodeNum = layoutObj.nodeNum;
        newLayoutObj.nodeType = layoutObj.nodeType;
        newLayoutObj.changeFlag = layoutObj.changeFlag;
        newLayoutObj.textOffset = layoutObj.textOffset;
        newLayoutObj.textLen = layoutObj.textLen;
        newLayoutObj.cost = layoutObj.cost;
        newLayoutObj.cardinality = layoutObj.cardinality;
        newLayoutObj.bytes = layoutObj.bytes;
        newLayoutObj.joinCost = layoutObj.joinCost;
        newLayoutObj.joinCardinality = layoutObj.joinCardinality;
        newLayoutObj.joinBytes = layoutObj.joinBytes;
        newLayoutObj.distributionType = layoutObj.distributionType;
        newLayoutObj.swapJoinInputs = layoutObj.swapJoinInputs;
        newLayoutObj.joinPredicate = layoutObj.joinPredicate;

        newObj.layoutList.addElement(newLayoutObj);
      }
    }
    return newObj;
  }

  
  public OutlineAttributes()
  {
    
  }

}
