/*
 * A CORBA user exception with no fields, declared by setIndexType in VbosSdoIndexOperations.
 */
package oracle.sysman.vbo.vbos;

public final class VbosSdoInvalidIndexTypeException extends org.omg.CORBA.UserException
{

   public VbosSdoInvalidIndexTypeException()
   {
   }

   public VbosSdoInvalidIndexTypeException(final String _s)
   {
   }
}
