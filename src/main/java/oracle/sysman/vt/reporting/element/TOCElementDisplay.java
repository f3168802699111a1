/*
 * Editor-side handle for a table-of-contents element. It builds its panel when constructed and its
 * info object in init.
 */
package oracle.sysman.vt.reporting.element;

public class TOCElementDisplay extends BaseElementDisplay
{
   public TOCElementDisplay()
   {
      m_display = new TOCElementPanel(this);
   }

   public void init()
   {
      m_elementInfo = new TOCElementInfo();
   }

   public boolean isExitAllowed()
   {
      return true;
   }

   public void destroy(){}

   /**
    * The info object holds no settings the panel edits, so there is nothing to copy in either
    * direction.
    */
   protected void setStateToInfo()
   {
   }

   protected void setStateFromInfo()
   {
   }

   public void setEnabled(boolean flag)
   {
      TOCElementPanel panel = (TOCElementPanel) m_display;
      panel.setEnabled(flag);
   }
}
