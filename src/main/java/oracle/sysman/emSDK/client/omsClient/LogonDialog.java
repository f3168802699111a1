package oracle.sysman.emSDK.client.omsClient;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * LogonDialog - the modal dialog a client logs on with: the administrator, the password and the
 * management server, or, when the application offers one, an alternate login (to a database
 * straight, say) whose own fields a LoginInfoPanel gives. showDialog() returns whether OK was
 * pressed; the entries are then read from the dialog.
 */
public class LogonDialog extends BufferedDialog
{
  private EwtContainer m_outer = new EwtContainer(new BorderLayout(6, 6));
  private EwtContainer m_fields = new EwtContainer(new GridBagLayout());
  private LogonDialogLabel m_usernameLabel = new LogonDialogLabel("Username:");
  private LogonDialogLabel m_passwordLabel = new LogonDialogLabel("Password:");
  private LogonDialogLabel m_domainLabel = new LogonDialogLabel("Management Server:");
  private LogonDialogLabel m_modeLabel = new LogonDialogLabel("Login to:");
  private LWTextField m_username = new LWTextField(20);
  private LWPasswordField m_password = new LWPasswordField(20);
  private LWTextField m_domain = new LWTextField(20);
  private LWChoice m_mode = new LWChoice();
  private EwtContainer m_alternateArea = new EwtContainer(new BorderLayout());
  private LoginInfoPanel m_alternatePanel = null;
  private String m_alternateLabel = "Standalone";
  private LWLabel m_copyright = new LWLabel("");
  private boolean m_loginFieldsVisible = true;
  private boolean m_omsLoginVisible = true;
  private boolean m_alternateFirst = false;
  private boolean m_lmviewer = false;
  private boolean m_ok = false;

  /**
   * Makes the dialog of the title over the frame, with the image at its top (none for null).
   */
  public LogonDialog(Frame parent, String title, Image image)
  {
    super((parent == null) ? new Frame() : parent, (title == null) ? "" : title, true);
    setLayout(new BorderLayout());
    add(m_outer, BorderLayout.CENTER);
    m_outer.add(m_fields, BorderLayout.CENTER);
    if (image != null)
      m_outer.add(new ImageCanvas(image), BorderLayout.NORTH);
    m_mode.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        layOutFields();
      }
    });

    PushButton ok = new PushButton("OK");
    PushButton cancel = new PushButton("Cancel");
    ok.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        m_ok = true;
        setVisible(false);
      }
    });
    cancel.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        m_ok = false;
        setVisible(false);
      }
    });
    m_password.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        m_ok = true;
        setVisible(false);
      }
    });
    EwtContainer buttons = new EwtContainer(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(ok);
    buttons.add(cancel);
    EwtContainer south = new EwtContainer(new BorderLayout());
    south.add(m_copyright, BorderLayout.CENTER);
    south.add(buttons, BorderLayout.EAST);
    m_outer.add(south, BorderLayout.SOUTH);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        m_ok = false;
        setVisible(false);
      }
    });
    m_usernameLabel.setLabelFor(m_username);
    m_passwordLabel.setLabelFor(m_password);
    m_domainLabel.setLabelFor(m_domain);
    m_modeLabel.setLabelFor(m_mode);
  }

  // ---------------------------------------------------------------- how it looks

  /**
   * Offers the alternate login of the panel, named by the label, besides the management server.
   */
  public void setAlternateLogin(String label, LoginInfoPanel panel)
  {
    if (label != null)
      m_alternateLabel = label;
    m_alternatePanel = panel;
    m_alternateArea.removeAll();
    if (panel != null)
    {
      m_alternateArea.add(panel, BorderLayout.CENTER);
      panel.setLogonDialog(this);
    }
  }

  public void setAlternateLoginLabel(String label)
  {
    m_alternateLabel = label;
  }

  /**
   * Puts the alternate login first (chosen).
   */
  public void setAlternateFirst(boolean first)
  {
    m_alternateFirst = first;
  }

  /**
   * Shows or hides the user and password fields.
   */
  public void setLoginFieldsVisible(boolean visible)
  {
    m_loginFieldsVisible = visible;
  }

  /**
   * Offers the login to the management server (else only the alternate login).
   */
  public void setOMSLoginVisible(boolean visible)
  {
    m_omsLoginVisible = visible;
  }

  /**
   * Marks the dialog as the one of the log viewer.
   */
  public void setLmviewer(boolean lmviewer)
  {
    m_lmviewer = lmviewer;
  }

  public boolean isLmviewer()
  {
    return m_lmviewer;
  }

  public void setCopyrightMessage(String message)
  {
    m_copyright.setText((message == null) ? "" : message);
  }

  /**
   * Sets the entries shown when the dialog opens.
   */
  public void setLogon(String username, String password, String domain)
  {
    m_username.setText((username == null) ? "" : username);
    m_password.setText((password == null) ? "" : password);
    m_domain.setText((domain == null) ? "" : domain);
  }

  private boolean hasAlternate()
  {
    return m_alternatePanel != null;
  }

  private void layOutFields()
  {
    m_fields.removeAll();
    int row = 0;
    boolean alternate = isAlternateLogin();
    if (hasAlternate() && m_omsLoginVisible)
      addRow(row++, m_modeLabel, m_mode);
    if (m_loginFieldsVisible || !alternate)
    {
      addRow(row++, m_usernameLabel, m_username);
      addRow(row++, m_passwordLabel, m_password);
    }
    if (!alternate)
      addRow(row++, m_domainLabel, m_domain);
    else
    {
      GridBagConstraints c = new GridBagConstraints();
      c.gridx = 0;
      c.gridy = row;
      c.gridwidth = 2;
      c.fill = GridBagConstraints.BOTH;
      c.weightx = 1.0;
      m_fields.add(m_alternateArea, c);
    }
    m_fields.validate();
    pack();
  }

  private void addRow(int row, Component label, Component field)
  {
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = row;
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets(4, 4, 4, 4);
    m_fields.add(label, c);
    c.gridx = 1;
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    m_fields.add(field, c);
  }

  // ---------------------------------------------------------------- showing and reading

  /**
   * Shows the dialog and waits until it is closed; true when OK was pressed.
   */
  public boolean showDialog()
  {
    m_mode.removeAll();
    if (hasAlternate() && m_omsLoginVisible)
    {
      if (m_alternateFirst)
      {
        m_mode.addItem(m_alternateLabel);
        m_mode.addItem("Management Server");
      }
      else
      {
        m_mode.addItem("Management Server");
        m_mode.addItem(m_alternateLabel);
      }
      m_mode.select(0);
    }
    layOutFields();
    if (getOwner() != null)
      setLocationRelativeTo(getOwner());
    m_ok = false;
    setVisible(true);
    return m_ok;
  }

  /**
   * Tells whether the alternate login is chosen.
   */
  public boolean isAlternateLogin()
  {
    if (!hasAlternate())
      return false;
    if (!m_omsLoginVisible)
      return true;
    String chosen = m_mode.getSelectedItem();
    return chosen != null && chosen.equals(m_alternateLabel);
  }

  public String getUsername()
  {
    return m_username.getText().trim();
  }

  public String getPassword()
  {
    return m_password.getText();
  }

  public String getDomain()
  {
    return m_domain.getText().trim();
  }

  /**
   * Returns the login info of the alternate login panel, or null.
   */
  public LoginInfo getLoginInfo()
  {
    return hasAlternate() ? m_alternatePanel.getLoginInfo() : null;
  }
}
