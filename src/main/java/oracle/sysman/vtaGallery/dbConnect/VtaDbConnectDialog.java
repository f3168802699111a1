package oracle.sysman.vtaGallery.dbConnect;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * The dialog that asks for the credentials of a connect to a target database: user name,
 * password, service and role (Normal, SYSOPER, SYSDBA), and, where shown, whether to save them as
 * preferred credentials. OK hands the dialog to its callback, which connects; the dialog closes
 * when the callback accepts. With a list of known credentials the service is chosen from their
 * services, and choosing one fills in its user name and role.
 */
public class VtaDbConnectDialog extends BufferedDialog
  implements ActionListener, ItemListener
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtaDB");
  private static final String[] ROLES = { "NORMAL", "SYSOPER", "SYSDBA" };

  private BufferedFrame m_frame;
  private ImageLoader m_imgLoader;
  private VtaDbConnectDialogCallback m_callback;
  private VxxTargetCredentials[] m_availableCredentials;
  private VxxOEMKey m_oemKey;
  private String m_oldTargetName;
  private boolean m_okPressed = false;

  private LWContainer m_fieldPanel;
  private LWTextField m_usernameTF;
  private LWPasswordField m_passwordTF;
  private LWTextField m_serviceTF;
  private LWChoice m_serviceChoice;
  private LWChoice m_roleChoice;
  private LWCheckbox m_savePCCheckbox;
  private PushButton m_okButton;
  private PushButton m_cancelButton;

  /**
   * @param frame the parent frame
   * @param imgLoader the application's image loader
   * @param callback told of OK and Cancel
   * @param availableCredentials known credentials to choose the service from, or null
   * @param credentials the credentials shown at first, or null
   */
  public VtaDbConnectDialog(BufferedFrame frame, ImageLoader imgLoader,
                            VtaDbConnectDialogCallback callback,
                            VxxTargetCredentials[] availableCredentials,
                            VxxTargetCredentials credentials)
  {
    super(frame, s_msgBundle.getMessage("2000", false), true);
    m_frame = frame;
    m_imgLoader = imgLoader;
    m_callback = callback;
    m_availableCredentials = availableCredentials;
    layoutDialog();
    setCredentials(credentials);
  }

  /**
   * As the five argument form; connectAs enables the role choice only when set, and showPC shows
   * the preferred credentials box with the given label.
   */
  public VtaDbConnectDialog(BufferedFrame frame, ImageLoader imgLoader,
                            VtaDbConnectDialogCallback callback,
                            VxxTargetCredentials[] availableCredentials,
                            VxxTargetCredentials credentials, boolean connectAs,
                            boolean showPC, String pcLabel)
  {
    this(frame, imgLoader, callback, availableCredentials, credentials);
    m_roleChoice.setEnabled(connectAs);
    if (showPC)
    {
      showPCCheckbox();
      setPCLabel(pcLabel);
    }
  }

  private void layoutDialog()
  {
    m_fieldPanel = new LWContainer();
    m_fieldPanel.setLayout(new GridBagLayout());

    m_usernameTF = new LWTextField();
    addRow(0, s_msgBundle.getMessage("2001", false), m_usernameTF);
    m_passwordTF = new LWPasswordField();
    addRow(1, s_msgBundle.getMessage("2002", false), m_passwordTF);
    if (m_availableCredentials == null)
    {
      m_serviceTF = new LWTextField();
      addRow(2, s_msgBundle.getMessage("2003", false), m_serviceTF);
    }
    else
    {
      m_serviceChoice = new LWChoice();
      for (int i = 0; i < m_availableCredentials.length; i++)
        m_serviceChoice.addItem(m_availableCredentials[i].service);
      m_serviceChoice.addItemListener(this);
      addRow(2, s_msgBundle.getMessage("2003", false), m_serviceChoice);
    }
    m_roleChoice = new LWChoice();
    for (int i = 0; i < ROLES.length; i++)
      m_roleChoice.addItem(ROLES[i]);
    addRow(3, s_msgBundle.getMessage("2004", false), m_roleChoice);

    LWContainer buttons = new LWContainer();
    buttons.setLayout(new FlowLayout(FlowLayout.RIGHT));
    m_okButton = new PushButton(s_msgBundle.getMessage("2005", false));
    m_okButton.setDefault(true);
    m_okButton.addActionListener(this);
    m_cancelButton = new PushButton(s_msgBundle.getMessage("2006", false));
    m_cancelButton.addActionListener(this);
    buttons.add(m_okButton);
    buttons.add(m_cancelButton);

    setLayout(new java.awt.BorderLayout());
    add("Center", m_fieldPanel);
    add("South", buttons);
    setSize(420, 240);
    setResizable(false);
    addWindowListener(new WindowAdapter()
      {
        public void windowClosing(WindowEvent e)
        {
          cancel();
        }
      });
  }

  private void addRow(int row, String label, java.awt.Component field)
  {
    LWLabel l = new LWLabel(label);
    m_fieldPanel.add(l, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0,
                                               GridBagConstraints.WEST,
                                               GridBagConstraints.NONE,
                                               new Insets(5, 10, 0, 5), 0, 0));
    m_fieldPanel.add(field, new GridBagConstraints(1, row, 1, 1, 1.0, 0.0,
                                                   GridBagConstraints.WEST,
                                                   GridBagConstraints.HORIZONTAL,
                                                   new Insets(5, 0, 0, 10), 0, 0));
  }

  private void setCredentials(VxxTargetCredentials cred)
  {
    if (cred == null)
      return;
    m_usernameTF.setText(cred.username == null ? "" : cred.username);
    m_passwordTF.setText(cred.password == null ? "" : cred.password);
    if (m_serviceTF != null)
    {
      m_serviceTF.setText(cred.service == null ? "" : cred.service);
      // a given service is kept unless allowModifyService is called
      m_serviceTF.setEnabled(cred.service == null || cred.service.length() == 0);
    }
    else if (cred.service != null)
      m_serviceChoice.select(cred.service);
    if (cred.role != null)
    {
      for (int i = 0; i < ROLES.length; i++)
        if (ROLES[i].equalsIgnoreCase(cred.role))
          m_roleChoice.select(i);
    }
  }

  /**
   * Shows the box to save the credentials as preferred credentials.
   */
  public void showPCCheckbox()
  {
    if (m_savePCCheckbox != null)
      return;
    m_savePCCheckbox = new LWCheckbox(s_msgBundle.getMessage("2007", false));
    m_fieldPanel.add(m_savePCCheckbox, new GridBagConstraints(0, 4, 2, 1, 1.0, 0.0,
                                                              GridBagConstraints.WEST,
                                                              GridBagConstraints.NONE,
                                                              new Insets(5, 10, 0, 10), 0, 0));
  }

  public void setPCLabel(String label)
  {
    if (m_savePCCheckbox != null && label != null)
      m_savePCCheckbox.setLabel(label);
  }

  public void setSavePC(boolean save)
  {
    if (m_savePCCheckbox != null)
      m_savePCCheckbox.setState(save);
  }

  public boolean getSavePC()
  {
    return m_savePCCheckbox != null && m_savePCCheckbox.getState();
  }

  /**
   * Lets the user change a service given with the credentials.
   */
  public void allowModifyService()
  {
    if (m_serviceTF != null)
      m_serviceTF.setEnabled(true);
    if (m_serviceChoice != null)
      m_serviceChoice.setEnabled(true);
  }

  public void setOEMKey(VxxOEMKey key)
  {
    m_oemKey = key;
  }

  public VxxOEMKey getOEMKey()
  {
    return m_oemKey;
  }

  /**
   * The target whose session the new connection replaces.
   */
  public void setOldTargetName(String name)
  {
    m_oldTargetName = name;
  }

  public String getOldTargetName()
  {
    return m_oldTargetName;
  }

  public BufferedFrame getParentFrame()
  {
    return m_frame;
  }

  public String getUsername()
  {
    return m_usernameTF.getText().trim();
  }

  public String getPassword()
  {
    return m_passwordTF.getText();
  }

  public String getService()
  {
    if (m_serviceTF != null)
      return m_serviceTF.getText().trim();
    return m_serviceChoice.getSelectedItem();
  }

  public String getRole()
  {
    return ROLES[Math.max(0, m_roleChoice.getSelectedIndex())];
  }

  public boolean isOkPressed()
  {
    return m_okPressed;
  }

  /**
   * Shows the dialog, centred on its frame; returns once it is closed.
   */
  public void doLogon()
  {
    if (m_frame != null && m_frame.isShowing())
    {
      Dimension fs = m_frame.getSize();
      Dimension ds = getSize();
      setLocation(m_frame.getLocation().x + Math.max(0, (fs.width - ds.width) / 2),
                  m_frame.getLocation().y + Math.max(0, (fs.height - ds.height) / 2));
    }
    setVisible(true);
  }

  /**
   * As doLogon, the dialog modal.
   */
  public void doModalLogon()
  {
    setModal(true);
    doLogon();
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_okButton)
    {
      if (m_callback == null || m_callback.onConnectDialogOk(this))
      {
        m_okPressed = true;
        dispose();
      }
    }
    else if (e.getSource() == m_cancelButton)
      cancel();
  }

  private void cancel()
  {
    m_okPressed = false;
    dispose();
    if (m_callback != null)
      m_callback.onConnectDialogCancel(this);
  }

  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == m_serviceChoice && m_availableCredentials != null)
    {
      int i = m_serviceChoice.getSelectedIndex();
      if (i >= 0 && i < m_availableCredentials.length)
        setCredentials(m_availableCredentials[i]);
    }
  }
}
