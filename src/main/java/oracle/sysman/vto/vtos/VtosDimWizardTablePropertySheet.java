/*
 * Property sheet the summary page uses to edit the lookup table, offering OK, Cancel and Help. OK
 * hands the edited VbosTable to the page's dialogCommitted and cleans up only when that returns
 * true; Cancel notifies dialogCanceled, then closes normally.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vto.VtoDBPropertySheet;

public class VtosDimWizardTablePropertySheet extends VtoDBPropertySheet
{
   VtosDimWizardSummaryPage m_parent;
   public VtosDimWizardTablePropertySheet(ImageLoader imgLoader
	 , VtosDimWizardSummaryPage parent)
   {
	   super(imgLoader);

	   m_parent = parent;
   }

   protected void addButtons()
   {
      addOKButton();
      addCancelButton();
	  addHelpButton();
   }

   public void onOK()
   {
	    boolean ok = m_parent.dialogCommitted(
			(VbosTable)getObject().getBackendObj());
		if (ok) cleanup();
   }

   public void onCancel()
   {
	   m_parent.dialogCanceled((VbosTable)getObject().getBackendObj());
	   super.onCancel();
   }

}
