/*
 * Holds the state of an outline list: a change type starting at NO_CHANGE, a change string, a
 * view-all flag and a Vector of OutlineObject entries. It is serializable and cloneable, with the
 * same null-list guard on deserialization and the same rebuilt list on clone as the single-outline
 * attributes.
 */
package oracle.sysman.vbo.outline;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType;
import oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class OutlinesAttributes
    extends VboAttributesObject
    implements Cloneable

{
  ChangeType changeType = ChangeType.NO_CHANGE;

  String changeString = "";
  boolean viewAllOutlines = false;
  /**
   * Holds OutlineObject elements; clone casts every element to that type.
   */
  Vector outlineList = new Vector();


  /**
   * Deserialization skips field initializers, so a missing outlineList would stay null; an empty
   * Vector is put in its place.
   */
  private void readObject (ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    if (outlineList == null)
    {
      outlineList = new Vector();
    }
  }

  /**
   * super.clone shares changeType and changeString with the original; only outlineList is rebuilt.
   */
  public Object clone()
  {
    OutlinesAttributes newObj;
    Enumeration elements;

    try
    {
      newObj = (OutlinesAttributes)super.clone();
    }
    catch (CloneNotSupportedException ce)
    {
      VxxtTRACE.out(ce.getMessage());
      VxxtTRACE.stackTrace();
      return null;
    }

    if (newObj != null)
    {
      newObj.outlineList = new Vector();
      elements = outlineList.elements();
      while (elements.hasMoreElements())
      {
        OutlineObject origObj = (OutlineObject)elements.nextElement();

        // Each entry is copied by assigning its eight fields, so the new list has new objects in
        // the original order.
        OutlineObject newOutlineObj = new OutlineObject();
        newOutlineObj.name = origObj.name;
        newOutlineObj.sqlText = origObj.sqlText;
        newOutlineObj.used = origObj.used;
        newOutlineObj.category = origObj.category;
        newOutlineObj.creator = origObj.creator;
        newOutlineObj.creationDate = origObj.creationDate;
        newOutlineObj.version = origObj.version;
        newOutlineObj.selectedFlag = origObj.selectedFlag;

        newObj.outlineList.addElement(newOutlineObj);
      }
    }
    return newObj;
  }

  
  public OutlinesAttributes()
  {
    
  }

}
