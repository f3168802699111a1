package oracle.sysman.vde;

/**
 * VdeEventBusyException is thrown when user 
 * is attempting to access an busy event
 */
public class VdeEventBusyException extends Exception
{
}
