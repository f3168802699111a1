/*
 * Builds the options page of the add-standby wizard. The page holds an instance-name field with a
 * password prompt, a listener file path, and a checkbox that feeds the wizard's shutdown-primary
 * flag. Each time the page is shown, onSetActive refills the listener path from the wizard's
 * Oracle home and picks the password message. The two dialog buttons and the Next check
 * (wizardValidatePage) share validateInstName, which stores the accepted name in the wizard, and
 * getListener. Fields instName and oHome carry state between events: a changed name typed by the
 * user, and the Oracle home the listener path was last built from.
 */
package oracle.sysman.vtt.standby;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class AddDRWizOptions extends StandbyWizardPage implements ActionListener, ItemListener, FocusListener
{
  /**
   * Typed reference to the owning wizard, used to read and store standby settings without casts.
   */
  private AddDRWiz mWiz;

  private LWTextField m_iField = new LWTextField(15);

  private LWButton    m_iButton;
  private LWButton    m_lButton;
  private LWButton    m_pButton;

  /**
   * Set by focusLost only when the field holds a non-empty name different from the wizard's stored
   * one; the listener button passes it on and then resets it to null.
   */
  private String      instName;
  /**
   * Oracle home the listener path was last built from; null until the first onSetActive, so the
   * first call fills the path.
   */
  private String      oHome; 
  private String      stbyPW;
  
  private LWTextField m_lFileField = new LWTextField(50);
  
  private LWCheckbox physCB = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("3238", false));

  private VtxConstrainedMLLabel pwLabel;
  private VtxConstrainedMLLabel shutdownLabel;

  public AddDRWizOptions(String pageName, AddDRWiz wiz)
  {
    super(new EwtContainer(), pageName, wiz, 0);

    mWiz = wiz;

    setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3230", false));

    Create("", "2060");

    addContent();

    EwtContainer content = (EwtContainer)getContent();

    content.setHelpBook("master");
    content.setHelpTopic("standby_DRWiz_ViewOptions");
  }

  private void addContent()
  {
    VxxtTRACE.out("AddDRWizOptions.addContent()");

    EwtContainer outerPanel = new EwtContainer(new GridBagLayout());
    EwtContainer p1 = new EwtContainer(new GridBagLayout());
    EwtContainer p2 = new EwtContainer(new GridBagLayout());
    EwtContainer p3 = new EwtContainer(new GridBagLayout()); 

    VxxUtil.addComponent(outerPanel, p1, 17, 1, 1, 0, -1, -1,
                         new Insets(5, 10, 10, 5), 0, 0, 1.0, 1.0);
    VxxUtil.addComponent(outerPanel, p2, 17, 1, 1, 0, -1, -1,
                         new Insets(0, 10, 10, 5), 0, 0, 1.0, 1.0);
    VxxUtil.addComponent(outerPanel, p3, 17, 1, 0, 0, -1, -1,
                         new Insets(0, 10, 0, 10), 0, 0, 1.0, 0.9);

    p1.setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyMsgBundle.getMessage("3261", false)));
    p2.setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyMsgBundle.getMessage("3262", false)));

    // P1 contents

    VtxConstrainedMLLabel iLabel = 
      new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), 
                                VxxUtil.stbyMsgBundle.getMessage("3231", false));
    VxxUtil.addComponent(p1, iLabel, 17, 1, 1, 0, -1, -1,
                         new Insets(5, 10, 10, 10), 0, 0, 1.0, 0.2);
    
    m_iField.addFocusListener(this);
    VxxUtil.addComponent(p1, m_iField, 17, 0, 1, 0, -1, -1,
                         new Insets(0, 10, 10, 10), 0, 0, 0.0, 0.0);
    AccessibleUtils.setLabeledBy(m_iField, iLabel);
    
    // pwLabel text is set in onSetActive
    pwLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), "");
    VxxUtil.addComponent(p1, pwLabel, 17, 1, 1, 0, -1, -1,
                         new Insets(0, 10, 10, 10), 0, 0, 1.0, 1.0);

    m_iButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3234", false));
    m_iButton.addActionListener(this);
    VxxUtil.addComponent(p1, m_iButton, 17, 0, 1, -1, -1, -1,
                         new Insets(0, 10, 10, 10), 0, 0, 0.0, 0.0);

    m_pButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3263", false));
    m_pButton.addActionListener(this);
    VxxUtil.addComponent(p1, m_pButton, 17, 0, 1, 0, -1, -1,
                         new Insets(0, 10, 10, 10), 0, 0, 0.0, 0.0);

    // P2 Contents
    
    VtxConstrainedMLLabel lLabel = 
      new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), 
                                VxxUtil.stbyMsgBundle.getMessage("3260", false));
    VxxUtil.addComponent(p2, lLabel, 17, 1, 1, 0, -1, -1,
                         new Insets(5, 10, 10, 10), 0, 0, 1.0, 1.0);

    VxxUtil.addComponent(p2, m_lFileField, 17, 2, 1, 0, -1, -1, 
                         new Insets(0, 10, 10, 10), 0, 0, 1.0, 0.0);
    AccessibleUtils.setLabeledBy(m_lFileField, lLabel);
    
    m_lButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3235", false));
    m_lButton.addActionListener(this);
    VxxUtil.addComponent(p2, m_lButton, 17, 0, 1, 0, -1, -1, 
                         new Insets(0, 10, 10, 10), 0, 0, 0.0, 0.0);

    // P3 Contents
    
    shutdownLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), 
                                              VxxUtil.stbyMsgBundle.getMessage("3237", false));
    VxxUtil.addComponent(p3, shutdownLabel, 17, 1, 1, 0, -1, -1,
                         new Insets(0, 10, 10, 10), 0, 0, 1.0, 1.0);
    physCB.addItemListener(this);
    VxxUtil.addComponent(p3, physCB, 17, 0, 0, 0, -1,-1, 
                         new Insets(0, 10, 0, 10), 0, 0, 0.0, 0.0);

    addToPage(outerPanel);
  }

  /**
   * Runs each time the page becomes current, so the listener path and password text follow changes
   * made on earlier pages.
   */
  protected void onSetActive()
  {
    super.onSetActive();

    // Set initial Focus

    setInitialFocus(m_iField);

    // Set Listener Name (and Oracle Home)

    setLfileName();

    // PW msg

    stbyPW = mWiz.getStbyPW();

    // Both branches start with message 3233 and differ only in the suffix, chosen by whether the
    // wizard's standby password equals this literal.
    if ( stbyPW.equals("change_on_install") )
    {
      pwLabel.setText(VxxUtil.stbyMsgBundle.getMessage("3233", false) + VxxUtil.stbyMsgBundle.getMessage("3265", false));
    }
    else
    {
      pwLabel.setText(VxxUtil.stbyMsgBundle.getMessage("3233", false) + VxxUtil.stbyMsgBundle.getMessage("3266", false));
    }

  }
    
  protected void initializePage()
  {
    // Seeds the field with the wizard's stored instance name; later edits reach the wizard only
    // through validateInstName.
    m_iField.setText( ((AddDRWiz)m_Wiz).getStbyInstanceName());
  }
  
  public void focusGained(FocusEvent e)
  {
    Object source = e.getSource();

    // Select all text content of a text field.

    if (source instanceof LWTextField)
      ((LWTextField) source).selectAll();
  }

  public void focusLost(FocusEvent e)
  {
    // If the field is left empty or unchanged, instName keeps its previous value, which is null
    // after a listener-button use.
    if ((e.getSource() == m_iField) && (m_iField.getTextLength() != 0) &&
        (! mWiz.getStbyInstanceName().equals(m_iField.getText())) )  
    { 
      instName = m_iField.getText();
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    CreateStandbyDialog createDlg = null;
    String password = null;

    Object source = e.getSource();

    // Both dialog buttons validate the name first, and validation also saves it in the wizard, so
    // the dialog sees the current name.
    if (source == m_iButton)
    {
      if ( !validateInstName(null ) )
        return;

      createDlg = new CreateStandbyDialog(mWiz, 1);
      createDlg.show();
    }
    else if (source == m_lButton)
    {
      if ( !validateInstName(null) )
          return;

      if ( !getListener(null) ) 
          return;

      // Passes the name captured in focusLost, possibly null, then clears it so a later click with
      // no new edit passes null.
      createDlg = new CreateStandbyDialog(mWiz, 0, instName);

      instName = null;

      createDlg.show();
    }
    else if (source == m_pButton)
    {
      password = mWiz.runPWDlg(VxxUtil.stbyMsgBundle.getMessage("13056", false),
                               VxxUtil.stbyMsgBundle.getMessage("13057", false), false);
      
      // A null result leaves the stored password unchanged.
      if (password != null)
          mWiz.setStbyPassword(password);

    }
  
  }

  public void itemStateChanged(ItemEvent e)
  {
    // Copies the checkbox state straight into the wizard's shutdown-primary flag on each toggle.
    if (e.getSource() == physCB)
    {
      if (physCB.getState() == true)
      {
        mWiz.setShutdownPrmy(true);
      }
      else
      {
        mWiz.setShutdownPrmy(false);
      }
    }
  }

  //////////////////////// Private methods

  private boolean getListener(WizardEvent event)
  {
    // The wizard reads the entered path; on failure focus returns to the path field and the event
    // is cancelled, where event is null when called from a button.
    if ( !mWiz.getListenerFile(m_lFileField.getText() ) )
    {
      m_lFileField.requestFocus();
      cancelEvent(event);
      return false;
    }

  return true;
  }


  /**
   * Checks run in a fixed order: empty, name syntax, then three wizard checks on the instance, the
   * oratab entry and the init file, each given the Oracle home and the name. The first failure
   * returns false with focus on the field, and only a name that passes all of them is stored with
   * setStbyInstanceName.
   */
  private boolean validateInstName(WizardEvent event) 
  {
    // Instance Name Validation

    if ( m_iField.getTextLength() == 0 )
    {
      runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3264", false));
      m_iField.requestFocus();
      return false;
    }

    String strErr = null;

    if ( (strErr = VxxUtil.isValidStbyInstanceName(m_iField.getText())) != null  )
    {
        runAlert(event, strErr);
        m_iField.requestFocus();
        return false;
    }

    // Check that name is *not* in use

    String[] args = new String[2];
    // The checks receive the home and the name as one array, and the name alone as a second.
    args[0] = mWiz.getOracleHome();
    args[1] = m_iField.getText();

    String[] namearg = new String[1];
    namearg[0] =  m_iField.getText();

    // Check instance

    if ( !mWiz.stbyCheck("INSTANCE_EXISTS", args, namearg, true) )
    {
      cancelEvent(event);
      m_iField.requestFocus();
      return false;
    }

    // Check oratab

    if ( !mWiz.stbyCheck("ORATAB_EXISTS", args, namearg, false) )
    {
      cancelEvent(event);
      m_iField.requestFocus();
      return false;
    }

    // Check init file

    if ( !mWiz.stbyCheck("INITFILE_EXISTS", args, namearg, false) )
    {
      cancelEvent(event);
      m_iField.requestFocus();
      return false;
    }

    mWiz.setStbyInstanceName(m_iField.getText());

    return true;
  }
 
  /**
   Pre-change Validation (to chain to Next page) 
   */ 
  public void wizardValidatePage(WizardEvent event)
  {
    VxxtTRACE.out("AddDRWizOptions::wizardValidatePage()");
    
    // Name validation comes first, so a bad name is reported before the listener file is read.
    if ( !validateInstName(event) )
      return;

    // Check LISTENER.ORA

    if ( !getListener(event) )
     return;
  } 

  /**
   * Enables or disables the shutdown checkbox and its label together; the wizard's flag is left as
   * it is.
   */
  void setPhysical(boolean flag)
  {
    physCB.setEnabled(flag);
    shutdownLabel.setEnabled(flag);
  }
  
  /**
   * Default listener.ora
   */
  private void setLfileName()
  {
    // Returns early when the home is unchanged, so a path the user edited survives revisiting the
    // page.
    String oracleHome = mWiz.getOracleHome();

    if ( oracleHome.equals(oHome) )
      return;

    oHome = oracleHome;

    String sep = "/";

    // The separator follows the home's style: '/u01/app/oracle' gives
    // '/u01/app/oracle/network/admin/listener.ora', while 'C:\orant' has no slash and gives
    // 'C:\orant\network\admin\listener.ora'.
    if ( (oracleHome.indexOf('/') != -1 ))
    {
      sep = "/";
    }
    else
    {
      sep = "\\";
    }

      String lFile = oracleHome + sep + "network" + sep + "admin" + sep +
                              "listener.ora";
      // In VOB mode with a primary that is not on NT, the default becomes the home plus
      // '/work/listener.ora'.
      if ( StandbyUtil.getVobMode() && !mWiz.isPrmyArchNT() )
      {
        lFile = oracleHome + "/" + "work" + "/" + "listener.ora";
      }

      m_lFileField.setText(lFile);
  }

}
