/*
 * Builds the form for a SQL script job task: a parameters field, a script area that can be filled
 * from a file, and an override checkbox that unlocks username and password fields. The five values
 * go in and out through the get/set entry methods and through getState/setState, which serialize
 * them as strings in a fixed order into a byte array. The checkbox drives setEnabledCred, either
 * through itemStateChanged or through setOverrideEntry, so the credential controls follow its
 * state. Import starts at the button: doImport shows a modal file dialog, importFile checks the
 * chosen file, and every failure is reported through showImportAlert.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.util.ImportFile;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxMonospacedTextArea;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as the ItemListener for the override checkbox and the ActionListener for the import button.
 */
class VtcjtRunSQLPlusPanel extends VtxGBPanel implements ItemListener, ActionListener
{
  /**
   * Row index passed to add while the constructor lays out controls; it is set to 1, 6, 3, 4 and 5
   * in that order, so the order of the add calls does not follow the row order.
   */
  private int     m_row = 0;
  private VtxGBPanel   m_credPanel = null;
  private GridBagLayout		m_gridBagLayout=null;
  private GroupBoxContainer m_credGroupBox	 = null;

  private LWLabel	          m_parametersLB = null;
  private LWTextField       m_parametersTF = null;

  private LWCheckbox        m_overrideCB	   = null;

  private LWLabel			      m_usernameLB	 = null;
  private LWTextField       m_usernameTF	 = null;

  private LWLabel			      m_passwordLB	 = null;
  private FixedLengthPasswordField m_passwordTF = null;

  private LWLabel			      m_scriptLB	 = null;
  private LWTextArea        m_scriptTA	   = null;
  private ScrollBox         m_scriptBox	 = null;

  private LWButton			    m_importBT		 = null;
    
  /**
   * The display given to the constructor, used as the source of every ValidationProblem this panel
   * reports.
   */
  private VtcjtRunSQLPlusDisplay  myTaskDisplay      = null;

  /**
   * Its "EMSDK_APP_FRM_RSC" resource is cast to BufferedFrame and used as the parent of the file
   * dialog and of the alerts.
   */
  protected ClientRuntime  m_cltRT = null;

  private static final int extMargin = 10;
  private static final int intMargin = 5;

  public VtcjtRunSQLPlusPanel(VtcjtRunSQLPlusDisplay taskDisplay)
  {
    this.myTaskDisplay = taskDisplay;
    m_cltRT = ClientRuntime.getDefault();
    // Label and checkbox texts come from the shared message bundle of VtcjtRunSQLPlusDisplay.
    m_parametersLB	    = new LWLabel(VtcjtRunSQLPlusDisplay.msgFile.getMessage("3009",false));
    m_overrideCB	    = new LWCheckbox(VtcjtRunSQLPlusDisplay.msgFile.getMessage("3010",false));
    m_usernameLB	    = new LWLabel(VtcjtRunSQLPlusDisplay.msgFile.getMessage("3011",false));
    m_passwordLB	    = new LWLabel(VtcjtRunSQLPlusDisplay.msgFile.getMessage("3012",false));
    m_scriptLB		    = new LWLabel(VtcjtRunSQLPlusDisplay.msgFile.getMessage("3013",false));

	// Start setting loc & constraints
	// Parameters Section
    m_row = 1;
    add(m_parametersLB, 0, m_row, 1, 1, 1, GridBagConstraints.NORTHWEST, 0.0, 0.0, intMargin, extMargin, 0, 0);
    m_parametersTF = new LWTextField(20);
    add(m_parametersTF, 1, m_row, 3, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 0.0, intMargin, 0, 0, extMargin);

	// Credential Override Section
    m_row = 6;
	// The credential controls sit on their own GridBag panel, which is wrapped together with the
	// override checkbox in a group box.
	m_gridBagLayout	    = new GridBagLayout();
	m_credPanel     	= new VtxGBPanel(m_gridBagLayout);
	m_overrideCB.addItemListener(this);
	// Starts unchecked, and the four credential controls below are created disabled to match;
	// later changes go through setEnabledCred.
	m_overrideCB.setState(false);
	m_credGroupBox = new GroupBoxContainer(m_overrideCB, m_credPanel);
	// Username label & field
	m_usernameLB.setEnabled(false);
	m_credPanel.add(m_usernameLB, 0, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, intMargin, extMargin, extMargin, 0);
	m_usernameTF = new LWTextField("");
	m_usernameTF.setEnabled(false);
	m_credPanel.add(m_usernameTF, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 
		                      1.0, 0.0, intMargin, 0, extMargin, 0);
	// Password label & field
	m_passwordLB.setEnabled(false);
	m_credPanel.add(m_passwordLB, 2, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, intMargin, 2*extMargin, extMargin, 0);
	m_passwordTF = new FixedLengthPasswordField("");
	m_passwordTF.setEnabled(false);
	m_credPanel.add(m_passwordTF, 3, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 
		                      1.0, 0.0, intMargin, 0, extMargin, extMargin);
	// Add to main panel					  
    add(m_credGroupBox, 0, m_row, 2, 1, 1, GridBagConstraints.NORTHWEST, 
	                                        1.0, 0.0, extMargin, extMargin, extMargin, extMargin);

	// sql script
    m_row = 3;
	add(m_scriptLB, 0, m_row, 1, 1, 1, GridBagConstraints.NORTHWEST, 0.0, 0.0, extMargin, extMargin, 0, 0);

    m_row = 4;
	m_scriptTA = new VtxMonospacedTextArea();
	m_scriptBox   = new ScrollBox(m_scriptTA, 0, 0);
	add(m_scriptBox, 0, m_row, 4, 1, 1, GridBagConstraints.NORTHWEST,
		    					    1.0, 1.0, 5, extMargin, 0, extMargin);

	// Import button
    m_row = 5;
	// The button registers this panel as its listener, so clicks reach actionPerformed.
	m_importBT = new LWButton(VtcjtRunSQLPlusDisplay.msgFile.getMessage("3070"));
    m_importBT.addActionListener(this);
    add(m_importBT, 1, m_row, 1, 1, 0, GridBagConstraints.EAST,
							0.0, 0.0, 0, 0, 0, extMargin);

	// Everything is set, hide until initialized
    setVisible(false);
  }//public VtcjtRunSQLPlusPanel(VtcjtRunSQLPlusDisplay taskDisplay)


  /**
   * Only the import button is registered, so every other source is ignored.
   */
  public void actionPerformed(ActionEvent event) {
      if (event.getSource() == m_importBT) {
          doImport();
      }
  }


  /**
   * If the user cancels, getFile returns null and nothing is imported.
   */
  private void doImport() {
      // create a FileDalog and automatically show it
      // since the FileDialog is modal, after show() returns, we know that the dialog
      // has been closed.
      FileDialog fd = new FileDialog((BufferedFrame) m_cltRT.getResource("EMSDK_APP_FRM_RSC"),
          VtcjtRunSQLPlusDisplay.msgFile.getMessage("3071"),FileDialog.LOAD);
      fd.show();
      String directory = fd.getDirectory();
      String file = fd.getFile();
      if (file != null && file.length() > 0) {
          importFile(directory, file);
      }
  }

  private void importFile(String directory, String file) {
      try {
          // open the file
          File f;
          // With no directory the name is resolved against the process working directory.
          if (directory == null)
              f = new File(file);
          else
              f = new File(directory, file);
          // The checks run in order and the first one that fails picks the message: 3072 for a
          // missing file, 3073 for an unreadable one, 3074 when the path is not a regular file,
          // and 3075 when the name does not end in sql. For example, an existing, readable
          // report.txt gets 3075.
          String messageID = null;

          // check the file

          if (!f.exists())
              messageID = "3072";
          else if (!f.canRead())
              messageID = "3073";
          else if (!f.isFile())
              messageID = "3074";
          else if (!(f.getName().endsWith("sql")))
              messageID = "3075";

          // On success the whole text of the script area is replaced by the file contents, and any
          // script typed earlier is lost.
          if (messageID != null)
              showImportAlert(messageID, file);

          else
              m_scriptTA.setText(ImportFile.getWholeFile(f).toString());
      }
      catch (FileNotFoundException _fnfe) {
          // I/O failures while reading reuse the same messages as a missing file (3072) or an
          // unreadable one (3073).
          showImportAlert("3072", file);
      }
      catch (IOException _ie) {
          showImportAlert("3073", file);
      }
  } // private void importFile(String directory, String file)


  private void showImportAlert(String messageID, String filename)
  {
    // The file name is passed as the single argument of the message.
    String msg = VtcjtRunSQLPlusDisplay.msgFile.getMessage(messageID, false, new Object[]{filename});
    AppAlert alert = new AppAlert((BufferedFrame) m_cltRT.getResource("EMSDK_APP_FRM_RSC"), msg, 0,
                                  1);
    alert.runAlert();
  }
  
  /**
   * The text fields are made read-only rather than disabled, while the checkbox and the button are
   * disabled. Credential enabling is left to setEnabledCred, so after setEnabled(false) with the
   * override checked, the username and password fields stay enabled but can't be edited.
   */
  public void setEnabled(boolean enabledFlag)
  {
    m_parametersTF.setEditable(enabledFlag);
    m_overrideCB.setEnabled(enabledFlag);
    m_usernameTF.setEditable(enabledFlag);
    m_passwordTF.setEditable(enabledFlag);
    m_scriptTA.setEditable(enabledFlag);
    m_importBT.setEnabled(enabledFlag);
  }
  
  /**
   * Writes parameters, override ("true" or "false"), username, password and script, in that order,
   * as serialized strings; setState reads them back in the same order, so the two must change
   * together. On any exception it traces the error and returns null.
   */
  public Object getState()
  {
      ByteArrayOutputStream baos = null;
      ObjectOutputStream oos = null;
      byte[] encryptedBytes=null;
      Object res = null;
      try
      {
        // Initilise the object streams
        baos = new ByteArrayOutputStream();
        oos = new ObjectOutputStream(baos);

        // Write the data to ObjectOutputStream
        oos.writeObject(getParametersEntry());
        oos.writeObject(getOverrideEntry());
	    oos.writeObject(getUsernameEntry());
	    oos.writeObject(getPasswordEntry());
        oos.writeObject(getScriptEntry());
       
        // Write ObjectOutputStream to byte[] 
        encryptedBytes = baos.toByteArray();
        res = (Object)encryptedBytes;
      }
      catch (Exception e)
      {
        VxxtTRACE.out("ERROR: Save task STATE to the byteArray >"+e);
    }
    return res;
  }

  /**
   * Expects the byte array produced by getState. A null state, a state that is not a byte[], or a
   * stream that is too short throws, is caught, and makes this return false. Fields set before the
   * failure keep their new values: a stream holding only two strings sets the parameters and the
   * override, then fails on the username.
   */
  public boolean setState(Object state)
  {
      byte[] encryptedBytes=null;
      ByteArrayInputStream bais = null;
	  ObjectInputStream ois = null;

     try
     {
		// Initilise the object streams
	    encryptedBytes = (byte[])state;
	    bais = new ByteArrayInputStream(encryptedBytes);
	    ois = new ObjectInputStream(bais);

	    // Read the data from the ObjectInputStream
	    setParametersEntry((String)ois.readObject());
		// setOverrideEntry also enables or disables the credential controls, so restoring "true"
		// makes them usable.
		setOverrideEntry((String)ois.readObject());
	    setUsernameEntry((String)ois.readObject());
	    setPasswordEntry((String)ois.readObject());
	    setScriptEntry((String)ois.readObject());
     }
     catch (Exception e)
     {
	    VxxtTRACE.out("ERROR: Cannot Init GUI for Task :"+e);
	    return false;
     }
    return true;
  }

  /**
   * Collects up to three problems. For example, with override checked and the username, password
   * and script all empty, it returns three, one for each control.
   */
  public ValidationObject doValidation()
  {
    ValidationObject vobj = new ValidationObject();
    // if the override flag is true then require a username and password
    if (getOverrideEntry().equals("true"))
    {
	    // The fields are read directly, so a username made only of spaces counts as filled.
	    if ( m_usernameTF.getText().equals("") )
	    {
		    vobj.addOneValidationProblem(new ValidationProblem(myTaskDisplay, 
		    		     VtcjtRunSQLPlusDisplay.msgFile.getMessage("3027",false),
		    		     m_usernameTF));
	    }
	    if ( m_passwordTF.getText().equals("") )
	    {
		    vobj.addOneValidationProblem(new ValidationProblem(myTaskDisplay, 
		    		     VtcjtRunSQLPlusDisplay.msgFile.getMessage("3028",false),
		    		     m_passwordTF));
	    }
    }
    if (m_scriptTA.getText().equals("")) 
    {
        vobj.addOneValidationProblem(new ValidationProblem(myTaskDisplay,
		    	 VtcjtRunSQLPlusDisplay.msgFile.getMessage("3014",false),
		    	 m_scriptTA));
    }
    return vobj;
  }

  /**
   * Moves focus to the control named in the reported problem.
   */
  public void handleValidationProblem(Component comp)
  {
    comp.requestFocus();
  }
  //getter methods for storing the values
  public String getOverrideEntry()
  {
    // Kept as a string so it serializes like the other entries and can be compared with "true" in
    // doValidation.
    return (m_overrideCB.getState() ? "true" : "false");
  }

  public void setOverrideEntry(String flag)
  {
    // Only the exact string "true" checks the box; null, "false" or "TRUE" all leave it unchecked
    // and the credentials disabled.
    boolean boolval = false;
    if (flag == null) 
	    boolval = false;
    else
    {
	    if (flag.equals("true"))
		    boolval = true;
	    else
		    boolval = false;
    }
    m_overrideCB.setState(boolval);
    setEnabledCred(boolval);
  }

  public String getUsernameEntry()
  {
    return m_usernameTF.getText();
  }

  public void setUsernameEntry(String value)
  {
    m_usernameTF.setText(value);
  }

  public String getPasswordEntry()
  {
    return m_passwordTF.getText();
  }

  public void setPasswordEntry(String value)
  {
    m_passwordTF.setText(value);
  }

  public String getParametersEntry()
  {
    return m_parametersTF.getText();
  }

  public void setParametersEntry(String value)
  {
    m_parametersTF.setText(value);
  }

  public String getScriptEntry()
  {
    return m_scriptTA.getText();
  }

  public void setScriptEntry(String value)
  {
    m_scriptTA.setText(value);
  }

  /**
   * Toggles both labels and both fields together, then repaints the checkbox.
   */
  public void setEnabledCred(boolean tf) 
  {
	  m_usernameLB.setEnabled(tf);
	  m_usernameTF.setEnabled(tf);
	  m_passwordLB.setEnabled(tf);
	  m_passwordTF.setEnabled(tf);
	  m_overrideCB.repaint();
  }

  // ItemListener Methods
  public void itemStateChanged(ItemEvent ie)
  {
    // Only the override checkbox is registered, so its new state is applied directly to the
    // credential controls.
    if (ie.getSource() == m_overrideCB) 
    {
	    setEnabledCred(m_overrideCB.getState());
    }
  }

}//VtcjtRunSQLPlusPanel
