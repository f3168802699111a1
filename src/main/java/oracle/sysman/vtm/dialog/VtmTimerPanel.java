/*
 * Lets the user edit a time interval in seconds as hour, minute and second spin boxes, showing
 * only the fields the maximum needs. The constructor splits the starting interval through VtmTime,
 * lays out a row of labels over a row of spin boxes and registers the panel as listener of each
 * box. After each change, spinBoxValueChanged recomputes the total with getCurValue. When that
 * total falls outside the bounds, it moves the changed box back through setMin or setMax and
 * setSpinBoxValue.
 */
package oracle.sysman.vtm.dialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import oracle.ewt.EwtComponent;
import oracle.ewt.iterator.NumericIterator;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.util.VtmTime;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmTimerPanel extends EwtComponent
implements SpinBoxListener
{

  public VtmTimerPanel( int interval, int min, int max )
  {
    m_minTotalSeconds = min;   // minimum numerical value - seconds
    m_maxTotalSeconds = max;

    int hours = VtmTime.secondsToHours( interval );
    int minutes = VtmTime.remainingMinutes( interval );
    int seconds = VtmTime.remainingSeconds( interval );
    LWLabel hoursLabel = null;
    LWLabel minutesLabel = null;
    LWLabel secondsLabel = null;
    int cols = 1;  // at least one column for seconds

    boolean showHours, showMinutes;
    showHours = showMinutes = false;

    // Hours appear only when the maximum has a nonzero hours part; minutes appear then too, or
    // when the maximum has a nonzero minutes part. Seconds always appear, so cols is 3, 2 or 1,
    // and both grids use the same count so each label sits over its box.
    int maxHours = VtmTime.secondsToHours( max );
    if ( maxHours > 0 )
    {
      showHours = true;
      cols++;
    }
    if ( maxHours > 0  || VtmTime.remainingMinutes( max ) != 0 )
    {
      showMinutes = true;
      cols++;
    }

    LWContainer labelContainer = new LWContainer();
    labelContainer.setLayout( new GridLayout( 1, cols, 10, 0 ) );
    if ( showHours )
    {
      hoursLabel = new LWLabel( VtmMessage.getMessage("6202") );
      labelContainer.add( hoursLabel );
    }
    if ( showMinutes )
    {
      minutesLabel = new LWLabel( VtmMessage.getMessage("6203") );
      labelContainer.add( minutesLabel );
    }
    secondsLabel = new LWLabel( VtmMessage.getMessage("6204") );
    labelContainer.add( secondsLabel );

    LWContainer numPadContainer = new LWContainer();
    numPadContainer.setLayout( new GridLayout( 1, cols, 10, 0 ) );

    if ( showHours )
    {
      // Hours run from the hours part of the minimum to that of the maximum, while minutes and
      // seconds use a fixed 0 to 59, so the total bounds are kept by the listener, not by these
      // ranges.
      int minHours = VtmTime.secondsToHours( m_minTotalSeconds );
      m_hoursSpin = new NumericSpinBox( minHours, maxHours );
      m_hoursSpin.setIntValue( hours );
      m_hoursSpin.addSpinBoxListener( this );
      numPadContainer.add( m_hoursSpin );
      // hoursLabel is non-null here because it was created under the same showHours test.
      hoursLabel.setLabelFor( m_hoursSpin );
    }
    if ( showMinutes )
    {
      m_minutesSpin = new NumericSpinBox( 0, 59 );
      m_minutesSpin.setIntValue( minutes );
      m_minutesSpin.addSpinBoxListener( this );
      numPadContainer.add( m_minutesSpin );
      minutesLabel.setLabelFor( m_minutesSpin );
    }
    m_secondsSpin = new NumericSpinBox( 0, 59 );
    m_secondsSpin.setIntValue( seconds );
    m_secondsSpin.addSpinBoxListener( this );
    numPadContainer.add( m_secondsSpin );
    secondsLabel.setLabelFor( m_secondsSpin );

    GridBagLayout gbl = new GridBagLayout();
    setLayout( gbl );

    GridBagConstraints c = new GridBagConstraints();
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1.0;
    c.weighty = 0.0;
    // The label row spans the full width and gets no extra height; the spin box row below takes
    // all spare space.
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.gridheight = GridBagConstraints.RELATIVE;
    gbl.setConstraints( labelContainer, c );
    add( labelContainer );

    c.weighty = 1.0;
    c.gridheight =  GridBagConstraints.REMAINDER;
    c.fill = GridBagConstraints.BOTH;
    gbl.setConstraints( numPadContainer, c );
    add( numPadContainer );
  }
  
  public int getCurValue()
  {
    // A hidden hours or minutes box counts as 0, so with only seconds shown the total is just the
    // seconds value.
    int hours = 0;
    int minutes = 0;
    int seconds = 0;
    if ( m_hoursSpin != null )
      hours = m_hoursSpin.getIterator().getValue();
    if ( m_minutesSpin != null )
      minutes = m_minutesSpin.getIterator().getValue();
    seconds = m_secondsSpin.getIterator().getValue();

    return VtmTime.hoursToSeconds( hours ) + VtmTime.minutesToSeconds( minutes ) + seconds;
  }


  //------------------------------------------------------------------------
  // methods to implement SpinBoxListener
  //------------------------------------------------------------------------

  public void spinBoxValueChanged( SpinBoxEvent e )
  {
    try
    {
      int curVal = getCurValue();

      // Each bound is tested separately against the same total; only the box named as the event's
      // source is changed.
      if ( curVal < m_minTotalSeconds )
      {
        // increment some field
        setMin( curVal, e );
      }
      if ( curVal > m_maxTotalSeconds )
      {
        // decrement some field
        setMax( curVal, e );
      }
    }
    catch( Throwable e2 )
    {
      VtdUtil.displayErrorBox( this, e2 );
    }
  }

  /**
   * Steps the changed field up one unit at a time until the total reaches the minimum, then sets
   * it to the event value plus the steps. For example, with a minimum of 10, a seconds
   * event value of 3 and a total of 3, the loop runs 7 times and the field is set to 10.
   */
  protected void setMin( int curVal, SpinBoxEvent e )
  {
    // Starts from the box's new value carried in the event and counts the same steps that are
    // added to the total.
    int eventTotal = (Integer)e.getValue();
    int total = curVal;
    NumericSpinBox curSpin = (NumericSpinBox)e.getSource();

    // Each branch steps by that box's unit, 3600, 60 or 1 seconds, so eventTotal ends as the
    // smallest value of this box that lifts the total to the minimum or above. An hours step can
    // overshoot: a minimum of 90 with a total of 30 takes one step, giving 3630.
    if ( curSpin == m_hoursSpin )
    {
      // increment by an hour
      while ( total < m_minTotalSeconds )
      {
        total += 60 * 60;
        eventTotal++;
      }
    }
    else if ( curSpin == m_minutesSpin )
    {
      // increase the minutes till we get where we're going
      while ( total < m_minTotalSeconds )
      {
        total += 1 * 60;
        eventTotal++;
      }
    }
    else if ( curSpin == m_secondsSpin )
    {
      // increase the seconds till we get where we're going
      while ( total < m_minTotalSeconds )
      {
        total++;
        eventTotal++;
      }
    }

    // set the field to the value that reaches the minimum
    setSpinBoxValue( curSpin, eventTotal );
  }


  protected void setMax( int curVal, SpinBoxEvent e )
  {
    // Unlike setMin, this moves the changed box back by one unit, not in a loop: an event value of
    // 5 becomes 4.
    if ( e.getSource() == m_hoursSpin )
    {
      setSpinBoxValue( m_hoursSpin, ((Integer)e.getValue()).intValue() - 1 );
    }
    else if ( e.getSource() == m_minutesSpin )
    {
      setSpinBoxValue( m_minutesSpin, ((Integer)e.getValue()).intValue() - 1 );
    }
    else if ( e.getSource() == m_secondsSpin )
    {
      setSpinBoxValue( m_secondsSpin, ((Integer)e.getValue()).intValue() - 1 );
    }
  }

  protected void setSpinBoxValue( NumericSpinBox spinBox, int val )
  {
    NumericIterator iter = spinBox.getIterator();
    // Writes only when the value differs; the changed iterator is then set back on the box with
    // setIterator.
    if (iter.getValue() != val)
    {
      iter.setValue( val );
      spinBox.setIterator( iter );
    }
  }


  int m_timerVal = 0;

  /**
   * Hours and minutes stay null when hidden, and getCurValue and the listener methods treat null
   * as an absent field.
   */
  protected NumericSpinBox  m_hoursSpin = null;
  protected NumericSpinBox  m_minutesSpin = null;
  protected NumericSpinBox  m_secondsSpin = null;

  /** maximum value in seconds */
  protected int m_maxTotalSeconds;
  /** minimum value in seconds */
  protected int m_minTotalSeconds;

}
