// Stands in for the outside oracle.ewt toolkit: a range model that also shows its value as a text.
package oracle.ewt.meter;

import java.awt.FontMetrics;
import java.util.Locale;

public interface StringRangeModel extends BoundedRangeModel
{
  String getStringValue(Locale locale);

  /** The widest text the model shows, to size the meter by. */
  String getMaximumLengthString(Locale locale, FontMetrics metrics);
}
