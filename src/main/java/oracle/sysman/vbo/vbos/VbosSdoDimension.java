/*
 * Holds a pair of double lengths as a CORBA IDL struct; both start at 0.0 unless the two-argument
 * constructor sets them.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.IDLEntity;

public final class VbosSdoDimension implements IDLEntity
{
   public double dim1Length = 0.0;

   public double dim2Length = 0.0;

   public VbosSdoDimension()
   {
   }

   public VbosSdoDimension(final double _dim1Length, final double _dim2Length)
   {
      this.dim1Length = _dim1Length;
      this.dim2Length = _dim2Length;
   }
}
