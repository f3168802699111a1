package oracle.sysman.vto.vtos;

/**
 * This exception is thrown whenever the end user cancels an operation.
 */
public class OperationCanceledException extends Exception
{
}
