package oracle.sysman.vt.eCommerce.tasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;
import oracle.sysman.vt.eCommerce.ECMConst;

/**
 * The display name, description and icon are keys into the bundle named by facility.
 */
public class ReportTaskDescriptor extends BaseTaskDescriptor 
{
        public ReportTaskDescriptor()
        {
                super();
                facility        = "ECM";                                                         // Message bundle name
                displayName     = "5000";                                                        // Name for the task
                description     = "5001";                                                        // Description for the task
                helpId          = ECMConst.REPORT_TASK_HELPID;                             // Help ID
                icon            = "1000";                                                        // Icon for the task
                // Both class names are strings, so the compiler does not check them; they must
                // follow any rename or move of those classes.
                className       = "oracle.sysman.vt.eCommerce.tasks.ReportTaskDisplay";          // Task display class
                taskClassName   = "oracle.sysman.vt.eCommerce.tasks.ReportTask";                 // Task class
        }
}
