package oracle.sysman.vdn;

/**
 * The blackout of a target: whether paging and e-mail notifications are blacked out altogether, and its
 * schedules.
 */
public final class BlackoutPeriodStruct implements org.omg.CORBA.portable.IDLEntity
{
  public int id = 0;
  public oracle.sysman.vdn.VdnTarget target = null;
  public boolean pagingBlackout = false;
  public boolean emailBlackout = false;
  public oracle.sysman.vdn.BlackoutScheduleStruct[] schedules = null;

  public BlackoutPeriodStruct ()
  {
  } // ctor

  public BlackoutPeriodStruct (int _id, oracle.sysman.vdn.VdnTarget _target, boolean _pagingBlackout, boolean _emailBlackout, oracle.sysman.vdn.BlackoutScheduleStruct[] _schedules)
  {
    id = _id;
    target = _target;
    pagingBlackout = _pagingBlackout;
    emailBlackout = _emailBlackout;
    schedules = _schedules;
  } // ctor

} // class BlackoutPeriodStruct
