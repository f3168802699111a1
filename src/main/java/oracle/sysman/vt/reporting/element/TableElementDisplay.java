/*
 * Connects the table element's editing panel to its TableElementInfo. SQL text and orientation are
 * copied between the panel's fields and the info object. Orientation is stored as 1 or 2 but shown
 * as localized strings, and the panel's combo box lists exactly those strings.
 */
package oracle.sysman.vt.reporting.element;

import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class TableElementDisplay extends BaseElementDisplay
{
   public TableElementDisplay()
   {
      m_display = new TableElementPanel(this);
   }

   public void init()
   {
      m_elementInfo = new TableElementInfo();
   }

   public boolean isExitAllowed()
   {
      return true;
   }

   public void destroy(){}

   /**
    * Unknown combo text maps to orientation 2 through getInternalOrientationType.
    */
   protected void setStateToInfo()
   {
      TableElementPanel panel = (TableElementPanel) m_display;
      ((TableElementInfo) m_elementInfo).setSQLText(panel.m_sqlText.getText());
      String selectedOrientation = panel.m_orientationType.getSelectedItem();
      ((TableElementInfo) m_elementInfo).setOrientation(
         getInternalOrientationType(selectedOrientation));
   }

   /**
    * An orientation other than 1 or 2 maps to null, so the combo box is asked to select null.
    */
   protected void setStateFromInfo()
   {
      TableElementPanel panel = (TableElementPanel) m_display;
      panel.m_sqlText.setText(((TableElementInfo) m_elementInfo).getSQLText());

      int orientation = ((TableElementInfo) m_elementInfo).getOrientation();
      panel.m_orientationType.select(getUserVisibleOrientationType(orientation));
   }

   public void setEnabled(boolean flag)
   {
      TableElementPanel panel = (TableElementPanel) m_display;
      panel.setEnabled(flag);
   }

   /**
    * Maps 1 to the "4059" message and 2 to the "4060" message. Any other value returns null.
    */
   private String getUserVisibleOrientationType(int orientation)
   {
      String key = null;

      if(orientation == 1)
      {
         key = "4059";
      }
      else if(orientation == 2)
      {
         key = "4060";
      }

      if(key != null)
      {
         return m_messageBundle.getMessage(key, false);
      }

      return null;
   }

   /**
    * Matching ignores case. Text matching neither message, including the "4060" one, gives the
    * default of 2.
    */
   private int getInternalOrientationType(String selectedOrientation)
   {
      int intOrientation = 2;

      if(selectedOrientation.equalsIgnoreCase(
         m_messageBundle.getMessage("4059", false)))
      {
         intOrientation = 1;
      }
      else if(selectedOrientation.equalsIgnoreCase(
         m_messageBundle.getMessage("4060", false)))
      {
         intOrientation = 2;
      }

      return intOrientation;
   }

   /**
    * Returns the problems found as messages; an empty Vector means the input is valid. SQL made
    * only of whitespace counts as missing.
    */
   public Vector validate()
   {
      Vector v = new Vector();
      TableElementPanel panel = (TableElementPanel) m_display;

      if ((panel.m_sqlText.getText() == null) ||
         (panel.m_sqlText.getText().trim().length() == 0))
      {
         v.addElement(m_messageBundle.getMessage("6007", false));
         VxxtTRACE.out("The Table SQL was null");
      }

      return v;
   }

}
