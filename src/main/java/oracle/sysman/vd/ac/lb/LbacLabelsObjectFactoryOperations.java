package oracle.sysman.vd.ac.lb;

/**
 *  The operations of the factory of label components: the labels of a policy, and the
 *  database connection the objects work on.
 */
public interface LbacLabelsObjectFactoryOperations extends LbacObjectFactoryOperations
{
  public String[] getLabelList(String policy) throws LbacException;
  public void setConnection(String db);
}
