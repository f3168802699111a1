/*
 * Wraps a SchedulePanel in a dialog with OK and Cancel buttons so that the user can edit a
 * Schedule. Both constructors call construct first, which creates the panel for the given schedule
 * type. Only then do they hand the panel a Schedule: either the caller's own or a default built
 * for the type. OK sets the isOK flag and disposes without any check, while Cancel and the window
 * close button dispose and leave the flag false. getSchedule asks the panel for its schedule at
 * call time, so callers should check isOK before using it.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.awt.Dimension;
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
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.IntervalScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.ScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.SchedulePanel;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaSchedule;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

class OmsClientScheduleDlg
    extends BufferedDialog
    implements ActionListener, KeyListener, WindowListener
{

    private SchedulePanel m_sched;
    private LWButton      okButton;
    private LWButton      cancelButton;

    private boolean       m_bOK = false;

    /**
     * Owner frame, stored by construct and used there to position the dialog.
     */
    protected BufferedFrame m_frame;

    private final static int    extMargin  = 10;
    private final static int    intMargin  = 5;

    OmsClientScheduleDlg(BufferedFrame frame, Schedule schedObj, int scheduleType)
    {
        super(frame, "Set Schedule", true);
        // construct has to run before setScheduleObj, because construct is what creates m_sched.
        construct(frame, scheduleType);
        m_sched.setScheduleObj(schedObj);
    }

    OmsClientScheduleDlg(BufferedFrame frame, int scheduleType)
    {
        super(frame, "Set Schedule", true);
        construct(frame, scheduleType);

        Schedule defaultSched = null;

        try
        {
            // type 0 gets an immediate schedule, any other an interval schedule
            if (scheduleType == 0)
            {
                defaultSched = new Schedule(new ImmediateScheduleDetails());
            }
            else
            {
                // The interval default starts at VtaSchedule's default start date with the
                // INDEFINATE_EXECUTION setting; the remaining numbers are passed to
                // IntervalScheduleDetails as written.
                defaultSched = new Schedule(new IntervalScheduleDetails(VtaSchedule.getDefaultStartDate(),
                                                                        ScheduleDetails.INDEFINATE_EXECUTION,
                                                                        0,
                                                                        0,
                                                                        60, 0));
            }
        }
        catch(BadParameterException bpe)
        {
           bpe.printStackTrace();
        }

        m_sched.setScheduleObj(defaultSched);

    }

    /**
     * Builds the widget tree and registers the listeners but leaves the schedule unset, which is
     * why each constructor follows it with setScheduleObj.
     */
    private void construct(BufferedFrame frame, int schedType)
    {
        m_frame = frame;
        addWindowListener(this);

        VtxGBPanel mainPanel = new VtxGBPanel(new GridBagLayout());

        // The schedule type from the constructor is passed straight through, so the panel and the
        // default schedule picked in the second constructor follow the same value.
        m_sched = new SchedulePanel(schedType);
        mainPanel.add(m_sched,
                      0, 0,
                      1, 1,
                      1,
                      10,
                      100.0, 100.0,
                      extMargin, extMargin,
                      extMargin, extMargin);

        EwtContainer buttonPanel = new EwtContainer();
        buttonPanel.setLayout(new VtxButtonRowLayout());

        okButton = new LWButton("OK");
        okButton.addActionListener(this);
        okButton.addKeyListener(this);
        cancelButton = new LWButton("Cancel");
        cancelButton.addActionListener(this);
        cancelButton.addKeyListener(this);
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        mainPanel.add(buttonPanel,
                      0, 1,
                      2, 1,
                      2,
                      10,
                      1.0, 0.0,
                      extMargin, extMargin,
                      extMargin, extMargin);

        add("Center", mainPanel);
        // Unlike the fixed-size name and permission dialogs, this one starts at 600 by 400 and may
        // be resized.
        setSize(600, 400);
        setResizable(true);

        // Centres using only the frame's size, with offsets of half the dialog size (300 and 200),
        // and never below 100 on either axis; a 1000 by 800 frame gives (200, 200), an 800 by 600
        // frame gives (100, 100).
        Dimension frameSize = frame.getSize();
        setLocation(Math.max(frameSize.width/2 - 300, 100), Math.max(frameSize.height/2 - 200, 100));
    }

    public Schedule getSchedule()
    {
        return(m_sched.getScheduleObj());
    }

    public boolean isOK()
    {
        return(m_bOK);
    }

    public void actionPerformed(ActionEvent e)
    {
        // OK performs no validation; whatever the panel holds is what getSchedule returns
        // afterwards.
        if (e.getSource() == okButton)
        {
            m_bOK = true;
            dispose();
        }
        else if (e.getSource() == cancelButton)
        {
            dispose();
        }

    }

    public void keyTyped(KeyEvent e)
    {
    }

    public void keyReleased(KeyEvent e)
    {
    }

    public void keyPressed(KeyEvent e)
    {
        int keyCode = e.getKeyCode();
        switch(keyCode)
        {
            case KeyEvent.VK_ENTER:
                 {
                     // Only Enter on a focused button is acted on, replayed as that button's
                     // action; the schedule panel's own fields are given no key listener here.
                     if ((e.getComponent() == okButton) ||
                         (e.getComponent() == cancelButton))
                        {
                            actionPerformed(new ActionEvent(e.getComponent(), 0, null));
                        }
                     break;
                 }
            default:
                break;
        }
    }

    public void windowClosing(WindowEvent e)
    {
        // Closing the window disposes it like Cancel, leaving m_bOK false.
        e.getWindow().dispose();
    }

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
