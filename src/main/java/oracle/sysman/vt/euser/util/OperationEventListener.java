package oracle.sysman.vt.euser.util;

import java.util.EventListener;

/**
 * Told of the operations of the enterprise security tool.
 */
public interface OperationEventListener extends EventListener
{
  public void operationPerformed(OperationEvent e);
}
