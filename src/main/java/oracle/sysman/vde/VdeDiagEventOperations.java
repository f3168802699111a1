package oracle.sysman.vde;

/**
 * VdeDiagEventsOperations is an interface for accessing all 
 * VdeDiagEvent operations
 */
public interface VdeDiagEventOperations extends VdeEventOperations
{
}
