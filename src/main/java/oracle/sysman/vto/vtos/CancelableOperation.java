/*
 * Contract for work that returns a result from execute and supports cancel.
 */
package oracle.sysman.vto.vtos;

public interface CancelableOperation
{
    public Object execute() throws OperationCanceledException,
            OperationFailedException;

    public void cancel();
}
