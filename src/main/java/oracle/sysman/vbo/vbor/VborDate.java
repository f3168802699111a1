/*
 * Value struct holding a date and time as six int fields, all defaulting to 0. The constructors
 * only copy their arguments and check no ranges.
 */
package oracle.sysman.vbo.vbor;

public final class VborDate implements org.omg.CORBA.portable.IDLEntity
{
  public int year = 0;
  public int month = 0;
  public int date = 0;
  public int hour = 0;
  public int minute = 0;
  public int second = 0;

  public VborDate ()
  {
  } // ctor

  public VborDate (int _year, int _month, int _date, int _hour, int _minute, int _second)
  {
    year = _year;
    month = _month;
    date = _date;
    hour = _hour;
    minute = _minute;
    second = _second;
  } // ctor

} // class VborDate
