/*
 * A modal dialog, placed relative to a parent frame, where the user enters a proxy host and a
 * port. The caller fills the two fields with setURL and setPort, shows the dialog, and reads them
 * back with getURL and getPort once it closes. Every way out runs destroyReferences and then
 * dispose. Cancel and window closing first pass null to setURL, while OK leaves the typed text as
 * it is.
 */
package oracle.sysman.vt.slr.tasks;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;

public class URLAccessRTDialog extends BufferedDialog implements ActionListener, WindowListener
{
  /**
   * Used only to place the dialog in layoutDialog, and dropped by destroyReferences.
   */
  private BufferedFrame m_frame = null;

  private PushButton m_okButton     = null;
  private PushButton m_cancelButton = null;

  /**
   * getPanel creates these fields. Unlike the buttons they are not nulled on close, so getURL and
   * getPort still work after dispose.
   */
  private LWTextField         m_proxy     = null;
  private NumberTextField     m_portField = null;
  private LWLabel m_proxyLB = null;
  
  public
  URLAccessRTDialog(BufferedFrame frame)
  {
    // The third argument makes the dialog modal, and the setup page depends on that when it reads
    // the fields right after show returns.
    super(frame, SlrStr.getMessage("6060"), true /*modal*/);
    m_frame = frame;
    // Layout has to run before any call to setURL or setPort, because it creates the fields those
    // methods write to.
    layoutDialog();

    this.addWindowListener(this);
  }

  private void
  layoutDialog()
  {
    setLayout(new BorderLayout());

    VtxGBPanel mainPanel = new VtxGBPanel();
    VtxGBPanel addPanel  = new VtxGBPanel();
    VtxGBPanel pnlButton = new VtxGBPanel();
    VtxGBPanel urlPanel = getPanel();

    String okStr = SlrStr.getMessage("6062");

    // add buttons to panel
    pnlButton.setLayout(new FlowLayout(FlowLayout.CENTER));

    m_okButton = new PushButton(okStr);
    m_okButton.getAccessibleContext().setAccessibleName(okStr);
    pnlButton.add(m_okButton);
    m_okButton.addActionListener(this);
    m_okButton.setLeftmost(true);

    String cancelStr = SlrStr.getMessage("6063");

    m_cancelButton = new PushButton(cancelStr);
    m_cancelButton.getAccessibleContext().setAccessibleName(cancelStr);
    pnlButton.add(m_cancelButton);
    m_cancelButton.addActionListener(this);
    m_cancelButton.setRightmost(true);

    VtxConstrainedMLLabel instruction = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                          SlrStr.getMessage("6013"));
    instruction.setMinimumPreferred(true);
    mainPanel.add(instruction, 0, 0, 1, 1, GridBagConstraints.BOTH,
          GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 5, 5, 5);

    mainPanel.add(urlPanel, 0, 1, 1, 1, GridBagConstraints.BOTH,
          GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 5, 5, 5);

    // add buttons panel to dialog
    mainPanel.add(pnlButton, 0, 2, 1, 1, GridBagConstraints.BOTH,
          GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 5, 5, 5);

    add(mainPanel, BorderLayout.CENTER);

    // pack sizes the dialog to fit its contents before it is positioned, and setResizable(false)
    // then locks that size.
    pack();
    
    // position on screen
    Point p = m_frame.getLocation();
    // Moves the dialog 80 pixels right and down from the frame's top-left corner. A frame at (100,
    // 50) puts it at (180, 130).
    setLocation(p.x + 80, p.y + 80);
    setResizable(false);
  }

  /**
   * Builds one grid row of four columns: host label, 40-column host field, port label and 6-column
   * number field. Each call replaces the stored field references, so a second call would point
   * setURL and getURL away from the fields already on screen.
   */
  public VtxGBPanel getPanel()
  {
    VtxGBPanel pnlAdd = new VtxGBPanel();

    // need labels
    m_proxyLB = new LWLabel(SlrStr.getMessage("6009"));
    pnlAdd.add(m_proxyLB, 0, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 0.0,
        5, 5, 5, 0);
    m_proxy = new LWTextField(40);
    m_proxyLB.setLabelFor(m_proxy);
    pnlAdd.add(m_proxy, 1, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 0.0,
        5, 3, 5, 5);
    
    // need labels
    LWLabel srvPortLB = new LWLabel(SlrStr.getMessage("6010"));
    pnlAdd.add(srvPortLB, 2, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 0.0,
        5, 5, 5, 0);
    m_portField = new NumberTextField(6);
    srvPortLB.setLabelFor(m_portField);
    pnlAdd.add(m_portField, 3, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 0.0,
        5, 3, 5, 5);

    return pnlAdd;
  }
  
  public void
  setURL(String s)
  {
    m_proxy.setText(s);
    m_proxy.repaint();
  }
  
  public String
  getURL()
  {
    return m_proxy.getText();
  }
  
  public void
  setPort(String p)
  {
    m_portField.setText(p);
    m_portField.repaint();
  }
  
  public String
  getPort()
  {
    return m_portField.getText();
  }
  
  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();
        
    // buttons
    if (source == m_okButton)
      okButton_Clicked();
    if (source == m_cancelButton)
      cancelButton_Clicked();
  
  }
  // OK button
  void
  okButton_Clicked()
  {
    // call desctroyReferences
    destroyReferences();
    dispose();
  } // End of OK button
    
  // Cancel button
  void
  cancelButton_Clicked()
  {
    // Only the host field gets null here; the port field is left as it is.
    setURL(null);
    
    // call desctroyReferences
    destroyReferences();
    dispose();
  } // End of Cancel button

  public void windowOpened(WindowEvent e) {}    
  
  public void
  windowClosing(WindowEvent e)
  {
    // Closing the window blanks the host field, the same as Cancel.
    setURL(null);
    destroyReferences();
    dispose();
  }
  
  public void windowClosed(WindowEvent e) {}
  
  public void windowIconified(WindowEvent e) {}
  
  public void windowDeiconified(WindowEvent e) {}
  
  public void windowActivated(WindowEvent e) {}
  
  public void windowDeactivated(WindowEvent e) {}
  


  /**
   * Unhooks this object from the window and both buttons, so later events no longer reach these
   * handlers, and drops the frame and button references. The text fields stay so the caller can
   * still read them.
   */
  private void destroyReferences()
  {
    // +++ \/ \/ \/ +++ remove event handlers +++ \/ \/ \/ +++
    this.removeWindowListener(this);
    m_okButton.removeActionListener(this);
    m_cancelButton.removeActionListener(this);
    
    m_frame        = null;
    m_okButton     = null;
    m_cancelButton = null;
  }
}
