/*
 * Holds a report task's four string settings: input files, output directory, options and an
 * input-specified flag. It turns them into a script and three parameters for the older task
 * interface. ReportTaskDisplay fills the fields from its panel, and writeExternal and readExternal
 * stream them in one fixed order, so the two must change together. The constructor sets a task
 * name with the same four parts as the task registered in ApacheTestDataSource.
 */
package oracle.sysman.vt.eCommerce.tasks;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

public class ReportTask extends Task implements V1TaskTranslator
{
        private String  m_inputFiles = null;
        private String  m_outputDirectoy = null;
        private String  m_options = null;
        /**
         * The flag is kept as text: getV1TaskParameters treats only the exact value "true" as set,
         * and null or anything else counts as unset.
         */
        private String  m_isInputSpecified = null;

        public ReportTask()
        {
                super();
                
                try
                {
                        // TaskName may throw InvalidTaskNameException; here it is only printed,
                        // and construction continues.
                        setTaskName(new TaskName("oracle", "ecom", "reports", "report"));
                }
                catch(InvalidTaskNameException e)
                {
                        e.printStackTrace();
                }
        }

        /**
         * Always reports no problem; input checks happen in ReportTaskDisplayPanel.doValidation,
         * which ReportTaskDisplay returns.
         */
        public Object validate()
        {
                return null;
        }

        /**
        * Sets the input files of the report.
        */
        public final void setInputFiles(String newInputFiles)
        {
                m_inputFiles = newInputFiles;
        }

        /**
        * Provides access to the input files of the report.
        */
        public final String getInputFiles()
        {
                return m_inputFiles;
        }

        public final void setOutputDirectory(String newOutputDirectory)
        {
                m_outputDirectoy = newOutputDirectory;
        }

        public final String getOutputDirectory()
        {
                return m_outputDirectoy;
        }


         public final void setOptions(String newOptions)
        {
                m_options = newOptions;
        }
        
        public final String getOptions()
        {
                return m_options;
        }        

        public final String getSpecifyInput()
        {
                return m_isInputSpecified;
        }
        
        public final void setSpecifyInput(String isSpecified)
        {
                m_isInputSpecified = isSpecified;
        }        
        

        /**
        * Writes out the fields of this object (excluding inherited)
        * @param out The output stream where the object is written.
        * @exception java.io.IOException        Thrown if an I/O presentation occurs
        * @see java.io.Externalizable
        */
        public void writeExternal(ObjectOutput out) throws IOException
        {
                // The order must match readExternal: input files, output directory, options, flag.
                // Null fields are written as null objects.
                out.writeObject(getInputFiles());
                out.writeObject(getOutputDirectory());
                out.writeObject(getOptions());
                out.writeObject(getSpecifyInput());
        }

         /**
        * Reads in the fields of this object (excluding inherited)
        * @param in The input stream.
        * @exception java.io.IOException        Thrown if an I/O presentation occurs
        * @exception java.lang.ClassNotFoundException   Thrown if class not found.
        * @see java.io.Externalizable
        */
        public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
        {
                // Each object is cast to String in write order; a stream written in another order
                // gives wrong fields or a ClassCastException.
                setInputFiles((String)in.readObject());
                setOutputDirectory((String)in.readObject());
                setOptions((String)in.readObject());
                setSpecifyInput((String)in.readObject());

        }

    // **********************************************************************
    // Start of implemented values from V1TaskTranslator
    // **********************************************************************

        public String getV1TaskScript() 
        {
                // The script is looked up from the task name set in the constructor.
                TaskName taskName = super.getTaskName();
                return V1TranslatorHelper.getBackendScript(taskName);
        }

        public String[] getV1TaskParameters()
        {
                // The result always has three entries and none is null: [0] input files, [1]
                // output directory, [2] options, with a missing value becoming "".
                String[] parms =  new String[3];

                // Input files are passed only when the flag is exactly "true". For example, flag
                // "false" with files set still gives parms[0] = "".
                if(getSpecifyInput() != null && getSpecifyInput().equals("true"))
                {
                        if(getInputFiles() != null)
                                parms[0] = V1TranslatorHelper.protectParameter(getInputFiles());                
                        else
                                parms[0] = "";
                }
                else
                        parms[0] = "";
                
                // Any non-null value, even "", goes through protectParameter before it is
                // returned.
                if(getOutputDirectory() != null)
                        parms[1] = V1TranslatorHelper.protectParameter(getOutputDirectory());
                else
                        parms[1] = "";
                
                if(getOptions() != null)
                        parms[2] = V1TranslatorHelper.protectParameter(getOptions());
                else
                        parms[2] = "";
                
                return parms;
        }

        public TaskInputFile[] getV1TaskInputFiles()
        {
                // Returns null rather than an empty array, so callers must handle null.
                return null;
        }
    // **********************************************************************
    // End of implemented values from V1TaskTranslator
    // **********************************************************************
}
