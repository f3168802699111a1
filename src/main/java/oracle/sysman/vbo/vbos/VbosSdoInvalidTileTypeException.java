/*
 * A CORBA user exception with no fields of its own, declared by the two tile-list operations of
 * VbosSdoIndexOperations.
 */
package oracle.sysman.vbo.vbos;

public final class VbosSdoInvalidTileTypeException extends org.omg.CORBA.UserException
{

   public VbosSdoInvalidTileTypeException()
   {
   }

   public VbosSdoInvalidTileTypeException(final String _s)
   {
   }
}
