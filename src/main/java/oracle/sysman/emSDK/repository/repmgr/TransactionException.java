package oracle.sysman.emSDK.repository.repmgr;

import oracle.sysman.vdb.VdbTransactionException;

/**
 * TransactionException - a repository action failed on a transaction of the repository session.
 */
public class TransactionException extends RepositoryActionException
{
  public TransactionException()
  {
    super();
  }

  public TransactionException(String message)
  {
    super(message);
  }

  public TransactionException(VdbTransactionException e)
  {
    super(getUserMessage(e));
  }

  /**
   * Returns the message of the session's exception shown to the user.
   */
  public static String getUserMessage(VdbTransactionException e)
  {
    return e.reason;
  }
}
