package oracle.sysman.vbo.vbos;

/**
 * The values of the VbosJavaClass server object.
 */
public class VbosJavaClassAttributes extends oracle.sysman.vbo.vbos.VbosJavaObjectAttributes implements Cloneable
{

  public Object clone()
  {
    return super.clone();
  }
}
