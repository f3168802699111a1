/*
 * Builds one group in a non-modal dialog. createNewGroup asks for a name and creates the group
 * through the client's target manager, releasing any group made before. setDescription and
 * setTargets change that group and bring up an alert while none exists. OK commits the group,
 * releases it and closes the dialog. Cancel and closing the window release the group without a
 * commit. Every result or exception is written to the shared output pane.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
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
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.Group;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Create Group dialog of the OMS client sample: makes a new group of the name asked for, sets
 * its description and targets, and commits it on OK. Results and exceptions go to the output.
 */
class OmsClientCreateGroupDlg
  extends BufferedDialog
  implements ActionListener, KeyListener, WindowListener
{
  private LWButton createButton;
  private LWButton descriptionButton;
  private LWButton targetsButton;
  private LWButton okButton;
  private LWButton cancelButton;
  private BufferedFrame m_frame;
  private OmsClientDisplay m_output;
  private Client m_client;
  /**
   * The group being built. It is null until createNewGroup succeeds; OK, Cancel and closing the
   * window each release it.
   */
  private Group m_group = null;

  private static final int extMargin = 10;
  private static final int intMargin = 5;

  OmsClientCreateGroupDlg(BufferedFrame frame, OmsClientDisplay output, Client client)
  {
    super(frame, "Create Group", false);
    m_frame = frame;
    m_output = output;
    m_client = client;
    // The dialog listens to its own window events, so closing it from the title bar still releases
    // the group.
    addWindowListener(this);

    createButton = button("createNewGroup");
    descriptionButton = button("setDescription");
    targetsButton = button("setTargets");
    okButton = button("OK");
    cancelButton = button("Cancel");

    VtxGBPanel mainPanel = new VtxGBPanel(new GridBagLayout());
    LWButton[] actions = {createButton, descriptionButton, targetsButton};
    // Each action button gets its own grid row, 0 to 2. The OK/Cancel row then goes at row
    // actions.length, which is 3, and spans two columns.
    for (int i = 0; i < actions.length; i++)
    {
      mainPanel.add(actions[i], 0, i, 1, 1, 1, GridBagConstraints.CENTER, 100.0, 100.0,
                    intMargin, extMargin, intMargin, extMargin);
    }
    EwtContainer okCancelPanel = new EwtContainer();
    okCancelPanel.setLayout(new VtxButtonRowLayout());
    okCancelPanel.add(okButton);
    okCancelPanel.add(cancelButton);
    mainPanel.add(okCancelPanel, 0, actions.length, 2, 1, 1, GridBagConstraints.CENTER, 100.0, 100.0,
                  extMargin, extMargin, extMargin, extMargin);
    add("Center", mainPanel);
    setSize(300, 260);
    setResizable(false);
    Dimension frameSize = m_frame.getSize();
    // Offsets half the frame's size by half the dialog's 300x260, with 100 as the least value for
    // each coordinate. A frame of 800x600 gives (250, 170); a frame 300 wide gives x = 0, which
    // becomes 100.
    setLocation(Math.max(frameSize.width / 2 - 150, 100), Math.max(frameSize.height / 2 - 130, 100));
  }

  /**
   * Each button reports its clicks and keys to this dialog, so actionPerformed and keyPressed tell
   * the buttons apart by their source.
   */
  private LWButton button(String label)
  {
    LWButton b = new LWButton(label);
    b.addActionListener(this);
    b.addKeyListener(this);
    return b;
  }

  public void actionPerformed(ActionEvent event)
  {
    // Cancel is handled before the group check below, so it works even when no group exists.
    if (event.getSource() == cancelButton)
    {
      if (m_group != null)
        m_group.release();
      dispose();
      return;
    }
    if (event.getSource() == createButton)
    {
      OmsClientSingleDialog dlg = new OmsClientSingleDialog(m_frame, "createNewGroup", "Name:", "New Group");
      dlg.show();
      if (!dlg.isOK())
        return;
      try
      {
        // The earlier group is released and the field cleared before the new create. If
        // createNewGroup then throws, the field stays null, and the other buttons bring up the
        // alert instead of using a released group.
        if (m_group != null)
          m_group.release();
        m_group = null;
        m_group = m_client.getTargetManager().createNewGroup(dlg.getText());
        m_output.append("Group " + dlg.getText() + " created\n\n");
      }
      catch (InitException e)
      {
        // The output names getTargetManager for an InitException and createNewGroup for the two
        // other exceptions.
        m_output.printException("getTargetManager", e);
      }
      catch (AuthorizationException e)
      {
        m_output.printException("createNewGroup", e);
      }
      catch (InternalException e)
      {
        m_output.printException("createNewGroup", e);
      }
      return;
    }
    // Every button still left to handle (description, targets, OK) works on the group, so a single
    // check here guards all three.
    if (m_group == null)
    {
      new AppAlert(m_frame, "Use \"createNewGroup\" before doing this.", 1, 1).runAlert();
      return;
    }
    if (event.getSource() == descriptionButton)
    {
      OmsClientSingleDialog dlg = new OmsClientSingleDialog(m_frame, "setDescription", "Text:", "Group description");
      dlg.show();
      if (dlg.isOK())
      {
        // Any exception setDescription throws is printed, while setTargets and commit catch only
        // the exceptions listed for them.
        try
        {
          m_group.setDescription(dlg.getText());
          m_output.append("Group description set\n\n");
        }
        catch (Exception e)
        {
          m_output.printException("setDescription", e);
        }
      }
    }
    else if (event.getSource() == targetsButton)
    {
      OmsClientTargetsDlg dlg = new OmsClientTargetsDlg(m_frame, "setTargets");
      dlg.show();
      if (dlg.isOK())
      {
        try
        {
          // getTargets is read once here for the call and again below to print what was set.
          m_group.setTargets(dlg.getTargets());
          m_output.printTargets("Group targets set", dlg.getTargets());
        }
        catch (AuthorizationException e)
        {
          m_output.printException("setTargets", e);
        }
      }
    }
    else if (event.getSource() == okButton)
    {
      try
      {
        m_group.commit();
        m_output.append("Group committed\n\n");
      }
      catch (AuthorizationException e)
      {
        m_output.printException("commit", e);
      }
      catch (InternalException e)
      {
        m_output.printException("commit", e);
      }
      catch (BadAttributeException e)
      {
        m_output.printException("commit", e);
      }
      // Release and dispose run after a successful commit and also after a printed commit failure,
      // so OK ends the dialog either way.
      m_group.release();
      dispose();
    }
  }

  public void keyTyped(KeyEvent event)
  {
  }

  public void keyReleased(KeyEvent event)
  {
  }

  /**
   * Enter on OK or Cancel acts as a click.
   */
  public void keyPressed(KeyEvent event)
  {
    // Only Enter on OK or Cancel counts; on the other buttons it does nothing. The made-up event
    // has id 0 and no command, since actionPerformed looks only at its source.
    if (event.getKeyCode() == KeyEvent.VK_ENTER
        && (event.getComponent() == okButton || event.getComponent() == cancelButton))
      actionPerformed(new ActionEvent(event.getComponent(), 0, null));
  }

  public void windowClosing(WindowEvent event)
  {
    // Closing the window works like Cancel: it releases an uncommitted group and then disposes
    // this dialog, which is the event's window.
    if (m_group != null)
      m_group.release();
    event.getWindow().dispose();
  }

  public void windowOpened(WindowEvent event)
  {
  }

  public void windowClosed(WindowEvent event)
  {
  }

  public void windowIconified(WindowEvent event)
  {
  }

  public void windowDeiconified(WindowEvent event)
  {
  }

  public void windowActivated(WindowEvent event)
  {
  }

  public void windowDeactivated(WindowEvent event)
  {
  }
}
