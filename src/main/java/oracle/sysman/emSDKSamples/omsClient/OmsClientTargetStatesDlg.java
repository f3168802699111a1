/*
 * Collects a target type, a location given as a name and type pair, and a with-agent flag in a
 * small fixed-size dialog. OK runs the checks in actionPerformed and stores the values only when
 * all of them pass. The dialog then closes, and the caller reads the getters. Enter pressed on
 * either button is routed through the same handler. Closing the window or pressing Cancel stores
 * nothing, so isOK stays false.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

public class OmsClientTargetStatesDlg extends BufferedDialog 
                                implements ActionListener,
                                           KeyListener,
                                           WindowListener
{
  private LWTextField  m_type = null;
  private LWTextField  m_locName = null;
  private LWTextField  m_locType = null;
  private LWCheckbox   m_withAgent = null;
  private LWButton     okButton = null;
  private LWButton     cancelButton = null;
  private BufferedFrame m_frame = null;
  private OmsClientDisplay m_output = null;
  private Client m_client = null;

  /**
   * Results start as an empty type, no location and no agent, and they keep these values unless OK
   * passes validation.
   */
  private String m_sType = new String("");
  private Target m_vLocation = null;
  private boolean  m_bWithAgent = false;
  private boolean  m_bOK = false;

  private static final int extMargin = 10;
  private static final int intMargin = 5;

  /**
   * Builds a four-row grid of labels, fields and the checkbox, with the button row below it
   * spanning both columns.
   */
  OmsClientTargetStatesDlg(BufferedFrame f, String name, OmsClientDisplay o, Client c)
  {
    super(f, name, true);
    m_frame = f;
    addWindowListener(this);
    m_output = o;
    m_client = c;
    //
    VtxGBPanel vGB = new VtxGBPanel(new GridBagLayout());
    //
    vGB.add(new LWLabel("Target Type: "), 
            0, 0, 1, 1,
            1, GridBagConstraints.CENTER,
            100.0, 100.0,
            extMargin, extMargin, 0, 0);
    //
    m_type = new LWTextField(16);
    // The text fields get the key listener too, but keyPressed acts only on Enter over a button,
    // so Enter typed in a field does nothing.
    m_type.addKeyListener(this);
    vGB.add(m_type, 1, 0, 1, 1,
            1, GridBagConstraints.CENTER,
            100.0, 100.0,
            extMargin, 0, 0, extMargin);
    //
    vGB.add(new LWLabel("Location Name: "),
            0, 1, 1, 1,
            1, GridBagConstraints.CENTER,
            100.0, 100.0,
            extMargin, extMargin, 0, 0);
    //
    m_locName = new LWTextField(16);
    m_locName.addKeyListener(this);
    vGB.add(m_locName, 1, 1, 1, 1,
            1, GridBagConstraints.CENTER,
            100.0, 100.0,
            extMargin, 0, 0, extMargin);
    //
    vGB.add(new LWLabel("Location Type: "),
            0, 2, 1, 1,
            1, GridBagConstraints.CENTER,
            100.0, 100.0,
            extMargin, extMargin, 0, 0);
    //
    m_locType = new LWTextField(16);
    m_locType.addKeyListener(this);
    vGB.add(m_locType, 1, 2, 1, 1,
            1, GridBagConstraints.CENTER,
            100.0, 100.0,
            extMargin, 0, 0, extMargin);
    //
    m_withAgent = new LWCheckbox(" With Agent");
    vGB.add(m_withAgent, 1, 3, 1, 1,
            1, GridBagConstraints.CENTER,
            100.0, 100.0,
            extMargin, extMargin, extMargin, extMargin);
    //
    EwtContainer vBR = new EwtContainer();
    vBR.setLayout(new VtxButtonRowLayout());
    okButton = new LWButton("OK");
    okButton.addActionListener(this);
    okButton.addKeyListener(this);
    cancelButton = new LWButton("Cancel");
    cancelButton.addActionListener(this);
    cancelButton.addKeyListener(this);
    //
    vBR.add(okButton);
    vBR.add(cancelButton);
    vGB.add(vBR, 0, 4, 2, 1,
            1, GridBagConstraints.CENTER,
            100.0, 100.0,
            extMargin, extMargin, extMargin, extMargin);
    //
    add("Center", vGB);
    setSize(240, 200);
    setResizable(false);
    //
    Dimension size = m_frame.getSize();
    // Places the dialog by half its 240 by 200 size, clamped to at least 100 on each axis: an 800
    // by 600 frame gives (280, 200), and a 300 by 200 frame gives (100, 100).
    setLocation(Math.max(size.width/2 - 120, 100), Math.max(size.height/2 - 100, 100));
    //
  }

  public void actionPerformed(ActionEvent ae)
  {
    if (ae.getSource() == okButton)
    {
      // Validation runs in order: the target type first, then a location missing entirely, then a
      // location half filled. Each failure shows one alert and leaves the dialog open with its
      // fields untouched.
      String sLN = m_locName.getText();
      String sLT = m_locType.getText();
      //
      if (m_type.getText().equals(""))
      {
        AppAlert aa = new AppAlert(this,
                                   "You must provide a target type.",
                                   1,
                                   1);
        aa.runAlert();
      }
      else
      {
        if (sLN.equals("") && sLT.equals(""))
        {
          //
          // No location given: nothing is stored, an alert is shown and the dialog stays open.
          //
          AppAlert aa = new AppAlert(this,
                                     "You must provide a location name and type.",
                                     1,
                                     1);
          aa.runAlert();
        }
        else
        {
          // Reached when at least one location field is filled; both must be non-empty for the
          // values to be kept.
          if (!sLN.equals("") && !sLT.equals(""))
          {
            //
            // This is OK.  We are going to store a location with the target.
            //
            m_bOK = true;
            // The type is read again from the field at this point, and the checkbox state is
            // captured only here, so later changes to the widgets do not affect the results.
            m_sType = m_type.getText();
            m_vLocation = new Target(sLN, sLT);
            m_bWithAgent = m_withAgent.getState();
            //
            dispose();
          }
          else
          {
            AppAlert aa = new AppAlert(this,
                                       "Location requires both name and type.",
                                       1,
                                       1);
            aa.runAlert();
          }
        }
      }
    }
    else
    {
      // Cancel closes the dialog without touching any result field.
      if (ae.getSource() == cancelButton)
      {
        dispose();
      }
    }
  }

  /**
   * Returns the empty string unless OK was accepted.
   */
  public String getTargetType()
  {
    return m_sType;
  }

  /**
   * Returns null unless OK was accepted, so callers should check isOK before using it.
   */
  public Target getTargetLocation()
  {
    return m_vLocation;
  }

  public boolean isWithAgent()
  {
    return m_bWithAgent;
  }

  public boolean isOK()
  {
    return m_bOK;
  }

  public void keyTyped(KeyEvent ke) {}
  public void keyReleased(KeyEvent ke) {}

  /**
   * A synthetic event with the pressed component as its source takes the same path as a mouse
   * click, including validation on OK.
   */
  public void keyPressed(KeyEvent ke)
  {
    //
    // Enter pressed on the OK button will respond as
    // if it was a press to the OK button.
    //
    // A similar result for the Cancel button.
    //
    if (ke.getKeyCode() == KeyEvent.VK_ENTER &&
        ((ke.getComponent() == okButton) ||
        (ke.getComponent() == cancelButton)))
    {
      // actionPerformed looks only at the source, so an id of 0 and a null command are enough.
      ActionEvent ae = new ActionEvent(ke.getComponent(), 0, null);
   
      actionPerformed(ae);
    }
    else
    {
      // Just ignore.
    }
  }

  /**
   * Closing from the title bar disposes the dialog without setting m_bOK, which the caller sees as
   * a cancel.
   */
  public void windowClosing(WindowEvent we)
  {
    Window ww = we.getWindow();
    //
    ww.dispose();
  }

  public void windowOpened(WindowEvent evt) {}
  public void windowClosed(WindowEvent evt) {}
  public void windowIconified(WindowEvent evt) {}
  public void windowDeiconified(WindowEvent evt) {}
  public void windowActivated(WindowEvent evt) {}
  public void windowDeactivated(WindowEvent evt) {}

}
