package oracle.sysman.vdg;

import oracle.sysman.vdiBaseComps.VdiManager;

/**
 * CORBA structure pairing an identifier with a callback manager reference.
 */
public final class VdgCallbackInfo implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Public and left null by the no-arg constructor so VdgCallbackInfoHelper.read() can fill the
   * fields in place.
   */
  public String identifier;
  public VdiManager callbackRef;

  public VdgCallbackInfo()
  {
    identifier = null;
    callbackRef = null;
  }

  public VdgCallbackInfo(String anIdentifier, VdiManager aCallbackRef)
  {
    identifier = anIdentifier;
    callbackRef = aCallbackRef;
  }
}
