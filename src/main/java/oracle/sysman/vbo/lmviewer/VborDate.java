/*
 * Carries six independent boolean flags, each named for a date or time part and false by default;
 * VborDateHelper sends them as a CORBA struct.
 */
package oracle.sysman.vbo.lmviewer;

public final class VborDate implements org.omg.CORBA.portable.IDLEntity
{
  public boolean date = false;
  public boolean hour = false;
  public boolean minute = false;
  public boolean month = false;
  public boolean second = false;
  public boolean year = false;

  public VborDate ()
  {
  } // ctor

  public VborDate (boolean _date, boolean _hour, boolean _minute, boolean _month, boolean _second, boolean _year)
  {
    date = _date;
    hour = _hour;
    minute = _minute;
    month = _month;
    second = _second;
    year = _year;
  } // ctor

} // class VborDate
