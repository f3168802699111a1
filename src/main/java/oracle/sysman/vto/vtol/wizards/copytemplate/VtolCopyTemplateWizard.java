/*
 * Copy-template wizard that takes its dialog title from message 8088 and shows a wait cursor while
 * it moves to the next page.
 */
package oracle.sysman.vto.vtol.wizards.copytemplate;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.vtol.wizards.VtolRMWizard;

public class VtolCopyTemplateWizard extends VtolRMWizard
{
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  public VtolCopyTemplateWizard(ImageLoader pLoader)
  {
	super(pLoader);
  }
     
  public String getDialogTitle()
  {
    return msgBundle.getMessage("8088", false);
  }


  protected void doNext()
  {
    // The wait cursor covers validation and page setup in super.doNext, and the default cursor is
    // restored once it returns.
    setWaitCursor();

    super.doNext();
 
    setDefaultCursor();
  }
 
}
