package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Represents the GUI that displays the <code>RunOSCommand</code> task.
 */
//
// This class is the GUI component of the task. 
//
class VtcjtRunOSCommandPanel extends VtxGBPanel
{

  /* Components */ 
  //
  // Kept private: nobody else but this panel accesses those components.
  //
  private LWLabel m_commandLB = null;
  private LWLabel m_argLB     = null;

  private LWTextField m_commandTF = null;
  private LWTextField m_argTF     = null;

  private VtcjtRunOSCommandDisplay myTaskDisplay;

  // CONSTANTS
  private static final int extMargin = 10;
  private static final int intMargin = 5;

  /**
   * Constructor.
   * Creates and lays out the controls.
   */
  public VtcjtRunOSCommandPanel(VtcjtRunOSCommandDisplay myTaskDisplay) 
  {
    this.myTaskDisplay = myTaskDisplay;
    m_commandLB  = new LWLabel( VtcjtRunOSCommandDisplay.msgFile.getMessage("3000", false) );
    m_argLB      = new LWLabel( VtcjtRunOSCommandDisplay.msgFile.getMessage("3001", false) );

    // Add components
    int x = 0;
    // Row 0 holds the command, row 1 the parameters. Row 2 is an empty filler with weight 1.0 that
    // takes the leftover space and keeps the fields at the top.
    int y = 0;

    // Add command label
    add(m_commandLB, x, y,
        1,1,
        GridBagConstraints.HORIZONTAL, 
        GridBagConstraints.NORTHWEST, 
        0.0, 0.0, 
        extMargin, extMargin, 0, 0);

    // Add text box
    m_commandTF = new LWTextField(30);
    add(m_commandTF, x+1, y,
        1,1,
        GridBagConstraints.HORIZONTAL, 
        GridBagConstraints.NORTHWEST, 
        1.0, 0.0, 
        extMargin, intMargin, 0, extMargin);

    // Add parameters label
    add(m_argLB, x, y+1,
        1,1,
        GridBagConstraints.HORIZONTAL, 
        GridBagConstraints.NORTHWEST, 
        0.0, 0.0, 
        extMargin, extMargin, 0, 0);

    // Add text box
    m_argTF = new LWTextField(30);
    add(m_argTF, x+1, y+1,
        1,1,
        GridBagConstraints.HORIZONTAL, 
        GridBagConstraints.NORTHWEST, 
        1.0, 0.0, 
        extMargin, intMargin, 0, extMargin);

    // Add white space
    add(new EwtContainer(), x, y+2,
        2,1,
        GridBagConstraints.BOTH, 
        GridBagConstraints.NORTHWEST, 
        1.0, 1.0, 
        0, 0, 0, 0);

    // We need the panel to be invisible
    //
    setVisible(false);
  }

  //
  // ENABLE/DISABLE THE ENTIRE DISPLAY
  //
  public void setEnabled(boolean enable)
  {
    // Only editability changes; the fields stay enabled.
    m_commandTF.setEditable(enable);
    m_argTF.setEditable(enable);
  }

  //
  // SAVE THE STATE OF THIS DISPLAY TO A BYTEARRAY
  //
  public Object getState()
  {
    // Writes the command, then the parameters, as Strings. setState reads them in the same order.
    // Returns null if writing fails.
    ObjectOutputStream oos = null;
    ByteArrayOutputStream baos = null;
    byte [] b = null;
    try
    {
      // Open streams
      baos = new ByteArrayOutputStream();
      oos = new ObjectOutputStream(baos);

      // Write to streams
      oos.writeObject(m_commandTF.getText());
      oos.writeObject(m_argTF.getText());

      // Save to byte arrays
      b = baos.toByteArray();
    }
    catch(Exception ex)
    {
      VxxtTRACE.out("ERROR: Save task STATE to the byteArray >"+ ex);
    }
    return (Object)b;
  }

  //
  // INIT THE GUI WITH THE STORED STATE ARRAY
  //
  public boolean setState(Object newState)
  {
    // Any failure returns false. The fields are set only after both reads succeed, so a bad stream
    // leaves the panel unchanged.
    ObjectInputStream ois = null;
    ByteArrayInputStream bais = null;
    byte [] b = null;
    try
    {
      // Open stream
      b = (byte [])newState;
      bais = new ByteArrayInputStream(b);
      ois = new ObjectInputStream(bais);

      // Read streams
      String commandStr = (String)ois.readObject();
      String argStr = (String)ois.readObject();

      m_commandTF.setText(commandStr);
      m_argTF.setText(argStr);

      return true;
    }
    catch(Exception ex)
    {
      VxxtTRACE.out("ERROR: Cannot Init GUI for Task :"+ ex);
    }
    return false;
  }

  //
  // DO VALIDATION
  //
  public ValidationObject doValidation()
  {
    ValidationObject valObj = new ValidationObject();
    // Only the command is required; the parameters may be empty. A whitespace-only command passes.
    if ( m_commandTF.getText().equals("") )
    {
      valObj.addOneValidationProblem(
        new ValidationProblem(this.myTaskDisplay, VtcjtRunOSCommandDisplay.msgFile.getMessage("3002", false),
        m_commandTF));
    }
    return valObj;
  }

  //
  // GIVE FOCUS TO THE PROBLEM COMPONENT
  //
  public void handleValidationProblem(Component c)
  {
    c.requestFocus();
  }

  //
  // GETTER/SETTER FOR EACH COMPONENT
  //
  public String getCommandEntry()
  {
    return m_commandTF.getText();
  }
  public String getParametersEntry()
  {
    return m_argTF.getText();
  }
  public void setCommandEntry(String s)
  {
    m_commandTF.setText(s);
  }
  public void setParametersEntry(String s)
  {
    m_argTF.setText(s);
  }
}
