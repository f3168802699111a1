/*
 * Holds the settings of one preference as plain fields plus a Vector of CtxwsPrefAttr entries, on
 * top of VbosSchemaAttributes. The constructor gives every field a non-null default through
 * init(false). fixNull runs init(true), which fills only the null fields and normalizes each list
 * entry with fixNullAttr. clone gives a copy whose list and entries are new objects, so editing
 * one copy's entries does not reach the other. attrsEqual compares two entries on name, value and
 * class only.
 */
package oracle.sysman.vbo.conText;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosSchemaAttributes;

/**
*        Class to hole a set attributes of Preferencesobject
*        Extend VbosSchemaAttributes
*        @see  oracle.sysman.vbo.vbos.VbosSchemaAttributes
**/

public class CtxwsPreferenceViewAttributes
   extends VbosSchemaAttributes
   implements Cloneable
{


  static final long serialVersionUID = -2954284342660983650L;

  boolean replace;
  String prefCategory;
  String tileName;
  String tableName;
  String tableOwner;
  String description;
  /**
   * Starts at 0 from init(false) and is kept as is by fixNull; nothing else in this class changes
   * it.
   */
  int attrIDSeq;
  Vector prefAttrList;

  public Object clone()
  {
    Object result = null;
    CtxwsPreferenceViewAttributes cloned_obj = null;
    
    try
    {
      // super.clone copies fields shallowly. Without the loop below, both objects would share the
      // same Vector and the same entries.
      cloned_obj = (CtxwsPreferenceViewAttributes) super.clone();
    }
    catch(CloneNotSupportedException e)
    {
      // do nothing, just return null
      return null;
    }
      
    if( cloned_obj != null )
    {
      cloned_obj.prefAttrList = new Vector();
      // Each entry is copied into a new CtxwsPrefAttr through copyAttr, while the Strings inside
      // are shared because they cannot be changed in place. The loop expects prefAttrList to be
      // non-null, which the constructor sets up.
      for (int i=0; i < prefAttrList.size(); i++)
      {
        CtxwsPrefAttr orig_val = (CtxwsPrefAttr)prefAttrList.elementAt(i);
        CtxwsPrefAttr new_val = new CtxwsPrefAttr();
        CtxwsPreferenceViewAttributes.copyAttr(new_val, orig_val);
        cloned_obj.prefAttrList.addElement(new_val);
      }
    }
      
    return cloned_obj;
  }

  /**
   * Copies all nine fields of fromAttr onto an existing toAttr; both must be non-null.
   */
  public static void copyAttr(CtxwsPrefAttr toAttr, CtxwsPrefAttr fromAttr)
  {
    toAttr.attrID    = fromAttr.attrID;
    toAttr.attrName  = fromAttr.attrName;
    toAttr.attrClass = fromAttr.attrClass;
    toAttr.attrValue = fromAttr.attrValue;
    toAttr.attrType  = fromAttr.attrType;
    toAttr.attrMin   = fromAttr.attrMin;
    toAttr.attrMax   = fromAttr.attrMax;
    toAttr.attrDefault = fromAttr.attrDefault;
    toAttr.attrDescr = fromAttr.attrDescr;
  }    

  /**
   * Only attrName, attrValue and attrClass take part; type, bounds, default, description and id
   * are ignored. For each field, null equals null or an empty string. For example, a name of null
   * against "" gives true, while "a" against null gives false because equals(null) is false.
   */
  public static boolean attrsEqual(CtxwsPrefAttr attr1, CtxwsPrefAttr attr2)
  {
    boolean attrsEq = false;

    // null and empty strings compare equal
    attrsEq =
      (attr1.attrName  != null && attr1.attrName.equals(attr2.attrName) ||
       attr1.attrName  == null && attr2.attrName  != null && attr2.attrName.length()  == 0 || 
       attr2.attrName  == null && attr1.attrName  != null && attr1.attrName.length()  == 0 || 
       attr1.attrName  == null && attr2.attrName  == null  
      ) &&

      (attr1.attrValue != null && attr1.attrValue.equals(attr2.attrValue) ||
       attr1.attrValue == null && attr2.attrValue != null && attr2.attrValue.length() == 0 || 
       attr2.attrValue == null && attr1.attrValue != null && attr1.attrValue.length() == 0 || 
       attr1.attrValue == null && attr2.attrValue == null
      ) &&

      (attr1.attrClass != null && attr1.attrClass.equals(attr2.attrClass) ||
       attr1.attrClass == null && attr2.attrClass != null && attr2.attrClass.length() == 0 || 
       attr2.attrClass == null && attr1.attrClass != null && attr1.attrClass.length() == 0 || 
       attr1.attrClass == null && attr2.attrClass == null
      )
      ;

    return attrsEq;
  }

  /**
   * Replaces each null text field with an empty string and leaves the three int fields alone; a
   * null attr is skipped.
   */
  public static void fixNullAttr(CtxwsPrefAttr attr)
  {
    if (attr == null)
      return;
    
    if (attr.attrName == null)
      attr.attrName = "";
    if (attr.attrValue == null)
      attr.attrValue = "";
    if (attr.attrClass == null)
      attr.attrClass = "";
    if (attr.attrType == null)
      attr.attrType = "";
    if (attr.attrDefault == null)
      attr.attrDefault = "";
    if (attr.attrDescr == null)
      attr.attrDescr = "";

    return;
  }

  /**
  *        Allocate the String 
  *        constructor
  */
  public CtxwsPreferenceViewAttributes ()
  {

    init(false);

  }

  public void fixNull()
  {
    init(true);
  }

  /**
   * With fixing false, every field gets its default: replace false, strings empty, attrIDSeq 0 and
   * a new empty Vector. With fixing true, only null strings are replaced, and replace and
   * attrIDSeq are kept. In that case the existing list must be non-null, because its entries are
   * normalized in place.
   */
  private void init(boolean fixing)
  {
    if (!fixing)  replace = false;
    if (!fixing || prefCategory == null) prefCategory = "";
    if (!fixing || tileName     == null) tileName     = "";
    if (!fixing || tableOwner   == null) tableOwner   = "";
    if (!fixing || tableName    == null) tableName    = "";
    if (!fixing || description  == null) description  = "";
    if (!fixing) attrIDSeq = 0;
    if (!fixing)
    {
      prefAttrList = new Vector();
    }
    else
    {
      for (int i = 0; i < prefAttrList.size(); i++)
      {
        CtxwsPrefAttr attr = (CtxwsPrefAttr)prefAttrList.elementAt(i);
        fixNullAttr(attr);
      }
    }
  }

}
