package oracle.sysman.vd.ac.lb;

public interface LbacUserObjectFactoryOperations
  extends LbacObjectFactoryOperations
{
  /**
   * Returns a sequence of all database users managed by the
   * labeling component.
   *
   * @throws LbacException The exception encapsulates any SQL exception
   * from the native layer.
   */
  public String[] getUserList(String policy) throws LbacException;

  /**
   * In LbacUserObjectFactoryImpl, getConnection returns the last value passed here, or null before
   * any call.
   */
  public void setConnection(String connection);

  public String getConnection();
}
