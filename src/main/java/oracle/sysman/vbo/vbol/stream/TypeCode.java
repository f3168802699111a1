package oracle.sysman.vbo.vbol.stream;

public final class TypeCode implements org.omg.CORBA.portable.IDLEntity
{

  public TypeCode ()
  {
  } // ctor

} // class TypeCode
