// Stands in for the outside oracle.ewt toolkit: a field that shows a date in a date format and
// steps it with its arrows, between an optional minimum and maximum. Its property change
// listeners hear its own changes, "date" (the date shown), and not AWT's (such as
// "graphicsConfiguration" when it is added).
package oracle.ewt.dateEditor;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.text.DateFormatter;
import javax.swing.text.DefaultFormatterFactory;

import oracle.ewt.lwAWT.LWComponent;

public class DateEditor extends LWComponent
{
  public DateEditor()
  {
    this(new Date());
  }

  public DateEditor(Date date)
  {
    this(date, Calendar.getInstance(), DateFormat.getDateInstance());
  }

  public DateEditor(Date date, Calendar calendar, DateFormat format)
  {
    m_model = new SpinnerDateModel(date, null, null, Calendar.DAY_OF_MONTH);
    m_spinner = new JSpinner(m_model);
    m_calendar = calendar;
    setDateFormat(format);
    setInnerComponent(m_spinner);
    m_shown = date;
    m_model.addChangeListener(e ->
    {
      Date old = m_shown;
      m_shown = getDate();
      m_changes.firePropertyChange("date", old, m_shown);
    });
  }

  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    m_changes.addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l)
  {
    m_changes.removePropertyChangeListener(l);
  }

  public void setDateFormat(DateFormat format)
  {
    m_format = format;
    JSpinner.DefaultEditor editor = new JSpinner.DateEditor(m_spinner);
    editor.getTextField().setFormatterFactory(new DefaultFormatterFactory(new DateFormatter(format)));
    editor.getTextField().setFocusLostBehavior(JFormattedTextField.COMMIT_OR_REVERT);
    m_spinner.setEditor(editor);
    invalidate();
  }

  public DateFormat getDateFormat()
  {
    return m_format;
  }

  public void setDate(Date date)
  {
    m_model.setValue(date);
  }

  public Date getDate()
  {
    return m_model.getDate();
  }

  /** Takes the calendar, and its time as the date shown. */
  public void setCalendar(Calendar calendar)
  {
    m_calendar = calendar;
    setDate(calendar.getTime());
  }

  /** The calendar last set, holding the date shown. */
  public Calendar getCalendar()
  {
    m_calendar.setTime(getDate());
    return m_calendar;
  }

  public String getDateString()
  {
    return m_format.format(getDate());
  }

  public void setDateString(String text) throws ParseException
  {
    setDate(m_format.parse(text));
  }

  public void setMinimumDate(Date date)
  {
    m_model.setStart(date);
  }

  public Date getMinimumDate()
  {
    return (Date)m_model.getStart();
  }

  public void setMaximumDate(Date date)
  {
    m_model.setEnd(date);
  }

  public Date getMaximumDate()
  {
    return (Date)m_model.getEnd();
  }

  private final SpinnerDateModel m_model;
  private final JSpinner m_spinner;
  private Calendar m_calendar;
  private DateFormat m_format;
  private Date m_shown;
  private final PropertyChangeSupport m_changes = new PropertyChangeSupport(this);
}
