/*
 * Builds a dialog with the tab panel in the centre and right-aligned OK and Cancel buttons below
 * it. The Cancel button and the window's close box both go through cancel(), so the parent hears
 * of either in the same way. OK closes the dialog only when there is no parent or the parent's
 * dialogCommitted returns true.
 */
package oracle.sysman.vtaGallery.propertySheet;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.tabPanel.TabPanel;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * A dialog of property pages, one tab each, with OK and Cancel: OK asks its parent to commit
 * (the sheet closes when it does), Cancel and closing tell the parent it was cancelled.
 */
public class VtaPropertySheet extends BufferedDialog implements ActionListener
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtaDB");

  /**
   * Only stored, and handed out through getImageLoader.
   */
  private ImageLoader m_imageLoader;
  private VtaPSParent m_parent;
  private TabPanel m_tabPanel = new TabPanel();
  private PushButton m_okButton;
  private PushButton m_cancelButton;

  public VtaPropertySheet(BufferedFrame frame, String title, boolean modal,
                          ImageLoader imageLoader, VtaPSParent parent)
  {
    super(frame, title, modal);
    m_imageLoader = imageLoader;
    m_parent = parent;
    setLayout(new BorderLayout());
    add(m_tabPanel, BorderLayout.CENTER);
    LWContainer buttons = new LWContainer();
    buttons.setLayout(new FlowLayout(FlowLayout.RIGHT));
    m_okButton = new PushButton(s_msgBundle.getMessage("2005", false));
    m_okButton.addActionListener(this);
    m_cancelButton = new PushButton(s_msgBundle.getMessage("2006", false));
    m_cancelButton.addActionListener(this);
    buttons.add(m_okButton);
    buttons.add(m_cancelButton);
    add(buttons, BorderLayout.SOUTH);
    // A close from the window frame is treated exactly like the Cancel button.
    addWindowListener(new WindowAdapter()
      {
        public void windowClosing(WindowEvent e)
        {
          cancel();
        }
      });
  }

  /**
   * Adds a page under a tab of the given title.
   */
  public void addPage(String title, Component page)
  {
    m_tabPanel.addPage(title, page);
  }

  public ImageLoader getImageLoader()
  {
    return m_imageLoader;
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_okButton)
    {
      // With no parent, OK closes at once. A false from dialogCommitted leaves the dialog open
      // with the user's input still in it.
      if (m_parent == null || m_parent.dialogCommitted())
        dispose();
    }
    else if (e.getSource() == m_cancelButton)
      cancel();
  }

  private void cancel()
  {
    // The dialog is disposed before the parent is told, so dialogCanceled runs with the sheet
    // already closed.
    dispose();
    if (m_parent != null)
      m_parent.dialogCanceled();
  }
}
