/*
 * A property sheet that, while its VtosJavaObject is in load or drop mode, shows only OK, Cancel,
 * Show SQL and Help instead of the superclass buttons.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoDBPropertySheet;

public class VtosJavaObjectPropertySheet extends VtoDBPropertySheet
{
  public VtosJavaObjectPropertySheet(ImageLoader ImageContainer)
  {
    super(ImageContainer);
  }

  protected void addButtons()
  {
    // In load or drop mode only a fixed set of buttons is shown
    boolean loadMode = ((VtosJavaObject)getObject()).isLoadMode();
    boolean dropMode = ((VtosJavaObject)getObject()).isDropMode();
    if (!loadMode && !dropMode)
      super.addButtons();
    else
    {
      addOKButton();
      addCancelButton();
      addShowSQLButton();
      addHelpButton();
    }
  }


}
