/*
 * Connects a ReportTask model to a ReportTaskDisplayPanel. The constructor creates both; init
 * copies task fields into the panel, and synchState copies panel entries back into the task.
 * doValidation and getState sync before reading, and setState syncs after restoring, so the task
 * matches the panel after each of these calls.
 */
package oracle.sysman.vt.eCommerce.tasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class ReportTaskDisplay extends VtkBaseTaskDisplay 
{
        /**
         * This static bundle is shared with ReportTaskDisplayPanel, which reads its labels and
         * messages from here while it is being built.
         */
        public static MessageBundle messageBundle = new MessageBundle("ECM");

        public ReportTaskDisplay()
        {
                super(new ReportTask());
                // The panel keeps this display so its validation problems can name it as their
                // source.
                display = new ReportTaskDisplayPanel(this);
        }

        public void init()
        {
                ReportTask      curModel   = getMyTask();
                
                // Update the display from the task.

                getDisplayPanel().setSpecifyInputEntry(curModel.getSpecifyInput());
                getDisplayPanel().setInputFilesEntry(curModel.getInputFiles());
                getDisplayPanel().setOutputDirectoryEntry(curModel.getOutputDirectory());
        }

        public boolean isExitAllowed()
        {
                return true;
        }

        public void destroy()
        {
        }

        public ValidationObject doValidation()
        {
                // The entries are synced before validating so the inherited check sees current
                // values. The value returned is the panel's result.
                synchState();
                super.doValidation();
                return getDisplayPanel().doValidation();
        }

        public void handleValidationProblem(Component invalidComponent)
        {
                getDisplayPanel().handleValidationProblem(invalidComponent);
        }

        public void setEnabled(boolean state)
        {
                getDisplayPanel().setEnabled(state);
        }

        public Object getState()
        {
                synchState();
                return getDisplayPanel().getState();
        }

        public boolean setState(Object newstate)
        {
                // The panel is restored first and then synced, so the task takes the restored
                // values. The sync runs even when restoring fails.
                boolean setval = getDisplayPanel().setState(newstate);
                synchState();
                return setval;
        }

        private void synchState()
        {
                ReportTask         curModel   = getMyTask();

                curModel.setInputFiles(getDisplayPanel().getInputFilesEntry());
		curModel.setOutputDirectory(getDisplayPanel().getOutputDirectoryEntry());
		curModel.setOptions(getDisplayPanel().getOptionsEntry());
		// The flag is always "true" or "false" from the checkbox, and input files are "" whenever
		// the checkbox is off.
		curModel.setSpecifyInput(getDisplayPanel().getSpecifyInputEntry());
        }

        private ReportTask getMyTask()
        {
                return (ReportTask)super.getTask();
        }

        private ReportTaskDisplayPanel getDisplayPanel()
        {
                return (ReportTaskDisplayPanel)display;
        }        
}
