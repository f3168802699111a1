package oracle.sysman.vc.sqlPerf;

/**
 * The client side of an explain plan session, asked by the service when it needs the user to
 * choose, such as the schema that qualifies the names of a statement.
 */
public interface ClientCallback
{
  /**
   * Returns the choice of the user among the choices.
   */
  public String chooseOne(String[] choices) throws SimpleRecoverableException;
}
