/*
 * Declares the create-job CORBA interface and its constants: the GENERAL_INIT init-mask bit and
 * two configuration error codes.
 */
package oracle.sysman.vbo.vbor;

import org.omg.CORBA.portable.IDLEntity;

public interface VborCreateJobObject
  extends VborCreateJobObjectOperations,
          VborBackupConfig,
          IDLEntity {
  public static final int GENERAL_INIT = 1;

  public static final int NO_CONFIG_ERROR = 1;
  public static final int CONFIG_EXIST_ERROR = 2;
}
