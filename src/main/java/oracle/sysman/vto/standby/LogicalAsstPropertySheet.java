package oracle.sysman.vto.standby;

import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoDBPropertySheet;

public class LogicalAsstPropertySheet extends VtoDBPropertySheet
{
  // The property sheet buttons
  private PushButton applyButton;
  private PushButton revertButton;

  private String           rlText = "";
  private String           descText = "";
  
  // LogicalAsstPropertySheet constructor
  public LogicalAsstPropertySheet(ImageLoader loader)
  {
    // base class constructor
    super(loader);
  }
 
  //addButtons
  protected void addButtons()
  {
    // Add buttons
    if (getDialogMode() != 2)
    {
      // Every dialog mode other than 2 gets OK, Cancel and Apply, and revertButton stays null
      // there. Help is added in every mode.
      addOKButton();
      addCancelButton();
      applyButton = addApplyButton();
    }
    else
    {
      // No OK or Cancel in dialog mode 2
      applyButton = addApplyButton();
      revertButton = addRevertButton();
    }

    // Add a help button
    addHelpButton();
  }

  public void onApply()
  {
    // Apply runs through the threaded apply path of the base sheet.
    super.onThreadedApply();
  }
}
