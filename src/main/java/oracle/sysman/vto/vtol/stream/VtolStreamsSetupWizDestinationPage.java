/*
 * Collects the destination database for a Streams setup and the logins used on it: a streams
 * administrator, and optionally a DBA user or a SYS password. Every value is pushed into the
 * shared VbolStreamsSetup object as soon as a field loses focus or the database selection changes,
 * and it is stored under the currently selected database name. wizardValidatePage then runs a
 * fixed chain of checks and cancels the wizard event at the first failure: required fields,
 * connection tests (only after credentials changed), streams privileges, database edition and
 * version, and the LogMiner tablespace. A CardLayout container switches between the DBA group box
 * and the SYS password panel. getNextPageIndex and getPreviousPageIndex route through the DB link
 * status and a page history kept in the wizard object.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.event.Cancelable;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetup;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupHelper;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkStatus;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Listens to its own choice and checkbox for item events and to its own text fields for focus
 * loss, so that edits reach m_obj without an explicit apply step.
 */
public class VtolStreamsSetupWizDestinationPage extends VtolRMWizardPage
                                                     implements ItemListener, FocusListener
{
    /**
     * Shows the current (source) database service name; its text is set in initializePage.
     */
    private
        LWLabel                         m_sourceDBNameLabel;
    /**
     * The selected item is the key passed to every setUserName, setPassword, canConnect and
     * clearDBAUserNamePasswd call, so credentials are always stored per destination database.
     */
    private
        LWChoice               m_databaseChoice;
    private
        VtxQuotedTextField              m_strmadminNameField;
    private
        LWPasswordField                 m_strmadminPasswdField;
    private
        VtxQuotedTextField              m_dbaUsernameField;
    private
        LWPasswordField                 m_dbaUserPasswdField;
    private
        LWCheckbox              m_needDBAChkbox;
    private
        LWPasswordField                 m_sysUserPasswdField;
    /**
     * CardLayout container holding the DBA group box under NORMAL_DBA_USER and the SYS password
     * panel under LOGGING_DBA_USER.
     */
    private
        EwtContainer                   m_userPanel;
    private
        VbolStreamsSetup                m_obj;
    private
        VtolStreamsSetupWizardObject    m_wizObj;
    /**
     * Vector of database service name strings; a size of 1 makes validation fail at once, because
     * the current database is excluded from the choice.
     */
    private
        Vector                          m_databases;
    /**
     * Fetched lazily on the first onSetActive; the cursor calls in wizardValidatePage use it.
     */
    private
        BufferedDialog                  m_dialog;
    /**
     * Obtained lazily in getTNSAddress from the navigator tree resource.
     */
    private
        TargetManager                   m_targetManager;
    /**
     * One layout instance is shared by the page content and every sub-panel; GridBagLayout keeps
     * constraints per component, so sharing works as long as each component is added only once.
     */
    private
        GridBagLayout                   gridbag = new GridBagLayout();
    /**
     * Reused for every addComponent call; this is possible because GridBagLayout.setConstraints
     * stores its own copy of the constraints it is given.
     */
    private
        GridBagConstraints              c = new GridBagConstraints();
    /**
     * Set whenever the destination or a streams admin name/password changes and cleared only after
     * a successful connection test, so validation re-tests the connection only after an edit or a
     * failed attempt.
     */
    private boolean                     m_bStradmNameOrPasswordChanged = false;
    /**
     * Same rule as the streams admin flag, but for the DBA/SYS credentials.
     */
    private boolean                     m_bDbaNameOrPasswordChanged = false;
  private static MessageBundle    s_msgBundle = MessageBundle.getMessageBundle("Vtol");
  /**
   * Initial text of the streams admin name field.
   */
  private static String           STREAMS_ADMINISTRATOR = "STRMADMIN";
  /**
   * Card names used with m_userPanel's CardLayout; they must match the names used in
   * createDestinationDBPanel.
   */
  private static final String NORMAL_DBA_USER = "normal dba user";
  private static final String LOGGING_DBA_USER = "logging dba user";

  /**
   * The page title comes from the message bundle; the databases vector is kept by reference, not
   * copied here.
   */
  public VtolStreamsSetupWizDestinationPage(VbolStreamsSetup obj,
                                            VtolStreamsSetupWizardObject wizObj,
                                            Vector databases)
  {
    super( s_msgBundle.getMessage("8890", false), obj);
    m_obj = obj;
    m_wizObj = wizObj;
    m_databases = databases;
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtolStreamsSetupWizDestinationPage");
  }
  /**
   * Replaces the setup object through the helper's narrow, so later pushes go to the new object.
   */
  public void setObject(VboObject obj)
  {
    m_obj = VbolStreamsSetupHelper.narrow(obj);
  }

  protected VboObject getObject()
  {
    return m_obj;
  }

  /**
   * Lays out three full-width rows: a wrapped intro text, the destination panel, and a blank label
   * whose weighty of 1.0 absorbs spare height and keeps the content at the top. In addComponent
   * the gridwidth argument comes after gridheight, so "1, 0" means one row high and
   * GridBagConstraints.REMAINDER wide.
   */
  protected void onCreatePage()
  {
    EwtContainer content = (EwtContainer)getContent();
    content.setLayout(gridbag);

    String str = s_msgBundle.getMessage("8899", false);
    VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(str);
    label.setTextWrapper(WordWrapper.getTextWrapper());
    label.setMinimumPreferred(true);
    addComponent(content, label,
                 GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 0, 10, 0), 0, 0, 1.0, 0.0);

    // Created before the panels are built so that initializePage can set its text.
    m_sourceDBNameLabel = new LWLabel("");
    addComponent(content, createDestinationDBPanel(), GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 0, 0,0), 0, 0, 1.0, 0.0);

    addComponent(content, new LWLabel(" "), GridBagConstraints.WEST, GridBagConstraints.BOTH,
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
  }

  /**
   * Shows a wait cursor while the superclass activation runs, then restores the default cursor.
   */
  protected void onSetActive()
  {
    // Resolved here rather than in the constructor; the dialog is fetched from the wizard on the
    // first activation.
    if (m_dialog == null) m_dialog = getWizard().getWizDialog();
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_dialog);
    super.onSetActive();
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);
  }

    protected void initializePage()
    {
        // The source database name; it is shown in the label and also excluded from the
        // destination choice below.
        String curDB = m_obj.getCurrentDatabaseServiceName();

        // Pushes the initial streams admin name into m_obj and marks that credential set as
        // changed.
        onSetUserName();
        m_sourceDBNameLabel.setText(curDB);

        // SYS is the default DBA name; onSetDBAUserName stores it and marks the DBA credentials as
        // changed.
        m_dbaUsernameField.setText("SYS");
        onSetDBAUserName();

        int nSize = m_databases.size();
        // The choice is filled only when another database exists. For example, databases [A, B, C]
        // with current B give the choice A and C, and null entries are skipped.
        if (nSize > 1)
        {
            for (int i = 0; i < nSize; i++)
            {
                String strDatabase = (String)m_databases.elementAt(i);
                if (strDatabase != null)
                	if(!strDatabase.equals(curDB))
                		m_databaseChoice.addItem( strDatabase );
            }

            // Called explicitly so that the first entry's name and TNS descriptor reach m_obj and
            // the normal DBA card is shown.
            onSelectDestinationDatabase();
        }
    } // init

    /**
     * Each failed check shows an alert, cancels the event through Cancelable, restores the default
     * cursor and returns. The checks run in this order: only the source database exists, empty
     * streams admin name, empty streams admin password, DBA name and password, connection test,
     * privileges, version, tablespace.
     */
    public void wizardValidatePage(WizardEvent e)
    {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_dialog);
        // One entry means the list holds only the source database, so no destination can be
        // chosen.
        if (m_databases.size() == 1 )
        {
            String str = s_msgBundle.getMessage("8985", false);
            AppAlert alert = new AppAlert(getAFrame(), str,
                                          0,
                                          1);
            alert.setTitle( s_msgBundle.getMessage("8120", false) );
            alert.runAlert();
            ((Cancelable)e).cancel();
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);
            return;
        }

        if (m_strmadminNameField.getText().trim().length() == 0) // need to verify the field
        {
            String str = s_msgBundle.getMessage("8894", false);
            AppAlert alert = new AppAlert(getAFrame(), str,
                                          0,
                                          1);
            alert.setTitle( s_msgBundle.getMessage("8120", false) );
            alert.runAlert();
            ((Cancelable)e).cancel();
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);
            return;
        }

        if (m_strmadminPasswdField.getText().trim().length() == 0)
        {
            String str = s_msgBundle.getMessage("8895", false);
            AppAlert alert = new AppAlert(getAFrame(), str,
                                          0,
                                          1);
            alert.setTitle( s_msgBundle.getMessage("8120", false) );
            alert.runAlert();
            ((Cancelable)e).cancel();
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);
            return;
        }

        // With the DBA box checked, a DBA name is required, and a password must come from either
        // the DBA field or the SYS field.
        if ( m_needDBAChkbox.getState() )
        {
          if (m_dbaUsernameField.getText().trim().equals(""))
          {
              String str = s_msgBundle.getMessage("8909", false);
              AppAlert alert = new AppAlert(getAFrame(), str,
                                            0,
                                            1);
              alert.setTitle( s_msgBundle.getMessage("8120", false) );
              alert.runAlert();
              ((Cancelable)e).cancel();
              VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);
              return;
            }

            // validate password: if one of the passwd fields is empty, throw error
            String strDBAPasswd = m_dbaUserPasswdField.getText().trim();
            // Falls back to the SYS field: for example, an empty DBA password with a non-empty SYS
            // password passes this check.
            if ( strDBAPasswd.equals("") )
            {
                strDBAPasswd = m_sysUserPasswdField.getText().trim();
            }
            if (strDBAPasswd.equals(""))
            {
                String str = s_msgBundle.getMessage("8910", false);
                AppAlert alert = new AppAlert(getAFrame(), str,
                                              0,
                                              1);
                alert.setTitle( s_msgBundle.getMessage("8120", false) );
                alert.runAlert();
                ((Cancelable)e).cancel();
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);
                return;
            }
        }

        // At most one connection test runs here, and the checkbox decides which credential set is
        // tested. A failed test leaves the flag set, so the next validation tries again.
        if (m_bStradmNameOrPasswordChanged && !m_needDBAChkbox.getState())
        {
            if (!doConnect(UserType.STREAMS_ADMIN))
            {
                ((Cancelable)e).cancel();
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);
                return;
            }
            m_bStradmNameOrPasswordChanged = false;
        } else if  (m_bDbaNameOrPasswordChanged && m_needDBAChkbox.getState())
        {
            if (!doConnect(UserType.DBA))
            {
                ((Cancelable)e).cancel();
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);
                return;
            }
            m_bDbaNameOrPasswordChanged = false;
        }


        // Without a DBA, the streams admin itself must have Streams privileges on the destination.
        if ( !m_needDBAChkbox.getState() ) // normal dba
        {
          boolean bStreamsUser = false;
          try
          {
            bStreamsUser = m_obj.userhasStreamsPrivileges("DEST");
          }
          catch (VdbSQLException sqle)
          {
            // An error whose reason starts with ORA-00942 counts as "no privileges" rather than as
            // a failure; any other SQL error is shown and cancels the page.
            if (sqle.reason.startsWith("ORA-00942"))
            {
              bStreamsUser = false;
            }
            else
            {
              String msg = s_msgBundle.getMessage("8896", false) + "\n\n";
              // don't translate text after this point
              msg += sqle.reason;

              AppAlert alert = new ExceptionAlert(getAFrame(), sqle, msg,
                                                  0,
                                                  1);
                                                  alert.setTitle( s_msgBundle.getMessage("7032", false) );
              // don't translate text after this point
              alert.setMessage(msg);
              alert.runAlert();
              ((Cancelable)e).cancel();
              VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);
              return;
            }
          }
          catch (VdbLostConnectionException ce)
          {
            VtolUtility.displayError(getAFrame(), ce.reason);
            ((Cancelable)e).cancel();
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);
            return;
          }

          // With no privileges, a DBA password becomes mandatory. The password field is enabled
          // and the name reset to SYS even though the checkbox stays unchecked.
          if (!bStreamsUser)
          {
            if ( m_dbaUserPasswdField.getText().trim().equals("") )
            {
              m_dbaUserPasswdField.setEnabled(true);
              m_dbaUsernameField.setText("SYS");

              String str = s_msgBundle.getMessage("8910", false);
              AppAlert alert = new AppAlert(getAFrame(), str,
                                            0,
                                            1);
                                            alert.setTitle( s_msgBundle.getMessage("8120", false) );
              alert.runAlert();
              ((Cancelable)e).cancel();
              VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);

              // Re-stores SYS as the DBA name in m_obj after the alert, because the text was reset
              // above.
              onSetDBAUserName();
              return;
            }
            else // better test connection
            {
              // A DBA password was entered, so it is checked against the destination before moving
              // on.
              if (!doConnect(UserType.DBA))
              {
                ((Cancelable)e).cancel();
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);
                return;
              }
              m_bDbaNameOrPasswordChanged = false;
            }
          }
          else
          {
            // The streams admin is enough, so any DBA credentials are dropped, both on screen and
            // in m_obj, for the selected database.
            m_dbaUsernameField.setText("");
            m_dbaUserPasswdField.setText("");
            m_obj.clearDBAUserNamePasswd(
              m_databaseChoice.getSelectedItem());
          }
        }

        // The version is OK only when the banner is non-empty, contains "Enterprise Edition
        // Release", and compareDBVersionTo("9.2.0.0.0") returns 0 or more. If either call throws,
        // the error is only traced and the version alert is not shown.
        try
        {
            boolean isVersionOk = false;
            String dbBanner = m_obj.getDestinationDatabaseBanner();

            if(!dbBanner.equals(""))
                if (dbBanner.indexOf("Enterprise Edition Release") > -1)
                    isVersionOk = m_obj.compareDBVersionTo("9.2.0.0.0") >= 0;

            if(!isVersionOk)
            {
                String str = s_msgBundle.getMessage("10048", false);
                AppAlert alert = new AppAlert(getAFrame(), str,
                                            0,
                                            1);
                alert.setTitle( s_msgBundle.getMessage("8120", false) );
                alert.runAlert();
                ((Cancelable)e).cancel();
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);
                return;
            }
        }
        catch (VdbLostConnectionException ce)
        {
            VxxtTRACE.out("VtolStreamsSetupWizDestinationPage.wizardValidatePage: " + ce.getMessage());
            ce.printStackTrace();
        }
        catch (VdbSQLException sqle)
        {
            VxxtTRACE.out("VtolStreamsSetupWizDestinationPage.wizardValidatePage: " + sqle.getMessage());
            sqle.printStackTrace();
        }

        //Check if tablespace is set
        try
        {
           // The tablespace check and its prompt apply only when no DBA is chosen.
           boolean isTablespaceSet = m_obj.isLogMinerTSSet(m_databaseChoice.getSelectedItem());

           if(!isTablespaceSet)
           {
             if(!m_needDBAChkbox.getState())
             {
               String str = s_msgBundle.getMessage("10090", false);
               AppAlert alert = new AppAlert(getAFrame(), str, 0, 3);
               alert.setTitle( s_msgBundle.getMessage("8120", false) );
               int response = alert.runAlert();
               // A response of 1 keeps the user on this page: the checkbox is turned on, the DBA
               // fields are enabled, and the SYS password card is shown. Any other response lets
               // the transition go ahead.
               if (response == 1)
               {
                 // stop transition to the next page
                 ((Cancelable)e).cancel();
                 m_needDBAChkbox.setState(true);
                 onChosenDBAUser(); // show dba user fields
                 CardLayout cl = (CardLayout)m_userPanel.getLayout();
                 cl.show( m_userPanel, LOGGING_DBA_USER );
               }
             }
           }
        }
        catch (Exception ce)
        {
          // Any failure of the tablespace check falls back to the normal DBA card, and the page is
          // not cancelled.
          CardLayout cl = (CardLayout)m_userPanel.getLayout();
          cl.show( m_userPanel, NORMAL_DBA_USER );
        }
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);
    } // wizardValidatePage

    /**
     * The next page is 4 by default, or 3 when the DB link status is INACTIVE or
     * WRONG_DESTINATION; a database error keeps the default. The current index is saved so the
     * next page can navigate back here.
     */
    public int  getNextPageIndex()
    {
        int index = getIndex();
        int nextIndex = 4;

        try
        {
            DBLinkStatus status = m_obj.getDBLinkStatus();
            if (status == DBLinkStatus.INACTIVE ||
                status == DBLinkStatus.WRONG_DESTINATION )
            {
                nextIndex = 3;
            }
        }
        catch (VdbSQLException con) {
            VxxtTRACE.out("VtolStreamsSetupWizDestinationPage.getNextPageIndex: "
                            + con.getMessage());
        }
        catch (VdbLostConnectionException ce)
        {
          VxxtTRACE.out("VtolStreamsSetupWizDestinationPage.getNextPageIndex: " + ce.getMessage());
        }
        System.out.println("  nextIndex : " + nextIndex );
        m_wizObj.saveCurrentPageIndex( index );
        return nextIndex;
    }

    /**
     * Pops the page history kept in the wizard object, so each Back step consumes one saved index.
     */
    public int  getPreviousPageIndex()
    {
        int prevInd = m_wizObj.getPreviousPageIndex();
        m_wizObj.removePreviousPageIndex();
        return prevInd;
    }

    //--------------------------------- item  listeners implementation ----------

    public void itemStateChanged(ItemEvent e)
    {
        // A new destination resets its connection state; a checkbox toggle enables or disables the
        // DBA fields.
        if (e.getSource() == m_databaseChoice)
        {
            onSelectDestinationDatabase();
        }
        else if (e.getSource() == m_needDBAChkbox)
        {
            onChosenDBAUser();
        }
    }

  //--------------------------------- FocusListener implementation -------------

  public void focusLost(FocusEvent e)
  {
    // Values are committed only when a field loses focus, so a value typed and then validated
    // without leaving the field may not have reached m_obj yet.
    if (e.getComponent() == m_strmadminNameField)
    {
  		onSetUserName();
    }
    else if (e.getComponent() == m_strmadminPasswdField)
    {
      onSetPassword();
    }
    else if (e.getComponent() == m_dbaUsernameField)
    {
      onSetDBAUserName();
    }
    else if (e.getComponent() == m_dbaUserPasswdField)
    {
      onSetDBAUserPassword();
    }
    else if (e.getComponent() == m_sysUserPasswdField)
    {
      onSetSYSUserPassword();
    }
  }

  /**
   * Nothing happens on focus gain; only focus loss commits a value.
   */
  public void focusGained(FocusEvent e)
  {
  }

  /**
   * The container must use the shared gridbag layout for these constraints to take effect. A
   * gridwidth of 0 (REMAINDER) ends the current row.
   */
  protected void addComponent(Container container, Component c, int anchor,
                               int fill, int gridheight, int gridwidth,
                               int gridx, int gridy, Insets insets, int ipadx,
                               int ipady, double weightx, double weighty)
  {
    //Place the component into the gridbag.  Alter the shared
    //GridBagConstraints with every call to this
    //method for convenient component placement.
    this.c.anchor = anchor;
    this.c.fill = fill;
    this.c.gridheight = gridheight;
    this.c.gridwidth = gridwidth;
    this.c.gridx = gridx;
    this.c.gridy = gridy;
    this.c.insets = insets;
    this.c.ipadx = ipadx;
    this.c.ipady = ipady;
    this.c.weightx = weightx;
    this.c.weighty = weighty;

    // The parameter c (the component) shadows the field, so this.c is the constraints object here.
    gridbag.setConstraints(c, this.c);
    container.add(c);
  }

  /*
   * Adds an component pair to a Container
   */
  protected void addNameValuePair(Container container, Component comp1,
                               Component comp2)
  {
    // The label takes one cell with no fill and a right gap of 10. The value ends the row, fills
    // horizontally and gets all extra width (weightx 1.0). Both rows have a bottom gap of 5.
    addComponent(container, comp1,
                       GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
                       GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                       new Insets(0, 0, 5, 10), 0, 0, 0.0, 0.0);
    addComponent(container, comp2,
                       GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0,
                       GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                       new Insets(0, 0, 5, 0), 0, 0, 1.0, 0.0);
  }

  /*
   * Adds a label and field pair to a Container
   */
  protected void addLabelAndField(Container container, String data,
                               VtxQuotedTextField field)
  {
    // The data argument is a message bundle key; setLabelFor links the label to the field it
    // names.
    String value = s_msgBundle.getMessage(data, false);
    LWLabel component = new LWLabel(value) ;
    addNameValuePair(container, component, field);
    component.setLabelFor(field);
  }

  protected void addLabelAndComponent(Container container, String data,
                               Component field)
  {
    // Same as addLabelAndField, but for any component, such as a choice or a password field.
    String value = s_msgBundle.getMessage(data, false);
    LWLabel component = new LWLabel(value) ;
    addNameValuePair(container, component, field);
    component.setLabelFor(field);
  }

  //--------------------------------- implementation itself --------------------

  private void onSelectDestinationDatabase()
  {
    // Stores the new destination and its TNS descriptor, marks both credential sets as changed so
    // that the next validation re-tests against this database, and returns to the normal DBA card.
    String dbname = m_databaseChoice.getSelectedItem();
    m_obj.setDestinationDatabaseServiceName( dbname );
    String tnsAddr = getTNSAddress( dbname );
    m_obj.setTnsDescriptor( dbname, tnsAddr );
    m_bStradmNameOrPasswordChanged = true;
    m_bDbaNameOrPasswordChanged = true;

    CardLayout cl = (CardLayout)m_userPanel.getLayout();
    cl.show( m_userPanel, NORMAL_DBA_USER );
  }

  /**
   * Stores the name field's mixed-case text as the STREAMS_ADMIN user name for the selected
   * database.
   */
  private void onSetUserName()
  {
    String dbname = m_databaseChoice.getSelectedItem();
    String strAdmUsername = m_strmadminNameField.getMixedCaseText();

    m_obj.setUserName( dbname, UserType.STREAMS_ADMIN, strAdmUsername );
    m_bStradmNameOrPasswordChanged = true;
  }

  /**
   * Stores the raw password text, untrimmed, for STREAMS_ADMIN.
   */
  private void onSetPassword()
  {
    String dbname = m_databaseChoice.getSelectedItem();
    String strAdmPasswd = m_strmadminPasswdField.getText();

    m_obj.setPassword( dbname, UserType.STREAMS_ADMIN,  strAdmPasswd);
    m_bStradmNameOrPasswordChanged = true;
  }

  /**
   * Stores the DBA name, using the same per-database key as the other setters.
   */
  private void onSetDBAUserName()
  {
    String dbname = m_databaseChoice.getSelectedItem();
    String strDBAUsername = m_dbaUsernameField.getMixedCaseText();

    m_obj.setUserName( dbname, UserType.DBA, strDBAUsername );
    m_bDbaNameOrPasswordChanged = true;
  }

  /**
   * Writes the DBA password slot; the SYS field writes the same slot.
   */
  private void onSetDBAUserPassword()
  {
    String dbname = m_databaseChoice.getSelectedItem();
    String strDBAPasswd = m_dbaUserPasswdField.getText();

    m_obj.setPassword( dbname, UserType.DBA, strDBAPasswd );
    m_bDbaNameOrPasswordChanged = true;
  }

  /**
   * The SYS password is stored as the DBA password, so whichever of the two password fields lost
   * focus last decides the value sent.
   */
  private void onSetSYSUserPassword()
  {
    String dbname = m_databaseChoice.getSelectedItem();
    String strSysPasswd = m_sysUserPasswdField.getText();

    m_obj.setPassword( dbname, UserType.DBA, strSysPasswd );
    m_bDbaNameOrPasswordChanged = true;
  }

    /**
     * Returns canConnect's answer for the selected database and user type. SQL errors are shown in
     * an exception alert and a lost connection through displayError; both return false. The
     * finally block restores the cursor on every path.
     */
    private boolean doConnect(UserType type)
    {
        String dbname = m_databaseChoice.getSelectedItem();
        boolean bConn = false;

        try
        {
            setWaitCursor();
            bConn = m_obj.canConnect( dbname, type);
            System.out.println("Connect to destination database: " + bConn );
            System.out.println("User Name " + (type == UserType.DBA ? "DBA" : "Streams adm"));
        }
        catch (VdbSQLException sqle)
        {
            String msg = s_msgBundle.getMessage("8896", false) + "\n\n";
            // don't translate text after this point
            msg += sqle.reason;

            AppAlert alert = new ExceptionAlert(getAFrame(), sqle, msg,
                                                0,
                                                1);
            alert.setTitle( s_msgBundle.getMessage("7032", false) );
            // don't translate text after this point
            alert.setMessage(msg);
            alert.runAlert();
            return false;
        }
        catch (VdbLostConnectionException ce)
        {
            VtolUtility.displayError(getAFrame(), ce.reason);
            return false;
        }
        finally
        {
            setDefaultCursor();
        }
        if (!bConn) return false;
        return true;
  }



  //-------------------------------- Private Methods --------------------------

  private EwtContainer createSysUserPanel()
  {
  // Create the content panel.
    EwtContainer panel = new EwtContainer(gridbag);

    // A wrapped explanation row followed by the SYS password row; it is shown only when the
    // LOGGING_DBA_USER card is selected.
    String message = s_msgBundle.getMessage("10088", false);
    VtxConstrainedMLLabel textLabel = new VtxConstrainedMLLabel(message);
    textLabel.setTextWrapper(WordWrapper.getTextWrapper());
    textLabel.setMinimumPreferred(true);
    addComponent(panel, textLabel,
                     GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0,
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(0, 0, 5,  0), 0, 0, 1.0, 0.0);


    m_sysUserPasswdField =  new LWPasswordField();
    m_sysUserPasswdField.addFocusListener(this);
    addLabelAndComponent(panel, "8889",  m_sysUserPasswdField);

    return panel;
  }

    /**
     * Builds the DBA panel inside a group box whose header is the checkbox. The checkbox starts
     * checked, and its item events drive onChosenDBAUser.
     */
    private GroupBoxContainer createDbaUserPanel()
    {
        // Create the content panel.
        EwtContainer panel = new EwtContainer();
        panel.setLayout(gridbag);

        String message = s_msgBundle.getMessage("8947", false);
        VtxConstrainedMLLabel textLabel = new VtxConstrainedMLLabel(message);
        textLabel.setTextWrapper(WordWrapper.getTextWrapper());
        textLabel.setMinimumPreferred(true);
        addComponent(panel, textLabel,
                     GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0,
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(0, 0, 10, 0), 0, 0, 1.0, 0.0);


        // Starts disabled; onChosenDBAUser enables it together with the password field.
        m_dbaUsernameField = new VtxQuotedTextField();
        m_dbaUsernameField.addFocusListener(this);
        m_dbaUsernameField.setEnabled(false);
        
        
        String str = s_msgBundle.getMessage("8889", false);
        LWLabel component = new LWLabel(str) ;
        m_dbaUserPasswdField = new LWPasswordField();
        m_dbaUserPasswdField.addFocusListener(this);
        // Adds the label and password pair by hand instead of through addNameValuePair, so this
        // row has no bottom gap.
        addComponent(panel, component,
                     GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(0, 0, 0, 10), 0, 0, 0.0, 0.0);
        addComponent(panel, m_dbaUserPasswdField,
                     GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0,
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);
        component.setLabelFor(m_dbaUserPasswdField);

        str = s_msgBundle.getMessage("8907", false);
        m_needDBAChkbox =  new LWCheckbox(str,true);
        m_needDBAChkbox.addItemListener(this);

        return new GroupBoxContainer(m_needDBAChkbox, panel);
    }


  /**
   * Enables the DBA fields to match the checkbox. Unchecking resets the on-screen name to SYS and
   * clears the password text but does not push either to m_obj. Checking stores SYS as the DBA
   * name.
   */
  private void onChosenDBAUser()
  {
    boolean bNeedDBA = m_needDBAChkbox.getState();
    System.out.println("  ---------------------- bNeedDBA : " + bNeedDBA);
    m_dbaUsernameField.setEnabled(bNeedDBA);
    m_dbaUserPasswdField.setEnabled(bNeedDBA);
    if (!bNeedDBA)
    {
        m_dbaUsernameField.setText("SYS");
        m_dbaUserPasswdField.setText("");
    }
    else
    {
      m_dbaUsernameField.setText("SYS");
      onSetDBAUserName();
    }
  }

    /**
     * Gets the target manager from the client runtime on first use and looks up the address of a
     * database target with that name. An InternalException yields an empty string, which is then
     * stored as the descriptor.
     */
    private String getTNSAddress(String dbName)
    {
        if (m_targetManager == null)
        {
          VtaEmTree emTree = (VtaEmTree)ClientRuntime.getDefault().getResource( "EMSDK_NAV_TREE_RSC" );
          m_targetManager = emTree.getTargetManager();
        }

        Target target = new Target(dbName, "oracle_sysman_database");

        String tnsAddress="";
        try
        {
            tnsAddress= m_targetManager.getTNSAddress(target);
        }
        catch ( InternalException ite )
        {
        }
        return tnsAddress;
    }

  //-------------------------------- Private Methods --------------------------
      private EwtContainer createDestinationDBPanel()
  {
    // Create the content panel.
    EwtContainer panel = new EwtContainer();
    // Uses the shared gridbag like the other panels.
    panel.setLayout(gridbag);

    // Item events from the choice call onSelectDestinationDatabase, which keeps m_obj's
    // destination in step with the selection.
    m_databaseChoice  = new LWChoice();
    m_databaseChoice.addItemListener(this);

    addLabelAndComponent(panel, "5600", m_databaseChoice);

    // Pre-filled with the default administrator name; the name reaches m_obj on initializePage or
    // on focus loss.
    m_strmadminNameField = new VtxQuotedTextField(STREAMS_ADMINISTRATOR);
    m_strmadminNameField.addFocusListener(this);
    addLabelAndComponent(panel, "8908", m_strmadminNameField);

    m_strmadminPasswdField =  new LWPasswordField();
    m_strmadminPasswdField.addFocusListener(this);
    addLabelAndComponent(panel, "8889",  m_strmadminPasswdField);

    // CardLayout shows the first card added, so the DBA group box is visible until a card is
    // switched.
    m_userPanel  = new EwtContainer(new CardLayout());
    GroupBoxContainer dbaUserPanel = createDbaUserPanel();
    m_userPanel.add(dbaUserPanel, NORMAL_DBA_USER);
    EwtContainer syssPanel = createSysUserPanel();
    m_userPanel.add(syssPanel, LOGGING_DBA_USER);

    addComponent(panel, m_userPanel,
                 GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new  Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0 );

    // Draws a titled group box border around the whole destination panel.
    panel.setBorderPainter(UIManager.createGroupBoxPainter(s_msgBundle.getMessage("8891", false)));
    return panel;
  }

}
