package oracle.sysman.vbo.vbos;

/**
 * The stored function object: a PL/SQL object of type FUNCTION, as VbosProcedureImpl is the
 * procedure's.
 */
public class VbosFunctionImpl extends VbosPLSqlObjectImpl
{
  /**
   * Creates a function object.
   */
  public VbosFunctionImpl()
  {
    super(3);
  }
}
