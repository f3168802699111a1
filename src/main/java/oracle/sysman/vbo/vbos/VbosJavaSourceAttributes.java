package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Java Server side DBOBJ specific Java Source attributes class
 * 
 */
public class VbosJavaSourceAttributes extends VbosJavaObjectAttributes
                                      implements Cloneable
{
  // Data Members =============================================================
  /** the Java source bytes */
  byte[]               source = null;

  /** Error Information List */
  Vector               errors = new Vector();

  /** Default Constructor */
  public
  VbosJavaSourceAttributes()
  { super(); }
  
  /** Provide a deep-clone of this object
   *  @return a clone of this object
   */
  public Object
  clone()
  {
    // Resolvers are copied by the parent clone. The source array and this class's own errors
    // Vector are copied here. Null is passed through if the parent clone fails.
    VbosJavaSourceAttributes vjsa = (VbosJavaSourceAttributes) super.clone();
    if (vjsa != null)
    {
      if (source != null) vjsa.source = source.clone();
      if (errors != null) vjsa.errors = (Vector) errors.clone();
    }

    return vjsa;
  }
  
  /* Dump the data to the trace output */
  
  public void dump()
  {
    // Concatenating a byte array prints its type and hash, not the source text.
    VxxtTRACE.out( "source = " +     source );
  }
}
