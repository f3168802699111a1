/*
 * A CORBA user exception with no fields of its own; its helper sends only the repository ID.
 */
package oracle.sysman.vbo.vbos;

public final class VbosSdoInvalidAreaExtentTypeException extends org.omg.CORBA.UserException
{

   public VbosSdoInvalidAreaExtentTypeException()
   {
   }

   public VbosSdoInvalidAreaExtentTypeException(final String _s)
   {
   }
}
