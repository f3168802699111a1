package oracle.sysman.vbo.vboz;

public final class VbozTranslatorStatusCallbackOperations implements org.omg.CORBA.portable.IDLEntity
{

  public VbozTranslatorStatusCallbackOperations ()
  {
  } // ctor

} // class VbozTranslatorStatusCallbackOperations
