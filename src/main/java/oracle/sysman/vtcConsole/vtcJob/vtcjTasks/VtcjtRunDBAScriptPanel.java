/*
 * Builds a hidden form for a task that runs a database script. The form has an optional
 * credentials group (username, password and role), enabled only while the override checkbox is
 * ticked, plus a script text area and an import button that loads a file into that area. getState
 * writes five strings into a byte array in a fixed order: override flag, username, password, role
 * keyword, script. setState reads them back in that same order. The checkbox listener and
 * setOverrideEntry both go through setEnabledCred, so the credential controls always follow the
 * checkbox.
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
import oracle.ewt.lwAWT.LWChoice;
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
 * The panel is its own listener: item events come from the override checkbox and action events
 * from the import button.
 */
class VtcjtRunDBAScriptPanel extends VtxGBPanel
                             implements ItemListener,
                                        ActionListener
{
    // Panel variables
    private static final int  extMargin = 10;

    private static final int  intMargin = 5;
    /**
     * Grid row for the next component on the outer panel. The credentials group is placed at row
     * 4, below the script label, text area and import button at rows 1 to 3.
     */
    private int               m_row     = 0;

    // Credentials panel
    private VtxGBPanel        m_credPanel          = null;
    private GridBagLayout     m_gridBagLayout      = null;
    private GroupBoxContainer m_credGroupBox       = null;
    private LWCheckbox        m_overrideCB         = null;

    private LWLabel           m_usernameLB         = null;
    private LWTextField       m_usernameTF         = null;
    private LWLabel           m_passwordLB         = null;
    private FixedLengthPasswordField  m_passwordTF         = null;
    private LWLabel           m_roleLB             = null;
    private LWChoice          m_roleCH             = null;

    // Script
    private LWLabel           m_scriptLB = null;
    private LWTextArea        m_scriptTA = null;
    private ScrollBox         m_scriptBox = null;
    private LWButton          m_importBT   = null;

    /**
     * Localized role names shown in the choice. Their insertion order fixes indexes 0, 1 and 2,
     * which getRoleEntry and setRoleEntry map to NORMAL, SYSDBA and SYSOPER.
     */
    private String            m_NormalRole  = null;
    private String            m_SYSDBARole  = null;
    private String            m_SYSOPERRole = null;

    protected ClientRuntime   m_cltRT;
    /**
     * Owning display, passed into each ValidationProblem built by doValidation.
     */
    private VtcjtRunDBAScriptDisplay myTaskDisplay;

    //
    // CONSTRUCTOR
    //
    public VtcjtRunDBAScriptPanel(VtcjtRunDBAScriptDisplay myTaskDisplay)
    {
      this.myTaskDisplay = myTaskDisplay;
      m_cltRT = ClientRuntime.getDefault();

      // Init components
      m_overrideCB = new LWCheckbox(
        VtcjtRunDBAScriptDisplay.msgFile.getMessage("3010", false));
      m_usernameLB = new LWLabel(
        VtcjtRunDBAScriptDisplay.msgFile.getMessage("3011", false));
      m_passwordLB    = new LWLabel(
        VtcjtRunDBAScriptDisplay.msgFile.getMessage("3012", false));
      m_roleLB    = new LWLabel(
        VtcjtRunDBAScriptDisplay.msgFile.getMessage("3017", false));
      m_scriptLB   = new LWLabel(
        VtcjtRunDBAScriptDisplay.msgFile.getMessage("3013", false));
      m_NormalRole = new String(VtcjtRunDBAScriptDisplay.dbaMsgFile.getMessage("6704", false));
      m_SYSDBARole = new String(VtcjtRunDBAScriptDisplay.dbaMsgFile.getMessage("6705", false));
      m_SYSOPERRole = new String(VtcjtRunDBAScriptDisplay.dbaMsgFile.getMessage("6706", false));

      // Add components
      m_row = 4;
      // The credential controls use their own grid inside m_credPanel, so the column and row
      // numbers given to m_credPanel.add below belong to that inner grid, not to this panel.
      m_gridBagLayout = new GridBagLayout();
      m_credPanel = new VtxGBPanel(m_gridBagLayout);

      // Add override checkbox
      m_overrideCB.addItemListener(this);
      // Starts unticked, to match the disabled state given to every credential control below.
      m_overrideCB.setState(false);
      m_credPanel.add(m_overrideCB, 0,0,
        4,1, 
        GridBagConstraints.NONE, 
        GridBagConstraints.NORTHWEST, 
        0.0, 0.0, 
        0, extMargin, 0, 0);

      // Add groupbox1
      m_credGroupBox = new GroupBoxContainer(m_overrideCB, m_credPanel);

      // Add username label
      m_usernameLB.setEnabled(false);
      m_credPanel.add(m_usernameLB, 0,1,
        1,1,
        GridBagConstraints.NONE, 
        GridBagConstraints.NORTHWEST, 
        0.0, 0.0, 
        intMargin, extMargin, extMargin, 0);

      // Add text box
      m_usernameTF = new LWTextField("");
      m_usernameTF.setEnabled(false);
      m_credPanel.add(m_usernameTF, 1,1,
        1,1,
        GridBagConstraints.HORIZONTAL, 
        GridBagConstraints.NORTHWEST, 
        1.0, 0.0, 
        intMargin, 0, extMargin, 0);

      // Add password label
      m_passwordLB.setEnabled(false);
      // A left inset of twice extMargin separates the password pair from the username pair that
      // shares row 1.
      m_credPanel.add(m_passwordLB, 2,1,
        1,1,
        GridBagConstraints.NONE, 
        GridBagConstraints.NORTHWEST, 
        0.0, 0.0, 
        intMargin, extMargin*2, extMargin, 0);

      // Add password box
      m_passwordTF = new FixedLengthPasswordField("");
      m_passwordTF.setEnabled(false);
      m_credPanel.add(m_passwordTF, 3,1,
        1,1,
        GridBagConstraints.HORIZONTAL, 
        GridBagConstraints.NORTHWEST, 
        1.0, 0.0, 
        intMargin, 0, extMargin, extMargin);

      // Add role label
      m_roleLB.setEnabled(false);
      m_credPanel.add(m_roleLB, 0,2,
        1,1,
        GridBagConstraints.NONE, 
        GridBagConstraints.NORTHWEST, 
        0.0, 0.0, 
        intMargin, extMargin, extMargin, 0);

      // Add role choice
      m_roleCH = new LWChoice();
      m_roleCH.add(m_NormalRole);
      m_roleCH.add(m_SYSDBARole);
      m_roleCH.add(m_SYSOPERRole);
      m_roleCH.setEnabled(false);
      m_credPanel.add(m_roleCH, 1,2,
        1,1,
        GridBagConstraints.HORIZONTAL, 
        GridBagConstraints.NORTHWEST, 
        1.0, 0.0, 
        intMargin, 0, extMargin, 0);
      // The default selection is index 0, which getRoleEntry reports as NORMAL.
      m_roleCH.select(0);

      // Add GroupBoxContainer
      add(m_credGroupBox, 0,m_row,
        2,1,
        GridBagConstraints.BOTH, 
        GridBagConstraints.NORTHWEST, 
        1.0, 0.0, 
        extMargin, extMargin, extMargin, extMargin);

      // Script label
      m_row = 1;
      add(m_scriptLB, 0,m_row,
	1,1,
	GridBagConstraints.BOTH, 
	GridBagConstraints.NORTHWEST, 
	0.0, 0.0, 
	extMargin, extMargin, 0, 0);

      // Script text area
      m_row = 2;
      // The monospaced area sits in a scroll box spanning four columns; weights of 1.0 both ways
      // give it all spare space when the panel grows.
      m_scriptTA = new VtxMonospacedTextArea();
      m_scriptBox = new ScrollBox(m_scriptTA, 0, 0);
      add(m_scriptBox, 0,m_row,
	4,1,
	GridBagConstraints.BOTH, 
	GridBagConstraints.NORTHWEST, 
	1.0, 1.0, 
	intMargin, extMargin, 0, extMargin);

      // Add button
      m_row = 3;
      m_importBT = new LWButton(VtcjtRunDBAScriptDisplay.msgFile.getMessage("3070"));
      m_importBT.addActionListener(this);
      add(m_importBT,1, m_row,
        1, 1, 
        GridBagConstraints.NONE, 
        GridBagConstraints.EAST, 
        0.0, 0.0, 
        0, 0, 0, extMargin);
      //
      // Must set panel invisible !
      setVisible(false);
    }

    //
    // HANDLE BUTTON EVENTS
    //
    public void actionPerformed(ActionEvent e)
    {
      if(e.getSource() == m_importBT)
	doImport();
    }

    //
    // LET THE USER PICK A SCRIPT FILE TO IMPORT
    //
    private void doImport()
    {
      // Opens a load dialog over the application frame taken from the client runtime; directory
      // and file are read only after show returns.
      FileDialog fd = new FileDialog((BufferedFrame)m_cltRT.getResource("EMSDK_APP_FRM_RSC"), 
                                       VtcjtRunDBAScriptDisplay.msgFile.getMessage("3071"),
                                       FileDialog.LOAD);
      fd.show();
      
      String directory = fd.getDirectory();
      String file = fd.getFile();
      
      // A cancelled dialog gives no file name, so nothing is imported and the script text stays as
      // it was.
      if (file != null && file.length() > 0)
        importFile(directory, file);
    }

    private void importFile(String directory, String file)
    {
      String errorMsgKey = null;
      
      try
      {
        File fileToImport;
        // Without a directory the name is resolved by itself, relative to the working directory.
        if (directory == null)
          fileToImport = new File(file);
        else
          fileToImport = new File(directory, file);

        // CHECK VALIDITY OF THE FILE
        if (!fileToImport.exists()) {
          // Checks run in order and stop at the first failure: missing, unreadable, not a regular
          // file, then wrong ending.
          errorMsgKey = "3072";
        }
        else if (!fileToImport.canRead()) {
          errorMsgKey = "3073";
        }
        else if (!fileToImport.isFile()) {
          errorMsgKey = "3074";
        }
        else if (!fileToImport.getName().endsWith("sql")) {
          // Only the end of the name is tested, without a dot, so both "setup.sql" and "mysql"
          // pass this check.
          errorMsgKey = "3075";
        }
        
        // On a failed check an alert names the file and the text area keeps its old text;
        // otherwise the whole file replaces the script.
        if (errorMsgKey != null)
          showImportAlert(errorMsgKey, file);
        else 
          m_scriptTA.setText(ImportFile.getWholeFile(fileToImport).toString());
      }
      catch (FileNotFoundException fnfe)
      {
        // A file that cannot be opened at read time gets the same message key as a missing file.
        showImportAlert("3072", file);
      }
      catch (IOException ioe)
      {
        // Any other read error reuses the unreadable-file key.
        showImportAlert("3073", file);
      }
    }

    private void showImportAlert(String key, String file)
    {
      // Each import message key takes the file name as its single argument.
      new AppAlert( (BufferedFrame)m_cltRT.getResource("EMSDK_APP_FRM_RSC"),
                     VtcjtRunDBAScriptDisplay.msgFile.getMessage(key, false, new Object[] {file}),
                     0,
                     1).runAlert();
    }

    //
    // ENABLE/DISABLE THE ENTIRE DISPLAY
    //
    public void setEnabled(boolean enable)
    {
      // Text fields are made read-only rather than disabled, so their contents stay visible; the
      // role choice and credential labels are left to setEnabledCred.
      m_overrideCB.setEnabled(enable);
      m_usernameTF.setEditable(enable);
      m_passwordTF.setEditable(enable);

      m_scriptTA.setEditable(enable);
      m_importBT.setEnabled(enable);
    }

    //
    // SAVE THE STATE OF THIS DISPLAY TO A BYTEARRAY
    //
    public Object getState()
    {
      ObjectOutputStream oos = null;
      ByteArrayOutputStream baos = null;
      byte [] b = null;
      try
      {
	// Open streams
	baos = new ByteArrayOutputStream();
	// The write order below must match the read order in setState; changing one means changing the
	// other.
	oos = new ObjectOutputStream(baos);

	// Write to streams
	oos.writeObject(getOverrideEntry());
	oos.writeObject(getUsernameEntry());
	oos.writeObject(getPasswordEntry());
	oos.writeObject(getRoleEntry());
 	oos.writeObject(getScriptEntry());

	// Save to byte arrays
	b = baos.toByteArray();
      }
      catch(Exception ex)
      {
	VxxtTRACE.out("ERROR: Save task STATE to the byteArray >"+ ex);
      }
      // If any write fails the error is traced and null is returned, because b is still unset.
      return (Object)b;
    }

    //
    // INIT THE GUI WITH THE STORED STATE ARRAY
    //
    public boolean setState(Object newState)
    {
      // Any failure (a state that is not a byte array, a broken stream, fewer than five objects)
      // is traced and yields false; fields set before the failure keep their new values.
      ObjectInputStream ois = null;
      ByteArrayInputStream bais = null;
      byte [] b = null;
      try
      {
	// Open stream
	b = (byte [])newState;
	bais = new ByteArrayInputStream(b);
	// setOverrideEntry, called first, also enables or disables the credential fields to match the
	// restored flag.
	ois = new ObjectInputStream(bais);

	// Read streams
	setOverrideEntry((String)ois.readObject());
	setUsernameEntry((String)ois.readObject());
	setPasswordEntry((String)ois.readObject());
	// Expects the keyword stored by getRoleEntry, not the localized label shown in the choice.
	setRoleEntry((String)ois.readObject());
 	setScriptEntry((String)ois.readObject());

	return true;
      }
      catch(Exception ex)
      {
	VxxtTRACE.out("ERROR: Cannot Init GUI for Task :"+ ex);
        return false;
      }
    }

    //
    // DO VALIDATION
    //
    public ValidationObject doValidation()
    {
      ValidationObject valObj = new ValidationObject();

      // Username and password are required only while the override is ticked; the role choice
      // always has a selection.
      if (getOverrideEntry().equals("true")) {
        if (m_usernameTF.getText().equals(""))
          valObj.addOneValidationProblem(
            new ValidationProblem(this.myTaskDisplay,
            VtcjtRunDBAScriptDisplay.msgFile.getMessage("3027", false),
            m_usernameTF));

        if (m_passwordTF.getText().equals(""))
          valObj.addOneValidationProblem(
            new ValidationProblem(this.myTaskDisplay,
            VtcjtRunDBAScriptDisplay.msgFile.getMessage("3028", false),
            m_passwordTF));
      }

      // The script is required in every case. All problems go into one ValidationObject, so an
      // empty username, password and script are reported together.
      if (m_scriptTA.getText().equals(""))
      {
	valObj.addOneValidationProblem(
	  new ValidationProblem(this.myTaskDisplay,
	  VtcjtRunDBAScriptDisplay.msgFile.getMessage("3014", false),
	  m_scriptTA));
      }
      return valObj;
    }

    //
    // GIVE FOCUS TO THE PROBLEM COMPONENT
    //
    public void handleValidationProblem(Component c)
    {
      // c is the component named in one of the ValidationProblems built in doValidation.
      c.requestFocus();
    }

    //
    // GETTER/SETTER FOR EACH COMPONENT
    //
    public String getOverrideEntry()
    {
      // Stored as the text "true" or "false" so that every value in the state stream is a String.
      return (m_overrideCB.getState() ? "true" : "false");
    }
    
    public void setOverrideEntry(String s)
    {
      // Only the exact text "true" ticks the box; null or any other text, such as "TRUE", clears
      // it.
      boolean b = false;
      if (s == null)
        b = false;
      else if (s.equals("true"))
        b = true;
      else
        b = false;
      
      m_overrideCB.setState(b);
      // Updates the credential controls directly so they follow the restored flag.
      setEnabledCred(b);
    }

    public String getUsernameEntry()
    {
      return m_usernameTF.getText();
    }
    public void setUsernameEntry(String s)
    {
      m_usernameTF.setText(s);
    }

    public String getPasswordEntry()
    {
      return m_passwordTF.getText();
    }
    public void setPasswordEntry(String s)
    {
      m_passwordTF.setText(s);
    }

    public String getRoleEntry()
    { 
      // Maps the selected index to a fixed keyword, whatever the localized labels are; any index
      // other than 1 or 2 gives NORMAL.
      int index = m_roleCH.getSelectedIndex();
      if(index == 0)
	      return "NORMAL";
      if(index == 1)
	      return "SYSDBA";
      if(index == 2)
	      return "SYSOPER";
      return "NORMAL";
    }
    public void setRoleEntry(String s)
    {
      // "SYSOPER" selects index 2 and "SYSDBA" index 1; any other keyword selects NORMAL at index
      // 0.
      if(s.equals("SYSOPER"))
	      m_roleCH.select(2);
      else if(s.equals("SYSDBA"))
	      m_roleCH.select(1);
      else
	      m_roleCH.select(0);
    }

    public String getScriptEntry()
    {
      return m_scriptTA.getText();
    }
    public void setScriptEntry(String s)
    {
      m_scriptTA.setText(s);
    }

    //
    // ENABLE/DISABLE CREDENTIAL COMPONENTS
    //
    public void setEnabledCred(boolean b)
    {
      // Each label is switched together with its field, so the whole group looks enabled or
      // disabled at once.
      m_usernameLB.setEnabled(b);
      m_usernameTF.setEnabled(b);

      m_passwordLB.setEnabled(b);
      m_passwordTF.setEnabled(b);

      m_roleLB.setEnabled(b);
      m_roleCH.setEnabled(b);
      
      // Repaints the checkbox, which was handed to the group box together with the credentials
      // panel.
      m_overrideCB.repaint();
    }

    //
    // LISTEN ITEM EVENTS
    //
    public void itemStateChanged(ItemEvent e)
    {

      // OVERRIDE CHECKBOX TOGGLED
      if(e.getSource() == m_overrideCB)
      {
        // Toggling the box only changes whether the credential controls are enabled; their
        // contents are kept.
        setEnabledCred(m_overrideCB.getState());
      }
    }
}
