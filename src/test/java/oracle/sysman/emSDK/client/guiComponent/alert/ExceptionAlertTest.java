package oracle.sysman.emSDK.client.guiComponent.alert;

import static org.junit.jupiter.api.Assertions.assertEquals;

import oracle.sysman.vdb.VdbSQLException;

import org.junit.jupiter.api.Test;

/**
 * An alert of a failure of the management server shows the server's reason, not the repository
 * id the ORB gives an exception it reads as its message.
 */
class ExceptionAlertTest
{
  @Test
  void serverExceptionShowsItsReason()
  {
    VdbSQLException e = new VdbSQLException();
    e.reason = "ORA-00942: table or view does not exist";
    assertEquals("ORA-00942: table or view does not exist",
                 ExceptionAlert.getSafeExceptionMessage(e, false));
  }
}
