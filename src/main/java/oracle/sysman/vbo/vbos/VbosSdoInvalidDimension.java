/*
 * A CORBA user exception whose message starts with its repository ID; given text s, the message is
 * the ID, two spaces, then s.
 */
package oracle.sysman.vbo.vbos;

public final class VbosSdoInvalidDimension extends org.omg.CORBA.UserException
{

   public VbosSdoInvalidDimension()
   {
      super(VbosSdoInvalidDimensionHelper.id());
   }

   public VbosSdoInvalidDimension(final String _s)
   {
      super(VbosSdoInvalidDimensionHelper.id() + "  " + _s);
   }
}
