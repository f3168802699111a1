package oracle.sysman.vto.vtos;

/**
 * The transformation of one attribute in the modify-transform dialog of a queue
 * (VtosModifyTransformDialog): either a function (m_mode 0: schema.function(args)) or a SQL
 * expression (m_mode 1: m_sql). The function fields are kept in SQL mode too, so switching back
 * restores them.
 */
class TransformData
{
  /** Function mode. */
  public static final int MODE_FUNCTION = 0;

  /** SQL expression mode. */
  public static final int MODE_SQL = 1;

  /** MODE_FUNCTION or MODE_SQL. */
  public int m_mode = MODE_FUNCTION;

  /** Schema of the function. */
  public String m_schema = null;

  /** The function, as its choice shows it (the name, possibly followed by its signature). */
  public String m_func = null;

  /** The arguments passed to the function. */
  public String m_args = null;

  /** The SQL expression. */
  public String m_sql = null;

  public TransformData()
  {
  }
}
