package oracle.sysman.emSDK.client.guiComponent.logon;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;

/**
 * LogonDialog - asks how to log on: each kind of logon is a panel (addLogonPanel), chosen in a
 * list when there are several. OK checks the chosen panel and tells the action listeners
 * ("OK"), who read getLogonInfo() and dispose the dialog when the logon succeeds; Cancel and
 * closing the window tell them "CANCEL".
 */
public class LogonDialog extends BufferedDialog
{
  /** The action command of OK. */
  public static final String OK = "OK";

  /** The action command of Cancel. */
  public static final String CANCEL = "CANCEL";

  private Vector m_names = new Vector();
  private Vector m_panels = new Vector();
  private LogonPanel m_current = null;
  private Vector m_listeners = new Vector();
  private CardLayout m_cards = new CardLayout();
  private EwtContainer m_cardPanel = new EwtContainer(m_cards);
  private LWChoice m_choice = new LWChoice();
  private EwtContainer m_choicePanel = new EwtContainer(new FlowLayout(FlowLayout.LEFT));
  private LWLabel m_copyright = new LWLabel("");

  /**
   * Makes the dialog of the title over the frame, with the image at its top (none for null).
   */
  public LogonDialog(Frame parent, String title, boolean modal, Image image)
  {
    this(parent, title, modal, image, null, null);
  }

  /**
   * Makes the dialog with a Help button that shows the topic of the help book.
   */
  public LogonDialog(Frame parent, String title, boolean modal, Image image,
                     String helpBook, String helpTopic)
  {
    super((parent == null) ? new Frame() : parent, (title == null) ? "" : title, modal);
    setLayout(new BorderLayout(6, 6));
    if (image != null)
      add(new ImageCanvas(image), BorderLayout.NORTH);

    m_choicePanel.add(new LWLabel("Logon to:"));
    m_choicePanel.add(m_choice);
    m_choicePanel.setVisible(false);
    m_choice.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        showPanel(m_choice.getSelectedIndex());
      }
    });
    EwtContainer center = new EwtContainer(new BorderLayout());
    center.add(m_choicePanel, BorderLayout.NORTH);
    center.add(m_cardPanel, BorderLayout.CENTER);
    add(center, BorderLayout.CENTER);

    PushButton ok = new PushButton("OK");
    PushButton cancel = new PushButton("Cancel");
    ok.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        if (m_current == null || m_current.doValidation())
          fireAction(OK);
      }
    });
    cancel.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        fireAction(CANCEL);
      }
    });
    EwtContainer buttons = new EwtContainer(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(ok);
    buttons.add(cancel);
    if (helpTopic != null)
    {
      setHelpBook(helpBook);
      setHelpTopic(helpTopic);
      buttons.add(new oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton());
    }
    EwtContainer south = new EwtContainer(new BorderLayout());
    south.add(m_copyright, BorderLayout.CENTER);
    south.add(buttons, BorderLayout.EAST);
    add(south, BorderLayout.SOUTH);

    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        fireAction(CANCEL);
      }
    });
  }

  /**
   * Returns the frame the dialog stands over (null when it is not an application frame).
   */
  public BufferedFrame getFrame()
  {
    return (getOwner() instanceof BufferedFrame) ? (BufferedFrame)getOwner() : null;
  }

  /**
   * Adds the panel of a kind of logon under the name shown in the list (null when it is the only
   * one); the first panel added is shown. A dialog not shown yet is sized when it is shown (sized
   * here too, before its copyright text, its window could keep that narrower size).
   */
  public void addLogonPanel(String name, LogonPanel panel)
  {
    panel.setLogonDialog(this);
    panel.createPanel();
    panel.updateGUIFromData();
    String key = (name == null) ? ("panel" + m_panels.size()) : name;
    m_names.addElement(key);
    m_panels.addElement(panel);
    m_cardPanel.add(panel, key);
    m_choice.addItem((name == null) ? "" : name);
    m_choicePanel.setVisible(m_panels.size() > 1);
    if (m_current == null)
      showPanel(0);
    if (isVisible())
      pack();
  }

  /**
   * Shows the panel of the name first.
   */
  public void setDefaultLogon(String name)
  {
    int index = m_names.indexOf(name);
    if (index >= 0)
    {
      m_choice.select(index);
      showPanel(index);
    }
  }

  private void showPanel(int index)
  {
    if (index < 0 || index >= m_panels.size())
      return;
    m_current = (LogonPanel)m_panels.elementAt(index);
    m_cards.show(m_cardPanel, (String)m_names.elementAt(index));
    m_current.onSetActive();
  }

  /**
   * Returns the panel shown, or null.
   */
  public LogonPanel getLogonPanel()
  {
    return m_current;
  }

  /**
   * Returns the logon info of the panel shown, with what was typed in it.
   */
  public LogonInfo getLogonInfo()
  {
    if (m_current == null)
      return null;
    m_current.updateDataFromGUI();
    return m_current.getLogonInfo();
  }

  /**
   * Puts the focus in the panel shown.
   */
  public void setActiveFocus()
  {
    if (m_current != null)
      m_current.onSetActive();
  }

  /**
   * Shows the copyright text at the bottom of the dialog.
   */
  public void setCopyrightMessage(String message)
  {
    m_copyright.setText((message == null) ? "" : message);
  }

  public void setVisible(boolean visible)
  {
    if (visible)
    {
      pack();
      if (getOwner() != null)
        setLocationRelativeTo(getOwner());
    }
    super.setVisible(visible);
  }

  public synchronized void addActionListener(ActionListener listener)
  {
    if (!m_listeners.contains(listener))
      m_listeners.addElement(listener);
  }

  public synchronized void removeActionListener(ActionListener listener)
  {
    m_listeners.removeElement(listener);
  }

  private void fireAction(String command)
  {
    ActionListener[] all;
    synchronized (this)
    {
      all = new ActionListener[m_listeners.size()];
      m_listeners.copyInto(all);
    }
    ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, command);
    for (int i = 0; i < all.length; i++)
      all[i].actionPerformed(event);
  }
}
