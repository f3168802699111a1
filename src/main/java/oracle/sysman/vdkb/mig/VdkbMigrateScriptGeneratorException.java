/*
 * CORBA user exception that carries a reason text for script generator failures in its public
 * field.
 */
package oracle.sysman.vdkb.mig;

import org.omg.CORBA.UserException;

public final class VdkbMigrateScriptGeneratorException extends UserException {

  public String reason = null;

  public VdkbMigrateScriptGeneratorException() {
    super();
  }
  public VdkbMigrateScriptGeneratorException(String _reason) {
    super();
    reason = _reason;
  }
  /**
   * The first argument s is not stored; only _reason is kept.
   */
  public VdkbMigrateScriptGeneratorException(String s, String _reason) {
    super();
    reason = _reason;
  }
}
