/*
 * Registers the disk-full event test by message ids in the "Via" bundle, names its display class,
 * task class and help id, and formats its result text.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VicEventCmDiskFullDescriptor extends EventTestDescriptor 
{
	public VicEventCmDiskFullDescriptor() 
    {
        facility = "Via";
        displayName = "3132";
        description = "3131";
        formatString = "3133";
        className = "oracle.sysman.vic.VicEventCmDiskFullDisplay";
        taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.CmDiskFull";
        helpId = "VicCmDiskFull";
	}
    
    /**
     * Result code 303 maps to message 2001. For any other code, the tokens are paired into one
     * string, which is passed to the superclass as its single token: {"a","10","b","20"} gives
     * "(a, 10) (b, 20) ". An odd count leaves the last group open, as in "(c".
     */
    public String getResultString(int resultCode, String[] tokens)
    {
        String resultString;
        MessageBundle msgBundle = new MessageBundle(facility);
 
        if(resultCode == 303)
            resultString = msgBundle.getMessage("2001", false);
        else 
        {
            StringBuffer resultBuffer = new StringBuffer();

            for (int i=0; i<tokens.length; i++)
            {
                if (i%2 == 0)
                    resultBuffer.append("(").append(tokens[i]);
                else
                    resultBuffer.append(", ").append(tokens[i]).append(") ");
            }

            String[] resultTokens = new String[1];
            resultTokens[0] = resultBuffer.toString();
            resultString = super.getResultString(resultCode, resultTokens);
        }
        return resultString; 
    }
}
