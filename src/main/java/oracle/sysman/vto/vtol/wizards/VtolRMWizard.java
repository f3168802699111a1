/*
 * Base wizard that moves to the next page only after the current page validates, and tells a
 * VtolRMWizardPage marked as previous-dependent to reinitialize before it is shown. It also
 * supplies a frame to parent alert dialogs, falling back to a new BufferedFrame when the wizard
 * has no parent frame, and switches the cursor on its parent component.
 */
package oracle.sysman.vto.vtol.wizards;

import java.awt.Component;
import java.awt.Cursor;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardPage;

public class VtolRMWizard extends VtoWizard
{

  public VtolRMWizard(ImageLoader imgContainer)
  {
    super(imgContainer);
  }
  
  /**
   * Does nothing when validateSelectedPage returns false or when there is no next page, so the
   * wizard stays on the current page.
   */
  protected void doNext()
  {
    if ( validateSelectedPage())
    {
      WizardPage  next = getNextPage( getSelectedPage());
      if ( next != null)
	  {
		if (next instanceof VtolRMWizardPage)
		{
		  if (((VtolRMWizardPage) next).getPreviousDependent())
		  {
			// this page says the page before is dependent on it
			// so make this page reinitialize with new data.
			((VtoWizardPage) next).setInitNeeded();
		  }
		}
		selectPage( next, false);
	  }
    }
  }

  public void showUserMessage(String msg)
  {
    // The alert is parented to getAFrame, which never returns null.
    AppAlert warningDialog = new AppAlert(getAFrame(), 0, 1);

    warningDialog.setMessage(msg);
	warningDialog.runAlert();
  }

  public BufferedFrame getAFrame()
  {
    // With no parent frame, an unattached BufferedFrame is returned so that callers always get a
    // frame for dialogs.
    BufferedFrame frame = getParentFrame();
    if (frame == null)
      return new BufferedFrame();
    else
      return frame;
  }

  /**
   * Set the cursor to the wait cursor.
   */
  public void setWaitCursor()
  {
    // Does nothing when the wizard is not yet inside a parent component.
    Component component = getParent();
    if (component != null)
      component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  }

 /**
  * Set the cursor to the default cursor.
  */
  public void setDefaultCursor()
  {
    Component component = getParent();
    if (component != null)
      component.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

}
