/*
 * Shows and edits the blackout of one target in a modal dialog: a total-blackout checkbox, enabled
 * only for a super user, and one checkbox per schedule in the order the period lists them. The
 * constructor reads the period from the target manager and turns a read failure into
 * InvalidBlackoutPeriodException. OK writes each checkbox's state back, commits every schedule and
 * then the period. If the period's commit fails, an alert is shown and the dialog stays open.
 * Cancel and closing the window dispose without writing.
 */
package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.BlackoutPeriod;
import oracle.sysman.emSDK.client.omsClient.BlackoutSchedule;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;

/**
 * BlackoutPeriodDlg - the blackout of a target: whether its notifications are blacked out
 * altogether (a super administrator's choice) and which of its schedules are in force. OK keeps
 * the changes on the management server, Cancel drops them.
 */
public class BlackoutPeriodDlg extends BufferedDialog implements ActionListener
{
  private EMClient m_client;
  private BlackoutPeriod m_period;
  private LWCheckbox m_total;
  /**
   * Parallel to m_boxes: the schedule at index i goes with the checkbox at index i, and
   * actionPerformed pairs them by that index.
   */
  private Vector m_schedules = new Vector();
  private Vector m_boxes = new Vector();
  private PushButton m_ok;
  private PushButton m_cancel;

  /**
   * @exception InvalidBlackoutPeriodException the blackout of the target can't be read (the
   *            target is not known to the management server)
   */
  public BlackoutPeriodDlg(EMClient client, Target target, Frame frame)
    throws InvalidBlackoutPeriodException
  {
    // The title is formatted with the target's name, and the true flag makes the dialog modal.
    super(frame, MessageBundle.getMessageBundle("EmSDK")
          .getMessage("3200", false, new Object[] {target.name}), true);
    MessageBundle emsdk = MessageBundle.getMessageBundle("EmSDK");
    m_client = client;
    try
    {
      m_period = client.getTargetManager().createBlackoutPeriod(target);
    }
    catch (OmsClientException e)
    {
      // The message carries both the target's name and the server's error text.
      throw new InvalidBlackoutPeriodException(emsdk.getMessage("3202", false,
                                                                new Object[] {target.name, e.getMessage()}));
    }

    setLayout(new BorderLayout());
    LWContainer body = new LWContainer();
    m_total = new LWCheckbox(MessageBundle.getMessageBundle("Vta").getMessage("3634", false),
                             m_period.underTotalBlackout());
    // A user who is not a super user sees the state but can't change it; OK still writes that
    // unchanged state back.
    m_total.setEnabled(client.isSuperUser());
    body.add(m_total);
    body.add(new LWLabel(emsdk.getMessage("3201", false)));
    for (Enumeration e = m_period.getSchedules(); e.hasMoreElements(); )
    {
      BlackoutSchedule schedule = (BlackoutSchedule)e.nextElement();
      LWCheckbox box = new LWCheckbox(schedule.getName(), schedule.isActive());
      m_schedules.addElement(schedule);
      m_boxes.addElement(box);
      body.add(box);
    }
    // One column with a row for the total checkbox, one for the label and one per schedule; for
    // example, 3 schedules give 5 rows.
    body.setLayout(new GridLayout(m_boxes.size() + 2, 1));
    add(body, BorderLayout.CENTER);

    LWContainer buttons = new LWContainer();
    buttons.setLayout(new FlowLayout(FlowLayout.RIGHT));
    m_ok = new PushButton(emsdk.getMessage("3002", false));
    m_cancel = new PushButton(emsdk.getMessage("3003", false));
    m_ok.addActionListener(this);
    m_cancel.addActionListener(this);
    buttons.add(m_ok);
    buttons.add(m_cancel);
    add(buttons, BorderLayout.SOUTH);
    pack();
    addWindowListener(new WindowAdapter()
      {
        public void windowClosing(WindowEvent e)
        {
          dispose();
        }
      });
  }

  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == m_ok)
    {
      m_period.setTotalBlackout(m_total.getState());
      for (int i = 0; i < m_schedules.size(); i++)
      {
        BlackoutSchedule schedule = (BlackoutSchedule)m_schedules.elementAt(i);
        schedule.setActive(((LWCheckbox)m_boxes.elementAt(i)).getState());
        // Each schedule is committed before the period itself.
        schedule.commit();
      }
      try
      {
        m_period.commit();
      }
      catch (OmsClientException e)
      {
        // Returning keeps the dialog open so the user can retry or cancel, although the schedule
        // commits above have already run.
        new ExceptionAlert(this, e).runAlert();
        return;
      }
    }
    // Reached by Cancel and by an OK whose commit succeeded.
    dispose();
  }
}
