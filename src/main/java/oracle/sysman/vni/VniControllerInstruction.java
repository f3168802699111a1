package oracle.sysman.vni;

/**
 * An instruction to the agent's job controller: its name and its value.
 */
public final class VniControllerInstruction implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public String value = null;

  public VniControllerInstruction ()
  {
  } // ctor

  public VniControllerInstruction (String _name, String _value)
  {
    name = _name;
    value = _value;
  } // ctor

} // class VniControllerInstruction
