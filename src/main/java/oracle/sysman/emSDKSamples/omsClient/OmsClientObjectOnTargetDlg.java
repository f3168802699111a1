/*
 * Dialog that gathers an object name and owner, plus a target name and type, and returns them to
 * the caller as a NameID and a Target. Its title is whatever string the caller passes. OK runs
 * through actionPerformed, which checks that all four fields are non-empty, alerts on the first
 * empty one, and then consults doAction before setting m_bOK and disposing. getTarget and
 * getNameID build new objects from the fields' current text, so they are meant to be read once
 * isOK() is true.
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
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.NameID;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * This class provides a dialog for OMSClient ObjectOnTarget test.
 */
class OmsClientObjectOnTargetDlg extends BufferedDialog
  implements  ActionListener,KeyListener,WindowListener
{
    /**
     * The fields sit in grid rows 0 to 3 in the order name, owner, target name, target type; the
     * button row goes in row 5.
     */
    private LWTextField m_name;
    private LWTextField m_owner;
    private LWTextField m_targetName;
    private LWTextField m_targetType;
    private LWButton okButton;
    private LWButton cancelButton;
    private BufferedFrame m_frame;
    /**
     * Set to true only after all four fields pass the checks and doAction agrees; Cancel and
     * closing the window leave it false.
     */
    private boolean       m_bOK = false;

    private static final int             extMargin = 10;
    private static final int             intMargin = 5;

    OmsClientObjectOnTargetDlg(BufferedFrame m_frame, String nameParm)    // ObjectOnTarget dialog
    {
        super(m_frame, nameParm, true);

        this.m_frame  = m_frame;

        addWindowListener(this);

        // Create a dialog that contains all the attributes of the target

        VtxGBPanel gbPanel = new VtxGBPanel(new GridBagLayout());

        // displayable parameters
        gbPanel.add(new LWLabel("Name: "), 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
            GridBagConstraints.CENTER, 0, 0, extMargin, extMargin, 0, 0);
        m_name = new LWTextField(16);
        m_name.addKeyListener(this);
        gbPanel.add(m_name, 1, 0, 1, 1, GridBagConstraints.HORIZONTAL,
            GridBagConstraints.CENTER, 1, 0, extMargin, 0, 0, extMargin);

        gbPanel.add(new LWLabel("Owner: "), 0, 1, 1, 1, GridBagConstraints.HORIZONTAL,
            GridBagConstraints.CENTER, 0, 0, extMargin, extMargin, 0, 0);
        m_owner = new LWTextField(16);
        m_owner.addKeyListener(this);
        gbPanel.add(m_owner, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL,
            GridBagConstraints.CENTER, 1, 0, extMargin, 0, 0, extMargin);

        gbPanel.add(new LWLabel("Target Name: "), 0, 2, 1, 1, GridBagConstraints.HORIZONTAL,
            GridBagConstraints.CENTER, 0, 0, extMargin, extMargin, 0, 0);
        m_targetName = new LWTextField(16);
        m_targetName.addKeyListener(this);
        gbPanel.add(m_targetName, 1, 2, 1, 1, GridBagConstraints.HORIZONTAL,
            GridBagConstraints.CENTER, 1, 0, extMargin, 0, 0, extMargin);

        gbPanel.add(new LWLabel("Target Type: "), 0, 3, 1, 1, GridBagConstraints.HORIZONTAL,
            GridBagConstraints.CENTER, 0, 0, extMargin, extMargin, 0, 0);
        m_targetType = new LWTextField(16);
        m_targetType.addKeyListener(this);
        gbPanel.add(m_targetType, 1, 3, 1, 1, GridBagConstraints.HORIZONTAL,
            GridBagConstraints.CENTER, 1, 0, extMargin, 0, 0, extMargin);


        // build the button row
        EwtContainer buttonRow = new EwtContainer();
        buttonRow.setLayout(new VtxButtonRowLayout());
        okButton     = new LWButton("OK");
        okButton.addActionListener(this);
        okButton.addKeyListener(this);
        cancelButton = new LWButton("Cancel");
        cancelButton.addActionListener(this);
        cancelButton.addKeyListener(this);
        buttonRow.add(okButton);
        buttonRow.add(cancelButton);
        gbPanel.add(buttonRow, 0, 5, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0, 0,
            extMargin, extMargin, extMargin, extMargin);

        add("Center", gbPanel);

        setSize(240, 210);
        // Unlike the other two dialogs, this one can be resized from its starting 240 by 210.
        setResizable(true);

        Dimension frameDim = m_frame.getSize();
        // For a 640 by 480 frame this gives (320 - 120, 240 - 75) = (200, 165); a frame under 440
        // wide or 350 high pushes that axis up to the floor of 100.
        setLocation(Math.max(frameDim.width/2-120,100),Math.max(frameDim.height/2-75,100));
    }

    public Target getTarget()
    {
        // Passes the target name first and the target type second; nothing is validated here, so
        // calling it while isOK() is false can return empty text.
        return (new Target(m_targetName.getText(), m_targetType.getText()));
    }

    public NameID getNameID()
    {
        // Built from the name and owner fields in that order, with the same lack of checks as
        // getTarget.
        return (new NameID(m_name.getText(),m_owner.getText()));
    }

    public boolean isOK()
    {
        return(m_bOK);
    }


    /**
     * Hook that runs only after all four fields are non-empty; an override that returns false
     * keeps the dialog open with m_bOK false.
     */
    protected boolean doAction()
    {
        return(true);
    }

    // ActionListener
    public void actionPerformed(ActionEvent event)
    {
        if(event.getSource() == okButton)
        {
            final String nam = m_name.getText();
            final String owner = m_owner.getText();
            final String tType = m_targetType.getText();
            final String tName = m_targetName.getText();
            // make sure that the name is not blank
            if(nam.equals(""))
            {
                new AppAlert(this, "You must provide a name.", 1, 1)
                    .runAlert();
            }
            // make sure that the owner is not blank
            else if(owner.equals(""))
            {
                new AppAlert(this, "You must provide a owner.", 1, 1)
                    .runAlert();
            }
            // make sure that the target type is not blank
            else if(tType.equals(""))
            {
                new AppAlert(this, "You must provide a target type.", 1, 1)
                    .runAlert();
            }
            // make sure that the target name is not blank
            else if(tName.equals(""))
            {
                new AppAlert(this, "You must provide a target name.", 1, 1)
                    .runAlert();
            }
            // consult doAction
            else if(doAction())
            {
                m_bOK = true;
                dispose();
            }
        }
        else if(event.getSource() == cancelButton)
        {
            dispose();
        }
    }


    // KeyListener
    // We get events from the ENTER key, which behave as Action events
    public void keyTyped (KeyEvent event)
    {
    }
    public void keyReleased (KeyEvent event)
    {
    }
    public void keyPressed (KeyEvent event)
    {
        int keyCode = event.getKeyCode();
        switch(keyCode)
        {
        case KeyEvent.VK_ENTER:
            // ENTER in the target type field, the bottom one, acts as OK; ENTER in the other three
            // fields matches neither test and does nothing.
            if(event.getComponent() == m_targetType)
            {
                actionPerformed(new ActionEvent(okButton, 0, null));
            }
            // The pressed button becomes the event source, so actionPerformed follows the same OK
            // or Cancel branch as a click.
            if(event.getComponent() == okButton ||
               event.getComponent() == cancelButton)
            {
                // Fake an ActionEvent
                actionPerformed(new ActionEvent(event.getComponent(), 0, null));
            }
        break;
        }
    }


    // WindowListener
    public void windowClosing(WindowEvent e)
    {
        // Disposes without setting m_bOK, so the caller sees this the same way as Cancel.
        e.getWindow().dispose();
    }

    // these are not used, but are required to implement WindowListener
    public void windowOpened(WindowEvent e)
    {
    }
    public void windowClosed(WindowEvent e)
    {
    }
    public void windowIconified(WindowEvent e)
    {
    }
    public void windowDeiconified(WindowEvent e)
    {
    }
    public void windowActivated(WindowEvent e)
    {
    }
    public void windowDeactivated(WindowEvent e)
    {
    }
}
