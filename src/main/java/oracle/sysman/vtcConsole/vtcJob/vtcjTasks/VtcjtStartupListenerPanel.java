/*
 * Shows one label for the listener startup task, which has no inputs. getState returns an empty
 * byte array, setState accepts any argument and reports success, and doValidation finds no
 * problems.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.io.ByteArrayOutputStream;

import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.vtx.VtxGBPanel;

class VtcjtStartupListenerPanel extends VtxGBPanel
{

  //----------------------------------------------
  // Literal
  //----------------------------------------------
  private LWLabel         m_startupListenerLB = null;

  private static final int extMargin = 10;
  private static final int intMargin = 5;

  private VtcjtStartupListenerDisplay myTaskDisplay;

  //---------------------------------
  // Constructor
  //---------------------------------
  public VtcjtStartupListenerPanel(VtcjtStartupListenerDisplay taskDisplay)
  {
    myTaskDisplay = taskDisplay;

    m_startupListenerLB  = new LWLabel(VtcjtStartupListenerDisplay.msgFile.getMessage("3047", false));

    //--------------------------------------
    // Startup Listener
    //--------------------------------------
    add(m_startupListenerLB,
        0, 0, 1, 1, 2,
        GridBagConstraints.NORTHWEST,
        0.0, 0.0,
        extMargin,
        extMargin, 0, 0);

    // The panel is constructed hidden.
    this.setVisible(false);
  }


  public void setEnabled(boolean isAdminOrAdd)
  {
  }


  // The listener startup task carries no settings, so the state is empty.
  public Object getState()
  {
    // This is a zero-length array and not null.
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    return (Object) baos.toByteArray();
  }


  public boolean setState(Object v)
  {
    // The argument is ignored, null included, because no widgets hold state.
    return true;
  }



  public ValidationObject doValidation()
  {
    // Returned with no problems added, because the panel has nothing to check.
    ValidationObject valObj = new ValidationObject();

    return valObj;
  }



  public void handleValidationProblem(Component comp)
  {
    comp.requestFocus();
  }

}
