/*
 * Lets the user pick target instances from a list, and an int flag sets the list, the label and
 * the result. Flag 0 shows only one shared placeholder instance, and getSelectedObjects then
 * returns an empty Vector. Flag 3 adds an option pair, and when its select-all choice is on the
 * result is also empty. In other cases selection comes from the superclass. getSelectedIndex
 * returns the first selected row of the data source.
 */
package oracle.sysman.vtm.detailPanel;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdObjDataSource;
import oracle.sysman.vtd.guiUtil.VtdObjSelPanel;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/*===========================================================================
**  VtmInstSelPanel
**
**  Description:  Gui component to select a target 
**=========================================================================*/
public class VtmInstSelPanel extends VtdObjSelPanel 
{
   public VtmInstSelPanel(Vector instList, Vector selInstList, int flag, String sourceLabel)
   {
      // Passes a null objects table.
      this(instList, null, selInstList, flag, sourceLabel);
   }

   public VtmInstSelPanel(Vector instList, Hashtable objects, Vector selInstList, int flag, String sourceLabel)
   {
      // flag 0 shows only the single placeholder instance
      super((flag==0) ? s_runtimeInstList : instList, 
            objects, selInstList, flag, sourceLabel, false);

      // The label is based on instList even when flag 0 swaps in the placeholder list, so instList
      // must not be null.
      setPanelLabel(getPanelLabel(instList, flag));

      // flag 3 offers an "all" / "selected" option pair
      if (flag == 3)
      {  			   
         setOptionStrings(VtdMsgStr.getMessage("6200"), VtdMsgStr.getMessage("6201"));
         // Select-all starts on when there is no prior selection, whether selInstList is null or
         // empty.
         setSelectAll((selInstList == null) || (selInstList.size() == 0));
      }			                      
   }
  
   private String getPanelLabel(Vector objects, int flag)
   {
	   String panelLabel;
			   
	   switch (flag)
	   {
	   	case 1: 
	   		panelLabel = VtmMessage.getMessage("5737");
	   		break;
	   	case 2: 
	   	case 3: 
	   		panelLabel = VtmMessage.getMessage("5738");
	   		break;
	   		
	   	case 0:
	   	default:
	   		panelLabel = VtmMessage.getMessage("5736");
	   		break;
	   }	    
	   
	   // A single instance forces label 5736 whatever the flag: flag 2 with one instance gets
	   // 5736, not 5738.
	   if (objects.size() == 1)
		   panelLabel = VtmMessage.getMessage("5736");
	   
	   return panelLabel;
   }

   public Vector getSelectedObjects()
   {  
      return ((m_selectFlag == 0) ||
	      ((m_selectFlag == 3) && getSelectAll())) 
          ? new Vector() 
          : super.getSelectedObjects();
   }
   
   public int getSelectedIndex()
   {
      int index = -1;
      // The scan stops at the first selected row and returns -1 when none is selected. With rows 2
      // and 4 selected it returns 2.
      VtdObjDataSource instDS = (VtdObjDataSource)m_objData;
      
      for (int i = 0, count = instDS.getRowCount(); i < count; ++i)
      {
         if (instDS.isRowSelected(i))
         {
            index = i;
            break;
         }
      }
      
      return index;
   }

   /**
    * Static and shared by every panel. It is filled once, with one placeholder instance, by the
    * static block below.
    */
   private static Vector s_runtimeInstList = new Vector();
   static
   {
      VtdInstance inst = new VtdInstance(VtdMsgStr.getMessage("6200"));
      s_runtimeInstList.addElement(inst);
   }
}
