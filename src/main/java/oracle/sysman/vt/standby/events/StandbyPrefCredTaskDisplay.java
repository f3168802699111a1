/*
 * Edits a standby event test's parameters, moving the credential override flag, user name and
 * password out of the inherited parameter table into a group box headed by a check box. The table
 * stays the store of values. Each check-box change, Enter press or keystroke calls
 * PrefCredSynchState, which writes the widgets back into the table and then runs the inherited
 * synchronisation. initTask and init fill the widgets from the table, and getState and
 * doValidation sync first. Client data given to the display is also handed to the event task.
 */
package oracle.sysman.vt.standby.events;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay;
import oracle.sysman.vtx.VtxGBPanel;

public class   StandbyPrefCredTaskDisplay extends VtcetTaskDisplay 
    implements ActionListener, ItemListener, TextListener
{
  private VtxGBPanel                     m_credPanel          = null;
  private GridBagLayout                  m_gridBagLayout      = null;

  // credential override group box
  private GroupBoxContainer              m_credGroupBox       = null;
  private LWCheckbox                     m_overrideCB         = null;
  private LWLabel                        m_usernameLB         = null;
  private LWTextField                    m_usernameTF         = null;
  private LWLabel                        m_passwordLB         = null;
  private LWPasswordField                m_passwordTF         = null;
  private LWLabel                        m_roleLB             = null;
  private LWChoice                       m_roleCH             = null;
  private String                         m_SYSDBARole         = null;
  /**
   * Positions 0 to 2 of the credential parameters, matching StandbyTask, which puts the override
   * flag, user name and password first; they index paramList, the table cells and the hidden rows
   * alike.
   */
  private final int                      CREDENTIAL_OVERRIDE  = 0;
  private final int                      USERNAME             = 1;
  private final int                      PASSWORD             = 2;
  /**
   * Count of credential rows passed to hideParameterTable in initTask.
   */
  private final int                      NUM_OVERRIDE_PARAM   = 3;
  private Task                           m_task               = null;
  
  
  /**
   * Every credential widget starts disabled and the check box unticked; populateCredentialOverride
   * enables them once the stored flag is true.
   */
  public StandbyPrefCredTaskDisplay()
  {
    m_overrideCB      = new LWCheckbox(VtcetTaskDisplay.msgFile.getMessage("3012", false));
    m_usernameLB      = new LWLabel(VtcetTaskDisplay.msgFile.getMessage("3013", false));
    m_passwordLB      = new LWLabel(VtcetTaskDisplay.msgFile.getMessage("3014", false));
    m_roleLB          = new LWLabel("Role:");

    // Row 1 holds the user name label and field at columns 0 and 1 and the password label and
    // field at 2 and 3; row 2 holds the role label and choice. Only fields and the choice have
    // weightx 1.0, so they take any extra width.
    m_gridBagLayout   = new GridBagLayout();
    m_credPanel       = new VtxGBPanel(m_gridBagLayout);

    m_overrideCB.addItemListener(this);
    m_overrideCB.setState(false);
    m_credGroupBox    = new GroupBoxContainer(m_overrideCB, m_credPanel);
    m_usernameLB.setEnabled(false);
    m_credPanel.add(    m_usernameLB,
                        0,1,            // gridx, gridy  
                        1,1,            // gridwidth, gridheight
                        GridBagConstraints.NONE,        // fill
                        GridBagConstraints.NORTHWEST,   // anchor
                        0.0,0.0,        // weightx, weighty
                        5, 10, 10, 0);  // insets (top, left, bottom, right)
    m_usernameTF   = new LWTextField("");
    m_usernameTF.setEnabled(false);
    // Both Enter and each text change resync the table, so the stored user name follows the field
    // as it is typed.
    m_usernameTF.addActionListener(this);
    m_usernameTF.addTextListener(this);
    m_credPanel.add(    m_usernameTF,
                        1,1,            // gridx, gridy  
                        1,1,            // gridwidth, gridheight
                        GridBagConstraints.HORIZONTAL,  // fill
                        GridBagConstraints.NORTHWEST,   // anchor
                        1.0,0.0,        // weightx, weighty
                        5, 0, 10, 0);   // insets (top, left, bottom, right)
    
    m_passwordLB.setEnabled(false);
    m_credPanel.add(    m_passwordLB,
                        2,1,            // gridx, gridy  
                        1,1,            // gridwidth, gridheight
                        GridBagConstraints.NONE,        // fill
                        GridBagConstraints.NORTHWEST,   // anchor
                        0.0,0.0,        // weightx, weighty
                        5, 20, 10, 0);  // insets (top, left, bottom, right)
    m_passwordTF   = new LWPasswordField("");
    m_passwordTF.setEnabled(false);
    m_passwordTF.addActionListener(this);
    m_passwordTF.addTextListener(this);
    m_credPanel.add(    m_passwordTF,
                        3,1,            // gridx, gridy  
                        1,1,            // gridwidth, gridheight
                        GridBagConstraints.HORIZONTAL,  // fill
                        GridBagConstraints.NORTHWEST,   // anchor
                        1.0,0.0,        // weightx, weighty
                        5, 0, 10, 10);  // insets (top, left, bottom, right)
    
    m_roleLB.setEnabled(false);
    m_credPanel.add(    m_roleLB,
                        0,2,            // gridx, gridy  
                        1,1,            // gridwidth, gridheight
                        GridBagConstraints.NONE,        // fill
                        GridBagConstraints.NORTHWEST,   // anchor
                        0.0,0.0,        // weightx, weighty
                        5, 10, 10, 0);  // insets (top, left, bottom, right)
    
    // The choice offers only SYSDBA and setEnabledCred does not enable it; PrefCredSynchState
    // never reads it.
    m_roleCH       = new LWChoice();
    m_roleCH.add("SYSDBA");
    m_roleCH.setEnabled(false);
        
    m_credPanel.add(    m_roleCH,
                        1,2,            // gridx, gridy  
                        1,1,            // gridwidth, gridheight
                        GridBagConstraints.HORIZONTAL,  // fill
                        GridBagConstraints.NORTHWEST,   // anchor
                        1.0,0.0,        // weightx, weighty
                        5, 0, 10, 0);   // insets (top, left, bottom, right)
    
    m_roleCH.select(0);                                     
    add(m_credGroupBox, "South");
  }


  /**
   * Only when the inherited event is set are the widgets filled and the table written back from
   * them, which normalises stored values: with the override on, a stored user name " sys " comes
   * back as "sys".
   */
  public void initTask(Task task)
  {
    super.initTask(task);
    setEnabledCred(false);    
    // credential parameters are edited in the group box, not in the table
    hideParameterTable(NUM_OVERRIDE_PARAM);
    if (event != null)
    {
      populateCredentialOverride();
      PrefCredSynchState();
    }
  }


  /**
   * Refills the widgets without syncing, so values reach the table only on the next widget event,
   * getState or doValidation.
   */
  public void init()
  {
    populateCredentialOverride();
  }
  

  /**
   * The flag becomes true only for "true" in any letter case; null or other text such as "yes"
   * leaves the box unticked and the fields disabled.
   */
  private void populateCredentialOverride()
  {
   super.populateTable();
   m_overrideCB.setState(new Boolean((String)parameterTable.getData(1, CREDENTIAL_OVERRIDE)).booleanValue());
   m_usernameTF.setText((String)parameterTable.getData(1, USERNAME));
   m_passwordTF.setText((String)parameterTable.getData(1, PASSWORD));
   
   if (m_overrideCB.getState())
     setEnabledCred(true);
   else
     setEnabledCred(false);
   // hide the credential rows of the parameter table
   parameterTable.getGrid().setRowVisible(CREDENTIAL_OVERRIDE, false);
   parameterTable.getGrid().setRowVisible(USERNAME, false);
   parameterTable.getGrid().setRowVisible(PASSWORD, false);
  }

  /**
   * Ticking enables the fields and stores their current text; unticking disables them and stores
   * the defaults, while the typed text stays in the fields for a later re-tick.
   */
  public void itemStateChanged(ItemEvent ie)
  {
    if (ie.getSource() == m_overrideCB)
    {
      setEnabledCred(m_overrideCB.getState());
      PrefCredSynchState();
    }
  }


  public void actionPerformed(ActionEvent evt)
  {
    PrefCredSynchState(); 
  }


  public void textValueChanged(TextEvent event)
  {
    PrefCredSynchState();
  }


  /**
   * The role choice and the check box keep their own state; only the check box is repainted.
   */
  public void setEnabledCred(boolean state) 
  { 
    m_usernameLB.setEnabled(state);
    m_usernameTF.setEnabled(state);
    m_passwordLB.setEnabled(state);
    m_passwordTF.setEnabled(state);
    m_roleLB.setEnabled(state);
    m_overrideCB.repaint();
  }


  /**
   * Enabling restores the fields from the check box, so a display enabled with the box unticked
   * keeps them disabled.
   */
  public void setEnabled(boolean state)
  {
    m_overrideCB.setEnabled(state);
    if (state)
      setEnabledCred(m_overrideCB.getState());
    else
      setEnabledCred(state);
    super.setEnabled(state);
  }


  /**
   * The flag is stored as "true" or "false". With the override on, the user name is stored trimmed
   * and the password exactly as typed; with it off both revert to their parameter defaults (empty
   * in StandbyTask), so no typed credentials are kept. The inherited synchState runs last, once
   * the table holds the new values.
   */
  public void PrefCredSynchState() 
  {
    parameterTable.setData(1, CREDENTIAL_OVERRIDE, new Boolean(m_overrideCB.getState()).toString());
    if (m_overrideCB.getState())
    {
      parameterTable.setData(1, USERNAME, m_usernameTF.getText().trim());
      parameterTable.setData(1, PASSWORD, m_passwordTF.getText());
    }
    else
    {
      parameterTable.setData(1, USERNAME, paramList[USERNAME].getDefaultValue());
      parameterTable.setData(1, PASSWORD, paramList[PASSWORD].getDefaultValue());
    }
    super.synchState();
  }
  
  public Object getState() 
  {
    PrefCredSynchState();
    return paramList;
  }
 
  /**
   * These accessors read and write paramList directly and touch neither the table nor the widgets.
   */
  public void setUsername(String username)
  {
    paramList[USERNAME].setValue(username);
  }
  
  public String getUsername()
  {
    return paramList[USERNAME].getValue();
  }

  public void setPasswrord(String passwordTF)
  {
    paramList[PASSWORD].setValue(passwordTF);
  }

  public String getPasswrord()
  {
    return paramList[PASSWORD].getValue();
  }

  /**
   * A null or empty message gives an empty result; any other becomes one problem with no component
   * attached.
   */
  public ValidationObject doValidation()
  {
    PrefCredSynchState();
    String message = (String) event.validate();
    ValidationProblem problem;
    ValidationObject pvo = new ValidationObject();
    if(message != null && !message.equals(""))
    {
          problem = new ValidationProblem((Object)null, message, this);
          pvo.addOneValidationProblem(problem);
    }
    return pvo;
  }

  public void setClientData(ClientData clientData)
  {
    // pass the client data on to the event task
    m_task = event;
    // Only StandbyTask and Status events receive the data; the superclass call below runs in every
    // case.
    if (m_task != null)
    { 
      if (m_task instanceof StandbyTask)
        ((StandbyTask)m_task).setClientData(clientData);
      else if (m_task instanceof Status)
        ((Status)m_task).setClientData(clientData);
    }
    super.setClientData(clientData);
  }
}
