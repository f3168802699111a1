/*
 * A logon dialog that produces a VtdCPSession, either from the repository credentials held by the
 * application context or from a username, password and service the user types. Callers go through
 * getCPSession: it may first try a silent repository connect and shows the dialog only if that
 * fails. Pressing OK runs doEndDialog, which calls connect and keeps the dialog open whenever
 * connect returns true. On a successful attempt, the accepted credentials are kept for
 * getUsername, getPassword and getService. The invoker string picks between a layout with only the
 * credential fields and one that adds a repository/alternate choice.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdLoadInformation;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtpCPDatabaseLogon extends VtdOKDialog implements VtdOKDialogListener, ItemListener
{
  public VtpCPDatabaseLogon(VtdSession session) {
    this(session, (BufferedFrame) session.getApp().getFrame(), null, null, null, null, null);
  }

  /**
   * initialize runs before the fields are set, but initControls must run after them, because it
   * reads m_invoker, m_loadInfo and the sticky values.
   */
  public VtpCPDatabaseLogon(VtdSession session, BufferedFrame frame, VtdLoadInformation loadInfo, String username, String password, String service, String invoker)
  {
    super(frame);
    initialize();
    m_session = session;
    m_loadInfo = loadInfo;
    m_stickyUsername = username;
    m_stickyPasswd = password;
    m_stickyService = service;
    m_invoker = invoker;

    initControls();

    // If a username is already filled in and the password is blank, focus goes to the password;
    // otherwise focus goes to the username only if it is enabled, which is not the case while the
    // repository choice disables it.
    if ( (m_usernameText.getText().trim().length() > 0) &&
        (m_passwordText.getText().trim().length() == 0)
       )
      setFocusComponent(m_passwordText);

    else if (m_usernameText.isEnabled())
      setFocusComponent(m_usernameText);

    setTitle(VtpStr.getMessage("6330"));
    setListener(this);

    retry = true;
  }

  private void initControls()
  {
    // Only the invoker string "Vtm" selects the layout without the radio choices; then
    // connectToRepository stays null, which doEndDialog checks for.
    if ((m_invoker != null) && (m_invoker.compareTo("Vtm") == 0))
    {
      // For the VTM tool, we only need the Username section
      EwtComponent dialogPanel = new EwtComponent();

      //Set a border painter of 15 in the North & West, 10 in the South
      //and 10 in the East
      dialogPanel.setBorderPainter(new FixedBorderPainter(15, 15, 10, 10));

      m_usernamePanel = createUsernamePanel();

      GridBagLayout gridbag = new GridBagLayout();
      dialogPanel.setLayout(gridbag);
      GridBagConstraints r = new GridBagConstraints();
      r.gridy = 0;
      r.gridx = 0;
      r.anchor = GridBagConstraints.WEST;
      r.fill = GridBagConstraints.HORIZONTAL;
      r.insets = new Insets(0,0,0,5);
      r.weightx = 1.0;
      r.weighty = 1.0;
      r.gridheight = GridBagConstraints.RELATIVE;
      gridbag.setConstraints(m_usernamePanel, r);

      //Add the panel
      dialogPanel.add(m_usernamePanel);

      //Add the dialog panel
      m_centerPanel.setLayout(new BorderLayout());
      m_centerPanel.add("Center", dialogPanel);
    }
    else
    {
      // Default is the Cp logon panel..
      m_centerPanel.setLayout(new BorderLayout());
      m_centerPanel.add("Center", createCredentialsPanel());
    }
  }

  /**
   * Builds two checkboxes in one group, so exactly one can be selected, above an indented
   * three-row grid of labels and fields.
   */
  private EwtComponent createCredentialsPanel()
  {
    VtdGridPanel panel = new VtdGridPanel(3,1);
    //Set a border painter of 15 in the North & West, 10 in the South
    //and 10 in the East
    panel.setBorderPainter(new FixedBorderPainter(15, 15, 10, 10));
    LWCheckboxGroup grp = new LWCheckboxGroup();
    connectToRepository = new LWCheckbox(CONNECT_TO_REPOSITORY, grp, false);

    panel.addComp(connectToRepository);

    connectToAlternate = new LWCheckbox(CONNECT_TO_ALTERNATE, grp, false);

    panel.addComp(connectToAlternate);

    //Set a border painter of 0 in the North & 20 in the West, 0 in the
    //South and 0 in the East
    VtdGridPanel credentialsPanel = new VtdGridPanel(3, 2);
    credentialsPanel.setBorderPainter(new FixedBorderPainter(0, 20, 0, 0));
    panel.addComp(credentialsPanel, GridBagConstraints.HORIZONTAL);

    usernameLabel = new LWLabel(USERNAME_TXT);
    credentialsPanel.addComp(usernameLabel);

    //Allocate the text field
    m_usernameText = new LWTextField(15);
    //Register the label with its companion component for
    //improved Singlebyte Acelerator interactions
    usernameLabel.setLabelFor(m_usernameText);
    // Each field is prefilled from the load information when its value is not blank, or else from
    // the sticky constructor argument; a load-info username of only spaces counts as blank, so the
    // sticky username is used instead.
    if (m_loadInfo != null &&
        m_loadInfo.Username() != null &&
        m_loadInfo.Username().trim().length() != 0)
      m_usernameText.setText(m_loadInfo.Username());
    else if (m_stickyUsername != null)
       m_usernameText.setText(m_stickyUsername);

    credentialsPanel.addComp(m_usernameText, GridBagConstraints.HORIZONTAL);

    passwordLabel = new LWLabel(PASSWORD_TXT);
    credentialsPanel.addComp(passwordLabel);

    //Allocate the text field
    m_passwordText = new LWPasswordField(15);
    //Register the label with its companion component for
    //improved Singlebyte Acelerator interactions
    passwordLabel.setLabelFor(m_passwordText);
    // The field masks each typed character with an asterisk.
    m_passwordText.setDisplayStringFilter(new CharEchoFilter('*'));
    if (m_loadInfo != null &&
        m_loadInfo.Password() != null &&
        m_loadInfo.Password().trim().length() != 0)
      m_passwordText.setText(m_loadInfo.Password());
    else if (m_stickyPasswd != null)
       m_passwordText.setText(m_stickyPasswd);

    credentialsPanel.addComp(m_passwordText, GridBagConstraints.HORIZONTAL);

    serviceLabel = new LWLabel(SERVICE_TXT);
    credentialsPanel.addComp(serviceLabel);

    //Allocate the text field
    m_serviceText = new LWTextField(15);
    //Register the label with its companion component for
    //improved Singlebyte Acelerator interactions
    serviceLabel.setLabelFor(m_serviceText);
    if (m_loadInfo != null &&
        m_loadInfo.Service() != null &&
        m_loadInfo.Service().trim().length() != 0)
      m_serviceText.setText(m_loadInfo.Service());
    else if (m_stickyService != null)
       m_serviceText.setText(m_stickyService);

    credentialsPanel.addComp(m_serviceText, GridBagConstraints.HORIZONTAL);

    // Listeners are attached before the repository choice is selected, and setConnectRadio is then
    // called directly so the fields are disabled in any case.
    connectToRepository.addItemListener(this);
    connectToAlternate.addItemListener(this);

    connectToRepository.setState(true);
    setConnectRadio(true);

    return panel;
  }

  public boolean isConnectToRepository()
  {
      return connectToRepository.getState();
  }

  /**
   * Either checkbox changing re-evaluates the state of the repository checkbox, which decides
   * whether the credential fields are usable.
   */
  public void itemStateChanged(ItemEvent ie)
  {
    if (ie.getSource() == connectToRepository ||
        ie.getSource() == connectToAlternate)
      setConnectRadio(connectToRepository.getState());
  }

  /**
   * fC true means the repository choice is selected: all labels and fields are disabled, because
   * doEndDialog then takes credentials from the application context; the alternate choice enables
   * them and focuses the username.
   */
  private void setConnectRadio(boolean fC)
  {
    usernameLabel.setEnabled(!fC);
    m_usernameText.setEnabled(!fC);
    passwordLabel.setEnabled(!fC);
    m_passwordText.setEnabled(!fC);
    serviceLabel.setEnabled(!fC);
    m_serviceText.setEnabled(!fC);

    if (!fC)
      m_usernameText.requestFocus();
  }

  protected void configureSize()
  {
    // The packed preferred width is scaled by 1.3 and truncated back to an int, so a width of 333
    // becomes 432 while the height is kept.
    pack();

    // Get the default size as set by the layout manager
    Dimension prefersize = getPreferredSize();

    // Widen the preferred width by 30%
    prefersize.width *= 1.3;
    setSize(prefersize);
  }

  /**
   * Lays out labels in column 1 and fields in column 2, rows 1 to 3; the local usernameLabel and
   * passwordLabel hide the fields of the same name, which stay unset on this path.
   */
  private LWContainer createUsernamePanel()
  {
    LWContainer panel = new LWContainer();
    LWLabel label;
    LWLabel usernameLabel;
    LWLabel passwordLabel;

    GridBagLayout grid = new GridBagLayout();
    panel.setLayout(grid);
    GridBagConstraints c = new GridBagConstraints();
    c.gridwidth = 1;
    c.gridheight = 1;
    c.weightx = 0;
    c.weighty = 0;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.insets = new Insets(0, 0, 2, 5);
    c.fill = GridBagConstraints.NONE;

    // These three message keys match USERNAME_TXT, PASSWORD_TXT and SERVICE_TXT in that order, and
    // each label is tied to the field in the same row.
    label = new LWLabel(VtdMsgStr.getMessage("5406"));
    usernameLabel = new LWLabel(VtdMsgStr.getMessage("5407"));
    passwordLabel = new LWLabel(VtdMsgStr.getMessage("5408"));

    c.gridx = 1;
    c.gridy = 1;
    grid.setConstraints(label, c);
    panel.add(label);

    //Second row
    c.gridy = 2;
    c.insets = new Insets(5, 0, 2, 5);
    grid.setConstraints(usernameLabel, c);
    panel.add(usernameLabel);

    //Third row
    c.gridx = 1;
    c.gridy = 3;
    grid.setConstraints(passwordLabel, c);
    panel.add(passwordLabel);

    c.insets = new Insets(0, 0, 2, 5);
    c.fill = GridBagConstraints.HORIZONTAL;

    //Allocate the text field
    m_usernameText = new LWTextField(15);
    c.gridx = 2;
    c.gridy = 1;
    // Only the fields get horizontal weight, so extra width goes to them and not to the labels.
    c.weightx = 90;
    c.weighty = 0;
    grid.setConstraints(m_usernameText, c);

    if (m_loadInfo != null &&
        m_loadInfo.Username() != null &&
        m_loadInfo.Username().trim().length() != 0)
      m_usernameText.setText(m_loadInfo.Username());
    else if (m_stickyUsername != null)
       m_usernameText.setText(m_stickyUsername);

    panel.add(m_usernameText);

    //Register the label with its companion component for
    //improved Singlebyte Acelerator interactions
    label.setLabelFor(m_usernameText);

    //Allocate the text field
    c.insets = new Insets(5, 0, 2, 5);
    // A plain text field masked by the echo filter, unlike the LWPasswordField used in the other
    // layout.
    m_passwordText = new LWTextField(15);
    m_passwordText.setDisplayStringFilter(new CharEchoFilter('*'));
    c.gridx = 2;
    c.gridy = 2;
    grid.setConstraints(m_passwordText, c);

    if (m_loadInfo != null &&
        m_loadInfo.Password() != null &&
        m_loadInfo.Password().trim().length() != 0)
      m_passwordText.setText(m_loadInfo.Password());
    else if (m_stickyPasswd != null)
       m_passwordText.setText(m_stickyPasswd);
    panel.add(m_passwordText);

    //Register the label with its companion component for
    //improved Singlebyte Acelerator interactions
    usernameLabel.setLabelFor(m_passwordText);

    //Allocate the text field
    m_serviceText = new LWTextField(15);
    c.gridx = 2;
    c.gridy = 3;
    grid.setConstraints(m_serviceText, c);

    if (m_loadInfo != null &&
        m_loadInfo.Service() != null &&
        m_loadInfo.Service().trim().length() != 0)
      m_serviceText.setText(m_loadInfo.Service());
    else if (m_stickyService != null)
       m_serviceText.setText(m_stickyService);

    panel.add(m_serviceText);

    //Register the label with its companion component for
    //improved Singlebyte Acelerator interactions
    passwordLabel.setLabelFor(m_serviceText);

    return panel;
  }

  /**
   * Cancel skips connecting and simply hides and disposes of the dialog; the finally block
   * restores the cursor even if connect throws.
   */
  protected void doEndDialog(boolean isOK)
  {
    Cursor changedCursor = null;

    try
    {
      if (isOK)
      {
        //Set the cursor
        changedCursor = Vtd.setBusy(this);

        boolean retVal;//connect returns true to keep the dialog open
        // With the repository choice selected, the typed fields are ignored and the repository
        // credentials from the application context are used.
        if (connectToRepository != null && connectToRepository.getState())
        {
          retVal = connect(m_session.getAppContext().getRepositoryUsername(),
                           m_session.getAppContext().getRepositoryPassword(),
                           m_session.getAppContext().getRepositoryService());
        }
        else
        {
          retVal = connect(m_usernameText.getText(),
                           m_passwordText.getText(),
                           m_serviceText.getText());
        }
        Vtd.setBusy(this,false);

        // connect returns true to ask for another attempt; returning here leaves the dialog
        // visible for the user to edit and retry.
        if (retVal && m_cpSession == null)
        {
          return;
        }
      }
    }
    finally
    {
      //Reset the cursor
      Vtd.resetBusy(this, changedCursor);
    }
    setVisible(false);
    dispose();
  }


  /**
   * Does nothing; the dialog registers itself as its own listener, and the logon work happens in
   * doEndDialog.
   */
  public void okDialogDone(boolean isOK, VtdOKDialog dialog)
  {
  }


  /**
   * An existing session short-circuits to true and m_notRetry to false; only otherwise does the
   * base dialog decide.
   */
  public boolean isOK()
  {
    if (m_cpSession != null)
    {
      return true;
    }
    else if (m_notRetry)
    {
        return false;
    }
    else
    {
      return super.isOK(); //Display the dialog
    }
  }

  /**
   * Returns false without connecting when no repository is available; otherwise it returns
   * connect's result, which is true when the attempt failed and the dialog should be shown.
   */
  public boolean getRepositorySession()
  {
    if (!VtdRepositorySession.isAvailable())
    {
      return false;
    }

    m_session.getAppContext().busy(true);
    boolean retVal = connect(m_session.getAppContext().getRepositoryUsername(),
                         m_session.getAppContext().getRepositoryPassword(),
                         m_session.getAppContext().getRepositoryService());
    
    m_session.getAppContext().busy(false);
    return retVal;
  }

  public VtdCPSession getCPSession()
  {
    boolean showLogonDialog = true;
    // Traced: repository unavailable gives false, so no dialog and null is returned; failed
    // repository connect gives true with no session, so the dialog shows; success gives false with
    // a session, which is returned directly.
    if (m_loadInfo != null &&
        m_loadInfo.isServiceRepository())
    {
        showLogonDialog = getRepositorySession();
    }
    // The session returned after setVisible is whatever doEndDialog's connect left in m_cpSession.
    if (showLogonDialog && m_cpSession == null)
    {
        setVisible(true);
    }
    return m_cpSession;
  }

  /**
   * Returns true to keep the dialog open for another try, false when the attempt is finished, with
   * or without a session.
   */
  private boolean connect(String username, String password, String serviceName)
  {
    Vtd.TRACE("VtpCPDatabaseLogon.connect");

    boolean fReturn = false;
    // Clearing the results and the retry flag first means a failed attempt leaves getUsername,
    // getPassword and getService returning null.
    m_username = null;
    m_password = null;
    m_service = null;
    m_notRetry = false;
    // The credentials go through tokenizeCredentials, and the values it returns replace all three
    // arguments before validation.
    VxxTargetCredentials creds =
        VtdConsole.tokenizeCredentials(new VxxTargetCredentials(username,
        password, serviceName, null, null));
    username = creds.username;
    password = creds.password;
    serviceName = creds.service;

    // A missing username or password shows an error and asks for redisplay, with no session
    // attempt.
    if ((username == null) || (username.length() == 0) ||
        (password == null) || (password.length() == 0))
    {
      VtdUtil.displayErrorBox(VtdMsgStr.getMessage("5409"));
      //Return true to redisplay the dialog
      fReturn = true;
    }
    else
    {
      try
      {
        //Create the CP session
        Locale locale = Locale.getDefault();
        // The default locale string, for example en_US, is passed along with the credentials.
        m_cpSession = new VtdCPSession(m_session, new VxxTargetCredentials(
                  username, password, serviceName, "" , locale.toString()));
        m_nonCPDB = false;
        // The version is checked before connecting; a false from connect drops the session without
        // an error, so the method returns false and the dialog closes with no session.
        try {
		    m_cpSession.validateDatabaseVersion();
		    if(!m_cpSession.connect())
		    {
		    	m_cpSession = null;
		    }
        }
        catch (VtdException ex) {

            // A message starting with VTD-0039 marks the target as a non-CP database, which later
            // adds a help topic and button flag to the message box.
            if (ex.getMessage().startsWith("VTD-0039"))
            {
               m_nonCPDB = true;
            }

            // With no invoker, the exception is rethrown into the outer handler, which shows the
            // message box; with an invoker, the session is closed and dropped silently, and false
            // is returned.
            if (m_invoker == null)
            {
               if (ex.getMessage().startsWith("VTD-0039"))
               {
                  m_nonCPDB = true;
                  // append a new line to the no hist message
		      // to make the popup wider
                  String errFix = ex.getMessage() + "\n" +
		            VtpStr.getMessage("0188");

		  ex = new VtdException(errFix);
               }
               throw ex;
            }
            else
            {
               if (m_cpSession != null)
               {
                  m_cpSession.disconnect();
                  m_cpSession = null;
               }
            }
        }

      }
      catch (Throwable theException)
      {
        // Any failure, including the rethrown VtdException, ends here: the partial session is
        // closed and a message box is shown before the redisplay request.
        theException.printStackTrace();

        if (m_cpSession != null)
        {
          m_cpSession.disconnect();
          m_cpSession = null;
        }
        //When an exception occurs during the connection we need to give the
        //user a chance to cancel the operation.
        Object[] message = new Object[1];

        //Add a new line before displaying the message.
        String errMessage = "\n" + theException.toString();

        message[0] = errMessage;
        // The button flags are passed through unchanged; for a non-CP database, 4 is added to
        // them.
        int buttons = 1025;
        if (m_nonCPDB)
        {
           buttons |= 4;
        }
        VtdMessageBox messageBox = new VtdMessageBox(
          getFrame(),
          VtpStr.formatMessage("0061", message),
          true,
          buttons, false, null, null, 0, 0);

          messageBox.setTitle(VtpStr.getMessage("6330"));

          if (m_nonCPDB)
          {
             messageBox.setHelpTopic("cp_no_hist_data_msg");
             messageBox.setHelpBook(VtpHelpTopics.getHelpBook());
          }
          messageBox.setVisible(true);
          messageBox.dispose();

        //Return true to redisplay the dialog
        fReturn = true;
      }
    }

    // Credentials are recorded only when no redisplay was requested.
    if (!fReturn)
    {
      m_username = username;
      m_password = password;
      m_service = serviceName;
    }
    return fReturn;
  }

  /**
   * Package-private; getCPSession hands this to callers, and isOK treats non-null as success.
   */
  VtdCPSession m_cpSession = null;
  private boolean m_cpconnect = false;
  /**
   * Cleared at the start of every connect; when true, isOK returns false without asking the base
   * dialog.
   */
  private boolean m_notRetry = false;


  /**
   * Resolved once when the class loads, from the shared message table.
   */
  private final static String PASSWORD_TXT = VtdMsgStr.getMessage("5407");
  private final static String SERVICE_TXT = VtdMsgStr.getMessage("5408");
  private final static String USERNAME_TXT = VtdMsgStr.getMessage("5406");

  private final static String CONNECT_TO_REPOSITORY = VtpStr.getMessage("6331");
  private final static String CONNECT_TO_ALTERNATE = VtpStr.getMessage("6332");

  private VtdSession m_session;
  public String getUsername()
  {
    return m_username;
  }
  public String getPassword()
  {
    return m_password;
  }
  public String getService()
  {
    return m_service;
  }
  public boolean getNonCPDB()
  {
    return m_nonCPDB;
  }
  /**
   * Set only by connect when it returns false; VtpCPDatabaseItem reads the username and service
   * for its label.
   */
  private String m_username = null;
  private String m_password = null;
  private String m_service  = null;
  private LWTextField m_usernameText = null;
  private LWTextField m_passwordText = null;
  private LWTextField m_serviceText  = null;
  private LWContainer m_usernamePanel = null;
  private boolean retry;
  private VtdLoadInformation m_loadInfo = null;
  /**
   * Fallback values used to prefill the fields when the load information has no non-blank value.
   */
  private String m_stickyUsername = null;
  private String m_stickyPasswd = null;
  private String m_stickyService = null;
  /**
   * null makes connect rethrow session errors into a message box, and "Vtm" selects the
   * username-only layout.
   */
  private String m_invoker = null;
  /**
   * Set when a session error message starts with VTD-0039; changes the message box and is exposed
   * through getNonCPDB.
   */
  private boolean m_nonCPDB;

  private LWCheckbox connectToRepository;
  private LWCheckbox connectToAlternate;
  private LWLabel    usernameLabel;
  private LWLabel    passwordLabel;
  private LWLabel    serviceLabel;
}
