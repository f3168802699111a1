package oracle.sysman.vt.slr.tasks;

import java.awt.Component;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.sysman.emSDK.client.guiComponent.util.TabbableTextLabel;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vtx.VtxGBPanel;

public class RTSetupPage extends VtxGBPanel
{
  public RTSetupPage()
  {
    VtxGBPanel tmpPanel = new VtxGBPanel();
    tmpPanel.add(
        new TabbableTextLabel(SlrStr.getMessage("6095")), 0, 0, 1, 1, 2, 10,
        1.0, 0.0, 10, 10, 0, 0);
    tmpPanel.setVisible(true);
  }

  // Returns NULL if all validations passed or returns a ValidationObject containing
  //  the first component in error.
  public ValidationObject doValidation(RTBaseDisplay pRTBaseDisplay)
  {
    // Always returns null, so this page never reports a validation problem.
    return null;
  }

  // In response to the ValidationObject returned by a call to validate(), give the focus
  //  to the component that gave the invalid value.
  public void handleValidationProblem(Component pFaultyComponent)
  {
    // pFaultyComponent must not be null, or this throws NullPointerException.
    pFaultyComponent.requestFocus();
  }

  /**
   * Does nothing, so calls to enable or disable this page have no effect on it.
   */
  public void setEnabled(boolean pEnableFlag)
  {
  }

  public void setStateHelper(ObjectInputStream stream)
  {
  }

  /**
   * Always returns null rather than the given stream, so callers cannot chain on the result.
   */
  public ObjectOutputStream getStateHelper(ObjectOutputStream stream)
  {
    return null;
  }

  protected void finalize() throws Throwable
  {
    super.finalize();
  }
}
