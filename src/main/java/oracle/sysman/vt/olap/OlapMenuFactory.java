/*
 * Builds the right-click command list for OLAP folders and cubes from the object's type name. Both
 * types get a create entry, and cubes also get a wizard entry. A named object also gets
 * create-like, quick edit and remove. The common report menus are appended last.
 */
package oracle.sysman.vt.olap;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vxx.VxxTypeConstants;

public class OlapMenuFactory extends VttMenuFactory
{
  
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vto");

  public Vector getRMMenuCommandItems(String vxxName, String objectName, Object obj)
  {
    VdbIDLSession session = null;

    if(obj instanceof VdbIDLSession)
      session = (VdbIDLSession)obj;

    Vector result = new Vector();

    // A null type name yields an empty list. So do an unknown name, where the index is -1, and any
    // type other than 104 or 105.
    if(vxxName==null)
      return result;

    // A null or empty objectName is treated as the create case, which leaves out create-like,
    // quick edit and remove.
    boolean isCreate = (objectName == null || objectName.equals(""));

    int type = VxxTypeConstants.typeNameToIndex(vxxName);

    if (type != -1)
    {
      switch(type)
      {
        case 104: // folder
          result.addElement(getRMCI_SYS_CREATE(vxxName));
          if(!isCreate)
          {
            result.addElement(getRMCI_SYS_CREATE_LIKE(vxxName));
            result.addElement(getRMCI_SYS_QUICK_EDIT(vxxName));
            result.addElement(getRMCI_SYS_REMOVE(vxxName));
          }
          addCommonObjectMenus(result, OBJECT_REPORT|LIST_REPORT, isCreate,vxxName);
          break;

        case 105: // cube
          result.addElement(getRMCI_SYS_CREATE(vxxName));
          result.addElement(getRMCI_CREATE_WITH_WIZARD(vxxName));
          if(!isCreate)
          {
            result.addElement(getRMCI_SYS_CREATE_LIKE(vxxName));
            result.addElement(getRMCI_SYS_QUICK_EDIT(vxxName));
            result.addElement(getRMCI_SYS_REMOVE(vxxName));
          }
          addCommonObjectMenus(result, OBJECT_REPORT|LIST_REPORT, isCreate,vxxName);
          break;


      }
    }
    return result;
  }

}
