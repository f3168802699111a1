/*
 * Tracks progress through a number of data sets and reports it to a meter both as minimum, value
 * and maximum and as a percentage string. Both setters notify each registered listener with a
 * property change event, named "value" or "maximum", carrying the old and new numbers.
 */
package oracle.sysman.vtp;

import java.awt.FontMetrics;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.meter.StringRangeModel;

class VtpChartProgressRangeModel implements StringRangeModel
{
  private int           m_numDataSets            = 1;
  private int           m_curDataSet             = 1;
  private Vector        m_listeners              = new Vector();

  public String getMaximumLengthString(Locale locale, FontMetrics fontmetrics)
  {
    // The widest label the meter must make room for: three digits and a percent sign.
    return "888%";
  }

  public String getStringValue(Locale locale)
  {
    // Integer division truncates; for example, data set 3 of 8 gives 300 / 8 = 37, shown as "37%".
    int i = (m_curDataSet * 100) / m_numDataSets;
    return new String(new StringBuffer().append(i).append("%").toString());
  }

  public void addPropertyChangeListener(PropertyChangeListener propertychangelistener)
  {
    m_listeners.addElement(propertychangelistener);
  }

  public int getMaximum()
  {
    return m_numDataSets;
  }

  public int getMinimum()
  {
    return 0;
  }

  public int getValue()
  {
    return m_curDataSet;
  }

  public void removePropertyChangeListener(PropertyChangeListener propertychangelistener)
  {
    m_listeners.removeElement(propertychangelistener);
  }

  public void setValue(int i)
  {
    Integer integer  = new Integer(m_curDataSet);
    Integer integer1 = new Integer(i);
    m_curDataSet = i;
    PropertyChangeEvent propertychangeevent = new PropertyChangeEvent(this, "value", integer, integer1);
    // Listeners are called synchronously, in the order they were added.
    for(int j = 0; j < m_listeners.size(); j++)
      ((PropertyChangeListener)m_listeners.elementAt(j)).propertyChange(propertychangeevent);
  }

  public void setMaximum(int i)
  {
    Integer integer  = new Integer(m_numDataSets);
    Integer integer1 = new Integer(i);
    m_numDataSets = i;
    // A new maximum restarts progress at 0, but only the "maximum" event is fired.
    m_curDataSet = 0;
    PropertyChangeEvent propertychangeevent = new PropertyChangeEvent(this, "maximum", integer, integer1);
    for(int j = 0; j < m_listeners.size(); j++)
      ((PropertyChangeListener)m_listeners.elementAt(j)).propertyChange(propertychangeevent);
  }

}
