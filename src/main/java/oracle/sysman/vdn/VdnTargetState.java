package oracle.sysman.vdn;

/**
 * The state of a target, as the events registered on it report it.
 */
public final class VdnTargetState implements org.omg.CORBA.portable.IDLEntity
{
  public oracle.sysman.vdn.VdnTarget target = null;
  public int state = 0;

  public VdnTargetState ()
  {
  } // ctor

  public VdnTargetState (oracle.sysman.vdn.VdnTarget _target, int _state)
  {
    target = _target;
    state = _state;
  } // ctor

} // class VdnTargetState
