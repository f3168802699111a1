/*
 * Empty IDL struct type with no fields or behaviour of its own.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

public final class StmAdmStatus implements org.omg.CORBA.portable.IDLEntity
{

  public StmAdmStatus ()
  {
  } // ctor

} // class StmAdmStatus
