/*
 * Builds the report task form: an output-directory field, plus a group box headed by a checkbox
 * that enables the input-files field. ReportTaskDisplay reads and writes the entries as strings.
 * getState and setState serialize the form to a byte array and back, in the same field order
 * ReportTask uses. Validation only requires a non-empty output directory.
 */
package oracle.sysman.vt.eCommerce.tasks;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.EwtContainer;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Package-private, so only classes in this package can use it. It listens to its own checkbox to
 * enable the input-files controls.
 */
class ReportTaskDisplayPanel extends VtxGBPanel implements ItemListener 
{
        private LWLabel m_inputFilesLB = null;
        private LWLabel m_outputDirectoryLB = null;
        private LWLabel m_optionsLB = null;

        private LWTextField m_inputFilesTF = null;
        private LWTextField m_outputDirectoryTF = null;
        private LWTextField m_optionsTF = null;
        private LWCheckbox m_specifyInputCB = null;
        private GroupBoxContainer m_credGroupBox = null;
        /**
         * Inner panel of the group box, holding the input-files label and field.
         */
        private VtxGBPanel m_specifyInputPanel = new VtxGBPanel();

        /**
         * The owning display, used as the source of each ValidationProblem.
         */
        private ReportTaskDisplay myTaskDisplay = null;

        private MessageBundle mb = null;

	/**
	 * Used only as the first two inset values when the output-directory label is added.
	 */
	private static final int extMoutputDirectoryin = 10;
	private static final int intMoutputDirectoryin = 5;
        public ReportTaskDisplayPanel(ReportTaskDisplay myTaskDisp)
        {
                myTaskDisplay = myTaskDisp;

                mb = ReportTaskDisplay.messageBundle;
                
                m_inputFilesLB = new LWLabel(mb.getMessage("5002", false));
                m_outputDirectoryLB = new LWLabel(mb.getMessage("5003", false));
                m_optionsLB = new LWLabel(mb.getMessage("5004", false));

                
                m_specifyInputCB = new LWCheckbox(mb.getMessage("5005", false));
                m_specifyInputCB.addItemListener(this);
                // Starts unchecked, matching the input-files field, which is disabled just below.
                m_specifyInputCB.setState(false);
                
                // The checkbox is the group box's header, and the inner panel holds the controls
                // it toggles.
                m_credGroupBox = new GroupBoxContainer(m_specifyInputCB, m_specifyInputPanel);
                
                add(m_outputDirectoryLB,
			0, 0, 1, 1,
			2, 18,
			0.0, 0.0,
			intMoutputDirectoryin,  extMoutputDirectoryin, 0, 0);

                m_outputDirectoryTF = new LWTextField(120);
                
                add(m_outputDirectoryTF, 1, 0, 1, 1,
                    2, 18,
                    1.0, 0.0,
                    5, 5, 0, 10);

                m_specifyInputPanel.add(m_inputFilesLB, 2, 1, 1, 1,
			0, 18,
			0.0, 0.0,
			5,  20, 10, 0);
                
                m_inputFilesTF = new LWTextField(120);
                // Disabled at start because the checkbox starts unchecked; setEnabledSpecifyInput
                // keeps the two in step from then on.
                m_inputFilesTF.setEnabled(false);
                
                m_specifyInputPanel.add(m_inputFilesTF, 3, 1, 1, 1,
                    2, 18,
                    1.0, 0.0,
                    5, 0, 10, 10);

                add(m_credGroupBox, 0, 1, 3, 1,
                    1, 18,
                    0.0, 0.0,
                    10, 10, 10, 10);                

                m_optionsTF = new LWTextField(120);
                
                add(new EwtContainer(), 0, 2, 2, 1,
                                  1, 18,
                                  1.0, 1.0, 0, 0, 0, 0);                

                setVisible(false);
        }

        public void itemStateChanged(ItemEvent ie)
        {
                // Reacts only to events from the input checkbox.
                if (ie.getSource() == m_specifyInputCB )
                        setEnabledSpecifyInput(m_specifyInputCB.getState());
        }

        private void setEnabledSpecifyInput(boolean enabled)
        {
                // The label and field always change together; the checkbox is repainted
                // afterwards.
                m_inputFilesTF.setEnabled(enabled);
                m_inputFilesLB.setEnabled(enabled);
                m_specifyInputCB.repaint();
        }
        
        /**
         * This method can be used for enabling or disablung the task
         * @params set - enable if true
         */
        public void setEnabled(boolean set)
        {
                // Disabling also disables the input-file controls. Enabling sets them to follow
                // the checkbox again.
                m_outputDirectoryTF.setEnabled(set);
                m_optionsTF.setEnabled(set);
                m_specifyInputCB.setEnabled(set);
                // For example, setEnabled(true) with the box unchecked leaves the input-files
                // label and field disabled.
                setEnabledSpecifyInput(set && m_specifyInputCB.getState());
        }

        public Object getState()
        {
                ByteArrayOutputStream   outbytestream  = null;
                ObjectOutputStream      st_out         = null;
                // Stays null if serialization fails, so the caller gets null instead of a byte
                // array.
                byte                    state[]        = null;

                try
                {
                        outbytestream = new ByteArrayOutputStream();
                        st_out = new ObjectOutputStream(outbytestream);

                        // Written in the order setState reads and ReportTask.writeExternal uses.
                        // The raw input-files text is saved even when the box is unchecked, unlike
                        // getInputFilesEntry.
                        st_out.writeObject(m_inputFilesTF.getText());
                        st_out.writeObject(m_outputDirectoryTF.getText());
                        st_out.writeObject(m_optionsTF.getText());
                        st_out.writeObject(getSpecifyInputEntry());

                        state = outbytestream.toByteArray();
                        
                }
                catch (Exception e)
                {
                        // A failure is only traced, and the method still returns the null state.
                        VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
                }
                
                return state;
        }

        public boolean setState(Object newstate)
        {
                ByteArrayInputStream    inbytestream    = null;
                ObjectInputStream       st_in           = null;

                try
                {
                        // Anything other than a byte array, including null, lands in the catch and
                        // returns false.
                        byte    state[] = (byte[])newstate;

                        inbytestream = new ByteArrayInputStream(state);
                        st_in = new ObjectInputStream(inbytestream);

                        String inputfiles =  (String)st_in.readObject();
                        String outputdir =  (String)st_in.readObject();
                        String opts =  (String)st_in.readObject();
                        String specify =  (String)st_in.readObject();
                        
                        // Fields are set only after all four reads succeed, so a short or bad
                        // stream leaves the form unchanged.
                        m_inputFilesTF.setText(inputfiles);
                        m_outputDirectoryTF.setText(outputdir);
                        m_optionsTF.setText(opts);
                        // Goes through setSpecifyInputEntry so the input-files controls are
                        // enabled to match the restored flag.
                        setSpecifyInputEntry(specify);
                }
                catch(Exception e)
                {
                        VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + e);
                        return false;
                }
                
                return true;
        }

        public ValidationObject doValidation()
        {
                ValidationObject validationObject = new ValidationObject();

                // Only an exactly empty string is flagged; blanks pass. The problem points at this
                // field, which handleValidationProblem then focuses.
                if(m_outputDirectoryTF.getText().equals(""))
                {
                        String msg = mb.getMessage("1002", false);
                        validationObject.addOneValidationProblem( new ValidationProblem( myTaskDisplay,
                                                                                         msg ,
                                                                                         m_outputDirectoryTF ) );
                }

                return validationObject;
        }

        public void handleValidationProblem(Component comp)
        {
                comp.requestFocus();
        }

        public String getInputFilesEntry()
        {
                // Returns "" while the box is unchecked, even if text remains in the field.
                if(m_specifyInputCB.getState() == true)
                        return m_inputFilesTF.getText();
                else
                        return "";
        }

        public String getOutputDirectoryEntry()
        {
                return m_outputDirectoryTF.getText();
        }

        public void setInputFilesEntry(String inputFiles)
        {
                m_inputFilesTF.setText(inputFiles);
        }

        public void setOutputDirectoryEntry(String outputDir)
        {
                m_outputDirectoryTF.setText(outputDir);
        }
        
        public String getOptionsEntry()
        {
                return m_optionsTF.getText();
        }

        public void setOptionsEntry(String c_options)
        {
                m_optionsTF.setText(c_options);
        }
        

        public String getSpecifyInputEntry()
        {
                // Never null, so ReportTask's exact "true" comparison works.
                if(m_specifyInputCB.getState() == true)
                        return "true";
		else
                        return "false";
        }

        public void setSpecifyInputEntry(String specifyVal)
        {
                boolean specify = false;
                
                // Only the exact string "true" checks the box; null, "TRUE" or any other value
                // unchecks it and disables the input-files controls.
                if("true".equals(specifyVal))
                        specify = true;
                
                m_specifyInputCB.setState(specify);
                setEnabledSpecifyInput(specify);
        }
}
