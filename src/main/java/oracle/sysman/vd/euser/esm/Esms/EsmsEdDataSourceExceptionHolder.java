/*
 * Streamable holder that lets an EsmsEdDataSourceException travel through CORBA out and inout
 * parameters. Reading, writing and the TypeCode all go to EsmsEdDataSourceExceptionHelper.
 */
package oracle.sysman.vd.euser.esm.Esms;

public final class EsmsEdDataSourceExceptionHolder implements org.omg.CORBA.portable.Streamable
{
  public EsmsEdDataSourceException value = null;

  public EsmsEdDataSourceExceptionHolder ()
  {
  }

  public EsmsEdDataSourceExceptionHolder (EsmsEdDataSourceException initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a newly read exception instance rather than filling in the existing one.
    value = EsmsEdDataSourceExceptionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    EsmsEdDataSourceExceptionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return EsmsEdDataSourceExceptionHelper.type ();
  }

}
