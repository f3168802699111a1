package oracle.sysman.sdo.sdob.SdobLayerPackage;

/**
 * The start of a geometry query: the time it took, in milliseconds, and its SQL text.
 */
public final class SdobInitializeInfo implements org.omg.CORBA.portable.IDLEntity
{
  public long elapsedTime = 0;
  public String query = null;

  public SdobInitializeInfo ()
  {
  } // ctor

  public SdobInitializeInfo (long _elapsedTime, String _query)
  {
    elapsedTime = _elapsedTime;
    query = _query;
  } // ctor

} // class SdobInitializeInfo
