package oracle.sysman.vbo.vbos;

public class VbosProcedureImpl extends VbosPLSqlObjectImpl
{
  /**
   * Creates a procedure object.
   */
  public VbosProcedureImpl()
  {
    super(7);
  }
}
