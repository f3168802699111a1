/*
 * Lists the schedules of a blackout period as check boxes, lets the user remove some, and sets
 * which of the rest stay in force. m_containers keeps one ScheduleContainer per schedule for the
 * dialog's life and marks removed ones rather than dropping them. m_boxes holds a box only for
 * each unmarked container, in the same order, so Remove and apply both walk the containers, skip
 * the marked ones and step a separate box index. The period itself changes only in apply, on OK,
 * so Cancel or closing the window leaves it untouched.
 */
package oracle.sysman.vt.slr;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.omsClient.BlackoutPeriod;
import oracle.sysman.emSDK.client.omsClient.BlackoutSchedule;
import oracle.sysman.emSDK.client.omsClient.EMClient;

/**
 * The exclusion periods of a service level report: the schedules of its blackout period, each of
 * which may be kept in force or not, or removed. OK applies the changes to the period, Cancel
 * leaves it as it was.
 */
class ExclusionRangeDlg extends BufferedDialog implements ActionListener
{
  private BlackoutPeriod m_period;
  private EMClient m_client;
  private OptionsDisplayPeriod m_owner;
  /**
   * This never shrinks: a removal only sets the container's state to deleted, and apply later
   * turns that state into a removal from the period.
   */
  private Vector m_containers = new Vector();
  /**
   * Box k belongs to the k-th container not marked deleted, and fillList rebuilds the boxes
   * whenever that set changes.
   */
  private Vector m_boxes = new Vector();
  private PushButton m_removeButton;
  private PushButton m_okButton;
  private PushButton m_cancelButton;
  private LWContainer m_list = new LWContainer();

  ExclusionRangeDlg(BufferedFrame frame, EMClient client, boolean modal, BlackoutPeriod period,
                    OptionsDisplayPeriod owner)
  {
    super(frame, SlrStr.getMessage("5120"), modal);
    m_client = client;
    m_period = period;
    m_owner = owner;
    // A null period leaves the list empty, so apply then never touches m_period.
    if (period != null)
    {
      int id = 0;
      Enumeration e = period.getSchedules();
      while (e.hasMoreElements())
      {
        BlackoutSchedule s = (BlackoutSchedule)e.nextElement();
        m_containers.addElement(new ScheduleContainer(new ExclusionUIItem(id++, s),
                                                      ScheduleContainer.BLACKOUT_SCHEDULE_EXISTING,
                                                      ""));
      }
    }
    setLayout(new BorderLayout());
    fillList();
    add(new ScrollBox(m_list), BorderLayout.CENTER);
    LWContainer buttons = new LWContainer();
    buttons.setLayout(new FlowLayout(FlowLayout.RIGHT));
    m_removeButton = new PushButton(SlrStr.getMessage("5121"));
    m_okButton = new PushButton(SlrStr.getMessage("5122"));
    m_cancelButton = new PushButton(SlrStr.getMessage("5123"));
    m_removeButton.addActionListener(this);
    m_okButton.addActionListener(this);
    m_cancelButton.addActionListener(this);
    buttons.add(m_removeButton);
    buttons.add(m_okButton);
    buttons.add(m_cancelButton);
    add(buttons, BorderLayout.SOUTH);
    setSize(400, 300);
    addWindowListener(new WindowAdapter()
      {
        public void windowClosing(WindowEvent e)
        {
          dispose();
        }
      });
  }

  private void fillList()
  {
    m_list.removeAll();
    m_boxes.removeAllElements();
    int shown = 0;
    for (int i = 0; i < m_containers.size(); i++)
    {
      ScheduleContainer c = (ScheduleContainer)m_containers.elementAt(i);
      if (c.getScheduleState() == ScheduleContainer.BLACKOUT_SCHEDULE_DELETED)
        continue;
      BlackoutSchedule s = c.getUIItem().getBlackoutSchedule();
      // The box starts checked when the schedule is in force, and that same state also serves as
      // the selection for Remove.
      LWCheckbox box = new LWCheckbox(s.getName(), s.isActive());
      m_boxes.addElement(box);
      m_list.add(box);
      shown++;
    }
    // Keeps at least one row when every schedule is removed; otherwise there is one row per shown
    // box, so three boxes give a 3 by 1 grid.
    m_list.setLayout(new GridLayout(Math.max(1, shown), 1));
    m_list.validate();
  }

  /**
   * The blackout period, with the changes applied once OK was pressed.
   */
  public BlackoutPeriod getBlackoutPeriod()
  {
    return m_period;
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_removeButton)
    {
      int b = 0;
      for (int i = 0; i < m_containers.size(); i++)
      {
        ScheduleContainer c = (ScheduleContainer)m_containers.elementAt(i);
        if (c.getScheduleState() == ScheduleContainer.BLACKOUT_SCHEDULE_DELETED)
          continue;
        // b advances only for unremoved containers, matching m_boxes. With A removed earlier and B
        // and C shown, box 0 is B and box 1 is C.
        if (((LWCheckbox)m_boxes.elementAt(b++)).getState())
          c.setScheduleState(ScheduleContainer.BLACKOUT_SCHEDULE_DELETED);
      }
      fillList();
      // Every remaining box is cleared after a removal, and apply reads these boxes as the
      // in-force state. A schedule left unchecked is therefore set inactive on OK.
      for (int i = 0; i < m_boxes.size(); i++)
        ((LWCheckbox)m_boxes.elementAt(i)).setState(false);
    }
    else if (e.getSource() == m_okButton)
    {
      apply();
      dispose();
    }
    else if (e.getSource() == m_cancelButton)
      dispose();
  }

  /**
   * Removes the schedules removed, and puts the others in force as their boxes tell.
   */
  private void apply()
  {
    int b = 0;
    for (int i = 0; i < m_containers.size(); i++)
    {
      ScheduleContainer c = (ScheduleContainer)m_containers.elementAt(i);
      BlackoutSchedule s = c.getUIItem().getBlackoutSchedule();
      // Removed schedules are dropped from the period by name, and since they have no box, b is
      // not advanced for them.
      if (c.getScheduleState() == ScheduleContainer.BLACKOUT_SCHEDULE_DELETED)
        m_period.removeExistingSchedule(s.getName());
      else
      {
        boolean active = ((LWCheckbox)m_boxes.elementAt(b++)).getState();
        // setActive is called only when the box differs from the schedule's current state.
        if (active != s.isActive())
          s.setActive(active);
      }
    }
  }
}
