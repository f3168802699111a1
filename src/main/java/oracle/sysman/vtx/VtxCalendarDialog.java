/*
 * schedulerDialog parses the given text into a date and opens this dialog at it. Once the dialog
 * is hidden, it reads the picked date back and formats it with the same format. The picked date is
 * held in one Calendar: the arrow buttons move it by a month, a day button sets the day, and each
 * change rebuilds the month grid. The hour and minute fields are read only when OK was pressed.
 */
package oracle.sysman.vtx;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * VtxCalendarDialog - lets the user pick a date and a time on a month
 * calendar; schedulerDialog shows it for a date written in a format and
 * returns the picked date in that format, or null when it is cancelled.
 */
public class VtxCalendarDialog extends BufferedDialog implements ActionListener
{
  private Calendar m_cal = Calendar.getInstance();
  private LWLabel m_month = new LWLabel("", 3);
  /**
   * Seven rows of seven cells: one row of weekday names and up to six weeks, enough for 6 leading
   * blanks plus 31 days.
   */
  private EwtContainer m_days = new EwtContainer(new GridLayout(7, 7, 2, 2));
  private PushButton m_prev = new PushButton("<");
  private PushButton m_next = new PushButton(">");
  private LWTextField m_hour = new LWTextField(2);
  private LWTextField m_minute = new LWTextField(2);
  private PushButton m_ok = new PushButton("OK");
  private PushButton m_cancel = new PushButton("Cancel");
  private boolean m_okPressed = false;

  private VtxCalendarDialog(Frame frame, Date date)
  {
    super(frame, "", true);
    m_cal.setTime(date);
    setLayout(new BorderLayout());
    EwtContainer top = new EwtContainer(new BorderLayout());
    top.add(m_prev, BorderLayout.WEST);
    top.add(m_month, BorderLayout.CENTER);
    top.add(m_next, BorderLayout.EAST);
    add(top, BorderLayout.NORTH);
    add(m_days, BorderLayout.CENTER);
    EwtContainer bottom = new EwtContainer(new BorderLayout());
    EwtContainer time = new EwtContainer(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
    m_hour.setText(Integer.toString(m_cal.get(Calendar.HOUR_OF_DAY)));
    m_minute.setText(Integer.toString(m_cal.get(Calendar.MINUTE)));
    time.add(m_hour);
    time.add(new LWLabel(":"));
    time.add(m_minute);
    bottom.add(time, BorderLayout.NORTH);
    VtxButtonPanel buttons = new VtxButtonPanel();
    buttons.add(m_ok);
    buttons.add(m_cancel);
    bottom.add(buttons, BorderLayout.SOUTH);
    add(bottom, BorderLayout.SOUTH);
    m_prev.addActionListener(this);
    m_next.addActionListener(this);
    m_ok.addActionListener(this);
    m_cancel.addActionListener(this);
    fillMonth();
    pack();
  }

  /**
   * Shows the calendar at the date of the text (now when it doesn't parse)
   * and returns the picked date in the format (the default date and time
   * format when none is given), or null when the dialog is cancelled.
   */
  public static String schedulerDialog(Frame frame, String dateText, DateFormat format)
  {
    // Parsing and formatting use the same format, so the returned text has the same form as the
    // text passed in.
    DateFormat f = (format != null) ? format : DateFormat.getDateTimeInstance();
    Date date = new Date();
    if (dateText != null && dateText.trim().length() > 0)
    {
      try
      {
        date = f.parse(dateText.trim());
      }
      catch (ParseException e)
      {
      }
    }
    VtxCalendarDialog dlg = new VtxCalendarDialog(frame, date);
    // The constructor makes the dialog modal, so this call returns only after OK or Cancel hides
    // it.
    dlg.setVisible(true);
    Date picked = dlg.getDate();
    dlg.dispose();
    return (picked == null) ? null : f.format(picked);
  }

  /**
   * Returns the picked date, or null when the dialog was cancelled.
   */
  Date getDate()
  {
    if (!m_okPressed)
      return null;
    // Out-of-range values are clamped, so an hour of 25 becomes 23, and text that isn't a number
    // becomes the minimum, 0.
    m_cal.set(Calendar.HOUR_OF_DAY, field(m_hour, 0, 23));
    m_cal.set(Calendar.MINUTE, field(m_minute, 0, 59));
    m_cal.set(Calendar.SECOND, 0);
    m_cal.set(Calendar.MILLISECOND, 0);
    return m_cal.getTime();
  }

  private static int field(LWTextField f, int min, int max)
  {
    try
    {
      return Math.max(min, Math.min(max, Integer.parseInt(f.getText().trim())));
    }
    catch (NumberFormatException e)
    {
      return min;
    }
  }

  private void fillMonth()
  {
    m_days.removeAll();
    DateFormatSymbols symbols = new DateFormatSymbols();
    m_month.setText(symbols.getMonths()[m_cal.get(Calendar.MONTH)] + " " + m_cal.get(Calendar.YEAR));
    String[] weekdays = symbols.getShortWeekdays();
    int first = m_cal.getFirstDayOfWeek();
    // getShortWeekdays is indexed from 1 (Sunday) to 7. With Monday (2) as the first day, i = 0
    // gives index 2 and i = 6 gives (1 + 6) % 7 + 1 = 1, which is Sunday.
    for (int i = 0; i < 7; i++)
      m_days.add(new LWLabel(weekdays[(first - 1 + i) % 7 + 1], 3));
    Calendar c = (Calendar)m_cal.clone();
    c.set(Calendar.DAY_OF_MONTH, 1);
    // This counts the blank cells before day 1: a month starting on a Wednesday (4), with Monday
    // first, gives (4 − 2 + 7) % 7 = 2.
    int blank = (c.get(Calendar.DAY_OF_WEEK) - first + 7) % 7;
    for (int i = 0; i < blank; i++)
      m_days.add(new LWLabel(""));
    int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
    for (int d = 1; d <= days; d++)
    {
      PushButton b = new PushButton(Integer.toString(d));
      b.setActionCommand(Integer.toString(d));
      // The button of the day currently held is made the default button, which marks the
      // selection.
      b.setDefault(d == m_cal.get(Calendar.DAY_OF_MONTH));
      b.addActionListener(this);
      m_days.add(b);
    }
    validate();
    repaint();
  }

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    if (src == m_prev || src == m_next)
    {
      // Calendar.add keeps the day within the new month, so 31 January moved forward gives the
      // last day of February.
      m_cal.add(Calendar.MONTH, (src == m_prev) ? -1 : 1);
      fillMonth();
    }
    else if (src == m_ok || src == m_cancel)
    {
      m_okPressed = (src == m_ok);
      setVisible(false);
    }
    else
    {
      // Day buttons carry their day number as their action command.
      m_cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(e.getActionCommand()));
      fillMonth();
    }
  }
}
