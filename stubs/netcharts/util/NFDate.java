// Stand-in for the charting library's date value of chart data.
package netcharts.util;

import java.util.Date;

public class NFDate extends Date
{
  public NFDate()
  {
  }

  public NFDate(long time)
  {
    super(time);
  }
}
