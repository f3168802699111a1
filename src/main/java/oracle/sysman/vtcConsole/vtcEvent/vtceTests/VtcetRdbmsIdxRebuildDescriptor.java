/*
 * Describes the index rebuild event test to the console. The constructor fills the inherited
 * descriptor fields with the VtceTests facility, string codes, a help id and the fully qualified
 * display and task class names. getResultString reshapes the result parameters before delegating
 * to the superclass.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * VtcetRdbmsIdxRebuildDescriptor.java
 */
public class VtcetRdbmsIdxRebuildDescriptor extends EventTestDescriptor
{

    /**
     * Constructor
     *
     */
    public VtcetRdbmsIdxRebuildDescriptor() {
        facility = "VtceTests";  
        displayName = "3211"; 
        description = "3210";  
        formatString = "3212";  
        // Both class names are plain strings, so renaming or moving either class means updating
        // them by hand; the compiler will not catch a mismatch.
        className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay"; 
        taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsIdxRebuild"; 
        helpId = "IndexRebuild"; 
    }


    /**
     * getResultString
     *
     * @param result
     * @param params
     *
     * @return
     */
    public String getResultString(int result, String[] params)
    {
        String extraParamsStr = null;
        String extraParams2[] = null;

        // Result codes other than 15 and 18 get all parameters joined into one
        if( ((result != 15)
             &&
             (result != 18))
            ) {
            extraParamsStr = toStringList(params);
            extraParams2 = new String[1];
            extraParams2[0] = extraParamsStr;
            // For example, result 3 with params {"A","B"} passes super a one-element array holding
            // toStringList's output for both values.
            return(super.getResultString(result, extraParams2));
        } else {
            return(super.getResultString(result, params));
        }
    }
}
