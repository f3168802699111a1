package oracle.sysman.emSDK.client.consoleIntegration;

import static org.junit.jupiter.api.Assertions.assertEquals;

import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsAlertDescriptor;

import org.junit.jupiter.api.Test;

/**
 * The console's descriptor of an event test, made by class name as the console makes it: its
 * name and description from the test's message facility, its classes, and the wording of a
 * result with the values of the test.
 */
class TaskDescriptorTest
{
  @Test
  void alertTestDescriptor() throws Exception
  {
    TaskDescriptor d = (TaskDescriptor)Class.forName(
      "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsAlertDescriptor").getDeclaredConstructor().newInstance();
    d.init(null);
    assertEquals("Alert", d.getDisplayName());
    assertEquals("New errors in the ALERT file.", d.getDescription());
    assertEquals("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsAlert", d.getTaskClassName());
    assertEquals("Alert", d.getHelpId());

    VtcetRdbmsAlertDescriptor alert = (VtcetRdbmsAlertDescriptor)d;
    assertEquals("The following errors are in the ALERT file: ORA-600, ORA-7445.",
                 alert.getResultString(25, new String[] {"ORA-600", "ORA-7445"}));
  }
}
