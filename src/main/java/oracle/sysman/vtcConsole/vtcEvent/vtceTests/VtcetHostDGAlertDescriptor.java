/*
 * Describes an event test for the console. The constructor fills inherited fields with a facility,
 * display strings, a help id, and the display and task class names, with VtcetHostDGAlert as the
 * task. Result strings are built by the parent after the argument handling below.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetHostDGAlertDescriptor extends EventTestDescriptor
{
    public VtcetHostDGAlertDescriptor()
    {
        super();

        // Set up unstructured fields
        facility = "VtceTests";
        displayName = "2038";
        description = "2037";
        formatString = "2039";

        // Set up Class names
        className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
        taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostDGAlert";
        helpId = "AlertDataGatherer";
    }

    public String getResultString (int status, String[] args)
    {
       // Only statuses 15 and 18 keep the caller's argument array as it is.
       if ((status == 15) || (status == 18))
             return super.getResultString (status,args);
      // other statuses get all arguments joined into a single one
      String val[] = new String[1];
      val[0] = toStringList(args);
      return super.getResultString (status,val);
    }
}
