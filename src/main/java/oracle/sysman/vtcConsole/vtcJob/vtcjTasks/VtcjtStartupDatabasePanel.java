/*
 * Builds the form for a database startup task. The form has a startup-type choice, a parameter
 * file field, a mount mode choice with a restrict option, a role choice with a force option, and a
 * group box headed by a checkbox that holds an override username and password. The panel listens
 * to that checkbox, so toggling it switches the credential widgets through setEnabledCred.
 * getState packs the form into a byte array of nine serialized strings gathered from the
 * get...Entry methods, and setState reads them back in the same order into the set...Entry
 * methods, so the two orders must stay identical.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.EwtContainer;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtcjtStartupDatabasePanel extends VtxGBPanel
         implements ItemListener
{

  //----------------------------------------------
  // Database Credentials
  //----------------------------------------------
  private VtxGBPanel      m_credPanel = null;
  private GroupBoxContainer m_credGroupBox = null;
  private LWCheckbox      m_credCB = null;
  private LWLabel         m_usernameLB = null;
  private LWTextField     m_usernameTF = null;
  private LWLabel         m_passwordLB = null;
  private FixedLengthPasswordField    m_passwordTF = null;

  //----------------------------------------------
  // Startup
  //----------------------------------------------
  private LWLabel         m_startupLB = null;
  private LWChoice        m_startupCH = null;

  //----------------------------------------------
  // Startup Mode
  //----------------------------------------------
  private LWLabel         m_mountLB = null;
  private LWChoice        m_mountCH = null;
  private LWCheckbox      m_restrictCB = null;
  private LWLabel         m_roleLB = null;
  private LWChoice        m_roleCH = null;
  private LWCheckbox      m_forceCB = null;
  private LWTextField     m_parameterFileTF = null;
  private LWLabel         m_parameterFileLB = null;

  /**
   * Outer and inner spacing, passed to every add call below.
   */
  private static final int extMargin = 10;
  private static final int intMargin = 5;

  // Message values...
  private String m_SYSDBARole=null;
  /**
   * These are localized labels loaded once in the constructor. Each choice holds these exact
   * strings, and the Entry methods map between them and fixed keywords such as "SYSDBA" or
   * "PARALLEL" with equals, so an item must be added from the same field it is later compared
   * against.
   */
  private String m_SYSOPERRole=null;
  private String m_startup_mount_open = null;
  private String m_startup_mount = null;
  private String m_startup = null;
  private String m_normal_startup = null;
  private String m_exclusive_startup = null;
  private String m_parallel_startup = null;

  /**
   * Passed as the owner of every ValidationProblem that doValidation reports.
   */
  private VtcjtStartupDatabaseDisplay myTaskDisplay;

  //---------------------------------
  // Constructor
  //---------------------------------
  public VtcjtStartupDatabasePanel(VtcjtStartupDatabaseDisplay display)
  {
    myTaskDisplay = display;

    m_SYSDBARole = (new String( VtcjtStartupDatabaseDisplay.dbaMsgFile.getMessage("6705", false)));
    m_SYSOPERRole = (new String( VtcjtStartupDatabaseDisplay.dbaMsgFile.getMessage("6706", false)));

    m_startup_mount_open = (new String( VtcjtStartupDatabaseDisplay.msgFile.getMessage("3042", false)));
    m_startup_mount = (new String(VtcjtStartupDatabaseDisplay.msgFile.getMessage("3043", false)));
    m_startup = (new String(VtcjtStartupDatabaseDisplay.msgFile.getMessage("3044", false)));
    m_normal_startup = (new String(VtcjtStartupDatabaseDisplay.msgFile.getMessage("3039", false)));
    m_exclusive_startup = (new String(VtcjtStartupDatabaseDisplay.msgFile.getMessage("3040", false)));
    m_parallel_startup = (new String(VtcjtStartupDatabaseDisplay.msgFile.getMessage("3041", false)));

    m_startupLB  = new LWLabel(VtcjtStartupDatabaseDisplay.msgFile.getMessage("3035", false));
    m_startupCH  = new LWChoice();

    add(m_startupLB,
        0, 0, 1, 1, 1,
        GridBagConstraints.NORTHWEST,
        0.0, 0.0,
        intMargin,
        extMargin, 0, 0);
    // Item order fixes the indices: select(0) picks m_startup_mount_open, and getStartupEntry
    // reports the third item as NOMOUNT.
    m_startupCH.add(m_startup_mount_open);
    m_startupCH.add(m_startup_mount);
    m_startupCH.add(m_startup);

    add(m_startupCH,
        1, 0, 2, 1, 1,
        GridBagConstraints.NORTHWEST,
        1.0, 0.0,
        intMargin,
        0, 0, extMargin);
    m_startupCH.select(0);    // Default is STARTUP OPEN

    m_parameterFileLB  = new LWLabel(VtcjtStartupDatabaseDisplay.msgFile.getMessage("3036", false));

    add(m_parameterFileLB,
        0, 1, 1, 1, 1,
        GridBagConstraints.NORTHWEST,
        0.0, 0.0,
        intMargin,
        extMargin, 0, 0);

    m_parameterFileTF = new LWTextField("");
    add(m_parameterFileTF,
        1, 1, 2, 1, 1,
        GridBagConstraints.NORTHWEST,
        1.0, 0.0,
        intMargin,
        0, 0, extMargin);

    //----------------------------------------------
    // Startup Mode
    //----------------------------------------------
    m_mountLB  = new LWLabel(VtcjtStartupDatabaseDisplay.msgFile.getMessage("3034", false));
    add(m_mountLB,
        0, 2, 1, 1, 2,
        GridBagConstraints.NORTHWEST,
        0.0, 0.0,
        intMargin,
        extMargin, 0, 0);

    m_mountCH  = new LWChoice();
    // select(0) below relies on m_normal_startup being added first.
    m_mountCH.add(m_normal_startup);
    m_mountCH.add(m_exclusive_startup);
    m_mountCH.add(m_parallel_startup);
    add(m_mountCH,
        1, 2, 1, 1, 2,
        GridBagConstraints.NORTHWEST,
        1.0, 0.0,
        intMargin,
        0, 0, extMargin);
    m_mountCH.select(0);     // Default is NORMAL

    m_restrictCB = new LWCheckbox(VtcjtStartupDatabaseDisplay.msgFile.getMessage("3037", false));
    m_restrictCB.setState(false);
    add(m_restrictCB,
        2, 2, 1, 1, 2,
        GridBagConstraints.NORTHWEST,
        0.0, 0.0,
        intMargin,
        extMargin, 0, extMargin);

    m_roleLB  = new LWLabel(VtcjtStartupDatabaseDisplay.msgFile.getMessage("3017", false));
    add(m_roleLB,
        0, 3, 1, 1, 2,
        GridBagConstraints.NORTHWEST,
        0.0, 0.0,
        intMargin,
        extMargin, 0, 0);

    m_roleCH  = new LWChoice();
    // SYSDBA is added first, so select(0) makes it the default and getRoleEntry reports "SYSDBA"
    // for a fresh panel.
    m_roleCH.add(m_SYSDBARole);
    m_roleCH.add(m_SYSOPERRole);
    add(m_roleCH,
        1, 3, 1, 1, 2,
        GridBagConstraints.NORTHWEST,
        1.0, 0.0,
        intMargin,
        0, 0, extMargin);
    m_roleCH.select(0);     // Default is SYSDBA

    m_forceCB = new LWCheckbox(VtcjtStartupDatabaseDisplay.msgFile.getMessage("3038", false));
    m_forceCB.setState(false);
    add(m_forceCB,
        2, 3, 1, 1, 2,
        GridBagConstraints.NORTHWEST,
        0.0, 0.0,
        intMargin,
        extMargin, 0, extMargin);

    //----------------------------------------------
    // Database Credentials
    //----------------------------------------------
    m_credPanel = new VtxGBPanel();

    m_credCB = new LWCheckbox(VtcjtStartupDatabaseDisplay.msgFile.getMessage("3010", false));
    // The box starts unchecked, and the constructor never calls setEnabledCred, so each credential
    // label and field below is disabled one by one to match.
    m_credCB.addItemListener(this);
    m_credCB.setState(false);
    // The checkbox serves as the group box's title, so the user toggles the override from the box
    // header.
    m_credGroupBox = new GroupBoxContainer(m_credCB, m_credPanel);

    m_usernameLB = new LWLabel(VtcjtStartupDatabaseDisplay.msgFile.getMessage("3011", false));
    m_usernameLB.setEnabled(false);
    m_credPanel.add(m_usernameLB,
        0, 1, 1, 1, 0,
        GridBagConstraints.NORTHWEST,
        0.0, 0.0,
        intMargin,
        extMargin, extMargin, 0);

    m_usernameTF = new LWTextField("");
    m_usernameTF.setEnabled(false);
    m_credPanel.add(m_usernameTF,
        1, 1, 1, 1, 2,
        GridBagConstraints.NORTHWEST,
        1.0, 0.0,
        intMargin,
        0, extMargin, 0);

    m_passwordLB = new LWLabel(VtcjtStartupDatabaseDisplay.msgFile.getMessage("3012", false));
    m_passwordLB.setEnabled(false);
    m_credPanel.add(m_passwordLB,
        2, 1, 1, 1, 0,
        GridBagConstraints.NORTHWEST,
        0.0, 0.0,
        intMargin,
        2*extMargin, extMargin, 0);

    m_passwordTF = new FixedLengthPasswordField("");
    m_passwordTF.setEnabled(false);
    m_credPanel.add(m_passwordTF,
        3, 1, 1, 1, 2,
        GridBagConstraints.NORTHWEST,
        1.0, 0.0,
        intMargin,
        0, extMargin, extMargin);

    add(m_credGroupBox,
        0, 4, 3, 1, 1,
        GridBagConstraints.NORTHWEST,
        0.0, 0.0,
        extMargin,
        extMargin, extMargin, extMargin);

    // This empty filler in the last row is the only component added with a non-zero second weight.
    add(new EwtContainer(),
        0, 5, 2, 1, 1,
        GridBagConstraints.NORTHWEST,
        1.0, 1.0,
        0,
        0, 0, 0);

    // The panel is constructed hidden.
    this.setVisible(false);
  }


  /**
   * Switches both credential label/field pairs, and also whether the parameter file field is
   * editable. When the override is turned off, the parameter file keeps its text but can no longer
   * be edited. Called for user toggles from itemStateChanged and for restored state from
   * setOverrideEntry.
   */
  public void setEnabledCred(boolean enabled)
  {
    m_usernameLB.setEnabled(enabled);
    m_usernameTF.setEnabled(enabled);
    m_passwordLB.setEnabled(enabled);
    m_passwordTF.setEnabled(enabled);
    m_parameterFileTF.setEditable(enabled);

    m_credCB.repaint();
  }

  public void itemStateChanged(ItemEvent event)
  {
    // Only m_credCB registers this listener in the shown code; the source check keeps other events
    // from changing the credentials.
    if (event.getSource()==m_credCB) {
      setEnabledCred(m_credCB.getState());
    }
  }

  public void setEnabled(boolean isAdmin)
  {
  }


  //--------------------------------------
  // Abstract Methods to implement...
  //--------------------------------------
  public Object getState()
  {
    // A fresh panel writes "false", "", "", "SYSDBA", "", "false", "false", "", "OPEN", in the
    // order setState reads them. If any write throws, the error is only traced and byteArray stays
    // null, so the caller gets null and not a partial array.
    ByteArrayOutputStream baos = null;
    ObjectOutputStream oos = null;
    byte[] byteArray = null;
    try
    {
      baos = new ByteArrayOutputStream();
      oos = new ObjectOutputStream(baos);
      oos.writeObject(getOverrideEntry());
      oos.writeObject(getUsernameEntry());
      oos.writeObject(getPasswordEntry());
      oos.writeObject(getRoleEntry());
      oos.writeObject(getMountEntry());
      oos.writeObject(getRestrictConnectionsEntry());
      oos.writeObject(getForceStartupEntry());
      oos.writeObject(getParameterFileEntry());
      oos.writeObject(getStartupEntry());
      byteArray =  baos.toByteArray();
    } catch (Exception ex) {
      VxxtTRACE.out("ERROR: Save task STATE to the byteArray >"+ex);
    }

    return (Object)byteArray;
  }

  public boolean setState(Object v)
  {
    // Extract byteArray
    ObjectInputStream ois = null;
    ByteArrayInputStream bais = null;
    byte[] svArray = null;
    String override = null;
    String username = null;
    String password = null;
    String role = null;
    String mount = null;
    String restrict = null;
    String force = null;
    String parameterFile = null;
    String startup = null;

    // All nine strings are read before any widget is touched. A wrong type, a truncated array or a
    // null argument therefore ends in the catch with the form unchanged and false returned.
    try
    {
      svArray = (byte[])v;
      bais = new ByteArrayInputStream(svArray);
      ois = new ObjectInputStream(bais);

      override  = (String)ois.readObject();
      username  = (String)ois.readObject();
      password  = (String)ois.readObject();
      role      = (String)ois.readObject();
      mount     = (String)ois.readObject();
      restrict  = (String)ois.readObject();
      force     = (String)ois.readObject();
      parameterFile = (String)ois.readObject();
      startup = (String)ois.readObject();

      // The override goes first because it also sets the enabled state of the credential fields
      // filled in next.
      setOverrideEntry(override);
      setUsernameEntry(username);
      setPasswordEntry(password);
      setRoleEntry(role);
      setMountEntry(mount);
      setRestrictConnectionsEntry(restrict);
      setForceStartupEntry(force);
      setParameterFileEntry(parameterFile);
      setStartupEntry(startup);
    } catch (Exception ex) {
      VxxtTRACE.out("ERROR: Cannot Init GUI for Task :"+ex);
      return false;
    }

    return true;
  }

  public ValidationObject doValidation()
  {
    ValidationObject vo = new ValidationObject();

    // Credentials are checked only while the override is on. An empty username and an empty
    // password each add their own problem, so both can be reported at once, each tied to its field
    // for focusing.
    if (m_credCB.getState())
    {
      if ( m_usernameTF.getText().equals(""))
        vo.addOneValidationProblem(new ValidationProblem(myTaskDisplay,
                                      VtcjtStartupDatabaseDisplay.msgFile.getMessage("3027", false),
                                      m_usernameTF));

      if (  m_passwordTF.getText().equals(""))
        vo.addOneValidationProblem(new ValidationProblem(myTaskDisplay,
                                      VtcjtStartupDatabaseDisplay.msgFile.getMessage("3028", false),
                                      m_passwordTF));
    }

    return vo;
  }

  public void handleValidationProblem(Component comp)
  {
    // The component comes from a ValidationProblem built in doValidation.
    comp.requestFocus();
  }


  //----------------------------------------------
  // Defines the GUI To Task Mapping: setters/getters
  //----------------------------------------------
  public void setOverrideEntry(String value)
  {
    // Only the exact string "true" checks the box. Null or any other value, for example "TRUE",
    // clears it, and the credential widgets follow through setEnabledCred.
    boolean entry = false;
    if (value == null)
    {
      entry = false;
    } else if (value.equals("true")) {
      entry = true;
    } else {
      entry = false;
    }
    m_credCB.setState(entry);
    setEnabledCred(entry);
  }

  public String getOverrideEntry()
  {
    if (m_credCB.getState())
      return "true";
    else
      return "false";
  }

  public void setUsernameEntry(String value)
  {
    m_usernameTF.setText(value);
  }

  public String getUsernameEntry()
  {
    return m_usernameTF.getText();
  }


  public void setPasswordEntry(String value)
  {
    m_passwordTF.setText(value);
  }

  public String getPasswordEntry()
  {
    return m_passwordTF.getText();
  }

  public String getRoleEntry()
  {
    // Any selection other than the SYSDBA label is reported as SYSOPER.
    String auxCH = new String(m_roleCH.getSelectedItem());
    if (auxCH.equals(m_SYSDBARole))
      return "SYSDBA";
    else
      return "SYSOPER";
  }
  public void setRoleEntry(String value)
  {
    // A null value leaves the current selection in place, unlike the checkbox setters, where null
    // means unchecked. Any non-null value other than "SYSDBA" selects SYSOPER.
    if (value == null)
      return;

    String entry = null;
    if (value.equals("SYSDBA"))
      entry = m_SYSDBARole;
    else
      entry = m_SYSOPERRole;

    m_roleCH.select(entry);
  }

  public String getMountEntry()
  {
    // Normal mode is written as the empty string. The default selection saves as "", and
    // setMountEntry maps "" back to m_normal_startup.
    String auxCH = new String(m_mountCH.getSelectedItem());
    if (auxCH.equals(m_parallel_startup))
      return "PARALLEL";
    else if (auxCH.equals(m_exclusive_startup))
      return "EXCLUSIVE";
    else
      return "";

  }
  public void setMountEntry(String value)
  {
    // Null keeps the current selection, and any unrecognised keyword, "" included, selects normal
    // mode.
    if (value == null)
      return;

    String entry = null;
    if (value.equals("PARALLEL"))
      entry = m_parallel_startup;
    else if (value.equals("EXCLUSIVE"))
      entry = m_exclusive_startup;
    else
      entry = m_normal_startup;

    m_mountCH.select(entry);
  }

  public String getRestrictConnectionsEntry()
  {
    // Written as "true" or "false", the only forms setRestrictConnectionsEntry reads back as
    // checked or cleared.
    if (m_restrictCB.getState())
      return "true";
    else
      return "false";
  }
  public void setRestrictConnectionsEntry(String value)
  {
    boolean entry = false;
    // Null or anything but exactly "true" clears the box.
    if (value == null)
      entry = false;
    else if (value.equals("true"))
      entry = true;
    else
      entry = false;

    m_restrictCB.setState(entry);
  }

  public String getForceStartupEntry()
  {
    if (m_forceCB.getState())
      return "true";
    else
      return "false";
  }
  public void setForceStartupEntry(String value)
  {
    boolean entry = false;
    // Same mapping as the restrict option: only "true" checks force startup.
    if (value == null)
      entry = false;
    else if (value.equals("true"))
      entry = true;
    else
      entry = false;

    m_forceCB.setState(entry);
  }

  public void setParameterFileEntry(String value)
  {
    m_parameterFileTF.setText(value);
  }

  public String getParameterFileEntry()
  {
    return m_parameterFileTF.getText();
  }

  public String getStartupEntry()
  {
    // The third item, m_startup, is the one reported as NOMOUNT.
    String auxCH = new String(m_startupCH.getSelectedItem());
    if (auxCH.equals(m_startup_mount_open))
      return "OPEN";
    else if (auxCH.equals(m_startup_mount))
      return "MOUNT";
    else
      return "NOMOUNT";
  }
  public void setStartupEntry(String value)
  {
    // Null keeps the selection. Any non-null value other than OPEN or MOUNT selects m_startup, so
    // "NOMOUNT" round-trips.
    if (value == null)
      return;

    String entry = null;
    if (value.equals("OPEN"))
      entry = m_startup_mount_open;
    else if (value.equals("MOUNT"))
      entry = m_startup_mount;
    else
      entry = m_startup;

    m_startupCH.select(entry);
  }
}
