/*
 * A form for an RMAN run task: a monospaced script area, a parameters field, a group box whose
 * checkbox turns a username and password pair on or off, and a button that opens a modal
 * credentials dialog. Recovery catalog and auxiliary settings have no widgets here; they are held
 * as plain string fields behind getters and setters. getState writes all fifteen values, widget
 * and field alike, into a byte array in a fixed order, and setState reads them back in that same
 * order. doValidation checks the credential pair only while the checkbox is on, and always checks
 * that the script is non-empty.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxMonospacedTextArea;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtcjtRunRmanPanel
  extends VtxGBPanel
  implements ItemListener, ActionListener
{
  /**
   * Grid row for the next add call on the outer panel; rows 1, 2, 3, 4 and 6 are used, so row 5
   * stays empty.
   */
  private int m_row = 0;  
  private VtxGBPanel m_credPanel;
  private GridBagLayout m_gridBagLayout;
  private GroupBoxContainer m_credGroupBox;
  private LWLabel m_parametersLB;
  private LWTextField m_parametersTF;
  private LWCheckbox m_overrideCB;
  private LWLabel m_usernameLB;
  private LWTextField m_usernameTF;
  private LWLabel m_passwordLB;
  private FixedLengthPasswordField m_passwordTF;
  private LWLabel m_roleLB;
  private PushButton m_button;
  private LWLabel m_scriptLB;
  private LWTextArea m_scriptTA;
  private ScrollBox m_scriptBox;
  
  /**
   * Kept as the string "true" or "false" rather than a boolean, like getOverrideEntry's result; it
   * defaults to "false" and only changes through setUseRC or setState.
   */
  private String m_useRC;
  private String m_rcUsername;
  private String m_rcPassword;
  private String m_rcService;
  private String m_rcDescriptor;
 
  /**
   * The auxiliary group mirrors the recovery catalog group: a "true"/"false" flag plus four
   * strings that stay null until set.
   */
  private String m_useAux;
  private String m_auxUsername;
  private String m_auxPassword;  
  private String m_auxService;
  private String m_auxDescriptor;
  
  private VtcjtRunRmanDisplay myTaskDisplay;

  /**
   * Spacing values passed as margin arguments to every add call: the outer value is used at the
   * panel's edges, the inner one between neighbouring rows.
   */
  private static final int extMargin = 10;
  private static final int intMargin = 5;
  
  public VtcjtRunRmanPanel(VtcjtRunRmanDisplay p_TaskDisplay)
  {
    m_credPanel = null;
    m_gridBagLayout = null;
    m_credGroupBox = null;
    m_parametersLB = null;
    m_parametersTF = null;
    m_overrideCB = null;
    m_usernameLB = null;
    m_usernameTF = null;
    m_passwordLB = null;
    m_passwordTF = null;
    m_roleLB = null;
    m_button = null;
    m_scriptLB = null;
    m_scriptTA = null;
    m_scriptBox = null;

    m_useRC = "false";
    m_rcUsername = null;
    m_rcPassword = null;
    m_rcService = null;
    m_rcDescriptor = null;
   
    m_useAux = "false";
    m_auxUsername = null;
    m_auxPassword = null;
    m_auxService = null;
    m_auxDescriptor = null;

    myTaskDisplay = p_TaskDisplay;

    // Label and button texts are looked up by key in the owning display's message bundle, so the
    // display must be fully built before this constructor runs.
    m_parametersLB = new LWLabel(myTaskDisplay.msgFile.getMessage("3009", false));

    m_overrideCB = new LWCheckbox(myTaskDisplay.msgFile.getMessage("3010", false));

    m_usernameLB = new LWLabel(myTaskDisplay.msgFile.getMessage("3011", false));

    m_passwordLB = new LWLabel(myTaskDisplay.msgFile.getMessage("3012", false));

    m_roleLB = new LWLabel(myTaskDisplay.msgFile.getMessage("3059", false));

    m_button = new PushButton(myTaskDisplay.msgFile.getMessage("3060", false));

    m_scriptLB = new LWLabel(myTaskDisplay.msgFile.getMessage("3064", false));

    m_row = 1;
    add(m_scriptLB, 0, m_row, 1, 1, 1, 18, 0.0D, 0.0D, extMargin, extMargin, 0, 0);

    m_row = 2;
    m_scriptTA = new VtxMonospacedTextArea();
    m_scriptBox = new ScrollBox(m_scriptTA, 0, 0);
    // The script box spans four columns and is the only component given 1.0 for both weight
    // arguments, so it takes up extra space when the panel is resized.
    add(m_scriptBox, 0, m_row, 4, 1, 1, 18, 1.0D, 1.0D, intMargin, extMargin, extMargin, extMargin);

    m_row = 3;
    add(m_parametersLB, 0, m_row, 1, 1, 1, 18, 0.0D, 0.0D, intMargin, extMargin, 0, 2);
    m_parametersTF = new LWTextField(20);
    add(m_parametersTF, 1, m_row, 3, 1, 1, 18, 1.0D, 0.0D, intMargin, 2, 0, extMargin);

    m_row = 4;
    // Credential widgets sit in a nested grid bag panel with their own column numbering, placed as
    // one cell of the outer grid at row 4.
    m_gridBagLayout = new GridBagLayout();
    m_credPanel = new VtxGBPanel(m_gridBagLayout);

    // The listener is added before setState(false), and both fields are disabled explicitly
    // further down, so the start state is consistent whether or not a programmatic setState fires
    // an item event.
    m_overrideCB.addItemListener(this);
    m_overrideCB.setState(false);
    // The checkbox is the group box header, so it sits above the fields it controls.
    m_credGroupBox = new GroupBoxContainer(m_overrideCB, m_credPanel);

    m_credPanel.add(m_usernameLB, 0, 1, 1, 1,  0, 17, 0.0D, 0.0D, intMargin, extMargin, intMargin,2);

    m_usernameTF = new LWTextField("");
    m_usernameTF.setEnabled(false);
    m_credPanel.add(m_usernameTF, 1, 1, 1, 1, 0, 18, 1.0D, 0.0D, intMargin, 2, intMargin, 3);

    m_credPanel.add(m_passwordLB, 2, 1, 1, 1, 0, 17, 0.0D, 0.0D, intMargin, 3, intMargin,2);

    m_passwordTF = new FixedLengthPasswordField("");
    m_passwordTF.setEnabled(false);
    m_credPanel.add(m_passwordTF, 3, 1, 1, 1,  0, 18, 1.0D, 0.0D, intMargin, 2, intMargin, 3);

    // The role label shares the credential row and is enabled and disabled together with the two
    // fields in setEnabledCred.
    m_credPanel.add(m_roleLB, 4, 1, 1, 1, 2, 17, 1.0D, 0.0D, intMargin, 3, intMargin, 0);

    add(m_credGroupBox, 0, m_row, 2, 1, 2, 18, 1.0D, 0.0D, intMargin, extMargin, intMargin, intMargin);

    m_row = 6;
    m_button.addActionListener(this);
    add(m_button, 0, m_row, 2, 1, 0, 10, 0.0D, 0.0D, extMargin, extMargin, 0, 0);

    // The panel starts hidden; showing it is left to whoever holds it.
    setVisible(false);
  }
 
  /**
   * Text widgets are made read-only instead of disabled, so their text stays selectable. The
   * button stays active, but onCredentialsButton reads the parameters field's editable flag to
   * open its dialog in read-only mode.
   */
  public void setEnabled(boolean p_bState)
  {
    m_parametersTF.setEditable(p_bState);
    m_overrideCB.setEnabled(p_bState);
    m_usernameTF.setEditable(p_bState);
    m_passwordTF.setEditable(p_bState);
    m_scriptTA.setEditable(p_bState);
  }
  
  /**
   * Returns a byte[] of fifteen serialized strings, or null if any write throws. The write order
   * is the format that setState depends on, so adding or reordering a value means changing both
   * methods together. Null fields are written as nulls.
   */
  public Object getState()
  {
    Object  result = null;
    ObjectOutputStream objectOutputStream = null;
    ByteArrayOutputStream baos = null;
    byte[] byteArray = null; 

    try
    {
      baos = new ByteArrayOutputStream();
      objectOutputStream = new ObjectOutputStream(baos);

      objectOutputStream.writeObject(getParametersEntry());
      objectOutputStream.writeObject(getOverrideEntry());
      objectOutputStream.writeObject(getUsernameEntry());
      objectOutputStream.writeObject(getPasswordEntry());
      objectOutputStream.writeObject(m_useRC);
      objectOutputStream.writeObject(m_rcUsername);
      objectOutputStream.writeObject(m_rcPassword);
      objectOutputStream.writeObject(m_rcService);
      objectOutputStream.writeObject(m_rcDescriptor);
      objectOutputStream.writeObject(m_useAux);
      objectOutputStream.writeObject(m_auxUsername);
      objectOutputStream.writeObject(m_auxPassword);
      objectOutputStream.writeObject(m_auxService);
      objectOutputStream.writeObject(m_auxDescriptor);
      objectOutputStream.writeObject(getScriptEntry());

      byteArray = baos.toByteArray();

      // The result is set only after every write succeeds, so a failure part way through returns
      // null, not a partial array.
      result = byteArray;
    }
    catch (Exception exception)
    {
      VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + exception );
    }
    return result;
  }  
   
  /**
   * Returns true once all fifteen strings are read. A null, a non-byte[] argument or a short
   * stream throws, is logged and gives false; values read before the failure stay applied.
   * setOverrideEntry also re-enables or disables the credential fields, because changing the
   * checkbox in code here does not go through itemStateChanged.
   */
  public boolean setState(Object p_state)
  {
    byte[] byteArray = null;
    ByteArrayInputStream bais = null;
    ObjectInputStream objectInputStream = null;

    try
    {
      byteArray = (byte[])p_state;

      bais = new ByteArrayInputStream(byteArray);
      objectInputStream = new ObjectInputStream(bais);

      setParametersEntry((String)objectInputStream.readObject());
      setOverrideEntry((String)objectInputStream.readObject());
      setUsernameEntry((String)objectInputStream.readObject());
      setPasswordEntry((String)objectInputStream.readObject());
      m_useRC = (String)objectInputStream.readObject();
      m_rcUsername = (String)objectInputStream.readObject();
      m_rcPassword = (String)objectInputStream.readObject();
      m_rcService = (String)objectInputStream.readObject();
      m_rcDescriptor = (String)objectInputStream.readObject();
      m_useAux = (String)objectInputStream.readObject();
      m_auxUsername = (String)objectInputStream.readObject();
      m_auxPassword = (String)objectInputStream.readObject();
      m_auxService = (String)objectInputStream.readObject();
      m_auxDescriptor = (String)objectInputStream.readObject();
      setScriptEntry((String)objectInputStream.readObject());
   
      return true;
    }
    catch(Exception e)
    {
     VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + e);
    }
    return false;
  }
  

  /**
   * Gathers every problem instead of stopping at the first. For example, override on with empty
   * username, empty password and empty script gives three problems. Only an exactly empty string
   * fails, so whitespace-only input passes.
   */
  public ValidationObject doValidation()
  {
    ValidationObject validateObj = new ValidationObject();

    // validate user override
    if (getOverrideEntry().equals("true"))
    {
      if (m_usernameTF.getText().equals(""))
        validateObj.addOneValidationProblem(
          new ValidationProblem(
            myTaskDisplay,
            myTaskDisplay.msgFile.getMessage("3027", false),
            m_usernameTF));

      if (m_passwordTF.getText().equals(""))
        validateObj.addOneValidationProblem(
          new ValidationProblem(
            myTaskDisplay,
            myTaskDisplay.msgFile.getMessage("3028", false),
            m_passwordTF));
    }

    // validate script
    if (m_scriptTA.getText().equals(""))
    {
      validateObj.addOneValidationProblem(
        new ValidationProblem(
          myTaskDisplay,
          myTaskDisplay.msgFile.getMessage("3014", false),
          m_scriptTA));
    }

    return validateObj;
  }


  /**
   * Moves focus to the component attached to a validation problem, which is one of the username
   * field, the password field or the script area.
   */
  public void handleValidationProblem(Component p_comp)
  {
    p_comp.requestFocus();
  }

  
  public String getParametersEntry()
  {
    return m_parametersTF.getText();
  }
 
  public void setParametersEntry(String p_entry)
  {
    m_parametersTF.setText(p_entry);
  }
  

  /**
   * Converts the checkbox state into the same "true"/"false" strings that setOverrideEntry accepts
   * and that getState stores.
   */
  public String getOverrideEntry()
  {
    if (m_overrideCB.getState() == true)
      return "true";
    else
      return "false";
  }
  
  public void setOverrideEntry(String p_entry)
  { 
    // Null or any text other than exactly "true" (for example "TRUE") turns the checkbox off.
    boolean b = ((p_entry==null) ? false : (p_entry.equals("true") ? true : false));
    m_overrideCB.setState(b);
    setEnabledCred(b);
  }
  
  public String getUsernameEntry()
  {
    return m_usernameTF.getText();
  }
 
  public void setUsernameEntry(String p_entry)
  {
    m_usernameTF.setText(p_entry);
  }
  
  public String getPasswordEntry()
  {
    return m_passwordTF.getText();
  }
  
  public void setPasswordEntry(String p_entry)
  {
    m_passwordTF.setText(p_entry);
  }
  
  public String getUseRC()
  {
    return m_useRC;
  }
  
  public void setUseRC(String p_entry)
  {
    m_useRC = p_entry;
  }

  /**
   * The catalog and auxiliary username and password getters map null to an empty string, but the
   * service and descriptor getters return null unchanged.
   */
  public String getRCUsername()
  {
    if (m_rcUsername == null)
      return "";
    else
      return m_rcUsername;
  }
  
  public void setRCUsername(String p_entry)
  {
    m_rcUsername = p_entry;
  }
  
  public String getRCPassword()
  {
    if (m_rcPassword == null)
      return "";
    else
      return m_rcPassword;
  }
  
  public void setRCPassword(String p_entry)
  {
    m_rcPassword = p_entry;
  }
  
  public String getRCService()
  {
    return m_rcService;
  }
 
  public String getRCDescriptor()
  {
    return m_rcDescriptor;
  }

  public void setRCService(String p_entry)
  {
    m_rcService = p_entry;
  }
  
  public void setRCDescriptor(String p_entry)
  {
    m_rcDescriptor = p_entry;
  }

  public String getUseAux()
  {
    return m_useAux;
  }
  
  public void setUseAux(String p_entry)
  {
    m_useAux = p_entry;
  }
  
  public String getAuxUsername()
  {
    if (m_auxUsername == null)
      return "";
    else
      return m_auxUsername;
  }
  
  public void setAuxUsername(String p_entry)
  {
    m_auxUsername = p_entry;
  }
  
  public String getAuxPassword()
  {
    if (m_auxPassword  == null)
      return "";
    else
      return m_auxPassword ;
  }
 
  public void setAuxPassword(String p_entry)
  {
    m_auxPassword  = p_entry;
  }
 
  public String getAuxService()
  {
    return m_auxService;
  }
  
  public String getAuxDescriptor()
  {
    return m_auxDescriptor;
  }
  
  public void setAuxService(String p_entry)
  {
    m_auxService = p_entry;
  }
  
  public void setAuxDescriptor(String p_entry)
  {
    m_auxDescriptor = p_entry;
  }
   
  public String getScriptEntry()
  {
    return m_scriptTA.getText();
  }

  public void setScriptEntry(String p_entry)
  {
    m_scriptTA.setText(p_entry);
  }
 
  /**
   * Only toggles enablement; text is kept while disabled, so earlier credentials are still saved
   * by getState and read by the task's getters.
   */
  public void setEnabledCred(boolean p_status)
  {
    m_usernameTF.setEnabled(p_status);
    m_passwordTF.setEnabled(p_status);
    m_roleLB.setEnabled(p_status);
  }
  
  /**
   * Keeps the credential fields in step when the user clicks the checkbox.
   */
  public void itemStateChanged(ItemEvent e)
  {  
    if ( e.getSource() == m_overrideCB)
      setEnabledCred(m_overrideCB.getState());
  }
   
  public void actionPerformed(ActionEvent e)
  {
    if ( e.getSource() == m_button)
      onCredentialsButton();
  }
  
  /**
   * Opens the credentials dialog and passes this panel to it. The last argument is true when the
   * parameters field is not editable, meaning after setEnabled(false).
   */
  private void onCredentialsButton() 
  {
    // Find enclosing Frame...
    BufferedFrame frame = VtxWindowsUtil.getFrame(this);
    
    // The dialog needs an owner frame; a new, unshown frame stands in when the panel has no
    // enclosing one.
    if ( frame == null)
    { 
      // Create a ficticious frame
      frame = new BufferedFrame();
    }

    VtcjtRunRmanCredentialsDialog dialog = 
      new VtcjtRunRmanCredentialsDialog(
  						frame, 
  						this, 
  						myTaskDisplay.getClient(), 
  						(m_parametersTF.isEditable() == true ? false:true));
 
    // set modal to true, dialog will not return until it is dismissed
    dialog.setModal(true);
    // Because the dialog is modal, this call blocks until the dialog is closed.
    dialog.show();
  }
  
}
