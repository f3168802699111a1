/*
 * Dialog that shows target access permissions in a VtcvAccessGrid and writes edits back through
 * the target manager. The constructors look the target manager up from the default ClientRuntime;
 * the two-argument form queries all users, and the three-argument form queries only the given
 * users. The dialog is only built by init, which fetches the permissions, lays out the grid and
 * buttons, and binds Escape to Cancel. OK sends the grid's data back with setTargetPermissions and
 * then closes the dialog, and Cancel just closes it.
 */
package oracle.sysman.vtcv;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.NodeNotExistException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.UserIsSuperUserException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdn.VdnTargetInfoWithACL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//
// Dialog for viewing and editing target access permissions
//
public class VtcvAccessDialog extends BufferedDialog implements ActionListener
{
  /** Button panel */
  private LWComponent m_btnPanel = null;

  /** Main grid panel */
  private VtcvAccessGrid m_gridPanel = null;

  /** Ok button */
  private LWButton m_okButton = null;

  /** Cancel button */
  private LWButton m_cancelButton = null;

  /** Help button */
  private LWButton m_helpButton = null;

  private VdnTargetInfoWithACL m_vdnData = null;
  /**
   * Stays null if the client lookup in the constructor throws InitException; init then refuses to
   * build the dialog.
   */
  private TargetManager m_tm = null;

  /**
   * True makes init ask for every user's permissions; false restricts the query to m_users.
   */
  private boolean bForAllUser = true;
  private String[] m_users = null;

  /* String table */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtc");
  /**
   * Initialization.
   *
   *
   * @param owner parent frame
   * @param title dialog title
   */
  public VtcvAccessDialog(Frame owner, String title)
  {
    super(owner, title);
    // An InitException is shown in an alert but not rethrown, so construction completes and the
    // failure surfaces again when init checks m_tm.
    try
    {
      EMClient res=(EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
      m_tm = res.getTargetManager();
    }
    catch(InitException e)
    {
      VxxtTRACE.out("VTCV::init - InitException occured");
      handleException((Exception)e);
    }
    bForAllUser = true;
    m_users = null;
  }

  public VtcvAccessDialog(Frame owner, String title, String[] users)
  {
    // Runs the two-argument constructor first, then overrides its all-users defaults, so the flag
    // and user list are set before init reads them.
    this(owner, title);
    bForAllUser = false;
    m_users = users;
  }


  /**
   * Initialization.
   */
  public void init() throws InstantiationException
  {
    VxxtTRACE.out("Enter VtcvAccessDialog.init()");

    // Checked first, so no server call is made without a target manager; this throw sits outside
    // the try below, so it skips that alert.
    if (m_tm == null)
    {
      throw new InstantiationException("Target manager is not available");
    }

    // A failure to read the permissions or to lay the dialog out is shown in an alert and then
    // rethrown, so the caller gets the exception after the user has seen it.
    try
    {
    try
    {
        VxxtTRACE.out("VtcvAccessDialog.init(): calling VDN for target perms");
        if(bForAllUser)
        {
            m_vdnData = m_tm.getAllTargetPermissions();
        }
        else
        {
            m_vdnData = m_tm.getTargetPermissionsForUsers(m_users);
        }
        VxxtTRACE.out("VtcvAccessDialog.init(): done calling VDN");
    }
    catch(AuthorizationException e)
    {
      VxxtTRACE.out("VTCV::init - AuthorizationException occured");
      e.printStackTrace();
      // Converting to InstantiationException sends the failure to the outer catch; the other three
      // catches do the same with their own trace text.
      throw new InstantiationException(e.getMessage());
    }
    catch(UserIsSuperUserException e)
    {
      VxxtTRACE.out("VTCV::init - UserIsSuperUserException occured");
      e.printStackTrace();
      throw new InstantiationException(e.getMessage());
    }
    catch(NodeNotExistException e)
    {
      VxxtTRACE.out("VTCV::init - NodeNotExistException occured");
      e.printStackTrace();
      throw new InstantiationException(e.getMessage());
    }
    catch(InternalException e)
    {
      VxxtTRACE.out("VTCV::init - InternalException occured");
      e.printStackTrace();
      throw new InstantiationException(e.getMessage());
    }

      addWindowListener(WindowUtils.getWindowCloser());
      doDialogLayout();
      setSize(getPreferredSize());
    }
    catch (InstantiationException e)
    {
        String s = e.getMessage();
        AppAlert alert = new AppAlert(this, s, 0, 9);
        alert.setDefaultButton(1);
        alert.runAlert();
        throw e;
    }

    // Registered only after a successful layout, because m_cancelButton is still null before
    // doDialogLayout runs.
    addEscapeListener(this, m_cancelButton);

    VxxtTRACE.out("Leave VtcvAccessDialog.init()");
  }

  protected void addEscapeListener(BufferedDialog dialog, PushButton cancelButton)
  {
    // A null dialog or button adds no listener, so calling this before the buttons exist does
    // nothing.
    if (dialog != null && cancelButton != null)
    {
            dialog.addKeyListener(new ButtonKeyListener(KeyEvent.VK_ESCAPE, cancelButton));
    }
  }

  private void doDialogLayout() throws InstantiationException
  {
    // Built from the data read in init, so layout must follow the permission query.
    m_gridPanel = new VtcvAccessGrid(m_vdnData);
    setBackground(UIManager.getColor(LookAndFeel.DIALOG));
    setLayout(new BorderLayout());

    // -- BUTTONS ---------------------------------------------------
    m_btnPanel = new LWComponent();
    m_btnPanel.setLayout(new FlowLayout());

    // Create, register, & set attributes for ok, cancel, & help buttons.
    m_okButton = new LWButton(m_msgBundle.getMessage("3100", false));
    m_okButton.addActionListener(this);
    m_okButton.setLeftmost(true);

    m_cancelButton = new LWButton(m_msgBundle.getMessage("3101", false));
    m_cancelButton.addActionListener(this);
    m_cancelButton.setRightmost(true);

    setHelpBook("master");
    setHelpTopic("VtcvAccessToServices");


    HelpButton btn = new HelpButton();
    // The dialog also listens to the help button, but actionPerformed matches only OK and Cancel,
    // so its clicks take no action here.
    btn.addActionListener(this);

    btn.setLeftmost(true);
    btn.setRightmost(true);

    m_btnPanel.add(m_okButton);
    m_btnPanel.add(m_cancelButton);
    m_btnPanel.add(btn);

    add("Center", m_gridPanel);
    add("South", m_btnPanel);
  }

  /**
   * Closes the dialog
   */
  synchronized public void closeDialog()
  {
    dispose();
  }

  // Fixed dialog size
  public Dimension getPreferredSize()
  {
    return new Dimension(600, 400);
  }

  private void onOk()
  {

    // The grid's current data is sent whole: its target list and admin ACL list go to
    // setTargetPermissions in one call.
    VdnTargetInfoWithACL data = m_gridPanel.getAccessData();

    try
    {
      m_tm.setTargetPermissions(data.targets, data.adminsWithACL);
    }
    catch(NodeNotExistException e)
    {
      VxxtTRACE.out("VTCV::onOk - NodeNotExistException occured");
      handleException((Exception)e);
    }
    catch(AuthorizationException e)
    {
      VxxtTRACE.out("VTCV::onOk - AuthorizationException occured");
      handleException((Exception)e);
    }
    catch(UserIsSuperUserException e)
    {
      VxxtTRACE.out("VTCV::onOk - UserIsSuperUserException occured");
      handleException((Exception)e);
    }
    catch(InternalException e)
    {
      VxxtTRACE.out("VTCV::onOk - InternalException occured");
      handleException((Exception)e);
    }
    catch(BadParameterException e)
    {
      VxxtTRACE.out("VTCV::onOk - BadParameterException occured");
      handleException((Exception)e);
    }

    // Also reached after any caught failure, so the dialog closes even when saving failed, after
    // the user has seen the alert.
    closeDialog();
  }

  /**
   * Closes the dialog without specific action
   */
  private void onCancel()
  {
    // Close the dialog
    closeDialog();
  }

  /**
   * Callback designed to give all objects of this dialog a
   * chance to indicate to the general system they wish to do something
   * in respose to a user action.
   *
   */
  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();

    // Sources are compared by identity with the stored buttons; any other source is ignored.
    if (src == m_okButton)
    {
      onOk();
    }
    else if (src == m_cancelButton)
    {
      onCancel();
    }
  }


  private void handleException(Exception e)
  {
    String s = e.getMessage();
    VxxtTRACE.out(e.getMessage());
    // Unlike the alert in init, this one is owned by the shared owner frame, not by this dialog.
    ExceptionAlert alert = new ExceptionAlert(WindowUtils.getSharedOwnerFrame(), e, 0, 1);
    alert.setDefaultButton(1);
    alert.runAlert();
  }
}
