package oracle.sysman.charts;

import java.awt.Color;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * A piece of data for a chart.
 *
 */
public class ChartDatum
{
  /**
   * Event names fired by setters. In ChartData events they appear after PROPERTY_DATUM_PREFIX.
   */
  public static final String PROPERTY_VALUE = "value";
  public static final String PROPERTY_FILLCOLOR = "fillColor";
  public static final String PROPERTY_LABEL = "label";
  public static final String PROPERTY_TOOLTIPTEXT = "toolTipText";

  /**
   * Creates a ChartDatum instance with the specified fields.
   * @param value the value of the datum
   * @param label the value label to display for the datum's value
   * @param fillColor the color to fill the datum, or <strong>null</strong>
   *   for black
   * @param toolTipText the text to be displayed in a tool tip, or
   *   <strong>null</strong> for no tip
   */
  public ChartDatum(long value, String label, Color fillColor,
                    String toolTipText)
  {
    // fillColor and label may be null, and the getters substitute black and "". toolTipText is
    // returned as given, null included.
    _value = value;
    _label = label;
    _fillColor = fillColor;
    _toolTipText = toolTipText;
  }

  /**
   * Creates a ChartDatum instance with the specified fields.
   * @param value the value of the datum
   * @param label the value label to display for the datum's value
   * @param fillColor the color to fill the datum, or <strong>null</strong>
   *   for black
   * @param toolTipText the text to be displayed in a tool tip, or
   *   <strong>null</strong> for no tip
   */
  public ChartDatum(int value, String label, Color fillColor,
                    String toolTipText)
  {
    this((long) value, label, fillColor, toolTipText);
  }

  /**
   * Creates a ChartDatum instance with the specified fields.  The tool tip
   * is set to the long value (i.e. Long.toString(value)).
   * @param value the value of the datum
   * @param label the value label to display for the datum's value
   * @param fillColor the color to fill the datum, or <strong>null</strong>
   *   for black
   */
  public ChartDatum(long value, String label, Color fillColor)
  {
    // The default tool tip is the decimal value, for example 42 gives "42". A datum therefore
    // shows a tip unless its text is set to null or "".
    this(value, label, fillColor, Long.toString(value));
  }

  /**
   * Creates a ChartDatum instance with the specified fields.  The tool tip
   * is set to the int value (i.e. Long.toString(value)).
   * @param value the value of the datum
   * @param label the value label to display for the datum's value
   * @param fillColor the color to fill the datum, or <strong>null</strong>
   *   for black
   */
  public ChartDatum(int value, String label, Color fillColor)
  {
    this((long) value, label, fillColor);
  }

  /**
   * Creates a ChartDatum instance with the specified fields.  The value
   * contains no label and the tool tip is Long.toString(value).
   * @param value the value of the datum
   * @param fillColor the color to fill the datum, or <strong>null</strong>
   *   for black
   */
  public ChartDatum(long value, Color fillColor)
  {
    // The label defaults to "". The tool tip is still the value.
    this(value, "", fillColor);
  }

  /**
   * Creates a ChartDatum instance with the specified fields.
   * @param value the value of the datum
   * @param fillColor the color to fill the datum, or <strong>null</strong>
   *   for black
   */
  public ChartDatum(int value, Color fillColor) {
    this((long) value, fillColor);
  }

  /**
   * Creates a ChartDatum instance with the specified fields.  The fill color
   * is set to black.
   * @param value the value of the datum
   */
  public ChartDatum(long value)
  {
    this(value, _sDEFAULT_COLOR);
  }

  /**
   * Creates a ChartDatum instance with the specified fields.  The fill color
   * is set to black.
   * @param value the value of the datum
   */
  public ChartDatum(int value)
  {
    this((long) value, _sDEFAULT_COLOR);
  }

  /**
   * Gets the value of the datum.
   * @return the value of the datum
   */
  public long getValue()
  {
    return _value;
  }

  /**
   * Gets the color used to fill the datum.
   * @return the color used to fill the datum
   */
  public Color getFillColor()
  {
    return _nonNullColor(_fillColor);
  }

  /**
   * Gets the text displayed as the value label.
   * @return the text displayed as the value label
   */
  public String getLabel()
  {
    return _nonNullString(_label);
  }

  /**
   * Gets the tool tip text.
   * @return the tool tip text
   */
  public String getToolTipText()
  {
    // May be null, unlike getLabel. BarChartToolTipClient treats null and "" as no tool tip.
    return _toolTipText;
  }

  /**
   * Sets the value of the datum.  Fires a PROPERTY_VALUE property change.
   * @param newValue the new value for the datum
   */
  public void setValue(long newValue)
  {
    // The values are boxed, and PropertyChangeSupport skips equal non-null values. Setting the
    // same value therefore fires nothing.
    Long oldValue = new Long(_value);
    _value = newValue;
    firePropertyChange(PROPERTY_VALUE, oldValue, new Long(_value));
  }

  /**
   * Sets the value of the datum.  Fires a PROPERTY_VALUE property change.
   * @param newValue the new value for the datum
   */
  public void setValue(int newValue)
  {
    setValue((long) newValue);
  }

  /**
   * Sets the color used to fill the datum.  Fires a PROPERTY_FILLCOLOR
   * property change.
   * @param newColor the new fill color
   */
  public void setFillColor(Color newColor)
  {
    Color oldColor = _fillColor;
    _fillColor = newColor;
    // The event carries the raw fields, so a null old or new color stands for the default black.
    firePropertyChange(PROPERTY_FILLCOLOR, oldColor, _fillColor);
  }

  /**
   * Sets the label displayed as the value label.
   * @param newLabel the new label
   */
  public void setLabel(String newLabel)
  {
    String oldLabel = _label;
    _label = newLabel;
    // The raw fields are sent, so either value may be null even though getLabel never returns
    // null.
    firePropertyChange(PROPERTY_LABEL, oldLabel, _label);
  }

  /**
   * Sets the tool tip text.
   * @param newToolTipText the text of the tool tip
   */
  public void setToolTipText(String newToolTipText)
  {
    String oldToolTipText = _toolTipText;
    _toolTipText = newToolTipText;
    firePropertyChange(PROPERTY_TOOLTIPTEXT, oldToolTipText, _toolTipText);
  }

  /**
   * Adds a property change listener.
   * @param listener the PropertyChangeListener
   */
  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    // Created on first listener. Setters called before then fire no events.
    if (_support == null) { _support = new PropertyChangeSupport(this); }
    _support.addPropertyChangeListener(listener);
  }

  /**
   * Removes a property change listener.
   * @param listener the PropertyChangeListener
   */
  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    if (_support != null)
    {
      _support.removePropertyChangeListener(listener);
    }
  }

  /**
   * Fires a property change.
   * @param propertyName the name of the property
   * @param oldValue the value before the change occurred
   * @param newValue the value after the change occurred
   */
  protected void firePropertyChange(String propertyName,
                                    Object oldValue, Object newValue)
  {
    if (_support != null)
    {
      _support.firePropertyChange(propertyName, oldValue, newValue);
    }
  }

  //
  // Private methods.
  //

  private String _nonNullString(String str)
  {
    return ((str == null) ? "" : str);
  }

  /**
   * getFillColor never returns null.
   */
  private Color _nonNullColor(Color color)
  {
    return ((color == null) ? _sDEFAULT_COLOR : color);
  }

  private static final Color _sDEFAULT_COLOR = Color.black;
  private long _value;
  private Color _fillColor;
  private String _label;
  private String _toolTipText;
  private PropertyChangeSupport _support;
}
