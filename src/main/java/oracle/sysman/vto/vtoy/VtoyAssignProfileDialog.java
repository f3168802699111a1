/*
 * Modal dialog that assigns one database profile to several users at once, using the session
 * m_sess. The constructor fills the profile choice and the multi-select user list from two
 * read-only queries. A failed query is only traced, which leaves that widget empty. OK, Apply,
 * Cancel and the window close box all arrive through actionPerformed or windowClosing, and OK runs
 * the same apply step as Apply before disposing. Apply skips users who already hold the chosen
 * profile, alters each remaining selected user, deselects the users it handled, and sends the
 * altered users to the application's event adapter as one linked event list.
 */
package oracle.sysman.vto.vtoy;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vto.VtoAdminObjectEventList;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoyAssignProfileDialog extends BufferedDialog implements ActionListener, WindowListener, ItemListener
{
  // resources
  private static MessageBundle      m_msgBundle    = new MessageBundle("Vtoy");

  // data members
  private BufferedFrame             m_frame;
  /**
   * Runs every query and the alter statements; also used by the dialog's helper methods.
   */
  private VdbIDLSession             m_sess;
  /**
   * May be null, in which case onApply alters users but sends no modification events.
   */
  private VtoApp                    m_vtoApp;
  /**
   * Holds the named statements "ProfileList", "UserList", "UsersAssigned" and
   * "AlterUserAssignProfile" that this dialog runs.
   */
  private VtoyAssignProfileSQLList  m_sqlList;

  // widgets
  private LWChoice                  profileChoice;
  private LWDataSourceList          userListbox;
  private LWButton                  okButton;
  private LWButton                  cancelButton;
  /**
   * Enabled only while at least one user is selected; see onChangedUserListSelection.
   */
  private LWButton                  applyButton;


  public VtoyAssignProfileDialog(BufferedFrame frame, VdbIDLSession sess, VtoApp vtoApp)
  {
    super(frame, m_msgBundle.getMessage("3500", false), true);

    m_frame = frame;
    m_sess = sess;
    m_vtoApp = vtoApp;

    m_sqlList = new VtoyAssignProfileSQLList();

    setSize(350, 400);
    setLayout(new BorderLayout());
    addWindowListener(this);

    // One constraints object is reused for every component, so each wide or stretching setting is
    // put back right after setConstraints to keep it from leaking into the next component.
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets = new Insets(5, 5, 5, 5);
    gbc.anchor = GridBagConstraints.NORTHWEST;

    EwtContainer tmpPanel1 = new EwtContainer();
    tmpPanel1.setLayout(gridbag);

    LWLabel infoLabel1 = new LWLabel(m_msgBundle.getMessage("3043", false), 1);
    gridbag.setConstraints(infoLabel1, gbc);
    tmpPanel1.add(infoLabel1);

    profileChoice = new LWChoice();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1.0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(profileChoice, gbc);
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 0.0;
    gbc.gridwidth = 1;
    infoLabel1.setLabelFor(profileChoice);
    tmpPanel1.add(profileChoice);

    // add profile names
    try 
    {
      String[][] ar2 =  m_sess.executeQuery(m_sqlList.getSQLItem("ProfileList").getStatement()); // RO

      // Only the first column of each row is used as the profile name.
      for (int i =0 ; i < ar2.length ; i++)
      {
        profileChoice.addItem(ar2[i][0]);
      }
    }
    catch (VdbLostConnectionException ex)
    {
      VxxtTRACE.out(ex.getMessage());
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException ex)
    {
      VxxtTRACE.out("Exception: VtoyAssignProfileDialog.initializePage: " + ex.getMessage());
      VxxtTRACE.stackTrace();
    }


    LWLabel infoLabel2 = new LWLabel(m_msgBundle.getMessage("3501", false), 1);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(infoLabel2, gbc);
    gbc.gridwidth = 1;
    tmpPanel1.add(infoLabel2);

    userListbox = new LWDataSourceList();
    // Multiple mode is what lets one Apply assign the profile to many users.
    userListbox.setMultipleMode(true);
    userListbox.addItemListener(this);
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(0, 5, 10, 5);
    gridbag.setConstraints(userListbox, gbc);
    gbc.insets = new Insets(1, 1, 1, 1);
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.gridwidth = 1;
    infoLabel2.setLabelFor(userListbox);
    tmpPanel1.add(userListbox);

    // add user data
    try 
    {
      String[][] ar1 = m_sess.executeQuery(m_sqlList.getSQLItem("UserList").getStatement()); // RO

      // add the user names to the listbox
      ArrayOneDDataSource ds1 = new ArrayOneDDataSource(ar1.length);
      // The data source is sized to the row count, so an empty result gives an empty list instead
      // of an error.
      for (int i=0; i < ar1.length; i++)
      {
        ds1.setData(i, ar1[i][0]);
      }
      userListbox.setDataSource(ds1);
    }
    catch (VdbLostConnectionException ex)
    {
      VxxtTRACE.out(ex.getMessage());
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException ex)
    {
      VxxtTRACE.out("Exception: VtoyAssignProfileDialog.initializePage: " + ex.getMessage());
      VxxtTRACE.stackTrace();
    }


    add(tmpPanel1, BorderLayout.CENTER);

    EwtContainer buttonPanel = new VtxButtonPanel();

    okButton = new LWButton(m_msgBundle.getMessage("3080", false));
    okButton.addActionListener(this);
    buttonPanel.add(okButton);

    cancelButton = new LWButton(m_msgBundle.getMessage("3081", false));
    cancelButton.addActionListener(this);
    buttonPanel.add(cancelButton);

    applyButton = new LWButton(m_msgBundle.getMessage("3082", false));
    applyButton.addActionListener(this);
    buttonPanel.add(applyButton);

    HelpButton helpButton = new HelpButton();
    setHelpBook("master");
    setHelpTopic("VtoyAssignProfileDialog"); 
    buttonPanel.add(helpButton);

    add(buttonPanel, BorderLayout.SOUTH);

    // Brings Apply's enabled state in line with the list before the user has selected anything.
    onChangedUserListSelection();
    WindowUtils.centerWindow( this, frame);

  }

  public void setVisible(boolean bVisible)
  {
    // OK takes the focus in windowOpened; a modal dialog returns from show only once closed.
    super.setVisible(bVisible);
    // Focus is requested only when showing; hiding the dialog leaves focus where it is.
    if (bVisible)
    {
      okButton.requestFocus();
    }
  }

  protected void onChangedUserListSelection()
  {
    int selectionIndexes[] = userListbox.getSelectedIndexes();
    // A null or zero-length index array both count as no selection.
    if (((null == selectionIndexes) || (0 == selectionIndexes.length)))
    {
      applyButton.setEnabled(false);
    }
    else
    {
      applyButton.setEnabled(true);
    }
  }

  // implements ItemListener
  public void itemStateChanged(ItemEvent ie)
  {
    if (ie.getSource()==userListbox)
    {
      onChangedUserListSelection();
    }
  }

  // implements ActionListener
  public void actionPerformed(ActionEvent ev)
  {
    if (ev.getSource() == okButton)
    {
      onOk();
    }
    else if (ev.getSource() == cancelButton)
    {
      onCancel();
    }
    else if (ev.getSource() == applyButton)
    {
      onApply();
    }
  }

  private void onOk()
  {
    // Apply returns false only for an empty selection, so in that case the dialog stays open and
    // the alert is shown instead.
    if (onApply())
    {
      dispose();
    }
  }

  private void onCancel()
  {
  	// close without assigning the profile
    dispose();
  }

  private boolean onApply()
  {

    String[] selItems = userListbox.getSelectedItems();
    // With nothing selected, the user gets an alert, the frame's cursor is set back to the
    // default, and false tells onOk not to close.
    if (0 == selItems.length)
    {
      AppAlert alert = new AppAlert(m_frame, 0, 4);
      alert.setMessage(m_msgBundle.getMessage("3502", false));
      alert.runAlert();
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
      return false;
    }

    // list positions of the selected users, taken before any are deselected
    int[] selIndexes = userListbox.getSelectedIndexes();

// query the database, isolate the usernames that already have
// the profile assigned, and use these to optimize the apply.
//
    String sProfile = profileChoice.getSelectedItem();

    // Stays null if the lookup below fails, and then every selected user is altered.
    String[] sAlreadyAssigned = null;

    try
    {
      VdbParamList vpl1 = new VdbParamList();
      vpl1.clearParameters();
      vpl1.addItem(sProfile);
      // doSubs places the profile name into the UsersAssigned statement.
      String[][] ar2 = m_sess.executeQuery(m_sqlList.getSQLItem("UsersAssigned").doSubs(vpl1));

      sAlreadyAssigned = new String[ar2.length];
      for (int i = 0; i < ar2.length ; i++)
      {
        sAlreadyAssigned[i] = ar2[i][0];
      }

    }
    catch (VdbLostConnectionException ex)
    {
      VxxtTRACE.out(ex.toString());
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException ex)
    {
      VxxtTRACE.out(ex.toString());
      VxxtTRACE.stackTrace();
    }

    // Fetched once and reused; vpl is cleared each pass so its parameters are always account
    // first, then profile.
    VdbSQLItem sqlItem = m_sqlList.getSQLItem("AlterUserAssignProfile");
    VtoAdminObjectEventList head = null;
    VtoAdminObjectEventList tail = null;
    VdbParamList vpl = new VdbParamList();

    for (int i =0 ; i < selItems.length ; i++)
    {
      // Example: selected A, B and C with B already on the profile gives statements for A and C
      // only, while all three are still deselected.
      boolean doit = true;
      if (null != sAlreadyAssigned)
      {
        for (int j =0 ; j < sAlreadyAssigned.length; j++)
        {
          if (selItems[i].equals(sAlreadyAssigned[j]))
          {
            doit = false;
            break;
          }
        }
      }

      try
      {
        if (doit)
        {
          vpl.clearParameters();
          vpl.addItem(selItems[i]); // Account
          vpl.addItem(sProfile); // Profile
          // If this throws, the deselect below is skipped, so a user whose alter failed stays
          // selected and can be retried.
          m_sess.executeDML(sqlItem.doSubs(vpl)); // RW
          // head and tail build a singly linked list with one entry per altered user, in selection
          // order; tail avoids walking the list on each append.
          if (null == head)
          {
            head = new VtoAdminObjectEventList(this, 1, "oracle_sysman_user", selItems[i], null);
            tail = head;
          }
          else
          {
            tail.setNext(new VtoAdminObjectEventList(this, 1, "oracle_sysman_user", selItems[i], null));
            tail = tail.getNext();
          }
        }
        // Pairs the i-th selected item with the i-th saved index; it falls back to i only when no
        // matching saved index exists.
        userListbox.deselect(((null != selIndexes) && (i < selIndexes.length)) ? selIndexes[i] : i);
      }
      catch (VdbLostConnectionException ex)
      {
        VxxtTRACE.out(ex.toString());
        VxxtTRACE.stackTrace();
      }
      catch (VdbSQLException ex)
      {
        VxxtTRACE.out(ex.toString());
        VxxtTRACE.stackTrace();
      }

    }

    // send object modified notifications to navigator
    // and other listeners of this application
    if ((null != head) && (null != m_vtoApp))
    {
      // One call reports all altered users, and it happens only if at least one alter succeeded.
      m_vtoApp.getVtoEventAdapter().objectModified(head);
    }
    // Returns true once the loop ends, even if some alters failed, so OK still closes the dialog.
    return true;
  }

  // implements WindowListener
  public void windowOpened(WindowEvent ev)
  {
    okButton.requestFocus();
  }

  // implements WindowListener
  public void windowClosing(WindowEvent ev)
  {
    // The close box only disposes, exactly like Cancel, so no profile is assigned.
    dispose();
  }

  // implements WindowListener
  public void windowClosed(WindowEvent ev)
  {
  }

  // implements WindowListener
  public void windowIconified(WindowEvent ev)
  {
  }

  // implements WindowListener
  public void windowDeiconified(WindowEvent ev)
  {
  }

    // implements WindowListener
  public void windowActivated(WindowEvent ev)
  {
  }

    // implements WindowListener
  public void windowDeactivated(WindowEvent ev)
  {
  }

}
