package oracle.sysman.vbo.vbos;

/**
 * The values of an array type: those of a collection type and the array's size (the most
 * elements it holds).
 */
public class VbosArrayTypeAttributes extends VbosTableTypeAttributes
{
  static final long serialVersionUID = 1L;

  String size = "";
}
