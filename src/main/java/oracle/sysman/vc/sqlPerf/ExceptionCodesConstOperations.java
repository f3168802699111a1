/*
 * An empty operations interface; ExceptionCodesConst extends it and declares only constants.
 */
package oracle.sysman.vc.sqlPerf;

public interface ExceptionCodesConstOperations
{
}
