/*
 * Dump server operations: one call, stackTrace, with no arguments and no result.
 */
package oracle.sysman.vdo;

public interface VdoDumpServerOperations
{
  void stackTrace();
} // interface VdoDumpServerOperations
